package app.text;

/** Joins three strings, as Kotlin's string templates compile. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
