package app.ui.text;

import app.dictionary.DictionaryDao;

/** The helpers of AppUtils.kt under the class name that app.util4.AppUtils calls. */
public final class UiTextUtils {
    private UiTextUtils() {
    }

    public static DictionaryDao getCacheInstance() {
        return AppUtils.getCacheInstance();
    }

    public static boolean isHuawei() {
        return AppUtilsKt.isHuawei();
    }
}
