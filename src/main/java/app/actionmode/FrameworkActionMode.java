package app.actionmode;

import android.content.Context;

/** A framework ActionMode over an AppCompat one (AppCompat's SupportActionModeWrapper). */
public class FrameworkActionMode extends j.f {
    public FrameworkActionMode(Context context, j.a_2 mode) {
        super(context, mode);
    }
}
