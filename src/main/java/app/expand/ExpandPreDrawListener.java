/*
 * One-shot pre-draw hook. On the next draw pass it unregisters itself, and only if the behavior's
 * a field still equals the captured state does it call the behavior's s with the widget, the
 * anchor and the widget's o.a flag. The widget must be a FloatingActionButton, or the casts throw.
 */
package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import app.expandable.ExpandableWidget;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int state;
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final ExpandableWidget fab;

    public ExpandPreDrawListener(
            final ExpandableBehavior behavior,
            final View anchor,
            final int state,
            final ExpandableWidget fab) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.state = state;
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == state) {
            boolean opened = ((FloatingActionButton) fab).o.a;
            behavior.s((View) fab, anchor, opened, false);
        }
        // Returning false cancels the current draw pass, so the widget is drawn on a later pass
        // after s has run.
        return false;
    }
}
