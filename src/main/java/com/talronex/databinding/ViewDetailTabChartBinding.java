/*
 * Binds the view_detail_tab_chart layout: a LinearLayout, an AAChartView and four text views, with
 * a CardDetailViewModel and a CardDetailActivity as bindable variables. A caller inflates it or
 * binds it to an existing tree, then passes both variables through setViewModel and setActivity,
 * which concrete subclasses implement. The getters read the fields back. Both setters accept null,
 * so either variable may be absent while the other is set.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.talronex.R;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.viewmodel.detail.CardDetailViewModel;

public abstract class ViewDetailTabChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A chart view from the AAChartModel library, exposed as a public field so code holding the
   * binding can configure the chart directly.
   */
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textUnit;

  @Bindable
  public CardDetailViewModel mViewModel;

  /**
   * Typed as the concrete activity class, so this variable can only carry an instance of that one
   * screen. It is null until assigned.
   */
  @Bindable
  public CardDetailActivity mActivity;

  public ViewDetailTabChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, AAChartView chartView, TextView textTitle, TextView textSubtitle,
      TextView textValue, TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.chartView = chartView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textValue = textValue;
    this.textUnit = textUnit;
  }

  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  @Nullable
  public CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CardDetailActivity activity);

  @Nullable
  public CardDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewDetailTabChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailTabChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout parameters are applied but
    // the view is not added, as with LayoutInflater; the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDetailTabChartBinding)ViewDataBinding.<ViewDetailTabChartBinding>inflateInternal(inflater, R.layout.view_detail_tab_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the file's root element are not turned into layout
    // parameters.
    return (ViewDetailTabChartBinding)ViewDataBinding.<ViewDetailTabChartBinding>inflateInternal(inflater, R.layout.view_detail_tab_chart, null, false, component);
  }

  public static ViewDetailTabChartBinding bind(@NonNull View view) {
    // Reads the binding with the default component and the view_detail_tab_chart layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailTabChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDetailTabChartBinding)bind(component, view, R.layout.view_detail_tab_chart);
  }
}
