package coroutines;

/** Kotlin's ContinuationInterceptor under the name that AppHelper uses. */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
}
