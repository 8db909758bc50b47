/*
 * Reads, sorts and writes the order and checked state of dictionary detail sections in the
 * "DetailItemSort_Setting001" shared preferences. Each section type is kept under its enum name.
 * loadSortItem reads one entry and falls back to defaults, getSortedItems sorts the items list
 * with SortComparator(4), and save writes every item back in the format that loadSortItem parses.
 */
package dictionary.sort;

import collections.ListUtils;

import app.callback.ServiceFactory;
import app.core2.AppCompatUtils;
import app.text.StringSplitter;
import compat.SortComparator;

import com.ou.zhika.app.ate.TEApplication;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetailSortStore {
    public ArrayList items;

    /**
     * Built lazily from ServiceFactory(24) and exposed again as shared.
     */
    public static final Object lock;

    static {
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        lock = kotlin.LazyKt.lazy(new ServiceFactory(24));
    }

    /** The lazy holder under the name the callers use. */
    public static final Object shared = lock;

    /**
     * Forwards to loadSortItem unchanged.
     */
    public static DetailSortItem item(DictItemType item, int defaultIndex) {
        return loadSortItem(item, defaultIndex);
    }

    public static DetailSortItem loadSortItem(DictItemType item, int defaultIndex) {
        int index;
        boolean checked;
        Context appContext = TEApplication.appContext;
        Context context = AppCompatUtils.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences("DetailItemSort_Setting001", 0);
        // These defaults apply when prefs are missing or the stored text does not split into
        // exactly two parts: the given index, with checked set to true.
        index = defaultIndex;
        List<String> parts;
        checked = true;
        if (prefs != null) {
            // Stored as "<order>_<checked>"
            String val = prefs.getString(item.name(), new StringBuilder().append(defaultIndex).append("_").append(true).toString());
            if (val != null) {
                parts = StringSplitter.split(val, new String[]{"_"});
                // For example "5_false" gives order 5, unchecked, while "5" alone keeps the
                // defaults. A non-numeric first part makes parseInt throw, and any second part
                // other than "true" (case ignored) parses as false.
                if (parts.size() == 2) {
                    index = Integer.parseInt(parts.get(0));
                    checked = Boolean.parseBoolean(parts.get(1));
                }
                return new DetailSortItem(item, index, checked);
            }
        }
        return new DetailSortItem(item, index, checked);
    }

    public final List getSortedItems() {
        // items has no initializer, so it must be set before this method or save is called.
        return ListUtils.sortedWith(this.items, new SortComparator(4));
    }

    public final void save() {
        Context appContext = TEApplication.appContext;
        Context context = AppCompatUtils.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences("DetailItemSort_Setting001", 0);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            Iterator iter = this.items.iterator();
            while (iter.hasNext()) {
                DetailSortItem val = (DetailSortItem) iter.next();
                editor.putString(val.item.name(), new StringBuilder().append(val.order).append("_").append(val.checked).toString());
            }
            // commit writes synchronously and blocks the caller until the write finishes.
            editor.commit();
        }
    }
}
