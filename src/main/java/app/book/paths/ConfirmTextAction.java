package app.book.paths;

import app.callback.Callback;
import app.callback.ChoiceCallback;
import kotlin.Intrinsics;
import app.common.Unit;
import app.core2.AppCompatUtils;
import app.layout.DialogHost;

/**
 * Invoked with obj0 as the dialog host, obj1 as an Integer choice and obj2 as the text.
 */
public final class ConfirmTextAction implements Callback {
	public final int kind;
	public final DialogHost dialog;
	public final ChoiceCallback callback;

    public ConfirmTextAction(DialogHost dialog, ChoiceCallback callback, int mode) {
    	this.kind = mode;
        this.dialog = dialog;
        this.callback = callback;   	
    } 
    
    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
    	// Both branches do the same thing, so kind has no effect on the result.
    	switch(this.kind){
    	  case 0: 
    		 Intrinsics.checkNotNullParameter((DialogHost)obj0, "dialog");
             Intrinsics.checkNotNullParameter((CharSequence)obj2, "text");
             // The flag is cleared before onChoice runs, so the callback already sees
             // dialogShowing false.
             AppCompatUtils.dialogShowing = false;
             // Dismisses the dialog captured at construction, not obj0.
             this.dialog.dismiss();
             this.callback.onChoice((Integer)obj1, ((CharSequence)obj2).toString());
             return Unit.INSTANCE;
    	  	
    	  default: 
           Intrinsics.checkNotNullParameter((DialogHost)obj0, "dialog");
           Intrinsics.checkNotNullParameter((CharSequence)obj2, "text");
           AppCompatUtils.dialogShowing = false;
           this.dialog.dismiss();
           this.callback.onChoice((Integer)obj1, ((CharSequence)obj2).toString());
           return Unit.INSTANCE;
    	}      	
    }
}
