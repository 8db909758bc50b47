/*
 * Handles row interactions on the units screen: it builds the swipe-menu buttons, opens the lesson
 * list of a tapped unit and acts on swipe-menu taps. Each callback reads its unit by position from
 * the activity's units list, so the position must index that list directly. Menu index 0 opens an
 * edit dialog with the unit's name, and index 1 opens a delete confirmation. Both pass the unit
 * and the activity to the action object given to the dialog.
 */
package app.usercard.actions;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import app.booklist.DeleteItemAction;
import app.core2.AppCompatUtils;
import app.db.favorite.UnitEntity;
import app.pinyin.ActionHandler;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.usercard.UserLessonListActivity;
import com.ou.zhika.root.usercard.UserUnitsActivity;
import com.umeng.commonsdk.a_2;

import sidemenu.ItemClickCallback;
import sidemenu.SideMenu;
import sidemenu.SideMenuBridge;
import sidemenu.SideMenuClickCallback;
import sidemenu.SideMenuCreator;
import sidemenu.SideMenuItem;

public final class UserUnitsListener implements SideMenuCreator, ItemClickCallback, SideMenuClickCallback {

    public final UserUnitsActivity activity;

    public UserUnitsListener(UserUnitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createSwipeMenu(SideMenu menu, int position) {
        int itemWidth = UserUnitsActivity.ZERO;

        Context context = TEApplication.appContext;
        DisplayMetrics metrics = a_2.c();
        // Both buttons are 70 density-independent pixels wide, converted to pixels: at density 3.0
        // this is 210, and the cast drops any fraction.
        int itemWidth2 = (int) (70 * metrics.density);

        SideMenuItem item2 = new SideMenuItem(activity);
        item2.setText(R.string.preview_btn);
        item2.setBackgroundColorRes(2131034164);
        item2.width = itemWidth2;
        item2.height = -1;
        item2.textColor = ColorStateList.valueOf(Color.WHITE);
        menu.addItem(item2);

        SideMenuItem item3 = new SideMenuItem(activity);
        item3.setText(R.string.delete_btn);
        item3.setBackgroundColorRes(2131034162);
        item3.width = itemWidth2;
        item3.height = -1;
        item3.textColor = ColorStateList.valueOf(Color.WHITE);
        menu.addItem(item3);
    }

    @Override
    public void onUnitClick(View view, int position) {
        int itemWidth = UserUnitsActivity.ZERO;
        UserUnitsActivity activity = this.activity;
        // Taps do nothing while the activity reports a pending result, and a unit with no id opens
        // nothing.
        if (!activity.hasPendingResult()) {
            Number unitId = ((UnitEntity) activity.units.get(position)).unitId;
            if (unitId != null) {
                int id = unitId.intValue();
                Intent intent = new Intent(activity, UserLessonListActivity.class);
                // The id goes to the lesson list screen as an int extra under KEY_UNIT_ID.
                intent.putExtra("KEY_UNIT_ID", id);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onSwipeMenuClick(SideMenuBridge menuBridge, int position) {
        int itemWidth = UserUnitsActivity.ZERO;
        // The menu closes first, whatever button or direction was tapped.
        menuBridge.closeMenu();
        // Only direction -1 is handled; a tap on a menu with any other direction just closes it.
        if (menuBridge.direction == -1) {
            UserUnitsActivity activity = this.activity;
            int index = menuBridge.index;
            // Indexes other than 0 and 1 do nothing beyond closing the menu.
            if (index != 0) {
                if (index == 1) {
                    UnitEntity unit = (UnitEntity) activity.units.get(position);
                    String title = activity.getString(R.string.del_unit);
                    String description = activity.getString(R.string.del_unit_describe);
                    String delete = activity.getString(R.string.delete_btn);
                    // The dialog's title, description and button text come from resources.
                    // DeleteItemAction receives the unit, the activity and the row position.
                    AppCompatUtils.showDefaultDialog(title, description, delete, activity, new DeleteItemAction(unit, activity, position, 4), 8);
                }
            } else {
                UnitEntity unit = (UnitEntity) activity.units.get(position);
                String unitName = unit.unitName;
                // A unit with no name gets no edit dialog.
                if (unitName != null) {
                    String title = activity.getString(R.string.dict_edit_title);
                    String hint = activity.getString(R.string.unit_name);
                    // The current name and the unit_name hint are passed to the dialog, and
                    // ActionHandler receives the unit and the activity.
                    AppCompatUtils.showConfirmDialog(title, null, unitName, null, hint, null, null, null, 0, false, activity, new ActionHandler(unit, 12, activity), 1002);
                }
            }
        }
    }
}
