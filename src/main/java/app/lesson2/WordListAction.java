package app.lesson2;

import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import kotlin.jvm.functions.Function0;

/** A delayed action of TabedWordListActivity under the name the update task posts; runs WordListMenuAction's mode. */
public final class WordListAction implements Function0 {
    public final TabedWordListActivity activity;
    public final int mode;

    public WordListAction(TabedWordListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return new WordListMenuAction(activity, mode).invoke();
    }
}
