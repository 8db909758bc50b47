package app.booklist;

import android.view.View;

import actions.BookItemActionListener;
import app.click.OnlineBookAdapter;

/**
 * Click on one button of a book row; the adapter's keyword holds the row action listener of the
 * book list, and code tells it which button was pressed.
 */
public final class LessonClickListener implements View.OnClickListener {
    public final OnlineBookAdapter adapter;
    public final int position;
    public final int code;

    public LessonClickListener(OnlineBookAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        ((BookItemActionListener) adapter.getKeyword()).onItemAction(position, code);
    }
}
