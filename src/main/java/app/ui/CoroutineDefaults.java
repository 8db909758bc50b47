package app.ui;

import kotlin.random.Random;

public abstract class CoroutineDefaults {

    /**
     * The default random source, as ArrayShuffler.random is, so each launch gives new orders.
     */
    public static final Random random = Random.Default;
}
