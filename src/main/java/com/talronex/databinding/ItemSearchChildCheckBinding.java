/*
 * Binds the item_search_child_check layout for one warehouse product row. It keeps seven final
 * view references and two bindable values: the WarehouseProductInfo being shown and the
 * SearchChildCheckFragment. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view already inflated
 * from it. The views are fixed at construction, and the product and fragment change only through
 * the abstract setters, whose values the getters return directly.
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
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.SearchChildCheckFragment;
import com.talronex.ui.widget.CardNameView;
import com.vector.network.image.NImageView;

public abstract class ItemSearchChildCheckBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final CardNameView cardName;

  @Bindable
  public WarehouseProductInfo mProduct;

  /**
   * The fragment is held by strong reference for as long as the binding lives, so a binding kept
   * beyond the fragment's lifetime also keeps the fragment.
   */
  @Bindable
  public SearchChildCheckFragment mFragment;

  public ItemSearchChildCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, TextView nameText, TextView priceText, TextView countText,
      TextView conditionText, TextView languageText, CardNameView cardName) {
    // Seven views are stored one for one after the superclass receives the component, the root and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.conditionText = conditionText;
    this.languageText = languageText;
    this.cardName = cardName;
  }

  /**
   * The product and the fragment are set separately, so their order is the caller's choice. The
   * concrete setter decides how each one reaches the views.
   */
  public abstract void setProduct(@Nullable WarehouseProductInfo product);

  public abstract void setFragment(@Nullable SearchChildCheckFragment fragment);

  @Nullable
  public WarehouseProductInfo getProduct() {
    return mProduct;
  }

  @Nullable
  public SearchChildCheckFragment getFragment() {
    // Returns the stored fragment or null; it is never looked up from the view.
    return mFragment;
  }

  @NonNull
  public static ItemSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and ends in a detached inflate with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately. Passing false with a non-null root only
    // borrows root's layout parameters.
    return ViewDataBinding.<ItemSearchChildCheckBinding>inflateInternal(inflater, R.layout.item_search_child_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchChildCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchChildCheckBinding>inflateInternal(inflater, R.layout.item_search_child_check, null, false, component);
  }

  public static ItemSearchChildCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchChildCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from item_search_child_check; a binding of any other type makes the cast
    // throw ClassCastException.
    return (ItemSearchChildCheckBinding)bind(component, view, R.layout.item_search_child_check);
  }
}
