/*
 * Handles two-argument dialog results, with kind deciding what the arguments mean. Kind 0 starts a
 * dictation from a text and a flag. Any other kind treats the first argument as the index chosen
 * in the save dialog.
 */
package app.dictation5

import app.base.BaseActivity
import app.base.SimpleCallback
import app.core2.AppCompatUtils
import app.helper.AnalyticsEvents
import app.helper.AppHelper
import app.quota.LimitGuard
import app.util3.AppUtils
import app.ui.util.AppUtils as UiAppUtils
import com.ou.zhika.R

class SaveCallback(
    private val fragment: PracticeFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // first must be a String and second a Boolean, or these casts throw.
                val text = first as String
                val hand_words = second as Boolean
                val activity = fragment.requireActivity() as? BaseActivity
                // Dictation starts when the activity is not a BaseActivity or has no pending
                // result. The lesson manager is set up and given the current activity class before
                // the sheet is hidden.
                if (activity == null || !activity.hasPendingResult()) {
                    val manager = AppUtils.getLessonManager()
                    manager.setup(text, hand_words)
                    AppUtils.getLessonManager().pageClass = fragment.requireActivity().javaClass
                    val fdialog = fragment.dictationSheet
                    fdialog?.hide()
                    UiAppUtils.startDictationRunning(fragment.requireActivity())
                }
            }

            else -> {
                val index = first as Int
                // Index 0 saves the current page. Index 1 saves every page in the background
                // through SlideShowTask kind 2 when canSaveAlbum allows it. Any other index does
                // nothing.
                if (index != 0) {
                    if (index == 1) {
                        if (LimitGuard.canSaveAlbum()) {
                            AnalyticsEvents.logEvent("savePhotoAll")
                            val activity =
                                fragment.activity as BaseActivity
                            AppHelper.showMessage(activity, activity.getString(R.string.saving_all))
                            AppCompatUtils.runInBackground(app.dictation5.SlideShowTask(fragment, 2), SimpleCallback(7))
                        } else {
                            val locStr = AppCompatUtils.getAppContext()
                                .getString(R.string.err_permission_down)
                            AppHelper.showToastText(locStr, false)
                        }
                    }
                } else {
                    fragment.saveImage(fragment.currentPage)
                    AppHelper.showResToast(R.string.alert_save_done)
                    AnalyticsEvents.logEvent("savePhotoOne")
                }
            }
        }
    }
}
