/*
 * One callback class with two behaviours, chosen by the constructor. Mode 0, built from a lesson,
 * activity and position, renames the lesson and saves it. Mode 1, built from a number, a function
 * and a dialog, checks the dialog's typed input against that number. On a match it calls the
 * function with true and dismisses the dialog. On blank or mismatching input it clears plan state
 * and calls translateView on the input field.
 */
package app.usercard.actions;

import android.widget.EditText;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.root.usercard.UserLessonListActivity;

import app.callback.ActivityCallback;
import kotlin.jvm.functions.Function1;
import app.helper.AnalyticsEvents;
import app.core.UnitValue;
import kotlin.Unit;
import app.db.favorite.LessonEntity;
import app.layout.DialogHost;
import app.lessons.LessonStore;
import com.afollestad.materialdialogs.MaterialDialog;
import app.plan.PlanViewHelper;
import app.text.NumberParsing;
import app.uiutil.UiUtils;

public final class LessonRenameCallback implements ActivityCallback {

    public final int mode;
    public final int groupPosition;
    public final Object target;
    public final Object host;

    /**
     * In mode 1, groupPosition holds the number the user must type, target is the function called
     * on success, and host is the dialog.
     */
    public LessonRenameCallback(final int groupPosition, final Function1 target, final MaterialDialog host) {
        this.mode = 1;
        this.groupPosition = groupPosition;
        this.target = target;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Any mode other than 0 takes this dialog-input path.
            default: {
                final MaterialDialog dialogHost = (MaterialDialog)o;
                final String text = UiUtils.getInputField(dialogHost).getText().toString();
                if (kotlin.text.StringsKt.isBlank(text)) {
                    final EditText inputField = UiUtils.getInputField(dialogHost);
                    PlanViewHelper.clearState();
                    UiUtils.translateView(inputField, 3);
                } else {
                    final Integer intOrNull = NumberParsing.toIntOrNull(text);
                    // Blank input, text that does not parse as an int, and a wrong number all take
                    // the same failure path. With groupPosition 5, "5" confirms, while "6" or
                    // "abc" fail.
                    if (intOrNull == null || intOrNull.intValue() != this.groupPosition) {
                        final EditText inputField2 = UiUtils.getInputField(dialogHost);
                        PlanViewHelper.clearState();
                        UiUtils.translateView(inputField2, 3);
                    }
                    else {
                        ((Function1)this.target).invoke(Boolean.TRUE);
                        ((MaterialDialog)this.host).dismiss();
                    }
                }
                return unit;
            }
            case 0: {
                final String str = (String)o;
                // An empty name skips the rename and save, but the analytics event below is still
                // logged.
                if (str.length() > 0) {
                    final LessonEntity lesson = (LessonEntity)this.target;
                    lesson.setLessonName(str);
                    final int default_MODE = UserLessonListActivity.DEFAULT_MODE;
                    final UserLessonListActivity activity = (UserLessonListActivity)this.host;
                    // The new name goes on both the passed lesson and the activity's matching
                    // lesson, and only the matching one is saved.
                    final LessonEntity sameLesson = activity.findSameLesson(lesson);
                    sameLesson.setLessonName(str);
                    LessonStore.saveLessonToDb(sameLesson);
                    // The refreshed adapter row is groupPosition + 1, so position 3 refreshes row
                    // 4.
                    final int position = this.groupPosition + 1;
                    final b0_2 wordAdapter = activity.wordAdapter;
                    if (wordAdapter != null) {
                        wordAdapter.notifyItemChanged(position);
                    }
                }
                AnalyticsEvents.logEvent("myGroupChangeName");
                return unit;
            }
        }
    }

    public LessonRenameCallback(final LessonEntity target, final UserLessonListActivity host, final int groupPosition) {
        this.mode = 0;
        this.target = target;
        this.host = host;
        this.groupPosition = groupPosition;
    }
}
