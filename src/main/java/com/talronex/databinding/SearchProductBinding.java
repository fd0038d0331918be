/*
 * Wraps the item_search_product layout for one search result, holding final references to its
 * CardNameView, CardImageView, ScoreView and several TextViews, plus two bindable values: a
 * ProductCardState and the Product itself. Callers obtain it through the inflate or bind
 * factories, which pass R.layout.item_search_product and a binding component to ViewDataBinding.
 * Data then arrives through setProductFilter and setProduct, implemented in a concrete subclass.
 * Unlike the other item bindings in this package, it holds no adapter reference.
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
import com.talronex.model.Product;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.ScoreView;

import search.ProductCardState;

public abstract class SearchProductBinding extends ViewDataBinding {
  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView numberText;

  /**
   * Typed ProductCardState; getProductFilter and setProductFilter are its accessors.
   */
  @Bindable
  public ProductCardState mProductFilter;

  @Bindable
  public Product mProduct;

  /**
   * Nine widget arguments are stored into same-named final fields after the base constructor runs;
   * note that setText is a field holding a TextView, not a call to TextView.setText.
   */
  public SearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardNameView cardName, CardImageView cardImage, TextView nameText, TextView priceText,
      TextView setText, TextView typeText, ScoreView score, TextView levelText,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.setText = setText;
    this.typeText = typeText;
    this.score = score;
    this.levelText = levelText;
    this.numberText = numberText;
  }

  @Nullable
  public ProductCardState getProductFilter() {
    return mProductFilter;
  }

  public abstract void setProductFilter(@Nullable ProductCardState productFilter);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable Product product);

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the resulting root view is added to root only when attachToRoot
    // is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }

  public static SearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchProductBinding)bind(component, view, R.layout.item_search_product);
  }
}
