/*
 * Seek bar listener that holds an ObservableSeekBar and changes no state on any event.
 * onProgressChanged only checks the bar passed to it, and the start-tracking and stop-tracking
 * callbacks have empty bodies.
 */
package app.seekbar;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.afollestad.materialdialogs.color.view.ObservableSeekBar;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ObservableSeekBar seekBar;

    public ProgressChangeListener(ObservableSeekBar observableSeekBar) {
        this.seekBar = observableSeekBar;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Kotlin's null check throws if a null bar is passed in; progress and the fromUser flag
        // are ignored.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
