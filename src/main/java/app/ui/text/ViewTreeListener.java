package app.ui.text;

import android.view.View;
import android.view.ViewTreeObserver;

import app.util5.ViewReadyCallback;

/** Waits until the view has a size, then hands it to the callback once. */
public final class ViewTreeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewReadyCallback callback;

    public ViewTreeListener(View view, ViewReadyCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            callback.onReady(view);
        }
    }
}
