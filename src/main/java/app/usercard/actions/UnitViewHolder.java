package app.usercard.actions;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;
import com.ou.zhika.R;

/**
 * Holder for a swipeable unit row: the title, the word-count info and a more button.
 */
public final class UnitViewHolder extends SimpleViewHolder {

    public final TextView titleView;
    public final TextView infoView;
    /**
     * The more button. Its click listener is set again on every bind.
     */
    public final Button actionButton;

    public UnitViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.lesson_title_text);
        infoView = view.findViewById(R.id.item_info_text);
        actionButton = view.findViewById(R.id.more_button);
        Button previewButton = view.findViewById(R.id.preview_button);
        Button deleteButton = view.findViewById(R.id.delete_button);
        LinearLayout swipeContainer = view.findViewById(R.id.swipe_layout);
    }

    /** Closes the row's swipe menu when it is open (the swipe list wraps the row in a SwipeMenuLayout). */
    public void collapse() {
        View row = itemView;
        if (row instanceof com.yanzhenjie.recyclerview.SwipeMenuLayout && ((com.yanzhenjie.recyclerview.SwipeMenuLayout) row).isMenuOpen()) {
            ((com.yanzhenjie.recyclerview.SwipeMenuLayout) row).smoothCloseMenu();
        }
    }

    /** Puts the row and its more button back to their resting (not pressed, not selected) state. */
    public void reset() {
        itemView.setPressed(false);
        actionButton.setPressed(false);
        actionButton.setSelected(false);
        itemView.refreshDrawableState();
    }
}
