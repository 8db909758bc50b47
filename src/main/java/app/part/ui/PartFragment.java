/*
 * Shows the units and lessons of one part in a vertical list. onViewCreated picks the part whose
 * id matches the fragment argument, then wires a ReviewListAdapter to the shared items collection
 * and the click dispatcher. It then passes on two PartTask objects: kind 0 fills items from
 * partData, and kind 1 gives items to the adapter and refreshes it. Both tasks read partData,
 * items and adapter through this fragment, so those fields are assigned before the tasks are
 * created.
 */
package app.part.ui;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0;
import app.adapter2.GroupedList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ActionDispatcher;
import app.base.BaseBindingFragment;
import app.binding.SwipeRecyclerBinding;
import app.onlinebook.OnlineLessonGrouper;
import app.onlinebook.PartGroup;
import app.review.ReviewListAdapter;

import core.LazyHolder;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import views.AppUtils;

public final class PartFragment extends BaseBindingFragment<SwipeRecyclerBinding> {

    /**
     * Null until onViewCreated runs, and it stays null when no part matches the argument; in that
     * case PartTask kind 0 adds nothing.
     */
    public PartGroup partData;

    public ReviewListAdapter adapter;

    public final N0 items = new N0(3);
    public final ActionDispatcher clickListener =
            new ActionDispatcher(11, this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object safePartId = null;
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        // Without arguments, partId is null and no part can match. Bundle.getInt returns 0 when
        // the key is absent, so a bundle lacking the key searches for id 0.
        Integer partId = args != null ? Integer.valueOf(args.getInt("KEY_PART_ID")) : null;
        for (Object part : ((OnlineLessonGrouper) ((Lazy) OnlineLessonGrouper.sentinel).getValue()).parts) {
            if (Intrinsics.areEqual(((PartGroup) part).partId, partId)) {
                safePartId = part;
                break;
            }
        }
        this.partData = (PartGroup) safePartId;
        this.adapter = new ReviewListAdapter(requireActivity(), 2131493100, 2131493099, this.items, 1);
        this.adapter.listener = this.clickListener;
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ViewBinding swipeRecyclerBinding = this.binding;
        Intrinsics.checkNotNull(swipeRecyclerBinding);
        SwipeRecyclerBinding binding = (SwipeRecyclerBinding) swipeRecyclerBinding;
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        this.items.B();
        android.support.v4.media.session.a_2.s(new PartTask(this, 0), new PartTask(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131493098, null, false);
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(view, 2131297120);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131297120);
            // Fails at once with the resource name when the inflated layout lacks the recycler
            // view, rather than failing later on a null reference.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SwipeRecyclerBinding((LinearLayout) view, recyclerView);
    }
}
