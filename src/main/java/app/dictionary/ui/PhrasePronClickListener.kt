/*
 * Handles a tap on a phrase pronunciation control. In mode 0 it first asks LimitGuard for
 * permission. If allowed, it plays the entry through the outer adapter's listener, then counts one
 * PhrasePron use. Any other mode only selects the entry.
 */
package app.dictionary.ui

import android.view.View
import app.dictionary.Entry
import app.pinyin.SoundColumn
import app.quota.DailyCountType
import app.quota.LimitGuard
import ref.ActivityRef
import app.util3.AppUtils2
import app.util2.AppHelper
import app.quota.DailyCountStore

class PhrasePronClickListener(
    private val presenter: WordEntryAdapter,
    private val item: Entry,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (LimitGuard.canPhrasePronWithToast(ActivityRef.current, 3)) {
                    presenter.outAdapter?.listener?.apply {
                        // The tapped view's tag must hold an Int sound-column index, or this cast
                        // throws.
                        val columnIndex = view.tag as Int
                        selectWithSound(
                            entry = item,
                            soundColumn = SoundColumn.fromIndex(columnIndex))
                    }
                    // The use is counted once the guard passes, even if no outer adapter or
                    // listener was there to play the sound.
                    DailyCountStore.incrementDailyCount(DailyCountType.PhrasePron)
                }
            }

            else -> {
                presenter.outAdapter?.listener?.select(item)
            }
        }
    }
}
