/*
 * Wraps the item_upload_image_empty layout, exposing its CardImageView and two bindable variables,
 * an UploadImage and an UploadImageAdapter. inflate builds a new item and bind wraps an existing
 * root. Both pass through the deprecated overloads, with DataBindingUtil.getDefaultComponent()
 * filled in when no component is given. The variables are set independently through abstract
 * setters, and the getters return the public backing fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.UploadImageAdapter;
import com.talronex.model.UploadImage;
import com.talronex.ui.widget.CardImageView;

public abstract class UploadImageEmptyItemBinding extends ViewDataBinding {

  @NonNull
  public final CardImageView cardImage;

  /**
   * Backing value for getUploadImage, null until assigned. Direct writes bypass setUploadImage.
   */
  @Bindable
  public UploadImage mUploadImage;

  /**
   * Read by getAdapter. Being public, it can change without setAdapter running.
   */
  @Bindable
  public UploadImageAdapter mAdapter;

  public UploadImageEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the same CardImageView instance stays bound for the life of the binding.
    this.cardImage = cardImage;
  }

  /**
   * Abstract, so the concrete subclass defines how the image value is applied. Null is allowed.
   */
  public abstract void setUploadImage(@Nullable UploadImage uploadImage);

  @Nullable
  public UploadImage getUploadImage() {
    return mUploadImage;
  }

  /**
   * Independent of setUploadImage, so the two may be set in either order.
   */
  public abstract void setAdapter(@Nullable UploadImageAdapter adapter);

  @Nullable
  public UploadImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static UploadImageEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadImageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadImageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false with a non-null parent keeps the item detached but takes parent's
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_upload_image_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UploadImageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_upload_image_empty, null, false, component);
  }

  public static UploadImageEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadImageEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when view was not inflated from item_upload_image_empty.
    return (UploadImageEmptyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_upload_image_empty);
  }
}
