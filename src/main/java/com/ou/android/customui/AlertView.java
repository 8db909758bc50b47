package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/** An alert shown over a screen's content (its buttons take it away with dismiss()). */
public class AlertView extends FrameLayout {
    public AlertView(Context context) {
        super(context);
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the alert off the screen: it leaves the view it was added to. */
    public void dismiss() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
