/*
 * Row holder that looks up a word card's seven views once, when the row is created, so binding
 * code reads fields instead of searching the view tree. Each id must exist in the layout, or the
 * constructor throws a NullPointerException.
 */
package app.usercard.actions

import android.view.View
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.android.customui.WrapLineView
import com.ou.zhika.R

class WordHolder(view: View) : GroupedViewHolder(view) {

    @JvmField
    val wordView: TextView = view.findViewById(R.id.word)!!
    @JvmField
    val meaningView: TextView = view.findViewById(R.id.meaning)!!
    @JvmField
    val exampleView: TextView = view.findViewById(R.id.example)!!
    @JvmField
    val dateView: TextView = view.findViewById(R.id.date_level)!!
    @JvmField
    val countView: TextView = view.findViewById(R.id.count)!!
    @JvmField
    val statusView: TextView = view.findViewById(R.id.status_text)!!
    @JvmField
    val wrapLineView: WrapLineView = view.findViewById(R.id.text_bar)!!
}
