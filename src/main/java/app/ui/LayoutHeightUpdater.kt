/*
 * Writes each animated Int value into the stored layout params' height and reapplies them,
 * resizing the layout frame by frame; non-Int animators throw ClassCastException.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.RelativeLayout

class LayoutHeightUpdater(
    private val layoutParams: ViewGroup.LayoutParams,
    private val layout: RelativeLayout
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val height = (valueAnimator.getAnimatedValue() as Int).toInt()
        layoutParams.height = height
        layout.setLayoutParams(layoutParams)
    }
}
