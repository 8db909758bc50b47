package ui

import android.content.res.Resources

/** Size in pixels of one character cell built by splitToButtons: 50dp square. */
object CellSize {
    @JvmStatic
    val width: Int
        get() = (50 * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    val height: Int
        get() = (50 * Resources.getSystem().displayMetrics.density).toInt()
}
