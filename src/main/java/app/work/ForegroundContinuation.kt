@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.JobListenableFuture
import kotlinx.coroutines.CoroutineScope

/**
 * Block that is launched to complete [jobFuture] with the worker's foreground info.
 * No foreground info is provided, so it always fails.
 */
fun CoroutineWorker.foregroundFlow(jobFuture: JobListenableFuture<*>): suspend CoroutineScope.() -> Unit = {
    throw IllegalStateException("Not implemented")
}
