/*
 * Connects the dialog_edit_deck_card layout to a DeckCardDialog variable and exposes the layout's
 * title TextView. The inflate overloads create the view tree and bind attaches to one that exists,
 * each ending at a call that names the layout. The dialog is supplied through the abstract setter,
 * and getDialog returns the stored field.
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
import com.talronex.ui.dialog.deck.DeckCardDialog;

public abstract class EditDeckCardDialogBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the title text can be changed in code without
   * looking the view up.
   */
  @NonNull
  public final TextView titleText;

  @Bindable
  public DeckCardDialog dialog;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public EditDeckCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setDialog(@Nullable DeckCardDialog dialog);

  @Nullable
  public DeckCardDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static EditDeckCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; it ends in inflateInternal with a null root and
    // attachToRoot false, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDeckCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDeckCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditDeckCardDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_deck_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditDeckCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditDeckCardDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_deck_card, null, false, component);
  }

  public static EditDeckCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDeckCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_deck_card layout; the cast narrows the base
    // binding type.
    return (EditDeckCardDialogBinding)bind(component, view, R.layout.dialog_edit_deck_card);
  }
}
