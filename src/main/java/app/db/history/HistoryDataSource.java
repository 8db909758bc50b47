package app.db.history;

/** The source of history rows (item0 to item3) that ActionDispatcher type 22 maps. */
public class HistoryDataSource {
}
