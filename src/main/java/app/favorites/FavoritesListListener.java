package app.favorites;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapter2.GroupedAdapter;
import app.config2.SettingsStore;
import app.detail.DetailLauncher;
import app.settings.AppUtilsKt;
import app.swipe.SwipeDeleteListener;
import app.swipe.SwipeItemClickListener;
import app.swipe.SwipeMenu;
import app.swipe.SwipeMenuCreator;
import app.swipe.SwipeMenuItem;
import app.swipe.SwipeResult;

import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.setting.favorite.FavoritesActivity;

import java.util.List;

/**
 * Drives the swipe rows of the favorites list: builds the swipe menu, opens the detail screen on
 * tap and deletes on swipe.
 */
public final class FavoritesListListener implements SwipeMenuCreator, SwipeItemClickListener, SwipeDeleteListener {
    public final FavoritesActivity activity;

    public FavoritesListListener(FavoritesActivity favoritesActivity) {
        this.activity = favoritesActivity;
    }

    @Override
    public void showItemMenu(SwipeMenu swipeMenu, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        FavoritesActivity favoritesActivity = this.activity;
        Object obj = SettingsStore.lazyInstance;
        // This method adds its single menu item only when favListType is on; otherwise it adds
        // nothing.
        if (AppUtilsKt.getConfigHolder().favListType) {
            Context context = TEApplication.appContext;
            // 70 dp in pixels, truncated; at density 2.75 this is 192 px.
            int i3 = (int) (70 * com.umeng.commonsdk.a_2.c().density);
            SwipeMenuItem swipeMenuItem = new SwipeMenuItem(favoritesActivity);
            swipeMenuItem.width = i3;
            swipeMenuItem.height = -1;
            // -1 as a color int is opaque white.
            ColorStateList valueOf = ColorStateList.valueOf(-1);
            swipeMenuItem.background = valueOf;
            swipeMenuItem.setTitle(2131886383);
            swipeMenuItem.setIcon(2131034162);
            swipeMenu.addMenuItem(swipeMenuItem);
        }
    }

    @Override
    public void openItem(View view, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        FavoritesActivity favoritesActivity = this.activity;
        // Taps are ignored while a result is pending.
        if (favoritesActivity.hasPendingResult()) {
            return;
        }
        GroupedAdapter groupedAdapter = favoritesActivity.wordAdapter;
        // The adapter position is mapped to its group and its position within that group; a
        // missing adapter or any null lookup drops the tap.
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
        List groupItems = groupedAdapter3 != null ? groupedAdapter3.groups.getGroupItems(intValue2) : null;
        if (groupItems == null) {
            return;
        }
        DetailLauncher.openDetailActivityDefault(intValue, 24, favoritesActivity, groupItems);
    }

    @Override
    public void onSwipeDelete(SwipeResult swipeResult, int i) {
        int i2 = FavoritesActivity.DEFAULT_INDEX;
        swipeResult.close();
        // Only a swipe in direction -1 on menu item 0, the single item added in showItemMenu,
        // deletes. The menu is closed first in every case.
        if (swipeResult.direction == -1 && swipeResult.menuPosition == 0) {
            FavoritesActivity favoritesActivity = this.activity;
            favoritesActivity.deleteFavorite(i);
        }
    }
}
