/*
 * Typed binding for the view_dynamic_banner layout. It holds the layout's MagicIndicator and
 * ViewPager and one bindable DynamicBannerView variable. The static factories either inflate the
 * layout or attach to a view that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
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
import com.talronex.base.magicindicator.MagicIndicator;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.vector.view.pager.ViewPager;

public abstract class DynamicBannerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * The concrete setBannerView has to store its argument here, because nothing else in this class
   * writes the field. Until that happens, getBannerView returns null.
   */
  @Bindable
  public DynamicBannerView mBannerView;

  /**
   * Receives views that have already been located. _bindingComponent and _localFieldCount are
   * passed unchanged to ViewDataBinding.
   */
  public DynamicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setBannerView(@Nullable DynamicBannerView bannerView);

  @Nullable
  public DynamicBannerView getBannerView() {
    return mBannerView;
  }

  @NonNull
  public static DynamicBannerBinding inflateDynamicBanner(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none was set, and no parent, so
    // the root view comes back detached.
    return inflateDynamicBanner(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicBannerBinding inflateDynamicBanner(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflateDynamicBanner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicBannerBinding inflateDynamicBanner(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dynamic_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicBannerBinding inflateDynamicBanner(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dynamic_banner, null, false, component);
  }

  public static DynamicBannerBinding bindDynamicBanner(@NonNull View view) {
    return bindDynamicBanner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicBannerBinding bindDynamicBanner(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_dynamic_banner.
    return (DynamicBannerBinding)ViewDataBinding.bind(component, view, R.layout.view_dynamic_banner);
  }
}
