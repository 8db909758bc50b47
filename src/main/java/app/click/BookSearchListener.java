/*
 * Reacts to search text changes, with mode choosing the target. Mode 0 passes the text to an
 * OnlineBooksActivity; any other value filters a StudyFragment's dictionary keys and pushes the
 * result into its adapter. Submits are never handled: onQueryTextSubmit returns false, so the
 * SearchView keeps its default submit behaviour.
 */
package app.click;

import android.widget.BaseAdapter;
import android.widget.SearchView;

import app.study.StudyFragment;
import app.ui.text.AppUtils;

import com.ou.zhika.root.online.onlinebooks.OnlineBooksActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class BookSearchListener implements SearchView.OnQueryTextListener {

    public final int mode;
    public final Object target;

    public BookSearchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        boolean handled = false;
        switch (mode) {
            case 0: {
                // Null text is not handled, and false is returned.
                if (newText != null) {
                    OnlineBooksActivity activity = (OnlineBooksActivity) target;
                    activity.searchBooks(newText);
                    handled = true;
                }
                return handled;

            }
            default: {
                if (newText != null) {
                    StudyFragment my = (StudyFragment) target;
                    List words = EmptyList.INSTANCE;
                    // An empty query shows an empty list, not all keys.
                    if (newText.length() == 0) {
                        my.words = words;
                    } else {
                        // The keys are loaded from the dictionary DAO on the first non-empty query
                        // and reused by later ones; if they are still null, the result stays
                        // empty.
                        if (my.selectedKeys == null) {
                            my.selectedKeys = AppUtils.getDictionaryDao().getKeys();
                        }
                        Iterable keys = my.selectedKeys;
                        if (keys != null) {
                            // 筛选包含关键字的项并排序
                            ArrayList matched = new ArrayList<>();
                            for (Object key : keys) {
                                // Matching is a case-sensitive substring test: "ab" matches "cab"
                                // but not "AB". The matches are then sorted with the fragment's
                                // dispatcher comparator.
                                if (StringsKt.contains((String) key, newText, false)) {
                                    matched.add(key);
                                }
                            }
                            words = CollectionsKt.sortedWith(matched, my.dispatcher);
                        }
                        my.words = words;
                    }
                    // The adapter receives the keyword and the new list before
                    // notifyDataSetChanged redraws it.
                    OnlineBookAdapter adapter = my.adapter;
                    if (adapter != null) {
                        adapter.keyword = newText;
                    }
                    if (adapter != null) {
                        adapter.items = my.words;
                    }
                    BaseAdapter listAdapter = my.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    handled = true;
                }
                return handled;

            }
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }
}
