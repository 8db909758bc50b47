/*
 * A holder whose untyped fields mean different things per kind, with each constructor setting kind
 * and filling the fields for one use. Kind 5 draws a circular reveal, with bounds holding the
 * RevealState, slideView the overlay Paint and drawable an icon centred on the reveal. Holders
 * built from an OcrClient post a request in onResult and route failures in onError, choosing the
 * path by kind. Int-constructed holders other than kind 6 get a lock object and an
 * OpenIdServiceConnection, which stores the service that getOuid calls over binder. show and hide
 * animate anchor in and out and drive any slide view.
 */
package app.support;

import app.popup.PopupListener;
import app.anim.ViewAnimationListener;
import app.binding.ViewBinding;
import app.callback.OcrResponseCallback;
import app.work.DayOfHolder;
import app.plan.PlanViewHelper;
import app.reveal.CircularRevealWidget;
import app.reveal.RevealState;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import app.core2.AppCompatUtils;
import app.ui.util.AppUtils;
import app.ui2.ActionDispatcher;
import app.model3.DefaultRequestParams;
import app.model3.RequestParams;
import app.ocrclient.OcrClient;
import app.ocrclient.OcrResultListener;
import com.baidu.ocr.sdk.OnResultListener;
import ocr.ScanTextCallback;
import binder.BinderProxy;
import binder.OpenIdInterface;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.e1_2;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.internal.p_2;
import com.ou.android.customui.slide.SlideTouchView;
import com.ou.zhika.app.ate.TEApplication;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class MultiPurposeHolder implements ViewBinding, OcrResultListener {


    // What each of these fields holds depends on kind.
    public Object container;
    /**
     * The widget's own View in kind 5, the package name string inside getOuid, and the p_2 helper
     * for OCR.
     */
    public Object anchor;
    /**
     * The icon in kind 5, the OcrClient for OCR, and the OpenIdServiceConnection in
     * int-constructed holders.
     */
    public Object drawable;
    /**
     * The RevealState in kind 5, the result listener for OCR, and the lock object that the service
     * connection notifies.
     */
    public Object bounds;
    /**
     * The overlay Paint in kind 5, a SlideTouchView for the slide overlay, the cached signature in
     * getOuid, and the File for OCR.
     */
    public Object slideView;
    // The edge-to-edge insets handler of the slide overlay (kind 6), read by SlideTouchView.
    public Object insetsBinding;
    // Told by SlideTouchView.show() when the overlay is shown (a slide.SlideController), if set.
    public Object controller;
    public final int kind;
    /**
     * Told after hide has started the slide-out, if set.
     */
    public PopupListener listener;

    /**
     * setWillNotDraw(false) lets the view draw. The paint starts transparent, so no overlay is
     * drawn until setColor2 gives it a nonzero alpha.
     */
    public MultiPurposeHolder(CircularRevealWidget widget) {
        kind = 5;
        this.container = (ViewGroup) widget;
        View view = (View) widget;
        anchor = view;
        view.setWillNotDraw(false);
        new Path();
        new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slideView = paint;
        paint.setColor(Color.TRANSPARENT);
    }

    /**
     * Lets the widget draw itself, then covers the view with the overlay paint if that paint is
     * visible.
     */
    public void draw2(Canvas canvas) {
        RevealState info = (RevealState) bounds;
        boolean z = false;
        if (info == null || info.radius == Float.MAX_VALUE) {
            z = true;
        }
        Paint paint = (Paint) slideView;
        View view = (View) anchor;
        if (z) {
            ((CircularRevealWidget) container).e(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), paint);
            }
        } else {
            ((CircularRevealWidget) container).e(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), paint);
            }
        }
        Drawable icon = (Drawable) drawable;
        if (icon != null && bounds != null) {
            Rect bounds = icon.getBounds();
            float f = ((RevealState) this.bounds).centerX - ((float) bounds.width()) / 2.0f;
            float f2 = ((RevealState) this.bounds).centerY - ((float) bounds.height()) / 2.0f;
            // Shifts the canvas so the icon's bounds are centred on the reveal centre, then shifts
            // it back so later drawing keeps its place. A centre of (100, 50) and a 20×10 icon
            // translate by (90, 45).
            canvas.translate(f, f2);
            ((Drawable) drawable).draw(canvas);
            canvas.translate(-f, -f2);
        }
    }

    /**
     * Returns null when nothing is set. Otherwise it returns an independent copy in which the
     * full-reveal marker Float.MAX_VALUE is replaced by maxDistanceToCorner for the centre and
     * view size, so callers see a real radius.
     */
    public RevealState getBoundsCopy() {
        RevealState info = (RevealState) bounds;
        if (info == null) {
            return null;
        }
        RevealState copy = new RevealState(info);
        if (copy.radius == Float.MAX_VALUE) {
            View view = (View) anchor;
            copy.radius = AppUtils.maxDistanceToCorner(copy.centerX, copy.centerY, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    /**
     * True when the widget's h() holds and the reveal is either unset or full.
     */
    public boolean isReadyToShow() {
        RevealState info = (RevealState) bounds;
        return ((CircularRevealWidget) container).h()
                && (info == null || info.radius == Float.MAX_VALUE);
    }

    public boolean isSlideActive() {
        final SlideTouchView slide = (SlideTouchView) slideView;
        return slide != null && slide.hidden;
    }

    /**
     * Invalidates so draw2 repaints with the new colour.
     */
    public void setColor2(int color) {
        ((Paint) slideView).setColor(color);
        ((View) anchor).invalidate();
    }

    /**
     * Reuses the existing RevealState instead of allocating a new one. If the radius plus 1e-4
     * reaches maxDistanceToCorner, it stores Float.MAX_VALUE to mark a full reveal. For example, a
     * result of 500 turns a radius of 499.99995 into the marker.
     */
    public void setBounds(RevealState info) {
        View view = (View) anchor;
        if (info == null) {
            bounds = null;
        } else {
            RevealState current = (RevealState) bounds;
            if (current == null) {
                bounds = new RevealState(info);
            } else {
                current.centerX = info.centerX;
                current.centerY = info.centerY;
                current.radius = info.radius;
            }
            if (info.radius + 1e-4f >= AppUtils.maxDistanceToCorner(info.centerX, info.centerY, view.getWidth(), view.getHeight())) {
                ((RevealState) bounds).radius = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    public void setDrawable(Drawable drawable2) {
        drawable = drawable2;
        ((View) anchor).invalidate();
    }

    /** True while the popup's container view is on screen. */
    public boolean isShowing() {
        return anchor instanceof View && ((View) anchor).getVisibility() == View.VISIBLE;
    }

    /**
     * Makes anchor, which must be a RelativeLayout, visible and attaches the slide-in animation
     * with listener mode 0, then resets any slide view.
     */
    public void show() {
        if(anchor != null){
            Context context = TEApplication.appContext;
            RelativeLayout container = (RelativeLayout) anchor;
            PlanViewHelper.setGone(container, false);
            Animation animation = AnimationUtils.loadAnimation(AppCompatUtils.getAppContext(), com.ou.zhika.R.anim.sheet_slide_in);
            animation.setAnimationListener(new ViewAnimationListener(container, 0));
            container.setAnimation(animation);
        }

        final SlideTouchView slide = (SlideTouchView) slideView;
        if (slide != null) {
            slide.reset();
        }
    }

    /** hide under the name the board screen calls. */
    public void dismiss() {
        hide();
    }

    /**
     * Attaches the slide-out animation with listener mode 1. It clears the slide view's queued
     * handler messages before hiding it, so no pending message runs afterwards.
     */
    public void hide() {
        if (anchor != null) {
            Context context3 = TEApplication.appContext;
            RelativeLayout tipView = (RelativeLayout) anchor;
            Animation alphaAnimation2;
            alphaAnimation2 = AnimationUtils.loadAnimation(AppCompatUtils.getAppContext(), com.ou.zhika.R.anim.sheet_slide_out);
            alphaAnimation2.setAnimationListener(new ViewAnimationListener(tipView, 1));
            tipView.setAnimation(alphaAnimation2);
        }
        final SlideTouchView slide = (SlideTouchView) slideView;
        if (slide != null) {
            slide.handler.removeCallbacksAndMessages(null);
            slide.hide();
        }
        if (listener != null) {
            listener.onPopupDismissed(this);
        }
    }

    @Override
    public View h() {
        // Each branch returns container as a LinearLayout, so kind does not change the result.
        return switch (kind) {
            case 1 -> ((LinearLayout) container);
            case 2 -> ((LinearLayout) container);
            case 3 -> ((LinearLayout) container);
            default -> ((LinearLayout) container);
        };
    }

    @Override
    public void onError(com.baidu.ocr.sdk.exception.OCRError OCRError) {
        // Kind 7 passes the error message to the dispatcher's target, kind 8 sends it through the
        // dispatcher, and any other kind hands the error to the holder in bounds.
        switch (kind) {
            case 7 -> ((ScanTextCallback) ((ActionDispatcher) bounds).target).parseResponse(OCRError.getMessage());
            case 8 -> ((ActionDispatcher) ((DayOfHolder) bounds).dispatcher).sendText(OCRError.getMessage());
            default -> ((DayOfHolder) bounds).onError(OCRError);
        }

    }

    /**
     * Fills in the package name and signature only when they are empty, so later calls reuse the
     * cached signature. It then asks the bound service over binder for a value and returns it,
     * with an empty or null reply becoming "". It needs container to hold the BinderProxy stored
     * by the service connection. A RemoteException from the transaction propagates to the caller.
     */
    public String getOuid(Context context) throws RemoteException {
        String authSignature;
        if (TextUtils.isEmpty((String) this.anchor)) {
            this.anchor = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.slideView)) {
            authSignature = null;
            String packageName = (String) this.anchor;
            Signature[] sigs = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
                sigs = packageInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            // The signature stays null when the package or its signatures cannot be read, or when
            // SHA1 is unavailable.
            if (sigs != null && sigs.length > 0) {
                byte[] certBytes = sigs[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] digest = md.digest(certBytes);
                        StringBuilder hexstr = new StringBuilder();
                        // Two lowercase hex digits per byte
                        for (byte aDigest : digest) {
                            // OR-ing with 0x100 forces three hex digits, and substring(1, 3) drops
                            // the leading 1. The byte 0x0a becomes "10a" and then "0a".
                            hexstr.append(Integer.toHexString(aDigest & 0xff | 0x100).substring(1, 3));
                        }
                        authSignature = hexstr.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.slideView = authSignature;
        }
        OpenIdInterface service = ((OpenIdInterface) this.container);
        String packageName = (String) this.anchor;
        String signature = (String) this.slideView;
        BinderProxy binderProxy = (BinderProxy) service;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(packageName);
            obtain.writeString(signature);
            obtain.writeString("OUID");
            binderProxy.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply before the string is
            // read.
            obtain2.readException();
            authSignature  = obtain2.readString();
        } finally {
            // Runs even when the transaction throws, so both parcels always go back to the pool.
            obtain2.recycle();
            obtain.recycle();
        }
        if (TextUtils.isEmpty(authSignature)) {
            authSignature = "";
        }
        return authSignature;
    }

    @Override
    public void onResult(Object result) {
        // Each kind builds the URL for a different recognition endpoint from the OcrClient, then
        // posts the form built from container and anchor with its own callback.
        switch (kind) {
            case 7 -> {
                ActionDispatcher dispatcher = ActionDispatcher.getInstance();
                String accessToken = OcrClient.buildUrl((OcrClient) drawable, "https://aip.baidubce.com/rest/2.0/ocr/v1/general?");
                e1_2 m = new e1_2(28, this);
                dispatcher.postForm(accessToken, (DefaultRequestParams) container, (p_2) anchor, m);
            }
            case 8 -> {
                ActionDispatcher dispatcher = ActionDispatcher.getInstance();
                String accessToken = OcrClient.buildUrl((OcrClient) drawable, "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic?");
                OcrResponseCallback m = new OcrResponseCallback(this);
                dispatcher.postForm(accessToken, (RequestParams) container, (p_2) anchor, m);
            }
            default -> {
                ActionDispatcher dispatcher = ActionDispatcher.getInstance();
                String accessToken = OcrClient.buildUrl((OcrClient) drawable, "https://aip.baidubce.com/rest/2.0/ocr/v1/handwriting?");
                e1_2 m = new e1_2(29, this);
                dispatcher.postForm(accessToken, (RequestParams) container, (p_2) anchor, m);
            }
        }

    }

    /**
     * Maps the arguments onto the untyped fields in the order the OCR methods read them.
     */
    public MultiPurposeHolder(OcrClient ocrClient, RequestParams params, p_2 helper, File file, OnResultListener listener, int kind) {
        this.kind = kind;
        this.drawable = ocrClient;
        this.container = params;
        this.anchor = helper;
        this.slideView = file;
        this.bounds = listener;
    }

    /**
     * Kind 6 leaves every field null for the slide overlay to fill. Other kinds need the lock
     * object in bounds because the connection synchronizes and notifies on it.
     */
    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6 -> {
                return;
            }
            default -> {
                this.container = null;
                this.anchor = null;
                this.slideView = null;
                this.bounds = new Object();
                this.drawable = new OpenIdServiceConnection(this);
            }
        }
    }

    /**
     * Kind 10 starts with two empty lists and the MotionLayout.
     */
    public MultiPurposeHolder(MotionLayout motionLayout) {
        this.kind = 10;
        this.drawable = new ArrayList<>();
        this.anchor = new ArrayList<>();
        this.container = motionLayout;
    }



    public MultiPurposeHolder(LinearLayout linearLayout, Button button, View view, View view2, View view3, int kind) {
        this.kind = kind;
        this.container = linearLayout;
        this.anchor = button;
        this.slideView = view;
        this.bounds = view2;
        this.drawable = view3;
    }
}
