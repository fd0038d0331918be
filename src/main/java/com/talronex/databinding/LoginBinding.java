/*
 * Holds typed references to the views of the activity_login layout, among them the phone, code and
 * password inputs, their clear icons and a VerifyView. It also carries two bound variables, a
 * LoginViewModel and the LoginActivity. A binding is created by inflate, which builds the tree
 * from the layout, or by bind, which wraps a tree already built from it; the constructor then
 * stores each passed view. The overloads without a component argument look up DataBindingUtil's
 * default component and delegate. The variables are set through abstract setters and read back
 * from their public fields.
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
import com.talronex.ui.page.login.LoginActivity;
import com.talronex.ui.widget.VerifyView;
import com.talronex.viewmodel.login.LoginViewModel;
import com.vector.network.image.NImageView;

public abstract class LoginBinding extends ViewDataBinding {
  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public LoginActivity mActivity;

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final VerifyView verifyView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ImageView codeClearIcon;

  /**
   * codeInput, passwordInput and phoneInput are all EditText, so only the constructor's argument
   * order decides which field holds which input box.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView appleText;

  @NonNull
  public final ImageView closeIcon;

  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatarImage, LinearLayout phoneLayout, ImageView phoneClearIcon, EditText phoneInput,
      TextView sendCodeText, TextView forgotText, TextView registerText,
      ImageView passwordToggle, TextView titleText, TextView subtitleText, TextView hintText,
      VerifyView verifyView, LinearLayout codeLayout, TextView codeLabel, ImageView codeClearIcon,
      EditText codeInput, EditText passwordInput, TextView loginButtonText,
      LinearLayout thirdPartyLayout, TextView wechatText, TextView qqText, TextView appleText,
      ImageView closeIcon) {
    // The superclass stores the component, the root view and the observable local field count
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.phoneLayout = phoneLayout;
    this.phoneClearIcon = phoneClearIcon;
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.forgotText = forgotText;
    this.registerText = registerText;
    this.passwordToggle = passwordToggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.verifyView = verifyView;
    this.codeLayout = codeLayout;
    this.codeLabel = codeLabel;
    this.codeClearIcon = codeClearIcon;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.loginButtonText = loginButtonText;
    this.thirdPartyLayout = thirdPartyLayout;
    this.wechatText = wechatText;
    this.qqText = qqText;
    this.appleText = appleText;
    this.closeIcon = closeIcon;
  }

  /**
   * Abstract, so storing the view model is defined by a concrete subclass. getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false. The root view's own
    // layout parameters therefore do not come from any parent here.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the superclass bind returns for
    // activity_login.
    return (LoginBinding)bind(component, view, R.layout.activity_login);
  }
}
