/*
 * Sets the shared AppCompatUtils.dialogShowing flag to false when the dialog closes.
 */
package app.book.paths;

import android.content.DialogInterface;

import app.core2.AppCompatUtils;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
	public final int mode;
	
	public DismissResetListener(int kind) {
		this.mode = kind;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// The cases fall through, so modes 0 to 6 all end with the flag false; any other mode
		// matches no case and leaves the flag as it was.
		switch(this.mode){
		  case 0: AppCompatUtils.dialogShowing = false;
		  case 1: AppCompatUtils.dialogShowing = false;
		  case 2: AppCompatUtils.dialogShowing = false;
		  case 3: AppCompatUtils.dialogShowing = false;
		  case 4: AppCompatUtils.dialogShowing = false;
		  case 5: AppCompatUtils.dialogShowing = false;
		  case 6: AppCompatUtils.dialogShowing = false;		
		}		
	}
}
