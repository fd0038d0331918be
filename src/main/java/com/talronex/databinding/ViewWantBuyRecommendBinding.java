/*
 * Binds the view_want_buy_recommend layout, a LinearLayout container holding a RecyclerView, to a
 * WantBuyActivity. The constructor stores both views in final fields once. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.view_want_buy_recommend. The bind
 * overloads end in ViewDataBinding.bind for a view already inflated from that layout. The activity
 * is the only bindable value: read through getActivity, written through the abstract setActivity.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.user.WantBuyActivity;

public abstract class ViewWantBuyRecommendBinding extends ViewDataBinding {
  /**
   * Plain RecyclerView. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * Public and nullable. Assigning it directly bypasses setActivity.
   */
  @Bindable
  public WantBuyActivity mActivity;

  /**
   * View argument order is recyclerView, then container, the reverse of their nesting in the
   * overview.
   */
  public ViewWantBuyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @NonNull
  public static ViewWantBuyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWantBuyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWantBuyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWantBuyRecommendBinding>inflateInternal(inflater, R.layout.view_want_buy_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWantBuyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root, attachToRoot false.
    return ViewDataBinding.<ViewWantBuyRecommendBinding>inflateInternal(inflater, R.layout.view_want_buy_recommend, null, false, component);
  }

  public static ViewWantBuyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWantBuyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from view_want_buy_recommend for the cast to succeed.
    return (ViewWantBuyRecommendBinding)ViewDataBinding.bind(component, view, R.layout.view_want_buy_recommend);
  }

  @Nullable
  public WantBuyActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract. Null is allowed and clears the activity reference.
   */
  public abstract void setActivity(@Nullable WantBuyActivity activity);
}
