/*
 * Ties the storehouse fragment layout to its view model and fragment, and hands out typed
 * references to three scrollable lists, an empty-state container and three text views. Inflating
 * or binding the layout runs the constructor with the views the library finds in the tree. The
 * caller then supplies the view model and fragment through the abstract setters. The getters
 * return the current field values, and every inflate and bind path ends in the library with the
 * fragment_mine_storehouse resource.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.talronex.viewmodel.entrepot.MineStorehouseViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentMineStorehouseBinding extends ViewDataBinding {
  /**
   * All three list fields use the ListView from com.vector.view.scrollable, not
   * android.widget.ListView, so its own API applies.
   */
  @NonNull
  public final ListView cardListView;

  @NonNull
  public final ListView setListView;

  @NonNull
  public final ListView orderListView;

  /**
   * This class sets no visibility; whether this container or the lists are shown is decided
   * elsewhere.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so layout expressions can read it; the getter returns null until the field is
   * assigned.
   */
  @Bindable
  public MineStorehouseViewModel mViewModel;

  @Bindable
  public MineStorehouseFragment mFragment;

  /**
   * Views are stored in parameter order; swapping two arguments of the same type, such as the
   * TextViews, still compiles but points fields at the wrong views.
   */
  public FragmentMineStorehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView cardListView, ListView setListView, ListView orderListView,
      LinearLayout emptyLayout, TextView totalText, TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListView = cardListView;
    this.setListView = setListView;
    this.orderListView = orderListView;
    this.emptyLayout = emptyLayout;
    this.totalText = totalText;
    this.countText = countText;
    this.titleText = titleText;
  }

  /**
   * Implemented by a concrete subclass; getViewModel reads the field, not anything the setter
   * keeps elsewhere.
   */
  public abstract void setViewModel(@Nullable MineStorehouseViewModel viewModel);

  @Nullable
  public MineStorehouseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MineStorehouseFragment fragment);

  @Nullable
  public MineStorehouseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMineStorehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineStorehouseBinding>inflateInternal(inflater, R.layout.fragment_mine_storehouse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineStorehouseBinding>inflateInternal(inflater, R.layout.fragment_mine_storehouse, null, false, component);
  }

  public static FragmentMineStorehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineStorehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine_storehouse tree, or the cast to this type does
    // not hold.
    return (FragmentMineStorehouseBinding)bind(component, view, R.layout.fragment_mine_storehouse);
  }
}
