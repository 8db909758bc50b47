/*
 * A compound view that shows a number between plus and minus buttons, styled from XML attributes.
 * The constructor inflates the layout and reads min, max, precision, text size, colors and
 * background from the attribute set. It starts the value at min and gives each button a
 * StepClickListener bound to this view, 0 for plus and 1 for minus. setNumber clamps into the
 * range, remembers the prior value and redraws the label.
 */
package com.ou.android.customui.button

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ou.zhika.R
import com.ou.zhika.app.ate.TEApplication
import core.appContext
import app.helper.AppHelper
import app.stepper.StepClickListener

class StepButton : RelativeLayout {

    private var value: Float = 0.toFloat()
    private var precision: Float = 1F
    var textView: TextView? = null

    private var min: Float = 0.toFloat()
    private var max: Float = 0.toFloat()

    private var previousValue: Float = 0.toFloat()

    var onValueChangedHandler: ((Float) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.button_step_layout, this)

        val context = TEApplication.instance

        val colAccent = AppHelper.getColorCompat(TEApplication.appContext, R.color.md_grey_100)
        val defaultTextColor = AppHelper.getColorCompat(TEApplication.appContext, R.color.md_grey_500)
        var drawable = resources.getDrawable(R.drawable.background_button_primary, null)

        val a =
            getContext().obtainStyledAttributes(attrs, R.styleable.attrsFirst, defStyle, 0)

        min = a.getFloat(3, 0f)
        // Without this attribute the upper bound is Float.MAX_VALUE, so in practice only min
        // limits the value.
        max = a.getFloat(2, java.lang.Float.MAX_VALUE)
        precision = a.getFloat(4, 1f)
        // Despite its name, this is the text size in pixels for both buttons and the label. The
        // 13sp default is converted through the display metrics.
        val step = a.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics))
        val fillColor = a.getColor(0, colAccent)
        val textColor = a.getColor(5, defaultTextColor)
        val drawComp = a.getDrawable(1)

        val buttonPlus = findViewById<Button>(R.id.buttonPlus)!!
        val buttonMinus = findViewById<Button>(R.id.buttonMinus)!!
        val background = findViewById<LinearLayout>(R.id.backgroundView)!!
        textView = findViewById(R.id.textView)

        textView!!.setTextColor(textColor)
        buttonPlus.setTextColor(textColor)
        buttonMinus.setTextColor(textColor)

        buttonPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, step)
        buttonMinus.setTextSize(TypedValue.COMPLEX_UNIT_PX, step)
        textView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, step)

        // A drawable set in the attributes replaces the default primary-button background.
        drawable = drawComp ?: drawable

        // SRC mode makes the fill color replace the drawable's own colors.
        drawable?.colorFilter = PorterDuffColorFilter(fillColor, PorterDuff.Mode.SRC)
        background.background = drawable
        textView!!.text = min.toString()
        value = min
        previousValue = value
        buttonPlus.setOnClickListener( StepClickListener(this, 0 ))
        buttonMinus.setOnClickListener( StepClickListener(this, 1 ))

        // The TypedArray is recycled only after every attribute has been read, since it can't be
        // used afterward.
        a.recycle()
    }

    fun getNumber(): Float {
        return value
    }

    fun setNumber(number: Float) {
        previousValue = value
        value = number
        // With min 0 and max 10, setNumber(12) stores 10 and setNumber(-3) stores 0. In both cases
        // previousValue keeps the value from before the call.
        if (number > max) {
            value = max
        }
        if (value < min) {
            value = min
        }
        // Precision below 1 shows one decimal, otherwise none. For example, 4 shows "4.0" with
        // precision 0.5 and "4" with precision 1. The default locale decides the decimal
        // separator.
        textView?.text =
            if (precision < 1)
                String.format("%.1f", value)
            else
                String.format("%.0f", value)
    }

    /**
     * Only stores the new bounds and precision. The current value and label stay unchanged until
     * the next setNumber.
     */
    fun setRange(min: Float, max: Float, precision: Float) {
        this.min = min
        this.max = max
        this.precision = precision
    }

    /** The step that the plus and minus buttons add and subtract. */
    fun getPrecision(): Float {
        return precision
    }

    /** The value from before the last setNumber. */
    fun getPreviousNumber(): Float {
        return previousValue
    }
}
