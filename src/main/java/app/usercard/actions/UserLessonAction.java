/*
 * Performs one action on a lesson's text for UserLessonListActivity, chosen by actionType. 0 shows
 * a note dialog, leaves selection mode and reloads the words. 1 shows a price dialog built from a
 * known-word check. 2 opens the card maker. 3 loads the dictation slide. 4 opens the board with
 * whitespace removed. Any other value shows a PDF preview. The two constructors differ only in
 * argument order, and every branch returns the unit value.
 */
package app.usercard.actions;

import text.TextUtils2;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import java.util.ArrayList;

import app.callback.ActivityAction;
import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.callback3.UiCallbackHandler;
import app.core2.AppCompatUtils;
import app.core.UnitValue;
import kotlin.Unit;
import app.ui.toolbar.KnownWordRepository;
import app.helper.AppHelper;
import app.lessons.LessonDialogs;
import app.lessons.LessonStore;
import app.pinyin.ActionHandler;
import app.pdf.config.PdfPreviewManager;
import app.support.MultiPurposeHolder;
import app.text.TextHelper;
import app.uiutil.UiUtils;

public final class UserLessonAction implements Task {

    public final int actionType;
    public final UserLessonListActivity activity;
    public final String lessonText;

    public UserLessonAction(final UserLessonListActivity activity, final String lessonText, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.lessonText = lessonText;
    }

    @Override
    public final Object run() {
        final String text = this.lessonText;
        final UserLessonListActivity activity = this.activity;
        final Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0: {
                final int default_MODE = UserLessonListActivity.DEFAULT_MODE;
                AppCompatUtils.showLessonNoteDialog(text, activity, null);
                activity.setSelectionMode(false);
                activity.loadUnitWords();
                return unit;
            }
            case 1: {
                final int default_MODE2 = UserLessonListActivity.DEFAULT_MODE;
                // distinctChars' entries are filtered down to those the known-word store does not
                // mark as known. The full list and the unknown list both go to the dialog's
                // action.
                final ArrayList distinctChars = LessonStore.distinctChars(text);
                final ArrayList list = new ArrayList();
                for (final Object next : distinctChars) {
                    final String str = (String)next;
                    final Object repository = KnownWordRepository.lazyHolder;
                    if (!AppHelper.getKnownWords().isKnownWord(str)) {
                        list.add(next);
                    }
                }
                boolean allKnown;
                // allKnown is true only when there is at least one entry and none is unknown;
                // empty input gives false. For example, three entries that are all known leave
                // list empty and set allKnown to true.
                if (!distinctChars.isEmpty() && list.isEmpty()) {
                    allKnown = true;
                }
                else {
                    allKnown = false;
                }
                final ActionHandler handler = new ActionHandler(text, 11, activity);
                LessonDialogs.showPriceDialog(activity, text, null, allKnown, handler, new ActivityAction(distinctChars, allKnown, activity, list), null);
                return unit;
            }
            case 2: {
                final int default_MODE3 = UserLessonListActivity.DEFAULT_MODE;
                UiUtils.startMakeCardActivity(activity, text, 0, null, null, null, 56);
                return unit;
            }
            case 3: {
                final int default_MODE4 = UserLessonListActivity.DEFAULT_MODE;
                String trimmed = TextHelper.trim(text);
                // As in the list click handler, the whitespace flag describes the trimmed text
                // before folding, and the folded text is what gets bound.
                final boolean containsWhitespace = TextHelper.containsWhitespace(trimmed);
                if (TextHelper.containsWhitespace(trimmed)) {
                    trimmed = TextHelper.foldWhitespace(trimmed);
                }
                final DictationSlideView slideView = activity.dictationView;
                if (slideView != null) {
                    slideView.bind(new UiCallbackHandler(9, activity), trimmed, containsWhitespace);
                }
                final MultiPurposeHolder slideHolder = activity.slideHolder;
                if (slideHolder != null) {
                    slideHolder.show();
                }
                return unit;
            }
            case 4: {
                final int default_MODE5 = UserLessonListActivity.DEFAULT_MODE;
                AppHelper.openBoardActivity(activity, 0, TextHelper.removeWhitespace(text));
                return unit;
            }
            default: {
                final int default_MODE6 = UserLessonListActivity.DEFAULT_MODE;
                PdfPreviewManager.Companion.getClass();
                // The preview's follow-up action is UserLessonBatchAction type 0, which opens the
                // PDF activity.
                p_2.getInstance().showPreview(text, activity, new UserLessonBatchAction(activity, 0));
                return unit;
            }
        }
    }

    public UserLessonAction(final String lessonText, final UserLessonListActivity activity, final int actionType) {
        this.actionType = actionType;
        this.lessonText = lessonText;
        this.activity = activity;
    }
}
