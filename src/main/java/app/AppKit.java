package app;

import app.dictionary.Entry;
import app.helper.AppHelper;
import app.pinyin.SoundColumn;
import app.pinyin.SoundRow;

/** The dictionary and toast helpers of app.helper.AppHelper under the name that the card views call. */
public final class AppKit {
    private AppKit() {
    }

    /** The dictionary entry of a single character, or null. */
    public static Entry findEntry(String text) {
        return AppHelper.findCharacterEntry(text);
    }

    /** The sound row of the entry in the given column, or null. */
    public static SoundRow soundOf(Entry entry, SoundColumn column) {
        return AppHelper.findEntry(entry, column);
    }

    public static void showToast(String text, boolean longDuration) {
        AppHelper.showToastText(text, longDuration);
    }
}
