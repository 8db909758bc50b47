/*
 * Calls a stored Function0 when run. Every kind except 2 calls it directly and needs it non-null.
 */
package app.book.paths;

import app.callback.Task;
import kotlin.jvm.functions.Function0;

public final class RunCallbackTask implements Runnable {
	
	public final int kind;
	public final Function0 callback;
	
	public RunCallbackTask(Function0 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}		
	
	@Override
	public final void run() {
		switch(kind){
		  case 0: 
		     this.callback.invoke();
		     break;	
		  case 1:
			 this.callback.invoke();
			 break;
		  case 2:
			// Only kind 2 checks for null and then does nothing.
			Function0 task = this.callback;
			if(task != null){
			   task.invoke();
			}
			break;
		  default:
			 this.callback.invoke();
		    break;
		}		
	}
}
