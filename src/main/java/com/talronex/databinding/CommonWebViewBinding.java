/*
 * Binds the activity_common_webview layout and exposes its container, image, progress bar and
 * WebViewEx. It also carries a MainViewModel and a CommonWebViewActivity as layout variables.
 * Instances come from inflate or bind, which delegate to ViewDataBinding with this layout id and,
 * unless a component is given, the default binding component. The four view fields are fixed once
 * the constructor returns. The two variables start null and change through the abstract setters,
 * which are implemented by the concrete object that inflate and bind return.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MainViewModel;

import com.talronex.R;
import com.talronex.ui.page.web.CommonWebViewActivity;
import com.vector.view.WebViewEx;

public abstract class CommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebViewEx webView;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public CommonWebViewActivity mActivity;

  /**
   * Forwards the root and the local field count to ViewDataBinding, then keeps the four view
   * references as final fields in declaration order.
   */
  public CommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, ProgressBar progressBar, WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
  }

  public static CommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_webview);
  }

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the last view model stored, or null before one is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public CommonWebViewActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable CommonWebViewActivity activity);
}
