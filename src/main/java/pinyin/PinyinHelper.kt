/*
 * Looks up a string's first pinyin reading and, when one exists, adds a small centred label with
 * it at the top of the given view.
 */
package pinyin

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.text.findPinyin
import com.ou.android.customui.SelectableTextView

/** Shows the pinyin of a character above it in its cell. */
object PinyinHelper {
    @JvmStatic
    fun showPinyin(view: SelectableTextView, hanzi: String) {
        val pinyin = findPinyin(hanzi)?.pinyin1
        // A null or empty reading adds nothing, so the view stays as it was.
        if (pinyin.isNullOrEmpty()) {
            return
        }
        val label = TextView(view.context)
        label.text = pinyin
        label.textSize = 10.0f
        label.gravity = Gravity.CENTER_HORIZONTAL
        // Every call adds a new label, so two calls on one view stack two labels.
        view.addView(label, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ))
    }
}
