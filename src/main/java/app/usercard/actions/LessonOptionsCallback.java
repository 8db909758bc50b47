/*
 * Handles a choice from a lesson's options list. Choice 0 opens a rename dialog prefilled with the
 * lesson name, answered by a LessonRenameCallback for the same lesson and position. Choice 1 shows
 * a confirmation dialog whose action is ActionTask type 11 on the lesson. Other choices do
 * nothing, and the unit value is always returned.
 */
package app.usercard.actions;

import app.callback.ChoiceCallback;
import kotlin.jvm.functions.Function2;
import app.core2.AppCompatUtils;
import app.core.UnitValue;
import kotlin.Unit;
import app.task.ActionTask;

import com.ou.zhika.root.usercard.UserLessonListActivity;

import app.db.favorite.LessonEntity;

public final class LessonOptionsCallback implements ChoiceCallback {

    public final LessonEntity lesson;
    public final UserLessonListActivity activity;
    public final int position;

    public LessonOptionsCallback(final LessonEntity lesson, final UserLessonListActivity activity, final int position) {
        this.lesson = lesson;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object onChoice(final Object o, final Object o2) {
        // The first argument is unboxed, so a null or non-Integer choice throws.
        final int intValue = (Integer)o;
        final LessonEntity lesson = this.lesson;
        final UserLessonListActivity activity = this.activity;
        if (intValue == 0) {
            final String lessonName = lesson.getLessonName();
            // A lesson without a name gets no rename dialog.
            if (lessonName != null) {
                final String string = activity.getString(2131887180);
                final String string2 = activity.getString(2131887182);
                final String string3 = activity.getString(2131887181);
                AppCompatUtils.showConfirmDialog(string, null, lessonName, null, string2, null, null, string3, 0, false, activity, new LessonRenameCallback(lesson, activity, this.position), 874);
            }
        }
        else if (intValue == 1) {
            final String string4 = activity.getString(2131886235);
            final String string5 = activity.getString(2131886234);
            final String string6 = activity.getString(2131887185);
            AppCompatUtils.showDefaultDialog$default(string4, string5, string6, activity, new ActionTask(activity, 11, lesson), 8);
        }
        return UnitValue.INSTANCE;
    }
}
