/*
 * Applies the outcome of a NortaRel operation to its activity when run. On success it shows a
 * resource toast and finishes the activity with a transition. On failure it shows a toast with the
 * message and makes the confirm button usable again.
 */
package app.nortarel;

import kotlin.jvm.internal.Intrinsics;


import android.widget.Button;

import app.binding.CardView1Binding;
import app.binding.NortaRelBinding;
import app.helper.AppHelper;

import com.ou.zhika.root.detail.nortarel.NortaRelActivity;

public final class NortaRelResultTask implements Runnable {
    public final boolean success;
    public final NortaRelActivity activity;
    public final String message;

    public NortaRelResultTask(boolean success, NortaRelActivity activity, String message) {
        this.success = success;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        NortaRelBinding binding;
        Button button;
        if (this.success) {
            AppHelper.showResToast(2131886115);
            this.activity.finishWithTransition();
        } else {
            String text = this.activity.getString(2131886114);
            String suffix = this.message;
            if (suffix == null) {
                // Example: a null message shows the resource text alone, rather than text ending
                // in "null".
                suffix = "";
            }

            AppHelper.showToastText(text + suffix, false);
            binding = this.activity.binding;
            if (binding == null) {
                // Reading binding before the activity has set it throws
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            button = (Button) binding.confirmButton;
            // Enabling the button and setting its alpha to 1.0 make it clickable and fully opaque
            // again.
            button.setEnabled(true);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            button = (Button) binding.confirmButton;
            button.setAlpha(1.0F);
        }

    }
}
