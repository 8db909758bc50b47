package cache;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the About screen, filled in by AboutActivity.createContentView: the six link buttons
 * (button, button2..button5 and the ICP record button), the privacy text and the version text.
 */
public final class AboutBinding implements ViewBinding {
    public LinearLayout root;
    public View button;
    public View icpButton;
    public View button2;
    public View button3;
    public View button4;
    public View button5;
    public View privacyText;
    public View versionText;

    @Override
    public View getRoot() {
        return root;
    }
}
