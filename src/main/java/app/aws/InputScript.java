package app.aws;

import kotlin.enums.EnumEntries;

import app.ui.text.AppUtils;

public enum InputScript {
    hanzi,
    pinyin;

    /**
     * Built once from values(), so it follows declaration order: hanzi, then pinyin.
     */
    private static final EnumEntries entries = AppUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
