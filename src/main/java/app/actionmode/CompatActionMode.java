package app.actionmode;

/** AppCompat's ActionMode under the invented name that the action-mode callbacks receive. */
public abstract class CompatActionMode extends j.a_2 {
}
