package app.quota;

import app.ui.ArrayShuffler;

/* Reward levels kept in shuffled order; the first entry is the next reward. */
public abstract class RewardLevels {

    /**
     * 10 makes up 10 of the 19 ad entries and 30 makes up 10 of the 18 share entries, so these are
     * the most common first entries. Both arrays must stay non-empty for getRewardCount.
     */
    public static Integer[] adRewardLevels = (Integer[]) ArrayShuffler.shuffle(new Integer[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 20, 20, 20, 30, 30, 50, 80, 90, 100});

    public static Integer[] shareRewardLevels = (Integer[]) ArrayShuffler.shuffle(new Integer[]{30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 40, 50, 50, 60, 70, 80, 90, 100});
}
