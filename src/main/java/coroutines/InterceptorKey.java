package coroutines;

import kotlin.coroutines.CoroutineContext;

/** The context key of the continuation interceptor (ContinuationInterceptor.Key). */
public final class InterceptorKey {
    public static final CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
