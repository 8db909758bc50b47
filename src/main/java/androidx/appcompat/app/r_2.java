package androidx.appcompat.app;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** A listener of the action-mode bar's fade under the obfuscated name; kind tells which fade, owner whose. */
public class r_2 extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public r_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
