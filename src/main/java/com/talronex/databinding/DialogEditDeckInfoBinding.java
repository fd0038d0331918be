/*
 * Binds the deck-info editing dialog layout R.layout.dialog_edit_deck_info. It holds fourteen view
 * references, among them two EditText inputs, a ListView, a RecyclerView and a ScrollView, plus
 * one bindable EditDeckDialog variable. The dialog reference is the only data variable:
 * setDeckInfo is abstract and left to a subclass, while getDeckInfo reads the field back. The
 * static inflate overloads create the view tree and bind wraps an existing one; each forwards the
 * layout id and a binding component to ViewDataBinding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.dialog.deck.EditDeckDialog;
import com.talronex.ui.widget.CardImageView;
import com.vector.view.scrollable.ListView;

public abstract class DialogEditDeckInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView hintText;

  /**
   * Stays null until assigned. Assigning the public field directly bypasses the abstract
   * setDeckInfo and any update it performs.
   */
  @Bindable
  public EditDeckDialog mDeckInfo;

  /**
   * Each view argument is stored once in the matching final field, so the references cannot be
   * replaced after construction. listView is the ListView from com.vector.view.scrollable, not
   * android.widget.ListView.
   */
  public DialogEditDeckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, TextView titleText, CardImageView cardImage, TextView countText,
      TextView priceText, View divider, TextView typeText, ListView listView, EditText searchEdit,
      TextView cancelText, RecyclerView recyclerView, TextView confirmText, ScrollView scrollView,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.countText = countText;
    this.priceText = priceText;
    this.divider = divider;
    this.typeText = typeText;
    this.listView = listView;
    this.searchEdit = searchEdit;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.scrollView = scrollView;
    this.hintText = hintText;
  }

  public abstract void setDeckInfo(@Nullable EditDeckDialog deckInfo);

  @Nullable
  public EditDeckDialog getDeckInfo() {
    return mDeckInfo;
  }

  @NonNull
  public static DialogEditDeckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditDeckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged. With attachToRoot true, the
    // inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditDeckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeckInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_deck_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditDeckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditDeckInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_deck_info, null, false, component);
  }

  public static DialogEditDeckInfoBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDeckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id. If the
    // view's tag does not match, DataBindingUtil throws IllegalArgumentException.
    return (DialogEditDeckInfoBinding)bind(component, view, R.layout.dialog_edit_deck_info);
  }
}
