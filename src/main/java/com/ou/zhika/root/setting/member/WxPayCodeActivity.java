/*
 * Shows a payment page for a WeChat order. It reads the QR code URL, order number, name and price
 * from the launching intent, renders the URL as a vector QR code drawable and fills the order text
 * views. createContentView verifies the layout and stores the needed views in binding. onCreate
 * uses those views, wires the action button, sets the initial visibility of two layouts and
 * registers a PayPanelUpdater through SessionHolder. Leaving goes through the overridden
 * finishWithTransition, which can show a confirmation dialog, while the static helpers finish
 * through the base class and skip it.
 */
package com.ou.zhika.root.setting.member;

import app.callback.ServiceFactory;

import qrdata.QrContent;
import qrdata.QrHighlighting;

import qr.vector.QrVectorShapes;
import qr.vector.QrVectorColors;
import qr.vector.QrVectorLogo;
import qr.vector.QrVectorBackground;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.StyledFieldBinding;

import app.member.PayPanelUpdater;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.plan.PlanViewHelper;

import app.geometry.QrOffset;

import app.qrcode.QrVectorOptions;
import qrcode.QrCodeDrawable;

import app.listener.click.ClickDispatcher;

import app.core2.AppCompatUtils;

import poll.PollingTimer;

import android.support.v4.media.session.SessionHolder;

public final class WxPayCodeActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    public static final int DEFAULT_VALUE = NO_FLAG;

    /**
     * Filled only by createContentView. onCreate and finishWithTransition throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public StyledFieldBinding binding;

    public final int maxPollCount;

    /**
     * Owned by this activity: built in the constructor and stopped in onDestroy.
     */
    public final PollingTimer poller;

    public int pendingFlag;

    /**
     * The four order strings come from intent extras in onCreate. They stay null when there are no
     * extras or a key is absent, and a null URL means no QR drawable is set.
     */
    public String qrCodeUrl;

    public String orderNumber;

    public String orderName;

    public String orderPrice;

    public WxPayCodeActivity() {
        this.maxPollCount = 10;
        this.poller = new PollingTimer(10000);
    }

    /**
     * Same effect as exitWithoutPrompt. All three static helpers end in superFinishWithTransition.
     */
    public static void updateState(WxPayCodeActivity activity) {
        exitWithoutPrompt(activity);
    }

    // Lets callbacks close the page without the confirmation dialog.
    public static void exitWithoutPrompt(WxPayCodeActivity activity) {
        activity.superFinishWithTransition();
    }

    /**
     * Identical in effect to exitWithoutPrompt.
     */
    public static void leaveWithoutPrompt(WxPayCodeActivity activity) {
        activity.superFinishWithTransition();
    }

    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(2131493030, null, false);
        // The required children are looked up in a fixed order, with missingId updated before each
        // lookup so a failure reports the first absent id. Only some of the found views are kept
        // in binding; the rest are checked for presence only.
        int missingId = 2131296526;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131296526);
        if (actionButton != null) {
            missingId = 2131296621;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296621) != null) {
                missingId = 2131296798;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296798) != null) {
                    missingId = 2131296800;
                    ImageView qrImage = (ImageView) ViewBindings.findChildViewById(view, 2131296800);
                    if (qrImage != null) {
                        missingId = 2131296805;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296805) != null) {
                            missingId = 2131296806;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296806) != null) {
                                missingId = 2131296979;
                                View appBar = ViewBindings.findChildViewById(view, 2131296979);
                                if (appBar != null) {
                                    AppBarBinding.bind(appBar);
                                    missingId = 2131297049;
                                    RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297049);
                                    if (panel != null) {
                                        missingId = 2131297057;
                                        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, 2131297057);
                                        if (content != null) {
                                            missingId = 2131297060;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131297060) != null) {
                                                missingId = 2131297365;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297365) != null) {
                                                    missingId = 2131297404;
                                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297404);
                                                    if (firstText != null) {
                                                        missingId = 2131297405;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297405) != null) {
                                                            missingId = 2131297406;
                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297406);
                                                            if (secondText != null) {
                                                                missingId = 2131297407;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297407) != null) {
                                                                    missingId = 2131297417;
                                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297417);
                                                                    if (thirdText != null) {
                                                                        missingId = 2131297422;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297422) != null) {
                                                                            missingId = 2131297438;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297438) != null) {
                                                                                missingId = 2131297481;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297481) != null) {
                                                                                    missingId = 2131297482;
                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297482) != null) {
                                                                                        missingId = 2131297483;
                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297483) != null) {
                                                                                            missingId = 2131297484;
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297484) != null) {
                                                                                                missingId = 2131297485;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297485) != null) {
                                                                                                    missingId = 2131297486;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297486) != null) {
                                                                                                        ScrollView scrollView = (ScrollView) view;
                                                                                                        // Keeps the root, action button, QR image view, one
                                                                                                        // RelativeLayout, one LinearLayout and three text
                                                                                                        // views. onCreate and finishWithTransition read them
                                                                                                        // through binding's fields.
                                                                                                        this.binding = new StyledFieldBinding(scrollView, actionButton, qrImage, panel, content, firstText, secondText, thirdText);
                                                                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                                                        return scrollView;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutResId() {
        return 2131493030;
    }

    @Override
    public final String getActionBarTitle() {
        // A fixed literal rather than a string resource, so it does not follow the app's resource
        // localization.
        return "\u8ba2\u5355\u652f\u4ed8";
    }

    @Override
    public final void finishWithTransition() {
        StyledFieldBinding fieldBinding = this.binding;
        if (fieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // If PlanViewHelper.isHidden says the iconTwo layout is not hidden, the page leaves at
        // once. While it is hidden, the page stays open and shows a dialog with a fixed question
        // and two answer buttons.
        if (!PlanViewHelper.isHidden((RelativeLayout) fieldBinding.iconTwo)) {
            super.finishWithTransition();
            return;
        }

        // The two ServiceFactory values and a PayPanelUpdater bound to this activity go to
        // AppCompatUtils.showDialogWithCallbacks, with this activity as the host.
        AppCompatUtils.showDialogWithCallbacks("\u8bf7\u95ee\u60a8\u662f\u5426\u5df2\u7ecf\u5b8c\u6210\u4e86\u652f\u4ed8\uff1f", null, "\u5df2\u7ecf\u5b8c\u6210\u652f\u4ed8", "\u672a\u5b8c\u6210", this, new ServiceFactory(28), new ServiceFactory(29), new PayPanelUpdater(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without extras, all four fields keep their current values, which are null on a fresh
        // instance.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.qrCodeUrl = extras.getString("KEY_QR_CODE_URL");
            this.orderNumber = extras.getString("KEY_ORDER_NUMBER");
            this.orderName = extras.getString("KEY_ORDER_NAME");
            this.orderPrice = extras.getString("KEY_ORDER_PRICE");
        }

        StyledFieldBinding fieldBinding = this.binding;
        if (fieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) fieldBinding.iconThree).setText(this.orderName);
        ((TextView) fieldBinding.textButton).setText(this.orderNumber);
        ((TextView) fieldBinding.paint).setText(this.orderPrice);
        // The URL is encoded as given. The offset, shapes, colors, logo, background and
        // highlighting are each built with no arguments before being combined into the options.
        String url = this.qrCodeUrl;
        if (url != null) {
            QrContent content = new QrContent(url);
            QrOffset offset = new QrOffset();
            QrVectorShapes shapes = new QrVectorShapes();
            QrVectorColors colors = new QrVectorColors();
            QrVectorLogo logo = new QrVectorLogo();
            QrVectorBackground background = new QrVectorBackground();
            QrHighlighting highlighting = new QrHighlighting();
            QrVectorOptions options = new QrVectorOptions(offset, shapes, colors, logo, background, highlighting);
            QrCodeDrawable drawable = new QrCodeDrawable(content, options);
            ((ImageView) fieldBinding.iconOne).setImageDrawable(drawable);
        }

        // Clicks on the action button go to a ClickDispatcher holding this activity.
        ClickDispatcher clickListener = new ClickDispatcher(6, this);
        ((Button) fieldBinding.actionButton).setOnClickListener(clickListener);
        // Initial state: the root LinearLayout gets setGone with false and the iconTwo layout gets
        // setGone with true. finishWithTransition prompts only while isHidden reports that layout
        // hidden.
        PlanViewHelper.setGone((LinearLayout) fieldBinding.root, false);
        PlanViewHelper.setGone((RelativeLayout) fieldBinding.iconTwo, true);
        // Registers a PayPanelUpdater bound to this activity, together with a ServiceFactory,
        // through SessionHolder.
        SessionHolder.register(new PayPanelUpdater(this, 1), new ServiceFactory(29));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the poller after the base teardown, so it does not keep running for a destroyed
        // page.
        this.poller.stop();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It is routed through finishWithTransition and
        // consumed by returning true, so the default back handling does not also finish the page.
        if (keyCode == 4) {
            this.finishWithTransition();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Private bridge to the base implementation. The static helpers use it because callers outside
     * the class cannot bypass the override.
     */
    private void superFinishWithTransition() {
        super.finishWithTransition();
    }
}
