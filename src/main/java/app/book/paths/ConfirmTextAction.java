/*
 * Adapts a three-argument dialog callback (dialog, Integer, CharSequence) into a Function2 of
 * Integer and String. It clears AppCompatUtils.dialogShowing, dismisses the dialog given at
 * construction rather than the one passed in, and then forwards the values.
 */
package app.book.paths;

import app.callback.Callback;
import app.callback.ChoiceCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core2.AppCompatUtils;
import app.layout.DialogHost;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfirmTextAction implements Callback {
	public final int kind;
	public final MaterialDialog dialog;
	public final Function2 callback;

    public ConfirmTextAction(MaterialDialog dialog, Function2 callback, int mode) {
    	this.kind = mode;
        this.dialog = dialog;
        this.callback = callback;   	
    } 
    
    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
    	// Both branches run identical steps, so kind does not change behaviour.
    	switch(this.kind){
    	  case 0: 
    		 Intrinsics.checkNotNullParameter((MaterialDialog)obj0, "dialog");
             Intrinsics.checkNotNullParameter((CharSequence)obj2, "text");
             AppCompatUtils.dialogShowing = false;
             this.dialog.dismiss();
             // toString() hands the callback a String; obj1 is cast with no null check, so a null
             // index reaches the callback as null.
             this.callback.invoke((Integer)obj1, ((CharSequence)obj2).toString());
             return Unit.INSTANCE;
    	  	
    	  default: 
           Intrinsics.checkNotNullParameter((MaterialDialog)obj0, "dialog");
           Intrinsics.checkNotNullParameter((CharSequence)obj2, "text");
           AppCompatUtils.dialogShowing = false;
           this.dialog.dismiss();
           this.callback.invoke((Integer)obj1, ((CharSequence)obj2).toString());
           return Unit.INSTANCE;
    	}      	
    }
}
