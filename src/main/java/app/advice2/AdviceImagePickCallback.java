/*
 * Handles the result of an image pick. The result is taken as a Uri and turned into a file path
 * with AppUtils.getFilePathFromUri against the owner's activity, and that path goes to the owner's
 * callback. A null Uri or an unresolved path ends the call with no callback. Both switch branches
 * run the same steps.
 */
package app.advice2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ou.zhika.root.setting.advice.AdviceActivity;

import app.payment.PaymentListener;
import app.ui.util.AppUtils;

import kotlin.jvm.functions.Function1;

public final class AdviceImagePickCallback implements ActivityResultCallback {

    /**
     * Chooses the switch branch. Both branches behave alike, so any value gives the same result.
     */
    public final int kind;
    public final PaymentListener owner;

    public AdviceImagePickCallback(PaymentListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;

        switch (kind) {
            case 0 -> {
                if (uri != null) {
                    // owner.activity must be an AdviceActivity here, or the cast throws
                    // ClassCastException.
                    AdviceActivity activity = (AdviceActivity) owner.activity;
                    String picturePath = AppUtils.getFilePathFromUri(activity, uri);
                    if (picturePath != null) {
                        ((Function1) owner.callback).invoke(picturePath);
                    }
                }
            }
            default -> {
                if (uri != null) {
                    AdviceActivity activity = (AdviceActivity) owner.activity;
                    String picturePath = AppUtils.getFilePathFromUri(activity, uri);
                    if (picturePath != null) {
                        ((Function1) owner.callback).invoke(picturePath);
                    }
                }
            }
        }
    }
}
