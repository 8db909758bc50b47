package ui

import android.graphics.Color

/** The text colours offered by the colour popup, one swatch each. */
object Palette {
    @JvmStatic
    val colors: List<Int> = listOf(
        Color.rgb(0, 0, 0),
        Color.rgb(255, 59, 48),
        Color.rgb(255, 149, 0),
        Color.rgb(52, 199, 89),
        Color.rgb(0, 122, 255),
        Color.rgb(175, 82, 222),
        Color.rgb(142, 142, 147)
    )
}
