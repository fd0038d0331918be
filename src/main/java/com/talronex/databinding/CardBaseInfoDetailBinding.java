/*
 * Gives typed access to the dialog_card_base_info_detail layout: an ImageView, a CardImageView and
 * a ScrollView, plus a bindable CardImageDialog variable. The inflate overloads build the tree,
 * and bind attaches to an existing one. Both feed into ViewDataBinding helpers keyed by the same
 * layout id, and the shorter overloads fill in DataBindingUtil's default binding component. The
 * view fields are set once in the constructor and never change. The dialog variable is read
 * through getDialog and written through the abstract setDialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.CardImageDialog;
import com.talronex.ui.widget.CardImageView;

public abstract class CardBaseInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  public CardImageDialog mDialog;

  /**
   * Stores the three view references after the base constructor runs. They are final, so the same
   * view objects stay in place for the binding's lifetime.
   */
  public CardBaseInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardImageView cardImage, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardImage = cardImage;
    this.scrollView = scrollView;
  }

  @NonNull
  public static CardBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_base_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's own root layout parameters are
   * not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static CardBaseInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_base_info_detail, null, false, component);
  }

  public static CardBaseInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBaseInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardBaseInfoDetailBinding)ViewDataBinding.bind(component, view, R.layout.dialog_card_base_info_detail);
  }

  @Nullable
  public CardImageDialog getDialog() {
    // Null until a dialog has been assigned to this binding.
    return mDialog;
  }

  public abstract void setDialog(@Nullable CardImageDialog dialog);
}
