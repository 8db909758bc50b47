package pricing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util3.AppUtils2;

/** The membership screens' text highlighting (AppUtils2) under the name that the Huawei member screen calls. */
public final class HighlightHelper {
    private HighlightHelper() {
    }

    /** text with keyword in the accent colour, bold when bold is set. */
    public static CharSequence highlightKeyword(Context context, String text, String keyword, boolean bold) {
        return AppUtils2.highlightKeyword(context, text, keyword, bold);
    }

    /** The numbers of the membership text in the accent colour: of view itself, or of each text inside it. */
    public static void highlightMemberText(View view) {
        if (view instanceof TextView) {
            AppUtils2.highlightMemberText((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                highlightMemberText(group.getChildAt(i));
            }
        }
    }
}
