/*
 * Looks up the online-book row's views once, when the holder is built, so binding can set them
 * without searching again. Each lookup uses !!, so a layout that lacks any of these ids fails when
 * the holder is constructed. marginStart keeps the lessons label's start margin from the layout,
 * so the adapter can restore it after setting 0 on a reused row.
 */
package app.click

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseViewHolder
import com.ou.zhika.R

class OnlineBookViewHolder(rootView: View) :
    BaseViewHolder() {
  val rootView: View
  val bookNameView: TextView
  val bookDescView: TextView
  val categoryImageView: ImageView
  val categoryView: TextView
  val authorImageView: ImageView
  val authorView: TextView
  val lessonsView: TextView
  val downloadsView: TextView
  val actionButton: Button
  val marginStart: Int

  init {
    this.rootView = rootView.findViewById(R.id.root_view)!!
    this.bookNameView = rootView.findViewById(R.id.book_name)!!;
    this.bookDescView = rootView.findViewById(R.id.book_description)!!;
    this.categoryImageView = rootView.findViewById(R.id.category_image)!!
    this.categoryView = rootView.findViewById(R.id.category)!!;
    this.authorImageView = rootView.findViewById(R.id.author_image)!!
    this.authorView = rootView.findViewById(R.id.author)!!;
    this.lessonsView = rootView.findViewById(R.id.lessons)!!;
    val downloadImageView: ImageView = rootView.findViewById(R.id.download_image)!!
    this.downloadsView = rootView.findViewById(R.id.download_number)!!;
    this.actionButton = rootView.findViewById(R.id.click_mark)!!;
    // This is read before any binding changes the margin, so it holds the layout's own value.
    this.marginStart = (lessonsView.getLayoutParams() as ViewGroup.MarginLayoutParams).marginStart
  }

  // The action button under the name the row's click listener reads it by, as a field.
  @JvmField val btnGet: Button = actionButton
}
