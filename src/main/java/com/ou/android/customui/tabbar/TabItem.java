/*
 * LinearLayout that shows an icon and a label from an inflated layout, with a selected state that
 * is pushed to itself and to both child views.
 */
package com.ou.android.customui.tabbar;

import app.core2.AppCompatUtils;
import tab.TabItemListener;
import tabclick.TabClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ou.zhika.R;

public class TabItem extends LinearLayout {
  public TabItemListener listener;
  
  public void setListener(TabItemListener listener) {
    this.listener = listener;
  }
  
  /**
   * Compared by reference in setItemSelected, which works because Boolean.valueOf returns the
   * shared TRUE and FALSE instances.
   */
  public Boolean selected;
  
  public ImageView icon;
  
  public TextView label;
  
  public TabItem(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    View.inflate(context, 2131493147, this);
    // Index 0 of the styleable supplies the icon and index 1 the label text; the TypedArray is
    // recycled once both have been read.
    TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.attrsThird);
    ImageView imageView = (ImageView)findViewById(2131297262);
    icon = imageView;
    TextView textView = (TextView)findViewById(2131297263);
    label = textView;
    imageView.setImageDrawable(attrs.getDrawable(0));
    textView.setText(attrs.getString(1));
    setOnClickListener((View.OnClickListener)new TabClickListener(15, this));
    attrs.recycle();
    this.selected = Boolean.valueOf(false);
  }
  
  public TabItem(Context context) {
    // This leaves icon, label and selected null, so the caller must fill them before
    // setItemSelected or setTintColor, as TabBar.addItem does.
    super(context);
  }
  
  public void setItemSelected(Boolean selected) {
    if (this.selected != selected) {
      // Setting the selected state on the view and on both children lets the selector drawables
      // and color lists of each switch together.
      setSelected(selected.booleanValue());
      icon.setSelected(selected.booleanValue());
      label.setSelected(selected.booleanValue());
    } 
    this.selected = selected;
  }
  
  public void setTintColor(int color) {
    // color is a color resource id, resolved to a ColorStateList so that the label color can
    // follow its selected state.
    ColorStateList colorStateList = AppCompatUtils.getColorStateListCompat(getContext(), color);
    label.setTextColor(colorStateList);
  }
}
