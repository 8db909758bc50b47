/*
 * Holds one row's text view, looked up once at holder creation.
 */
package app.dictation

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder

open class TextItemViewHolder(view: View) : GroupedViewHolder(view) {
    val textView: TextView = view.findViewById<View>(2131297448) as TextView
}
