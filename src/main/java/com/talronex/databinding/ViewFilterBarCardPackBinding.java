/*
 * Declares the binding for the view_filter_bar_card_pack layout: five child views (filter text,
 * container, rarity button, count and title) fixed once at construction, plus activity and view
 * model variables for the card pack detail screen. The setters for both variables are abstract and
 * the getters simply return the public fields. The static inflate and bind overloads all resolve
 * the layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed.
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
import com.talronex.ui.page.detail.CardPackDetailActivity;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.detail.CardPackDetailViewModel;

public abstract class ViewFilterBarCardPackBinding extends ViewDataBinding {
  @NonNull
  public final FilterTextView filterText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RarityFilterBtn rarityButton;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CardPackDetailActivity mActivity;

  @Bindable
  public CardPackDetailViewModel mViewModel;

  /**
   * The views arrive already located, so callers reach them through these final fields instead of
   * looking them up by id. The field count is handed unchanged to ViewDataBinding.
   */
  public ViewFilterBarCardPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTextView filterText, LinearLayout container, RarityFilterBtn rarityButton,
      TextView countView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText = filterText;
    this.container = container;
    this.rarityButton = rarityButton;
    this.countView = countView;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable CardPackDetailActivity activity);

  @Nullable
  public CardPackDetailActivity getActivity() {
    // Null until a value is stored in mActivity.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardPackDetailViewModel viewModel);

  @Nullable
  public CardPackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFilterBarCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterBarCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_bar_card_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_bar_card_pack, null, false, component);
  }

  public static ViewFilterBarCardPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBarCardPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so a view from another layout would not yield
    // this type.
    return (ViewFilterBarCardPackBinding)ViewDataBinding.bind(component, view, R.layout.view_filter_bar_card_pack);
  }
}
