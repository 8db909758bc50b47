package viewmodel;

import androidx.lifecycle.L_2;

/** A view model with no state of its own, for screens that only need one to exist. */
public class DefaultViewModel extends L_2 {
}
