/*
 * Binds the view_rate_info layout: a RecyclerView, five text views named by position, and one
 * bindable CardListAdapter variable. Code creates it with inflate or bind, then hands the adapter
 * over through setCardListAdapter, which concrete subclasses implement. This class itself only
 * stores the view references and returns the field from the getter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;

public abstract class ViewRateInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Null until assigned. Nothing in this class attaches it to recyclerView, so storing it in the
   * field alone does not set the list's adapter.
   */
  @Bindable
  public com.talronex.ui.page.common.card.CardListAdapter mCardListAdapter;

  public ViewRateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth) {
    // The five text views arrive in first-to-fifth order, matching the field order, and each is
    // assigned once after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  /**
   * Accepts null. Because the declaration is abstract, what happens to a previously set adapter is
   * up to the subclass.
   */
  public abstract void setCardListAdapter(
      @Nullable com.talronex.ui.page.common.card.CardListAdapter cardListAdapter);

  @Nullable
  public com.talronex.ui.page.common.card.CardListAdapter getCardListAdapter() {
    return mCardListAdapter;
  }

  @NonNull
  public static ViewRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent, and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRateInfoBinding)ViewDataBinding.<ViewRateInfoBinding>inflateInternal(inflater, R.layout.view_rate_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewRateInfoBinding)ViewDataBinding.<ViewRateInfoBinding>inflateInternal(inflater, R.layout.view_rate_info, null, false, component);
  }

  public static ViewRateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view using the view_rate_info layout id and the given component.
   */
  @Deprecated
  public static ViewRateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRateInfoBinding)bind(component, view, R.layout.view_rate_info);
  }
}
