/*
 * Binds the upload dialog layout, exposing thirteen final view references and a BaseReportDialog
 * layout variable. The constructor only stores the views it receives, so each field holds whatever
 * the caller passed in that position. Instances come from inflate, which resolves
 * R.layout.dialog_info_upload through ViewDataBinding.inflateInternal, or from bind on an existing
 * root view. The dialog is then attached through setDialog, which a concrete subclass implements.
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
import com.talronex.ui.dialog.BaseReportDialog;
import com.vector.network.image.NImageView;

/**
 * 资料上传弹窗
 */
public abstract class DialogInfoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final NImageView imageView1;

  @NonNull
  public final NImageView imageView2;

  @NonNull
  public final NImageView imageView3;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Layout variable for the owning dialog. getDialog returns it directly, so it is null until
   * something stores a value.
   */
  @Bindable
  public BaseReportDialog dialog;

  /**
   * Views are assigned by position. Swapping two arguments of the same type, such as the three
   * FrameLayouts or the three NImageViews, would silently swap the fields with no error.
   */
  public DialogInfoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout linearLayout, EditText editText,
      FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
      NImageView imageView1, NImageView imageView2, NImageView imageView3, LabelsView labelsView,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.editText = editText;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.labelsView = labelsView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setDialog(@Nullable BaseReportDialog dialog);

  @Nullable
  public BaseReportDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and only when it is non-null.
    return ViewDataBinding.<DialogInfoUploadBinding>inflateInternal(inflater, R.layout.dialog_info_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from any container.
    return ViewDataBinding.<DialogInfoUploadBinding>inflateInternal(inflater, R.layout.dialog_info_upload, null, false, component);
  }

  public static DialogInfoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id. The view is expected to
    // be the root of a dialog_info_upload inflation.
    return (DialogInfoUploadBinding)ViewDataBinding.bind(component, view, R.layout.dialog_info_upload);
  }
}
