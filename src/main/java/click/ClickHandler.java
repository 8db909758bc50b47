package click;

import android.view.View;

import com.ou.android.customui.button.IconTextButton;

/**
 * Click listener of an IconTextButton, set on its inner layout (MaterialRippleLayout hands the
 * listener to its child): passes the click to the button's listener, if one is set, with the button
 * itself as the clicked view.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final IconTextButton button;

    public ClickHandler(int kind, IconTextButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.listener != null) {
            button.listener.onViewClick(button);
        }
    }
}
