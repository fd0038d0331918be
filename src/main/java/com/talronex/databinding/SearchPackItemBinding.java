/*
 * Binds the item_search_pack layout to one Product variable. It exposes the name, price, count and
 * rating texts, an image, a badge, a ScoreView and two dividers as final fields. A caller inflates
 * or binds, then sets the product through setProduct, which the concrete subclass implements.
 * getProduct returns the stored field, which is null until that setter runs.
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

import com.talronex.R;
import com.talronex.model.Product;
import com.talronex.ui.widget.ScoreView;
import com.vector.network.image.NImageView;

public abstract class SearchPackItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setProduct, so this class never changes it itself.
   */
  @Bindable
  public Product mProduct;

  /**
   * nameText, priceText, countText and ratingText are all plain TextView fields, so their roles
   * are fixed only by constructor position.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratingText;

  /**
   * badge is a plain ImageView, while image is an NImageView. The two are distinct types and keep
   * separate APIs.
   */
  @NonNull
  public final ImageView badge;

  /**
   * Typed as the project's ScoreView, so that widget's own methods are reachable without a cast.
   */
  @NonNull
  public final ScoreView score;

  /**
   * topDivider and bottomDivider are plain View fields. A caller can toggle their visibility, for
   * example to hide the top divider on the first row.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public SearchPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, NImageView image, TextView priceText, TextView countText,
      TextView ratingText, ImageView badge, ScoreView score, View topDivider, View bottomDivider) {
    // The views are stored by parameter position. The four TextViews and two Views share types, so
    // swapping two of them in the subclass's call compiles but crosses their fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.image = image;
    this.priceText = priceText;
    this.countText = countText;
    this.ratingText = ratingText;
    this.badge = badge;
    this.score = score;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * This setter is abstract and accepts null, which is passed to the subclass's implementation as
   * is.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static SearchPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as given, even when null. With a null root, attachToRoot is ignored
    // and the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_pack, null, false, component);
  }

  public static SearchPackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_pack inflation, because the binding is built for
    // that layout id before the cast.
    return (SearchPackItemBinding) ViewDataBinding.bind(component, view, R.layout.item_search_pack);
  }
}
