/*
 * Loads the known-word list and hands the result to the UI thread. run() reads every KnownWord row
 * newest first and keeps the non-null texts. If the query yields any entries, only words among
 * them are kept. It wraps the kept words in one LessonItem and posts a RefreshKnownWordsTask
 * carrying requestId. That task applies the result only if no newer load has started.
 */
package app.knownwords;

import app.alert.TeAlertBuilder;
import app.callback3.ActionDispatcher;
import app.collections.EmptyItems;
import app.collections.ListUtils;
import app.db.vocab.UserDataStore;
import app.dictionary.LessonItem;
import app.plan.PlanViewHelper;
import app.ui.text.AppUtils;
import app.ui.toolbar.KnownWord;
import app.util3.AppUtils2;

import com.ou.zhika.root.knownword.KnownWordsActivity;

import java.util.ArrayList;
import java.util.List;

public final class KnownWordsLoadTask implements Runnable {
    public final KnownWordsActivity activity;
    public final String query;
    public final String lessonName;
    public final int requestId;

    @Override
    public final void run() {
        UserDataStore store = TeAlertBuilder.getUserDataStore();
        ActionDispatcher mapper = new ActionDispatcher(9, store);
        // Rows are mapped by the dispatcher; a null result leaves allWords as the empty list.
        ArrayList rows = PlanViewHelper.queryList(store, "SELECT *  FROM KnownWord  ORDER BY date DESC ", new String[0], mapper);
        List lessonItems = EmptyItems.INSTANCE;
        List allWords;
        if (rows != null) {
            ArrayList texts = new ArrayList<>();
            for (KnownWord knownWord : (ArrayList<KnownWord>) rows) {
                String text = knownWord.text;
                // Rows with a null text are skipped, so every entry in allWords is a String.
                if (text != null) {
                    texts.add(text);
                }
            }
            allWords = texts;
        } else {
            allWords = lessonItems;
        }

        KnownWordsActivity context = activity;
        ArrayList queryChars = AppUtils2.distinctChars(query);
        List words;
        // An empty query keeps every word. Otherwise words keep their date order, e.g. query
        // entries [b, a] over [a, b, c] give [a, b].
        if (queryChars.isEmpty()) {
            words = allWords;
        } else {
            ArrayList matched = new ArrayList<>();
            for (Object word : allWords) {
                if (queryChars.contains((String) word)) {
                    matched.add(word);
                }
            }
            words = matched;
        }

        // With no words, lessonItems stays empty and no lesson card is built.
        if (!words.isEmpty()) {
            LessonItem lessonItem = new LessonItem();
            lessonItem.setUnitId(1);
            lessonItem.setUnitName("KnownWords");
            lessonItem.setLessonId(1);
            lessonItem.setLessonName(lessonName);
            // Words are joined with an empty separator, e.g. [a, b] becomes "ab".
            lessonItem.setTexts(ListUtils.joinToString(words, "", null, null, null, 62));
            lessonItems = AppUtils.singletonListOf(lessonItem);
        }

        // requestId travels with the results so RefreshKnownWordsTask can drop them if a later
        // load has started.
        context.runOnUiThread(new RefreshKnownWordsTask(requestId, context, words, allWords, lessonItems));
    }

    public KnownWordsLoadTask(KnownWordsActivity activity, String query, String lessonName, int requestId) {
        this.activity = activity;
        this.query = query;
        this.lessonName = lessonName;
        this.requestId = requestId;
    }
}
