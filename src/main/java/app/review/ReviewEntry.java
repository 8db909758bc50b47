package app.review;

/**
 * One row of the grouped review list that ResourceHandler diffs (old list against new list):
 * either a HeaderEntry (a group title) or a RecordEntry (one reviewed item).
 */
public abstract class ReviewEntry {
}
