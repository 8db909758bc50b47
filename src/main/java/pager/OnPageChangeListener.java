package pager;

import androidx.viewpager.widget.ViewPager;

/** ViewPager's page change listener under the name that the tab listeners implement. */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
}
