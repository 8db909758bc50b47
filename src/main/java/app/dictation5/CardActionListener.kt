/*
 * Handles clicks on the practice card screen; the constructor's kind picks one of six actions, and
 * any other value hides the keyboard. Scanning and image picking go through permission checks that
 * are handed a CardCallback of kind 1 or 2. The PDF preview is handed a CardCallback of kind 0.
 * Sharing renders the fragment's current page to a PNG and sends it through a chooser. Each
 * instance always performs the same action, so every button needs its own kind.
 */
package app.dictation5

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import app.core2.AppCompatUtils
import app.helper.AnalyticsEvents
import app.listeners.ActionListener
import app.pdf.config.PdfPreviewManager
import com.google.android.material.internal.p_2
import app.pdf.enums.ThemeStyle
import app.plan.PlanViewHelper
import app.quota.EncourageType
import app.util5.AppUtils
import com.ou.zhika.R
import java.io.File

class CardActionListener(
    private val fragment: PracticeFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = fragment.activity as BaseActivity
                // Scanning is skipped while the activity reports a pending result. The analytics
                // event is logged only when the permission check is started.
                if (!activity.hasPendingResult()) {
                    PlanViewHelper.getSession().checkCameraAndImages(fragment.activity as BaseActivity, R.string.usage_permission_write_external_storage, CardCallback(fragment, 1))
                    AnalyticsEvents.logEvent("CardScan")
                }
            }

            1 -> {
                PlanViewHelper.getSession().checkStorageImages(fragment.activity as BaseActivity, R.string.usage_select_image, CardCallback(fragment, 2))
            }

            2 -> {
                // The image path is derived from the app cache directory path, File.separator and
                // the name share_card_image.png. The current page is rendered and written there
                // before a URI for it is put in the SEND intent.
                val file = com.umeng.commonsdk.a_2.f(
                    com.umeng.commonsdk.a_2.f(
                        AppCompatUtils.getAppContext()
                            .cacheDir.path,
                        File.separator
                    ), "share_card_image.png"
                )
                AppCompatUtils.saveBitmapToFile(fragment.renderPageBitmap(fragment.currentPage), file)
                val activity = fragment.activity as BaseActivity
                val uri = AppUtils.getFileUri(activity, File(file))
                val intent = Intent("android.intent.action.SEND")
                intent.setType("image/*")
                intent.putExtra("android.intent.extra.STREAM", uri)
                val context2 = AppCompatUtils.getAppContext()
                activity.startActivity(Intent.createChooser(intent, context2.getString(R.string.share_image)))
                AnalyticsEvents.logEvent("shareCardShow")
            }

            3 -> {
                fragment.playDictation()
            }

            4 -> {
                val text = if (fragment.style == ThemeStyle.Style4) {
                    val nonLargeLines = fragment.pages.filter { it.size > 1 }
                    // With Style4, if any page holds more than one line, pages are kept apart:
                    // pages [[a, b], [c]] give "ab c". If every page has at most one line, all
                    // lines are joined with no separator, so [[a], [b]] gives "ab".
                    if (nonLargeLines.size > 0) {
                        // One joined word per page, pages separated by a space
                        fragment.pages.map { lines ->
                            lines.filter { it.trim().isNotEmpty() }.joinToString("")
                        }.joinToString(" ")
                    } else {
                        val sb = StringBuilder()
                        for (lines in fragment.pages) {
                            for (line in lines.filter { it.trim().isNotEmpty() }) {
                                sb.append(line)
                            }
                        }
                        sb.toString()
                    }
                } else {
                    // Other styles join every nonblank line of every page with no separator, the
                    // same as the single-line Style4 case.
                    val sb = StringBuilder()
                    for (lines in fragment.pages) {
                        for (line in lines.filter { it.trim().isNotEmpty() }) {
                            sb.append(line)
                        }
                    }
                    sb.toString()
                }
                val maker = PdfPreviewManager.getInstance()
                // CardCallback kind 0 opens the PDF activity and finishes the preview manager.
                maker.showPreview(text, fragment.requireActivity(), CardCallback(fragment, 0))
            }

            5 -> {
                val point = EncourageType.WordPronRewardAd.rewardCount
                val title = fragment.getString(R.string.ad_dialog_title)
                // The message is formatted with the reward count of WordPronRewardAd, and the
                // confirm choice goes to ActionListener code 27.
                val message = fragment.getString(R.string.ad_dialog_msg, point)
                val yes = fragment.getString(R.string.ad_dialog_yes)
                val no = fragment.getString(R.string.ad_dialog_no)
                val activity = fragment.activity as BaseActivity
                AppCompatUtils.showConfirmDialog(title, message, yes, no, activity, ActionListener(27))
            }

            else -> {
                val activity = fragment.activity as BaseActivity
                activity.hideKeyboard()
            }
        }
    }
}
