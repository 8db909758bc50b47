/*
 * Click handler that flips the selected state of the IconTextButton containing the clicked view;
 * all four mode branches do the same thing.
 */
package app.member;

import android.view.View;
import android.view.ViewParent;

import com.ou.android.customui.button.IconTextButton;

public final class SelectToggleListener implements View.OnClickListener {
    public final int mode;

    //按钮选择的切换
    @Override
    public void onClick(View view) {
        // Stays null when the parent is not an IconTextButton, so a click on a view placed
        // anywhere else does nothing.
        View button = null;
        switch (mode) {
            case 0: {
                ViewParent parent = view.getParent();
                if (parent instanceof IconTextButton) {
                    button = (IconTextButton) parent;
                }
                if (button != null) {
                    // Each click inverts the state, so two clicks restore it. It is the parent
                    // that is toggled, not the clicked view itself.
                    button.setSelected(!button.isSelected());
                }
                return;
            }
            case 1: {
                ViewParent parent = view.getParent();
                if (parent instanceof IconTextButton) {
                    button = (IconTextButton) parent;
                }
                if (button != null) {
                    button.setSelected(!button.isSelected());
                }
                return;
            }
            case 2: {
                ViewParent parent = view.getParent();
                if (parent instanceof IconTextButton) {
                    button = (IconTextButton) parent;
                }
                if (button != null) {
                    button.setSelected(!button.isSelected());
                }
                return;
            }
            default: {
                ViewParent parent = view.getParent();
                if (parent instanceof IconTextButton) {
                    button = (IconTextButton) parent;
                }
                if (button != null) {
                    button.setSelected(!button.isSelected());
                }
            }
        }
    }

    /**
     * The mode only picks a branch, and every branch toggles in the same way, so any int value
     * behaves the same.
     */
    public SelectToggleListener(int modp) {
        this.mode = modp;
    }
}
