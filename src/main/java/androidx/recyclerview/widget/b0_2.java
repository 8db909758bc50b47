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

    /** Binds the row at position; the app's adapters override this, m, or onBindViewHolder itself. */
    public void bindHolder(VH holder, int position) {
        m(holder, position);
    }

    /** bindHolder under the obfuscated name. */
    public void m(VH holder, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no rows");
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindHolder(holder, position);
    }

    /** Makes the holder of a new row; the app's adapters override this or onCreateViewHolder itself. */
    public VH createHolder(android.view.ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no rows");
    }

    @Override
    public VH onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
