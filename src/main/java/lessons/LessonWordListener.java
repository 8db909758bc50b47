package lessons;

import app.base.BaseActivity;
import app.listener2.SelectableTextListener;
import app.review.ReviewListAdapter;
import app.util3.AppUtils2;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.managers.onlinebook.OnlineLesson;

import java.util.ArrayList;

/**
 * Taps on the word cells of an online lesson row (ReviewListAdapter type 1): a tap opens the detail
 * page of the tapped word, with the lesson's other words to page through.
 */
public final class LessonWordListener implements SelectableTextListener {
    public final ReviewListAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final OnlineLesson lesson;

    public LessonWordListener(ReviewListAdapter adapter, int groupPosition, int childPosition, OnlineLesson lesson) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.lesson = lesson;
    }

    @Override
    public boolean isTagSelectable(SelectableTextView textView, String tag) {
        return true;
    }

    @Override
    public void onTagClicked(SelectableTextView textView, String tag) {
        // Called once per cell while the row is built; lesson cells keep the default look.
    }

    @Override
    public void onTagStateChanged(SelectableTextView textView, String text, int index) {
        BaseActivity activity = (BaseActivity) adapter.context;
        if (text == null || activity.hasPendingResult()) {
            return;
        }
        // Words are separated by spaces when the lesson has any, else each character is a word.
        ArrayList<String> words = new ArrayList<>();
        if (text.contains(" ")) {
            for (String word : text.split(" ")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        } else {
            for (int i = 0; i < text.length(); i++) {
                words.add(String.valueOf(text.charAt(i)));
            }
        }
        if (words.isEmpty()) {
            return;
        }
        AppUtils2.openDetailActivityDefault(Math.max(0, Math.min(index, words.size() - 1)), 24, activity, words);
    }
}
