/*
 * Ties the item_bulk_buying_want_buy layout to code, keeping references to its CardImageView and
 * TextView plus one bindable WantBuyList. Instances come from the static inflate and bind methods,
 * which all end in the library's inflateInternal or bind with this layout id. The list is then
 * pushed in through setWantBuy, whose body lives in a subclass.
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
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public abstract class BulkBuyingWantBuyBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView text;

  /**
   * Read back by getWantBuy; it holds null until setWantBuy or another writer assigns it.
   */
  @Bindable
  public WantBuyList wantBuy;

  public BulkBuyingWantBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.text = text;
  }

  public abstract void setWantBuy(@Nullable WantBuyList wantBuy);

  @Nullable
  public WantBuyList getWantBuy() {
    return wantBuy;
  }

  @NonNull
  public static BulkBuyingWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulkBuyingWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkBuyingWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root; the
    // returned binding is the same in both cases.
    return ViewDataBinding.<BulkBuyingWantBuyBinding>inflateInternal(inflater, R.layout.item_bulk_buying_want_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BulkBuyingWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulkBuyingWantBuyBinding>inflateInternal(inflater, R.layout.item_bulk_buying_want_buy, null, false, component);
  }

  public static BulkBuyingWantBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkBuyingWantBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulkBuyingWantBuyBinding)bind(component, view, R.layout.item_bulk_buying_want_buy);
  }
}
