/*
 * Holds typed references to the views of the activity_edit_phone_number layout and exposes a
 * ChangePhoneViewModel and an EditPhoneNumberActivity as layout variables. The views are a phone
 * input, a clear icon, title, subtitle, send-code, error, hint and countdown texts, and a
 * VerifyView. Instances come from inflate, which builds the tree, or bind, which wraps an existing
 * tree; both go through ViewDataBinding with this layout id. The views are fixed after
 * construction, while the two variables change through the abstract setters and are read back
 * through plain getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.edit.EditPhoneNumberActivity;
import com.talronex.ui.widget.VerifyView;
import com.talronex.viewmodel.user.edit.ChangePhoneViewModel;

public abstract class EditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final VerifyView verifyView;

  @Bindable
  public ChangePhoneViewModel mViewModel;

  @Bindable
  public EditPhoneNumberActivity mActivity;

  /**
   * Takes eleven views in the same order as the fields above and assigns each to the field of the
   * same name. Several parameters share a type, such as the seven TextViews, so swapping two
   * arguments would compile and silently wire the wrong view.
   */
  public EditPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, EditText phoneEdit, TextView titleText,
      TextView subtitleText, TextView sendCodeText, ImageView clearIcon, TextView errorText,
      TextView hintText, TextView countdownText, VerifyView verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sendCodeText = sendCodeText;
    this.clearIcon = clearIcon;
    this.errorText = errorText;
    this.hintText = hintText;
    this.countdownText = countdownText;
    this.verifyView = verifyView;
  }

  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; then attachToRoot has no effect and the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_phone_number, null, false, component);
  }

  public static EditPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the binding resolved for this layout id is an
   * EditPhoneNumberBinding, so the view must come from activity_edit_phone_number.
   */
  @Deprecated
  public static EditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_phone_number);
  }

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    // Returns whatever was last stored, or null before any view model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public EditPhoneNumberActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable EditPhoneNumberActivity activity);
}
