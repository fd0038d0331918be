/*
 * Binds an album list item layout: a title TextView, a subtitle TextView and a cover NImageView,
 * plus an Album variable and a PhotoAdapter variable. Callers inflate it through inflate, which
 * ends in ViewDataBinding.inflateInternal with R.layout.item_album, or wrap an existing item view
 * with bind. They then store each row's values through setAlbum and setAdapter, which concrete
 * subclasses implement.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.PhotoAdapter;
import com.talronex.model.Album;
import com.vector.network.image.NImageView;

abstract public class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NImageView coverImage;

  /**
   * Per-row data. It is null until setAlbum or a direct assignment stores a value.
   */
  @Bindable
  public Album album;

  /**
   * Held alongside the album; getAdapter returns the field as is.
   */
  @Bindable
  public PhotoAdapter adapter;

  /**
   * titleText and subtitleText share a type, so their argument order matters; a swap goes
   * unnoticed.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, NImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return album;
  }

  public abstract void setAdapter(@Nullable PhotoAdapter adapter);

  @Nullable
  public PhotoAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root right away. false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from item_album and casts it to this type.
    return (ItemAlbumBinding)ViewDataBinding.bind(component, view, R.layout.item_album);
  }
}
