package pager;

import androidx.viewpager.widget.ViewPager;

import app.config2.SettingsStore;
import app.settings.AppUtilsKt;

import com.ou.zhika.root.main.books.wordlist.TabedWordListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Page changes of the word list's part tabs: the selected page is remembered per book (restored
 * by setupPager) and the page's fragment gets the current selection state.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabedWordListActivity activity;
    public final int kind;

    public PageChangeListener(TabedWordListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the settled page matters here.
    }

    @Override
    public void onPageSelected(int position) {
        Integer bookId = activity.book != null ? activity.book.bookId : null;
        if (bookId != null) {
            SettingsStore settings = AppUtilsKt.getSettingsStore();
            Map indexes = settings.lastPartIndex != null ? new LinkedHashMap(settings.lastPartIndex) : new LinkedHashMap();
            indexes.put(bookId, position);
            settings.lastPartIndex = indexes;
            settings.save();
        }
        activity.applySelection(activity.getCurrentFragment(), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the settled page matters here.
    }
}
