package app.anim

import android.support.v4.media.session.SessionHolder
import app.binding.PracticeBinding
import app.plan.PlanViewHelper
import app.util5.AppUtils

/**
 * Repeats the bonus button's wiggle on the practice screen: while the button is shown, it shakes
 * it and schedules the next wiggle 20 seconds later.
 */
class BindingTask(private val binding: PracticeBinding) : () -> Unit {

    /** The same task, as the practice screen builds it (kind 19). */
    constructor(kind: Int, binding: PracticeBinding) : this(binding)

    override fun invoke() {
        val button = binding.btnClear
        if (!button.isAttachedToWindow || PlanViewHelper.isHidden(button)) return
        AppUtils.rotateView(button, 10, 750L)
        SessionHolder.runDelayed(20.0f, BindingTask(binding))
    }
}
