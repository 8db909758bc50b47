package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder: pauseUpdates holds back change notices while the menu is rebuilt, resumeUpdates sends them again. */
public class DispatchingMenu extends MenuBuilder {
    public DispatchingMenu(Context context) {
        super(context);
    }

    public void pauseUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
