/*
 * One instance can serve the swipe list as menu creator, row listener and menu listener at once;
 * each handler reads fragment.adapter afresh and does nothing while it is null.
 */
package app.review;

import android.content.res.Resources;
import android.view.View;

import app.dictation4.DictationHistory;
import app.dictation4.DictationReview;
import app.util3.AppUtils2;

import com.ou.zhika.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row actions of the review list (DictationReviewFragment): a tap opens the word's detail among
 * the words of its date group, and the swipe menu's Delete item removes the word from the review
 * list and reloads it.
 */
public final class ReviewMenuHandler implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {
    public final DictationReviewFragment fragment;

    public ReviewMenuHandler(DictationReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ReviewListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        // Positions that the adapter cannot map to a group and an index within it are ignored.
        Integer index = adapter.getPositionInGroup(position);
        Integer group = adapter.getGroupIndex(position);
        if (index == null || group == null) {
            return;
        }
        List texts = new ArrayList();
        // Every word of the group goes in, in order and nulls included, so index still points at
        // the tapped word in texts.
        for (Object item : fragment.dataList.getChildren(group)) {
            texts.add(((DictationReview) item).text);
        }
        AppUtils2.openDetailActivityDefault(index, 24, fragment.requireActivity(), texts);
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        SwipeMenuItem item = new SwipeMenuItem(fragment.requireContext());
        // The width is 70 density-independent pixels converted with the system display density;
        // height -1 fills the row height, and text colour -1 is opaque white.
        item.setWidth((int) (70 * Resources.getSystem().getDisplayMetrics().density));
        item.setHeight(-1);
        item.setTextColor(-1);
        item.setText(R.string.delete);
        item.setImage(R.drawable.ic_action_delete);
        rightMenu.addMenuItem(item);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // The menu is closed first so that it folds back even when the click is then ignored.
        menuBridge.closeMenu();
        ReviewListAdapter adapter = fragment.adapter;
        // Only the Delete item of the right-side menu acts.
        if (adapter == null || menuBridge.getDirection() != -1 || menuBridge.getPosition() != 0) {
            return;
        }
        Object item = adapter.getDataItem(position);
        if (item instanceof DictationReview && ((DictationReview) item).text != null) {
            // The word is removed by its text alone, and the fragment is refreshed only when a
            // deletion was issued.
            DictationHistory.deleteReviews(Collections.singletonList(((DictationReview) item).text));
            fragment.refresh();
        }
    }
}
