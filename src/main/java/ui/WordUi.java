package ui;

import android.app.Activity;
import android.view.View;
import app.dict.DictKey;
import app.guide.Guide;
import app.util3.AppUtils2;
import com.ou.zhika.managers.plan.DayOf;
import com.ou.zhika.managers.plan.Plan;
import java.util.List;

/** Word card helpers (known words, guides, the detail screen) under the name that the card views call. */
public final class WordUi {
    private WordUi() {
    }

    public static boolean isKnownWord(String word) {
        return app.util2.AppHelper.Companion.getKnownWordRepository().isKnownWord(word);
    }

    /** Shows the guide of key at anchor once; true when it was shown. */
    public static boolean showGuide(DictKey key, View anchor, Activity activity) {
        return Guide.showGuideIfNeeded(key, anchor, activity);
    }

    /** Opens the detail screen on the texts at index. */
    public static void openMoreDetail(Activity activity, List<String> texts, int index, Plan plan, DayOf dayOf) {
        AppUtils2.openDetailActivity(activity, texts, index, plan, dayOf);
    }
}
