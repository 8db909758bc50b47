/*
 * Single click listener whose owner, target and extra mean different things per kind. Kind 0
 * reports a tag tap, kind 1 runs a guarded confirm action and closes a dialog, and any other kind
 * opens the make-more screen with a practice fragment's text.
 */
package app.listener2

import android.app.Activity
import android.view.View
import app.plan.PlanViewHelper
import app.layout.DialogHost
import com.afollestad.materialdialogs.MaterialDialog
import app.dictation5.PracticeFragment
import app.base.BaseActivity
import app.binding.PracticeBinding
import app.settings.AppUtilsKt
import androidx.appcompat.app.AppCompatActivity
import com.ou.android.customui.SelectableTextView
import text.TextUtils2

class TaggedClickListener(
    val owner: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The tapped index is stored in the clicked view's tag.
                (this.owner as SelectableTextListener).onTagStateChanged(
                    this.target as SelectableTextView,
                    this.extra as String,
                    view.tag as Int
                )
            }
            1 -> {
                // A null or false condition does nothing and leaves the dialog open; a null action
                // is skipped, but the state is still cleared and the dialog dismissed.
                val condition = this.owner as (() -> Boolean)?
                if (condition != null && condition()) {
                    (this.target as (() -> Any?)?)?.invoke()
                    PlanViewHelper.clearState()
                    (this.extra as MaterialDialog).dismiss()
                }
            }
            else -> {
                val fragment = this.owner as PracticeFragment
                val activity = fragment.activity
                // Only launches while the hosting BaseActivity reports no pending result; the text
                // is whitespace-normalized first, and extra may be null.
                if (!(activity as BaseActivity).hasPendingResult()) {
                    val text = TextUtils2.normalizeWhitespace(
                        (this.target as PracticeBinding).editText.text.toString()
                    )
                    AppUtilsKt.startMakeMoreActivity(fragment.activity as AppCompatActivity, text, this.extra as Int?)
                }
            }
        }
    }
}
