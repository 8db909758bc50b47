/*
 * Forwards each ValueAnimator frame to a target chosen by type. Types 0 and 1 scale the animated
 * fraction by the stroker view's path length and store it as progress. Type 2 invalidates the
 * parent of the View held by an ActivityRef. Any other type hands the value to a (Float) -> Unit.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import ref.ActivityRef
import com.ou.zhika.managers.stroker.StrokerSurfaceView
import com.ou.zhika.managers.stroker.StrokerView

class StrokerAnimatorListener(val type: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Always uses type 2; the view argument is not stored.
     */
    constructor(target: ActivityRef, view: View) : this(2, target)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val value = animation.animatedValue as Float
                (target as StrokerSurfaceView).run {
                    // A value of 0.5 on a path of length 200 gives progress 100; unlike type 1,
                    // this branch does not call invalidate.
                    progress = value * pathMeasure.length
                }
            }
            1 -> {
                val value = animation.animatedValue as Float
                (target as StrokerView).run {
                    progress = value * pathMeasure.length
                    invalidate()
                }
            }
            2 -> {
                (((target as ActivityRef).target as View).parent as View).invalidate()
            }
            else -> {
                val value = animation.animatedValue as Float
                (target as (Float) -> Unit).invoke(value)
            }
        }
    }
}
