package com.ou.android.network;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/**
 * Hands the outcome of a file transfer to its callback on the main thread. Kind 2: the callback is a
 * (success, message) function; the message is null on success and says what failed otherwise.
 */
public final class ResultHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object callback;
    public final int kind;

    public ResultHandler(Object callback, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("result kind " + kind + " has no callback shape");
        }
        this.callback = callback;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void deliver(boolean success, String message) {
        MAIN.post(() -> ((Function2<Object, Object, Object>) callback).invoke(success, message));
    }
}
