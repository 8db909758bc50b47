/*
 * Runnable that calls back into a UserFragment: index 1 runs syncUserData, and any other index,
 * including 0 and 2, runs onEnter.
 */
package app.settings2;

public final class SettingsRefreshTask implements Runnable {
    public final int index;
    public final UserFragment owner;

    public SettingsRefreshTask(UserFragment userFragment, int i) {
        this.index = i;
        this.owner = userFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        UserFragment userFragment = this.owner;
        // Each run makes exactly one fragment call and nothing else.
        switch (i) {
            case 0:
                userFragment.onEnter();
                return;
            case 1:
                userFragment.syncUserData();
                return;
            default:
                userFragment.onEnter();
                return;
        }
    }
}
