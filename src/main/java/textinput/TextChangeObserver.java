package textinput;

/** Told of each change of an input's text (MultiTextWatcher mode 8). */
public interface TextChangeObserver {
    void onChange(CharSequence text);
}
