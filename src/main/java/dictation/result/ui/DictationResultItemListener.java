/*
 * Supplies swipe menus and click handling for result rows. Each adapter position is resolved to
 * the word string and its position within the group, which indexes the lesson manager's bitmaps
 * and match state. onCreateMenu builds a row's menu, and the menu click handler maps the clicked
 * slot back to an action using the same bitmap test, so the two must keep their slot order in
 * step. A plain row click either toggles selection or opens the word detail, depending on the
 * activity's selection mode, and does nothing while a result is pending.
 */
package dictation.result.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GroupedAdapter;
import app.collections.ListUtils;
import app.dictation2.DictationManager;
import app.edge.OneTimeRunner;
import app.plan.PlanViewHelper;
import app.swipe.SwipeItem;
import app.ui.util.DictationNavigator;
import app.util2.AppActions;
import app.util2.AppHelper;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import app.util3.AppUtils;
import app.util3.AppUtils2;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.dictation.result.DictationResultActivity;
import com.umeng.commonsdk.a_2;

import java.util.ArrayList;
import java.util.List;

public final class DictationResultItemListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {

    public final DictationResultActivity activity;

    public DictationResultItemListener(DictationResultActivity activity2) {
        this.activity = activity2;
    }

    /**
     * Adds at most two items to the menu argument; leftMenu is left untouched. A row with no word
     * or no group position gets no items.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int i) {
        int i1 = DictationResultActivity.DEFAULT_INDEX;
        Context context = TEApplication.appContext;
        // Item width is 70 multiplied by the density value and truncated to an int; for example,
        // 2.75 gives 192.
        int width = (int) (70 * a_2.c().density);
        DictationResultActivity activity2 = this.activity;
        GroupedAdapter groupedAdapter = activity2.adapter;
        if (groupedAdapter != null) {
            String item = (String) groupedAdapter.getDataItem(i);
            if (item != null) {
                GroupedAdapter groupedAdapter2 = activity2.adapter;
                if (groupedAdapter2 != null) {
                    Integer positionInGroup = groupedAdapter2.getPositionInGroup(i);
                    if (positionInGroup != null) {
                        int itemIndex = positionInGroup;
                        Object companion = DictationManager.Companion;
                        // The mark item exists only for rows with a captured bitmap. On those rows
                        // it takes slot 0 and the favorite item moves from slot 0 to slot 1.
                        if (AppUtils.getLessonManager().getBitmap(itemIndex) != null) {
                            String string;
                            String mark;
                            // The label offers the opposite of the current state. A matched word
                            // shows the mistake tag with a cross, and an unmatched word shows the
                            // correct tag with a check, each on the matching background color.
                            if (AppUtils.getLessonManager().isMatched(itemIndex)) {
                                string = activity2.getString(R.string.tag_mistake);
                                mark = "\u274c";
                            } else {
                                string = activity2.getString(R.string.tag_correct);
                                mark = "\u2705";
                            }
                            String label = a_2.f(string, mark);
                            int colorRes = AppUtils.getLessonManager().isMatched(itemIndex) ? R.color.bg_mistake : R.color.bg_correct;
                            SwipeItem markItem = new SwipeItem(activity2);
                            markItem.setWidth(width);
                            markItem.setHeight(-1);
                            markItem.setTextColor(-1);
                            markItem.setText(label);
                            markItem.setBackgroundColorResource(colorRes);
                            menu.addMenuItem(markItem);
                        }
                        SwipeItem favoriteItem = new SwipeItem(activity2);
                        favoriteItem.setWidth(width);
                        favoriteItem.setHeight(-1);
                        // The icon is chosen per word by AppActions.getFavoriteIconRes.
                        int iconRes = AppActions.getFavoriteIconRes(item);
                        favoriteItem.setImage(iconRes);
                        favoriteItem.setBackgroundColorResource(R.color.bg_favorite);
                        menu.addMenuItem(favoriteItem);
                    }
                }
            }
        }
    }

    /**
     * Row click handler. It is ignored while hasPendingResult is true; in selection mode it
     * toggles the tapped label, and otherwise it opens the detail screen.
     */
    @Override
    public void onItemClick(View view, int i) {
        int i2 = DictationResultActivity.DEFAULT_INDEX;
        DictationResultActivity activity2 = this.activity;
        if (!activity2.hasPendingResult()) {
            if (activity2.isSelectionMode) {
                GroupedAdapter groupedAdapter = activity2.adapter;
                if (groupedAdapter != null) {
                    Integer positionInGroup = groupedAdapter.getPositionInGroup(i);
                    if (positionInGroup != null) {
                        int itemIndex = positionInGroup;
                        // The label is looked up inside the tapped row. A row without it is not
                        // toggled, but the tip check below still runs.
                        SelectableTextView label = (SelectableTextView) view.findViewById(R.id.label);
                        if (label != null) {
                            DictationResultAdapter adapter2 = activity2.adapter;
                            if (adapter2 != null) {
                                AppUtils2.toggleSelection(adapter2, label, itemIndex, 0);
                            }
                        }
                        if (activity2.isSelectionMode) {
                            DictationResultAdapter adapter3 = activity2.adapter;
                            ArrayList collection;
                            int size;
                            if (adapter3 != null && (collection = adapter3.selectedItems) != null) {
                                size = collection.size();
                            } else {
                                size = 0;
                            }
                            // When at least one item is selected after the toggle, the selection
                            // tip runs under its key; the once-runner skips it on later clicks.
                            if (size > 0) {
                                Object runnerCompanion = OneTimeRunner.Companion;
                                DictationNavigator.getOnceRunner().runOnce(new DictationResultRunnable(activity2, 0), "DictationResultShowOncePop01");
                                return;
                            }
                        }
                    }
                }
            } else {
                GroupedAdapter groupedAdapter2 = activity2.adapter;
                if (groupedAdapter2 != null) {
                    Integer positionInGroup2 = groupedAdapter2.getPositionInGroup(i);
                    if (positionInGroup2 != null) {
                        int itemIndex2 = positionInGroup2;
                        GroupedAdapter groupedAdapter3 = activity2.adapter;
                        if (groupedAdapter3 != null) {
                            Integer groupIndex = groupedAdapter3.getGroupIndex(i);
                            if (groupIndex != null) {
                                int wordGroupIndex = groupIndex;
                                GroupedAdapter groupedAdapter4 = activity2.adapter;
                                if (groupedAdapter4 != null) {
                                    // The list obtained for this group index is passed, with the
                                    // in-group index, to openDetailActivityDefault; a null list
                                    // opens nothing.
                                    List singleWordList = groupedAdapter4.groups.r(wordGroupIndex);
                                    if (singleWordList != null) {
                                        AppUtils2.openDetailActivityDefault(itemIndex2, 24, activity2, singleWordList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Swipe-menu click handler. The menu is closed first, then the slot is read according to
     * whether the row has a bitmap, mirroring onCreateMenu.
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuAction, int i) {
        int i2 = DictationResultActivity.DEFAULT_INDEX;
        menuAction.closeMenu();
        DictationResultActivity activity2 = this.activity;
        GroupedAdapter groupedAdapter = activity2.adapter;
        String nameStr;
        if (groupedAdapter != null) {
            nameStr = (String) groupedAdapter.getDataItem(i);
        } else {
            nameStr = null;
        }
        // Only direction -1 is acted on; other directions just close the menu.
        if (menuAction.getDirection() == -1) {
            GroupedAdapter groupedAdapter2 = activity2.adapter;
            if (groupedAdapter2 != null) {
                Integer positionInGroup = groupedAdapter2.getPositionInGroup(i);
                if (positionInGroup != null) {
                    int itemIndex = positionInGroup;
                    Object companion = DictationManager.Companion;
                    Bitmap bitmap = AppUtils.getLessonManager().getBitmap(itemIndex);
                    int menuPosition = menuAction.getPosition();
                    if (bitmap != null) {
                        // With a bitmap present, slot 0 flips the mark and slot 1 copies the word
                        // to the clipboard.
                        if (menuPosition != 0) {
                            if (menuPosition == 1) {
                                if (nameStr != null) {
                                    AppActions.copyToClipboard(nameStr);
                                }
                                b0_2 baseAdapter = activity2.adapter;
                                if (baseAdapter != null) {
                                    baseAdapter.g(i);
                                    return;
                                }
                            }
                        } else {
                            PlanViewHelper.performFeedback();
                            // Sets the checked state to the inverse of isMatched; for example, a
                            // matched word is passed false.
                            activity2.setItemsChecked(!AppUtils.getLessonManager().isMatched(itemIndex), ListUtils.listOf(positionInGroup));
                            b0_2 baseAdapter2 = activity2.adapter;
                            if (baseAdapter2 != null) {
                                baseAdapter2.g(i);
                                return;
                            }
                        }
                    } else if (menuPosition == 0) {
                        if (nameStr != null) {
                            AppActions.copyToClipboard(nameStr);
                        }
                        b0_2 baseAdapter3 = activity2.adapter;
                        if (baseAdapter3 != null) {
                            baseAdapter3.g(i);
                        }
                    }
                }
            }
        }
    }
}
