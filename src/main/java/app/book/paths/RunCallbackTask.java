package app.book.paths;

import app.callback.Task;

public final class RunCallbackTask implements Runnable {
	
	public final int kind;
	public final Task callback;
	
	public RunCallbackTask(Task callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}		
	
	@Override
	public final void run() {
		// Only kind 2 tolerates a null callback; every other kind invokes it directly.
		switch(kind){
		  case 0: 
		     this.callback.invoke();
		     break;	
		  case 1:
			 this.callback.invoke();
			 break;
		  case 2:
			Task task = this.callback;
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
