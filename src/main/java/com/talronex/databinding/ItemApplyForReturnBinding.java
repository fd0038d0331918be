/*
 * Binds the layout R.layout.item_apply_for_return, holding seven views, among them an NImageView
 * from com.vector.network.image and a CardNameView. Two bindable variables, a ReturnCardInfo and
 * the ApplyForReturnActivity, are assigned through abstract setters. The activity is read back
 * with getActivity, whose name differs from its setter, setApplyActivity. The static inflate
 * overloads create the view tree and bind wraps an existing one; all forward this layout id and a
 * binding component to ViewDataBinding.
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
import com.talronex.model.ReturnCardInfo;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.talronex.ui.widget.CardNameView;
import com.vector.network.image.NImageView;

public abstract class ItemApplyForReturnBinding extends ViewDataBinding {
  @NonNull
  public final NImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardNameView cardNameView;

  /**
   * Null until setReturnCardInfo or a direct write assigns it. A direct write skips whatever the
   * subclass setter updates.
   */
  @Bindable
  public ReturnCardInfo mReturnCardInfo;

  @Bindable
  public ApplyForReturnActivity mApplyActivity;

  public ItemApplyForReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView cardImage, TextView nameText, TextView numberText, TextView countText,
      TextView priceText, TextView statusText, CardNameView cardNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.numberText = numberText;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.cardNameView = cardNameView;
  }

  public abstract void setReturnCardInfo(@Nullable ReturnCardInfo returnCardInfo);

  @Nullable
  public ReturnCardInfo getReturnCardInfo() {
    return mReturnCardInfo;
  }

  public abstract void setApplyActivity(@Nullable ApplyForReturnActivity applyActivity);

  /**
   * Pairs with setApplyActivity despite the different name. It returns mApplyActivity unchanged,
   * which is null before it is set.
   */
  @Nullable
  public ApplyForReturnActivity getActivity() {
    return mApplyActivity;
  }

  @NonNull
  public static ItemApplyForReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyForReturnBinding>inflateInternal(inflater, R.layout.item_apply_for_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyForReturnBinding>inflateInternal(inflater, R.layout.item_apply_for_return, null, false, component);
  }

  public static ItemApplyForReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyForReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding mapped to this layout. If the view is
    // not a root of this layout, DataBindingUtil throws IllegalArgumentException.
    return (ItemApplyForReturnBinding)bind(component, view, R.layout.item_apply_for_return);
  }
}
