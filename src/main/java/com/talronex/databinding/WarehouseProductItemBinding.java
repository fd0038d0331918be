/*
 * Fills a storehouse product row from a WarehouseProductInfo. It loads a card image from the
 * version image URL with the product's game and an error drawable, feeds the card name list to a
 * card name view, and sets five text views from location, price, quantity content, version number
 * and rarity. setProductInfo sets bit 1 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings copies and clears the flags under the lock, then reads every field and rebinds
 * every view when either bit is set. setVariable also accepts a fragment, which is only stored.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;

public class WarehouseProductItemBinding extends ItemMineStorehouseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Null because all eight slots are filled from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All-ones until the constructor's invalidateAll narrows it to bit 4.
   */
  private long dirtyFlags = -1;

  public WarehouseProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setFragment(@Nullable MineStorehouseFragment fragment) {
    this.mFragment = fragment;
  }

  @Override
  public void setProductInfo(@Nullable WarehouseProductInfo productInfo) {
    this.mProductInfo = productInfo;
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
        // Bit 4 marks a full refresh here, and the 0x5 mask in executeBindings includes it.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String productInfoCardVersionNumber = null;
    java.util.List<com.talronex.model.CardName> productInfoCardNamesCardNameFinalProductInfoCardNames = null;
    java.lang.String productInfoCardVersionImageUrl = null;
    java.lang.String productInfoQuantityContent = null;
    java.lang.CharSequence productInfoCardPrice = null;
    java.lang.String productInfoLocation = null;
    com.talronex.model.Game productInfoGame = null;
    java.lang.String productInfoCardVersionRarity = null;
    com.talronex.model.WarehouseProductInfo productInfo = this.mProductInfo;

    // All eight reads happen together, so any product change rewrites every view; a null
    // productInfo leaves them all null and clears the row.
    if ((dirtyFlags & 0x5l) != 0) {

        if (productInfo != null) {
            // read productInfo.cardVersionNumber
            productInfoCardVersionNumber = productInfo.getCardVersionNumber();
            // read productInfo.cardNames
            productInfoCardNamesCardNameFinalProductInfoCardNames = productInfo.getCardNames();
            // read productInfo.cardVersionImageUrl
            productInfoCardVersionImageUrl = productInfo.getCardVersionImageUrl();
            // read productInfo.quantityContent
            productInfoQuantityContent = productInfo.getQuantityContent();
            // read productInfo.cardPrice
            productInfoCardPrice = productInfo.getCardPrice();
            // read productInfo.location
            productInfoLocation = productInfo.getLocation();
            // read productInfo.game
            productInfoGame = productInfo.getGame();
            // read productInfo.cardVersionRarity
            productInfoCardVersionRarity = productInfo.getCardVersionRarity();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5l) != 0) {

        // The error drawable is loaded from resources on each pass and passed to bindCardImage
        // together with the game; the other parameters are passed as null.
        com.talronex.binding.CardImageBindingAdapter.bindCardImage(this.cardImage, productInfoCardVersionImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), productInfoGame, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, productInfoLocation);
        // getCardPrice returns a CharSequence rather than a String, and it is passed to setText
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, productInfoCardPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productInfoQuantityContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyText, productInfoCardVersionNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageText, productInfoCardVersionRarity);
        // The list is null when productInfo is null; the last argument is always passed as null.
        com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, productInfoCardNamesCardNameFinalProductInfoCardNames, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 routes to setProductInfo and id 8 to setFragment; any other returns false.
    if (12 == variableId) {
      this.setProductInfo((com.talronex.model.WarehouseProductInfo) variable);
    }
    else if (8 == variableId) {
      this.setFragment((com.talronex.ui.page.entrepot.MineStorehouseFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private WarehouseProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven views are passed to the superclass in the order of its constructor parameters; only
    // the root is kept as a private field here.
    super(bindingComponent, root, 0
        , (com.talronex.ui.widget.CardImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.talronex.ui.widget.CopyTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.talronex.ui.widget.CardNameView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardImage.setTag(null);
    this.codeText.setTag(null);
    this.quantityText.setTag(null);
    this.priceText.setTag(null);
    this.copyText.setTag(null);
    this.languageText.setTag(null);
    this.cardName.setTag(null);
    this.setRootTag(root);
    // Schedules the first full bind once every view's tag is cleared.
    invalidateAll();
  }


}
