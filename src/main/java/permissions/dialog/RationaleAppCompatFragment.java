/*
 * AppCompat dialog fragment that shows a permission rationale. It parses the argument bundle into
 * RationaleArgs and builds one RationaleClickListener holding those arguments, the callback and a
 * host. That listener drives both buttons of a non-cancelable alert. F clears the callback, so it
 * is null once the fragment is torn down.
 */
package permissions.dialog;

import app.state.StateSetParser;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.F_2;
import androidx.appcompat.app.i_2;

import app.edge.PermissionResultHandler;

public class RationaleAppCompatFragment extends F_2 {

 public PermissionResultHandler callback;

 @Override public final void z(i_2 context) {
    super.z(context);
  }

  @Override public final Dialog f0(Bundle savedInstanceState) {
    f0 = false;

    if (k0 != null) {
      k0.setCancelable(false);
    }

    Bundle dialogArgs = g;
    
    RationaleArgs args = new RationaleArgs(dialogArgs);
    PermissionResultHandler handler = callback;
    
    RationaleClickListener listener = new RationaleClickListener();
    listener.host = w == null ? f() : w;
    listener.args = args;
    listener.callback = handler;

    StateSetParser builder;
    
    // theme is 0 when the bundle has no theme key, which selects the builder constructor without a
    // theme.
    if(args.theme > 0){
      builder = new StateSetParser(k(), args.theme);
    }else{
      builder = new StateSetParser(k());
    }

    androidx.appcompat.app.c_2 params = (androidx.appcompat.app.c_2) builder.params;
    params.k = false;
    params.g = args.positiveButton;
    params.h = listener;
    params.i = args.negativeButton;
    params.j = listener;
    params.f = args.rationaleMessage;
    
    return builder.create();
  }

  @Override public final void F() {
    super.F();
    callback = null;
  }
}
