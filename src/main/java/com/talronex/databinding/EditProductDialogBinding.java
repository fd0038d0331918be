/*
 * Exposes the views of the dialog_edit_product layout as final fields and carries a CardEditDialog
 * as its one bound variable. Three of the fields, conditionView, productHeader and bottomBar, hold
 * binding objects of their own rather than plain views, so their inner views are reached one level
 * deeper through those objects' fields. Instances are built through the static inflate and bind
 * factories, which hand the layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.dialog.CardEditDialog;

public abstract class EditProductDialogBinding extends ViewDataBinding {
  /**
   * Typed as a binding class rather than a View, so the views inside it are read through this
   * object's own fields.
   */
  @NonNull
  public final ViewConditionChangeBinding conditionView;

  @NonNull
  public final FrameLayout container;

  /**
   * One of two SwitchMaterial fields, alongside notifySwitch. The constructor assigns them by
   * position, so swapped arguments would still compile.
   */
  @NonNull
  public final SwitchMaterial enabledSwitch;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewProductHeaderBinding productHeader;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final BottomBarLayoutBinding bottomBar;

  @NonNull
  public final SwitchMaterial notifySwitch;

  @NonNull
  public final TextView saveText;

  @Bindable
  public CardEditDialog mCardEditDialog;

  public EditProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewConditionChangeBinding conditionView, FrameLayout container,
      SwitchMaterial enabledSwitch, View topDivider, View bottomDivider,
      ViewProductHeaderBinding productHeader, LinearLayout leftLayout, LinearLayout rightLayout,
      BottomBarLayoutBinding bottomBar, SwitchMaterial notifySwitch, TextView saveText) {
    // The superclass holds the component, root view and observable local field count. The lines
    // that follow copy each passed view or child binding into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionView = conditionView;
    this.container = container;
    this.enabledSwitch = enabledSwitch;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.productHeader = productHeader;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomBar = bottomBar;
    this.notifySwitch = notifySwitch;
    this.saveText = saveText;
  }

  public abstract void setCardEditDialog(@Nullable CardEditDialog cardEditDialog);

  @Nullable
  public CardEditDialog getCardEditDialog() {
    return mCardEditDialog;
  }

  @NonNull
  public static EditProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters
    // for the returned root view.
    return ViewDataBinding.<EditProductDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProductDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_product, null, false, component);
  }

  public static EditProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProductDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_edit_product. The cast narrows the base
    // ViewDataBinding result.
    return (EditProductDialogBinding)bind(component, view, R.layout.dialog_edit_product);
  }
}
