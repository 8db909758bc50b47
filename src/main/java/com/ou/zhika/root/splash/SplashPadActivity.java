/*
 * Splash screen whose orientation depends on screen size: large screens get user-chosen
 * orientation (2), others are locked to portrait (1).
 */
package com.ou.zhika.root.splash;

import app.base.SplashActivity;

import android.os.Bundle;

import app.ui.text.AppUtils;

public class SplashPadActivity extends SplashActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.isLargeScreen(getApplicationContext())) {
            setRequestedOrientation(2);
        } else {
            setRequestedOrientation(1);
        }
    }
}
