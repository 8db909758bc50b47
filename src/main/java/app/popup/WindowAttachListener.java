/*
 * One attach-state listener with two modes. Mode 0, made by the no-argument constructor, forwards
 * attach events to an AttachCallback stored in first and detach events to a callback stored in
 * second; both start null and are skipped while unset. Mode 1 waits for the first attach, then
 * unregisters itself and registers the activity's window token with SidecarCompat.
 */
package app.popup;

import app.common.UnitResult;

import app.function.ChoiceCallback;

import app.runtime.Checks;
import app.runtime.FunctionBase;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.layout.SidecarCompat;

import java.lang.ref.WeakReference;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public Object first;
    public Object second;

    public WindowAttachListener() {
        this.mode = 0;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                AttachCallback callback = (AttachCallback) this.first;
                if (callback != null) {
                    callback.invoke(view, this);
                }
                return;
            default:
                Checks.checkNotNullParameter(view, "view");
                // Removing itself first makes this a one-shot listener, so later re-attaches do
                // not register again.
                view.removeOnAttachStateChangeListener(this);
                // The activity is held weakly so this listener does not keep it alive. If it has
                // been collected, or its window has no token yet, nothing is registered.
                Activity activity = (Activity) ((WeakReference) this.second).get();
                IBinder token = null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            token = attributes.token;
                        }
                    }
                }
                if (!(activity == null || token == null)) {
                    ((SidecarCompat) this.first).register(token, activity);
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                // second must hold a FunctionBase that also implements ChoiceCallback, such as
                // AttachCallback, or the casts fail.
                FunctionBase listener = (FunctionBase) this.second;
                if (listener != null) {
                    UnitResult unit = (UnitResult) ((ChoiceCallback) listener).invoke(view, this);
                }
                return;
            default:
                Checks.checkNotNullParameter(view, "view");
                return;
        }
    }

    public WindowAttachListener(SidecarCompat sidecarCompat, Activity activity) {
        this.mode = 1;
        Checks.checkNotNullParameter(sidecarCompat, "sidecarCompat");
        this.first = sidecarCompat;
        this.second = new WeakReference<>(activity);
    }
}
