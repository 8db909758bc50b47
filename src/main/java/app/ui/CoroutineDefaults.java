package app.ui;

import a7.f;

import app.util4.AppUtils;

public abstract class CoroutineDefaults {

    /**
     * A separate instance from ArrayShuffler.dispatcher, built by the same factory.
     */
    public static final f defaultDispatcher = AppUtils.createSeededRandom();
}
