/*
 * Keeps the item layout's R.id.text_view as a TextView; the layout must supply that id.
 */
package app.holder

import app.adapter.BaseViewHolder
import android.view.View
import android.widget.TextView
import com.ou.zhika.R

class TextViewHolder(view: View) :
        BaseViewHolder() {

    val textView : TextView = view.findViewById<View>(R.id.text_view) as TextView
}
