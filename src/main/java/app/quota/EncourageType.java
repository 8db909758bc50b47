/*
 * Names the two reward sources and builds each one's per-day preference key. It also picks the
 * reward amount for a source from that source's shuffled level array in RewardLevels.
 */
package app.quota;

import app.core2.AppCompatUtils;
import app.runtime.NoWhenBranchException;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

import com.umeng.commonsdk.StringHelper;

import java.util.Date;
import java.util.NoSuchElementException;

public enum EncourageType {
    WordPronRewardAd,
    WordPronShareApp;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final EncourageTypeCompanion Companion = new EncourageTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /* Preference key for today's reward: the type name followed by today's date. */
    public final String getGetKeyWithToday() {
        String formattedDate = AppCompatUtils.formatDate(new Date());
        if (formattedDate == null) {
            formattedDate = "";
        }
        // Example: WordPronShareApp gives "WordPronShareApp_" followed by the formatted date. A
        // null date format leaves the key ending in the underscore.
        return StringHelper.concat(name(), "_", formattedDate);
    }

    /* The reward is the first level of the shuffled list for this type. */
    public final int getRewardCount() {
        int rewardCount;
        int ordinal = ordinal();
        // Ordinal 0 is WordPronRewardAd and reads adRewardLevels; ordinal 1 is WordPronShareApp
        // and reads shareRewardLevels. The amount stays the same until resetRewardLevels
        // reshuffles that array.
        if (ordinal == 0) {
            Integer[] adRewardLevels = RewardLevels.adRewardLevels;
            // An empty level array throws NoSuchElementException instead of reading index 0.
            if (adRewardLevels.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            rewardCount = adRewardLevels[0].intValue();
        } else {
            // With only two constants, this branch cannot be reached.
            if (ordinal != 1) {
                throw new NoWhenBranchException(0);
            }
            Integer[] shareRewardLevels = RewardLevels.shareRewardLevels;
            if (shareRewardLevels.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            rewardCount = shareRewardLevels[0].intValue();
        }
        return rewardCount;
    }
}
