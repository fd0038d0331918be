/*
 * Binds the item_upload_image layout, whose single exposed widget is an ImageView, to an
 * UploadImage and the UploadImageAdapter that shows it. The caller creates the binding through an
 * inflate or bind overload and sets both values with the abstract setters, which a concrete
 * subclass implements. getUploadImage and getAdapter return the stored fields. Every factory path
 * ends at ViewDataBinding with the item_upload_image layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.UploadImageAdapter;
import com.talronex.model.UploadImage;

public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public UploadImageAdapter mAdapter;

  /**
   * Left null by the constructor, so getUploadImage returns null until a value is assigned.
   */
  @Bindable
  public UploadImage mUploadImage;

  /**
   * Besides the base arguments, it takes only the ImageView and stores it in imageView.
   */
  public ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setAdapter(@Nullable UploadImageAdapter adapter);

  public abstract void setUploadImage(@Nullable UploadImage uploadImage);

  @Nullable
  public UploadImage getUploadImage() {
    return mUploadImage;
  }

  @Nullable
  public UploadImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; pass the list parent with attachToRoot false so that
    // the row's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, null, false, component);
  }

  public static ItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_upload_image layout.
    return (ItemUploadImageBinding)bind(component, view, R.layout.item_upload_image);
  }
}
