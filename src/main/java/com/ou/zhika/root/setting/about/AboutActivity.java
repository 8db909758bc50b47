/*
 * Builds the about screen. createContentView inflates the layout, checks that each required view
 * exists and stores them in an AboutBinding. onCreate then fills in the app version, attaches an
 * AboutClickListener with a distinct index to each of six buttons, logs an analytics event and
 * sets visibility on the privacy text and a button. The binding must exist before onCreate reads
 * it.
 */
package com.ou.zhika.root.setting.about;

import helper.AnalyticsHelper;
import helper.AppHelper;

import cache.AboutBinding;

import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.core2.AppCompatUtils;

import utils.AppUtils;

import ui.UiViewHelper;
import app.plan.PlanViewHelper;

import clicks.AboutClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.zhika.R;

public final class AboutActivity extends BaseActivity {
    /**
     * Set by createContentView and null until then; onCreate dereferences it without a check.
     */
    public AboutBinding binding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // builder always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names exactly that view. For example, if text_version is absent,
        // the message carries its resource name.
        int builder = R.id.button;
        Button button = (Button) AppUtils.findChildViewById(view, R.id.button);
        if (button != null) {
            builder = R.id.icp_button;
            Button button2 = (Button) AppUtils.findChildViewById(view, R.id.icp_button);
            if (button2 != null) {
                builder = R.id.button2;
                Button button3 = (Button) AppUtils.findChildViewById(view, R.id.button2);
                if (button3 != null) {
                    builder = R.id.button3;
                    Button button4 = (Button) AppUtils.findChildViewById(view, R.id.button3);
                    if (button4 != null) {
                        builder = R.id.button4;
                        Button button5 = (Button) AppUtils.findChildViewById(view, R.id.button4);
                        if (button5 != null) {
                            builder = R.id.button5;
                            Button button6 = (Button) AppUtils.findChildViewById(view, R.id.button5);
                            if (button6 != null) {
                                builder = R.id.container;
                                // The container is only checked for presence and is not stored in
                                // the binding.
                                if (((RelativeLayout) AppUtils.findChildViewById(view, R.id.container)) != null) {
                                    builder = R.id.text_privacy;
                                    TextView textView = (TextView) AppUtils.findChildViewById(view, R.id.text_privacy);
                                    if (textView != null) {
                                        builder = R.id.text_version;
                                        TextView textView2 = (TextView) AppUtils.findChildViewById(view, R.id.text_version);
                                        if (textView2 != null) {
                                            builder = R.id.title;
                                            View findChildViewById = AppUtils.findChildViewById(view, R.id.title);
                                            if (findChildViewById != null) {
                                                // The title view is required and passed to
                                                // AppBarBinding.bind, but the returned binding is
                                                // not kept.
                                                AppBarBinding.bind(findChildViewById);
                                                // The layout's root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                AboutBinding builder2 = new AboutBinding();
                                                builder2.root = linearLayout;
                                                builder2.button = button;
                                                builder2.icpButton = button2;
                                                builder2.button2 = button3;
                                                builder2.button3 = button4;
                                                builder2.button4 = button5;
                                                builder2.button5 = button6;
                                                builder2.privacyText = textView;
                                                builder2.versionText = textView2;

                                                this.binding = builder2;
                                                return linearLayout;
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
        // Reached only when a nested lookup failed; the first missing ID in the lookup order
        // decides the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(builder)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read right after super.onCreate, so createContentView must already have run by then;
        // otherwise builder is null and the next line throws.
        AboutBinding builder = this.binding;
        // The version text is read from the application context rather than from this activity.
        String trimmedText = AppHelper.getVersionName(AppCompatUtils.getAppContext()).toString();
        ((TextView) builder.versionText).setText(trimmedText);
        ((Button) builder.button2).setOnClickListener(new AboutClickListener(this, 0));
        ((Button) builder.button3).setOnClickListener(new AboutClickListener(this, 1));
        // Indexes 0 to 5 go to six different buttons, and the listener uses the index to pick the
        // action. Swapping an index swaps what a button does.
        View privacyButton = (Button) builder.button;
        privacyButton.setOnClickListener(new AboutClickListener(this, 2));
        ((Button) builder.button5).setOnClickListener(new AboutClickListener(this, 3));
        // Logged on each onCreate, including when the platform recreates the activity after a
        // configuration change.
        AnalyticsHelper.logEvent("setPrivacy");
        // setGone receives true for the privacy text and false for this button, so the two get
        // opposite visibility settings.
        UiViewHelper.setGone((TextView) builder.privacyText, true);
        UiViewHelper.setGone(privacyButton, false);
        Button icpButton = (Button) builder.icpButton;
        // The button text is a fixed literal rather than a string resource, so it is not
        // localised.
        icpButton.setText("蜀ICP备19021466号-2A");
        icpButton.setOnClickListener(new AboutClickListener(this, 4));
        ((Button) builder.button4).setOnClickListener(new AboutClickListener(this, 5));
    }

    @Override
    public final String getActionBarTitle() {
        // The title comes from a string resource, so it follows the device locale.
        String callback = getString(R.string.about);
        return callback;
    }

    @Override
    public final int getLayoutResId() {
        // The same layout that createContentView inflates itself.
        return R.layout.activity_about;
    }
}
