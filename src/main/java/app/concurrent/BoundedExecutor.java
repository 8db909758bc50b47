/*
 * The kind picks the dispatch. Kind 0 posts to the handler held by an AndroidEnvironment, and kind
 * 1 posts to the handler in an ActionSheetConfig. Any other kind treats target as a ThreadLocal
 * nesting counter and runs the command on the calling thread while nesting stays shallow.
 */
package app.concurrent;

import app.executor.ExecutorHub;
import app.handler.ActionSheetConfig;

import android.os.Handler;

import com.github.kittinunf.fuel.android.util.AndroidEnvironment;

import java.util.concurrent.Executor;

public final class BoundedExecutor implements Executor {
	
	public final int kind;
	public Object target;

    public BoundedExecutor() { 
    	this.kind = 2; 
    }

    public BoundedExecutor(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

    /**
     * Depth 1 becomes 0 and the thread's entry is removed rather than stored as 0; depth 3 becomes
     * 2 and is written back.
     */
    public void decrementDepth() {
        ThreadLocal<Integer> tl = (ThreadLocal<Integer>) target;
        Integer depth = tl.get();
        if (depth == null)
        	depth = 0;
        depth--;
        if (depth == 0) {
            tl.remove();
        }else{
            tl.set(depth);
        }    	
    } 	

    @Override
	public final void execute(Runnable command) {
		switch (kind) {
		case 0:
			((AndroidEnvironment) target).a.post(command);
			break;
		case 1: 
			((Handler) ((ActionSheetConfig) target).handler).post(command); 
			break;		
		default: 
			// Runs inline while the per-thread nesting depth stays at 15 or below, otherwise hands off
			ThreadLocal<Integer> tl = (ThreadLocal<Integer>) target;
	        Integer depth = tl.get();
	        if (depth == null) {
	            depth = 0;
	        }
	        depth++;
	        tl.set(depth);
	        try {
	            // An outer call sets depth 1 and each nested execute from inside a command adds
	            // one, so the sixteenth nested call sees 16 and goes to
	            // ExecutorHub.shared.executor.
	            if (depth > 15) {
	            	ExecutorHub.shared.executor.execute(command);
	            } else {
	                command.run();
	            }
	        } finally {
	        	// The finally undoes this call's increment even if the command throws.
	        	decrementDepth();
	        }		
		}
	}		
}
