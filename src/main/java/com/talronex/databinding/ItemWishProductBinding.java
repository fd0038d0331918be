/*
 * Binds the item_wish_product layout for one product in a wish list. It keeps six final view
 * references, including a card name view and a card image view, and two bindable values: the
 * Product and the WishListAdapter. Instances are created by the inflate overloads through
 * ViewDataBinding.inflateInternal with this layout id, or attached to an existing view by bind.
 * The view references never change, while the product and adapter are swapped through the abstract
 * setters and read back as stored.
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
import com.talronex.adapter.WishListAdapter;
import com.talronex.model.Product;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

public abstract class ItemWishProductBinding extends ViewDataBinding {
  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Typed as the general Product model. Any value can be stored, including null, and getProduct
   * hands it back unchanged.
   */
  @Bindable
  public Product mProduct;

  @Bindable
  public WishListAdapter mAdapter;

  public ItemWishProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardNameView cardName, CardImageView cardImage, TextView price, TextView count,
      TextView label, TextView title) {
    // The six views are assigned once after the superclass is set up, and being final, they cannot
    // be repointed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardImage = cardImage;
    this.price = price;
    this.count = count;
    this.label = label;
    this.title = title;
  }

  /**
   * When the adapter rebinds a recycled row, this is where the new product goes in. A null value
   * leaves getProduct returning null.
   */
  public abstract void setProduct(@Nullable Product product);

  public abstract void setAdapter(@Nullable WishListAdapter adapter);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @Nullable
  public WishListAdapter getAdapter() {
    // Returns whichever adapter was last stored, so a row can reach its list through the binding.
    return mAdapter;
  }

  @NonNull
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Starts from the default component; the final call uses a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with false to get proper layout parameters without attaching
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point tying the wish product layout to this binding type.
    return ViewDataBinding.<ItemWishProductBinding>inflateInternal(inflater, R.layout.item_wish_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWishProductBinding>inflateInternal(inflater, R.layout.item_wish_product, null, false, component);
  }

  public static ItemWishProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is an ItemWishProductBinding; otherwise it throws
    // ClassCastException.
    return (ItemWishProductBinding)bind(component, view, R.layout.item_wish_product);
  }
}
