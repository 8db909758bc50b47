package text;

/** The code's TextUtils2 text helpers under the name that the code calls. */
public final class TextKit {
    private TextKit() {
    }

    public static String removeWhitespace(String input) {
        return TextUtils2.removeWhitespace(input);
    }
}
