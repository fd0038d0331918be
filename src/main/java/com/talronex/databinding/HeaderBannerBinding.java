/*
 * Typed binding for the view_header_banner layout. It exposes ten of its views, among them an
 * NImageView, a StarRatingBar and five TextViews, together with two bindable variables: a
 * ShopViewModel and a ShopFragment. Each variable has its own abstract setter and a getter that
 * returns the field, so a caller sets them separately. The inflate overloads reduce to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all with
 * view_header_banner.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.ui.widget.StarRatingBar;
import com.talronex.viewmodel.main.shop.ShopViewModel;
import com.vector.network.image.NImageView;

public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final NImageView bannerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView extraText;

  /**
   * Starts null. setShopViewModel is abstract, so its implementation must assign this field, or
   * getShopViewModel keeps returning null.
   */
  @Bindable
  public ShopViewModel mShopViewModel;

  /**
   * Kept apart from the view model, with its own setter and getter; setting one does not go
   * through the other's accessors.
   */
  @Bindable
  public ShopFragment mShopFragment;

  /**
   * Ten view arguments, stored in the same order below. Swapping two of the same type, such as two
   * of the five TextViews, still compiles but puts each view under the wrong field name.
   */
  public HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView bannerImage, ConstraintLayout rootLayout, ImageView logoImage,
      LinearLayout infoLayout, StarRatingBar ratingBar, TextView nameText, TextView priceText,
      TextView countText, TextView salesText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.salesText = salesText;
    this.extraText = extraText;
  }

  public abstract void setShopViewModel(@Nullable ShopViewModel shopViewModel);

  @Nullable
  public ShopViewModel getShopViewModel() {
    return mShopViewModel;
  }

  public abstract void setShopFragment(@Nullable ShopFragment shopFragment);

  @Nullable
  public ShopFragment getShopFragment() {
    return mShopFragment;
  }

  @NonNull
  public static HeaderBannerBinding inflateHeaderBanner(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and then takes the no-parent path.
    return inflateHeaderBanner(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBannerBinding inflateHeaderBanner(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters. With true, the header is
    // also added to root.
    return inflateHeaderBanner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBannerBinding inflateHeaderBanner(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderBannerBinding inflateHeaderBanner(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is a standalone view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_banner, null, false, component);
  }

  public static HeaderBannerBinding bindHeaderBanner(@NonNull View view) {
    return bindHeaderBanner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBannerBinding bindHeaderBanner(@NonNull View view,
      @Nullable Object component) {
    // view must come from view_header_banner for the cast to succeed.
    return (HeaderBannerBinding)ViewDataBinding.bind(component, view, R.layout.view_header_banner);
  }
}
