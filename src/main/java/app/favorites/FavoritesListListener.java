/*
 * Connects the favorites list to the swipe-menu recycler view. It builds the per-row swipe menu,
 * opens a detail screen when a row is tapped, and calls deleteFavorite when a swipe-menu item is
 * tapped. The menu and the delete handler depend on each other: onCreateMenu adds a single item,
 * and only when the favListType setting is on, while the menu click handler acts only on position
 * 0 with direction -1.
 */
package app.favorites;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapter2.GroupedAdapter;
import app.config2.SettingsStore;
import app.util3.AppUtils2;
import app.settings.AppUtilsKt;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;

import java.util.List;

public final class FavoritesListListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {
    public final FavoritesActivity activity;

    public FavoritesListListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu swipeMenu, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        FavoritesActivity favoritesActivity = this.activity;
        Object obj = SettingsStore.lazyInstance;
        if (AppUtilsKt.getConfigHolder().favListType) {
            Context context = TEApplication.appContext;
            // The width is 70 scaled by the display density and truncated, e.g. 140 px at density
            // 2.0 or 183 px at 2.625; height -1 is MATCH_PARENT and text color -1 is opaque white.
            int i3 = (int) (70 * com.umeng.commonsdk.a_2.c().density);
            SwipeMenuItem swipeMenuItem = new SwipeMenuItem(favoritesActivity);
            swipeMenuItem.setWidth(i3);
            swipeMenuItem.setHeight(-1);
            swipeMenuItem.setTextColor(-1);
            swipeMenuItem.setText(2131886383);
            swipeMenuItem.setBackgroundColorResource(2131034162);
            // Only the second menu receives the item; the first menu stays empty.
            swipeMenu.addMenuItem(swipeMenuItem);
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        FavoritesActivity favoritesActivity = this.activity;
        if (favoritesActivity.hasPendingResult()) {
            return;
        }
        GroupedAdapter groupedAdapter = favoritesActivity.wordAdapter;
        // The adapter position is mapped to a group and to a position inside it; a missing adapter
        // or an unmapped position ends the tap with no action.
        Integer positionInGroup = groupedAdapter != null ? groupedAdapter.getPositionInGroup(i) : null;
        if (positionInGroup == null) {
            return;
        }
        int intValue = positionInGroup.intValue();
        GroupedAdapter groupedAdapter2 = favoritesActivity.wordAdapter;
        Integer groupIndex = groupedAdapter2 != null ? groupedAdapter2.getGroupIndex(i) : null;
        if (groupIndex == null) {
            return;
        }
        int intValue2 = groupIndex.intValue();
        GroupedAdapter groupedAdapter3 = favoritesActivity.wordAdapter;
        List groupItems = groupedAdapter3 != null ? groupedAdapter3.groups.getChildren(intValue2) : null;
        if (groupItems == null) {
            return;
        }
        // The detail screen gets the whole child list of the tapped group together with the tapped
        // row's index in that list.
        AppUtils2.openDetailActivityDefault(intValue, 24, favoritesActivity, groupItems);
    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeResult, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        // The menu is closed on every click, including clicks that match no action.
        swipeResult.closeMenu();
        if (swipeResult.getDirection() == -1 && swipeResult.getPosition() == 0) {
            FavoritesActivity favoritesActivity = this.activity;
            // i is the adapter position of the swiped row, and it is passed on to deleteFavorite.
            favoritesActivity.deleteFavorite(i);
        }
    }
}
