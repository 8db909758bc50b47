/*
 * Binds lesson cards and their headers in a grouped list. Each card shows the lesson name and the
 * count of non-whitespace characters, and has three action buttons wired to LessonClickListener
 * ids 0, 1 and 2. The lesson text is split into tag buttons placed in a wrapping layout.
 * LessonClickListener reads the owner field to reach the activity. Header cells show the group's
 * string.
 */
package app.knownwords;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.e1_2;
import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.dictionary.LessonItem;
import app.plan.PlanViewHelper;
import ref.ActivityRef;
import app.dictation.DispatchRunnable;
import app.util3.AppUtils;
import text.TextUtils2;

import com.ou.android.customui.WrapLineView;

import java.util.Collection;

public final class LessonAdapter extends GroupedAdapter {
    /**
     * LessonClickListener uses this to reach the activity; while it is null, card button clicks do
     * nothing.
     */
    public ActivityRef owner;

    @Override
    public final void bindItemViewHolder(GroupedViewHolder holder, int position) {
        LazyValue lazyValue = (holder instanceof LazyValue) ? (LazyValue) holder : null;
        if (lazyValue != null) {
            LessonItem lessonItem = (LessonItem) getDataItem(position);
            if (lessonItem != null) {
                lazyValue.topBool.setText(lessonItem.getLessonName());
                // 8 is View.GONE, so the badge takes no space.
                lazyValue.badge.setVisibility(8);
                String texts = lessonItem.getTexts();
                // Whitespace is not counted, e.g. "a b c" counts 3; null texts count 0.
                int length = texts != null ? TextUtils2.removeWhitespace(texts).length() : 0;
                lazyValue.countText.setText(context.getString(2131886573, length));
                Button button = lazyValue.button;
                // This button can be absent from the holder, so it is hidden only when present.
                if (button != null) {
                    PlanViewHelper.setGone(button, true);
                }
                // Each listener captures this lessonItem, so clicks act on the lesson bound at
                // that moment even if the holder is reused later.
                lazyValue.button1.setOnClickListener(new LessonClickListener(this, lessonItem, 0));
                lazyValue.button2.setOnClickListener(new LessonClickListener(this, lessonItem, 1));
                lazyValue.button3.setOnClickListener(new LessonClickListener(this, lessonItem, 2));
                e1_2 itemFactory = new e1_2(20, this);
                Collection buttons = (Collection) AppUtils.splitToButtons(lessonItem.getTexts(), itemFactory, true);
                WrapLineView tagLayout = lazyValue.tagLayout;
                // The collection is copied into a View array, because the tag layout takes an
                // array.
                tagLayout.setItemViews((View[]) buttons.toArray(new View[0]));
                // post defers the runnable to a later message-loop pass, after the new item views
                // have been set.
                tagLayout.post(new DispatchRunnable(28, lazyValue));
            }
        }
    }

    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder holder, int position) {
        CharacterViewHolder characterViewHolder = (holder instanceof CharacterViewHolder) ? (CharacterViewHolder) holder : null;
        if (characterViewHolder != null) {
            String chars = (String) getChildItem(position);
            if (chars != null) {
                characterViewHolder.label.setText(chars);
            }
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup parent) {
        View itemView = inflateHeaderView();
        // -1 and -2 give full width and wrap-content height.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LazyValue(itemView);
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup parent) {
        View headerView = inflateItemView();
        headerView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CharacterViewHolder(headerView);
    }

    public LessonAdapter(Context context, int itemLayout, int headerLayout, N0 groupedList) {
        super(context, itemLayout, headerLayout, groupedList);
    }
}
