/*
 * Binds an item_business row: a root ConstraintLayout, an NImageView and name, address and
 * distance texts as final fields fixed at construction. Bindable slots hold a HomeNearbyFragment,
 * a BrickStoreInfo and a BrickStoreAdapter, so the row's expressions can reach both the data and
 * the fragment and adapter around it. Getters return these fields unchanged, while the abstract
 * setters leave storing and refreshing to a concrete subclass. Every inflate and bind overload
 * reaches ViewDataBinding with this layout id, and the short ones supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.BrickStoreAdapter;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.vector.network.image.NImageView;

public abstract class ItemBusinessBinding extends ViewDataBinding {

  /**
   * The layout's top container, also reachable here by its own name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  /**
   * Null until assigned; lets row expressions call back into the fragment that shows the list.
   */
  @Bindable
  public HomeNearbyFragment fragment;

  @Bindable
  public BrickStoreInfo info;

  @Bindable
  public BrickStoreAdapter adapter;

  public ItemBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NImageView image, TextView nameText, TextView addressText,
      TextView distanceText) {
    // Java requires this call first; the five final view references are filled after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  public abstract void setFragment(@Nullable HomeNearbyFragment fragment);

  /**
   * Abstract: the concrete subclass stores the row's data and triggers its rebinding.
   */
  public abstract void setInfo(@Nullable BrickStoreInfo info);

  public abstract void setAdapter(@Nullable BrickStoreAdapter adapter);

  @Nullable
  public HomeNearbyFragment getFragment() {
    return fragment;
  }

  @Nullable
  public BrickStoreInfo getInfo() {
    return info;
  }

  @Nullable
  public BrickStoreAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated row under root; false only borrows root's layout
    // parameters when root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business, null, false, component);
  }

  public static ItemBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result; view must be the root of an item_business tree.
    return (ItemBusinessBinding)bind(component, view, R.layout.item_business);
  }
}
