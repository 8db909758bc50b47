package handler;

import android.os.Handler;
import android.os.Message;

import core.LockedMainHandler;

/**
 * The main-thread handler callback of a LockedMainHandler. The owner keeps no reference to its
 * handler, so no message is ever sent to it; any message that arrives is left unhandled.
 */
public final class MainHandlerCallback implements Handler.Callback {
    public final LockedMainHandler owner;

    public MainHandlerCallback(LockedMainHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
