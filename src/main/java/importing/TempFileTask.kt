package importing

import app.settings.AppUtilsKt
import java.io.File

/**
 * Background step of writing a share file: task gives the text to share (the JSON of a book or a
 * unit), which is written to filePath encoded twice, the way the import reads it back (decoded
 * twice). A task that gives no text leaves no file.
 */
class TempFileTask(private val task: Function0<*>, private val filePath: String) : () -> Unit {
    override fun invoke() {
        val text = task.invoke() as? String ?: return
        val encoded = AppUtilsKt.encodeString(AppUtilsKt.encodeString(text) ?: return) ?: return
        File(filePath).writeText(encoded)
    }
}
