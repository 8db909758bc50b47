/*
 * Holds a lesson header row's views: a container, three text views, four buttons and a
 * WrapLineView, all found by id in init with !!, so a missing id fails at construction. The
 * @JvmField properties at the end expose the same view objects under other names.
 */
package app.lesson2

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter2.GroupedViewHolder
import com.ou.android.customui.WrapLineView
import com.ou.zhika.R

class LessonViewHolder(itemView: View) : GroupedViewHolder(itemView) {

  val container: LinearLayout
  val titleTextView: TextView
  val subTitleTextView: TextView
  val properTextView: TextView
  val btn1: Button
  val btn2: Button
  val btn3: Button
  val btn4: Button
  val wrapLineView: WrapLineView

  init {
    container = itemView.findViewById(R.id.ll_header_item_lesson_container)!!
    titleTextView = itemView.findViewById(R.id.tv_lesson_item_word_text)!!
    subTitleTextView = itemView.findViewById(R.id.tv_lesson_item_subtitle_text)!!
    properTextView = itemView.findViewById(R.id.tv_lesson_item_pinyin_text)!!
    btn1 = itemView.findViewById(R.id.btn_lesson_title_edit_1)!!
    btn2 = itemView.findViewById(R.id.btn_lesson_title_edit_2)!!
    btn3 = itemView.findViewById(R.id.btn_lesson_title_edit_3)!!
    btn4 = itemView.findViewById(R.id.btn_lesson_title_edit_4)!!
    wrapLineView = itemView.findViewById(R.id.wv_lesson_item_wrap_words)!!
  }

  // The same views under the names that the adapter reads them by, as fields.
  @JvmField val titleText: TextView = titleTextView
  @JvmField val subtitleText: TextView = subTitleTextView
  @JvmField val metaText: TextView = properTextView
  @JvmField val firstButton: Button = btn1
  @JvmField val secondButton: Button = btn2
  @JvmField val thirdButton: Button = btn3
  @JvmField val fourthButton: Button = btn4
}
