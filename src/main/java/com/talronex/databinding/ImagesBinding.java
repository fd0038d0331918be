/*
 * Binds item_images to a String text and an AlbumPhotoAdapter. No view references are kept, so
 * getRoot() is the only handle on the inflated layout. The abstract setters fill the @Bindable
 * fields that the getters return. Every factory method ends in ViewDataBinding with item_images as
 * the layout, and the default DataBindingComponent is used unless one is passed in.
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
import com.talronex.adapter.AlbumPhotoAdapter;

public abstract class ImagesBinding extends ViewDataBinding {
  /**
   * Null until setText runs, and getText() returns the last value passed in, including null.
   */
  @Bindable
  public String mText;

  @Bindable
  public AlbumPhotoAdapter mImagesAdapter;

  public ImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImagesAdapter(@Nullable AlbumPhotoAdapter imagesAdapter);

  @Nullable
  public AlbumPhotoAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesBinding>inflateInternal(inflater, R.layout.item_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are not turned into layout
    // params until the caller adds the view somewhere.
    return ViewDataBinding.<ImagesBinding>inflateInternal(inflater, R.layout.item_images, null, false, component);
  }

  public static ImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagesBinding)bind(component, view, R.layout.item_images);
  }
}
