/*
 * Binds the dialog_card_comments layout to a ConstraintLayout, an EditText, a StarRatingBar and
 * two TextViews, with a CardCommentsDialog as its single variable. Instances come from the inflate
 * overloads or from bind on an existing root, and both end in ViewDataBinding with the
 * dialog_card_comments id. The views are fixed at construction. The dialog stays null until
 * setDialog runs.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.CardCommentsDialog;
import com.talronex.ui.widget.StarRatingBar;

public abstract class DialogCardCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Held until setDialog replaces it. Getters read this field directly.
   */
  @Bindable
  public CardCommentsDialog dialog;

  /**
   * Stores five views taken from a dialog_card_comments tree. The local field count is passed to
   * ViewDataBinding as is.
   */
  public DialogCardCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText editText, StarRatingBar ratingBar,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.ratingBar = ratingBar;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * The method is abstract, so the concrete subclass controls how the dialog is stored and used by
   * bindings. Null is allowed.
   */
  public abstract void setDialog(@Nullable CardCommentsDialog dialog);

  /**
   * Returns null until a dialog has been set.
   */
  @Nullable
  public CardCommentsDialog getDialog() {
    return dialog;
  }

  /**
   * Inflates with no parent and attachToParent false, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static DialogCardCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCardCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the root is added to parent. Otherwise parent only provides
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogCardCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_comments, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogCardCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_comments, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_card_comments.
   */
  public static DialogCardCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different type for this view makes the cast throw ClassCastException.
    return (DialogCardCommentsBinding)bind(component, view, R.layout.dialog_card_comments);
  }
}
