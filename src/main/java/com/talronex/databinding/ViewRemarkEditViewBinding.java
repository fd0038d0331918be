/*
 * Declares the typed binding for the view_remark_edit_view layout. It gives final references to
 * its icons, title, tag input, frame, inner constraint layout and footer, and keeps one bindable
 * variable holding a RemarkEditView. A subclass constructor supplies the views in parameter order
 * and implements setEditView. The static inflate and bind overloads map to
 * R.layout.view_remark_edit_view, and those without a component argument use the default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.ui.widget.tagedittext.TagEditText;
import com.talronex.ui.widget.textview.IconFontTextView;

public abstract class ViewRemarkEditViewBinding extends ViewDataBinding {
  @Bindable
  public RemarkEditView mEditView;

  @NonNull
  public final IconFontTextView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontTextView deleteIcon;

  @NonNull
  public final IconFontTextView saveIcon;

  @NonNull
  public final IconFontTextView addIcon;

  @NonNull
  public final TagEditText tagInput;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout footer;

  /**
   * The views must be passed in the order of the parameters, because each one is assigned to the
   * field of the same name.
   */
  public ViewRemarkEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView closeIcon, TextView titleText, IconFontTextView deleteIcon,
      IconFontTextView saveIcon, IconFontTextView addIcon, TagEditText tagInput, FrameLayout frame,
      ConstraintLayout root, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.deleteIcon = deleteIcon;
    this.saveIcon = saveIcon;
    this.addIcon = addIcon;
    this.tagInput = tagInput;
    this.frame = frame;
    this.root = root;
    this.footer = footer;
  }

  /**
   * Abstract so the concrete binding controls the dirty bit and rebind for a new edit view.
   */
  public abstract void setEditView(@Nullable RemarkEditView editView);

  @Nullable
  public RemarkEditView getEditView() {
    return mEditView;
  }

  @NonNull
  public static ViewRemarkEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRemarkEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRemarkEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree and returns the binding matched to that layout; root
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewRemarkEditViewBinding>inflateInternal(inflater, R.layout.view_remark_edit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRemarkEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRemarkEditViewBinding>inflateInternal(inflater, R.layout.view_remark_edit_view, null, false, component);
  }

  public static ViewRemarkEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRemarkEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_remark_edit_view for the cast to succeed.
    return (ViewRemarkEditViewBinding)ViewDataBinding.bind(component, view, R.layout.view_remark_edit_view);
  }
}
