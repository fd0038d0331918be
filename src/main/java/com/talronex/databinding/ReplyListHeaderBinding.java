/*
 * Wraps the view_header_reply_list layout with eleven typed view references and two bindable
 * variables, a ReplyListViewModel and a ReplyListActivity. inflate builds a new header tree and
 * bind wraps an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which alone call
 * ViewDataBinding. The variables are supplied independently through abstract setters, and the
 * getters return the public backing fields.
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

import com.talronex.R;
import com.talronex.ui.page.detail.ReplyListActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.viewmodel.detail.ReplyListViewModel;
import com.vector.network.image.NImageView;

public abstract class ReplyListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final FilterTextView filterText;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The three containers share the LinearLayout type, so their identity depends only on which
   * constructor argument fills each one.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Read by getViewModel, null until assigned. A direct write bypasses setViewModel.
   */
  @Bindable
  public ReplyListViewModel mViewModel;

  /**
   * Read by getActivity. It is public, so it can change without setActivity running.
   */
  @Bindable
  public ReplyListActivity mActivity;

  public ReplyListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatarImage, FilterTextView filterText, View divider, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, ScoreView scoreView, CopyTextView copyText,
      TextView titleText, TextView subtitleText, TextView footerText) {
    // Each reference is assigned in parameter order. The runs of three LinearLayouts and three
    // TextViews compile in any order, so a swapped argument silently binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.filterText = filterText;
    this.divider = divider;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.scoreView = scoreView;
    this.copyText = copyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so the concrete subclass defines how the view model reaches the header. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ReplyListViewModel viewModel);

  @Nullable
  public ReplyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Independent of setViewModel, so the two may be set in either order.
   */
  public abstract void setActivity(@Nullable ReplyListActivity activity);

  @Nullable
  public ReplyListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false it stays detached but takes
    // parent's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_reply_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_reply_list, null, false, component);
  }

  public static ReplyListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from view_header_reply_list.
    return (ReplyListHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header_reply_list);
  }
}
