/*
 * Clears AppCompatUtils.dialogShowing before running the optional callback, so the flag is already
 * false while the callback runs; a null callback is skipped.
 */
package app.book.paths;

import android.content.DialogInterface;

import app.callback.Task;
import kotlin.jvm.functions.Function0;
import app.core2.AppCompatUtils;

public final class ResetDismissCallback implements DialogInterface.OnDismissListener {
	
	public final Function0 callback;
	
	public ResetDismissCallback(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		AppCompatUtils.dialogShowing = false;
		Function0 task = this.callback;
		if(task != null){
		    task.invoke();
		}		
	}
}
