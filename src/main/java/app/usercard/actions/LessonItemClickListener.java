/*
 * Handles a click on a lesson row, with mode choosing the action on the lesson's text. Mode 0
 * opens the card maker with a processed copy, mode 1 shows a PDF preview, and any other mode loads
 * the text into the dictation slide view. Each branch first reaches UserLessonListActivity through
 * the adapter's lessonCallback. It does nothing if that callback is null, the adapter is in
 * selection mode, or the activity reports a pending result. Null lesson text also skips each
 * action, although mode 0 still logs its analytics event.
 */
package app.usercard.actions;

import text.TextUtils2;

import android.view.View;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.usercard.UserLessonListActivity;

import app.callback3.UiCallbackHandler;
import app.helper.AnalyticsEvents;
import app.db.favorite.LessonEntity;
import app.ui.toolbar.FilterMode;
import app.ui2.ActionDispatcher;
import app.plan.PlanViewHelper;
import app.pdf.config.PdfPreviewManager;
import app.registry.Registry;
import app.config2.SettingsStore;
import app.support.MultiPurposeHolder;
import app.text.TextHelper;
import app.uiutil.UiUtils;

public final class LessonItemClickListener implements View.OnClickListener {
    public final int mode;
    public final LessonListAdapter holder;
    public final LessonEntity item;

    public LessonItemClickListener(LessonListAdapter lessonListAdapter, int position, LessonEntity lessonEntity, int mode) {
        this.mode = mode;
        this.holder = lessonListAdapter;
        this.item = lessonEntity;
    }

    @Override
    public final void onClick(View view) {
        LessonEntity lesson = this.item;
        switch (mode) {
            case 0: {
                ActionDispatcher dispatcher = this.holder.lessonCallback;

                if (dispatcher != null) {
                    UserLessonListActivity activity = (UserLessonListActivity) dispatcher.target;
                    LessonListAdapter adapter = activity.wordAdapter;

                    if ((adapter == null || !adapter.selectionMode) && !activity.hasPendingResult()) {
                        Object settings = SettingsStore.lazyInstance;

                        // The lesson id is passed only when the global filter is All; any other
                        // filter passes null.
                        Integer lessonId = Registry.getConfig().filter == FilterMode.All ? lesson.getLessonId() : null;

                        String s = lesson.getTexts();

                        if (s != null) {
                            // The card screen gets the text with whitespace removed, then passed
                            // through PlanViewHelper.shuffleChars.
                            UiUtils.startMakeCardActivity(activity, PlanViewHelper.shuffleChars(TextHelper.removeWhitespace(s)), 0, lessonId, null, null, 48);
                        }

                        // This event is logged whenever the guards pass, even if the text was null
                        // and no screen opened.
                        AnalyticsEvents.logEvent("myCardsRandom");
                    }
                }
                return;
            }

            case 1: {
                ActionDispatcher dispatcher = this.holder.lessonCallback;

                if (dispatcher != null) {
                    UserLessonListActivity activity = (UserLessonListActivity) dispatcher.target;
                    LessonListAdapter adapter = activity.wordAdapter;

                    if ((adapter == null || !adapter.selectionMode) && !activity.hasPendingResult()) {
                        String s = lesson.getTexts();
                        if (s != null) {
                            PdfPreviewManager.Companion.getClass();
                            // The preview gets a UserLessonBatchAction of type 0. When that action
                            // runs, it starts the PDF activity and calls cancelTasks on the same
                            // instance.
                            p_2.getInstance().showPreview(s, activity, new UserLessonBatchAction(activity, 0));
                        }
                    }
                }
                return;
            }

            default: {
                ActionDispatcher dispatcher = this.holder.lessonCallback;

                if (dispatcher != null) {
                    UserLessonListActivity activity = (UserLessonListActivity) dispatcher.target;
                    LessonListAdapter adapter = activity.wordAdapter;

                    if ((adapter == null || !adapter.selectionMode) && !activity.hasPendingResult()) {
                        String s = lesson.getTexts();

                        if (s != null) {
                            s = TextHelper.trim(s);

                            // The trimmed result is checked for null again before use.
                            if (s != null) {
                                // The whitespace flag is taken before folding, so the slide view
                                // gets the folded text together with a flag describing the text
                                // before folding.
                                boolean containsWhitespace = TextHelper.containsWhitespace(s);

                                if (TextHelper.containsWhitespace(s)) {
                                    s = TextHelper.foldWhitespace(s);
                                }

                                DictationSlideView slideView = activity.dictationView;

                                if (slideView != null) {
                                    slideView.bind(new UiCallbackHandler(9, activity), s, containsWhitespace);
                                }

                                // The slide view and its holder are each optional. show still runs
                                // when the slide view was null and nothing was bound.
                                MultiPurposeHolder slideHolder = activity.slideHolder;

                                if (slideHolder != null) {
                                    slideHolder.show();
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
