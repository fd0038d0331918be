/*
 * Holds references to the views of the dialog_want_consignment_card layout and a bindable
 * AddCardConsignmentDialog variable. Those views are a CardImageView, two dividers, six
 * LinearLayouts, a ConstraintLayout, two EditTexts, a SwitchMaterial and sixteen TextViews.
 * Inflating or binding finds the views and passes them to the constructor, which fills the
 * matching final fields. The dialog reaches the layout only through the abstract setDialog, and
 * getDialog reads back the stored field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.dialog.AddCardConsignmentDialog;
import com.talronex.ui.widget.CardImageView;

public abstract class WantConsignmentCardDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it points into the same inflated
   * tree for the life of the binding.
   */
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * rootLayout sits among the other fields rather than first, and the constructor arguments follow
   * this same order.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  /**
   * editOne and editTwo are the only text inputs; code reading user input has to read from them
   * directly.
   */
  @NonNull
  public final EditText editOne;

  @NonNull
  public final EditText editTwo;

  @NonNull
  public final TextView labelOne;

  /**
   * SwitchMaterial comes from the Material Components library; its checked state is read and set
   * on this field.
   */
  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @Bindable
  public AddCardConsignmentDialog dialog;

  /**
   * Most arguments repeat a type: six LinearLayouts, two EditTexts and sixteen TextViews.
   * Arguments must come in exactly this order, because swapping two of the same type compiles but
   * wires the wrong views.
   */
  public WantConsignmentCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardImageView cardImage, View dividerOne, View dividerTwo,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, ConstraintLayout rootLayout, LinearLayout layoutFive,
      LinearLayout layoutSix, EditText editOne, EditText editTwo, TextView labelOne,
      SwitchMaterial switchView, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve,
      TextView labelThirteen, TextView labelFourteen, TextView labelFifteen, TextView labelSixteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    // rootLayout is assigned between layoutFour and layoutFive, matching its place in the argument
    // list.
    this.rootLayout = rootLayout;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.labelOne = labelOne;
    // switchView is assigned between labelOne and labelTwo, again in argument order.
    this.switchView = switchView;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
  }

  public abstract void setDialog(@Nullable AddCardConsignmentDialog dialog);

  @Nullable
  public AddCardConsignmentDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static WantConsignmentCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: forwards to inflate(inflater, component) and then to inflateInternal with a null root
    // and attachToRoot false, so the dialog content starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantConsignmentCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with it false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WantConsignmentCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WantConsignmentCardDialogBinding>inflateInternal(inflater, R.layout.dialog_want_consignment_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WantConsignmentCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Whichever overload is used, the views passed to the constructor are the ones found in this
    // one inflated dialog_want_consignment_card tree.
    return ViewDataBinding.<WantConsignmentCardDialogBinding>inflateInternal(inflater, R.layout.dialog_want_consignment_card, null, false, component);
  }

  public static WantConsignmentCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantConsignmentCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_want_consignment_card layout; the cast narrows the
    // base binding to this class.
    return (WantConsignmentCardDialogBinding)bind(component, view, R.layout.dialog_want_consignment_card);
  }
}
