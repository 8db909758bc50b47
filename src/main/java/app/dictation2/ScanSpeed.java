/*
 * Three scan speeds, each with a stored integer value 0 to 2, a time of 30, 20 or 10 for Slow,
 * Default and Fast, and a display name read from a string resource. getAll lists the speeds
 * slowest first, and getIndexOfAll returns the position that AppUtils.indexOfItem reports for this
 * constant.
 */
package app.dictation2;

import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;

import app.listing.ListProvider;
import app.ui.text.AppUtils;
import com.ou.zhika.app.ate.TEApplication;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.util.List;

public enum ScanSpeed implements ListProvider {
    Slow(0),
    Default(1),
    Fast(2);

    @NotNull
    public static final Object Companion = new Object();
    /**
     * The number saveSettings persists; it equals the declaration position but is stored
     * separately.
     */
    private final int value;

    ScanSpeed(int value) {
        this.value = value;
    }

    public final int getTime() {
        switch (this) {
            case Default -> {
                return 20;
            }
            case Fast -> {
                return 10;
            }
            case Slow -> {
                return 30;
            }
        }
        // The switch covers every constant, so this throw runs only if a constant is added without
        // a case.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @NotNull
    public final String getName() {
        switch (this) {
            case Default -> {
                Context appContext = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886344);
            }
            case Fast -> {
                Context appContext2 = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886345);
            }
            case Slow -> {
                Context appContext3 = TEApplication.appContext;
                return com.umeng.commonsdk.a_2.d(2131886346);
            }
        }
        // The switch covers every constant, so this throw runs only if a constant is added without
        // a case.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    @NotNull
    public List<ScanSpeed> getAll() {
        Companion.getClass();
        return CollectionsKt.listOf(new ScanSpeed[]{Slow, Default, Fast});
    }

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getIndexOfAll() {
        return AppUtils.indexOfItem(this);
    }
}
