/*
 * Implements the pager's page-change callback interface with three empty handlers, so scroll,
 * selection and scroll-state events are all ignored.
 */
package app.part.ui;

import pager.OnPageChangeListener;

public final class PageChangeListener implements OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
