/*
 * Shows saved dictation reviews as a list grouped under date strings, with swipe menus on each
 * row. onViewCreated builds a ReviewListAdapter of type 0 over the shared dataList, then wires the
 * adapter and the three ReviewMenuHandler instances into the SwipeRecyclerView. onResume and
 * refresh then call loadReviews. It reads every DReview row newest first, converts each into the
 * app.dictation4 review model, and passes each one with a date string from formatRelativeDate to
 * dataList.j before redrawing the adapter. The binding's text view is hidden whenever the grouped
 * data holds any item.
 */
package app.review;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.aws.DictationCallbacks;
import app.binding.SwipeListBinding;
import app.dictation3.DictationReview;
import app.dictation3.DictationTable;
import app.dictation4.DictationHistory;
import app.helper.AnalyticsEvents;
import app.plan.PlanViewHelper;
import app.ui2.ActionDispatcher;
import app.util3.AppUtils2;

import app.adapter2.GroupedList;
import app.base.BaseBindingFragment;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class DictationReviewFragment extends BaseBindingFragment<SwipeListBinding> {
    /**
     * The fragment and the adapter share this one instance, because the adapter is built over it,
     * so changes loadReviews makes through it reach the adapter without building a new one.
     */
    public final N0 dataList;
    public final ReviewMenuHandler menuCreator;
    public final ReviewMenuHandler menuClickListener;
    public final ReviewMenuHandler itemClickListener;
    public final ActionDispatcher actionListener;
    public ReviewListAdapter adapter;

    public DictationReviewFragment() {
        this.dataList = new N0(3);
        this.menuCreator = new ReviewMenuHandler(this);
        this.menuClickListener = new ReviewMenuHandler(this);
        this.itemClickListener = new ReviewMenuHandler(this);
        this.actionListener = new ActionDispatcher(6, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadReviews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context ctx = requireContext();
        N0 dataList = this.dataList;
        Intrinsics.checkNotNullParameter(dataList, "datas");
        // Type 0 selects the review header and row holders in ReviewListAdapter; the two layout
        // ids fill the constructor's header and item layout parameters.
        ReviewListAdapter adapter = new ReviewListAdapter(ctx, 2131493076, 2131493075, dataList, 0);
        adapter.listener = this.actionListener;
        this.adapter = adapter;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SwipeRecyclerView rv = ((SwipeListBinding) viewBinding).recyclerView;
        // The swipe menu creator, the menu click listener and the item click listener are three
        // separate ReviewMenuHandler instances, each holding this fragment.
        rv.setSwipeMenuCreator(this.menuCreator);
        rv.setOnItemMenuClickListener(this.menuClickListener);
        rv.setOnItemClickListener(this.itemClickListener);
        requireContext();
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(this.adapter);
        AnalyticsEvents.logEvent("dictationReviewShow");
    }

    @Override
    public final x0.a_2 createBinding() {
        // The root is inflated without a parent, and both child views must exist. i records which
        // id was being looked up, so the exception names the missing view; for example, it names
        // the second id when the recycler view is found but the text view is not.
        View rootView = getLayoutInflater().inflate(2131493074, null, false);
        int i = 2131297120;
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) g1.b_2.j(rootView, 2131297120);
        if (recyclerView != null) {
            i = 2131297402;
            TextView textView = (TextView) g1.b_2.j(rootView, 2131297402);
            if (textView != null) {
                return new SwipeListBinding((LinearLayout) rootView, recyclerView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void refresh() {
        loadReviews();
    }

    /**
     * Runs from onResume and refresh. It needs the view binding, since Intrinsics.checkNotNull
     * throws when binding is null, and it tolerates a null adapter by skipping the notify.
     */
    public final void loadReviews() {
        N0 dataList = this.dataList;
        dataList.B();
        Object value = DictationHistory.defaultValue;
        app.util3.AppUtils.getStudyRepository().getClass();
        Object value2 = DictationTable.instance;
        DictationTable dictationTable = AppUtils2.getUserStore();
        dictationTable.getClass();
        DictationCallbacks dictationCallbacks = new DictationCallbacks(dictationTable, 26);
        // Rows come back ordered by time descending, so items reach dataList newest first.
        ArrayList dictationReviews = PlanViewHelper.queryList(dictationTable, "SELECT * FROM  DReview  ORDER BY time DESC", new String[0], dictationCallbacks);
        Iterable reyviewReviews = null;
        if (dictationReviews != null) {
            // Each row is copied field by field into the app.dictation4 model that the adapter
            // casts its items to; the list starts with a capacity equal to the row count.
            ArrayList medtationReviews = new ArrayList(CollectionsKt.collectionSizeOrDefault(dictationReviews, 10));
            Iterator<DictationReview> rows = dictationReviews.iterator();
            while (rows.hasNext()) {
                DictationReview row = rows.next();
                Intrinsics.checkNotNullParameter(row, "<this>");
                app.dictation4.DictationReview medRt2 = new app.dictation4.DictationReview(null, null, null, 15);
                medRt2.text = row.text;
                medRt2.time = row.time;
                medRt2.imageData = row.imageData;
                medRt2.textScan = row.textScan;
                medtationReviews.add(medRt2);
            }
            reyviewReviews = medtationReviews;
        }
        if (reyviewReviews != null) {
            Iterator<app.dictation4.DictationReview> items = reyviewReviews.iterator();
            while (items.hasNext()) {
                app.dictation4.DictationReview item = items.next();
                Date time = item.time;
                // Reviews with no time, or whose time gives no date string, are left out of the
                // list.
                if (time != null) {
                    String dateKey = app.ui.util.AppUtils.formatRelativeDate(time);
                    if (dateKey != null) {
                        dataList.j(dateKey, item);
                    }
                }
            }
        }
        b0_2 viewBind = this.adapter;
        if (viewBind != null) {
            viewBind.notifyDataSetChanged();
        }
        {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // Hides the text view when any group holds at least one item; with no rows, flatten
            // gives size 0 and the text stays visible.
            PlanViewHelper.setGone(((SwipeListBinding) viewBinding).text, CollectionsKt.flatten(dataList.children).size() != 0);
            return;
        }
    }
}
