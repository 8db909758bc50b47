package app.drawable;

import android.graphics.drawable.Drawable;

/** A drawable drawn from its state; refresh brings that state up to date. */
public abstract class StateDrawable extends Drawable {
    public abstract void refresh(boolean force);
}
