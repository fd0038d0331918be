/*
 * Wraps the item_nearby_store layout for one store entry. It keeps ten final view references,
 * namely text fields, images, a rank image and a labels view, along with two bindable values: the
 * BrickStoreInfo and the NearbyStoreAdapter. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the binding returned for an
 * existing view. The views are fixed at construction, while the store and adapter are replaced
 * only through the abstract setters and read back through plain getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.talronex.R;
import com.talronex.adapter.NearbyStoreAdapter;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.widget.RankImageView;
import com.vector.network.image.NImageView;

public abstract class ItemNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView subtitle;

  /**
   * The store and the adapter are independent fields. Setting one leaves the other as it was, so a
   * recycled row keeps the adapter it already had.
   */
  @Bindable
  public BrickStoreInfo mStore;

  @Bindable
  public NearbyStoreAdapter mAdapter;

  public ItemNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, NImageView image, TextView distance, TextView address, TextView hours,
      ImageView badgeIcon, TextView rating, RankImageView rankImage, LabelsView labels,
      TextView subtitle) {
    // The view arguments are stored in declaration order and never reassigned. A binding built for
    // one inflated row stays tied to that row's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.image = image;
    this.distance = distance;
    this.address = address;
    this.hours = hours;
    this.badgeIcon = badgeIcon;
    this.rating = rating;
    this.rankImage = rankImage;
    this.labels = labels;
    this.subtitle = subtitle;
  }

  /**
   * Null clears the store reference, and getStore then returns null. How the views react is up to
   * the concrete binding.
   */
  public abstract void setStore(@Nullable BrickStoreInfo store);

  public abstract void setAdapter(@Nullable NearbyStoreAdapter adapter);

  @Nullable
  public BrickStoreInfo getStore() {
    // This is a direct field read with no fallback; callers receive exactly what was last stored,
    // including null.
    return mStore;
  }

  @Nullable
  public NearbyStoreAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is supplied here, and the chain ends in inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView, pass the parent as root with false, so the row gets proper layout
    // parameters without being added to the parent early.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads converge here on R.layout.item_nearby_store.
    return ViewDataBinding.<ItemNearbyStoreBinding>inflateInternal(inflater, R.layout.item_nearby_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyStoreBinding>inflateInternal(inflater, R.layout.item_nearby_store, null, false, component);
  }

  public static ItemNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding must be an ItemNearbyStoreBinding, or the cast throws
    // ClassCastException.
    return (ItemNearbyStoreBinding)bind(component, view, R.layout.item_nearby_store);
  }
}
