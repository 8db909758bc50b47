package word;

import android.view.ViewGroup;
import app.util4.AppUtils;

/** The phrase lookup and known-word mark of app.util4.AppUtils under the name that the card views call. */
public final class WordKit {
    private WordKit() {
    }

    /** The preferred phrase of the character, or null. */
    public static String preferredPhrase(String text) {
        return AppUtils.lookupPhrase(text);
    }

    public static void addKnownMark(ViewGroup group, float size, float margin, float stroke, float corner, int mask) {
        AppUtils.addKnownWordMark(group, size, margin, stroke, corner, mask);
    }
}
