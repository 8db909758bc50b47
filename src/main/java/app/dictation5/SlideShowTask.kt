/*
 * Runs deferred work for the practice fragment, with kind choosing it. Kind 0 schedules kind 1 on
 * the fragment's handler, and kind 1 plays the dictation. Kind 2 saves every page, and any other
 * kind reloads the initial text.
 */
package app.dictation5

import app.actions.ActionRunnable
import app.base.BaseActivity
import app.helper.AnalyticsEvents

class SlideShowTask(
    val fragment: PracticeFragment,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // An existing pendingRunnable is reused. Kind 1 clears it and increments
                // unusedIndex, so CardPageListener's last-page check, which needs unusedIndex 0,
                // fails while it stays nonzero.
                if (fragment.pendingRunnable == null) {
                    fragment.pendingRunnable =
                        app.dictation5.SlideShowTask(fragment, 1)
                }
                fragment.pendingRunnable?.let {
                    fragment.handler.postDelayed(it, 2000)
                }
            }

            1 -> {
                fragment.playDictation()
                fragment.pendingRunnable = null
                fragment.unusedIndex += 1
                AnalyticsEvents.logEvent("dictationSlideShowAutoShow")
            }

            2 -> {
                fragment.pages.forEachIndexed { index, _ ->
                    val activity = fragment.activity as? BaseActivity ?: return
                    activity.runOnUiThread(ActionRunnable(index, 2, fragment))
                    fragment.saveImage(index)
                }
            }

            else -> {
                fragment.loadText(fragment.initText)
            }
        }
    }
}
