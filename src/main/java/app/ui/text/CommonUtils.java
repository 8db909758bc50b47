package app.ui.text;

import android.content.Context;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The in-app link opener and Kotlin's listOf and enumEntries under the name that the plan and share code call. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void openLink(Context fromActivity, String title, String link, boolean setting) {
        AppUtilsKt.openLink(fromActivity, title, link, setting);
    }

    /** A list of the one item. */
    public static <T> List<T> singletonListOf(T item) {
        return CollectionsKt.listOf(item);
    }

    /** The entries of an enum, from its values(). */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
