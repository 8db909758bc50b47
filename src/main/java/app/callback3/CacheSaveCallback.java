/*
 * Saves a downloaded byte array under the fixed config and key when the callback delivers any
 * bytes. When it delivers a null or empty array and retryOnEmpty is set, it schedules a
 * SuspendTask for the same store, config and key on the main thread. With no bytes and
 * retryOnEmpty false nothing happens, and every path returns Unit.
 */
package app.callback3;

import kotlin.Unit;

import functions.ChoiceCallback;
import kotlin.jvm.functions.Function2;

import app.book.paths.RunCallbackTask;
import app.chapter.LanguageTag;
import app.core2.AppCompatUtils;

/**
 * Saves received bytes through {@link SoundDownloader}.
 * When no bytes arrived and {@code retryOnEmpty} is set, hands a {@link SuspendTask}
 * to {@link AppCompatUtils#runOnMainThread}.
 */
public final class CacheSaveCallback implements ChoiceCallback {

    public final boolean retryOnEmpty;
    public final String key;
    public final LanguageTag config;
    public final SoundDownloader store;

    public CacheSaveCallback(SoundDownloader store, LanguageTag config, String key, boolean retryOnEmpty) {
        this.store = store;
        this.config = config;
        this.key = key;
        this.retryOnEmpty = retryOnEmpty;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        byte[] bytes = (byte[]) a1;
        a2 = (String) a2;
        LanguageTag config = this.config;
        String key = this.key;
        // A null array and a zero-length array both count as nothing received, so only an array
        // with at least one byte reaches saveSound.
        if (bytes != null && bytes.length > 0) {
            store.getClass();
            SoundDownloader.saveSound(config, key, bytes);
        } else if (retryOnEmpty) {
            // The retry reuses the same store, config and key captured at construction.
            SuspendTask task = new SuspendTask(store, config, key, 0);
            AppCompatUtils.runOnMainThread(new RunCallbackTask(task, 3));
        }
        return Unit.INSTANCE;
    }
}
