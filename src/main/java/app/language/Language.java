package app.language;

/** A language the app can be shown in: its code and its name. */
public final class Language {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
