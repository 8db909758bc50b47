package app.dictation5

import android.view.KeyEvent
import android.view.View

/**
 * Key listener of the practice text box: Enter submits the text.
 */
class PracticeKeyListener(private val fragment: PracticeFragment) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_DOWN) {
            fragment.submitText()
        }
        return true
    }
}
