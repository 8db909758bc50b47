/*
 * Handles a tap on a word pronunciation control, chosen by mode. Mode 1 plays the sound column
 * named by the tapped view's Int tag. Mode 0 always plays SoundColumn.Pinyin1. Both of these first
 * pass LimitGuard's word check and then count one WordPron use. Any other mode only selects the
 * entry through the outer adapter's listener, with no guard and no count.
 */
package app.dictionary.ui

import android.view.View
import app.dictionary.Entry
import app.pinyin.SoundColumn
import app.quota.DailyCountType
import app.quota.LimitGuard
import ref.ActivityRef
import app.util3.AppUtils2
import app.quota.DailyCountStore

class WordPronClickListener(
    private val presenter: CharacterEntryAdapter,
    private val item: Entry,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                if (LimitGuard.canUseWordPronWithToast(ActivityRef.current)) {
                    presenter.outAdapter?.listener?.apply {
                        // The tag must be an Int column index, or the cast throws.
                        val columnIndex = view.tag as Int
                        selectWithSound(
                            entry = item,
                            soundColumn = SoundColumn.fromIndex(columnIndex))
                    }
                    DailyCountStore.incrementDailyCount(DailyCountType.WordPron)
                }
            }

            0 -> {
                if (LimitGuard.canUseWordPronWithToast(ActivityRef.current)) {
                    presenter.outAdapter?.listener?.selectWithSound(
                        entry = item,
                        soundColumn = SoundColumn.Pinyin1)
                    // Counted whenever the guard passes, whether or not a listener received the
                    // play call.
                    DailyCountStore.incrementDailyCount(DailyCountType.WordPron)
                }
            }

            else -> {
                presenter.outAdapter?.listener?.select(item)
            }
        }
    }
}
