/*
 * Phone splash screen that inherits all behavior from SplashActivity unchanged.
 */
package com.ou.zhika.root.splash;

import app.base.SplashActivity;

public class SplashPhoneActivity extends SplashActivity {}
