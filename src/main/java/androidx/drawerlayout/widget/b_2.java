package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.drawer.DrawerLayout;

/**
 * DrawerLayout's drag callback under the obfuscated name: i is the gravity of the drawer it drags,
 * j its drag helper and l the layout.
 */
public abstract class b_2 extends ViewDragHelper.Callback {
    public int i;
    public Dragger j;
    public DrawerLayout l;

    /** AndroidX's ViewDragHelper with its edge size. */
    public static final class Dragger {
        public final ViewDragHelper helper;
        public final int edgeSize;

        public Dragger(ViewDragHelper helper) {
            this.helper = helper;
            this.edgeSize = helper.getEdgeSize();
        }

        public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
            return helper.smoothSlideViewTo(child, finalLeft, finalTop);
        }
    }
}
