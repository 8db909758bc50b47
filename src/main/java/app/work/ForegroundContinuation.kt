package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Block that is launched to complete [jobFuture] with the worker's foreground info.
 * No foreground info is provided, so it always fails.
 */
fun CoroutineWorker.foregroundFlow(jobFuture: JobFuture): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("Not implemented")
}
