/*
 * Binds the item_preview_video layout, exposing its NImageView, play icon ImageView and VideoView
 * as final fields. It holds an AlbumPhoto and a PhotoPreviewAdapter handler as bindable variables.
 * The concrete subclass passes the three views into the constructor and implements setPhoto and
 * setPhotoHandler, while the getters return the stored fields. Instances come from the static
 * inflate and bind methods, which all use the same layout id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.PhotoPreviewAdapter;
import com.talronex.model.AlbumPhoto;
import com.vector.network.image.NImageView;

public abstract class PreviewVideoItemBinding extends ViewDataBinding {
  /**
   * Null until setPhotoHandler runs, because only the subclass's setter assigns it.
   */
  @Bindable
  public PhotoPreviewAdapter mPhotoHandler;

  @Bindable
  public AlbumPhoto mPhoto;

  /**
   * image, playIcon and video are the same three views the layout holds. The image and the
   * VideoView are separate views, so a caller can switch between them independently.
   */
  @NonNull
  public final NImageView image;

  @NonNull
  public final ImageView playIcon;

  /**
   * Typed as the platform VideoView, so playback calls such as start or stopPlayback go straight
   * through this field.
   */
  @NonNull
  public final VideoView video;

  public PreviewVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, ImageView playIcon, VideoView video) {
    // image and playIcon are assigned by position from different types, NImageView and ImageView.
    // Keeping the subclass's argument order matters anyway, because a reordering between
    // compatible types would compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playIcon = playIcon;
    this.video = video;
  }

  /**
   * This setter and setPhoto are abstract, so mPhotoHandler and mPhoto change only through the
   * subclass implementations.
   */
  public abstract void setPhotoHandler(@Nullable PhotoPreviewAdapter photoHandler);

  @Nullable
  public PhotoPreviewAdapter getPhotoHandler() {
    return mPhotoHandler;
  }

  public abstract void setPhoto(@Nullable AlbumPhoto photo);

  @Nullable
  public AlbumPhoto getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static PreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains with the default component and inflates without a parent, so the caller attaches the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and null is not replaced with the default here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_video, null, false, component);
  }

  public static PreviewVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_preview_video inflation, because the binding is built
    // for that layout id and then cast.
    return (PreviewVideoItemBinding) ViewDataBinding.bind(component, view, R.layout.item_preview_video);
  }
}
