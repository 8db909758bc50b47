package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.edge.NotificationCenter;
import app.screen.ScreenMonitor;

/**
 * Records the screen on/off and user-present broadcasts in ScreenMonitor and passes them to the
 * app's NotificationCenter under their action names, where open screens observe them.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    public final int kind;

    public ScreenStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            ScreenMonitor.update(action);
            NotificationCenter.instance.notifyObservers(null, action);
        }
    }
}
