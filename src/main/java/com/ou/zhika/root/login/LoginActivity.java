/*
 * Login container activity: it supplies its layout and a pair of transition animations, sends Up
 * navigation to the navigation controller found for this activity, and passes every activity
 * result on to the HwLoginManager.
 */
package com.ou.zhika.root.login;

import android.content.Intent;

import app.base.BaseActivity;

import com.ou.zhika.managers.user.HwLoginManager;

import app.util3.AppUtils2;

public final class LoginActivity extends BaseActivity {
    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final int getLayoutResId() {
        return 2131492969;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Object companion = HwLoginManager.Companion;
        // The base class sees the result first, and then the login manager gets this activity
        // along with the raw request code, result code and intent.
        android.support.v4.media.session.a_2.H().onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return AppUtils2.findNavController(this).navigateUp();
    }
}
