/*
 * Wraps the dialog_fragment_card_product layout. It holds final references to seven of its views,
 * among them a NumberView and a MaxHeightRecyclerView, plus a nested ViewProductHeaderBinding for
 * an included header. It also has one bindable CardProductDialogFragment variable. Each view field
 * is set once in the constructor and cannot change afterwards, while the dialog variable is set
 * with setDialog after inflation. Both inflation and re-binding of an existing view pass this
 * layout's id to ViewDataBinding, with DataBindingUtil's default component when none is given.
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
import com.talronex.ui.dialog.CardProductDialogFragment;
import com.talronex.ui.widget.MaxHeightRecyclerView;
import com.talronex.ui.widget.NumberView;

public abstract class CardProductDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NumberView numberView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  /**
   * This is a binding, not a view. The included header's views are reached through it, and its top
   * view through filterView.getRoot().
   */
  @NonNull
  public final ViewProductHeaderBinding filterView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CardProductDialogFragment mDialog;

  /**
   * Arguments map to fields only by position. Reordering the three TextView parameters would still
   * compile but would silently swap cancelText, confirmText and titleText.
   */
  public CardProductDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberView numberView, ImageView closeButton, View divider,
      ViewProductHeaderBinding filterView, MaxHeightRecyclerView recyclerView, TextView cancelText,
      TextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so a subclass supplies the body. Assigning mDialog directly skips it.
   */
  public abstract void setDialog(@Nullable CardProductDialogFragment dialog);

  @Nullable
  public CardProductDialogFragment getDialog() {
    return mDialog;
  }

  @NonNull
  public static CardProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the root is added to parent. Otherwise
    // parent only shapes the root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_card_product, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_card_product, null, false, component);
  }

  public static CardProductDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProductDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_fragment_card_product, because the id passed here selects
    // which binding class is built for it.
    return (CardProductDialogFragmentBinding)bind(component, view, R.layout.dialog_fragment_card_product);
  }
}
