/*
 * Holds an NImageView for the photo and the bound AlbumPhoto and AlbumPhotoAdapter3 for the
 * item_album_select layout. Inflating creates the view and binding together, and bind wraps an
 * existing view. The short overloads supply DataBindingUtil's default component before calling the
 * deprecated forms that take one. The constructor stores the image view once. setPhoto and
 * setAdapter are implemented by a concrete subclass, and their getters read the stored fields.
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
import com.talronex.adapter.AlbumPhotoAdapter3;
import com.talronex.model.AlbumPhoto;
import com.vector.network.image.NImageView;

public abstract class ItemAlbumSelectBinding extends ViewDataBinding {
  /**
   * Final and non-null after construction, so it refers to the same NImageView for the binding's
   * whole life.
   */
  @NonNull
  public final NImageView photoImage;

  /**
   * Public and writable, so a direct assignment bypasses setPhoto and nothing that setter does in
   * the subclass runs.
   */
  @Bindable
  public AlbumPhoto mPhoto;

  @Bindable
  public AlbumPhotoAdapter3 mAdapter;

  public ItemAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  public abstract void setPhoto(@Nullable AlbumPhoto photo);

  @Nullable
  public AlbumPhoto getPhoto() {
    return mPhoto;
  }

  public abstract void setAdapter(@Nullable AlbumPhotoAdapter3 adapter);

  @Nullable
  public AlbumPhotoAdapter3 getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false it stays detached and
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_album_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_album_select, null, false, component);
  }

  public static ItemAlbumSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumSelectBinding)ViewDataBinding.bind(component, view, R.layout.item_album_select);
  }
}
