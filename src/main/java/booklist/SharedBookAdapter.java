package booklist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;
import app.click.BookItemHolder;
import app.dictation.ClickAction;
import app.plan.PlanViewHelper;

import com.ou.zhika.R;
import com.ou.zhika.managers.onlinebook.OnlineBook;

import java.util.List;

/**
 * The books the signed-in user has shared (SharedBooksActivity), one OnlineBook per row. A row's
 * action button opens the delete sheet (ClickAction kind 1); taps on the row itself go to the
 * list's item click listener, so rows get no click listener here.
 */
public final class SharedBookAdapter extends FlatAdapter {

    public SharedBookAdapter(int itemLayoutRes, Context context, List books) {
        super(itemLayoutRes, context, books);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookItemHolder(inflateItemView());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookItemHolder holder = (BookItemHolder) viewHolder;
        OnlineBook book = (OnlineBook) items.get(position);
        holder.bookNameView.setText(book.getBookName());
        holder.bookDescView.setText(book.getBookDesc());
        String category = book.getBookCategory();
        holder.categoryView.setText(category);
        // A null category hides both the icon and the text, as in the online books list.
        PlanViewHelper.setGone(holder.categoryView, category == null);
        PlanViewHelper.setGone(holder.categoryImageView, category == null);
        holder.authorView.setText(book.getUserName());
        Integer lessons = book.getLessonsCount();
        holder.lessonsView.setText("" + (lessons != null ? lessons : 0) + context.getString(R.string.lesson_unit));
        Integer downloads = book.getDownloads();
        holder.downloadsView.setText("" + (downloads != null ? downloads : 0));
        holder.actionButton.setOnClickListener(new ClickAction(this, 1, holder));
    }
}
