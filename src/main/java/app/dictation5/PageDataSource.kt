package app.dictation5

import android.view.View
import app.helper.AppHelper
import app.widget.PagingView
import com.ou.zhika.R
import ocr.FailureCallback

/**
 * Supplies the practice pager with one card view per page, and takes the text recognised from a
 * scanned photo: a text replaces the practice text, null means nothing was recognised.
 */
class PageDataSource(val fragment: PracticeFragment) : PagingView.DataSource, FailureCallback {

    override fun createPageView(page: Int): View = fragment.createCardView(page)

    override fun onFailure(msg: String?) {
        if (msg.isNullOrBlank()) {
            AppHelper.showResToast(R.string.scan_no_text)
            return
        }
        fragment.pagesDirty = true
        fragment.textChanged = true
        fragment.currentPage = 0
        fragment.loadText(msg)
    }
}
