/*
 * Binds the activity_edit_shop layout, exposing only its root LinearLayout as a view field. The
 * static methods inflate or bind that layout through ViewDataBinding and return a concrete
 * subclass, which then receives an EditUserInfoViewModel and an EditShopActivity through the
 * abstract setters.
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

import com.talronex.R;
import com.talronex.ui.page.user.edit.EditShopActivity;
import com.talronex.viewmodel.user.edit.EditUserInfoViewModel;

public abstract class EditShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * getViewModel returns this field unchanged, so it reads null until setViewModel or a direct
   * write.
   */
  @Bindable
  public EditUserInfoViewModel mViewModel;

  @Bindable
  public EditShopActivity mActivity;

  /**
   * rootLayout is the only view handed in, so no other view of this layout gets a field here.
   */
  public EditShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public EditUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public EditShopActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; whatever a set does beyond the field lives in the subclass.
   */
  public abstract void setActivity(@Nullable EditShopActivity activity);

  public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);

  /**
   * No parent and attachToRoot false, with the default component filled in.
   */
  @NonNull
  public static EditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static EditShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass activity_edit_shop straight to inflateInternal with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static EditShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditShopBinding>inflateInternal(inflater, R.layout.activity_edit_shop, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_edit_shop tree; an existing binding on it is
   * returned, and a binding of another class makes the cast fail.
   */
  public static EditShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditShopBinding)bind(component, view, R.layout.activity_edit_shop);
  }
}
