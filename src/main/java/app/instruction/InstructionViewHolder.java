package app.instruction;

import android.view.View;
import android.widget.TextView;

import app.adapter2.GroupedViewHolder;
import com.ou.zhika.R;

/**
 * Row of the instructions list (ReviewAdapter type 3): the instruction title.
 */
public final class InstructionViewHolder extends GroupedViewHolder {
    public final TextView titleView;

    public InstructionViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
    }
}
