package app.screen;

import android.content.Context;

import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;

import app.language.Language;
import app.util5.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

/** Opens the card screens for a lesson's text, and applies a chosen language. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** True when the text holds words of more than one character (split at spaces, else per character). */
    public static boolean isWordList(String texts) {
        return AppUtils.hasMultiCharWord(new ArrayList(AppUtils.splitChars(texts)));
    }

    /** Opens card making for text, starting at position, within the plan day when one is given. */
    public static void showCards(Context context, String text, int position, Integer lessonId, Plan plan, DayOf dayOf, int flags) {
        AppUtils.startMakeCardActivity(context, text, position, lessonId, plan, dayOf, flags);
    }

    public static void applyLanguage(Object owner, Language language, boolean persist) {
        Locale.setDefault(new Locale(language.code));
    }
}
