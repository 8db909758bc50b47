package main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ou.android.customui.tabbar.TabBar;
import com.ou.zhika.R;
import com.ou.zhika.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import app.dictation5.PracticeFragment;
import app.settings2.UserFragment;
import app.study.StudyFragment;
import ref.ActivityRef;

/**
 * The root screen's tabs: fills the tab bar (study, cards, me) and keeps exactly the selected tab's
 * fragment visible in the content frame. Tab fragments are tagged "tab_<index>", so after a
 * recreation the restored fragments are reused.
 */
public final class MainAdapter {

    public final RootActivity activity;
    public final TabBar tabBar;
    public final List<Fragment> fragments = new ArrayList<>();
    public int selectedIndex;

    public MainAdapter(RootActivity activity, Bundle savedInstanceState, ActivityRef tabListener) {
        this.activity = activity;
        this.tabBar = activity.findViewById(R.id.tabBar);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment study = manager.findFragmentByTag("tab_0");
        fragments.add(study != null ? study : new StudyFragment());
        Fragment practice = manager.findFragmentByTag("tab_1");
        fragments.add(practice != null ? practice : new PracticeFragment());
        Fragment user = manager.findFragmentByTag("tab_2");
        fragments.add(user != null ? user : new UserFragment());
        tabBar.addItem(R.drawable.tabbar_study, R.string.tab_title_study);
        tabBar.addItem(R.drawable.tabbar_activity, R.string.tab_title_cards);
        tabBar.addItem(R.drawable.tabbar_me, R.string.tab_title_me);
        tabBar.setTabBarListener(tabListener);
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("TabSelectedIndex", 0);
        }
        tabBar.setSelectedItemAtIndex(selectedIndex);
        selectTab(selectedIndex);
    }

    /** Adds any tab fragment not added yet, shows the one at index and hides the others. */
    public final void selectTab(int index) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                transaction.add(R.id.contentFragment, fragment, "tab_" + i);
            }
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        activity.applyTitle();
    }
}
