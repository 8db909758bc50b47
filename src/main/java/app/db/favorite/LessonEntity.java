/*
 * A LessonItem plus its display order, null until a row sets it.
 */
package app.db.favorite;

import app.dictionary.LessonItem;

public final class LessonEntity extends LessonItem {
    public Integer lessonOrder = null;
}
