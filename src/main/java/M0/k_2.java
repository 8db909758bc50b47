package M0;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * WorkManager's SettableFuture under the obfuscated name, on the library's AbstractFuture (the
 * library's SettableFuture is final): j sets the value, k the failure, and a holds an a_2 once the
 * future is cancelled.
 */
public final class k_2 extends AbstractFuture<Object> {
    public volatile Object a;

    public boolean j(Object value) {
        return set(value);
    }

    public boolean k(Throwable throwable) {
        return setException(throwable);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            a = new a_2();
        }
    }
}
