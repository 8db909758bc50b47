/*
 * Holds the seven views of one lesson item row, found once by id when the holder is built. Each
 * lookup ends in !!, so a layout lacking any of these ids fails at construction with a
 * NullPointerException.
 */
package app.booklist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseViewHolder
import com.ou.zhika.R

class LessonItemViewHolder(view: View) : BaseViewHolder() {
    val coverImage: ImageView = view.findViewById(R.id.lesson_item_cover_image)!!
    val wordText: TextView = view.findViewById(R.id.tv_lesson_item_word_text)!!
    val pinyinText: TextView = view.findViewById(R.id.tv_lesson_item_pinyin_text)!!
    val meaningText: TextView = view.findViewById(R.id.lesson_item_meaning_text)!!
    val exampleText: TextView = view.findViewById(R.id.lesson_item_example_text)!!
    val noteText: TextView = view.findViewById(R.id.lesson_item_note_text)!!
    val timeText: TextView = view.findViewById(R.id.btn_lesson_title_edit_4)!!
}
