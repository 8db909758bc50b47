package word;

import android.content.Context;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** The card maker starter and detail keys under the name that the launch destinations call. */
public final class WordUtils {
    private WordUtils() {
    }

    public static void startMakeCardActivity(Context context, String text, int type, Integer lessonId, com.ou.zhika.managers.plan.Plan plan, com.ou.zhika.managers.plan.DayOf dayOf, int mask) {
        app.util5.AppUtils.startMakeCardActivity(context, text, type, lessonId, plan, dayOf, mask);
    }

    /** The texts that the detail screen opens for keyword: the keyword alone. */
    public static ArrayList<String> toDetailKey(String keyword) {
        return CollectionsKt.arrayListOf(keyword);
    }
}
