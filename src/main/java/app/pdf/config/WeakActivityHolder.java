package app.pdf.config;

import androidx.appcompat.widget.e1_2;

import kotlin.reflect.KProperty;

/**
 * Setter side of the preview manager's weak activity delegate: getActivity reads the same
 * delegate (e1_2 kind 11), whose b holds a WeakReference.
 */
public final class WeakActivityHolder {
    public final e1_2 delegate;

    public WeakActivityHolder(e1_2 delegate) {
        this.delegate = delegate;
    }

    public final void setValue(KProperty property, Object value) {
        this.delegate.attach(property, value);
    }
}
