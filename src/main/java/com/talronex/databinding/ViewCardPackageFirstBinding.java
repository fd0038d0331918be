/*
 * Holds the views of the view_card_package_first layout, which are a frame container, a root
 * ConstraintLayout, a title and a bottom bar. It also holds two bindable variables, a CardPackage
 * and an AuctionItemViewModel holder. Static inflate and bind methods produce an instance for that
 * layout id. The constructor stores the views it is given, and a subclass implements the two
 * abstract setters that push values into the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.AuctionItemViewModel;
import com.talronex.R;
import com.talronex.model.CardPackage;

public abstract class ViewCardPackageFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Stays null until setCardPackage is called, which is why getCardPackage is marked nullable.
   */
  @Bindable
  public CardPackage mCardPackage;

  @Bindable
  public AuctionItemViewModel mHolder;

  /**
   * The parameter order differs from the field declaration order, with rootLayout first, so
   * callers must follow this signature rather than the field list.
   */
  public ViewCardPackageFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, TextView titleView,
      LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleView = titleView;
    this.bottomBar = bottomBar;
  }

  /**
   * Returns the value last stored in mHolder and does no lookup.
   */
  @Nullable
  public AuctionItemViewModel getHolder() {
    return mHolder;
  }

  /**
   * Abstract, so storing the holder and refreshing the views it affects is left to the subclass.
   */
  public abstract void setHolder(@Nullable AuctionItemViewModel holder);

  @Nullable
  public CardPackage getCardPackage() {
    return mCardPackage;
  }

  public abstract void setCardPackage(@Nullable CardPackage cardPackage);

  @NonNull
  public static ViewCardPackageFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardPackageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardPackageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in its sibling below, passing the
    // view_card_package_first layout id to inflateInternal.
    return ViewDataBinding.<ViewCardPackageFirstBinding>inflateInternal(inflater, R.layout.view_card_package_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardPackageFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardPackageFirstBinding>inflateInternal(inflater, R.layout.view_card_package_first, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ViewCardPackageFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardPackageFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_card_package_first.
    return (ViewCardPackageFirstBinding)bind(component, view, R.layout.view_card_package_first);
  }
}
