package app.view;

/**
 * Listener that a SlideUpView accepts through setListener; the view keeps no reference and calls
 * nothing on it.
 */
public interface SlideListener {
}
