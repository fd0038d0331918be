/*
 * Binds the bulk-buying list item layout to a BulkBuyingList and to the adapter that presents it,
 * exposing only a price text view. The constructor receives that view when the library inflates or
 * binds the layout. The list and adapter are then set through the abstract setters, whose concrete
 * subclass implements them. The getters read back the fields, and every inflate and bind path uses
 * the item_bulk_buying_list resource.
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
import com.talronex.adapter.BulkBuyingAdapter;
import com.talronex.model.BulkBuyingList;

public abstract class ItemBulkBuyingListBinding extends ViewDataBinding {
  /**
   * Only the price text is exposed as a field; other views in the layout are reachable only
   * through getRoot or layout expressions.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Data shown by this item; getBulkBuyingList returns null until the field is assigned.
   */
  @Bindable
  public BulkBuyingList mBulkBuyingList;

  /**
   * The adapter is bindable, so layout expressions can call into it, for example from click
   * handlers declared in the layout.
   */
  @Bindable
  public BulkBuyingAdapter mAdapter;

  /**
   * The count goes to ViewDataBinding for its observer table; priceText is kept as given.
   */
  public ItemBulkBuyingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }

  public abstract void setBulkBuyingList(@Nullable BulkBuyingList bulkBuyingList);

  @Nullable
  public BulkBuyingList getBulkBuyingList() {
    return mBulkBuyingList;
  }

  /**
   * Abstract; a concrete subclass implements it, and the getter only reads the resulting field.
   */
  public abstract void setAdapter(@Nullable BulkBuyingAdapter adapter);

  @Nullable
  public BulkBuyingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemBulkBuyingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBulkBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form with the parent list's container so the item gets layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBulkBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false returns it detached.
    return ViewDataBinding.<ItemBulkBuyingListBinding>inflateInternal(inflater, R.layout.item_bulk_buying_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBulkBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBulkBuyingListBinding>inflateInternal(inflater, R.layout.item_bulk_buying_list, null, false, component);
  }

  public static ItemBulkBuyingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulkBuyingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bulk_buying_list tree; the cast trusts the library's
    // mapping from that layout to this type.
    return (ItemBulkBuyingListBinding)bind(component, view, R.layout.item_bulk_buying_list);
  }
}
