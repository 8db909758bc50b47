package misc

import java.io.File

/** File-name parts used by the import flow. */
object MiscUtils {

    /** The text after the last dot of the name, or the name itself when it has no dot. */
    @JvmStatic
    fun getExtension(path: String?): String? {
        if (path == null) {
            return null
        }
        val name = File(path).name
        val dot = name.lastIndexOf('.')
        return if (dot < 0) name else name.substring(dot + 1)
    }

    /** The file name without its last extension. */
    @JvmStatic
    fun getBaseName(path: String?): String? {
        if (path == null) {
            return null
        }
        val name = File(path).name
        val dot = name.lastIndexOf('.')
        return if (dot < 0) name else name.substring(0, dot)
    }
}
