/*
 * Connects the activity_rank layout to a RankTabViewModel and a RankActivity through data binding,
 * and keeps typed references to eight of its views, including a ViewPager, a RankIndicatorView and
 * a GameFilterBtn. Callers obtain a binding from inflate or bind, which route through
 * ViewDataBinding with the activity_rank id; the plain overloads add DataBindingUtil's default
 * component. The two variables are assigned through abstract setters, and the getters only read
 * the public @Bindable fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.rank.RankActivity;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.RankIndicatorView;
import com.talronex.viewmodel.rank.RankTabViewModel;
import com.vector.network.image.NImageView;
import com.vector.view.pager.ViewPager;

public abstract class RankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GameFilterBtn filterButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NImageView backgroundImage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RankIndicatorView indicator;

  @NonNull
  public final TextView titleText;

  @Bindable
  public RankTabViewModel mTabViewModel;

  /**
   * Separate from mTabViewModel; either may be null on its own.
   */
  @Bindable
  public RankActivity mActivity;

  public RankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ConstraintLayout contentLayout, GameFilterBtn filterButton,
      LinearLayout bottomLayout, NImageView backgroundImage, ViewPager pager,
      RankIndicatorView indicator, TextView titleText) {
    // The superclass takes the component, root view and observable local field count, and the
    // constructor copies the eight views after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.filterButton = filterButton;
    this.bottomLayout = bottomLayout;
    this.backgroundImage = backgroundImage;
    this.pager = pager;
    this.indicator = indicator;
    this.titleText = titleText;
  }

  public abstract void setTabViewModel(@Nullable RankTabViewModel tabViewModel);

  @Nullable
  public RankTabViewModel getTabViewModel() {
    return mTabViewModel;
  }

  public abstract void setActivity(@Nullable RankActivity activity);

  @Nullable
  public RankActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static RankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result for a view already inflated from
    // activity_rank.
    return (RankBinding)bind(component, view, R.layout.activity_rank);
  }
}
