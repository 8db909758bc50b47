/*
 * Handles clicks on a known-word cell. Id 0 opens the detail screen for just that word. Any other
 * id shows a confirmation dialog titled with the word, whose confirm task is an ActionTask with id
 * 19 for that word. Both paths need the adapter's owner and do nothing while it is null.
 */
package app.knownwords;

import android.view.View;

import androidx.appcompat.widget.e1_2;

import app.core2.AppCompatUtils;
import app.task.ActionTask;
import app.ui.text.AppUtils;
import app.util3.AppUtils2;

import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.List;

public final class WordClickListener implements View.OnClickListener {
    public final int actionId;
    public final KnownWordsAdapter holder;
    public final String word;

    public WordClickListener(KnownWordsAdapter holder, int groupIndex, int position, String word, int actionId) {
        this.actionId = actionId;
        this.holder = holder;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        KnownWordsAdapter knownWordsAdapter = this.holder;
        switch (i) {
            default:
                // Nothing happens while the adapter's owner is null; its b field must hold a
                // KnownWordsActivity, or the cast throws.
                e1_2 e = knownWordsAdapter.owner;
                if (e != null) {
                    String selectedWord = this.word;
                    KnownWordsActivity activity = (KnownWordsActivity) e.b;
                    String message = activity.getString(2131886432);
                    AppCompatUtils.showDefaultDialog(selectedWord, null, message, activity, new ActionTask(activity, 19, selectedWord), 8);
                }
                break;
            case 0:
                e1_2 e2 = knownWordsAdapter.owner;
                if (e2 != null) {
                    // A one-word list is passed with index 0, so the detail screen shows only this
                    // word.
                    List words = AppUtils.singletonListOf(this.word);
                    AppUtils2.openDetailActivityDefault(0, 24, (KnownWordsActivity) e2.b, words);
                }
                break;
        }
    }
}
