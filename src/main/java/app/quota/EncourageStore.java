/*
 * Records the one reward that may be claimed for each EncourageType per day, in the
 * "Encourage_Setting" preferences under the type's date-stamped key. tryClaimReward stores the
 * current amount from getRewardCount. getEncourageCount reads that amount back as today's bonus,
 * or 0 if nothing was claimed. resetRewardLevels reshuffles the level arrays so that a later claim
 * can draw a different amount.
 */
package app.quota;

import android.content.Context;
import android.content.SharedPreferences;

import com.ou.zhika.app.ate.TEApplication;

import app.core2.AppCompatUtils;
import app.dictation4.ObjectFactory;
import app.helper.AppHelper;
import app.ui.ArrayShuffler;

public final class EncourageStore {

    public static final Object lock = AppHelper.wrapLazy(new ObjectFactory(20));

    /* Stores today's reward once; returns false if it was already claimed today. */
    public static boolean tryClaimReward(EncourageStore store, EncourageType type) {
        // The amount is fetched before the claim check. The stored value is the amount itself, so
        // a claimed ad reward of 20 later adds 20 in getRemainingWordPron.
        int rewardCount = type.getRewardCount();
        Context context = TEApplication.context;
        SharedPreferences settings = AppCompatUtils.getAppContext().getSharedPreferences("Encourage_Setting", 0);
        if (settings != null) {
            String getKeyWithToday = type.getGetKeyWithToday();
            // Any positive stored value blocks a second claim on the same day. If the preferences
            // cannot be obtained, the method returns true without storing anything.
            if (settings.getInt(getKeyWithToday, 0) > 0) {
                return false;
            }
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(getKeyWithToday, rewardCount);
            editor.commit();
        }
        return true;
    }

    /* Reshuffles the levels so that the next reward is drawn anew. */
    public static void resetRewardLevels(EncourageType type) {
        // Any type other than these two leaves both arrays unchanged.
        if (type == EncourageType.WordPronRewardAd) {
            RewardLevels.adRewardLevels = (Integer[]) ArrayShuffler.shuffle(RewardLevels.adRewardLevels);
        } else if (type == EncourageType.WordPronShareApp) {
            RewardLevels.shareRewardLevels = (Integer[]) ArrayShuffler.shuffle(RewardLevels.shareRewardLevels);
        }
    }

    public static int getEncourageCount(EncourageType type) {
        Context context = TEApplication.context;
        SharedPreferences settings = AppCompatUtils.getAppContext().getSharedPreferences("Encourage_Setting", 0);
        if (settings != null) {
            return settings.getInt(type.getGetKeyWithToday(), 0);
        }
        return 0;
    }
}
