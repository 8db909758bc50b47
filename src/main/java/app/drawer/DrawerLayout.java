package app.drawer;

import android.content.Context;
import android.view.View;

/**
 * AndroidX's DrawerLayout with the parts its peek task uses: d finds the drawer at a gravity, g is
 * a drawer's lock mode, b closes a drawer, and r records that the children's touches were
 * cancelled; a drawer's LayoutParams has c, set while it peeks.
 */
public abstract class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public boolean r;

    public DrawerLayout(Context context) {
        super(context);
    }

    public abstract View d(int gravity);

    public int g(View drawerView) {
        return getDrawerLockMode(drawerView);
    }

    public void b(View drawerView) {
        closeDrawer(drawerView);
    }

    public static class LayoutParams extends androidx.drawerlayout.widget.DrawerLayout.LayoutParams {
        public boolean c;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
