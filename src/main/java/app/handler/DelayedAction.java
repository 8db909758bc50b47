package app.handler;

import android.widget.TextView;

import app.helper.LinkSpan;

/**
 * Posted when a link is pressed: later sets the link's pressed state and redraws its text view.
 */
public final class DelayedAction implements Runnable {
    public final LinkSpan link;
    public final TextView textView;
    public final int kind;
    public final boolean pressed;

    public DelayedAction(LinkSpan link, TextView textView, int kind, boolean pressed) {
        this.link = link;
        this.textView = textView;
        this.kind = kind;
        this.pressed = pressed;
    }

    @Override
    public void run() {
        link.pressed = pressed;
        textView.invalidate();
    }
}
