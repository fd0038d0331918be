/*
 * Binds the activity_image_preview layout: seven view fields, among them an NImageView, a
 * BezierBannerView, a PhotoViewPager and three TextView labels, plus a single bindable
 * ImagePreviewActivity. No view model variable is declared; the activity is the only thing passed
 * in from outside. Static inflate and bind methods resolve the layout through ViewDataBinding and
 * return the concrete subclass, whose constructor fills the final fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.preview.ImagePreviewActivity;
import com.talronex.ui.widget.imagepreview.wight.BezierBannerView;
import com.talronex.ui.widget.imagepreview.wight.PhotoViewPager;
import com.vector.network.image.NImageView;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final NImageView bannerImage;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * indexLabel, nameLabel and countLabel are all TextViews, so only the constructor argument order
   * keeps them apart.
   */
  @NonNull
  public final TextView indexLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final PhotoViewPager photoPager;

  /**
   * The only bindable variable here; getActivity returns it directly, and it is null until
   * setActivity or a direct write.
   */
  @Bindable
  public ImagePreviewActivity mActivity;

  /**
   * Stores the seven views in parameter order; _localFieldCount goes to ViewDataBinding to size
   * its table of observed fields.
   */
  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView bannerImage, BezierBannerView bezierBannerView, ConstraintLayout controlsLayout,
      TextView indexLabel, TextView nameLabel, TextView countLabel, PhotoViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bezierBannerView = bezierBannerView;
    this.controlsLayout = controlsLayout;
    this.indexLabel = indexLabel;
    this.nameLabel = nameLabel;
    this.countLabel = countLabel;
    this.photoPager = photoPager;
  }

  @Nullable
  public ImagePreviewActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the subclass decides what setting the activity does.
   */
  public abstract void setActivity(@Nullable ImagePreviewActivity activity);

  /**
   * Inflates with no parent and attachToRoot false through the default component.
   */
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps root and attachToRoot; with false, root only supplies layout params.
   */
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads hand activity_image_preview and the given component straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; an existing binding on the view is returned
   * rather than a new one.
   */
  public static ImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws if the binding found for the view belongs to another layout class.
   */
  @Deprecated
  public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
