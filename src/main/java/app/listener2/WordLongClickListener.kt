/*
 * Long-click handler whose return value, taken from the adapter's isTagSelectable, decides whether
 * the long click is consumed.
 */
package app.listener2

import android.view.View
import com.ou.android.customui.SelectableTextView

class WordLongClickListener(
    val adapter: SelectableTextListener,
    val textView: SelectableTextView,
    val word: String
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val index = view.tag as Int
        return adapter.isTagSelectable(textView, word)
    }
}
