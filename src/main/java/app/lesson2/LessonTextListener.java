package app.lesson2;

import android.app.Activity;

import app.base.BaseActivity;
import app.dictionary.LessonItem;
import app.listener2.SelectableTextListener;
import app.quota.LimitGuard;
import app.util3.AppUtils2;

import com.ou.android.customui.SelectableTextView;

import java.util.ArrayList;

/**
 * Taps on the word cells of one lesson row: a tap opens the detail page of the tapped word, with
 * the lesson's other words to page through, once the lesson passes the free-use limit.
 */
public final class LessonTextListener implements SelectableTextListener {
    public final LessonListAdapter adapter;
    public final LessonItem lesson;

    public LessonTextListener(LessonListAdapter adapter, int groupPosition, int childPosition, LessonItem lesson) {
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override
    public boolean isTagSelectable(SelectableTextView textView, String tag) {
        return !adapter.selectionMode;
    }

    @Override
    public void onTagClicked(SelectableTextView textView, String tag) {
        // Called once per cell while the row is built; lesson cells keep the default look.
    }

    @Override
    public void onTagStateChanged(SelectableTextView textView, String text, int index) {
        PartLessonFragment fragment = adapter.selector != null ? adapter.selector.get() : null;
        if (fragment == null || text == null) {
            return;
        }
        Activity activity = fragment.requireActivity();
        if (((BaseActivity) activity).hasPendingResult()) {
            return;
        }
        if (!LimitGuard.canAddUnitInAppBook(PartLessonFragment.indexOfLesson(fragment, lesson), (BaseActivity) activity)) {
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        if (text.contains(" ")) {
            for (String word : text.split(" ")) {
                words.add(word);
            }
        } else {
            for (int i = 0; i < text.length(); i++) {
                words.add(String.valueOf(text.charAt(i)));
            }
        }
        AppUtils2.openDetailActivityDefault(Math.max(0, Math.min(index, words.size() - 1)), 24, activity, words);
        adapter.updateSelectedLesson(lesson.getLessonId());
    }
}
