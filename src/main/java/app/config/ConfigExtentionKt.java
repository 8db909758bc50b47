package app.config;

import app.pdf.enums.FontStyle;
import app.settings.AppUtilsKt;

/** The user's display settings, as the list adapters read them. */
public final class ConfigExtentionKt {
    private ConfigExtentionKt() {
    }

    /** The settings as they are now: fontConfig is the chosen card font. */
    public static ConfigHolder getConfigHolder() {
        return new ConfigHolder(AppUtilsKt.getConfigHolder().cardFont);
    }

    /** A read of the display settings: fontConfig is the card font. */
    public static final class ConfigHolder {
        public final FontStyle fontConfig;

        public ConfigHolder(FontStyle fontConfig) {
            this.fontConfig = fontConfig;
        }
    }
}
