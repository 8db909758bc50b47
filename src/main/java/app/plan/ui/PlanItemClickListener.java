/*
 * Handles taps on a lesson row of the day's words list, acting on the LessonItem given at
 * construction. Every mode reaches the DayOfWordsActivity through the adapter's listener, does
 * nothing while the activity has a pending result, and checks the quota for the selected day
 * before acting. Mode 0 starts card making with the row's text shuffled and mode 1 opens the
 * dictation slide with the normalized text. Any other mode passes the text to p_2 together with a
 * mode 5 DayOfWordsTask.
 */
package app.plan.ui;

import android.view.View;

import app.callback3.UiCallbackHandler;
import app.dictionary.LessonItem;
import app.helper.AnalyticsEvents;
import app.pdf.config.PdfPreviewManager;
import app.plan.PlanViewHelper;
import app.quota.LimitGuard;
import app.quota.LimitGuardProvider;
import app.review.ReviewListAdapter;
import app.support.MultiPurposeHolder;
import app.util5.AppUtils;
import app.work.DayOfHolder;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.plan.DayOfWordsActivity;
import text.TextUtils2;

public final class PlanItemClickListener implements View.OnClickListener {
    public final LessonItem item;
    public final ReviewListAdapter holder;
    public final int type;



    public PlanItemClickListener(ReviewListAdapter viewHolder, int i, int j, LessonItem lessonItem, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.item = lessonItem;
    }

    @Override
    public final void onClick(View view) {
        int i=0;
        switch (this.type) {
            case 0: {

                Object callback = holder.listener;
                if (callback != null) {
                    // The adapter's listener must be a DayOfHolder whose target is a
                    // DayOfWordsActivity, or the casts throw ClassCastException.
                    DayOfWordsActivity activity = (DayOfWordsActivity)((DayOfHolder) callback).target;
                    if (!activity.hasPendingResult()) {
                        Object lock = LimitGuard.lock;
                        LimitGuard guard = LimitGuardProvider.get();
                        DayOf dayOf = activity.dayOf;
                        if (dayOf != null) {
                            // With no selected day, the quota check uses day index 0.
                            i = dayOf.dayIndex;
                        }

                        if (LimitGuard.canAddPlanDayOf(guard, i, true)) {
                            String texts = item.getTexts();
                            if (texts != null) {
                                // The text goes through TextUtils2.removeWhitespace and then
                                // shuffleChars, and startMakeCardActivity receives it along with
                                // the activity's current plan and day.
                                String shuffled =  PlanViewHelper.shuffleChars(TextUtils2.removeWhitespace(texts));
                                AppUtils.startMakeCardActivity(activity, shuffled, 0, null, activity.plan, activity.dayOf, 8);
                            }
                            // The event is logged whenever the quota check passes, even when the
                            // row has no texts and nothing starts.
                            AnalyticsEvents.logEvent("StudyCellRandom");
                        }
                    }
                }
                return;
            }


            case 1: {
                Object callback = holder.listener;
                if (callback != null) {
                    DayOfWordsActivity activity = (DayOfWordsActivity)((DayOfHolder) callback).target;
                    if (!activity.hasPendingResult()) {
                        Object lock = LimitGuard.lock;
                        LimitGuard guard = LimitGuardProvider.get();
                        DayOf dayOf = activity.dayOf;
                        if (dayOf != null) {
                            i = dayOf.dayIndex;
                        }

                        if (LimitGuard.canAddPlanDayOf(guard, i, true)) {
                            String texts = item.getTexts();
                            if (texts != null) {
                                String normalized = TextUtils2.trim(texts);
                                if (normalized != null) {
                                    // The whitespace flag is taken from the trimmed text before
                                    // normalizing and is passed to the slide unchanged.
                                    boolean contains = TextUtils2.containsWhitespace(normalized);
                                    if (TextUtils2.containsWhitespace(normalized)) {
                                        normalized = TextUtils2.normalizeWhitespace(normalized);
                                    }

                                    DictationSlideView dictationSlideView = activity.dictationSlideView;
                                    if (dictationSlideView != null) {
                                        // The slide gets a mode 4 UiCallbackHandler bound to the
                                        // activity; a missing slide view or holder is simply
                                        // skipped.
                                        dictationSlideView.bind(new UiCallbackHandler(4, activity), normalized, contains);
                                    }

                                    MultiPurposeHolder dictationSlide = activity.dictationSlide;
                                    if (dictationSlide != null) {
                                        dictationSlide.show();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }

            default: {

                Object callback = holder.listener;
                if (callback != null) {
                    DayOfWordsActivity activity = (DayOfWordsActivity)((DayOfHolder) callback).target;
                    if (!activity.hasPendingResult()) {
                        Object lock = LimitGuard.lock;
                        LimitGuard guard = LimitGuardProvider.get();
                        DayOf dayOf = activity.dayOf;
                        if (dayOf != null) {
                            i = dayOf.dayIndex;
                        }

                        if (LimitGuard.canAddPlanDayOf(guard, i, true)) {
                            String texts = item.getTexts();
                            if (texts != null) {
                                PdfPreviewManager.companion.getClass();
                                // The mode 5 DayOfWordsTask falls into that class's default
                                // branch, which calls AppUtils.startPdfActivity.
                                com.google.android.material.internal.p_2.h().h(texts, activity, new DayOfWordsTask(activity, 5));
                            }
                        }
                    }
                }
                return;
            }

        }
    }
}
