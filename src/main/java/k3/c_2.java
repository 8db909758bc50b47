package k3;

import android.view.View;

/** An accessibility action on a view: d(view) performs it and tells whether it did. */
public interface c_2 {
    boolean d(View view);
}
