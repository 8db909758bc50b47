/*
 * Adapter behind a single-choice dialog list. It keeps the checked index in selection. A tap goes
 * through select, which moves selection, redraws every row so only one stays checked, and then
 * passes the dialog, the index and the row text to callback.
 */
package app.choice;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The rows of a single-choice dialog (AppCompatUtils.showSingleChoiceDialog): one radio button
 * per item, the selected one checked. A tap selects the row and calls callback with the dialog,
 * the index and the item's text.
 */
public class SingleChoiceAdapter extends b0_2<SingleChoiceAdapter.ChoiceHolder> {
    public final MaterialDialog dialog;
    public List items;
    public Function3 callback;
    public int selection;

    public SingleChoiceAdapter(MaterialDialog dialog, List items, int initialSelection, Function3 callback) {
        this.dialog = dialog;
        this.items = items;
        this.selection = initialSelection;
        this.callback = callback;
    }

    /** Shows the current items again, after items or callback were replaced. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioButton button = new RadioButton(parent.getContext());
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ChoiceHolder holder = new ChoiceHolder(button);
        // The position is read when the click happens, not when the holder is created. A holder is
        // reused for different rows, and an unbound holder reports -1, which select rejects.
        button.setOnClickListener(v -> select(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        holder.button.setText(String.valueOf(items.get(position)));
        // Every bind recomputes the check from selection. A recycled button therefore never keeps
        // the checked state of the row it showed before.
        holder.button.setChecked(position == selection);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void select(int position) {
        // This ignores stale or unbound positions, for example -1, or an index left over after
        // items shrank. Without it, items.get would throw.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selection = position;
        // A full refresh is needed because the previously checked row must also be rebound to
        // clear its check, not just the newly tapped one.
        notifyDataSetChanged();
        if (callback != null) {
            // The callback gets the same String.valueOf text that the row displays, so a null item
            // arrives as the text "null".
            callback.invoke(dialog, position, String.valueOf(items.get(position)));
        }
    }

    public static final class ChoiceHolder extends RecyclerView.ViewHolder {
        public final RadioButton button;

        public ChoiceHolder(RadioButton button) {
            super(button);
            this.button = button;
        }
    }
}
