package app.favorites;

import android.view.View;

import app.adapter2.LessonRowHolder;

/**
 * Favorite lesson row (ReviewListAdapter default type).
 */
public final class FavoriteLessonHolder extends LessonRowHolder {
    public FavoriteLessonHolder(View itemView) {
        super(itemView);
    }
}
