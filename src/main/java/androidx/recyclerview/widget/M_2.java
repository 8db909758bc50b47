package androidx.recyclerview.widget;

/** AndroidX's ItemTouchHelper under the obfuscated name that the app's drag helper extends. */
public class M_2 extends ItemTouchHelper {
    public M_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
