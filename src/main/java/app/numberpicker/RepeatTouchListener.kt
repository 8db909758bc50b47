/*
 * Turns a press on a NumberPicker's up or down button into repeated steps: mode 0 adds stepSize
 * and any other mode subtracts it. On ACTION_DOWN the picker takes one step at once, hides the
 * soft keyboard, marks the button pressed and starts an RxJava interval that keeps stepping.
 * ACTION_UP or ACTION_CANCEL unpresses the button and disposes that interval. The picker's
 * repeatDisposable is the shared state that links a press to its release, across both modes. While
 * the picker is disabled, no event is consumed.
 */
package app.numberpicker

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import it.sephiroth.android.library.numberpicker.NumberPicker
import java.util.concurrent.TimeUnit

class RepeatTouchListener(val picker: NumberPicker, val mode: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (picker.isEnabled) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            picker.requestFocus()
                            // The first step happens on touch-down, before any tick, so a short
                            // tap still moves by exactly one step.
                            picker.setProgress(picker.progress + picker.stepSize, true)
                            NumberPicker.a(picker).clearFocus()
                            (picker.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                picker.windowToken,
                                0
                            )
                            picker.upButton.requestFocus()
                            picker.upButton.isPressed = true
                            // picker.repeatDisposable holds at most one repeat. Any earlier one is
                            // disposed before it is replaced, and ACTION_UP or ACTION_CANCEL does the same and then
                            // sets it to null.
                            picker.repeatDisposable?.let { it.dispose() }
                            // keep stepping while the button is held: first after 800 ms, then every 16 ms
                            val unit = TimeUnit.MILLISECONDS
                            val scheduler = io.reactivex.schedulers.Schedulers.computation()
                            w6.a_2.a(unit, "unit is null")
                            w6.a_2.a(scheduler, "scheduler is null")
                            // Math.max clamps both delays at zero. Holding for one second gives
                            // the immediate step plus 13 ticks, at 800, 816, …, 992 ms.
                            val interval = io.reactivex.Observable.interval(Math.max(0L, 800L), Math.max(0L, 16L), unit, scheduler)
                            // If r6.b_2.a is null the press fails with NullPointerException after
                            // the first step has been taken and the button marked pressed.
                            val mainThread = r6.b_2.a ?: throw NullPointerException("scheduler == null")
                            val observer = io.reactivex.functions.Consumer<Long> {
                                // Each tick reads the current progress again, so the steps
                                // accumulate.
                                picker.setProgress(picker.progress + picker.stepSize, true)
                            }
                            // observeOn delivers each tick through r6.b_2.a rather than on the
                            // computation scheduler.
                            picker.repeatDisposable = interval.observeOn(mainThread).subscribe(observer)

                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            picker.upButton.isPressed = false
                            picker.repeatDisposable?.let { it.dispose() }
                            picker.repeatDisposable = null
                        }
                        else -> {
                        }
                    }
                    // Returning true consumes every event while enabled, which also keeps the
                    // later ACTION_UP coming to this listener.
                    return true
                }
                // A disabled picker leaves the event unconsumed and does not touch
                // repeatDisposable.
                return false
            }
            else -> {
                // Any mode other than 0 runs the same sequence for downButton, with stepSize
                // subtracted.
                if (picker.isEnabled) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            picker.requestFocus()
                            picker.setProgress(picker.progress - picker.stepSize, true)
                            NumberPicker.a(picker).clearFocus()
                            (picker.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                picker.windowToken,
                                0
                            )
                            picker.downButton.requestFocus()
                            picker.downButton.isPressed = true
                            // Follows the same single-repeat rule as the up branch: the earlier
                            // repeat is disposed before a new one is stored.
                            picker.repeatDisposable?.let { it.dispose() }
                            // keep stepping while the button is held: first after 800 ms, then every 16 ms
                            val unit = TimeUnit.MILLISECONDS
                            val scheduler = io.reactivex.schedulers.Schedulers.computation()
                            w6.a_2.a(unit, "unit is null")
                            w6.a_2.a(scheduler, "scheduler is null")
                            val interval = io.reactivex.Observable.interval(Math.max(0L, 800L), Math.max(0L, 16L), unit, scheduler)
                            val mainThread = r6.b_2.a ?: throw NullPointerException("scheduler == null")
                            val observer = io.reactivex.functions.Consumer<Long> {
                                picker.setProgress(picker.progress - picker.stepSize, true)
                            }
                            picker.repeatDisposable = interval.observeOn(mainThread).subscribe(observer)

                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            picker.downButton.isPressed = false
                            picker.repeatDisposable?.let { it.dispose() }
                            picker.repeatDisposable = null
                        }
                        else -> {
                        }
                    }
                    return true
                }
                return false
            }
        }
    }

}
