/*
 * Ties the name, type and detail text views of the item_illegal layout to one IllegalData value.
 * The caller gets the binding through inflate or bind, then passes data through setIllegalData,
 * which is abstract here and implemented by a concrete subclass. getIllegalData reads the field
 * back. The inflate and bind overloads differ only in parent, attach flag and binding component
 * before they reach the ViewDataBinding helpers with the item_illegal layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.IllegalData;

public abstract class ItemIllegalBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @Bindable
  public IllegalData mIllegalData;

  /**
   * The parameters come as nameText, typeText, detailText, unlike the field declaration order;
   * assignment is by name, so all three are TextViews and swapped arguments would compile but bind
   * the wrong widgets.
   */
  public ItemIllegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView typeText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.typeText = typeText;
    this.detailText = detailText;
  }

  public abstract void setIllegalData(@Nullable IllegalData illegalData);

  @Nullable
  public IllegalData getIllegalData() {
    return mIllegalData;
  }

  @NonNull
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; pass the list parent with attachToRoot false so that the
    // row's layout params take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIllegalBinding>inflateInternal(inflater, R.layout.item_illegal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIllegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML width and height of the root are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<ItemIllegalBinding>inflateInternal(inflater, R.layout.item_illegal, null, false, component);
  }

  public static ItemIllegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIllegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_illegal layout for the cast to hold.
    return (ItemIllegalBinding)bind(component, view, R.layout.item_illegal);
  }
}
