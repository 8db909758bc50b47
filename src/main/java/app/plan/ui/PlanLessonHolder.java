package app.plan.ui;

import android.view.View;

import app.adapter2.LessonRowHolder;

/**
 * Lesson row of a plan day (ReviewListAdapter type 2).
 */
public final class PlanLessonHolder extends LessonRowHolder {
    public PlanLessonHolder(View itemView) {
        super(itemView);
    }
}
