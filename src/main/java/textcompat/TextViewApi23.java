package textcompat;

import android.widget.TextView;

/** TextView calls of API 23 under the name that the text helpers call. */
public final class TextViewApi23 {
    private TextViewApi23() {
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
