package util;

import app.helper.AppHelper;

/** The dictionary lookup of a character (AppHelper.findCharacterEntry) under the name that the detail screen calls. */
public final class EntryLookup {
    private EntryLookup() {
    }

    public static app.dictionary.Entry findCharacterEntry(String character) {
        return AppHelper.findCharacterEntry(character);
    }
}
