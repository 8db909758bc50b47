package callbacks;

import app.popup.PopupListener;
import app.support.MultiPurposeHolder;

/** Told when a popup holder starts to show and when it is finished (hidden). */
public interface CallbackListener extends PopupListener {
    void onStart(MultiPurposeHolder holder);

    void onFinish(MultiPurposeHolder holder);

    @Override
    default void onPopupDismissed(MultiPurposeHolder holder) {
        onFinish(holder);
    }
}
