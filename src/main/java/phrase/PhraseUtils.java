package phrase;

/** The phrase lookup of app.util4.AppUtils under the name that the dictionary view calls. */
public final class PhraseUtils {
    private PhraseUtils() {
    }

    public static String lookupPhrase(String title) {
        return app.util4.AppUtils.lookupPhrase(title);
    }
}
