/*
 * Gives typed access to the views of the dialog_contact layout: a title, three CopyTextViews, a
 * CardImageView, plain text views, dividers and containers. It also holds one bindable variable,
 * the ContactDialog. An instance comes from inflate, for a fresh tree, or from bind, for a tree
 * that already exists. Each short overload adds DataBindingUtil's default component and then
 * delegates, so R.layout.dialog_contact is named in only three places. The seventeen view
 * references are fixed at construction. The dialog variable changes only through setContactDialog
 * or a direct write to its public field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.ContactDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CopyTextView;

public abstract class DialogContactBinding extends ViewDataBinding {

  /**
   * The only bindable variable. It stays null until assigned, and getContactDialog returns it as
   * stored.
   */
  @Bindable public ContactDialog mContactDialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CopyTextView copyTextViewFirst;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final CopyTextView copyTextViewSecond;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final CopyTextView copyTextViewThird;

  @NonNull
  public final TextView textViewFive;

  /**
   * After the superclass takes the component, root and field count, the seventeen views are stored
   * in the order of the parameter list. Because several parameters share a type (View, TextView,
   * CopyTextView), a caller that swaps two of them compiles without error but swaps the fields.
   * None of the arguments is checked for null.
   */
  public DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      TextView textViewTitle, View firstDivider, View secondDivider, View thirdDivider,
      ConstraintLayout constraintLayout, CopyTextView copyTextViewFirst,
      CardImageView cardImageView, CopyTextView copyTextViewSecond, TextView textViewOne,
      TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      CopyTextView copyTextViewThird, TextView textViewFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.textViewTitle = textViewTitle;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.constraintLayout = constraintLayout;
    this.copyTextViewFirst = copyTextViewFirst;
    this.cardImageView = cardImageView;
    this.copyTextViewSecond = copyTextViewSecond;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.copyTextViewThird = copyTextViewThird;
    this.textViewFive = textViewFive;
  }

  /**
   * Abstract: a concrete subclass defines what assigning the dialog does to the views, and null is
   * accepted.
   */
  public abstract void setContactDialog(@Nullable ContactDialog contactDialog);

  @Nullable
  public ContactDialog getContactDialog() {
    return mContactDialog;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the root is null and attachToRoot is false; the
    // caller must add the returned root view to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any change to the layout id here must be matched in the other inflate overload and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
  }

  public static DialogContactBinding bind(@NonNull View view) {
    // The default component is filled in here. The view passed in should be the root of a
    // dialog_contact tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, and casts the result to this type.
    return (DialogContactBinding)ViewDataBinding.bind(component, view, R.layout.dialog_contact);
  }
}
