package common

import android.view.View
import app.helper.AppHelper
import app.pdf.enums.Side
import app.ui.text.isHuawei
import app.ui.text.setBorderBackground

/** Card panel, channel and pinyin helpers under the name that the card views call. */
object CommonKit {
    /** The panel's border background on the given side, in the card frame style. */
    fun applyPanelStyle(panel: View, side: Side) = setBorderBackground(panel, side)

    fun isHuaweiChannel() = isHuawei()

    /** The pinyins that the dictionary gives for word; none when it does not hold the word. */
    @Suppress("UNCHECKED_CAST")
    fun pinyinsOf(word: String): List<String> = AppHelper.lookupWords(word) as List<String>? ?: emptyList()
}
