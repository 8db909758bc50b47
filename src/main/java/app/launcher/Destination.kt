/*
 * Names screens and actions the app can open, each tied to a string key, and show() runs the one
 * for the receiver from the calling activity. Card, Detail and Dictation need a keyword and return
 * silently when it is null. Instruction, Advice, Share_app and Member_buy ignore it. Dictation
 * loads the words into the lesson manager before it starts the dictation screen.
 */
package app.launcher

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.a_2
import android.support.v4.media.session.SessionHolder
import app.base.BaseActivity
import app.callback3.ActionDispatcher
import app.quota.LimitGuard
import app.settings.AppUtilsKt
import util.AppUtils
import com.ou.zhika.root.setting.advice.AdviceActivity
import com.ou.zhika.root.setting.instruction.InstructionsActivity
import app.prefs.ConfigKey
import app.prefs.AppSettings
import text.TextUtils2
import app.pdf.enums.ThemeStyle
import app.util3.AppUtils2
import word.WordUtils

enum class Destination(val value: String) {
    Instruction("instruction"),
    Advice("advice"),
    Share_app("share_app"),
    Member_buy("member_buy"),
    Card("card"),
    Detail("detail"),
    Dictation("dictation");

    companion object

    fun show(
        fromActivity: Activity,
        keyword: String? = null
    ){
        when(this) {
            Instruction -> {
                fromActivity.startActivity(
                    Intent(fromActivity, InstructionsActivity::class.java)
                )
            }
            Advice -> {
                fromActivity.startActivity(
                    Intent(fromActivity, AdviceActivity::class.java)
                )
            }
            Card -> {

                if(keyword == null){
                    return
                }
                // The keyword is split on single spaces. When hasMultiCharWord accepts the pieces,
                // the card style is set to Style4 before the card screen is started.
                if (AppUtils.hasMultiCharWord(ArrayList(keyword.split(" ")))) {
                    AppSettings.styleStore().setStyle(ThemeStyle.Style4)
                }
                WordUtils.startMakeCardActivity(
                    fromActivity,
                    keyword,
                    0, null, null, null, 56
                )
            }
            Share_app -> {
                val list = NoticeLoader.getInstance()

                // Throws ClassCastException unless the caller is a BaseActivity.
                val baseActivity = fromActivity as BaseActivity
                // A stored Int under this key wins. A missing or null entry falls back to the
                // ConfigKey default, and a stored value of another type makes the cast throw.
                val targetValue = AppSettings.get().values["Android_ShareAppLink_idx_in_Instruction"] as Int?
                    ?: ConfigKey.Android_ShareAppLink_idx_in_Instruction.defaultValue
                // The setting is passed to the settings DAO together with a dispatcher bound to
                // the calling activity.
                app.util4.AppUtils.getSettingsDao().fetchInstruction(targetValue, ActionDispatcher(1, baseActivity))
                // For non-premium users the notice list is marked dismissed right after the
                // instruction fetch is issued.
                if (!LimitGuard.isPremium()) {
                    list.dismissed = true
                }
            }
            Member_buy -> {
                a_2.R(fromActivity)
            }
            Detail -> {
                if(keyword == null){
                    return
                }
                AppUtils2.openDetailActivityDefault(
                    0,
                    24,
                    fromActivity,
                    WordUtils.toDetailKey(keyword))
            }
            Dictation -> {
                if(keyword == null){
                    return
                }
                // A keyword containing whitespace is normalized first; any other keyword passes
                // through unchanged.
                val finalKeyword =
                    if(TextUtils2.containsWhitespace(keyword)){
                        TextUtils2.normalizeWhitespace(keyword)
                    } else{
                        keyword
                    }

                // The words are set before the dictation screen is started, so the lesson manager
                // already holds them at launch.
                app.util3.AppUtils.getLessonManager().setWordsFromString(
                    finalKeyword,
                    true)

                app.ui.util.AppUtils.startDictationRunning(fromActivity)
            }
        }
    }
}
