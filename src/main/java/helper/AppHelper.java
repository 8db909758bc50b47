package helper;

import android.util.Size;
import app.dictionary.Entry;
import app.quota.LimitGuard;
import com.ou.zhika.managers.subscription.SubscriptionInfoManager;
import java.util.ArrayList;

/**
 * The app's static helpers under the name that the screens call: those of app.helper.AppHelper by
 * inheritance, plus the ones they call under other names (some of them in app.util2.AppHelper).
 */
public abstract class AppHelper extends app.helper.AppHelper {
    private AppHelper() {
    }

    public static Integer getFavoriteLevel(String key) {
        return app.util2.AppHelper.Companion.getFavoriteLevel(key);
    }

    public static Integer toggleFavorite(String key) {
        return app.util2.AppHelper.Companion.toggleFavorite(key);
    }

    /** The quota guard of the current user. */
    public static LimitGuard getCurrentUser() {
        return app.util2.AppHelper.Companion.getLimitGuard();
    }

    /** Bit 2 of the mask selects the default 32x32 size. */
    public static ArrayList createDefaultStrokeCards(String text, Size size, int mask) {
        return app.helper.AppHelper.createDefaultStrokeCards$default(text, size, mask);
    }

    public static Entry findPinyinEntry(String text) {
        return app.helper.AppHelper.findCharacterEntry(text);
    }

    public static void showToast(int resId) {
        app.helper.AppHelper.showResToast(resId);
    }

    public static SubscriptionInfoManager getSubscriptionInfoManager() {
        return app.helper.AppHelper.getSubscriptionManager();
    }

    public static void showMessage(String text, boolean longDuration) {
        app.helper.AppHelper.showToastText(text, longDuration);
    }
}
