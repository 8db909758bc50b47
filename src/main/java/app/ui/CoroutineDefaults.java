package app.ui;

import kotlin.random.Random;

public abstract class CoroutineDefaults {

    /**
     * The default random source, as ArrayShuffler.dispatcher is, so each launch gives new orders.
     */
    public static final Random defaultDispatcher = Random.Default;
}
