package androidx.recyclerview.widget;

/** AndroidX's RecyclerView.Adapter under the obfuscated name that the app's adapters extend. */
public abstract class b0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** notifyDataSetChanged under the obfuscated name that the favorites screen calls. */
    public final void f() {
        notifyDataSetChanged();
    }

    /** notifyItemChanged under the obfuscated name that the dictation lists call. */
    public final void g(int position) {
        notifyItemChanged(position);
    }
}
