/*
 * Shows one FailProductInfo as a card image, a CardNameView of card names and seven text fields.
 * Two of those texts are built from string resources, with the order UUID and the received date as
 * format arguments. setFailProduct, also reached through setVariable with id 12, stores the model,
 * sets bit 1 of dirtyFlags and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags under the lock. When either bit is set it reads every property
 * once and writes all nine views in one pass. The views themselves live as fields in the
 * superclass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.FailProductInfo;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

import java.util.List;

public class FailProductInfoBinding extends MineStorehouseFailBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public FailProductInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // mapBindings collects ten views: the root at index 0 and the nine at indexes 1 to 9 that go
    // to the superclass.
    this(component, root, mapBindings(component, root, 10, includedLayouts,viewIds));
  }

  private FailProductInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The views reach the superclass in its parameter order, not index order; for example, index 9
    // is passed before index 6, so each cast must keep its position in this list.
    super(component, root, 0, (CardImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (CopyTextView) bindings[4], (CopyTextView) bindings[8], (TextView) bindings[5], (CardNameView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardImage.setTag(null);
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    this.reasonText.setTag(null);
    this.sellerText.setTag(null);
    this.statusText.setTag(null);
    this.idText.setTag(null);
    this.priceText.setTag(null);
    this.cardName.setTag(null);
    // Tags on all ten views are cleared before the first invalidateAll, so the first pass writes
    // into untagged views.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFailProduct(@Nullable FailProductInfo value) {
    this.failProduct = value;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 2, dropping a pending bit 1; since executeBindings tests
        // mask 3, either bit rebinds all nine views.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setFailProduct((com.talronex.model.FailProductInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are zeroed before any view is touched, so a setFailProduct call during the pass
      // sets bit 1 again and schedules one more pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String failProductCardVersionNumber = null;
    java.lang.String failProductCardVersionImageUrl = null;
    java.lang.String failProductOrderUuid = null;
    FailProductInfo failProduct = this.failProduct;
    List<CardName> failProductCardNames = null;
    java.lang.String failProductQuantityContent = null;
    java.lang.String failProductStatusCard = null;
    java.lang.String failProductLocation = null;
    Game failProductGame = null;
    java.lang.String failProductOrderReceivedDate = null;
    java.lang.String failProductCardVersionRarity = null;
    java.lang.String orderNumText = null;
    java.lang.String orderReceivedDateText = null;

    if ((dirtyFlags & 3) != 0) {



        // Both null checks guard the same object, so for a null failProduct every value stays null
        // while the two resource strings below are still formatted with a null argument.
        if (failProduct != null) {
          // read failProduct.cardVersionNumber
          failProductCardVersionNumber = failProduct.getCardVersionNumber();
          // read failProduct.cardVersionImageUrl
          failProductCardVersionImageUrl = failProduct.getCardVersionImageUrl();
          // read failProduct.orderUuid
          failProductOrderUuid = failProduct.getOrderUuid();
          // read failProduct.cardNames
          failProductCardNames = failProduct.getCardNames();
          // read failProduct.quantityContent
          failProductQuantityContent = failProduct.getQuantityContent();
          // read failProduct.statusCard()
          failProductStatusCard = failProduct.statusCard();
          // read failProduct.location
          failProductLocation = failProduct.getLocation();
          // read failProduct.game
          failProductGame = failProduct.getGame();
        }
        if (failProduct != null) {
          // read failProduct.cardVersionRarity
          failProductCardVersionRarity = failProduct.getCardVersionRarity();
          // read failProduct.orderReceivedDate
          failProductOrderReceivedDate = failProduct.getOrderReceivedDate();
        }
        // idText supplies the Resources for the order number string and dateText for the received
        // date string, and both lookups repeat on every pass with a dirty bit.
        orderNumText = this.idText.getResources().getString(com.talronex.R.string.order_num, failProductOrderUuid);
        orderReceivedDateText = this.dateText.getResources().getString(com.talronex.R.string.order_received_date, failProductOrderReceivedDate);
    }
    if ((dirtyFlags & 3) != 0) {

      // The bg_err_image drawable is fetched from cardImage's context on each pass and passed as
      // the fourth argument, next to the image URL from cardVersionImageUrl and the Game from
      // failProduct.game.
      CardImageBindingAdapter.loadCardImage(this.cardImage, failProductCardVersionImageUrl, null, AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), failProductGame, null, null, null, null);
      TextViewBindingAdapter.setText(this.dateText, orderReceivedDateText);
      // Each text view gets one fixed property: titleText the location, reasonText statusCard(),
      // sellerText quantityContent, statusText cardVersionNumber and priceText cardVersionRarity.
      TextViewBindingAdapter.setText(this.titleText, failProductLocation);
      TextViewBindingAdapter.setText(this.reasonText, failProductStatusCard);
      TextViewBindingAdapter.setText(this.sellerText, failProductQuantityContent);
      TextViewBindingAdapter.setText(this.statusText, failProductCardVersionNumber);
      TextViewBindingAdapter.setText(this.idText, orderNumText);
      TextViewBindingAdapter.setText(this.priceText, failProductCardVersionRarity);
      // The card-name list goes to the CardNameView as a whole; it is null when failProduct is
      // null, and the third argument is always null.
      CardNameViewBinding.bindCardNameData(this.cardName, failProductCardNames, null);
    }
  }
}
