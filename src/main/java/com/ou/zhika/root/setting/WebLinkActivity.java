/*
 * Shows a web page inside the app. The title and address arrive as intent extras, and the page
 * loads into a WebView whose client drives a progress bar. A share menu item opens a bottom sheet
 * holding a single action.
 */
package com.ou.zhika.root.setting;

import app.callbacks.ActionDispatcher;

import app.menu.ActionModeWrapper;

import app.base.BaseActivity;

import app.core2.AppCompatUtils;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import app.actionsheet.ActionItem;

import web.ProgressWebViewClient;

import com.ou.zhika.R;

import java.util.ArrayList;

public final class WebLinkActivity extends BaseActivity {
    public String title;
    public String link;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_weblink;
    }

    @Override
    public final String getActionBarTitle() {
        // Falls back to the fixed label "Link" when onCreate found no KEY_TITLE extra.
        String str = this.title;
        if (str != null) {
            return str;
        }
        return "Link";
    }

    @Override
    public final int[] getTransitionAnimations() {
        return new int[]{R.anim.fade_slide_in, R.anim.fade_slide_out};
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both values come from getExtras(), so the activity expects to be started with an extras
        // bundle holding KEY_TITLE and KEY_LINK.
        Bundle intent = getIntent().getExtras();
        this.title = intent.getString("KEY_TITLE");
        this.link = intent.getString("KEY_LINK");
        WebView webView = (WebView) findViewById(R.id.webView);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressbar);
        final String str = this.link;
        // Without a link, neither the client nor a URL is set, and the WebView loads nothing.
        if (str != null) {
            // The client is attached before loadUrl so that the first load already reports to the
            // progress bar.
            webView.setWebViewClient(new ProgressWebViewClient(progressBar));
            webView.loadUrl(str);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.weblink, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_share) {
            String string = getString(R.string.card_share_url);
            ArrayList<ActionItem> arrayList = new ArrayList<>();
            // The sheet has one entry. It is labelled with the share-URL string, and its action is
            // an ActionDispatcher bound to this activity.
            arrayList.add(new ActionItem(string, null, new ActionDispatcher(4, this), 14));
            ActionModeWrapper sheetArgs = new ActionModeWrapper(4);
            sheetArgs.wrappers = null;
            sheetArgs.menus = null;
            sheetArgs.items = arrayList;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AppCompatUtils.showBottomSheet(sheetArgs, supportFragmentManager);
            // Returning true marks the share item as handled here.
            return true;
        }
        // Any other item is left to the base class.
        return super.onOptionsItemSelected(menuItem);
    }
}
