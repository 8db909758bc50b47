/*
 * Handles a click on a favorites row by running one of three actions chosen by type: 0 opens the
 * make-card screen with the row's text shuffled, 1 loads the trimmed text into the activity's
 * dictation slide and shows it, and any other value hands the text to the preview component. Each
 * action reaches the FavoritesActivity through the adapter's listener, an ActionDispatcher whose
 * target is cast to FavoritesActivity. Each action does nothing when that listener is null or when
 * the activity reports a pending result.
 */
package app.favorites;

import android.view.View;

import app.dictionary.LessonItem;
import app.helper.AnalyticsEvents;
import app.pdf.config.PdfPreviewManager;
import app.plan.PlanViewHelper;
import app.review.ReviewListAdapter;
import app.support.MultiPurposeHolder;
import app.callback3.UiCallbackHandler;
import text.TextHelper;
import app.util5.AppUtils;
import text.TextUtils2;

import com.google.android.material.internal.p_2;
import com.ou.zhika.root.dictation.slide.DictationSlideView;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    // Selects which click action onClick performs
    public final int type;

    /**
     * Its listener field must hold an ActionDispatcher whose target is a FavoritesActivity, or
     * onClick fails with a ClassCastException.
     */
    public final ReviewListAdapter cellHolder;
    public final LessonItem item;

    public FavoriteClickListener(ReviewListAdapter reviewListAdapter, int i, int i2, LessonItem lessonItem, int i3) {
        this.type = i3;
        this.cellHolder = reviewListAdapter;
        this.item = lessonItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReviewListAdapter reviewListAdapter = this.cellHolder;
                app.ui2.ActionDispatcher uiCallbackHandler = (app.ui2.ActionDispatcher) reviewListAdapter.listener;
                if (uiCallbackHandler != null) {
                    LessonItem lessonItem = this.item;
                    FavoritesActivity favoritesActivity = (FavoritesActivity) uiCallbackHandler.target;
                    // While the activity has a pending result the click is ignored, before any
                    // text is read or any event is logged.
                    if (favoritesActivity.hasPendingResult()) {
                        return;
                    }
                    String texts = lessonItem.getTexts();
                    if (texts != null) {
                        // The card gets the text with its whitespace removed and then passed
                        // through shuffleChars.
                        AppUtils.startMakeCardActivity(favoritesActivity, PlanViewHelper.shuffleChars(TextHelper.removeWhitespace(texts)), 0, null, null, null, 56);
                    }
                    // The event is logged whenever the activity was reachable and not pending,
                    // even when the item had no text and no card was started.
                    AnalyticsEvents.logEvent("StudyCellRandom");
                    return;
                }
                return;
            case 1:
                ReviewListAdapter reviewListAdapter2 = this.cellHolder;
                app.ui2.ActionDispatcher uiCallbackHandler2 = (app.ui2.ActionDispatcher) reviewListAdapter2.listener;
                if (uiCallbackHandler2 != null) {
                    LessonItem lessonItem2 = this.item;
                    FavoritesActivity favoritesActivity2 = (FavoritesActivity) uiCallbackHandler2.target;
                    if (favoritesActivity2.hasPendingResult()) {
                        return;
                    }
                    String texts2 = lessonItem2.getTexts();
                    if (texts2 != null) {
                        // Dictation needs a non-null trimmed text; a null trim result ends the
                        // click without touching the slide.
                        String trim = TextHelper.trim(texts2);
                        if (trim != null) {
                            // The whitespace flag is taken from the trimmed text before
                            // normalizing, so bind still learns whether the text had whitespace
                            // after normalization has replaced it.
                            boolean containsWhitespace = TextHelper.containsWhitespace(trim);
                            if (TextHelper.containsWhitespace(trim)) {
                                trim = TextHelper.normalizeWhitespace(trim);
                            }
                            // The slide view and the helper are each optional: a missing slide
                            // view still lets the helper be shown, and a missing helper still
                            // leaves the slide bound.
                            DictationSlideView dictationSlideView = favoritesActivity2.slideView;
                            if (dictationSlideView != null) {
                                dictationSlideView.bind(new UiCallbackHandler(6, favoritesActivity2), trim, containsWhitespace);
                            }
                            MultiPurposeHolder multiPurposeHolder = favoritesActivity2.slideHelper;
                            if (multiPurposeHolder != null) {
                                multiPurposeHolder.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here.
            default:
                ReviewListAdapter reviewListAdapter3 = this.cellHolder;
                app.ui2.ActionDispatcher uiCallbackHandler3 = (app.ui2.ActionDispatcher) reviewListAdapter3.listener;
                if (uiCallbackHandler3 != null) {
                    LessonItem lessonItem3 = this.item;
                    FavoritesActivity favoritesActivity3 = (FavoritesActivity) uiCallbackHandler3.target;
                    if (favoritesActivity3.hasPendingResult()) {
                        return;
                    }
                    String texts3 = lessonItem3.getTexts();
                    if (texts3 != null) {
                        // A FavoritesAction of type 5 falls through to its default branch, which
                        // starts the PDF activity and then calls cancelTasks on the same p_2
                        // instance.
                        p_2.getInstance().showPreview(texts3, favoritesActivity3, new FavoritesAction(favoritesActivity3, 5));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
