/*
 * Hosts the main tabbed screen. It inflates the root layout and fails fast if a required child
 * view is missing. onCreate builds the MainAdapter, registers a screen-state receiver that
 * onDestroy unregisters, and on Huawei devices checks for an app update and the subscription
 * environment. The selected tab index is saved to and restored from the instance bundle. Key
 * presses go to visible fragments first, and back must be pressed twice before it reaches the base
 * class.
 */
package com.ou.zhika.root;

import androidx.appcompat.app.ActionBar;
import app.base.BaseActivity;
import app.base.BaseBindingFragment;
import app.binding.AppBarBinding;
import app.callbacks.ActionDispatcher;
import app.core2.AppCompatUtils;
import device.DeviceUtils;
import ref.ActivityRef;
import app.helper.AppHelper;
import holders.Singletons;
import keys.KeyHandler;
import main.BackPressListener;
import main.MainAdapter;
import app.edge.PermissionHelper;
import app.purchase.SubscriptionManager;
import receivers.ScreenStateReceiver;
import app.task.ActionTask;
import timer.DelayTimer;
import utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import android.support.v4.media.session.SessionHolder;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.e1_2;
import androidx.fragment.app.Fragment;

import com.huawei.hms.jos.JosApps;
import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;

import java.util.List;

public class RootActivity extends BaseActivity {
    public static final int defaultFlag;
    public int backPressCount;
    public MainAdapter mainAdapter;
    public final ActivityRef mainHandler = new ActivityRef(29, this);
    private ScreenStateReceiver screenStateReceiver;

    static {
        defaultFlag = 0;
    }

    @Override
    public final int getLayoutResId() {
        // This is the same layout resource that createContentView inflates.
        return 2131492975;
    }

    @Override
    public final int getStatusBarColor() {
        Context appContext = TEApplication.appContext;
        return AppHelper.getColorCompat(AppCompatUtils.getAppContext(), 2131034265);
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886528);
        return string;
    }

    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(2131492975, null, false);
        // i always holds the id of the view being checked, so the exception names the first
        // missing view. If only the tab bar is absent, the message gives the tabBar resource name.
        int i = R.id.bottomLayout;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findChildViewById(viewInflate, R.id.bottomLayout);
        if (linearLayout != null) {
            i = R.id.contentFragment;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(viewInflate, R.id.contentFragment);
            if (frameLayout != null) {
                i = R.id.includeActionBar;
                View viewFindChildViewById = AppUtils.findChildViewById(viewInflate, R.id.includeActionBar);
                if (viewFindChildViewById != null) {
                    AppBarBinding.bind(viewFindChildViewById);
                    i = R.id.iv_execute_winter_vacation;
                    ImageView imageView = (ImageView) AppUtils.findChildViewById(viewInflate, R.id.iv_execute_winter_vacation);
                    if (imageView != null) {
                        i = R.id.tabBar;
                        TabBar tabBar = (TabBar) AppUtils.findChildViewById(viewInflate, R.id.tabBar);
                        if (tabBar != null) {
                            // The layout root must be a RelativeLayout, or this cast throws.
                            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the reminder notification id; the value is not used further.
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null && extras.getInt("Remind.kNotification.id") != 0) {
                extras.getInt("Remind.kNotification.id");
            }
        }
        android.support.v4.media.session.a_2.s(new ActionTask(intent, 20, this), null);
    }

    @Override
    public final void onDataChanged() {
        // Every BaseBindingFragment in the manager gets onEnter, including hidden ones.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseBindingFragment) {
                ((BaseBindingFragment) fragment).onEnter();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before content is added, so
        // it comes before super.onCreate.
        requestWindowFeature(1);
        super.onCreate(bundle);
        // Built here because onRestoreInstanceState and onSaveInstanceState use the adapter
        // without a null check.
        this.mainAdapter = new MainAdapter(this, bundle, this.mainHandler);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null && extras.getInt("Remind.kNotification.id") != 0) {
                extras.getInt("Remind.kNotification.id");
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver(1);
        this.screenStateReceiver = screenStateReceiver;
        // Registered on the application context, which onDestroy also uses to unregister it.
        TEApplication.appContext.registerReceiver(screenStateReceiver, intentFilter);
        // Only on Huawei devices, this checks for an app update through HMS and checks the
        // subscription environment.
        if (DeviceUtils.isHuawei()) {
            JosApps.getAppUpdateClient(this).checkAppUpdate(this, new e1_2(27, this));
            Object subscriptionHolder = SubscriptionManager.sharedHolder;
            Singletons.getSubscriptionManager().checkEnvironment(this, false);
        }
        android.support.v4.media.session.a_2.s(new ActionDispatcher(18, this), null);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the key is absent, the adapter keeps the selection it started with.
        if (savedInstanceState.containsKey("TabSelectedIndex")) {
            int i = savedInstanceState.getInt("TabSelectedIndex");
            MainAdapter mainAdapter = this.mainAdapter;
            mainAdapter.selectedIndex = i;
            // selectTab switches the content, and the tab bar is then set to match selectedIndex.
            mainAdapter.selectTab(i);
            mainAdapter.tabBar.setSelectedItemAtIndex(mainAdapter.selectedIndex);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        MainAdapter mainAdapter = this.mainAdapter;
        // Written before super so the index is part of the bundle that onRestoreInstanceState
        // reads.
        outState.putInt("TabSelectedIndex", mainAdapter.selectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        KeyHandler keyHandler;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Visible fragments are asked in manager order. The first KeyHandler that returns true
        // consumes the key, and the remaining fragments are not asked.
        for (Fragment fragment : fragments) {
            if (!fragment.isHidden()) {
                if (fragment instanceof KeyHandler) {
                    keyHandler = (KeyHandler) fragment;
                } else {
                    keyHandler = null;
                }
                if (keyHandler == null) {
                    continue;
                } else {
                    if (keyHandler.handleKeyDown(i, keyEvent)) {
                        return true;
                    }
                }
            }
        }
        // Key 4 is KEYCODE_BACK. The first press raises backPressCount to 1, shows the toast and
        // returns false without leaving. The second press reaches 2 and passes the key to super.
        // The toast appears on both presses.
        if (i == 4) {
            int i2 = this.backPressCount + 1;
            this.backPressCount = i2;
            Toast.makeText(this, getResources().getString(2131886726), 0).show();
            if (i2 >= 2) {
                return super.onKeyDown(i, keyEvent);
            }
            // A timer of 1500 is configured with a BackPressListener bound to this activity.
            DelayTimer delayTimer = new DelayTimer(1500);
            delayTimer.setOnFinish(new BackPressListener(this, 0));
            delayTimer.repeat = true;
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActionBar barController = getSupportActionBar();
        if (barController != null) {
            // The root screen shows no up arrow.
            barController.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the field after unregistering means the receiver is unregistered at most once.
        if (this.screenStateReceiver != null) {
            TEApplication.appContext.unregisterReceiver(this.screenStateReceiver);
            this.screenStateReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        Object permissionHolder = PermissionHelper.sharedHolder;
        // Results go to the shared permission helper after the base class has handled them.
        Singletons.getPermissionHelper().onResult(i, permissions, grantResults);
    }
}
