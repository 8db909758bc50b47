@file:JvmName("Guide")

package app.guide

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.dict.DictKey
import com.ou.zhika.R

/**
 * Shows the first-use tip for [key] once: a banner over the screen's content, closed by a tap.
 * Returns true when the tip was shown now, false when it had been shown before or there is no
 * screen to show it on. [anchor] is the view the tip is about.
 */
fun showGuideIfNeeded(key: DictKey, anchor: View?, activity: Activity?): Boolean {
    val host = activity ?: return false
    val prefs = host.getSharedPreferences("First_Helper", 0)
    if (prefs.getBoolean(key.value, false)) return false
    val content = host.findViewById<ViewGroup>(android.R.id.content) ?: return false
    val tip = TextView(host).apply {
        text = host.getString(guideText(key))
        setTextColor(Color.WHITE)
        setBackgroundColor(0xCC000000.toInt())
        gravity = Gravity.CENTER
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { content.removeView(it) }
    }
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        if (anchor != null && anchor.top > content.height / 2) Gravity.TOP else Gravity.BOTTOM
    )
    content.addView(tip, params)
    prefs.edit().putBoolean(key.value, true).apply()
    return true
}

private fun guideText(key: DictKey): Int = when (key) {
    DictKey.CardWordPron -> R.string.guide_card_word_pron
    DictKey.StrokeAnimPause -> R.string.guide_stroke_anim_pause
    DictKey.ChangeToWords -> R.string.guide_change_to_words
    DictKey.DetailShowWord -> R.string.guide_detail_show_word
    DictKey.DetailPinyinOrder -> R.string.guide_detail_pinyin_order
}
