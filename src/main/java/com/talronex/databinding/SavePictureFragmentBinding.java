/*
 * Binds the fragment_save_picture layout, keeping its title and subtitle text views and one
 * bindable CallbackDialog. The dialog is handed in through the abstract setDialog and read back by
 * getDialog from the public field. Every inflate and bind overload resolves to
 * R.layout.fragment_save_picture. The one- and three-argument forms add DataBindingUtil's default
 * component before delegating to ViewDataBinding.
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

import com.talronex.R;
import com.talronex.ui.dialog.CallbackDialog;

public abstract class SavePictureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Null until setDialog or a direct assignment stores a dialog, so any reader must allow for it
   * being absent.
   */
  @Bindable
  public CallbackDialog dialog;

  /**
   * Title and subtitle share a type, so passing them in the wrong order compiles but swaps the two
   * fields.
   */
  public SavePictureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Direct writes to the public field skip this setter and whatever the subclass does with the
   * value.
   */
  public abstract void setDialog(@Nullable CallbackDialog dialog);

  @Nullable
  public CallbackDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static SavePictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root, if
    // non-null, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_picture, null, false, component);
  }

  public static SavePictureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavePictureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_save_picture.
    return (SavePictureFragmentBinding)bind(component, view, R.layout.fragment_save_picture);
  }
}
