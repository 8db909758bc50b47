/*
 * Wraps a no-argument Function0 as a one-argument callback that receives a MaterialDialog. It uses
 * the dialog only for the non-null check, runs the task and returns Unit.
 */
package app.book.paths;

import app.callback.ActivityCallback;
import app.callback.Task;
import kotlin.jvm.internal.Intrinsics;
import app.layout.DialogHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogCallbackAction implements ActivityCallback {
	public final int kind;
	public final Function0 callback;
	
    public DialogCallbackAction(Function0 task, int mode) {
    	this.kind = mode;
    	this.callback = task;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind){
          case 0:
            Intrinsics.checkNotNullParameter((MaterialDialog)obj, "dialog");
            // Kind 0 calls the task directly, so it needs a non-null one; only the default branch
            // tolerates null, and then it does nothing.
            this.callback.invoke();
            return Unit.INSTANCE;
          default:
            Intrinsics.checkNotNullParameter((MaterialDialog)obj, "it");
            Function0 t = this.callback;
            if(t != null){
               t.invoke();
            }
            return Unit.INSTANCE;  
        }
    }
}
