package app.lesson2;

import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback that TabedWordListActivity stashes for LessonSortActivity (under
 * "KEY_COMPLETION_HANDLER"); the sort screen calls it with its editMode when it finishes.
 * TRUE means lessons were moved (their stored ids were swapped), so the current book is loaded
 * again and the part pages are rebuilt; FALSE leaves the word list as it is. The word list passes
 * kind 1, which does not change the behaviour.
 */
public final class CompletionHandler implements Function1 {
    public final TabedWordListActivity activity;

    public CompletionHandler(TabedWordListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object edited) {
        if (Boolean.TRUE.equals(edited)) {
            // Setting null first forces the repository to drop the cached lessons of the book.
            app.util5.AppUtils.getDefaultInstance().setCurrentBook(null);
            app.util5.AppUtils.getDefaultInstance().setCurrentBook(activity.book);
            activity.setupPager();
        }
        return Unit.INSTANCE;
    }
}
