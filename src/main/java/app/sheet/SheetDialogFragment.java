/*
 * Dialog fragment whose dialog is a SheetDialog, themed from the fragment or the context and
 * configured before any content is attached.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.F_2;
import androidx.appcompat.app.AppCompatDialogFragment;

public class SheetDialogFragment extends F_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SheetDialog bottomSheetDialog;
        Context context = requireContext();
        int themeId = getTheme();
        // A theme id of 0 means that none was set on the fragment.
        if (themeId == 0) {
            // theme from the context's attribute, else the default style
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(2130903149, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = 2131952099;
            }
        }
        bottomSheetDialog = new SheetDialog(context, themeId);
        // These fields are set before any setContentView, so the callback already exists when
        // ensureViews registers it.
        bottomSheetDialog.cancelable = true;
        bottomSheetDialog.canceledOnTouchOutside = true;
        bottomSheetDialog.bottomSheetCallback = new SheetCallback(bottomSheetDialog);
        bottomSheetDialog.getDelegate().requestWindowFeature(1);
        // edgeToEdge comes from a single theme attribute and is false when the attribute is
        // absent; the TypedArray is recycled right after reading.
        TypedArray a = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130903429});
        bottomSheetDialog.edgeToEdge = a.getBoolean(0, false);
        a.recycle();
        return bottomSheetDialog;
    }

    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            boolean hideable = ((SheetDialog) dialog).getBehavior().isHideable();
        }
        super.dismiss();
    }
}
