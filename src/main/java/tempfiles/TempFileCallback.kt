package tempfiles

import java.io.File

/**
 * Main-thread step after a share file was written (kind 4): onFinished gets filePath when the file
 * is there, otherwise null, which shares nothing.
 */
class TempFileCallback(
    private val filePath: String,
    private val kind: Int,
    private val onFinished: Function1<*, *>
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onFinished as Function1<String?, Any?>).invoke(if (File(filePath).isFile) filePath else null)
    }
}
