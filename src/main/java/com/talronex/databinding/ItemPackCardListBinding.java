/*
 * Binds the item_pack_card_list layout, with its card image, score, name, set and price views, to
 * three variables: a PackCardListAdapter, a CardVersionInfo and an AuctionItemViewModel. The
 * caller obtains an instance from an inflate or bind overload. It then sets each variable through
 * its abstract setter, which a concrete subclass implements, and the three are independent, so any
 * of them may stay null. The getters return the m-prefixed fields directly. Each inflate and bind
 * overload ends at the ViewDataBinding helpers with the item_pack_card_list layout id.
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
import com.talronex.adapter.PackCardListAdapter;
import com.talronex.model.CardVersionInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.ScoreView;
import app.image.AuctionItemViewModel;

public abstract class ItemPackCardListBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final TextView setText;

  @Bindable
  public PackCardListAdapter mAdapter;

  @Bindable
  public CardVersionInfo mCardVersion;

  /**
   * A third bound variable next to the adapter and the card version; the constructor does not set
   * it, so it is null until assigned.
   */
  @Bindable
  public AuctionItemViewModel mViewModel;

  /**
   * Views are passed as image, score, name, set and price, not in field order, and stored by name;
   * nameText, setText and priceText are all TextViews, so their arguments must not be swapped.
   */
  public ItemPackCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, ScoreView score, TextView nameText, TextView setText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.score = score;
    this.nameText = nameText;
    this.setText = setText;
    this.priceText = priceText;
  }

  public abstract void setAdapter(@Nullable PackCardListAdapter adapter);

  public abstract void setCardVersion(@Nullable CardVersionInfo cardVersion);

  public abstract void setViewModel(@Nullable AuctionItemViewModel viewModel);

  @Nullable
  public CardVersionInfo getCardVersion() {
    return mCardVersion;
  }

  @Nullable
  public AuctionItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PackCardListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemPackCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null when no default
    // component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackCardListBinding>inflateInternal(inflater, R.layout.item_pack_card_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPackCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view with unresolved layout params; the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemPackCardListBinding>inflateInternal(inflater, R.layout.item_pack_card_list, null, false, component);
  }

  public static ItemPackCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pack_card_list layout for the cast to succeed.
    return (ItemPackCardListBinding)bind(component, view, R.layout.item_pack_card_list);
  }
}
