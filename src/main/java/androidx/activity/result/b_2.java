package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * AndroidX's ActivityResultLauncher under the obfuscated name that the code launches: it holds the
 * launcher that registerForActivityResult returned. S launches with an input, a request built
 * under the obfuscated name f being turned into the library's request first.
 */
public final class b_2 extends ActivityResultLauncher {
    public final ActivityResultLauncher launcher;

    public b_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void S(Object input) {
        launch(input instanceof f ? ((f) input).build() : input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }
}
