/*
 * Untyped list of PagerItem entries that also carries the Context used to instantiate their
 * fragments.
 */
package app.pager;

import android.content.Context;

import java.util.ArrayList;

public final class PagerItemList extends ArrayList {
    public final Context context;

    public PagerItemList(Context context) {
        this.context = context;
    }
}
