@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/** Runs the work and hands its result, or the failure, to the worker's future. */
fun CoroutineWorker.doWorkToFuture(): suspend CoroutineScope.() -> Unit = {
    try {
        val result = doWork()
        future.set(result)
    } catch (e: Throwable) {
        // Throwable also catches cancellation, so the future is always completed.
        future.setException(e)
    }
}
