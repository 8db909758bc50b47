package app.util3

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Resolves a content Uri to a file path for the import flow: through the provider's data column,
 * or by copying the content into the cache folder.
 */
object CommonUtils {

    /** The _data column of the first row the query returns, or null. */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        return try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex("_data")
                    if (index >= 0) cursor.getString(index) else null
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the content behind uri to <cache>/import/<display name> and gives that path. */
    @JvmStatic
    fun getPathFallback(context: Context, uri: Uri): String? {
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) name = cursor.getString(index)
                }
            }
        } catch (e: Exception) {
        }
        val fileName = name?.substringAfterLast('/') ?: uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val folder = File(context.cacheDir, "import")
        folder.mkdirs()
        val target = File(folder, fileName)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.path
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    /** Sets the day of the month, keeping the other fields. */
    @JvmStatic
    fun setDay(c: java.util.Calendar, day: Int) {
        c.set(java.util.Calendar.DAY_OF_MONTH, day)
    }
}
