/*
 * Binds the item_wish_pack layout: text, image, score and divider views as final fields, plus
 * bindable product and adapter variables that its expressions read. inflate creates the views and
 * the binding at once, and bind wraps an existing root of the layout. The views are fixed after
 * the constructor runs. Each bindable is null until its abstract setter stores a value.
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

import com.talronex.adapter.WishListAdapter;
import com.talronex.model.Product;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;

public abstract class ItemWishPackBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final NImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ScoreView scoreView;

  /**
   * The two dividers are plain View fields with no widget type, exposed alongside the other views.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Null until setProduct is called; getProduct returns the field as stored, with no copy.
   */
  @Bindable
  public Product product;

  @Bindable
  public WishListAdapter adapter;

  /**
   * The eight view arguments fill fields in the same order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemWishPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, NImageView coverImage, TextView priceText, TextView countText,
      TextView statusText, ScoreView scoreView, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.scoreView = scoreView;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Nullable
  public Product getProduct() {
    return product;
  }

  /**
   * Abstract, so a subclass supplies the body; the getter only reads the field that body writes.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public WishListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable WishListAdapter adapter);

  /**
   * Uses the two-argument overload, which inflates without a parent and with attachToParent false,
   * so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ItemWishPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list's parent resolves the root's layout parameters, and false keeps the view
   * unattached so the caller adds it.
   */
  @NonNull
  public static ItemWishPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_wish_pack and returns it typed as ItemWishPackBinding.
    return ViewDataBinding.<ItemWishPackBinding>inflateInternal(inflater, com.talronex.R.layout.item_wish_pack, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWishPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishPackBinding>inflateInternal(inflater, com.talronex.R.layout.item_wish_pack, null, false, component);
  }

  public static ItemWishPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from item_wish_pack.
    return (ItemWishPackBinding)bind(component, view, com.talronex.R.layout.item_wish_pack);
  }
}
