/*
 * Binds grouped RecyclerView rows for several screens, chosen by the final type passed to the
 * constructor: 0 for dictation reviews, 1 for online lessons, 2 for plan lessons, 3 for favorite
 * words and any other value for favorite lessons. GroupedAdapter supplies the data container and
 * the position helpers. createHeaderViewHolder and createItemViewHolder build the holder class
 * that matches type, and bindHeaderViewHolder and bindItemViewHolder cast the holder and the item
 * at a position back to the classes for that same type. Lesson-style rows turn their text into
 * word views through createWordViews and attach click listeners that carry the group index,
 * position and item.
 */
package app.review;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.N0;

import com.ou.android.customui.WrapLineView;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.onlinebook.OnlineLesson;

import app.adapter2.GroupedAdapter;
import app.adapter2.GroupedViewHolder;
import app.core2.AppCompatUtils;
import app.dictation.ClickAction;
import app.dictation.DispatchRunnable;
import app.dictation4.DictationReview;
import app.dictionary.LessonItem;
import app.favorites.FavoriteClickListener;
import app.favorites.FavoriteHeaderHolder;
import app.favorites.FavoriteLessonHolder;
import app.favorites.FavoriteWordHeaderHolder;
import app.favorites.FavoriteWordHolder;
import app.handler.ResourceHandler;
import app.helper.AppHelper;
import app.listener2.SelectableTextListener;
import app.model.StringFormatter;
import app.onlinebook.UnitGroup;
import app.plan.PlanViewHelper;
import app.plan.ui.PlanHeaderHolder;
import app.plan.ui.PlanItemClickListener;
import app.plan.ui.PlanLessonHolder;
import app.settings.AppUtilsKt;
import app.util4.AppUtils;

import config.AppConfig;

import lessons.LessonActionListener;
import lessons.LessonItemHolder;
import lessons.LessonWordListener;
import lessons.UnitHeaderHolder;

import text.TextUtils2;

import java.util.Collection;
import java.util.List;

public final class ReviewListAdapter extends GroupedAdapter {
    /**
     * Fixed at construction, so the create and bind methods always agree on the holder and item
     * classes; a mismatch would make bind do nothing because of the instanceof checks.
     */
    public final int type;
    /**
     * Set by the owner after construction; the review fragment stores its ActionDispatcher here.
     */
    public Object listener;

    public ReviewListAdapter(Context context, int headerViewId, int itemViewId, N0 container, int viewType) {
        super(context, headerViewId, itemViewId, container);
        this.type = viewType;
    }

    @Override
    public final void bindItemViewHolder(GroupedViewHolder holder, int position) {
        Context context = this.context;
        // Types 0 to 3 have their own branches; any other value, negative ones included, falls to
        // the default favorite-lesson branch.
        switch (type) {
            case 0: {
                ReviewItemHolder review = holder instanceof ReviewItemHolder ? (ReviewItemHolder) holder : null;
                if (review != null) {
                    // Items here are app.dictation4 review objects, which is what
                    // DictationReviewFragment.loadReviews fills the list with.
                    DictationReview rev = (DictationReview) getDataItem(position);
                    if (rev != null) {
                        getGroupIndex(position);
                        String dictPlace2 = rev.text;
                        TextView dictchange3 = review.textView;
                        dictchange3.setText(dictPlace2);
                        // Turning off font padding removes the extra top and bottom space TextView
                        // reserves, and the typeface comes from the config holder's card font.
                        dictchange3.setIncludeFontPadding(false);
                        // Read first so the config class is initialized
                        Object config = AppConfig.lazyInstance;
                        dictchange3.setTypeface(AppUtilsKt.getConfigHolder().cardFont.getTypeSpace());
                        byte[] dictByte2 = rev.imageData;
                        ImageView dictImg3 = review.imageView;
                        // Clearing the bitmap when there is no image data keeps a recycled holder
                        // from still showing the picture of the row it bound before.
                        if (dictByte2 != null) {
                            dictImg3.setImageBitmap(app.ui.text.AppUtils.decodeBitmap(dictByte2));
                        } else {
                            dictImg3.setImageBitmap(null);
                        }
                        String dictText3 = rev.textScan;
                        TextView dictScan3 = review.scanTextView;
                        dictScan3.setText(dictText3);
                        // The scan text is set, and the view is hidden only when there is no
                        // scan text.
                        PlanViewHelper.setGone(dictScan3, dictText3 == null || dictText3.length() == 0);
                    }
                    return;
                }
                return;
            }
            case 1: {
                LessonItemHolder lesson = holder instanceof LessonItemHolder ? (LessonItemHolder) holder : null;
                if (lesson != null) {
                    OnlineLesson book = (OnlineLesson) getDataItem(position);
                    if (book != null) {
                        // The group index and the position inside the group both fall back to 0
                        // when the helpers return null. Unlike the plan and favorite branches,
                        // these listeners receive the position inside the group rather than the
                        // adapter position.
                        Integer book2 = getGroupIndex(position);
                        int i = book2 != null ? book2.intValue() : 0;
                        Integer dictPlace = getPositionInGroup(position);
                        int lesson2;
                        if (dictPlace != null) {
                            lesson2 = dictPlace;
                        } else {
                            lesson2 = 0;
                        }
                        // AppUtils here is app.util4.AppUtils, which also supplies the lesson
                        // texts that become word views below.
                        String getChapterPos = AppUtils.getLessonTitle(book);
                        TextView lessonAt = lesson.titleView;
                        lessonAt.setText(getChapterPos);
                        // The count shown is the lesson's text length from
                        // AppCompatUtils.getTextLength, formatted into a string resource; case 2
                        // and the default branch use the same resource with a whitespace-stripped
                        // length.
                        Object[] edit = {Integer.valueOf(AppCompatUtils.getTextLength(book))};
                        String edited = context.getString(2131886573, edit);
                        lesson.countView.setText(edited);
                        // The delete, define and dictionary buttons get separate listeners that
                        // differ only in the trailing code 0, 1 or 2; here each one carries the
                        // group index, the in-group position and the lesson.
                        LessonActionListener deleteListener = new LessonActionListener(this, i, lesson2, book, 0);
                        lesson.deleteButton.setOnClickListener(deleteListener);
                        LessonActionListener b = new LessonActionListener(this, i, lesson2, book, 1);
                        lesson.defineButton.setOnClickListener(b);
                        LessonActionListener bList = new LessonActionListener(this, i, lesson2, book, 2);
                        lesson.dictionaryButton.setOnClickListener(bList);
                        LessonWordListener text = new LessonWordListener(this, i, lesson2, book);
                        // createWordViews returns a List whose elements are copied into a View
                        // array; any element that is not a View would make toArray throw
                        // ArrayStoreException.
                        View[] dataBox = (View[]) ((Collection) createWordViews(AppUtils.getLessonTexts(book), text)).toArray(new View[0]);
                        WrapLineView wrap = lesson.wordsView;
                        wrap.setItemViews(dataBox);
                        // Posted so the runnable runs from the view's message queue after the word
                        // views have been set, not within this bind call.
                        wrap.post(new DispatchRunnable(3, lesson));
                        Context ctx = TEApplication.appContext;
                        // The title colour is set on every bind, taken from the application
                        // context rather than the adapter's context.
                        lessonAt.setTextColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034164));
                    }
                    return;
                }
                return;
            }
            case 2: {
                PlanLessonHolder book = holder instanceof PlanLessonHolder ? (PlanLessonHolder) holder : null;
                if (book != null) {
                    LessonItem chapter = (LessonItem) getDataItem(position);
                    if (chapter != null) {
                        Integer getChapter = getGroupIndex(position);
                        int planReportState = getChapter != null ? getChapter.intValue() : 0;
                        String planChange = chapter.getLessonName();
                        book.titleView.setText(planChange);
                        // 8 is View.GONE, so plan rows show no subtitle.
                        book.subtitleView.setVisibility(8);
                        String nullSafety = chapter.getTexts();
                        // A null text counts as 0; otherwise the count is the length after
                        // TextUtils2.removeWhitespace.
                        Object[] interval = {Integer.valueOf(nullSafety != null ? TextUtils2.removeWhitespace(nullSafety).length() : 0)};
                        String intervaled = context.getString(2131886573, interval);
                        book.countView.setText(intervaled);
                        // Plan listeners receive the group index and the adapter position, not the
                        // position inside the group.
                        PlanItemClickListener planItemClickListener = new PlanItemClickListener(this, planReportState, position, chapter, 0);
                        book.deleteButton.setOnClickListener(planItemClickListener);
                        PlanItemClickListener planItemClickListener2 = new PlanItemClickListener(this, planReportState, position, chapter, 1);
                        book.defineButton.setOnClickListener(planItemClickListener2);
                        PlanItemClickListener planItemClickListener3 = new PlanItemClickListener(this, planReportState, position, chapter, 2);
                        book.dictionaryButton.setOnClickListener(planItemClickListener3);
                        // Word taps go through a ResourceHandler with code 12, where the
                        // favorite-lesson branch uses 21.
                        ResourceHandler resourceHandler = new ResourceHandler(this, planReportState, position, chapter, 12);
                        View[] planSeparator = (View[]) ((Collection) createWordViews(chapter.getTexts(), resourceHandler)).toArray(new View[0]);
                        WrapLineView planTextView = book.wordsView;
                        planTextView.setItemViews(planSeparator);
                        planTextView.post(new DispatchRunnable(6, book));
                        // extraButton may be absent from the layout, so it is hidden only when
                        // present.
                        Button relTo = book.extraButton;
                        if (relTo != null) {
                            PlanViewHelper.setGone(relTo, true);
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                FavoriteWordHolder favorite = holder instanceof FavoriteWordHolder ? (FavoriteWordHolder) holder : null;
                if (favorite != null) {
                    // Favorite-word items are plain strings, shown with the same card font as
                    // review text.
                    String dictionary = (String) getDataItem(position);
                    if (dictionary != null) {
                        Integer text = getGroupIndex(position);
                        int chapter = text != null ? text.intValue() : 0;
                        TextView del = favorite.textView;
                        del.setText(dictionary);
                        del.setIncludeFontPadding(false);
                        // Read first so the config class is initialized
                        Object config = AppConfig.lazyInstance;
                        del.setTypeface(AppUtilsKt.getConfigHolder().cardFont.getTypeSpace());
                        // The click action gets the group index, the adapter position, the word
                        // and the holder itself.
                        ClickAction clickAction = new ClickAction(this, chapter, position, dictionary, favorite);
                        favorite.actionView.setOnClickListener(clickAction);
                    }
                    return;
                }
                return;
            }
            default: {
                // Fallback for every type other than 0 to 3. It uses the same layout logic as the
                // plan branch, with FavoriteClickListener and a ResourceHandler code of 21.
                FavoriteLessonHolder lessonList = holder instanceof FavoriteLessonHolder ? (FavoriteLessonHolder) holder : null;
                if (lessonList != null) {
                    LessonItem lesson = (LessonItem) getDataItem(position);
                    if (lesson != null) {
                        Integer book2 = getGroupIndex(position);
                        int i = book2 != null ? book2.intValue() : 0;
                        String lessonName = lesson.getLessonName();
                        lessonList.titleView.setText(lessonName);
                        lessonList.subtitleView.setVisibility(8);
                        String param = lesson.getTexts();
                        // Same count rule as the plan branch: 0 for a null text, otherwise the
                        // length after whitespace removal.
                        Object[] results = {Integer.valueOf(param != null ? TextUtils2.removeWhitespace(param).length() : 0)};
                        String favoriteSorting = context.getString(2131886573, results);
                        lessonList.countView.setText(favoriteSorting);
                        // Favorite lesson buttons use FavoriteClickListener with the same 0, 1 and
                        // 2 codes and the adapter position, as in the plan branch.
                        FavoriteClickListener favoriteClickListener3 = new FavoriteClickListener(this, i, position, lesson, 0);
                        lessonList.deleteButton.setOnClickListener(favoriteClickListener3);
                        FavoriteClickListener favoriteClickListener4 = new FavoriteClickListener(this, i, position, lesson, 1);
                        lessonList.defineButton.setOnClickListener(favoriteClickListener4);
                        FavoriteClickListener favoriteClickListener6 = new FavoriteClickListener(this, i, position, lesson, 2);
                        lessonList.dictionaryButton.setOnClickListener(favoriteClickListener6);
                        ResourceHandler resourceHandler = new ResourceHandler(this, i, position, lesson, 21);
                        View[] cursor2 = (View[]) ((Collection) createWordViews(lesson.getTexts(), resourceHandler)).toArray(new View[0]);
                        WrapLineView favoriteConstants = lessonList.wordsView;
                        favoriteConstants.setItemViews(cursor2);
                        favoriteConstants.post(new DispatchRunnable(8, lessonList));
                        Button grouped = lessonList.extraButton;
                        if (grouped != null) {
                            PlanViewHelper.setGone(grouped, true);
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void bindHeaderViewHolder(GroupedViewHolder holder, int position) {
        switch (type) {
            case 0: {
                ReviewHeaderHolder readHolder = holder instanceof ReviewHeaderHolder ? (ReviewHeaderHolder) holder : null;
                if (readHolder != null) {
                    String text = (String) getChildItem(position);
                    if (text != null) {
                        readHolder.titleView.setText(text);
                        // Only review headers get a click action, built from the adapter, the
                        // header position and the holder.
                        readHolder.actionView.setOnClickListener(new ReviewHeaderClickListener(this, position, readHolder));
                    }
                    return;
                }
                return;
            }
            case 1: {
                UnitHeaderHolder book12 = holder instanceof UnitHeaderHolder ? (UnitHeaderHolder) holder : null;
                if (book12 != null) {
                    // Online lesson headers hold UnitGroup objects rather than strings, unlike
                    // every other type.
                    UnitGroup unitGroup = (UnitGroup) getChildItem(position);
                    if (unitGroup != null) {
                        String unitName = unitGroup.unitName;
                        // A unit without a name gets a title formatted from sumDuration through a
                        // string resource.
                        if (unitName == null) {
                            Object[] obtain = {unitGroup.sumDuration()};
                            Context context = TEApplication.appContext;
                            unitName = StringFormatter.format(obtain, 1, AppCompatUtils.getAppContext(), 2131886586);
                        }
                        book12.titleView.setText(unitName);
                    }
                    return;
                }
                return;
            }
            case 2: {
                PlanHeaderHolder book12 = holder instanceof PlanHeaderHolder ? (PlanHeaderHolder) holder : null;
                if (book12 != null) {
                    String authorName = (String) getChildItem(position);
                    if (authorName != null) {
                        book12.titleView.setText(authorName);
                    }
                    return;
                }
                return;
            }
            case 3: {
                FavoriteWordHeaderHolder book12 = holder instanceof FavoriteWordHeaderHolder ? (FavoriteWordHeaderHolder) holder : null;
                if (book12 != null) {
                    String dictionary = (String) getChildItem(position);
                    if (dictionary != null) {
                        book12.titleView.setText(dictionary);
                    }
                    return;
                }
                return;
            }
            default: {
                FavoriteHeaderHolder book12 = holder instanceof FavoriteHeaderHolder ? (FavoriteHeaderHolder) holder : null;
                if (book12 != null) {
                    String cursor2 = (String) getChildItem(position);
                    if (cursor2 != null) {
                        book12.titleView.setText(cursor2);
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every branch calls splitToButtons with the same arguments, so type does not change the
     * result; the listener and the flag true are passed through unchanged.
     */
    public List createWordViews(String str, SelectableTextListener listener) {
        switch (this.type) {
            case 1: {
                // Types 1 and 2 take explicit branches; 0, 3 and all other values take the
                // default, which makes the same call.
                return app.util3.AppUtils.splitToButtons(str, listener, true);
            }
            case 2: {
                return app.util3.AppUtils.splitToButtons(str, listener, true);
            }
            default: {
                return app.util3.AppUtils.splitToButtons(str, listener, true);
            }
        }
    }

    @Override
    public final GroupedViewHolder createHeaderViewHolder(ViewGroup group) {
        switch (type) {
            case 0: {
                // Review headers use ReviewHeaderHolder, which case 0 of bindHeaderViewHolder
                // requires for its title and click action.
                View inflatedItemView = inflateItemView();
                return new ReviewHeaderHolder(inflatedItemView);
            }
            case 1: {
                View inflatedItemView = inflateItemView();
                return new UnitHeaderHolder(inflatedItemView);
            }
            case 2: {
                View inflatedItemView = inflateItemView();
                return new PlanHeaderHolder(inflatedItemView);
            }
            case 3: {
                View inflatedItemView = inflateItemView();
                return new FavoriteWordHeaderHolder(inflatedItemView);
            }
            default: {
                View inflatedItemView = inflateItemView();
                return new FavoriteHeaderHolder(inflatedItemView);
            }
        }
    }

    @Override
    public final GroupedViewHolder createItemViewHolder(ViewGroup group) {
        switch (type) {
            case 0: {
                View inflatedHeaderView = inflateHeaderView();
                return new ReviewItemHolder(inflatedHeaderView);
            }
            case 1: {
                View inflatedHeaderView = inflateHeaderView();
                return new LessonItemHolder(inflatedHeaderView);
            }
            case 2: {
                View inflatedHeaderView = inflateHeaderView();
                return new PlanLessonHolder(inflatedHeaderView);
            }
            case 3: {
                View inflatedHeaderView = inflateHeaderView();
                return new FavoriteWordHolder(inflatedHeaderView);
            }
            default: {
                View inflatedHeaderView = inflateHeaderView();
                return new FavoriteLessonHolder(inflatedHeaderView);
            }
        }
    }
}
