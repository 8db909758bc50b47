/*
 * Framework DialogFragment counterpart of RationaleAppCompatFragment. It builds the same
 * non-cancelable two-button rationale alert from RationaleArgs, with a RationaleClickListener
 * whose host is the owning activity. callback is cleared on detach, and stateSaved becomes true
 * once instance state is saved.
 */
package permissions.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import app.edge.PermissionResultHandler;

public class RationaleDialogFragment extends DialogFragment {

  public PermissionResultHandler callback;

  public boolean stateSaved = false;

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() != null) {
      getParentFragment();
      getParentFragment();
    }
  }

  @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Cancelable is turned off on both the fragment and the builder, so back and outside taps do
    // not dismiss the dialog; the user must pick a button.
    setCancelable(false);
    
    Bundle dialogArgs = getArguments();
    
    RationaleArgs args = new RationaleArgs(dialogArgs);
    PermissionResultHandler handler = callback;
    
    RationaleClickListener listener = new RationaleClickListener();
    listener.host = getActivity();
    listener.args = args;
    listener.callback = handler;

   android.app.AlertDialog.Builder builder;
    
    if(args.theme > 0){
      builder = new android.app.AlertDialog.Builder(getActivity(), args.theme);
    }else{
      builder = new android.app.AlertDialog.Builder(getActivity());
    }
    
    return builder
    .setCancelable(false)
        .setPositiveButton(args.positiveButton, listener)
        .setNegativeButton(args.negativeButton, listener)
        .setMessage(args.rationaleMessage).create();
  }

  @Override public final void onDetach() {
    super.onDetach();
    callback = null;
  }

  @Override public final void onSaveInstanceState(Bundle outState) {
    // Set before the superclass saves and never reset in this class.
    stateSaved = true;
    super.onSaveInstanceState(outState);
  }
}
