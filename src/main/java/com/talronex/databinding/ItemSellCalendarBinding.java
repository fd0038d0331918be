/*
 * Holds typed references to the views of the item_sell_calendar layout, plus two bindable
 * variables that the layout's expressions read: a SellCalendarAdapter and a Product. Callers get
 * an instance from inflate, which builds the view tree and its binding together, or from bind,
 * which wraps a tree already inflated from that layout. Concrete subclasses implement setAdapter
 * and setProduct. The getters only return whatever the m-prefixed fields hold, and those stay null
 * until something assigns them.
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
import com.talronex.model.Product;
import com.talronex.ui.widget.ScoreView;

public abstract class ItemSellCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final FrameLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutExtra;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final FrameLayout layoutScore;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final TextView textDate;

  /**
   * Null until setAdapter or a direct write to this public field assigns it. getAdapter returns it
   * unchanged.
   */
  @Bindable
  public com.talronex.adapter.SellCalendarAdapter mAdapter;

  @Bindable
  public Product mProduct;

  public ItemSellCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTop, FrameLayout layoutBottom, FrameLayout layoutLeft,
      FrameLayout layoutRight, FrameLayout layoutCenter, FrameLayout layoutExtra,
      ScoreView scoreView, FrameLayout layoutScore, View viewDivider, View viewDivider2,
      TextView textDate) {
    // The base class gets the root view and the count of locally observed fields first. Only then
    // are the view references stored in the final fields, each set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutCenter = layoutCenter;
    this.layoutExtra = layoutExtra;
    this.scoreView = scoreView;
    this.layoutScore = layoutScore;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.textDate = textDate;
  }

  /**
   * This method is abstract, so each concrete subclass decides how a new adapter reaches the
   * layout's expressions. The argument may be null.
   */
  public abstract void setAdapter(@Nullable com.talronex.adapter.SellCalendarAdapter adapter);

  @Nullable
  public com.talronex.adapter.SellCalendarAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Uses the default binding component and no parent, so the root is inflated detached, with
   * attachToRoot false.
   */
  @NonNull
  public static ItemSellCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout parameters for the inflated root. If attachToRoot is
   * true, the root is also added to it, as LayoutInflater does.
   */
  @NonNull
  public static ItemSellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSellCalendarBinding)ViewDataBinding.<ItemSellCalendarBinding>inflateInternal(inflater, R.layout.item_sell_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no layout parameters
    // from one.
    return (ItemSellCalendarBinding)ViewDataBinding.<ItemSellCalendarBinding>inflateInternal(inflater, R.layout.item_sell_calendar, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from item_sell_calendar, since the lookup uses that
   * layout id.
   */
  public static ItemSellCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSellCalendarBinding)bind(component, view, R.layout.item_sell_calendar);
  }
}
