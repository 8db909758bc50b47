package textcompat;

import android.util.TypedValue;
import android.widget.TextView;

/** TextView auto-size calls of API 27 under the name that the text helpers call. */
public final class TextViewApi27 {
    private TextViewApi27() {
    }

    /** Uniform auto-size between the two sizes, taken as SP, with step 1. */
    public static void setAutoSizeUniform(TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    public static void setAutoSizeDefaults(TextView textView) {
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
