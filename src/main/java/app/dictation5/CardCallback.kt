/*
 * Runs the follow-up step of a card action when invoked, with kind choosing the step. Kind 0 opens
 * the PDF activity and finishes the preview manager, and kind 1 starts the camera capture. Kind 2
 * asks whether to save the current page or all pages. Any other kind reloads the current card's
 * items into its page view.
 */
package app.dictation5

import android.content.Intent
import app.base.BaseActivity
import app.binding.SlideBinding
import app.binding.PracticeBinding
import app.cards.CardContract
import app.core2.AppCompatUtils
import app.pdf.config.PdfPreviewManager
import com.google.android.material.internal.p_2
import app.util5.AppUtils
import com.baidu.ocr.ui.camera.CameraActivity
import com.ou.zhika.R
import ocr.ScanTextManager
import java.io.File

class CardCallback(
    private val fragment: PracticeFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                AppUtils.startPdfActivity(fragment.requireActivity())
                PdfPreviewManager.getInstance().finish()
            }

            1 -> {
                // The camera is launched only when the scan token is ready. The capture is written
                // to scan_pic.jpg in the app files directory, and the result returns to the
                // fragment with request code 106.
                if (ScanTextManager.INSTANCE.checkTokenReady()) {
                    val intent = Intent(fragment.activity, CameraActivity::class.java)
                    val context = fragment.activity!!.applicationContext
                    intent.putExtra(
                        "outputFilePath",
                        File(context.filesDir, "scan_pic.jpg").getAbsolutePath()
                    )
                    intent.putExtra(
                        "contentType",
                        "general"
                    )
                    fragment.startActivityForResult(intent, 106)
                }
            }

            2 -> {
                val title = fragment.getString(R.string.alert_single_hint)
                val posBtn = fragment.getString(R.string.alert_btn_single)
                val date = com.umeng.commonsdk.a_2.t(
                    "\uD83D\uDC51",
                    fragment.getString(R.string.alert_save_ocr_album, fragment.pages.size)
                )
                val activity =
                    fragment.activity as BaseActivity
                // SaveCallback kind 1 handles the choice: index 0 saves the current page, and
                // index 1 saves every page.
                AppCompatUtils.showChoiceDialog(
                    title,
                    posBtn,
                    date,
                    activity,
                    app.dictation5.SaveCallback(fragment, 1)
                )
            }

            else -> {
                val binding = fragment.binding!! as SlideBinding
                val page = fragment.currentPage
                val pagingView = binding.pagingView
                // In loop mode with several pages the first view is an extra leading copy
                val view = pagingView.pageViews[if (pagingView.isLoop && pagingView.pageCount > 1) 1 + page else page]
                // In loop mode with pageCount 3, page 0 maps to pageViews[1]. A view that is not a
                // CardContract is left unchanged.
                val card = view as? CardContract
                card?.setCardItems(fragment.pages[page])
            }
        }
    }
}
