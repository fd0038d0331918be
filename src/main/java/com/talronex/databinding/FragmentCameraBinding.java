/*
 * Connects the camera fragment layout to Java, exposing its root ConstraintLayout, a CameraX
 * PreviewView and an ImageView as final fields, plus one bindable CameraFragment variable. The
 * fragment is supplied through the abstract setFragment, implemented by a concrete subclass, and
 * is read back by getFragment. Views come either from the inflate overloads, which all pass
 * R.layout.fragment_camera to inflateInternal, or from bind on an existing view of that layout.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.photo.CameraFragment;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The PreviewView shows camera frames only once a camera preview is connected to its surface
   * provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView imageView;

  /**
   * Null until a fragment is stored, so layout expressions that read it see null before
   * setFragment runs.
   */
  @Bindable
  public CameraFragment mFragment;

  /**
   * The three views are assigned once to final fields, in the order the layout binding supplies
   * them.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PreviewView previewView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewView = previewView;
    this.imageView = imageView;
  }

  public abstract void setFragment(@Nullable CameraFragment fragment);

  @Nullable
  public CameraFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Root supplies layout parameters and, when attachToRoot is
    // true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_camera, the layout id given
    // here.
    return (FragmentCameraBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera);
  }
}
