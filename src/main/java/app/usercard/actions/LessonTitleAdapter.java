/*
 * A flat RecyclerView adapter that shows only each LessonEntity's name in a LessonTitleHolder. The
 * FlatAdapter base holds the layout, context and items and inflates the row views.
 */
package app.usercard.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.FlatAdapter;
import app.db.favorite.LessonEntity;

import java.util.List;

public final class LessonTitleAdapter extends FlatAdapter {

    public LessonTitleAdapter(int layoutResId, Context context, List items) {
        super(layoutResId, context, items);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LessonTitleHolder holder = (LessonTitleHolder) viewHolder;
        // Item listeners are set before the text. The cast assumes every entry in items is a
        // LessonEntity.
        setupItemListeners(holder, position);
        LessonEntity entity = (LessonEntity) this.items.get(position);
        String lessonName = entity.getLessonName();
        holder.titleView.setText(lessonName);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView();
        return new LessonTitleHolder(view);
    }
}
