package androidx.recyclerview.widget;

/** AndroidX's ItemTouchHelper.SimpleCallback under the obfuscated name that the app's drag callback extends. */
public abstract class K extends ItemTouchHelper.SimpleCallback {
    public K(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }
}
