/*
 * Holds typed references to every view the item_nearby layout exposes, plus four bindable
 * variables (fragment, dynamicDetail, position, adapter) that the layout's expressions can read.
 * An instance comes from inflate, which builds the views and the binding in one step, or from
 * bind, which wraps a view already inflated from that layout. The view fields are final and filled
 * once by the constructor. The bindable variables start null and change only through the abstract
 * setters, so a getter called before its setter returns null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.NearbyAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.talronex.ui.widget.ExpandableTextViewSimple;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.network.image.NImageView;

public abstract class ItemNearbyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a reference taken from it
   * stays the same object for the life of this binding.
   */
  @NonNull
  public final DynamicBannerView bannerView;

  @NonNull
  public final NImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ExpandableTextViewSimple contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final IconFontTextView iconText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView extraText;

  @Bindable
  public HomeNearbyFragment fragment;

  @Bindable
  public DynamicDetail dynamicDetail;

  /**
   * Boxed Integer rather than int, so it can be null before setPosition runs; unboxing
   * getPosition() at that point throws NullPointerException.
   */
  @Bindable
  public Integer position;

  @Bindable
  public NearbyAdapter adapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding as its count of observed fields; the view
   * arguments are matched to fields by position, so their order must follow the field list.
   */
  public ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicBannerView bannerView, NImageView coverImage, ImageView badgeImage,
      LinearLayout contentLayout, LinearLayout actionLayout, LinearLayout commentLayout,
      LinearLayout shareLayout, NImageView avatarImage, TextView nameText,
      ExpandableTextViewSimple contentText, TextView timeText, TextView likeCountText,
      TextView commentCountText, IconFontTextView iconText, TextView distanceText,
      TextView locationText, TextView tagText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.commentLayout = commentLayout;
    this.shareLayout = shareLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.iconText = iconText;
    this.distanceText = distanceText;
    this.locationText = locationText;
    this.tagText = tagText;
    this.extraText = extraText;
  }

  @Nullable
  public HomeNearbyFragment getFragment() {
    return fragment;
  }

  /**
   * Abstract, so a subclass supplies the body; getFragment reads the field directly and shows
   * whatever that body last stored there.
   */
  public abstract void setFragment(@Nullable HomeNearbyFragment fragment);

  @Nullable
  public DynamicDetail getDynamicDetail() {
    return dynamicDetail;
  }

  public abstract void setDynamicDetail(@Nullable DynamicDetail dynamicDetail);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public NearbyAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable NearbyAdapter adapter);

  /**
   * Goes through the two-argument overload, which passes a null parent and attachToParent false,
   * so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets LayoutInflater resolve the root's layout parameters against it, while
   * attachToParent false leaves adding the view to the caller, as a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_nearby under the given parent and returns the binding already
    // typed as ItemNearbyBinding.
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, com.talronex.R.layout.item_nearby, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, com.talronex.R.layout.item_nearby, null, false, component);
  }

  /**
   * The view should be the root inflated from item_nearby, because the two-argument form casts
   * whatever binding is found for that layout to ItemNearbyBinding.
   */
  public static ItemNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyBinding)bind(component, view, com.talronex.R.layout.item_nearby);
  }
}
