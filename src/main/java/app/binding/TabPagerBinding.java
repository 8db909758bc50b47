/*
 * Holds a RelativeLayout root with a SmartTabLayout and a ViewPager, each reachable under two
 * names; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TabPagerBinding implements x0.a_2 {
  public final int kind;
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  @NonNull
  public final ViewPager viewPager;

  /** The same views as viewPagerTab and viewPager, under the names the screens read. */
  @NonNull
  public final SmartTabLayout tabs;

  @NonNull
  public final ViewPager pager;

  public TabPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout viewPagerTab, @NonNull ViewPager viewPager, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.viewPagerTab = viewPagerTab;
    this.viewPager = viewPager;
    // tabs and pager get the same references as viewPagerTab and viewPager, so the two names never
    // point at different views.
    this.tabs = viewPagerTab;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return rootView, so kind does not affect the result.
    switch(kind) {
      case 0: return rootView;
      default: return rootView;
    }
  }
}
