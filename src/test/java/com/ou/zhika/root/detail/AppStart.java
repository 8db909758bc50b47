package com.ou.zhika.root.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ou.zhika.root.RootActivity;


/** The app's start for the tests of this area: splash, privacy agreement, home screen. */
public final class AppStart {
    private AppStart() {
    }

    public static RootActivity root() {
        return com.ou.zhika.root.StartTest.root();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (network answers arrive on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The backend replacement on a free port of 127.0.0.1, with the app's requests pointed at it. */
    public static backend.BackendServer backend() {
        backend.BackendServer server = backend.BackendServer.start(0,
                new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "backend"));
        System.setProperty("zhika.server", server.baseUrl());
        return server;
    }
}
