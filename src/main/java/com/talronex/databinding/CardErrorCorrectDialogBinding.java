/*
 * Holds direct references to the views of the dialog_card_error_correct layout, plus one bindable
 * BaseUploadInfoDialog variable. Those views are a text input, three frames each paired in name
 * with an NImageView, a LabelsView, and title, message and confirm texts. The inflate overloads
 * build the view tree and pass the found views to the constructor, while bind wraps a tree that
 * already exists. The dialog reaches layout expressions only through the abstract setDialog, and
 * getDialog returns the stored field unchanged.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.talronex.R;
import com.talronex.ui.dialog.BaseUploadInfoDialog;
import com.vector.network.image.NImageView;

public abstract class CardErrorCorrectDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points into the same inflated
   * tree for the whole life of this binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText editText;

  /**
   * The frames are three separate fields, not an array, so code that picks a slot by index must
   * map 0, 1 and 2 to firstFrame, secondFrame and thirdFrame itself.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final NImageView firstImage;

  @NonNull
  public final NImageView secondImage;

  @NonNull
  public final NImageView thirdImage;

  /**
   * LabelsView comes from an outside library; this binding only holds the reference and sets no
   * labels.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public BaseUploadInfoDialog dialog;

  /**
   * Many arguments share a type: three FrameLayouts, three NImageViews and four TextViews.
   * Swapping two of them would still compile but would wire the wrong views, so the argument order
   * must match the field order.
   */
  public CardErrorCorrectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout containerLayout,
      EditText editText, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      NImageView firstImage, NImageView secondImage, NImageView thirdImage, LabelsView labels,
      TextView titleText, TextView messageText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.editText = editText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.labels = labels;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  public abstract void setDialog(@Nullable BaseUploadInfoDialog dialog);

  @Nullable
  public BaseUploadInfoDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static CardErrorCorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) passes the default component to inflate(inflater, component), which
    // inflates with a null root and attachToRoot false, so the dialog view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardErrorCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardErrorCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the newly inflated view whether or not it was attached to
    // root.
    return ViewDataBinding.<CardErrorCorrectDialogBinding>inflateInternal(inflater, R.layout.dialog_card_error_correct, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardErrorCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardErrorCorrectDialogBinding>inflateInternal(inflater, R.layout.dialog_card_error_correct, null, false, component);
  }

  public static CardErrorCorrectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardErrorCorrectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_card_error_correct layout; the cast narrows the base
    // binding to this class.
    return (CardErrorCorrectDialogBinding)bind(component, view, R.layout.dialog_card_error_correct);
  }
}
