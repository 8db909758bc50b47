package com.ou.zhika.app.ate;

import android.app.Application;
import android.content.Context;

import android.support.v4.media.session.SessionHolder;

import app.settings.AppUtilsKt;
import app.settings2.UserFragment;
import app.state.FallbackState;

/**
 * The app's Application. It publishes the application context for the rest of the app. Once the
 * privacy terms are agreed (at start-up, or on the splash screen the first time),
 * initSdksAndMigrate() creates the user tables, loads the stored settings and sets up the sign-in
 * services and gives text recognition its context.
 */
public class TEApplication extends Application {

    public static Context appContext;
    public static Context context;
    public static TEApplication instance;

    public boolean initialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        if (FallbackState.isActive()) {
            initSdksAndMigrate();
        }
    }

    public final void initSdksAndMigrate() {
        if (initialized) {
            return;
        }
        initialized = true;
        UserFragment.Companion.createDatabaseTables();
        AppUtilsKt.getSettingsStore();
        AppUtilsKt.getRepository();
        SessionHolder.getHwLoginManager();
        SessionHolder.getWxLoginManager();
        // Text recognition fetches its access token on first use (ScanTextManager.checkTokenReady).
        ocr.ScanTextManager.INSTANCE.context = appContext;
    }
}
