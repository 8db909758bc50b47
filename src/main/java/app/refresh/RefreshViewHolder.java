package app.refresh;

import android.graphics.drawable.AnimationDrawable;

/** The views of a refresh layout's loading footer: its animation, when it has one. */
public class RefreshViewHolder {
    public boolean hasAnimation;
    public AnimationDrawable animationDrawable;
}
