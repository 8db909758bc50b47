package lessons;

import android.view.View;

import app.base.BaseActivity;
import app.callback3.UiCallbackHandler;
import app.plan.PlanViewHelper;
import app.review.ReviewListAdapter;
import app.support.MultiPurposeHolder;

import com.ou.zhika.managers.onlinebook.OnlineLesson;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.online.onlinelessons.OnlineTabedLessonListActivity;

import text.TextUtils2;

/**
 * The three buttons of an online lesson row (ReviewListAdapter type 1, in the tabs of
 * OnlineTabedLessonListActivity), told apart by type as on the plan and favorite rows: 0 makes
 * cards of the lesson's words, 1 opens the dictation panel with them, any other value shows the
 * PDF sheet preview. Clicks are ignored while the screen has a pending result.
 */
public final class LessonActionListener implements View.OnClickListener {
    public final ReviewListAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final OnlineLesson lesson;
    public final int type;

    public LessonActionListener(ReviewListAdapter adapter, int groupPosition, int childPosition, OnlineLesson lesson, int type) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.lesson = lesson;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The adapter is built with the lesson screen as its context (PartFragment).
        OnlineTabedLessonListActivity activity = (OnlineTabedLessonListActivity) adapter.context;
        if (((BaseActivity) activity).hasPendingResult()) {
            return;
        }
        String texts = app.util4.AppUtils.getLessonTexts(lesson);
        if (texts == null) {
            return;
        }
        switch (type) {
            case 0:
                app.util5.AppUtils.startMakeCardActivity(activity, PlanViewHelper.shuffleChars(TextUtils2.removeWhitespace(texts)), 0, null, null, null, 56);
                return;
            case 1: {
                String normalized = TextUtils2.trim(texts);
                if (normalized == null) {
                    return;
                }
                // Taken before normalising, so the panel still learns that the text had spaces.
                boolean hasSpaces = TextUtils2.containsWhitespace(normalized);
                if (hasSpaces) {
                    normalized = TextUtils2.normalizeWhitespace(normalized);
                }
                DictationSlideView slideView = activity.slideView;
                if (slideView != null) {
                    slideView.bind(new UiCallbackHandler(3, activity), normalized, hasSpaces);
                }
                MultiPurposeHolder popup = activity.popup;
                if (popup != null) {
                    popup.show();
                }
                return;
            }
            default:
                com.google.android.material.internal.p_2.getInstance().showPreview(texts, activity, new app.callbacks.ActionDispatcher(3, activity));
        }
    }
}
