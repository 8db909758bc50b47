package app.binding;

import android.view.View;

/** AndroidX's ViewBinding with its root under the obfuscated name h() that some bindings implement. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
    View h();

    @Override
    default View getRoot() {
        return h();
    }
}
