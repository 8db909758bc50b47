/*
 * Two-argument callback for TabedWordListActivity whose mode, set at construction, picks one of
 * three jobs. Mode 0 rebuilds the pager for the activity's book after a change reported as true.
 * Mode 1 keeps the activity's selectedLessons list in step with a lesson's checked state. Any
 * other mode starts dictation from a word string. Every path returns Unit.
 */
package app.lesson2;

import app.dictation2.DictationManager;
import app.dictionary.LessonItem;
import app.lesson.LessonRepository;
import app.support.MultiPurposeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

public final class WordListCallback implements Function2 {
    public final TabedWordListActivity activity;
    public final int mode;

    public WordListCallback(TabedWordListActivity tabedWordListActivity, int i) {
        this.mode = i;
        this.activity = tabedWordListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TabedWordListActivity tabedWordListActivity = this.activity;
        switch (i) {
            case 0:
                if (((Boolean) p0).booleanValue()) {
                    // The current book is cleared and then set again to the activity's book before
                    // the pager is rebuilt; false does nothing.
                    Object obj = LessonRepository.initialState;
                    app.util5.AppUtils.getDefaultInstance().setCurrentBook(null);
                    app.util5.AppUtils.getDefaultInstance().setCurrentBook(tabedWordListActivity.book);
                    tabedWordListActivity.setupPager();
                }
                return unit;
            case 1:
                boolean zBooleanValue = ((Boolean) p0).booleanValue();
                LessonItem lessonItem = (LessonItem) p1;
                Intrinsics.checkNotNullParameter(lessonItem, "lesson");
                // The contains checks keep each lesson at most once in selectedLessons and make
                // repeated events harmless.
                if (zBooleanValue) {
                    if (!tabedWordListActivity.selectedLessons.contains(lessonItem)) {
                        tabedWordListActivity.selectedLessons.add(lessonItem);
                    }
                } else if (tabedWordListActivity.selectedLessons.contains(lessonItem)) {
                    tabedWordListActivity.selectedLessons.remove(lessonItem);
                }
                return unit;
            default:
                String ss = (String) p0;
                boolean zBooleanValue2 = ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(ss, "ss");
                // While the activity has a pending result the words are ignored. Otherwise the
                // lesson manager gets the words, the flag and this activity as its page class, the
                // slide popup is hidden if present, and dictation starts.
                if (!tabedWordListActivity.hasPendingResult()) {
                    Object obj2 = DictationManager.sharedLock;
                    app.util3.AppUtils.getLessonManager().setWordsFromString(ss, zBooleanValue2);
                    app.util3.AppUtils.getLessonManager().pageClass = TabedWordListActivity.class;
                    MultiPurposeHolder multiPurposeHolder = tabedWordListActivity.slidePopup;
                    if (multiPurposeHolder != null) {
                        multiPurposeHolder.hide();
                    }
                    app.ui.util.AppUtils.startDictationRunning(tabedWordListActivity);
                }
                return unit;
        }
    }
}
