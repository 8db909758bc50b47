package app.popup;

import app.support.MultiPurposeHolder;

/**
 * Told when a slide-up popup is hidden.
 */
public interface PopupListener {
    void onPopupDismissed(MultiPurposeHolder popup);
}
