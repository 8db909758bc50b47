package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/**
 * RecyclerView's FastScroller under the obfuscated name: A its animation state, z the animator that
 * shows and hides it, s the RecyclerView; l sets its state.
 */
public abstract class x_2 {
    public int A;
    public ValueAnimator z;
    public RecyclerView s;

    public abstract void l(int state);
}
