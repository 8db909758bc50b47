package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** The coroutine dispatcher that AppHelper.intercepted wraps a continuation with. */
public abstract class Dispatcher extends CoroutineDispatcher {
}
