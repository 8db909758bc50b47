package app.language;

/** How language names are shown: in the device's language when enabled (off unless set). */
public final class LanguageSettings {
    public static final LanguageSettings INSTANCE = new LanguageSettings();

    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
