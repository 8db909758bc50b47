/*
 * Three filter modes, each with a stored int value, a title, an icon and a test that decides
 * whether a text piece is shown. filter splits a string into pieces, keeps those the mode's
 * shouldShow accepts and joins them again. getNext steps the modes in a fixed cycle, so a single
 * control can rotate through them.
 */
package app.ui.toolbar;

import android.content.Context;
import app.util3.AppUtils2;
import app.util5.AppUtils;
import com.ou.zhika.app.ate.TEApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum FilterMode {
    All(0),
    Known(1),
    Unknown(2);

    public static final int MenuItemId = 69600024;

    public static final Companion Companion = new Companion();

    /** Holder of the lookups by stored value, which callers do inline. */
    public static final class Companion {
    }
    /**
     * Built once from values(), so getEntries hands out the same list on every call.
     */
    private static final EnumEntries<FilterMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private FilterMode(int i) {
        this.value = i;
    }

    public static EnumEntries<FilterMode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public final String getTitle() {
        switch (this) {
            case All: {
                Context appContext = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886440);
            }
            case Known: {
                Context appContext = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886441);
            }
            case Unknown: {
                Context appContext = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886442);
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final FilterMode getNext() {
        // The cycle runs All to Unknown to Known and back to All, which is not declaration order.
        return this == All ? Unknown : this == Known ? All : Known;
    }

    public final int getIconResId() {
        switch (this) {
            case All:
                return 2131165584;
            case Known:
                return 2131165583;
            case Unknown:
                return 2131165582;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * All accepts everything; Known and Unknown are exact opposites over AppUtils2.isAllChinese,
     * so any text passes exactly one of them.
     */
    public final boolean shouldShow(String text2) {
        Intrinsics.checkNotNullParameter(text2, "text");
        switch (this) {
            case All:
                return true;
            case Known:
                return AppUtils2.isAllChinese(text2);
            case Unknown:
                return !AppUtils2.isAllChinese(text2);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * A null input returns null, and All returns the input unchanged without splitting it.
     */
    public final String filter(String str) {
        if (str == null) {
            return null;
        }
        if (this == All) {
            return str;
        }
        List<String> listSplitChars = AppUtils.splitChars(str);
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object obj : listSplitChars) {
            if (shouldShow((String) obj)) {
                arrayList.add((String) obj);
            }
        }
        // When no piece survives, the result is null, not an empty string. For example, three
        // pieces of which two pass give the join of those two, and none passing gives null.
        if (arrayList.isEmpty()) {
            return null;
        }
        return AppUtils.joinWords(arrayList);
    }

    private static KnownWordRepository knownWords() {
        return (KnownWordRepository) ((kotlin.Lazy) KnownWordRepository.lazyHolder).getValue();
    }
}
