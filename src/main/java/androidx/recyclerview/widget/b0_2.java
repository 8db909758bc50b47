package androidx.recyclerview.widget;

/** AndroidX's RecyclerView.Adapter under the obfuscated name that the app's adapters extend. */
public abstract class b0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
