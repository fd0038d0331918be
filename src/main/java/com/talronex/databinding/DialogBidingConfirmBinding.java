/*
 * Wraps the dialog_biding_confirm layout: an icon, a title, a message and confirm and cancel
 * labels, held in final fields. It also keeps one bindable variable holding an
 * AuctionMessageDialog. Obtain an instance with inflate or bind, then pass the dialog to
 * setAuction so the variable is populated. getAuction hands back that same field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.auction.AuctionMessageDialog;

public abstract class DialogBidingConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until assigned, either by the setAuction implementation or directly, since the field is
   * public. getAuction returns it without any check.
   */
  @Bindable
  public AuctionMessageDialog mAuction;

  /**
   * Four of the five views are TextView and are passed by position, in the order title, message,
   * confirm, cancel. A reordered call still compiles but assigns them to the wrong fields.
   */
  public DialogBidingConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textTitle, TextView textMessage, TextView textConfirm,
      TextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.textConfirm = textConfirm;
    this.textCancel = textCancel;
  }

  public abstract void setAuction(@Nullable AuctionMessageDialog auction);

  @Nullable
  public AuctionMessageDialog getAuction() {
    return mAuction;
  }

  @NonNull
  public static DialogBidingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBidingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point for inflating into a parent. It supplies the default
    // component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBidingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBidingConfirmBinding>inflateInternal(inflater, R.layout.dialog_biding_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBidingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBidingConfirmBinding>inflateInternal(inflater, R.layout.dialog_biding_confirm, null, false, component);
  }

  public static DialogBidingConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBidingConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBidingConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_biding_confirm);
  }
}
