package app.entry;

import app.dictionary.Entry;
import app.dictionary.ui.EntryDetailAdapter;
import java.util.ArrayList;

/** The entry text helpers of the dictionary screens under the name that the related-words screen calls. */
public final class EntryUtils {
    private EntryUtils() {
    }

    /** The words of value that are known dictionary words. */
    public static ArrayList splitKnownWords(String value) {
        return EntryDetailAdapter.filterKnownWords(value);
    }

    /** The English translation of the entry from the dictionary. */
    public static String lookupDictionary(Entry entry) {
        return app.util4.AppUtils.lookupDictionary(entry);
    }
}
