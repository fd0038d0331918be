/*
 * Abstract base binding for the view_search_history layout. It holds a LabelsView and four
 * TextViews from that layout and three bindable variables: a SearchFilter, a SearchTypeFilter and
 * a GlobalSearchFragment. The static inflate and bind overloads create instances through
 * ViewDataBinding, and the shorter ones supply DataBindingUtil's default component. Subclasses
 * implement the three setters.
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

import com.donkingliang.labels.LabelsView;
import com.talronex.R;
import com.talronex.ui.page.search.SearchFilter;
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragment;
import search.SearchTypeFilter;

public abstract class SearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView moreView;

  @Bindable
  public SearchFilter mSearch;

  @Bindable
  public SearchTypeFilter mSearchType;

  @Bindable
  public GlobalSearchFragment mFragment;

  public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView labels, TextView titleView, TextView hintView, TextView clearView,
      TextView moreView) {
    // _localFieldCount goes to ViewDataBinding unchanged. The four TextViews share one type, so
    // argument order alone decides which field receives which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.labels = labels;
    this.titleView = titleView;
    this.hintView = hintView;
    this.clearView = clearView;
    this.moreView = moreView;
  }

  @Nullable
  public SearchFilter getSearch() {
    return mSearch;
  }

  public abstract void setSearch(@Nullable SearchFilter search);

  @Nullable
  public SearchTypeFilter getSearchType() {
    return mSearchType;
  }

  public abstract void setSearchType(@Nullable SearchTypeFilter searchType);

  @Nullable
  public GlobalSearchFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable GlobalSearchFragment fragment);

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_search_history and returns its binding. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_history, null, false, component);
  }

  public static SearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_search_history.
    return (SearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.view_search_history);
  }
}
