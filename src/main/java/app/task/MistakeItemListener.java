/*
 * Handles taps and swipe menus for a DictationMistakesActivity list whose rows hold MistakeItem
 * data. A row tap opens a detail screen over all the words of the tapped row's group, starting at
 * that row's position inside the group. Each row's swipe menu gets one item with an icon picked by
 * AppHelper.getFavoriteIconRes for the word, and pressing it toggles the word through
 * AppHelper.toggleFavorite and refreshes the row. Every path reads the activity's adapter field
 * when it needs it and stops silently if the adapter or the looked-up data is null.
 */
package app.task;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GroupedAdapter;
import app.collections.CollectionUtils;
import app.util3.AppUtils2;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import kotlin.collections.CollectionsKt;
import app.util2.AppHelper;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.mydictation.mistake.DictationMistakesActivity;

import java.util.ArrayList;
import java.util.List;

public final class MistakeItemListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {
    /**
     * The adapter is read through this activity on each use instead of being cached, so a replaced
     * or cleared adapter is picked up.
     */
    public final DictationMistakesActivity activity;

    public MistakeItemListener(DictationMistakesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int resIdx) {
        int defaultValue = DictationMistakesActivity.DEFAULT_VALUE;

        DictationMistakesActivity activity = this.activity;
        // Taps are ignored while the activity reports a pending result, so nothing opens during
        // that time.
        if (activity.hasPendingResult()) {
            return;
        }

        GroupedAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        // Converts the flat adapter position into an index inside its group; the group index is
        // looked up next, and both must be non-null to continue.
        Integer dataIdx = adapter.getPositionInGroup(resIdx);
        if (dataIdx == null) {
            return;
        }
        int pos1 = dataIdx;

        adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        Integer groupIdx = adapter.getGroupIndex(resIdx);
        if (groupIdx == null) {
            return;
        }
        int groupIndex = groupIdx;

        adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        List dataList = adapter.groups.getGroup(groupIndex);
        if (dataList == null) {
            return;
        }

        Iterable<MistakeItem> items = (Iterable<MistakeItem>) dataList;
        // Collects each word of the group in order, nulls included, so the in-group index still
        // points at the tapped word in this list.
        ArrayList<String> wordList = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
        for (MistakeItem item : items) {
            wordList.add(item.word);
        }
        // The in-group position, not the adapter position, picks the starting word because the
        // list holds only this group's words.
        app.util3.AppUtils.openDetailActivityDefault(pos1, 24, activity, wordList);
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int pos1) {
        int sz = DictationMistakesActivity.DEFAULT_VALUE;
        Context appContext = TEApplication.appContext;

        // The width is 70 scaled by a density value and truncated to int, so a density of 2.0
        // gives 140.
        int dp = (int) (70 * com.umeng.commonsdk.a_2.c().density);
        DictationMistakesActivity activity = this.activity;
        GroupedAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        MistakeItem item = (MistakeItem) adapter.getDataItem(pos1);
        if (item == null) {
            return;
        }
        String word = item.word;
        if (word == null) {
            return;
        }
        SwipeMenuItem menuItem = new SwipeMenuItem(activity);
        menuItem.setWidth(dp);
        menuItem.setHeight(-1);
        // The icon is chosen per word, so rows for different words can show different icons.
        int iconRes = AppHelper.getFavoriteIconRes(word);
        menuItem.setImage(activity.getDrawable(iconRes));
        menuItem.setBackgroundColorResource(2131034164);
        menu.addMenuItem(menuItem);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuItem, int pos2) {
        int direction = DictationMistakesActivity.DEFAULT_VALUE;
        // The menu is closed before anything else, even when the press is not handled below.
        menuItem.closeMenu();

        DictationMistakesActivity activity = this.activity;

        String englishWord = null;
        GroupedAdapter adapter = activity.adapter;
        if (adapter != null) {
            MistakeItem item = (MistakeItem) adapter.getDataItem(pos2);
            if (item != null) {
                englishWord = item.word;
            }
        }

        // Only the press at menu position 0 with direction -1 is handled; any other menu press
        // only closes the menu.
        if (menuItem.getDirection() == -1 && menuItem.getPosition() == 0) {
            if (englishWord != null) {
                AppHelper.toggleFavorite(englishWord);
            }

            // The row is refreshed even when no word was found, so it is bound again after the
            // toggle.
            b0_2 recyclerAdapter = activity.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyItemChanged(pos2);
            }
        }
    }

}
