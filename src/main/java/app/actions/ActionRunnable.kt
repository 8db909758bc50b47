/*
 * A Runnable that chooses its action from type and casts target to the class that action needs.
 * With type 0 it looks up a BookDao entry by index; with 1 it passes a DictationDetailUpdateAction
 * for the index to a_2.t; with any other value it shows a page message for a PracticeFragment.
 */
package app.actions

import android.support.v4.media.session.a_2
import android.support.v4.media.session.SessionHolder
import app.dictation.DictationDetailUpdateAction
import app.dictation5.PracticeFragment
import app.helper.AppHelper
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEActivity
import app.base.BaseActivity
import app.dictionary.BookDao
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * A target of the wrong class for the given type makes run throw ClassCastException.
 */
class ActionRunnable(val index: Int, val type: Int, val target: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (target as BookDao).findById(index)
            }
            1 -> {
                a_2.t(1.0f, DictationDetailUpdateAction(index, 1, target as SwipeRecyclerView))
            }
            else -> {
                val practice = target as PracticeFragment
                val activity = practice.activity as TEActivity
                // index is zero-based, so index 2 in a fragment with five pages shows the page
                // string, a space, then "3/ 5".
                AppHelper.showMessage(
                    activity,
                    practice.getString(R.string.page) + " " + (index + 1) + "/ " + practice.pages.size
                )
            }
        }
    }

}
