/*
 * Custom FrameLayout that inflates a layout holding a ListView and keeps the root and the list
 * together in a LinearListBinding. Besides the binding, it holds the item list, the selected item,
 * an optional item color, a pick callback and an item-click listener as public mutable state,
 * which its accessors only store and return. The items and binding fields follow Kotlin's
 * late-initialized pattern: their getters throw UninitializedPropertyAccessException until a value
 * is set, and their setters reject null.
 */
package com.ou.android.customui.poppicker.listpicker;

import app.binding.LinearListBinding;
import choice.ChoiceCallback;
import kotlin.jvm.functions.Function2;
import app.click.ItemClickDispatcher;
import util.AppUtils;
import app.picker.PickerItem;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

public class ListPickerView<T extends PickerItem> extends FrameLayout {
  public static final int defaultValue = 0;
  
  public Integer itemColor;
  
  public ChoiceCallback pickHandler;
  
  public PickerItem selectedItem;
  
  public List items;
  
  public AdapterView.OnItemClickListener listItemClickListener;
  
  public LinearListBinding binding;
  
  public final Integer getItemColor() {
    return this.itemColor;
  }
  
  public final void setItemColor(Integer itemColor) {
    this.itemColor = itemColor;
  }
  
  /**
   * Unchecked cast that returns whatever was stored, including null when nothing has been
   * selected.
   */
  public final T getSelectedItem() {
    return (T)this.selectedItem;
  }
  
  public final void setSelectedItem(T selectedItem) {
    this.selectedItem = (PickerItem)selectedItem;
  }
  
  public final ChoiceCallback getPickHandler() {
    return this.pickHandler;
  }
  
  public final void setPickHandler(ChoiceCallback pickHandler) {
    this.pickHandler = pickHandler;
  }
  
  /**
   * Reading this before setItems has been called throws instead of returning null.
   */
  public final List<T> getItems() {
    List list = this.items;
    if (list == null)
      Intrinsics.throwUninitializedPropertyAccessException("items"); 
    return (List)list;
  }
  
  public final void setItems(List<? extends T> items) {
    // A null list throws at once, so the field can only go from null to non-null.
    Intrinsics.checkNotNullParameter(items, "<set-?>");
    this.items = (List)items;
  }
  
  public AdapterView.OnItemClickListener getListItemClickListener() {
    return this.listItemClickListener;
  }
  
  public void setListItemClickListener(AdapterView.OnItemClickListener listItemClickListener) {
    this.listItemClickListener = listItemClickListener;
  }
  
  public final LinearListBinding getBinding() {
    LinearListBinding linearListBinding = this.binding;
    if (linearListBinding == null)
      Intrinsics.throwUninitializedPropertyAccessException("binding"); 
    return linearListBinding;
  }
  
  public final void setBinding(LinearListBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }
  
  public ListPickerView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }
  
  public ListPickerView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    // A default listener is built from this view before inflation, and setListItemClickListener
    // can replace it later.
    this.listItemClickListener = new ItemClickDispatcher(3, this);
    Intrinsics.checkNotNullParameter(context, "context");
    // The layout is inflated with this view as parent so FrameLayout layout params apply, but the
    // inflater does not attach it; addView attaches it once.
    View view = LayoutInflater.from(getContext()).inflate(2131492968, this, false);
    addView(view);
    // The list is looked up inside the inflated root, and a null result means the layout lacks
    // that view.
    ListView listView = (ListView)AppUtils.findChildViewById(view, 2131296873);
    if (listView == null) {
      // The error message carries the resource name of the missing id rather than the raw number.
      String str = view.getResources().getResourceName(2131296873);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    // The root is cast to LinearLayout, so a layout with a different root type fails here with
    // ClassCastException.
    setBinding(new LinearListBinding((LinearLayout)view, listView));
  }
}
