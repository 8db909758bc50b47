package app.fragment;

import androidx.fragment.app.s_2;

/**
 * Unchecked exception that carries the fragment it concerns; a null fragment is accepted as is.
 */
public final class FragmentException extends RuntimeException {
    public final s_2 fragment;

    public FragmentException(s_2 fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
