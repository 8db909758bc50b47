package app.sheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Helpers SheetDialog attaches to its sheet. Kind 0 is the accessibility delegate: a cancelable
 * dialog offers the "dismiss" action, which cancels it. Kind 1 (edge-to-edge) keeps the sheet's
 * content below the status bar by padding its top while the sheet reaches under it.
 */
public final class SheetInsetsListener extends AccessibilityDelegateCompat implements OnApplyWindowInsetsListener {
    public final SheetDialog dialog;

    public SheetInsetsListener(int kind, SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = Math.max(0, insets.getSystemWindowInsetTop() - view.getTop());
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
