/*
 * Handles clicks on the advice screen, with a fixed mode deciding the action. Mode 0 submits the
 * advice, mode 1 picks an image to attach, and any other mode hides the keyboard. Picking needs a
 * signed-in user and an initialized media picker on the activity.
 */
package app.ui.listeners;

import app.helper.AppHelper;

import app.util5.AppUtils;

import checks.NullChecks;

import android.os.Build;
import android.view.View;

import androidx.activity.result.b_2;
import androidx.activity.result.f;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import media.MediaPicker;

import picker.ImageMediaType;

public final class AdviceClickListener implements View.OnClickListener {
    public final AdviceActivity activity;
    public final int mode;

    public AdviceClickListener(AdviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdviceActivity activity = this.activity;
        switch (this.mode) {
        case 0:
            activity.submitAdvice();
            break;
        case 1:
            // A null user id means no one is signed in, so the user gets a toast and is sent to
            // login instead of picking.
            if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                AppHelper.showResToast(2131886479);
                AppUtils.startLoginActivity(activity);
            } else {
                MediaPicker mediaPicker = activity.mediaPicker;
                if (mediaPicker == null) {
                    // throwUninitialized always throws, so the throw null after it is never
                    // reached.
                    NullChecks.throwUninitialized("mediaPicker");
                    throw null;
                } else {
                    // From API 33 the system photo picker launcher is used with an image-only
                    // request. If that launcher was never set, the click does nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        b_2 photoLauncher = (b_2) mediaPicker.photoPickerLauncher;
                        if (photoLauncher != null) {
                            ImageMediaType mediaType = ImageMediaType.INSTANCE;
                            f request = new f();
                            request.a = mediaType;
                            photoLauncher.S(request);
                        }
                    } else {
                        b_2 pickLauncher = (b_2) mediaPicker.pickMediaLauncher;
                        if (pickLauncher == null) {
                            NullChecks.throwUninitialized("pickMediaLauncher");
                            throw null;
                        }
                        // Older releases use the pick-media launcher, filtered by the image MIME
                        // wildcard, and an unset launcher throws.
                        pickLauncher.S("image/*");
                    }
                    break;
                }
            }

            return;
        default:
            activity.hideKeyboard();
        }

    }
}
