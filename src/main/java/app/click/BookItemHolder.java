package app.click;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter2.SimpleViewHolder;

import com.ou.zhika.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

/**
 * Row of the shared-books list (booklist.SharedBookAdapter): the book's texts and its action
 * button. The swipe list wraps the row in a SwipeMenuLayout, which collapse() closes.
 */
public final class BookItemHolder extends SimpleViewHolder {
    public final TextView bookNameView;
    public final TextView bookDescView;
    public final View categoryImageView;
    public final TextView categoryView;
    public final TextView authorView;
    public final TextView lessonsView;
    public final TextView downloadsView;
    public final Button actionButton;

    public BookItemHolder(View view) {
        super(view);
        bookNameView = view.findViewById(R.id.book_name);
        bookDescView = view.findViewById(R.id.book_description);
        categoryImageView = view.findViewById(R.id.category_image);
        categoryView = view.findViewById(R.id.category);
        authorView = view.findViewById(R.id.author);
        lessonsView = view.findViewById(R.id.lessons);
        downloadsView = view.findViewById(R.id.download_number);
        actionButton = view.findViewById(R.id.click_mark);
    }

    /** Closes the row's swipe menu when it is open. */
    public void collapse() {
        View row = itemView;
        if (row instanceof SwipeMenuLayout && ((SwipeMenuLayout) row).isMenuOpen()) {
            ((SwipeMenuLayout) row).smoothCloseMenu();
        }
    }

    /** Puts the row and its action button back to their resting (not pressed, not selected) state. */
    public void reset() {
        itemView.setPressed(false);
        actionButton.setPressed(false);
        actionButton.setSelected(false);
        itemView.refreshDrawableState();
    }
}
