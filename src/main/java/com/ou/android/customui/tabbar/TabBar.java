/*
 * LinearLayout that builds its tabs in code and tracks which one is selected. addItem sets up each
 * TabItem, gives it an equal layout weight, keeps it in items and hands it one shared listener,
 * while setSelectedItemAtIndex moves the selected state from the previous item to the item at the
 * given index.
 */
package com.ou.android.customui.tabbar;

import ref.ActivityRef;
import tab.TabBarListener;
import tabclick.TabClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabBar extends LinearLayout {
  public TabBarListener tabBarListener;
  
  /**
   * Holds TabItem instances in the order they were added; a tab's position here is the index that
   * setSelectedItemAtIndex takes.
   */
  public final ArrayList items = new ArrayList();
  
  public TabItem selectedItem = null;
  
  /**
   * Starts at 0 while selectedItem is still null.
   */
  public int selectedItemIndex = 0;
  
  public TabBar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }
  
  /**
   * One listener instance is shared by every tab added.
   */
  public final ActivityRef itemListener = new ActivityRef(28, this);
  
  public final void addItem(int iconResId, int titleResId) {
    Context context = getContext();
    // The context-only TabItem constructor inflates nothing, so the layout, icon, label and
    // selected flag are all set here before the item is used.
    TabItem tabItem = new TabItem(context);
    tabItem.selected = Boolean.valueOf(false);
    View.inflate(context, 2131493147, tabItem);
    ImageView iconImageView = (ImageView)tabItem.findViewById(2131297262);
    tabItem.icon = iconImageView;
    TextView labelTextView = (TextView)tabItem.findViewById(2131297263);
    tabItem.label = labelTextView;
    iconImageView.setImageResource(iconResId);
    String title = tabItem.getResources().getString(titleResId);
    labelTextView.setText(title);
    tabItem.setOnClickListener((View.OnClickListener)new TabClickListener(15, tabItem));
    tabItem.setTintColor(2132082737);
    this.items.add(tabItem);
    // Wrap-content width with a weight of 1 splits the spare width equally among the tabs; gravity
    // 17 is Gravity.CENTER.
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-2, -2);
    linearLayoutParams.gravity = 17;
    linearLayoutParams.weight = 1.0F;
    addView(tabItem, linearLayoutParams);
    tabItem.setListener(this.itemListener);
  }
  
  public int getItemsCount() {
    return this.items.size();
  }
  
  public int getSelectedItemIndex() {
    return this.selectedItemIndex;
  }
  
  public void setSelectedItemAtIndex(int index) {
    TabItem tabItem = this.selectedItem;
    // An index outside the list throws IndexOutOfBoundsException from ArrayList.get. Picking the
    // current item again returns early and changes nothing.
    Object object = this.items.get(index);
    if (tabItem == object)
      return; 
    TabItem tabItem2 = this.selectedItem;
    if (tabItem2 != null)
      tabItem2.setItemSelected(Boolean.valueOf(false)); 
    tabItem = (TabItem)this.items.get(index);
    this.selectedItem = tabItem;
    tabItem.setItemSelected(Boolean.valueOf(true));
    this.selectedItemIndex = index;
  }
  
  public void setTabBarListener(TabBarListener tabBarListener) {
    this.tabBarListener = tabBarListener;
  }
}
