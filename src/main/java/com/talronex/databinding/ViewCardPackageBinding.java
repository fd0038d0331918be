/*
 * Links the view_card_package layout to a CardPackage and an AuctionItemViewModel, and holds
 * direct references to its image, container and title views. The constructor sets the three final
 * view fields once, so they stay fixed for the life of the binding. Each inflate and bind overload
 * resolves to ViewDataBinding with R.layout.view_card_package and uses the default binding
 * component when none is given. The two bindable values are independent: each has its own getter
 * and abstract setter, and each may be null.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.CardPackage;
import com.vector.network.image.NImageView;

import app.image.AuctionItemViewModel;

public abstract class ViewCardPackageBinding extends ViewDataBinding {
  @NonNull
  public final NImageView cardImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so its setter can report changes by property id. It is separate from mCardPackage,
   * and setting one does not touch the other.
   */
  @Bindable
  public AuctionItemViewModel mPackageViewModel;

  @Bindable
  public CardPackage mCardPackage;

  /**
   * _localFieldCount goes to the ViewDataBinding constructor. The view arguments must arrive in
   * declared order: image, container, title.
   */
  public ViewCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView cardImage, FrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, which is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardPackageBinding>inflateInternal(inflater, R.layout.view_card_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewCardPackageBinding>inflateInternal(inflater, R.layout.view_card_package, null, false, component);
  }

  public static ViewCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating a new one. The view must come from
    // view_card_package for the cast to hold.
    return (ViewCardPackageBinding)ViewDataBinding.bind(component, view, R.layout.view_card_package);
  }

  @Nullable
  public AuctionItemViewModel getPackageViewModel() {
    return mPackageViewModel;
  }

  @Nullable
  public CardPackage getCardPackage() {
    return mCardPackage;
  }

  /**
   * Abstract, so a concrete subclass defines what happens when a package, or null, is assigned.
   */
  public abstract void setCardPackage(@Nullable CardPackage cardPackage);

  public abstract void setPackageViewModel(@Nullable AuctionItemViewModel packageViewModel);
}
