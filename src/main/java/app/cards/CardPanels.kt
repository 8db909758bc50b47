@file:JvmName("CardPanels")

package app.cards

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.pdf.enums.Side

/**
 * Gives a card panel its background: rounded on its outer side (the left panel's left corners,
 * a right panel's right corners, all corners without a side), filled with [color] (white by
 * default) and outlined, with a thicker accent outline when [selected].
 */
@JvmOverloads
fun applyPanelStyle(panel: View, side: Side? = null, color: Int? = null, selected: Boolean = false) {
    val density = panel.resources.displayMetrics.density
    val r = 8 * density
    val radii = when (side) {
        Side.Left -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
        Side.Right -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
        null -> floatArrayOf(r, r, r, r, r, r, r, r)
    }
    panel.background = GradientDrawable().apply {
        cornerRadii = radii
        setColor(color ?: Color.WHITE)
        if (selected) {
            setStroke((2 * density).toInt(), 0xFF4CAF50.toInt())
        } else {
            setStroke(density.toInt().coerceAtLeast(1), 0xFFDDDDDD.toInt())
        }
    }
}
