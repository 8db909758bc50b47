package app.helper;

import app.dictionary.Entry;

/** The entry lookup and toast of AppHelper under the name that the dictation result screen calls. */
public final class UiHelper {
    private UiHelper() {
    }

    public static Entry findEntry(String text) {
        return AppHelper.findCharacterEntry(text);
    }

    public static void showToast(int resId) {
        AppHelper.showResToast(resId);
    }

    /** Shows the progress message of a long task (AppHelper.showMessage). */
    public static void showLoading(android.app.Activity activity, String message) {
        AppHelper.showMessage(activity, message);
    }
}
