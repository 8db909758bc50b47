/*
 * Wires the SwipeRecyclerView callbacks of a DictationDetailsActivity to that activity's adapter.
 * onCreateMenu gives each titled row one swipe menu item. A row click either toggles selection, in
 * edit mode, or opens word details for the clicked row's group. A menu click closes the menu, runs
 * the title's action and calls g on the adapter for that row. Each method reads activity.adapter
 * on every call and skips its adapter work when it is null, so the listener can be attached before
 * the adapter exists.
 */
package app.dictation;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ou.android.customui.SelectableTextView;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.root.mydictation.detail.DictationDetailsActivity;

import app.adapter2.GroupedAdapter;
import app.dictation4.BlobRecord;
import app.util2.AppHelper;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k6.p_2;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public final class DictationItemListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {

    /**
     * Held so that each callback sees the activity's current adapter, edit mode and pending state.
     */
    public final DictationDetailsActivity activity;

    public DictationItemListener(DictationDetailsActivity dictationDetailsActivity) {
        this.activity = dictationDetailsActivity;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu swipeMenu, int i) {
        int bool = DictationDetailsActivity.DEFAULT_VALUE;
        Context context = TEApplication.appContext;
        // Width is 70 times the display density, truncated to int, so a density of 3.0 gives 210
        // pixels.
        int width = (int) (70 * com.umeng.commonsdk.a_2.c().density);
        DictationDetailsActivity activity = this.activity;
        GroupedAdapter groupedAdapter = activity.adapter;
        if (groupedAdapter != null) {
            // Rows with no data item or a null title get an empty menu.
            BlobRecord audio = (BlobRecord) groupedAdapter.getDataItem(i);
            if (audio != null) {
                String str = audio.title;
                if (str != null) {
                    p_2 item = new p_2(activity);
                    item.setWidth(width);
                    // -1 is the match-parent layout value, so the item takes the full row height.
                    item.setHeight(-1);
                    // The icon is chosen from the word's title.
                    int iconRes = AppHelper.getMenuIcon(str);
                    item.setImage(iconRes);
                    item.setBackgroundColorResource(2131034164);
                    swipeMenu.addMenuItem(item);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        int bool = DictationDetailsActivity.DEFAULT_VALUE;
        DictationDetailsActivity activity = this.activity;
        // All clicks are ignored while the activity reports a pending result.
        if (!activity.hasPendingResult()) {
            if (activity.editMode) {
                DictationResultAdapter adapter = activity.adapter;
                if (adapter != null) {
                    // Null means the adapter position is not an item inside a group, for example a
                    // header, and the click does nothing.
                    Integer positionInGroup = adapter.getPositionInGroup(i);
                    if (positionInGroup != null) {
                        int intValue = positionInGroup.intValue();
                        SelectableTextView textView = view.findViewById(R.id.label);
                        if (textView != null) {
                            DictationResultAdapter dictationResultAdapter = activity.adapter;
                            if (dictationResultAdapter != null) {
                                // Toggles selection for the item's index within its group, with 0
                                // as the last argument.
                                AppUtils2.toggleSelection(dictationResultAdapter, textView, intValue, 0);
                                return;
                            }
                        }
                    }
                }
            } else {
                DictationResultAdapter adapter2 = activity.adapter;
                if (adapter2 != null) {
                    Integer positionInGroup2 = adapter2.getPositionInGroup(i);
                    if (positionInGroup2 != null) {
                        int intValue2 = positionInGroup2.intValue();
                        DictationResultAdapter adapter3 = activity.adapter;
                        if (adapter3 != null) {
                            // Despite the variable name, this holds the group index, which is used
                            // to fetch that group's items.
                            Integer positionInChild = adapter3.getGroupPosition(i);
                            if (positionInChild != null) {
                                int intValue3 = positionInChild.intValue();
                                DictationResultAdapter adapter4 = activity.adapter;
                                if (adapter4 != null) {
                                    // A null group list ends the click with nothing shown.
                                    List list = adapter4.groups.r(intValue3);
                                    if (list == null) {
                                        return;
                                    }
                                    Iterable iterable = list;
                                    ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    Iterator iterator = iterable.iterator();
                                    while (iterator.hasNext()) {
                                        BlobRecord result = (BlobRecord) iterator.next();
                                        String str = result.title;
                                        if (str == null) {
                                            // Null titles become empty strings so that words stays
                                            // the same length as the group and intValue2 still
                                            // points at the clicked word.
                                            str = "";
                                        }
                                        words.add(str);
                                    }
                                    // Passes the clicked index within the group, the constant 24,
                                    // the activity and every title of that group.
                                    AppUtils2.showWordDetails(intValue2, 24, activity, words);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge, int i) {
        int bool = DictationDetailsActivity.DEFAULT_VALUE;
        // The menu is closed first, whatever the outcome below.
        swipeMenuBridge.closeMenu();
        DictationDetailsActivity activity = this.activity;
        GroupedAdapter groupedAdapter = activity.adapter;
        BlobRecord audio = groupedAdapter != null ? (BlobRecord) groupedAdapter.getDataItem(i) : null;
        String str = audio != null ? audio.title : null;
        // Acts only for direction -1 and menu position 0, which is the single item onCreateMenu
        // adds.
        if (swipeMenuBridge.getDirection() == -1 && swipeMenuBridge.getPosition() == 0) {
            if (str != null) {
                AppHelper.onMenuAction(str);
            }
            b0_2 recyclerAdapter = activity.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.g(i);
            }
        }
    }
}
