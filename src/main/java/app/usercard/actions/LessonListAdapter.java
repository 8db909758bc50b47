/*
 * Binds a grouped lesson list in which header rows show a group's title and item rows show one
 * LessonEntity. An item row shows the lesson's name and the count of non-whitespace characters in
 * its texts, with click listeners on several sub-views and a wrapped row of buttons built from
 * those texts. The GroupedAdapter base gets both layouts and the data source in the constructor
 * and maps an adapter position to its data item, group index and position in the group. The bind
 * methods read all three for each row. Callers of TagsProvider get the sections list.
 */
package app.usercard.actions;

import collections.ListUtils;
import kotlin.collections.EmptyList;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.click.BookClickListener;
import app.db.favorite.LessonEntity;
import app.dictation.DispatchRunnable;
import app.listener2.TagsProvider;
import app.ui2.ActionDispatcher;
import app.util3.AppUtils;
import com.ou.android.customui.WrapLineView;
import com.ou.zhika.R;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import text.TextUtils2;
import ocr.OcrClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LessonListAdapter extends GroupedAdapter implements TagsProvider {

    /**
     * Starts empty and is returned as the same instance by getTags, so callers see any later
     * changes to it.
     */
    public final ArrayList sections = ListUtils.newArrayList(EmptyList.INSTANCE);
    public ActionDispatcher lessonCallback;

    public boolean selectionMode;

    public LessonListAdapter(UserLessonListActivity activity, N0 datas) {
        super(activity, R.layout.lesson_list_section, R.layout.flat_list_item, datas);
    }

    @Override
    public void bindItemViewHolder(GroupedViewHolder holder, int position) {
        // A holder of any other type binds nothing instead of failing on a cast.
        WordHolder lessonHolder = (WordHolder) ((holder instanceof WordHolder) ? holder : null);
        if (lessonHolder != null) {
            LessonEntity lessonEntity = (LessonEntity) getDataItem(position);
            if (lessonEntity != null) {
                Integer groupIdx = getGroupIndex(position);
                // A position with no group falls back to group 0; this index is only handed to the
                // OcrClient below.
                int groupIndex = groupIdx != null ? groupIdx.intValue() : 0;
                LessonEntity lesson = (LessonEntity) getDataItem(position);
                if (lesson != null) {
                    Integer positionInGroup = getPositionInGroup(position);
                    // Without a position in the group nothing is bound, and the recycled row keeps
                    // whatever it showed before.
                    if (positionInGroup != null) {
                        int posInGroup = positionInGroup.intValue();
                        String lessonName = lesson.getLessonName();
                        lessonHolder.wordView.setText(lessonName);

                        // The count is characters, not words: after whitespace is removed, "ab c"
                        // gives 3, and null texts give 0.
                        String texts = lesson.getTexts();
                        int wordCount = 0;
                        if (texts != null) {
                            String string = TextUtils2.removeWhitespace(texts);
                            wordCount = string.length();
                        }

                        String format = context.getString(R.string.lesson_item_info_format, wordCount);
                        lessonHolder.meaningView.setText(format);

                        // Each listener captures the lesson and its position in the group at bind
                        // time, so rebinding a recycled row replaces the old listeners.
                        BookClickListener listener = new BookClickListener(this, posInGroup, lesson, 2);
                        lessonHolder.statusView.setOnClickListener(listener);

                        // The three LessonItemClickListener instances differ only in their last
                        // argument: 0, 1 and 2 for exampleView, countView and dateView.
                        LessonItemClickListener itemClickListener = new LessonItemClickListener(this, posInGroup, lesson, 0);
                        lessonHolder.exampleView.setOnClickListener(itemClickListener);

                        itemClickListener = new LessonItemClickListener(this, posInGroup, lesson, 1);
                        lessonHolder.countView.setOnClickListener(itemClickListener);
                        itemClickListener = new LessonItemClickListener(this, posInGroup, lesson, 2);
                        lessonHolder.dateView.setOnClickListener(itemClickListener);

                        OcrClient ocrClient = new OcrClient(this, posInGroup, lesson, groupIndex, position, lessonEntity);
                        // The buttons are split from the same texts that were counted above, and
                        // ocrClient is handed in with the group index, both positions and the
                        // entity.
                        Collection buttons = (Collection) AppUtils.splitToButtons(lesson.getTexts(), ocrClient, true);

                        View[] buttonArray = (View[]) buttons.toArray(new View[0]);

                        WrapLineView wrapLineView = lessonHolder.wrapLineView;
                        // setItemViews replaces any buttons left from the row's previous binding.
                        // The runnable is posted, so it runs on the UI thread after this bind
                        // returns.
                        wrapLineView.setItemViews(buttonArray);
                        wrapLineView.post(new DispatchRunnable(15, lessonHolder));
                    }
                }
            }
        }
    }

    @Override
    public void bindHeaderViewHolder(GroupedViewHolder holder, int position) {
        // Same type check as for items: other holders are left untouched.
        SingleTextHolder titleHolder = (SingleTextHolder) ((holder instanceof SingleTextHolder) ? holder : null);
        if (titleHolder != null) {
            // A null title leaves the header's previous text in place.
            String title = (String) getChildItem(position);
            if (title != null) {
                titleHolder.titleView.setText(title);
            }
        }
    }

    @Override
    public GroupedViewHolder createItemViewHolder(ViewGroup parent) {
        return new WordHolder(inflateHeaderView());
    }

    @Override
    public GroupedViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new SingleTextHolder(inflateItemView());
    }

    @Override
    public List getTags() {
        return sections;
    }
}
