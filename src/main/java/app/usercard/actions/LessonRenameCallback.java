package app.usercard.actions;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ou.zhika.root.usercard.UserLessonListActivity;

import kotlin.jvm.functions.Function1;
import app.helper.AnalyticsEvents;
import kotlin.Unit;
import app.db.favorite.LessonEntity;
import com.afollestad.materialdialogs.MaterialDialog;
import app.plan.PlanViewHelper;
import app.text.NumberParsing;

/**
 * The mode comes from the constructor. 0 renames a lesson. 1 checks a typed confirmation, where
 * target is a callback and host is the dialog.
 */
public final class LessonRenameCallback implements Function1 {

    public final int mode;
    public final int groupPosition;
    public final Object target;
    public final Object host;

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
            default: {
                final MaterialDialog dialogHost = (MaterialDialog)o;
                final String text = app.util5.AppUtils.getInputField(dialogHost).getText().toString();
                // Blank input, non-numeric input, or a number other than groupPosition leaves the
                // dialog open and runs translateView on the field. Only an exact match invokes the
                // target with TRUE and then dismisses.
                if (kotlin.text.StringsKt.isBlank(text)) {
                    final EditText inputField = app.util5.AppUtils.getInputField(dialogHost);
                    PlanViewHelper.clearState();
                    app.util5.AppUtils.shakeView(inputField, 3);
                } else {
                    final Integer intOrNull = NumberParsing.toIntOrNull(text);
                    if (intOrNull == null || intOrNull.intValue() != this.groupPosition) {
                        final EditText inputField2 = app.util5.AppUtils.getInputField(dialogHost);
                        PlanViewHelper.clearState();
                        app.util5.AppUtils.shakeView(inputField2, 3);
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
                // An empty name changes nothing, but the event below is still logged.
                if (str.length() > 0) {
                    final LessonEntity lesson = (LessonEntity)this.target;
                    // Both the given lesson and its stored match get the new name, but only the
                    // stored match is saved.
                    lesson.setLessonName(str);
                    final int default_MODE = UserLessonListActivity.DEFAULT_MODE;
                    final UserLessonListActivity activity = (UserLessonListActivity)this.host;
                    final LessonEntity sameLesson = activity.findSameLesson(lesson);
                    sameLesson.setLessonName(str);
                    app.util3.AppUtils.getAppConfig().saveLessons(new java.util.ArrayList(java.util.Collections.singletonList(sameLesson)));
                    // The adapter position is offset by one, so group 0 maps to 1.
                    final int position = this.groupPosition + 1;
                    final RecyclerView.Adapter wordAdapter = activity.wordAdapter;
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
