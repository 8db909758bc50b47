package app.review;

/**
 * Group title row of the review list. Two headers are the same row when their ids are equal.
 */
public final class HeaderEntry extends ReviewEntry {
    public final int id;
    public final String title;

    public HeaderEntry(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
