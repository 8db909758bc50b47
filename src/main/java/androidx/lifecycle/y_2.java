package androidx.lifecycle;

import app.handler.DispatchTask;

/**
 * A MutableLiveData under the obfuscated name that the operation code uses: f holds a value posted
 * from another thread (k while none is pending), a is the lock it is written under, and j is the
 * task that sets it on the main thread (e).
 */
public class y_2 extends MutableLiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public final Runnable j = new DispatchTask(19, this);

    public void e(Object value) {
        setValue(value);
    }
}
