package app.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

/**
 * A looper thread that app.ui.text.AppUtilsKt.startWorkerThread configures before starting it:
 * {@link #text} becomes the thread name and {@link #code} the thread priority
 * (android.os.Process priorities). Once its Looper is ready, the thread sends {@link #handler} a
 * message (what = {@link #MSG_READY}, obj = a Handler bound to this thread), so the owner can post
 * work to it; {@link #quit()} stops the loop.
 */
public class WorkerThread extends Thread {
    public static final int MSG_READY = 1;

    public Handler handler;
    public String text;
    public int code = Process.THREAD_PRIORITY_DEFAULT;

    private volatile Looper looper;

    @Override
    public void run() {
        if (text != null) {
            setName(text);
        }
        Process.setThreadPriority(code);
        Looper.prepare();
        looper = Looper.myLooper();
        Handler owner = handler;
        if (owner != null) {
            Message.obtain(owner, MSG_READY, new Handler(looper)).sendToTarget();
        }
        Looper.loop();
    }

    /** Stops the loop once the messages already queued are handled; false before the thread runs. */
    public boolean quit() {
        Looper current = looper;
        if (current == null) {
            return false;
        }
        current.quitSafely();
        return true;
    }
}
