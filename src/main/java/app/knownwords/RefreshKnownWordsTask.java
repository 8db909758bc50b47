/*
 * Applies a finished known-word load on the UI thread. It first compares its requestId with the
 * activity's requestCounter and gives up on a mismatch, so older loads cannot overwrite newer
 * ones. Otherwise it refills three of the activity's lists from the results and calls
 * refreshList().
 */
package app.knownwords;

import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RefreshKnownWordsTask implements Runnable {
    public final int requestId;
    public final KnownWordsActivity activity;
    public final Object words;
    public final Object allWords;
    public final List lessonItems;

    @Override
    public final void run() {
        KnownWordsActivity context = activity;
        int counter = context.requestCounter;
        // If the counter has moved on since this task was made, e.g. id 4 while the counter is 5,
        // the results are dropped.
        if (requestId != counter) {
            return;
        }
        ArrayList knownWords = context.knownWords;
        // Lists are cleared and refilled in place, so the activity's fields keep the same
        // ArrayList objects.
        knownWords.clear();
        knownWords.addAll((Collection) words);
        ArrayList unknownWords = context.unknownWords;
        unknownWords.clear();
        // allWords, the full unfiltered list, goes into unknownWords, while the filtered words go
        // into knownWords.
        unknownWords.addAll((Collection) allWords);
        ArrayList unknownWordItems = context.unknownWordItems;
        unknownWordItems.clear();
        unknownWordItems.addAll((Collection) lessonItems);
        context.refreshList();
    }

    public RefreshKnownWordsTask(int requestId, KnownWordsActivity activity, List words, List allWords, List lessonItems) {
        this.requestId = requestId;
        this.activity = activity;
        this.words = words;
        this.allWords = allWords;
        this.lessonItems = lessonItems;
    }
}
