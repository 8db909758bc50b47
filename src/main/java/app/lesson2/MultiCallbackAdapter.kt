/*
 * Implements four callback interfaces over one untyped target, and each method casts target to the
 * one type it needs: CameraView, ScanView, PartLessonFragment or LessonSortActivity. An instance
 * therefore works only for the callbacks matching what it wraps; other calls throw
 * ClassCastException. onItemClick toggles a lesson row's selection after header, group and limit
 * checks. onMove reorders the sort activity's lessons and, for high ids, swaps their stored ids
 * too.
 */
package app.lesson2

import android.view.View
import android.view.ViewGroup
import app.adapter2.OnItemClickListener
import app.adapter2.OnItemMoveListener
import app.dictionary.LessonItem
import app.ui2.OcrCallback
import app.ui2.ScanCallback
import app.ui2.ScanView
import app.util3.AppUtils2
import app.util4.AppUtils
import app.util2.AppHelper
import app.quota.LimitGuard
import app.base.BaseActivity
import app.db.stats.EBookRepository
import app.db.stats.Lesson
import app.lesson.LessonRepository
import app.util5.AppUtils as AppUtils5
import com.baidu.ocr.ui.camera.CameraView
import com.ou.zhika.root.main.books.wordlist.LessonSortActivity
import com.ou.zhika.R

class MultiCallbackAdapter(val target: Any )
    : OnItemClickListener,
        OnItemMoveListener,
        ScanCallback,
        OcrCallback {

    override fun onError(e: Throwable) {

    }

    override fun onFrame(rotation: Int, byteVector: ByteArray): Int {
        return CameraView.a(target as CameraView, byteVector, rotation)
    }

    /**
     * The recognized text is not used; the ScanView's text is cleared instead.
     */
    override fun onResult(recognizedText: String) {
        ((target as ScanView)).setText("")
    }

    override fun onItemClick(view: View, position: Int) {
        val fragment = target as PartLessonFragment
        val adapter = fragment.adapter
        // Taps on the header row are ignored.
        if (adapter != null && adapter.getItemViewType(position) == adapter.headerViewType)
            return
        if (!fragment.needsRefresh)
            return
        // Rows that the adapter maps to no group or no position in a group are ignored.
        if (fragment.adapter?.getGroupIndex(position) == null)
            return
        if (fragment.adapter?.getPositionInGroup(position) == null)
            return
        val item = fragment.displayData.getRows()[position] as LessonItem
        val lessonIndex = PartLessonFragment.indexOfLesson(fragment, item)
        val guard = AppHelper.getD4Instance().run { LimitGuard.lock }
        if (!LimitGuard.canAddUnitInAppBook(lessonIndex, fragment.activity as BaseActivity)) return
        val container = view.findViewById<ViewGroup?>(R.id.ll_header_item_lesson_container) ?: return
        fragment.adapter?.let { AppUtils2.toggleSelection(it, container, position, 0) }
        // needsRefresh is already known to be true here, so after the toggle an unselected row
        // shows at 0.5 alpha and a selected row at full opacity.
        container.setAlpha(if (fragment.needsRefresh && !container.isSelected) 0.5f else 1.0f)
        fragment.actionHandler?.invoke(container.isSelected, item)
    }

    override fun onMove(fromPos: Int, toPos: Int): Boolean {
        // Moving onto the same position changes nothing and reports false.
        if (fromPos == toPos) return false
        val activity = target as LessonSortActivity
        val lhs = activity.lessons[fromPos] as Lesson
        // The item at toPos may be null, while a null at fromPos throws on the cast.
        val rhs = activity.lessons[toPos] as Lesson?
        val repository = LessonRepository.getInitialState()
        val book = AppUtils5.getDefaultInstance().currentBook
        if (book?.bookId != null) {
            val lhsId = lhs.lessonId
            if (lhsId != null && rhs != null) {
                val rhsId = rhs.lessonId
                // Stored ids are only swapped when both lessons have ids from 10001 up
                if (rhsId != null && (lhsId >= 10001)
                        && (rhsId >= 10001)) {
                    // lhsId keeps the old value, so the two rows really trade ids: lhs 10005 and
                    // rhs 10002 are saved as 10002 and 10005.
                    lhs.lessonId = rhs.lessonId
                    AppUtils.saveLesson(lhs)
                    rhs.lessonId = lhsId
                    AppUtils.saveLesson(rhs)
                    val wordStore = EBookRepository.getPlaceholder()
                    // The word store's cached lesson list is cleared after the ids change.
                    AppUtils2.getWordStore().lessons = null
                }
            }
        }
        val lessons = activity.lessons
        // The in-memory swap and move notification happen whether or not the ids were swapped, and
        // edit mode is then turned on.
        app.ui.util.AppUtils.swapListItemsByValue(lessons, lhs, rhs)
        activity.adapter?.notifyItemMoved(fromPos, toPos)
        activity.editMode = true
        return true
    }
}
