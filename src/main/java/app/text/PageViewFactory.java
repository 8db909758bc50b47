package app.text;

import java.util.Collections;
import java.util.List;

/**
 * Gives the page builder (PlanViewHelper.buildPageViews) the content views of each page.
 * Kind 1 holds the views already laid out per page: pages.get(i) is the list of views of page i,
 * at the scale they were built for. A page beyond the list gets no content.
 */
public final class PageViewFactory {
    private final List pages;

    public PageViewFactory(int kind, List pages) {
        this.pages = pages;
    }

    /** The views of page pageIndex (a List of View); scale is the one the page is built at. */
    public Object createViews(Integer pageIndex, Float scale) {
        int index = pageIndex.intValue();
        if (this.pages == null || index < 0 || index >= this.pages.size()) {
            return Collections.emptyList();
        }
        Object views = this.pages.get(index);
        return views != null ? views : Collections.emptyList();
    }
}
