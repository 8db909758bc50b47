/*
 * One object serves the known-words list as swipe-menu builder, menu-click handler and row-click
 * handler. onCreateMenu adds a single item to the second menu it receives. A click on that item,
 * direction -1 and index 0, removes the row's word from the repository, shows a toast and reloads.
 * A plain row click opens the detail screen with the row's whole group and its position inside it,
 * so all that group's words come along. Both click paths read the activity's mergedAdapter and
 * stop quietly if it or any lookup is null.
 */
package app.knownwords;

import android.content.res.ColorStateList;
import android.view.View;

import app.adapter2.GroupedAdapter;
import app.alert.TeAlertBuilder;
import app.helper.AnalyticsEvents;
import app.helper.AppHelper;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import app.util3.AppUtils2;

import com.ou.zhika.root.knownword.KnownWordsActivity;
import com.umeng.commonsdk.a_2;

import java.util.List;

public final class KnownWordsListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {
    public final KnownWordsActivity activity;

    @Override
    public void onItemClick(SwipeMenuBridge event, int position) {
        // The menu is closed first, whatever item was hit, so it never stays open after a click.
        event.closeMenu();
        // In this swipe library -1 is the direction of the menu passed as onCreateMenu's second
        // argument, and index 0 is the only item added there.
        if (event.getDirection() == -1 && event.getPosition() == 0) {
            KnownWordsActivity context = this.activity;
            GroupedAdapter adapter = context.mergedAdapter;
            if (adapter != null) {
                String word = (String) adapter.getDataItem(position);
                if (word != null) {
                    TeAlertBuilder.getKnownWordRepository().removeKnownWord(word);
                    AnalyticsEvents.logEvent("KnownWordMarked");
                    AppHelper.showToastText(context.getString(2131886444, word), true);
                    context.reload();
                }
            }
        }
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu builder, int index) {
        // A width of 70 is scaled by the display density, e.g. a density of 3.0 gives 210 pixels.
        int width = (int) (70 * a_2.c().density);
        SwipeMenuItem headerItem = new SwipeMenuItem(this.activity);
        headerItem.setWidth(width);
        // A height of -1 makes the item fill the row's height.
        headerItem.setHeight(-1);
        headerItem.setTextColor(-1);
        headerItem.setText(2131886432);
        headerItem.setBackgroundColorResource(2131034162);
        builder.addMenuItem(headerItem);
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        KnownWordsActivity context = this.activity;
        GroupedAdapter adapter = context.mergedAdapter;
        if (adapter != null) {
            // Row position is turned into a position within its group, and the group index below
            // picks the list, so the detail screen opens on the tapped word.
            Integer position = adapter.getPositionInGroup(adapterPosition);
            if (position != null) {
                int positionInGroup = position;
                GroupedAdapter groupAdapter = context.mergedAdapter;
                if (groupAdapter != null) {
                    Integer group = groupAdapter.getGroupIndex(adapterPosition);
                    if (group != null) {
                        int groupIndex = group;
                        GroupedAdapter listAdapter = context.mergedAdapter;
                        if (listAdapter != null) {
                            // The whole group is passed, not just one word, so the detail screen
                            // gets every word of that group.
                            List words = listAdapter.groups.getGroup(groupIndex);
                            if (words != null) {
                                AppUtils2.openDetailActivityDefault(positionInGroup, 24, context, words);
                            }
                        }
                    }
                }
            }
        }
    }

    public KnownWordsListener(KnownWordsActivity activity) {
        this.activity = activity;
    }
}
