package continuations;

import kotlin.coroutines.Continuation;

/** A continuation that keeps its intercepted form once AppHelper.intercepted has built it. */
public abstract class ContinuationImpl implements Continuation<Object> {
    public Continuation intercepted;
}
