/*
 * Hosts three fragments behind a tab bar, a history list, a dictation report and a dictation
 * review, and switches among them by showing one and hiding the rest. createContentView inflates
 * the layout and keeps the tab bar in a ResourceHandler. onCreate then reuses fragments the
 * fragment manager restored or creates new ones, fixes their order, fills the tab bar and selects
 * the current tab. selectedTab is the shared state: selectTab writes it, getTitleText maps it to a
 * title, and it is saved and restored under "TabSelectedIndex".
 */
package com.ou.zhika.root.mydictation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import app.handler.ResourceHandler;

import app.login.DispatchListener;

import app.dictation.launch.DictationLauncher;

import app.history.HistoryFragment;

import app.listener.click.DictationReportFragment;

import app.menu.ActionModeWrapper;

import app.helper.AppHelper;

import app.review.DictationReviewFragment;


import app.base.BaseActivity;

import app.binding.AppBarBinding;

import app.core2.AppCompatUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.app.ate.TEApplication;

import app.actionsheet.ActionItem;
import app.actionsheet.ActionSheetDialogFragment;
import app.actionsheet.ActionStyle;

import app.util5.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class MyDictationActivity extends BaseActivity {
    public static final int STABLE = 0;
    public static final int DEFAULT_TAB = STABLE;
    /**
     * Set by createContentView. onCreate and onRestoreInstanceState cast its value to TabBar, so
     * it must be assigned before either of them runs.
     */
    public ResourceHandler binding;
    /**
     * Empty until onCreate fills it with the three fragments in tab order, so a selectTab call
     * before then would throw on get.
     */
    public List fragments;
    /**
     * The tab bar positions, the fragments list and the cases in getTitleText all share this
     * numbering. It starts at 0 and is written only by selectTab and onRestoreInstanceState.
     */
    public int selectedTab;

    public MyDictationActivity() {
        this.fragments = CollectionsKt.emptyList();
    }

    @Override
    public final int getBackgroundColor() {
        // Reads the application context; the value itself is unused
        Context appContext = TEApplication.appContext;
        // The color resource is resolved against AppCompatUtils.getAppContext rather than this
        // activity, and getStatusBarColor returns the same value.
        return AppHelper.getColorCompat(AppCompatUtils.getAppContext(), R.color.default_color_background);
    }

    @Override
    public final View createContentView() {
        // Inflated with a null parent. Each lookup stores its id in i first, so the exception
        // below names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_mydictation, null, false);
        int i = R.id.emptylayout;
        if (((LinearLayout) AppUtils.findChildViewById(inflate, i)) != null) {
            i = R.id.fragmentholder;
            if (((FrameLayout) AppUtils.findChildViewById(inflate, i)) != null) {
                i = R.id.toolbar;
                View findChildViewById = AppUtils.findChildViewById(inflate, i);
                if (findChildViewById != null) {
                    // The toolbar view is bound, but the returned binding is discarded.
                    AppBarBinding.bind(findChildViewById);
                    i = R.id.toolbarchild;
                    if (((ImageView) AppUtils.findChildViewById(inflate, i)) != null) {
                        i = R.id.viewtabbar;
                        TabBar tabBar = (TabBar) AppUtils.findChildViewById(inflate, i);
                        if (tabBar != null) {
                            RelativeLayout root = (RelativeLayout) inflate;
                            // Other code in this class reads the tab bar back only by casting
                            // binding.value to TabBar.
                            this.binding = new ResourceHandler(root, 15, tabBar);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mydictation;
    }

    @Override
    public final String getTitleText() {
        String string;
        String string2;
        // Tab 1 gives the report title and tab 2 the review title; tab 0 or any other value gives
        // the my-records title.
        int tab = this.selectedTab;
        if (tab != 0) {
            if (tab != 1) {
                if (tab != 2) {
                    string2 = getString(R.string.actionbar_title_myrecords);
                } else {
                    string2 = getString(R.string.dict_action_review);
                }
                return string2;
            }
            string = getString(R.string.dict_action_report);
            return string;
        }
        string = getString(R.string.actionbar_title_myrecords);
        return string;
    }

    public final void selectTab(int index) {
        // The old index is read before selectedTab changes, so reselecting the current tab skips
        // onPause. For example, going from 0 to 2 pauses the history fragment. The review fragment
        // is then added to fragmentholder on first use, or resumed if already added, and finally
        // shown while the other two are hidden.
        int current = this.selectedTab;
        if (current != index) {
            ((Fragment) this.fragments.get(current)).onPause();
        }
        Fragment fragment = (Fragment) this.fragments.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // onResume is called directly only on fragments that are already added; a new fragment
        // instead gets its lifecycle from being added in this transaction.
        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            transaction.add(R.id.fragmentholder, fragment);
        }
        transaction.commit();
        // Each fragment gets its own show or hide transaction, so only the selected one is visible
        // after the loop. An index outside the list has already thrown at fragments.get above.
        int size = this.fragments.size();
        for (int i = 0; i < size; i++) {
            Fragment item = (Fragment) this.fragments.get(i);
            FragmentTransaction itemTransaction = getSupportFragmentManager().beginTransaction();
            if (index == i) {
                itemTransaction.show(item);
            } else {
                itemTransaction.hide(item);
            }
            itemTransaction.commit();
        }
        // selectedTab is updated before refreshTitle because the title is read back through
        // getTitleText.
        this.selectedTab = index;
        refreshTitle();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        HistoryFragment historyFragment;
        DictationReportFragment dictationReportFragment;
        DictationReviewFragment dictationReviewFragment;
        Iterable iterable;
        MyDictationActivity myDictationActivity = this;
        // The window feature is requested before super.onCreate, because Android accepts feature
        // requests only before the content is set.
        myDictationActivity.requestWindowFeature(1);
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated. The fragment manager brings
        // back fragments it had saved, so they are found and reused here rather than added a
        // second time.
        if (bundle != null) {
            FragmentTransaction transaction = myDictationActivity.getSupportFragmentManager().beginTransaction();
            iterable = myDictationActivity.getSupportFragmentManager().getFragments();
            Iterator it = iterable.iterator();
            DictationReviewFragment dictationReviewFragment2 = null;
            DictationReportFragment dictationReportFragment2 = null;
            HistoryFragment historyFragment2 = null;
            // Reuse restored fragments and hide them until a tab is selected
            while (it.hasNext()) {
                Fragment fragment = (Fragment) it.next();
                if (fragment instanceof HistoryFragment) {
                    historyFragment2 = (HistoryFragment) fragment;
                } else if (fragment instanceof DictationReportFragment) {
                    dictationReportFragment2 = (DictationReportFragment) fragment;
                } else if (fragment instanceof DictationReviewFragment) {
                    dictationReviewFragment2 = (DictationReviewFragment) fragment;
                }
                // Every restored fragment is hidden, whatever its type. If more than one fragment
                // of a type is present, the last one found is kept.
                transaction.hide(fragment);
            }
            transaction.commit();
            historyFragment = historyFragment2;
            dictationReportFragment = dictationReportFragment2;
            dictationReviewFragment = dictationReviewFragment2;
        } else {
            historyFragment = null;
            dictationReportFragment = null;
            dictationReviewFragment = null;
        }
        // Any type not found, which is every type on a fresh start, gets a new instance that is
        // not yet added; selectTab adds it when its tab is first shown.
        if (historyFragment == null) {
            historyFragment = new HistoryFragment();
        }
        if (dictationReportFragment == null) {
            dictationReportFragment = new DictationReportFragment();
        }
        if (dictationReviewFragment == null) {
            dictationReviewFragment = new DictationReviewFragment();
        }
        // The list order fixes tab indices: 0 history, 1 report, 2 review. This matches the order
        // of the tab bar items added next and the cases in getTitleText.
        myDictationActivity.fragments = ArraysKt.asList(new Fragment[]{historyFragment, dictationReportFragment, dictationReviewFragment});
        TabBar tabBar = (TabBar) myDictationActivity.binding.value;
        tabBar.addItem(R.drawable.tabbar_myrecord, R.string.mydict_tab_titile_my_records);
        tabBar.addItem(R.drawable.tabbar_activity, R.string.mydict_tab_titile_reports);
        tabBar.addItem(R.drawable.tabbar_evaluation, R.string.mydict_tab_titile_review);
        tabBar.setTabBarListener(new DispatchListener(1, myDictationActivity));
        // selectedTab is still 0 at this point even on recreation; the saved index is applied
        // afterwards by onRestoreInstanceState, which Android calls after onCreate.
        tabBar.setSelectedItemAtIndex(myDictationActivity.selectedTab);
        myDictationActivity.selectTab(myDictationActivity.selectedTab);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mydict, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the build-exam item is handled here; any other item goes to the superclass.
        // Returning true marks the event as consumed.
        if (menuItem.getItemId() != R.id.action_build_exam) {
            return super.onOptionsItemSelected(menuItem);
        }
        String string = getString(R.string.mydict_popup_action_create);
        ActionStyle actionStyle = ActionStyle.DESTRUCTIVE;
        DictationLauncher dictationLauncher = new DictationLauncher(this, 0);
        String string2 = getString(R.string.mydict_popup_action_backup);
        DictationLauncher dictationLauncher2 = new DictationLauncher(this, 1);
        // Both actions use the destructive style; launcher 0 backs the create action and launcher
        // 1 the backup action.
        List items = ArraysKt.asList(new ActionItem[]{new ActionItem(string, actionStyle, dictationLauncher, 12), new ActionItem(string2, actionStyle, dictationLauncher2, 12)});
        // Accesses the companion before the sheet is built
        ActionSheetDialogFragment.accentFactory.getClass();
        // The wrapper carries only the item list, with wrappers and menus set to null, and is
        // shown as a sheet through the support fragment manager.
        ActionModeWrapper actionModeWrapper = new ActionModeWrapper(4);
        actionModeWrapper.wrappers = null;
        actionModeWrapper.menus = null;
        actionModeWrapper.items = items;
        FragmentManager fragmentManager = getSupportFragmentManager();
        AppCompatUtils.showSheet(actionModeWrapper, fragmentManager);
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // When the key is absent, the tab chosen in onCreate stays. Otherwise the saved tab is
        // highlighted in the bar first and then its fragment is shown.
        if (bundle.containsKey("TabSelectedIndex")) {
            int i = bundle.getInt("TabSelectedIndex");
            ((TabBar) this.binding.value).setSelectedItemAtIndex(i);
            selectTab(i);
            this.selectedTab = i;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the current tab under the same key that onRestoreInstanceState checks for.
        bundle.putInt("TabSelectedIndex", this.selectedTab);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final int getLayoutResId() {
        // This override and the two after it forward to the methods above that supply the layout,
        // title and color.
        return getLayoutId();
    }

    @Override
    public final String getActionBarTitle() {
        return getTitleText();
    }

    @Override
    public final int getStatusBarColor() {
        return getBackgroundColor();
    }

    /** Shows the title of the selected tab in the action bar and in the toolbar's title view. */
    public final void refreshTitle() {
        applyTitle();
        // contentView can be null before the content exists, and the text is set only when
        // R.id.m_toolbar resolves to a TextView. In any other case only applyTitle updates the
        // title.
        View titleView = this.contentView != null ? this.contentView.findViewById(R.id.m_toolbar) : null;
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(getTitleText());
        }
    }
}
