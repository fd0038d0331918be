/*
 * Binds the dialog_want_card layout, which collects a card name and a number through two
 * EditTexts. It shows card details in labels and a CardImageView, lists items in a ListView, and
 * offers confirm and cancel texts, an error view and a hint. Every view is kept in a final field,
 * and one bindable AddCardDialog is supplied through the abstract setDialog and read back by
 * getDialog. The static inflate and bind overloads all resolve to R.layout.dialog_want_card. The
 * short forms add DataBindingUtil's default component before delegating to ViewDataBinding.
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
import com.talronex.ui.dialog.AddCardDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.NumberView;
import com.vector.view.scrollable.ListView;

public abstract class WantCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ListView listView;

  /**
   * Input field for the card name; the binding only exposes it, and reading or checking its text
   * is left to the code holding this binding.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final EditText numberInput;

  /**
   * Divider views are typed as plain View because only their presence and position in the layout
   * are used, not any widget behaviour.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView setLabel;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView rarityLabel;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Kept as a field so outside code can change its text or visibility directly, without going
   * through the bound dialog.
   */
  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView hintView;

  /**
   * Null until setDialog or a direct assignment stores a dialog, so anything that reads it earlier
   * must handle null.
   */
  @Bindable
  public AddCardDialog dialog;

  /**
   * The twenty-five views arrive in an order unrelated to the field order. Most are TextViews,
   * with several plain Views and two EditTexts, so swapping two same-typed arguments still
   * compiles and silently wires a field to the wrong view. Match each argument by name when
   * editing this signature.
   */
  public WantCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberView numberView, TextView numberLabel, TextView setLabel, CardImageView cardImage,
      View leftDivider, View rightDivider, View bottomDivider, View topDivider,
      ListView listView, LinearLayout buttonLayout, TextView labelView, EditText nameInput,
      TextView typeLabel, TextView rarityLabel, TextView errorView, TextView confirmView,
      TextView titleView, EditText numberInput, TextView subtitleView, ImageView iconImage,
      TextView cancelView, TextView priceLabel, LinearLayout infoLayout, TextView nameLabel,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.listView = listView;
    this.nameInput = nameInput;
    this.numberLabel = numberLabel;
    this.numberInput = numberInput;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.setLabel = setLabel;
    this.labelView = labelView;
    this.typeLabel = typeLabel;
    this.rarityLabel = rarityLabel;
    this.numberView = numberView;
    this.buttonLayout = buttonLayout;
    this.errorView = errorView;
    this.confirmView = confirmView;
    this.titleView = titleView;
    this.cardImage = cardImage;
    this.subtitleView = subtitleView;
    this.cancelView = cancelView;
    this.infoLayout = infoLayout;
    this.priceLabel = priceLabel;
    this.nameLabel = nameLabel;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.hintView = hintView;
  }

  /**
   * Assigning the public dialog field directly bypasses whatever the subclass's implementation of
   * this setter does with the dialog.
   */
  public abstract void setDialog(@Nullable AddCardDialog dialog);

  @Nullable
  public AddCardDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static WantCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WantCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, which the caller can then use
    // as the dialog's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WantCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_want_card, null, false, component);
  }

  public static WantCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_want_card.
    return (WantCardDialogBinding)bind(component, view, R.layout.dialog_want_card);
  }
}
