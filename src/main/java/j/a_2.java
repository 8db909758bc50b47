package j;

/** AppCompat's ActionMode under the obfuscated name that the action-mode callback receives. */
public abstract class a_2 extends androidx.appcompat.view.ActionMode {
}
