/*
 * Keeps the title view of an instructions-list group header for the adapter to fill.
 */
package app.instruction;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Group header of the instructions list (ReviewAdapter type 3).
 */
public final class InstructionBlankViewHolder extends GroupedViewHolder {
    public final TextView titleView;

    public InstructionBlankViewHolder(View itemView) {
        super(itemView);
        // Looked up once so each rebind reuses it; a layout without tvTitle leaves it null.
        this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
    }
}
