package androidx.recyclerview.widget;

/** AndroidX's LinearSnapHelper under the obfuscated name that the code builds. */
public class U_2 extends LinearSnapHelper {
    /** The argument is the flags of the obfuscated constructor and is not used. */
    public U_2(int flags) {
    }

    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
