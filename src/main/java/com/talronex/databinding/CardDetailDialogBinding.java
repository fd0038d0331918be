/*
 * Connects the views of the dialog_card_detail layout to typed fields and exposes one bindable
 * variable, the CardDetailDialog that owns them. The inflate overloads and the bind overloads all
 * pass that layout id on to ViewDataBinding. setDialog is abstract, so storing the dialog is left
 * to a subclass, while getDialog reads the public field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.CardDetailDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.FlexLayout;

public abstract class CardDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final FlexLayout tagFlexLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView firstDetailTextView;

  @NonNull
  public final TextView secondDetailTextView;

  @NonNull
  public final TextView thirdDetailTextView;

  /**
   * Writing this public field directly bypasses setDialog, so any work the subclass does on set is
   * skipped.
   */
  @Bindable
  public CardDetailDialog dialog;

  /**
   * Parameter order differs from the field order: the close image comes first, then the tag
   * layout, the card image, the name, the scroll view and the three detail text views. Passing
   * views positionally in field order would misassign them.
   */
  public CardDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, FlexLayout tagFlexLayout, CardImageView cardImageView,
      TextView cardNameTextView, ScrollView contentScrollView, TextView firstDetailTextView,
      TextView secondDetailTextView, TextView thirdDetailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.cardImageView = cardImageView;
    this.cardNameTextView = cardNameTextView;
    this.tagFlexLayout = tagFlexLayout;
    this.contentScrollView = contentScrollView;
    this.firstDetailTextView = firstDetailTextView;
    this.secondDetailTextView = secondDetailTextView;
    this.thirdDetailTextView = thirdDetailTextView;
  }

  public abstract void setDialog(@Nullable CardDetailDialog dialog);

  /**
   * Returns the field unchanged; it is null until it is assigned.
   */
  @Nullable
  public CardDetailDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static CardDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and, through the two-argument overload, a null parent with no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent given here is forwarded with attachToRoot to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_card_detail; when attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<CardDetailDialogBinding>inflateInternal(inflater, R.layout.dialog_card_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDetailDialogBinding>inflateInternal(inflater, R.layout.dialog_card_detail, null, false, component);
  }

  public static CardDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the existing view. The cast
    // narrows the result.
    return (CardDetailDialogBinding)bind(component, view, R.layout.dialog_card_detail);
  }
}
