/*
 * Handles two kinds of click on the known-words screen. Id 0 only resubmits the search and
 * reloads. Any other id takes the search box text as new known words. The words are extracted and
 * checked against the limit guard, then each one is added to the repository. Afterwards the event
 * is logged, a toast shows the count, the box is cleared and the list is submitted and reloaded.
 */
package app.knownwords;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.alert.TeAlertBuilder;
import app.collections.EmptyItems;
import layouts.CardView1Binding;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import app.quota.LimitGuard;
import app.util3.AppUtils2;

import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.List;

public final class KnownWordsClickListener implements View.OnClickListener {
    public final int actionId;
    public final KnownWordsActivity activity;

    public KnownWordsClickListener(KnownWordsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        KnownWordsActivity knownWordsActivity = this.activity;
        switch (i) {
            case 0:
                knownWordsActivity.submitWords();
                knownWordsActivity.reload();
                return;
            default:
                CardView1Binding binding = knownWordsActivity.binding;
                Editable text = ((EditText) binding.searchInput).getText();
                List words;
                if (text != null) {
                    // The list returned by distinctChars is what gets counted against the limit,
                    // inserted one by one and reported in the toast.
                    words = AppUtils2.distinctChars(text.toString());
                } else {
                    // A null Editable becomes an empty list, so it ends in the empty-input toast.
                    words = EmptyItems.INSTANCE;
                }

                // With empty input nothing is checked or added; only a toast resource is shown.
                if (words.isEmpty()) {
                    AppHelper.showResToast(2131886455);
                    return;
                }
                LimitGuard limitGuard = TeAlertBuilder.getLimitGuard();
                // The limit check runs before any insert. If it fails, nothing is added and the
                // input is kept.
                if (LimitGuard.canAddKnownWord(limitGuard, words.size(), knownWordsActivity)) {
                    for (String word : (List<String>) words) {
                        TeAlertBuilder.getKnownWordRepository().addKnownWord(word);
                    }

                    AnalyticsEvents.logEvent("KnownWordMarked");
                    AppHelper.showToastText(knownWordsActivity.getString(2131886452, Integer.valueOf(words.size())), true);
                    CardView1Binding currentBinding = knownWordsActivity.binding;
                    Editable input = ((EditText) currentBinding.searchInput).getText();
                    if (input != null) {
                        // The field is cleared before submitWords() and reload(), so those calls
                        // see an empty search box.
                        input.clear();
                    }

                    knownWordsActivity.submitWords();
                    knownWordsActivity.reload();
                }
                return;
        }
    }
}
