/*
 * Connects the views of the dialog_dynamic_link layout, including its root ConstraintLayout and
 * two EditText fields, to typed fields. It exposes one bindable variable of type
 * DynamicLinkViewModel. All inflate and bind overloads end in ViewDataBinding calls that carry the
 * dialog_dynamic_link id. The setter is abstract and the getter reads the public field.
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
import com.talronex.ui.dialog.DynamicLinkViewModel;

public abstract class DynamicLinkDialogBinding extends ViewDataBinding {
  /**
   * The root layout is held as a field like the other views, so code can reach the container
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Assigning this field directly does not call setDialogModel, so the subclass's set logic does
   * not run.
   */
  @Bindable
  public DynamicLinkViewModel dialogModel;

  /**
   * Parameters follow the field order here, and each one is stored exactly once.
   */
  public DynamicLinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText firstEditText, EditText secondEditText,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setDialogModel(@Nullable DynamicLinkViewModel dialogModel);

  /**
   * Returns the stored field, which is null before anything assigns it.
   */
  @Nullable
  public DynamicLinkViewModel getDialogModel() {
    return dialogModel;
  }

  @NonNull
  public static DynamicLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated tree to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DynamicLinkDialogBinding>inflateInternal(inflater, R.layout.dialog_dynamic_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicLinkDialogBinding>inflateInternal(inflater, R.layout.dialog_dynamic_link, null, false, component);
  }

  public static DynamicLinkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicLinkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, keyed by the layout id, then casts
    // to this type.
    return (DynamicLinkDialogBinding)bind(component, view, R.layout.dialog_dynamic_link);
  }
}
