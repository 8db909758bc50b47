package compat;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

/** AndroidX's KeyEventDispatcher.Component, with the dispatch call that AppHelper makes. */
public interface DispatchComponent extends KeyEventDispatcher.Component {
    default boolean dispatchKeyEvent(KeyEvent event) {
        return superDispatchKeyEvent(event);
    }
}
