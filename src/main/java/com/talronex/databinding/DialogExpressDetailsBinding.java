/*
 * Binds the dialog_express_details layout: it holds a scrollable list and three text views from
 * that layout, plus one bindable ExpressDetailsDialog. A caller inflates the layout through an
 * inflate overload, or wraps an existing root with bind, and then calls setDialog so the layout
 * can refer to the dialog. Until then getDialog returns null. Overloads without a binding
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the
 * inflating or binding.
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
import com.talronex.ui.dialog.ExpressDetailsDialog;
import com.vector.view.scrollable.ListView;

public abstract class DialogExpressDetailsBinding extends ViewDataBinding {
  /**
   * This list's type is the ListView from com.vector.view.scrollable, not android.widget.ListView,
   * so it offers that widget's own API.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  public ExpressDetailsDialog mDialog;

  public DialogExpressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setDialog(@Nullable ExpressDetailsDialog dialog);

  @Nullable
  public ExpressDetailsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the returned binding's root is already a child of root; with false
    // the caller must add it to a parent.
    return (DialogExpressDetailsBinding)ViewDataBinding.<DialogExpressDetailsBinding>inflateInternal(inflater, R.layout.dialog_express_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogExpressDetailsBinding)ViewDataBinding.<DialogExpressDetailsBinding>inflateInternal(inflater, R.layout.dialog_express_details, null, false, bindingComponent);
  }

  public static DialogExpressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpressDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogExpressDetailsBinding)bind(bindingComponent, view, R.layout.dialog_express_details);
  }
}
