/*
 * Binds the activity_edit_photo layout to typed view fields and to two variables, a CropViewModel
 * and the EditPhotoActivity. An instance comes either from a static inflate overload, which builds
 * a new view tree, or from bind, which wraps a tree that already exists. Both paths pass the same
 * layout id to ViewDataBinding. The view fields are final and set once in the constructor, while
 * the two variables stay null until their abstract setters are called.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.talronex.ui.page.crop.EditPhotoActivity;
import com.talronex.ui.widget.ImageIndicatorView;
import com.talronex.ui.widget.SeekBarView;
import com.talronex.viewmodel.crop.CropViewModel;
import com.vector.view.pager.ViewPager;
import com.yalantis.ucrop.view.MUCropView;

public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView brightSeekBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The names of the views below come from another version of this layout; their types are the
   * ones this layout's binding uses them as (the adjustment icons are ImageViews, the sliders
   * SeekBarViews, the sticker groups' indicator an ImageIndicatorView).
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView contrastSeekBar;

  @NonNull
  public final MUCropView cropView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout llBright;

  @NonNull
  public final LinearLayout llContrast;

  @NonNull
  public final SeekBarView okButton;

  @NonNull
  public final MUCropView resultCropView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tlIndicatorView;

  @NonNull
  public final SeekBarView tlTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SeekBarView warpSeekBar;

  @NonNull
  public final SeekBarView warpView;

  @NonNull
  public final ImageIndicatorView warpView2;

  @Bindable
  public CropViewModel viewModel;

  @Bindable
  public EditPhotoActivity activity;

  /**
   * Receives every view already found in an inflated activity_edit_photo tree, in the order of the
   * declared fields, and only stores them. Nothing here looks the views up or checks them.
   */
  public ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView brightSeekBar, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ImageView contrastSeekBar, MUCropView cropView,
      FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout llBright,
      LinearLayout llContrast, SeekBarView okButton, MUCropView resultCropView, TextView textView,
      ImageView tlIndicatorView, SeekBarView tlTabLayout, ViewPager viewPager,
      SeekBarView warpSeekBar, SeekBarView warpView, ImageIndicatorView warpView2) {
    // _localFieldCount is handed untouched to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brightSeekBar = brightSeekBar;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.contrastSeekBar = contrastSeekBar;
    this.cropView = cropView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.llBright = llBright;
    this.llContrast = llContrast;
    this.okButton = okButton;
    this.resultCropView = resultCropView;
    this.textView = textView;
    this.tlIndicatorView = tlIndicatorView;
    this.tlTabLayout = tlTabLayout;
    this.viewPager = viewPager;
    this.warpSeekBar = warpSeekBar;
    this.warpView = warpView;
    this.warpView2 = warpView2;
  }

  /**
   * The method is abstract, so the concrete subclass decides how the model is stored and when the
   * bound views refresh. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable CropViewModel viewModel);

  /**
   * Reads the field directly, so this is null until a model has been set.
   */
  @Nullable
  public CropViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable EditPhotoActivity activity);

  @Nullable
  public EditPhotoActivity getActivity() {
    return activity;
  }

  /**
   * Passes the default component on to the two-argument overload, which calls inflateInternal with
   * no parent and attachToParent false. The root therefore comes back detached, and its layout_
   * attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the new root. With true,
   * the root is also added to parent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_photo, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_photo, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of building a new one, using the default component.
   */
  public static ActivityEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding made for activity_edit_photo. If
    // it returns a binding of any other type, the cast throws ClassCastException.
    return (ActivityEditPhotoBinding)bind(component, view, R.layout.activity_edit_photo);
  }
}
