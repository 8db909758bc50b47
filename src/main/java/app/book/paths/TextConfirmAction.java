/*
 * Serves a dialog with an input field. When invoked with the MaterialDialog, it reads the field's
 * current text through AppUtils.getInputField, passes it as a String to the stored callback and
 * returns Unit.
 */
package app.book.paths;

import app.callback.ActivityCallback;
import kotlin.jvm.internal.Intrinsics;
import app.layout.DialogHost;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util5.AppUtils;

public final class TextConfirmAction implements ActivityCallback {
    public final int kind;
    public final ActivityCallback callback;
    
    public TextConfirmAction(int mode, ActivityCallback callback) {
    	this.kind = mode;
    	this.callback = callback;  	
   }

    /** For a callback that is any Function1 (PartEditAction, the consumers of AppCompatUtils' dialogs). */
    public TextConfirmAction(int mode, Function1 callback) {
        // A null callback stays null and an existing ActivityCallback is reused as is; any other
        // Function1 is wrapped in an anonymous ActivityCallback that forwards the value and
        // returns its result.
        this(mode, callback == null || callback instanceof ActivityCallback ? (ActivityCallback) callback : new ActivityCallback() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        });
    }
    
    @Override
    public final Object invoke(Object obj) {
    	switch(this.kind){
    	  case 0: {
    		 // obj must be a MaterialDialog; null fails the check, and any other type fails the cast.
    		 Intrinsics.checkNotNullParameter((MaterialDialog)obj, "dialog");
    		 String text = AppUtils.getInputField((MaterialDialog)obj).getText().toString();
    		 // Kind 0 requires a non-null callback.
    		 this.callback.invoke(text);
    		 return Unit.INSTANCE;
    	  }
		  default: {
		    Intrinsics.checkNotNullParameter((MaterialDialog)obj, "dialog");    		
			ActivityCallback ca = this.callback;
			// The default kind skips both reading the field and the call when no callback was
			// given.
			if(ca != null){
			   String text = AppUtils.getInputField((MaterialDialog)obj).getText().toString();
			   ca.invoke(text);
			}
			 return Unit.INSTANCE;
		  }
    	}      	
    }
}
