/*
 * Turns the check result, a Boolean and a String, into an UpdateToastCallback and runs it through
 * AppCompatUtils.runOnMainThread. The incoming Boolean becomes the task's showToast and the String
 * becomes its updateTag. This class's own showToast flag becomes the task's hasBookName.
 */
package book.update;

import kotlin.Unit;

import functions.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import app.book.paths.RunCallbackTask;

import app.core2.AppCompatUtils;

public final class BookUpdateAction implements ChoiceCallback {

    public final boolean showToast;
    public final String bookName;
    public final Function2 onComplete;

    public BookUpdateAction(Function2 onComplete, String bookName, boolean showToast) {
        super();
        this.showToast = showToast;
        this.bookName = bookName;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null or non-Boolean first argument fails here, before anything is posted.
        boolean hasUpdate = (Boolean) p1;
        String fileName = (String) p2;
        UpdateToastCallback task = new UpdateToastCallback(
                hasUpdate, this.showToast, this.bookName, fileName, this.onComplete
        );
        AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
        return Unit.INSTANCE;
    }

    public final Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
