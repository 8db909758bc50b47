/*
 * Shows a WeChat login QR code that arrives as image bytes, and leaves the screen once
 * handleLoginResult is called. createContentView inflates and checks the layout and stores the
 * binding, and onCreate later uses that binding to draw the decoded bitmap. So the binding must be
 * set before that point. onCreate also queues a DispatchRunnable on callbackQueue, and onDestroy
 * clears it. The back key stops the pending authorization and reports a failure to WxLoginManager.
 */
package com.ou.zhika.root.login.qrlogin;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import app.dictation.DispatchRunnable;

import app.util5.b_2;

import app.handler.ResourceHandler;


import queue.CallbackQueue;

import app.wxlogin.WxLoginManager;

public final class WXQRLoginActivity extends BaseActivity {
    /**
     * Assigned only in createContentView. onCreate reads it after super.onCreate, and if it is
     * still unset Kotlin's uninitialized-property exception is thrown.
     */
    public ResourceHandler binding;
    /**
     * Receives one runnable in each onCreate and is cleared in onDestroy before the base class
     * tears down.
     */
    public final CallbackQueue callbackQueue = new CallbackQueue(1000);
    public static final int $stable = 0;

    @Override
    public final View createContentView() {
        // Each required view id is stored in id before it is looked up. When a lookup yields null,
        // control falls out of the nested ifs with id still naming that view. Most checks only
        // confirm that a view is present. The first ImageView is kept in the binding, and the
        // title layout is only passed to AppBarBinding.bind.
        View inflate = getLayoutInflater().inflate(2131492974, null, false);
        int id = 2131296621;
        if (((RelativeLayout) b_2.j(inflate, id)) != null) {
            id = 2131296670;
            if (((LinearLayout) b_2.j(inflate, id)) != null) {
                id = 2131296800;
                ImageView imageView = (ImageView) b_2.j(inflate, id);
                if (imageView != null) {
                    id = 2131296804;
                    if (((ImageView) b_2.j(inflate, id)) != null) {
                        id = 2131296979;
                        View titleLayout = b_2.j(inflate, id);
                        if (titleLayout != null) {
                            AppBarBinding.bind(titleLayout);
                            id = 2131297060;
                            if (((RelativeLayout) b_2.j(inflate, id)) != null) {
                                id = 2131297296;
                                if (((LinearLayout) b_2.j(inflate, id)) != null) {
                                    id = 2131297365;
                                    if (((TextView) b_2.j(inflate, id)) != null) {
                                        LinearLayout root = (LinearLayout) inflate;
                                        this.binding = new ResourceHandler(root, 14, imageView);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last assigned id
        // into a readable name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131492974;
    }

    @Override
    public final String getActionBarTitle() {
        return "扫码登录";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no extras, or no KEY_QR_CODE_BYTES entry, the image stays as inflated.
        // BitmapFactory returns null for bytes it cannot decode, and setImageBitmap then shows no
        // image.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            byte[] byteArray = extras.getByteArray("KEY_QR_CODE_BYTES");
            if (byteArray != null) {
                Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                ResourceHandler resourceHandler = this.binding;
                if (resourceHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) resourceHandler.secondary).setImageBitmap(bitmap);
            }
        }
        // Queued whether or not a QR image was supplied, and the runnable is given this activity.
        this.callbackQueue.add(new DispatchRunnable(29, this));
    }

    @Override
    public final void onDestroy() {
        // Clearing first means the runnable queued in onCreate, which holds this activity, is
        // removed before the activity is torn down.
        this.callbackQueue.clear();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: stop the QR authorization and report the login as cancelled
        if (keyCode == 4) {
            Object companion = WxLoginManager.Companion;
            WxLoginManager wxLoginManager = android.support.v4.media.session.a_2.G();
            wxLoginManager.getClass();
            DiffDevOAuthFactory.getDiffDevOAuth().stopAuth();
            wxLoginManager.notifyFailure(new Exception("取消登录"));
        }
        // The key still goes to the base handling, both for the back key after the failure has
        // been reported and for every other key.
        return super.onKeyDown(keyCode, event);
    }

    /** Once the user is signed in, the QR code screen is left. */
    public final void handleLoginResult() {
        finishWithTransition();
    }
}
