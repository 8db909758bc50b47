package app.db.history;

/** One history row: its index, title, content and a long extra value. */
public class HistoryRecord {
    public Integer index;
    public String title;
    public String content;
    public Long extra;
}
