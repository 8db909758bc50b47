/*
 * Binds list rows in one of four ways, chosen once by the viewType given to the constructor:
 * online book listings, sound packages, study books, or plain titles with keyword highlighting.
 * createViewHolder and bindView switch on the same viewType, so each branch casts both the holder
 * and items[position] to the types it expects, and every item must match that view type. Click
 * handling is handed to listener objects that receive this adapter, the row position and a number
 * that picks the action. keyword is shared state that callers set, and only the title branch reads
 * it while binding.
 */
package app.click

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseListAdapter
import app.adapter.BaseViewHolder
import app.book.paths.ResPath
import app.book.paths.ResourceLists
import app.booklist.LessonClickListener
import app.booklist.LessonItemViewHolder
import app.util4.AppUtils as BookUtils
import app.bookshelf.ButtonClickListener
import app.callback3.SoundDownloader
import app.chapter.SoundDbInfo
import app.constants.AppConstants
import app.core2.AppCompatUtils
import app.dictionary.Book
import app.helper.AppHelper
import app.helper.TextLinkifier
import app.model.StringFormatter
import app.plan.PlanViewHelper
import app.settings.AppUtilsKt
import app.study.BookViewHolder
import app.ui.text.AppUtils
import app.ui.text.renderTextToBitmap
import app.ui.text.singletonListOf
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEApplication
import com.ou.zhika.managers.onlinebook.OnlineBook
import com.umeng.commonsdk.a_2
import android.content.res.Resources
import app.prefs.ConfigKey
import java.io.File
import java.util.regex.Pattern

class OnlineBookAdapter(
  layoutId: Int,
  viewType: Int,
  context: Context,
  items: MutableList<*>
) :
    BaseListAdapter(layoutId, context, items as MutableList<Any?>) {
  /**
   * Callers set this before binding; the title branch casts it to String, so it must be null or a
   * String when that view type is in use.
   */
  @JvmField
  var keyword: Any? = null
  /**
   * Fixed for the adapter's life: it picks both the holder class and the binding branch for every
   * row.
   */
  val viewType: Int

  /** keyword through the getter that some callers use. */
  fun getKeyword(): Any? = keyword

  init {
    this.viewType = viewType
  }

  /**
   * The values 0, 1 and 2 map to their own holders; any other value, negative ones included, uses
   * the title holder.
   */
  override fun createViewHolder(view: View): BaseViewHolder {
    when (viewType) {
      0 -> return OnlineBookViewHolder(view)
      1 -> return app.bookshelf.ViewHolder(view)
      2 -> return LessonItemViewHolder(view)
      else -> return BookViewHolder(view)
    }
  }

  /**
   * position indexes items directly, and items is dereferenced with !!, so the list must be
   * non-null when rows bind.
   */
  override fun bindView(holder: BaseViewHolder, position: Int, view: View?, parent: ViewGroup?) {
    when (viewType) {
      0 -> {
        val onlineBookHolder = holder as OnlineBookViewHolder
        val onlineBook = items!![position] as OnlineBook
        val name = onlineBook.bookName
        onlineBookHolder.bookNameView.text = name

        val description = onlineBook.bookDesc
        onlineBookHolder.bookDescView.text = description

        val category = onlineBook.bookCategory
        onlineBookHolder.categoryView.text = category

        val userName = onlineBook.userName
        onlineBookHolder.authorView.text = userName

        // Null counts show as 0 rather than the text "null"; for example, 12 lessons gives "12"
        // followed by the unit string.
        val lessonsCount = onlineBook.lessonsCount ?: 0
        val lessonText =
                "" + lessonsCount + a_2.d(R.string.lesson_unit)
        onlineBookHolder.lessonsView.text = lessonText

        val downloads = onlineBook.downloads ?: 0
        val downloadText = "" + downloads
        onlineBookHolder.downloadsView.text = downloadText

        // The repository value is used when it is present as an Int, otherwise the key's default;
        // only the value 1 counts as on.
        val showsPublic = ((AppUtilsKt.getRepository().values["BookOnline_Publish_is_ON"] as Int?) ?: ConfigKey.BookOnline_Publish_is_ON.defaultValue) == 1

        val goneUserName = !showsPublic
        // The start margin is written back on every bind because holders are reused: with
        // publishing on, the row keeps the margin captured when the holder was built, otherwise it
        // gets 0.
        val layoutParams: ViewGroup.MarginLayoutParams =
            onlineBookHolder.lessonsView.layoutParams as ViewGroup.MarginLayoutParams
        PlanViewHelper.setGone(onlineBookHolder.authorView, goneUserName)
        PlanViewHelper.setGone(onlineBookHolder.authorImageView, goneUserName)

        layoutParams.marginStart = if (showsPublic) onlineBookHolder.marginStart else 0
        onlineBookHolder.lessonsView.layoutParams = layoutParams

        // The two listeners on this row differ by constructor shape: the action button gets
        // (adapter, holder, position), and the whole row gets (adapter, position, holder, 1).
        val actionClick = BookClickListener(this, onlineBookHolder, position)
        onlineBookHolder.actionButton.setOnClickListener(actionClick)

        // Category text and icon hide together only when the category is null; an empty string
        // still shows both.
        val goneCategory = onlineBook.bookCategory == null
        PlanViewHelper.setGone(onlineBookHolder.categoryView, goneCategory)
        PlanViewHelper.setGone(onlineBookHolder.categoryImageView, goneCategory)

        val rootClick = BookClickListener(this, position, onlineBookHolder, 1)
        onlineBookHolder.rootView.setOnClickListener(rootClick)
      }

      1 -> {
        val viewHolder = holder as app.bookshelf.ViewHolder
        val soundDbInfo = items!![position] as SoundDbInfo
        val name = soundDbInfo.localizedName
        viewHolder.titleView.text = name

        // A null size leaves the subtitle empty; otherwise the byte count is narrowed to Int
        // before formatting.
        val downloadSize = soundDbInfo.sizeInBytes
        var downloadSizeText = if (downloadSize != null) {
          PlanViewHelper.formatFileSize(downloadSize.toInt())
        } else {
          null
        }
        viewHolder.subtitleView.text = downloadSizeText


        // A fresh package labels its main button with the update string, any other with the exist
        // string.
        val isFresh = soundDbInfo.isFresh()
        val downloadMarkRes =
            if (isFresh) R.string.download_update_unit else R.string.download_exist_unit
        val downloadMark = a_2.d(downloadMarkRes)
        val primaryButton = viewHolder.primaryButton

        primaryButton.text = downloadMark
        // Elvis binds tighter than !=, so this reads (size ?: 0) != 0: the button is disabled when
        // the size is null or 0.
        primaryButton.isEnabled = (soundDbInfo.sizeInBytes?.toInt() ?: 0 != 0)

        // The same test feeds all three visibility checks: a null name counts as false, and a
        // non-null name counts only if SoundDownloader.isNameValid accepts it. The primary button
        // hides when the test passes and the package is not fresh; the delete and detail views
        // hide when it fails.
        val goneDownload =
            if (soundDbInfo.name == null) false else {
              SoundDownloader.isNameValid(soundDbInfo.name)
            }
        PlanViewHelper.setGone(primaryButton, goneDownload && !soundDbInfo.isFresh())

        val secondaryButton = viewHolder.secondaryButton

        val goneDelete =
            if (soundDbInfo.name == null) false else {
              SoundDownloader.isNameValid(soundDbInfo.name)
            }
        PlanViewHelper.setGone(secondaryButton, !goneDelete)

        val detailButton = viewHolder.detailView

        val goneDetail =
            if (soundDbInfo.name == null) false else {
              SoundDownloader.isNameValid(soundDbInfo.name)
            }
        PlanViewHelper.setGone(detailButton, !goneDetail)

        // The last argument picks the action in ButtonClickListener: 0 for the primary button, 1
        // for the secondary one.
        viewHolder.primaryButton.setOnClickListener(
            ButtonClickListener(
                this,
                soundDbInfo,
                position,
                0
            )
        )
        viewHolder.secondaryButton.setOnClickListener(
            ButtonClickListener(
                this,
                soundDbInfo,
                position,
                1
            )
        )
      }

      2 -> {
        val lessonHolder = holder as LessonItemViewHolder
        val book = items!![position] as Book

        val bookIcon = book.bookIcon
        var bitmap: Bitmap? = null

        // The first cover found ends the search; otherwise a text cover is drawn.
        run loadIcon@{
          // Sources are tried in order: a file in the document folder, only when that config flag
          // is 1, then the bundled image whose name matches exactly. A decode that returns null
          // moves on to the next source.
          if (bookIcon != null) {
            val showDirectory = ((AppUtilsKt.getRepository().values["CBook_Useable_is_ON"] as Int?) ?: ConfigKey.CBook_Useable_is_ON.defaultValue) == 1
            if (showDirectory) {
              val directory =
                  a_2.f(a_2.f(StringFormatter.buildPath(0, "Document"), "/"), "CBookDatas/") // CBookDirectory
              // The folder is created if absent before the file is read.
              File(directory).mkdirs()
              val iconPath = directory + bookIcon
              try {
                bitmap = BitmapFactory.decodeFile(iconPath)
              } catch (e: OutOfMemoryError) {
                e.printStackTrace()
              }

              if (bitmap != null) return@loadIcon
            }

            var resPath: ResPath? = null
            @Suppress("UNCHECKED_CAST")
            val path = ResourceLists.bookImageList as List<ResPath>
            // A linear search where the first entry with an equal name wins; later duplicates are
            // ignored.
            for (res in path) {
              if (res.name == bookIcon) {
                resPath = res
                break
              }
            }


            if (resPath != null) {
              val filePath = resPath.filePath
              try {
                bitmap = BitmapFactory.decodeFile(filePath)
              } catch (e: OutOfMemoryError) {
                e.printStackTrace()
              }
              if (bitmap != null) return@loadIcon
            }
          }

          // Fallback covers are 68 by 86 times the density value, for example 136 by 172 at
          // density 2. Special parts and ids above the limit get a large emoji, other books their
          // name, or a book emoji when the name is null, at the smaller size 16. An id equal to
          // the limit takes the name cover.
          if (BookUtils.isSpecialPart(book)) {
            bitmap =
                AppUtils.renderTextToBitmap(
                    "📔",
                    52f,
                    (68 * a_2.c().density).toInt(),
                    (86 * a_2.c().density).toInt(),
                    0
                )
          } else if ((book.bookId ?: 0) > AppConstants.bookIdLimit) {
            bitmap =
                AppUtils.renderTextToBitmap(
                    "⚡",
                    52f,
                    (68 * a_2.c().density).toInt(),
                    (86 * a_2.c().density).toInt(),
                    0
                )
          } else {
            val label = book.bookName ?: "📚"
            val answer = "" + label
            bitmap =
                AppUtils.renderTextToBitmap(
                    answer,
                    16f,
                    (68 * a_2.c().density).toInt(),
                    (86 * a_2.c().density).toInt(),
                    -3355444
                )
          }
        }

        lessonHolder.coverImage.setImageBitmap(bitmap)
        lessonHolder.wordText.text = book.bookName
        val categoryName = book.categoryName
        lessonHolder.pinyinText.text = categoryName

        val category = BookUtils.getUnitSummary(book)
        lessonHolder.meaningText.text = category

        // A null bookId matches only a null current id. Text and the enabled and selected states
        // are set in both branches because the holder is reused.
        val selected = book.bookId == AppUtilsKt.getConfigHolder().currentBookId
        if (selected) {
          lessonHolder.exampleText.text = context.getString(R.string.study_book_selected)
          lessonHolder.exampleText.isEnabled = false
          lessonHolder.exampleText.isSelected = true
        } else {
          lessonHolder.exampleText.text = context.getString(R.string.study_book_select)
          lessonHolder.exampleText.isEnabled = true
          lessonHolder.exampleText.isSelected = false
        }

        // The third argument picks the action: 0 for the select text, 1 for the note text, 2 for
        // the time text.
        val selectClick = LessonClickListener(this, position, 0)

        lessonHolder.exampleText.setOnClickListener(selectClick)
        val feedbackClick = LessonClickListener(this, position, 1)
        lessonHolder.noteText.setOnClickListener(feedbackClick)

        val timeClick = LessonClickListener(this, position, 2)
        val timeText = lessonHolder.timeText
        timeText.setOnClickListener(timeClick)

        // Exactly one of noteText and timeText shows: the note for ids below the limit that are
        // not special parts, the time view otherwise, which includes an id equal to the limit.
        val isUserBook =
            if (BookUtils.isSpecialPart(book)) false else (book.bookId ?: 0) < AppConstants.bookIdLimit

        PlanViewHelper.setGone(lessonHolder.noteText, !isUserBook)
        PlanViewHelper.setGone(lessonHolder.timeText, isUserBook)
      }

      else -> {
        // Items for this view type must be CharSequence; highlighting runs only when keyword is a
        // non-null String.
        val bookHolder = holder as BookViewHolder
        val title = items!![position] as CharSequence
        bookHolder.titleView.text = title
        bookHolder.titleView.includeFontPadding = false

        // The typeface is set on every bind because holders are reused across rows.
        val ourTypeFace = AppUtilsKt.getSettingsStore().cardFont.typeSpace
        val indexedSpanList = bookHolder.titleView
        indexedSpanList.typeface = ourTypeFace

        val searchTerm = keyword as String?

        if (searchTerm != null) {
          val keywordList = AppUtils.singletonListOf(searchTerm)
          val nightModel = TEApplication.appContext

          val simpleFormatter = AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.gray)
          val defaultPattern = TextLinkifier.defaultFlags

          // Highlighting is skipped when the shown text is null or empty.
          val invalid = indexedSpanList.text == null || indexedSpanList.text == ""
          if (!invalid) {
            // With one keyword the join adds no comma, so "ab" becomes its quoted literal in
            // parentheses.
            val title = "(" + TextLinkifier.join(",", (keywordList as List<String>).map { Pattern.quote(it) }) + ")"
            // Pattern.quote keeps regex characters in the keyword literal, so a keyword such as
            // "a.b" matches only that exact text.
            TextLinkifier.linkifyWithPattern(
                indexedSpanList,
                title,
                simpleFormatter,
                false,
                null
            )
          }
        }
      }
    }
  }
}
