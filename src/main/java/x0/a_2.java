package x0;

import androidx.viewbinding.ViewBinding;

/** AndroidX's ViewBinding under the obfuscated name that the binding classes implement. */
public interface a_2 extends ViewBinding {
    /** The root view under its obfuscated name. */
    default android.view.View h() {
        return getRoot();
    }
}
