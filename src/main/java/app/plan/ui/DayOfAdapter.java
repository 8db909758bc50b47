/*
 * Binds each DayOf item of a plan to one row: a day label, a relative date, two piece counts and
 * two ring graphs showing how many of those pieces have learn records. The public plan field must
 * be set before binding. While it is null, every count is zero, the date text is null and both
 * rings are empty. onBindViewHolder asks the Plan for the day's piece texts and learn texts,
 * reduces them to counts and pushes those into the DayOfViewHolder built in onCreateViewHolder.
 * LimitGuard decides whether the label carries the extra mark.
 */
package app.plan.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppCompatUtils;
import app.view.CircleViewStyle;
import helper.AppHelper;
import app.model.StringFormatter;
import nav.AppUtils;
import app.plan.PlanViewHelper;
import app.quota.LimitGuard;
import app.adapter2.FlatAdapter;
import app.settings.AppUtilsKt;

import com.ou.android.customui.CircleGraphView;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.plan.BoxType;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DayOfAdapter extends FlatAdapter {
    /**
     * Read fresh on every bind, so rows bound before it is set show zeros and no date until they
     * are bound again.
     */
    public Plan plan;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayOfViewHolder holder = (DayOfViewHolder) viewHolder;
        // Listener setup from FlatAdapter runs first and uses only the holder and position.
        setupItemListeners(holder, position);
        DayOf dayOf = (DayOf) this.items.get(position);
        Plan plan = this.plan;
        // Texts of the day's new pieces; their count is the study count and the study ring's
        // total.
        ArrayList newPieceTexts = plan != null ? plan.getNewPieceTexts(dayOf) : null;
        Plan plan2 = this.plan;
        // Texts of the pieces in all of this day's boxes, taken from dayOf.getBoxNumbers(); their
        // count feeds reviewCountText and the second ring's total.
        ArrayList pieceTextsForBoxes = plan2 != null ? plan2.getPieceTextsForBoxes(dayOf, dayOf.getBoxNumbers()) : null;
        Set newPieceSet;
        if (newPieceTexts != null) {
            // Each list is copied into a hash set so the membership tests further down are
            // constant time per text. The set drops duplicates, but the counts on the following
            // lines still use the original list sizes.
            ArrayList copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newPieceTexts, 10));
            Iterator iterator = newPieceTexts.iterator();
            while (iterator.hasNext()) {
                copy.add((String) iterator.next());
            }
            newPieceSet = AppUtilsKt.toHashSet(copy);
        } else {
            newPieceSet = null;
        }
        Set reviewPieceSet;
        if (pieceTextsForBoxes != null) {
            ArrayList copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieceTextsForBoxes, 10));
            Iterator iterator = pieceTextsForBoxes.iterator();
            while (iterator.hasNext()) {
                copy.add((String) iterator.next());
            }
            reviewPieceSet = AppUtilsKt.toHashSet(copy);
        } else {
            reviewPieceSet = null;
        }
        // A null list counts as 0, which also hides the matching panel and leaves its ring with a
        // zero total.
        int size = newPieceTexts != null ? newPieceTexts.size() : 0;
        int size2 = pieceTextsForBoxes != null ? pieceTextsForBoxes.size() : 0;
        Plan plan3 = this.plan;
        int size3 = 0;
        if (plan3 != null) {
            // Only learn texts of the new box type are taken, and each is counted when it is also
            // in newPieceSet. Example: new pieces [a, b, c] and learn texts [a, c, x] give size3 =
            // 2 against a total of 3. A learn text listed twice is counted twice.
            ArrayList learnTextsForDay = plan3.getLearnTextsForDay(dayOf, AppUtils.singletonListOf(BoxType.new_.getValue()));
            ArrayList arrayList = new ArrayList();
            for (Object obj : learnTextsForDay) {
                String str = (String) obj;
                if (newPieceSet != null ? newPieceSet.contains(str) : false) {
                    arrayList.add(obj);
                }
            }
            size3 = arrayList.size();
        }
        Plan plan4 = this.plan;
        int size4 = 0;
        if (plan4 != null) {
            // Same filter for the day's boxes: learn texts across dayOf.getBoxNumbers() are kept
            // only when reviewPieceSet contains them.
            ArrayList learnTextsForDay2 = plan4.getLearnTextsForDay(dayOf, dayOf.getBoxNumbers());
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : learnTextsForDay2) {
                String str2 = (String) obj2;
                if (reviewPieceSet != null ? reviewPieceSet.contains(str2) : false) {
                    arrayList2.add(obj2);
                }
            }
            size4 = arrayList2.size();
        }
        Object guard = LimitGuard.instance;
        // days beyond the allowed limit get a crown mark
        String dayLabel = LimitGuard.canAddPlanDayOf(support.AppHelper.getContext(), dayOf.dayIndex, false) ? dayOf.getDayLabel() : dayOf.getDayLabel().concat("\ud83d\udc51");
        holder.nameText.setText(dayLabel);
        Plan plan5 = this.plan;
        int i = dayOf.dayIndex;
        String dateText = null;
        if (plan5 != null) {
            Date createdDate = plan5.createdDate;
            // The row's calendar date is the plan's creation date moved forward by dayIndex days.
            // With no plan or no creation date, the date text stays null.
            Date dateAddDays = createdDate != null ? AppUtilsKt.addDays(createdDate, i) : null;
            if (dateAddDays != null) {
                int daysBetween = AppUtilsKt.daysBetween(dateAddDays, new Date());
                // A difference of -1 selects R.string.future, 0 selects R.string.today and 1
                // selects R.string.yesterday. Any other value, including -2 or lower, shows the
                // formatted calendar date.
                if (daysBetween == -1) {
                    Context context = TEApplication.appContext;
                    dateText = com.umeng.commonsdk.a_2.d(R.string.future);
                } else if (daysBetween != 0) {
                    if (daysBetween != 1) {
                        dateText = AppCompatUtils.formatDate(dateAddDays);
                    } else {
                        Context context2 = TEApplication.appContext;
                        dateText = com.umeng.commonsdk.a_2.d(R.string.yesterday);
                    }
                } else {
                    Context context3 = TEApplication.appContext;
                    dateText = com.umeng.commonsdk.a_2.d(R.string.today);
                }
            }
        }
        holder.dateText.setText(dateText);
        Object[] studyArgs = {size};
        Context appContext = TEApplication.appContext;
        // Both count strings are built from a single format argument, the raw list size, not the
        // learned count.
        String studyCount = StringFormatter.format(studyArgs, 1, AppCompatUtils.getAppContext(), R.string.piece_count_format);
        holder.studyCountText.setText(studyCount);
        String reviewCount = StringFormatter.format(new Object[]{size2}, 1, AppCompatUtils.getAppContext(), R.string.review_count_format);
        holder.reviewCountText.setText(reviewCount);
        View panelStudy = holder.panelStudy;
        Intrinsics.checkNotNullExpressionValue(panelStudy, "<get-panelStudy>(...)");
        // Each panel's invisible flag is set from its count on every bind, so a recycled row that
        // had a zero count gets its panel back when the new count is nonzero.
        PlanViewHelper.setInvisible(panelStudy, size == 0);
        View panelReview = holder.panelReview;
        Intrinsics.checkNotNullExpressionValue(panelReview, "<get-panelReview>(...)");
        PlanViewHelper.setInvisible(panelReview, size2 == 0);
        CircleGraphView circleGraphView = holder.studyGraph;
        // Ring settings are applied again on each bind because holders are recycled. The ring
        // width is 3 times the screen density and the 3D width is 0, so a density of 2.0 gives a
        // 6-pixel ring.
        circleGraphView.setBgColorShow(true);
        circleGraphView.setBgColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.card_bg));
        CircleViewStyle circleViewStyle = CircleViewStyle.CircleViewStyleRing;
        circleGraphView.setCircleViewStyle(circleViewStyle);
        circleGraphView.setRingWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 3.0f);
        circleGraphView.setRing3DWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 0.0f);
        circleGraphView.setAllCount(size);
        // Old parts are cleared before the single part is added; otherwise a recycled holder would
        // keep parts from earlier rows. invalidate then redraws with the new values.
        circleGraphView.parts.clear();
        circleGraphView.addPart("study", size3, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.colorAccent));
        circleGraphView.invalidate();
        CircleGraphView circleGraphView2 = holder.reviewGraph;
        circleGraphView2.setBgColorShow(true);
        circleGraphView2.setBgColor(AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.card_bg));
        circleGraphView2.setCircleViewStyle(circleViewStyle);
        circleGraphView2.setRingWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 3.0f);
        circleGraphView2.setRing3DWidth(AppCompatUtils.getAppContext().getResources().getDisplayMetrics().density * 0.0f);
        circleGraphView2.setAllCount(size2);
        circleGraphView2.parts.clear();
        circleGraphView2.addPart("Review", size4, AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.tintAccent));
        circleGraphView2.invalidate();
        View dayMark = holder.dayMark;
        // The plain background is set first so a recycled row loses the corner mark left from
        // another day.
        dayMark.setBackgroundResource(R.drawable.round_green_able);
        Plan plan6 = this.plan;
        if (plan6 != null) {
            // Example: when daysBetween(createdDate, now) returns 3, only the row whose dayIndex
            // is 3 gets the corner background.
            Date createdDate = plan6.createdDate;
            // mark the day that matches today
            if (createdDate != null && i == AppUtilsKt.daysBetween(createdDate, new Date())) {
                dayMark.setBackgroundResource(R.drawable.green_rightcorner);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same holder type; the view type argument is not consulted.
        return new DayOfViewHolder(inflateItemView());
    }

    public DayOfAdapter(int i, Context context, List list) {
        super(i, context, list);
    }
}
