/*
 * Binds the item_rate_company layout, which has no view fields here, to three bindable values: a
 * RateCompany, a CardAdapter and an Integer index. Instances come from the inflate overloads, all
 * routed to ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view.
 * Getters return the public fields, and setters are abstract for a concrete subclass to implement.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.RateCompany;
import com.talronex.ui.page.common.card.CardAdapter;

public abstract class RateCompanyItemBinding extends ViewDataBinding {
  @Bindable
  public RateCompany mRateCompany;

  @Bindable
  public CardAdapter mAdapter;

  /**
   * Boxed Integer, so null is possible. Code reading it as int must check first.
   */
  @Bindable
  public Integer mIndex;

  public RateCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RateCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves layout parameters without adding the
    // view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rate_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RateCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rate_company, null, false, component);
  }

  public static RateCompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rate_company.
    return (RateCompanyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rate_company);
  }

  @Nullable
  public RateCompany getRateCompany() {
    return mRateCompany;
  }

  public abstract void setRateCompany(@Nullable RateCompany rateCompany);

  @Nullable
  public CardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable CardAdapter adapter);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * A concrete subclass supplies the body. Writing mIndex directly skips it.
   */
  public abstract void setIndex(@Nullable Integer index);
}
