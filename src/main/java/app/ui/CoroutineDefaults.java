package app.ui;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class CoroutineDefaults {

    /**
     * A separate instance from ArrayShuffler.dispatcher, built by the same factory.
     */
    public static final Random defaultDispatcher = RandomKt.Random(Integer.MAX_VALUE);
}
