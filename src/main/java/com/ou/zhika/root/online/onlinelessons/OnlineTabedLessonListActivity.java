/*
 * Shows one online book's lessons in a tab strip over a view pager, with a dictation slide overlay
 * on top. onCreate reads the book from DataStash under "KEY_BOOK", sets the action bar title from
 * it and, when the book has an id and the network check passes, sends a GET for page 0 of its
 * lessons. The response goes to a SoundDownloadCallback built with the book and this activity. The
 * back key closes an active slide overlay before any other handling.
 */
package com.ou.zhika.root.online.onlinelessons;

import app.aws.CallbackDispatcher;

import app.support.MultiPurposeHolder;

import app.callback3.SoundDownloadCallback;

import app.collections.EmptyItemList;
import app.collections.ListHelpers;

import app.base.BaseActivity;

import app.binding.AppBarBinding;
import app.binding.TabPagerBinding;

import app.core2.AppCompatUtils;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.p_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ou.android.network.HttpCallback;
import com.ou.android.network.HttpVerb;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;
import com.ou.zhika.managers.onlinebook.OnlineBook;
import com.ou.zhika.managers.onlinebook.OnlineBookApi;
import com.ou.zhika.root.dictation.slide.DictationSlideView;

import app.util5.AppUtils;

import app.settings.AppUtilsKt;

import kotlin.Pair;

import app.util3.AppUtils2;

import app.edge.DataStash;

import java.util.ArrayList;

public final class OnlineTabedLessonListActivity extends BaseActivity {

    public final ArrayList items = new ArrayList();
    /**
     * Null when the stash held no OnlineBook; getActionBarTitle and onCreate both allow for that.
     */
    public OnlineBook book;
    public DictationSlideView slideView;
    /**
     * Holder returned by ensureSlideOverlay for slideView; onKeyDown checks and hides it.
     */
    public MultiPurposeHolder popup;
    public TabPagerBinding binding;

    @Override // app.base.BaseActivity
    public final View createContentView() {
        // Inflated without a parent; each required child is looked up by id, and binding is set
        // only when all of them are found.
        View inflate = getLayoutInflater().inflate(getLayoutResId(), null, false);
        int i = R.id.include;
        View findChildViewById = AppUtils.findChildViewById(inflate, R.id.include);
        if (findChildViewById != null) {
            AppBarBinding.bind(findChildViewById);
            int i2 = R.id.navigationTabStrip;
            SmartTabLayout smartTabLayout = (SmartTabLayout) AppUtils.findChildViewById(inflate, R.id.navigationTabStrip);
            if (smartTabLayout != null) {
                i2 = R.id.viewPager;
                ViewPager viewPager = (ViewPager) AppUtils.findChildViewById(inflate, R.id.viewPager);
                if (viewPager != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new TabPagerBinding(root, smartTabLayout, viewPager, 1);
                    return root;
                }
            }
            // i2 names the view that was missing: it is still the tab strip id if that lookup
            // failed, and becomes the view pager id once the tab strip is found.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_tabed_lesson_list;
    }

    @Override
    public final String getActionBarTitle() {
        String bookName;
        OnlineBook onlineBook = this.book;
        // Falls back to an empty title when there is no book or the book has no name.
        return (onlineBook == null || (bookName = onlineBook.getBookName()) == null) ? "" : bookName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object obj;
        super.onCreate(bundle);

        // A stashed value that is not an OnlineBook leaves book null, so no title is applied and
        // no request is sent, but the slide view is still created.
        Object take = DataStash.take(AppUtilsKt.getNetworkManager(), "KEY_BOOK");
        if (take instanceof OnlineBook) {
            obj = (OnlineBook) take;
        } else {
            obj = null;
        }
        this.book = (OnlineBook) obj;
        if (obj != null) {
            applyTitle();
            OnlineBook onlineBook = this.book;
            if (onlineBook != null) {
                Integer bookId = onlineBook.getBookId();
                if (bookId != null) {
                    // The lesson request is sent only when this check passes; otherwise nothing is
                    // requested and nothing here tries again.
                    if (AppCompatUtils.checkNetwork(AppCompatUtils.getAppContext(), Boolean.TRUE)) {
                        OnlineBookApi onlineBookManager = AppUtils2.getOnlineBookManager();
                        SoundDownloadCallback callback = new SoundDownloadCallback(onlineBook, 2, this);
                        // Query parameters start from an empty mutable list, then get the book id
                        // under the key from BookParamKey.BookId and "page" set to 0.
                        ArrayList listOf = ListHelpers.toMutableList(EmptyItemList.INSTANCE);
                        String value = OnlineBook.BookParamKey.BookId.getValue();
                        listOf.add(new Pair(value, bookId));
                        Integer page = 0;
                        listOf.add(new Pair("page", page));
                        CallbackDispatcher dispatcher = new CallbackDispatcher(15, callback);
                        // Request the first page of lessons for this book
                        AppUtils2.sendRequest("https://service.example/app/lesson", HttpVerb.Get, listOf, new HttpCallback(0, dispatcher));
                    }
                }
            }
        }
        // Creates slideView and its popup together only when none exists yet, so a second call on
        // the same instance reuses them.
        if (this.slideView == null) {
            DictationSlideView dictationSlideView = new DictationSlideView(AppCompatUtils.getAppContext(), null);
            dictationSlideView.setTag(Integer.valueOf(3));
            this.slideView = dictationSlideView;
            this.popup = app.ui.util.AppUtils.ensureSlideOverlay(dictationSlideView, this, -1);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, and returning true still lets the menu be shown.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the Android back key. An active slide overlay is hidden and the key is
        // consumed. Otherwise, when p_2.h().e() is true, c() is called and the key is consumed.
        // Any other key falls through to the default handling.
        if (keyCode == 4) {
            MultiPurposeHolder multiPurposeHolder = this.popup;
            if (multiPurposeHolder == null || !multiPurposeHolder.isSlideActive()) {
                if (p_2.h().e()) {
                    p_2.h().c();
                    return true;
                }
            } else {
                MultiPurposeHolder multiPurposeHolder2 = this.popup;
                if (multiPurposeHolder2 != null) {
                    multiPurposeHolder2.hide();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public static final int INITIAL_INDEX = 0;
}
