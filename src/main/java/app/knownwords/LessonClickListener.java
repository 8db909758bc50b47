/*
 * Handles the three buttons on a lesson card. Each action needs the adapter's owner and non-null
 * lesson texts, and casts the owner's target to KnownWordsActivity. Id 0 opens card making with
 * the lesson text shuffled. Id 1 loads the trimmed text into the activity's dictation slide view
 * and shows its popup. Any other id shows a preview whose follow-up is KnownWordsAction id 1,
 * which starts the PDF activity.
 */
package app.knownwords;

import android.view.View;

import app.callback3.UiCallbackHandler;
import app.dictionary.LessonItem;
import app.plan.PlanViewHelper;
import app.support.MultiPurposeHolder;
import ref.ActivityRef;
import app.util5.AppUtils;
import text.TextUtils2;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.knownword.KnownWordsActivity;

public final class LessonClickListener implements View.OnClickListener {
    public final int actionId;
    public final LessonAdapter holder;
    public final LessonItem item;

    public LessonClickListener(LessonAdapter holder, LessonItem item, int actionId) {
        this.actionId = actionId;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        LessonItem lessonItem = this.item;
        LessonAdapter lessonAdapter = this.holder;
        switch (i) {
            case 0: {
                ActivityRef lessonRef = lessonAdapter.owner;
                if (lessonRef != null) {
                    String lessonText = lessonItem.getTexts();
                    if (lessonText != null) {
                        // Whitespace is removed before shuffleChars, so the card text contains
                        // none.
                        String lessonTextWithoutWhitespace = TextUtils2.removeWhitespace(lessonText);
                        // The shuffled string becomes the card text for the make-card activity.
                        String cardText = PlanViewHelper.shuffleChars(lessonTextWithoutWhitespace);
                        AppUtils.startMakeCardActivity((KnownWordsActivity) lessonRef.target, cardText, 0, null, null, null, 56);
                    }
                }
                break;
            }
            case 1: {
                ActivityRef slideRef = lessonAdapter.owner;
                if (slideRef != null) {
                    String texts = lessonItem.getTexts();
                    if (texts != null) {
                        // Trimming can yield null, in which case nothing is shown.
                        String slideText = TextUtils2.trim(texts);
                        if (slideText != null) {
                            // The whitespace check decides whether normalizeWhitespace runs, and
                            // the flag is also passed to bind().
                            boolean hasWhitespace = TextUtils2.containsWhitespace(slideText);
                            if (hasWhitespace)
                                slideText = TextUtils2.normalizeWhitespace(slideText);
                            KnownWordsActivity activity = (KnownWordsActivity) slideRef.target;
                            DictationSlideView slideView = activity.dictationSlideView;
                            if (slideView != null) {
                                // The slide view is bound only when it exists, but the popup below
                                // is shown on its own null check.
                                slideView.bind(new UiCallbackHandler(14, activity), slideText, hasWhitespace);
                            }

                            MultiPurposeHolder popup = activity.dictationPopup;
                            if (popup != null)
                                popup.show();
                        }
                    }
                }
                break;
            }
            default: {
                ActivityRef reference = lessonAdapter.owner;
                if (reference != null) {
                    String texts = lessonItem.getTexts();
                    if (texts != null) {
                        KnownWordsActivity activity = (KnownWordsActivity) reference.target;
                        // The untrimmed texts are passed here, unlike the slide path.
                        p_2.getInstance().showPreview(texts, activity, new KnownWordsAction(activity, 1));
                    }
                }
                break;
            }
        }
    }
}
