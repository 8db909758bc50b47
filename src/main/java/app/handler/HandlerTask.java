package app.handler;

import android.app.Application;

import app.core2.RecreateCallbacks;

/**
 * A step of an activity relaunch posted to the main thread. Kind 4 hands the relaunch token to the
 * RecreateCallbacks in first; kind 5 unregisters the callbacks in second from the Application in
 * first.
 */
public final class HandlerTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public HandlerTask(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((RecreateCallbacks) first).token = second;
                break;
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
                break;
        }
    }
}
