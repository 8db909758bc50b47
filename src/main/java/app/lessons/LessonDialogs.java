package app.lessons;

import android.app.Activity;

import app.callbacks.ChoiceCallback;
import app.core2.AppCompatUtils;

import com.ou.zhika.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dialogs on the characters of a lesson (the own-cards lesson list). */
public final class LessonDialogs {
    private LessonDialogs() {
    }

    /**
     * The marking dialog of a lesson's characters, titled with title, or with the text when title
     * is null. Its first item opens the colour picker, and colorCallback gets the picked colour
     * (the characters' colour marks); its second marks the characters as known, or unmarks them
     * when all of them are known already (knownAction). afterAction, when given, runs after the
     * known-word action.
     */
    public static void showPriceDialog(Activity activity, String text, String title, boolean allKnown,
                                       Function1 colorCallback, Function0 knownAction, Function0 afterAction) {
        String colorItem = activity.getString(R.string.pdf_text_colour);
        String knownItem = activity.getString(allKnown ? R.string.known_word_unmark : R.string.known_word_mark);
        AppCompatUtils.showItemsDialog(title != null ? title : text, colorItem, knownItem, activity, new ChoiceCallback() {
            @Override
            public Object invoke(Object index, Object item) {
                if (((Integer) index).intValue() == 0) {
                    AppCompatUtils.showColorPickerDialog(null, activity, colorCallback);
                } else {
                    knownAction.invoke();
                    if (afterAction != null) {
                        afterAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
