/*
 * Holds typed references to the views and bound variables of one item_apply_for row, built on the
 * AndroidX data-binding base class. An inflate overload builds the row from the layout, or bind
 * wraps a row already built from it. The holder then receives an ApplyForItem, an ApplyForActivity
 * and a remark string through their setters. The seven view references are fixed at construction:
 * a card image, a card name view and five text views. The three bindable variables can be replaced
 * later.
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
import com.talronex.model.ApplyForItem;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

public abstract class ItemApplyForBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardNameView cardName;

  @Bindable
  public String remark;

  @Bindable
  public ApplyForActivity activity;

  @Bindable
  public ApplyForItem item;

  /**
   * The superclass gets the component, the root view and the observable-local count first. Each
   * view is then stored once in a final field, in parameter order.
   */
  public ItemApplyForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView nameText, TextView priceText, TextView countText,
      TextView statusText, TextView dateText, CardNameView cardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.cardName = cardName;
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the next overload down fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the shared end point of the parent-taking inflate path, with the layout id fixed to
    // item_apply_for.
    return ViewDataBinding.<ItemApplyForBinding>inflateInternal(inflater, R.layout.item_apply_for, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyForBinding>inflateInternal(inflater, R.layout.item_apply_for, null, false, component);
  }

  public static ItemApplyForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyForBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_apply_for. The cast depends on that fixed
    // layout id.
    return (ItemApplyForBinding)bind(component, view, R.layout.item_apply_for);
  }

  @Nullable
  public String getRemark() {
    // Reads the public field directly, so a value written to remark without going through the
    // setter is still returned here.
    return remark;
  }

  /**
   * This setter is abstract, so whatever the subclass does on update runs only through this call,
   * not on a direct field write.
   */
  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public ApplyForActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable ApplyForActivity activity);

  @Nullable
  public ApplyForItem getItem() {
    // Returns the stored item, which is null until something assigns it.
    return item;
  }

  public abstract void setItem(@Nullable ApplyForItem item);
}
