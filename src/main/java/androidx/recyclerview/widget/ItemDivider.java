package androidx.recyclerview.widget;

import android.content.Context;

/** AndroidX's DividerItemDecoration for a vertical list under the name that the code builds. */
public class ItemDivider extends DividerItemDecoration {
    public ItemDivider(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
