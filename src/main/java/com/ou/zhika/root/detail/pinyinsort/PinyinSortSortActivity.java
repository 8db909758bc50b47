/*
 * Lists the items looked up for the character passed as KEY_TEXT and lets the user reorder them by
 * dragging or delete the stored custom order. onStart reloads the list and rebuilds the adapter
 * and drag helper each time. moveItem rewrites the UPinyin row for keyText, clears the cached
 * pinyin entries and sets orderChanged, which onStop turns into one change notification before
 * resetting it. The delete menu item is shown only while a pinyin record is found for keyText.
 */
package com.ou.zhika.root.detail.pinyinsort;

import app.helper.AppHelper;


import app.base.BaseActivity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.DragCallback;
import app.adapter2.DragTouchHelper;

import app.list.TextAdapter;

import app.ui.text.AppUtils;

import app.pinyin2.Pinyin;
import app.pinyin2.PinyinCache;
import kotlin.Lazy;

import app.db.pinyin.UserDataStorage;

import app.settings.AppUtilsKt;

import text.TextUtils2;

import app.plan.PlanViewHelper;

import app.edge.NotificationCenter;

import ref.ActivityRef;

import com.ou.zhika.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 汉字拼音排序Activity
 */
public final class PinyinSortSortActivity extends BaseActivity {

    /** 关键汉字文本 */
    public String keyText;

    /** 是否页面执行了排序操作 */
    public boolean orderChanged;

    /** 列表项 */
    public final ArrayList<String> items = new ArrayList<>();

    /** 列表适配器 */
    public TextAdapter adapter;

    /** 删除菜单项 */
    public MenuItem deleteMenuItem;

    /** 拖拽操作回调 */
    public final ActivityRef itemCallback = new ActivityRef(19, this);

    @Override
    public final int getLayoutResId() {
        return 2131492937;
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从Intent中获取关键汉字
        final BaseBundle bundle = getIntent().getExtras();
        // keyText stays null when the intent has no extras; menu visibility, delete and moveItem
        // all check for that.
        this.keyText = bundle != null ? bundle.getString("KEY_TEXT") : null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单
        getMenuInflater().inflate(2131558403, menu);
        // Kept so updateMenuVisibility can toggle the item later, after a delete or a move.
        this.deleteMenuItem = menu == null ? null : menu.findItem(R.id.action_delete);

        // 更新是否可见
        this.updateMenuVisibility();

        return true;
    }

    /** 更新动作菜单是否可见 */
    public final void updateMenuVisibility() {
        // Does nothing until the menu has been created. After that the item is visible only when
        // keyText is set and a pinyin record is found for it.
        if (this.deleteMenuItem != null) {
            this.deleteMenuItem.setVisible(this.keyText != null &&
                    AppUtils.findPinyin(this.keyText) != null);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        final int itemId = item.getItemId();
        if (itemId == R.id.action_close) {
            finishWithTransition();
        } else if (itemId == R.id.action_delete) {
            if (this.keyText != null) {
                final Pinyin pinyin = AppUtils.findPinyin(this.keyText);
                if (pinyin != null) {
                    String title = pinyin.title;
                    if (title != null) {
                        // 删除用户保存的拼音数据
                        final UserDataStorage storage =
                                (UserDataStorage) ((kotlin.Lazy) UserDataStorage.CACHE_INSTANCE).getValue();
                        // The WHERE clause compares item1 with its first two characters dropped,
                        // taking LENGTH minus 2 characters from position 3; for example item1
                        // 'xyABC' compares as 'ABC'. A null key skips the delete, but the cache
                        // entries are still cleared.
                        final String key = AppUtilsKt.encodeKey(TextUtils2.trim(title));
                        if (key != null) {
                            PlanViewHelper.execSql(storage,
                                    "DELETE FROM UPinyin  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?",
                                    new Object[]{key});
                        }
                        ((PinyinCache) ((kotlin.Lazy) PinyinCache.cache).getValue()).entries = null;
                    }
                }
            }

            // The list and menu are refreshed after any delete selection, even when nothing was
            // removed.
            this.loadItems();
            this.updateMenuVisibility();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // loadItems builds a new adapter and drag helper on every start, so the list reflects
        // storage as it is when the screen becomes visible.
        this.loadItems();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // At most one notification per stop, with no payload, and only if a move happened since
        // the last stop.
        if (this.orderChanged) {
            NotificationCenter.instance.notifyObservers(null,
                    "Detail_Pinyin_Order_Changed");
            this.orderChanged = false;
        }
    }

    /**
     * Moves the dragged reading and stores the readings of keyText in the new order, replacing
     * its UPinyin row.
     */
    public final boolean moveItem(int from, int to) {
        // Removes first and then inserts at the target index; for example [a,b,c] moved from 0 to
        // 2 gives [b,c,a].
        items.add(to, items.remove(from));
        if (this.adapter != null) {
            this.adapter.notifyItemMoved(from, to);
        }
        if (this.keyText != null) {
            String key = AppUtilsKt.encodeToken(TextUtils2.trim(this.keyText));
            String title = AppUtilsKt.addRandomPrefix(TextUtils2.trim(this.keyText));
            if (key != null && title != null) {
                // Row values are the prefixed title followed by the first five items, each
                // prefixed, with null in unused slots. Items beyond the fifth are not stored; two
                // items give title, a, b, null, null, null.
                Object[] values = new Object[6];
                values[0] = title;
                for (int i = 0; i < 5; i++) {
                    values[i + 1] = i < items.size() ? AppUtilsKt.addRandomPrefix(items.get(i)) : null;
                }
                UserDataStorage storage = (UserDataStorage) ((Lazy) UserDataStorage.CACHE_INSTANCE).getValue();
                // The delete and the insert go in one batch call, with one parameter array per
                // statement in the same order, so the old row for the key is replaced by the new
                // one.
                PlanViewHelper.executeBatch(storage,
                        new String[]{"DELETE FROM UPinyin  WHERE SUBSTR(item1, 2 + 1, LENGTH(item1) - 2)   = ?",
                                "INSERT INTO UPinyin (item1, item4, item5, item6, item7, item8) VALUES(?, ?, ?, ?, ?, ?)"},
                        new Object[][]{new Object[]{key}, values});
                ((PinyinCache) ((Lazy) PinyinCache.cache).getValue()).entries = null;
            }
        }
        // Set even when keyText is null and nothing was stored, so onStop still sends the
        // notification.
        this.orderChanged = true;
        updateMenuVisibility();
        return true;
    }

    /** 加载数据到列表 */
    public final void loadItems() {
        // 获取关键汉字词句列表
        items.clear();
        if (keyText != null) {
            List<String> words = AppHelper.lookupWords(keyText);
            if (words != null) {
                items.addAll(words);
            }
        }

        // 创建列表适配器
        final RecyclerView recycler;
        // The layout must contain this view, because it is used without a null check.
        recycler = (RecyclerView) findViewById(R.id.pinyin_items_view);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // 拖拽操作回调，拖拽交换列表项
        if (this.adapter != null && this.adapter.dragHelper != null) {
            // Detaching the previous helper before the adapter is replaced stops the old helper
            // from handling touches on the same recycler.
            this.adapter.dragHelper.attachToRecyclerView(null);
        }
        final DragTouchHelper touchHelper = new DragTouchHelper(itemCallback);
        ((DragCallback) touchHelper.callback).dragEnabled = true;

        this.adapter = new TextAdapter(2131492938, this, items);
        this.adapter.dragHelper = touchHelper;
        recycler.setAdapter(this.adapter);
        // The helper is stored on the adapter before being attached, so the next loadItems can
        // find it and detach it.
        touchHelper.attachToRecyclerView(recycler);
    }
}
