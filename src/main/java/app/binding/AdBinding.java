package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

/** The ad row: its root and the ad button that the dictation screen wiggles. */
public final class AdBinding implements ViewBinding {
    public final View root;
    public final Button btnAd;

    public AdBinding(View root, Button btnAd) {
        this.root = root;
        this.btnAd = btnAd;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
