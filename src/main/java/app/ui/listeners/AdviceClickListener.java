package app.ui.listeners;

import app.helper.AppHelper;

import app.util5.AppUtils;

import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import media.MediaPicker;


/**
 * Shared click handler for the advice screen. Mode 0 submits, mode 1 picks an image, and any other
 * mode hides the keyboard.
 */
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
            // A null user id means no one is signed in. The user gets a toast and the login screen
            // instead of the picker.
            if (android.support.v4.media.session.SessionHolder.getHwLoginManager().userId == null) {
                AppHelper.showResToast(2131886479);
                AppUtils.startLoginActivity(activity);
            } else {
                MediaPicker mediaPicker = activity.mediaPicker;
                if (mediaPicker == null) {
                    NullChecks.throwUninitialized("mediaPicker");
                    throw null;
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityResultLauncher photoLauncher = (ActivityResultLauncher) mediaPicker.photoPickerLauncher;
                        // A missing photo launcher does nothing, while a missing pick launcher
                        // below 33 throws.
                        if (photoLauncher != null) {
                            ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                            photoLauncher.launch(request);
                        }
                    } else {
                        ActivityResultLauncher pickLauncher = (ActivityResultLauncher) mediaPicker.pickMediaLauncher;
                        if (pickLauncher == null) {
                            NullChecks.throwUninitialized("pickMediaLauncher");
                            throw null;
                        }
                        pickLauncher.launch("image/*");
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
