package com.google.android.material.textfield;

import android.animation.Animator;
import android.widget.CompoundButton;

/**
 * A text field's end-icon delegate as the copied animator listener (AnimatorCallbacks kind 6)
 * reads it: c the end icon, j its checked state, p the animator started next. Material keeps
 * these package-private and runs its own listener; nothing in the app builds this.
 */
public class l_2 {
    public CompoundButton c;
    public boolean j;
    public Animator p;
}
