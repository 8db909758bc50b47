/*
 * Turns a notification into a deferred settings refresh: onNotified ignores both arguments and,
 * based on index, queues a SettingsRefreshTask for the owning UserFragment through
 * AppCompatUtils.runOnMainThread.
 */
package app.settings2;

import app.core2.AppCompatUtils;
import app.edge.NotificationObserver;

public final class ActionCallback implements NotificationObserver {
    public final int index;
    public final UserFragment owner;

    public ActionCallback(UserFragment userFragment, int i) {
        this.index = i;
        this.owner = userFragment;
    }

    @Override
    public final void onNotified(Object obj, String str) {
        int i = this.index;
        UserFragment userFragment = this.owner;
        // The index maps to a task index: 0 to 0 and 1 to 2, both of which end in onEnter; any
        // other value maps to 1, which runs syncUserData.
        switch (i) {
            case 0:
                AppCompatUtils.runOnMainThread(new SettingsRefreshTask(userFragment, 0));
                return;
            case 1:
                AppCompatUtils.runOnMainThread(new SettingsRefreshTask(userFragment, 2));
                return;
            default:
                AppCompatUtils.runOnMainThread(new SettingsRefreshTask(userFragment, 1));
                return;
        }
    }
}
