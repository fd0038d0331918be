/*
 * Binds one album photo item layout. It holds the item's NImageView and its FrameLayout container,
 * plus two bindable variables: the AlbumPhoto shown and the AlbumPhotoAdapter2 the item belongs
 * to. Both setters are abstract and supplied by a concrete subclass, and the getters return the
 * stored fields. For rows inside a parent, the three-argument inflate with attachToRoot false lets
 * the parent supply layout parameters without attaching the view. All overloads resolve to
 * R.layout.item_album_photo.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.AlbumPhotoAdapter2;
import com.talronex.model.AlbumPhoto;
import com.vector.network.image.NImageView;

public abstract class ItemAlbumPhotoBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final FrameLayout container;

  /**
   * Per-item data. When a binding is reused for another item, a new photo must be set, or layout
   * expressions keep showing the previous one.
   */
  @Bindable
  public AlbumPhoto mPhoto;

  @Bindable
  public AlbumPhotoAdapter2 mAdapter;

  /**
   * The two views are stored once in final fields; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  public ItemAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  public abstract void setPhoto(@Nullable AlbumPhoto photo);

  @Nullable
  public AlbumPhoto getPhoto() {
    return mPhoto;
  }

  public abstract void setAdapter(@Nullable AlbumPhotoAdapter2 adapter);

  @Nullable
  public AlbumPhotoAdapter2 getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Root supplies layout parameters and, when attachToRoot is
    // true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_album_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_album_photo, null, false, component);
  }

  public static ItemAlbumPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_album_photo, the layout id given
    // here.
    return (ItemAlbumPhotoBinding) ViewDataBinding.bind(component, view, R.layout.item_album_photo);
  }
}
