package app.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gives the page builder (PlanViewHelper.buildPageViews) the content views of each page.
 * Kind 1 holds the views already laid out per page: pages.get(i) holds the rows of page i, each a
 * list of its cell views,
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
        ArrayList<Object> flat = new ArrayList<>();
        addViews(views, flat);
        return flat;
    }

    /** A page holds its rows, each row its cells: the views are collected in reading order. */
    private static void addViews(Object item, ArrayList<Object> into) {
        if (item instanceof List) {
            for (Object child : (List) item) {
                addViews(child, into);
            }
        } else if (item != null) {
            into.add(item);
        }
    }
}
