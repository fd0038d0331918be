/*
 * Binds the recent-photo fragment layout to one ListView plus a RecentPhotoViewModel variable and
 * a RecentPhotoFragment variable. Concrete subclasses implement setViewModel and setFragment, and
 * the getters read the public fields without checks. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_recent_photo. bind wraps an existing root
 * view from that layout.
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
import com.talronex.ui.page.photo.RecentPhotoFragment;
import com.talronex.viewmodel.photo.RecentPhotoViewModel;
import com.vector.view.scrollable.ListView;

/**
 * 最新图片
 */
abstract public class FragmentRecentPhotoBinding extends ViewDataBinding {
  /**
   * Comes from com.vector.view.scrollable, so its methods are that library's and not
   * android.widget.ListView's.
   */
  @NonNull
  public final ListView listView;

  @Bindable
  public RecentPhotoViewModel viewModel;

  /**
   * Null until stored, and set independently of viewModel.
   */
  @Bindable
  public RecentPhotoFragment fragment;

  /**
   * The list view is final, so it is fixed for the lifetime of the binding.
   */
  public FragmentRecentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable RecentPhotoViewModel viewModel);

  @Nullable
  public RecentPhotoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable RecentPhotoFragment fragment);

  @Nullable
  public RecentPhotoFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, is forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentPhotoBinding>inflateInternal(inflater, R.layout.fragment_recent_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRecentPhotoBinding>inflateInternal(inflater, R.layout.fragment_recent_photo, null, false, component);
  }

  public static FragmentRecentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a fragment_recent_photo inflation.
    return (FragmentRecentPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_recent_photo);
  }
}
