package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import app.view.ViewAnimator;

/**
 * AppCompat's delegate (AppCompatDelegateImpl) under the obfuscated name, with the action-mode
 * state its callback copy reads: l the window, u the current action mode, v the context bar, w the
 * popup that shows it and x the task that shows the popup, y the bar's fade, A the decor's content.
 * J() updates what depends on whether an action mode shows.
 */
public abstract class C_2 {
    public Window l;
    public Object u;
    public View v;
    public PopupWindow w;
    public Runnable x;
    public ViewAnimator y;
    public ViewGroup A;

    public abstract void J();
}
