/*
 * Grouped RecyclerView adapter that lists lessons under unit headers. Item binding finds the
 * matching lesson in itemList, fills title, word count, a last-studied marker, text chips and four
 * action buttons, and colours the title and fourth button from settings and stored records. Header
 * binding shows either a summed word count or the unit name. selectionMode and selectedItems,
 * which getTags returns, dim unselected rows and disable every row's buttons. updateSelectedLesson
 * writes the last studied lesson id to config, which the marker reads on the next bind.
 */
package app.lesson2;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.config2.SettingsStore;
import app.core2.AppCompatUtils;
import app.dictionary.Book;
import app.dictionary.LessonItem;
import app.helper.AppHelper;
import app.lesson.UnitItem;
import app.listener2.ItemIndex;
import app.listener2.TagsProvider;
import java.lang.ref.WeakReference;
import app.settings.AppUtilsKt;
import app.util4.AppUtils;
import text.TextUtils2;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.app.ate.TEApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LessonListAdapter extends GroupedAdapter implements TagsProvider {

    /**
     * Its children are flattened and searched when binding an item to find the entry with matching
     * ids.
     */
    public N0 itemList;
    /**
     * Its bookId is compared with the configured current book, both for the marker and in
     * updateSelectedLesson.
     */
    public Book currentCourse;

    /**
     * Holds ItemIndex entries; a row counts as selected when an ItemIndex built from its position
     * and the list [0] is contained here.
     */
    public List selectedItems;

    public boolean selectionMode;
    public WeakReference<PartLessonFragment> selector;

    public LessonListAdapter(
            Context context,
            int itemLayout,
            int headerLayout,
            N0 itemList) {

        super(context, itemLayout, headerLayout, itemList);
    }

    /**
     * Binds one lesson row; holders of another type and null data items leave the row untouched.
     */
    @Override
    public final void bindItemViewHolder(GroupedViewHolder holder0, int position) {
        LessonViewHolder holder;
        if (holder0 instanceof LessonViewHolder) {
            holder = (LessonViewHolder) holder0;
        } else {
            holder = null;
        }

        if (holder != null) {
            Object selectedItem = this.getDataItem(position);
            LessonItem selectedLesson = ((LessonItem)selectedItem);
            if (selectedLesson != null) {
                // first entry with the same part, unit and lesson ids
                Iterator iterator = kotlin.collections.CollectionsKt.flatten((ArrayList) this.itemList.children).iterator();
                Object found;
                LessonItem candidate;
                // Walks every group's children in order and stops at the first whose part, unit
                // and lesson ids all equal the row's; areEqual treats two nulls as equal.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = iterator.next();
                    candidate = (LessonItem) found;
                } while (!Intrinsics.areEqual(candidate.getPartId(), selectedLesson.getPartId())
                        || !Intrinsics.areEqual(candidate.getUnitId(), selectedLesson.getUnitId())
                        || !Intrinsics.areEqual(candidate.getLessonId(), selectedLesson.getLessonId()));

                // With no match the row's own item is used; matchedLesson only drives the
                // colouring below, while texts come from selectedLesson.
                LessonItem matchedLesson = found != null ? (LessonItem)found : selectedLesson;

                // A missing group index or in-group position defaults to 0; both are passed to
                // every click listener.
                Integer groupIndex = this.getGroupIndex(position);
                int groupPosition = groupIndex != null ? groupIndex : 0;

                Integer itemIndexInGroup = this.getPositionInGroup(position);
                int childPosition = itemIndexInGroup != null ? itemIndexInGroup : 0;

                String lessonName = selectedLesson.getLessonName();
                TextView titleText = holder.titleText;
                titleText.setText(lessonName);

                Integer lessonId = selectedLesson.getLessonId();
                Book course = this.currentCourse;
                // 8 is View.GONE and 0 is View.VISIBLE; the subtitle shows only when the course's
                // book id equals currentBookId and this lesson id equals lastStudyLessonId, and
                // any null keeps it gone.
                int visibility = 8;
                if (course != null) {
                    Integer bookId = course.bookId;
                    if (bookId != null) {
                        int bookIdValue = bookId.intValue();
                        if (lessonId != null) {
                            int lessonIdValue = lessonId.intValue();
                            Object lazyInstance = SettingsStore.lazyInstance;
                            if (AppUtilsKt.getConfigHolder().currentBookId == bookIdValue
                                    && AppUtilsKt.getConfigHolder().lastStudyLessonId == lessonIdValue) {
                                visibility = 0;
                            }
                        }
                    }
                }

                TextView subtitleText = holder.subtitleText;
                subtitleText.setVisibility(visibility);

                String texts = selectedLesson.getTexts();
                int words = 0;
                if (texts != null) {
                    // Counts characters left after TextUtils2.removeWhitespace; null texts give 0.
                    words = TextUtils2.removeWhitespace(texts).length();
                }

                // The resource string is formatted with the count as its only argument.
                String wordCountText = context.getString(2131886573, words);

                TextView metaText = holder.metaText;
                metaText.setText(wordCountText);

                View firstButton = holder.firstButton;
                // All four buttons get the same positions and lesson; the last constructor
                // argument, 0 to 3, tells the listeners apart.
                firstButton.setOnClickListener(new ActionClickListener(this, groupPosition, childPosition, selectedLesson, 0));

                View secondButton = holder.secondButton;
                secondButton.setOnClickListener(new ActionClickListener(this, groupPosition, childPosition, selectedLesson, 1));

                View thirdButton = holder.thirdButton;
                thirdButton.setOnClickListener(new ActionClickListener(this, groupPosition, childPosition, selectedLesson, 2));

                View fourthButton = holder.fourthButton;
                fourthButton.setOnClickListener(new ActionClickListener(this, groupPosition, childPosition, selectedLesson, 3));

                LessonTextListener tapListener = new LessonTextListener(this, groupPosition, childPosition, selectedLesson);
                // While selecting, null is passed instead of the tap listener, so the chips get no
                // tap handling.
                View[] itemViews = (View[]) ((Collection) app.util3.AppUtils.splitToButtons(
                        selectedLesson.getTexts(), this.selectionMode ? null : tapListener, true)).toArray(new View[0]);
                WrapLineView wrapLineView = holder.getWrapLineView();

                wrapLineView.setItemViews(itemViews);
                // Chip layout is queued with post through ViewUpdateTask kind 0 instead of running
                // during the bind.
                wrapLineView.post(new ViewUpdateTask(0, holder));

                Object lazyInstance = SettingsStore.lazyInstance;

                boolean showEditFlag = AppUtilsKt.getConfigHolder().lessonShowEditFlag;
                int defaultColor = 2131034164;
                // With the edit flag off, or a part id of 101 or more, title and fourth button
                // share one colour; unit 1001 uses the other colour for both; otherwise the title
                // takes the first colour only when getLessonTitle equals the lesson name, and the
                // button takes the other colour only when a stored record exists.
                if (showEditFlag) {
                    Integer partId = matchedLesson.getPartId();
                    // A null part id is treated as 0, so it falls through to the unit checks.
                    if ((partId != null ? partId.intValue() : 0) >= 101) {
                        Context appContext = TEApplication.appContext;
                        titleText.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164));
                        fourthButton.setBackgroundTintList(ColorStateList.valueOf(
                                AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164)));
                    } else {
                        Integer unitId = matchedLesson.getUnitId();
                        if (unitId == null || unitId.intValue() != 1001) {
                            int titleColor = Intrinsics.areEqual(AppUtils.getLessonTitle(matchedLesson), matchedLesson.getLessonName())
                                    ? 2131034164 : 2131034163;
                            Context appContext = TEApplication.appContext;
                            titleText.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), titleColor));
                            int tintColor = AppUtils.findLessonRecord(matchedLesson) != null ? 2131034163 : defaultColor;
                            fourthButton.setBackgroundTintList(ColorStateList.valueOf(
                                    AppHelper.getColorCompat(AppCompatUtils.getAppContext(), tintColor)));
                        } else {
                            Context appContext = TEApplication.appContext;
                            titleText.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034163));
                            fourthButton.setBackgroundTintList(ColorStateList.valueOf(
                                    AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034163)));
                        }
                    }
                } else {
                    Context appContext = TEApplication.appContext;
                    titleText.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164));
                    fourthButton.setBackgroundTintList(ColorStateList.valueOf(
                            AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164)));
                }

                boolean selecting = this.selectionMode;
                float itemAlpha;
                // Example: at position 4 the row stays fully opaque only if selectedItems contains
                // ItemIndex(4, [0]); this relies on ItemIndex equality.
                if (selecting) {
                    List selected = this.selectedItems;
                    ArrayList indexes = CollectionsKt.arrayListOf(new Integer[]{0});
                    if (!selected.contains(new ItemIndex(position, indexes))) {
                        itemAlpha = 0.5F;
                    } else {
                        itemAlpha = 1.0F;
                    }
                } else {
                    itemAlpha = 1.0F;
                }

                View container = holder.getContainer();
                container.setAlpha(itemAlpha);
                boolean isSelected;
                // The same containment test sets the container's selected state, and it is false
                // whenever selection mode is off.
                if (this.selectionMode) {
                    List selected = this.selectedItems;
                    ArrayList indexes = CollectionsKt.arrayListOf(new Integer[]{0});
                    if (selected.contains(new ItemIndex(position, indexes))) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                } else {
                    isSelected = false;
                }

                container.setSelected(isSelected);
                // Rows are recycled, so each branch sets every alpha and enabled flag; the early
                // return skips re-enabling, and while selecting all four buttons are disabled even
                // on selected rows.
                if (selecting) {
                    titleText.setAlpha(0.5F);
                    metaText.setAlpha(0.5F);
                    wrapLineView.setAlpha(0.5F);
                    fourthButton.setEnabled(false);
                    thirdButton.setEnabled(false);
                    secondButton.setEnabled(false);
                    firstButton.setEnabled(false);
                    return;
                }
                titleText.setAlpha(1.0F);
                metaText.setAlpha(1.0F);
                wrapLineView.setAlpha(1.0F);
                fourthButton.setEnabled(true);
                thirdButton.setEnabled(true);
                secondButton.setEnabled(true);
                firstButton.setEnabled(true);
            }
        }
    }

    /**
     * Header text depends on the unit: part ids of 101 or more show a word total for the group,
     * unit 1001 shows its name only when lessonShowEditFlag is set, and any other unit shows its
     * name.
     */
    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder holder0, int headerIndex) {
        TitleViewHolder holder = null;
        if (holder0 instanceof TitleViewHolder) {
            holder = (TitleViewHolder) holder0;
        }

        if (holder != null) {
            Object headerItem = this.getChildItem(headerIndex);
            UnitItem headerItem0 = ((UnitItem)headerItem);
            if (headerItem0 != null) {
                Integer partId = headerItem0.partId;
                // A null part id is treated as 0, so such headers never take the word-total
                // branch.
                int partId0 = partId != null ? partId.intValue() : 0;

                TextView titleView = holder.titleView;
                if (partId0 >= 101) {
                    Integer indexInGroup = this.getGroupIndex(headerIndex);
                    int groupIndex = indexInGroup != null ? indexInGroup.intValue() : 0;

                    int wordSum = 0;

                    // Sums the whitespace-stripped length of each child's texts; lessons of 3 and
                    // 5 such characters give 8, and null texts add 0.
                    for (LessonItem it : (List<LessonItem>) this.groups.getChildren(groupIndex)) {
                        String texts = it.getTexts();
                        wordSum += texts != null ? TextUtils2.removeWhitespace(texts).length() : 0;
                    }

                    Object[] args = new Object[]{wordSum};

                    Context appContext = TEApplication.appContext;

                    String text = AppCompatUtils.getAppContext()
                            .getString(2131886586, Arrays.copyOf(args, args.length));

                    Intrinsics.checkNotNull(text);

                    titleView.setText(text);
                } else {
                    Integer unitId = headerItem0.unitId;
                    if (unitId != null && unitId == 1001) {
                        Object lazyInstance = SettingsStore.lazyInstance;

                        String title;
                        if (AppUtilsKt.getConfigHolder().lessonShowEditFlag) {
                            title = headerItem0.unitName;
                        } else {
                            title = null;
                        }

                        titleView.setText(title);
                    } else {
                        String unitName = headerItem0.unitName;
                        titleView.setText(unitName);
                    }
                }
            }
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup parent) {
        return new LessonViewHolder(this.inflateHeaderView());
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new TitleViewHolder(this.inflateItemView());
    }

    /**
     * Changes config only when the course has a book id equal to currentBookId and lessonId is
     * non-null; it does not refresh any rows itself.
     */
    public final void updateSelectedLesson(Integer lessonId) {
        if (this.currentCourse != null) {

            Integer bookId = this.currentCourse.bookId;
            if (bookId != null) {
                int bookId1 = bookId.intValue();
                if (lessonId != null) {
                    int lessonId1 = lessonId.intValue();
                    Object lazyInstance = SettingsStore.lazyInstance;

                    if (AppUtilsKt.getConfigHolder().currentBookId == bookId1) {
                        AppUtilsKt.getConfigHolder().setLastStudyLessonId(lessonId1);
                    }
                }
            }
        }
    }

    /**
     * Returns the selectedItems list itself, so changes made through it affect the selection test
     * during binding.
     */
    @Override
    public final List getTags() {
        return this.selectedItems;
    }

    /** notifyDataSetChanged under the name the word list screen calls. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
