/*
 * Holds a lock object for other code to synchronize on. syncBarrier takes the lock briefly and
 * releases it. The second constructor shares a lock supplied by the caller.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import handler.MainHandlerCallback;

public final class LockedMainHandler {
	public static LockedMainHandler instance;

	public final Object lock;

	public LockedMainHandler() {
		lock = new Object();
		new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
	}

	// Waits until no other thread holds the lock.
	public void syncBarrier() {
		synchronized (lock) {
			return;
		}
	}

	public LockedMainHandler(Object lock) {
		this.lock = lock;
	}
}
