/*
 * Binds one sold-product row from a single SoldProductInfo variable. It fills a card image, a
 * card-name view and five text views. setSoldProduct marks bit 0x1 and invalidateAll marks 0x2,
 * and either bit makes executeBindings reread every getter and rewrite every view in one pass. A
 * null product passes nulls everywhere, which clears the texts.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;

public class SoldProductInfoBindingImpl extends MineStorehouseSoldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SoldProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views, slots 0 to 7: the root layout here and seven views handed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SoldProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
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
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.copyText.setTag(null);
        this.sellerText.setTag(null);
        this.cardName.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either 0x1 or 0x2 satisfies the 0x3 mask, so a full invalidate and a product
                // change do the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSoldProduct(@Nullable com.talronex.model.SoldProductInfo value) {
        this.mSoldProduct = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, matching the id setSoldProduct notifies. Anything else returns
        // false.
        if (12 == variableId) {
            setSoldProduct((com.talronex.model.SoldProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a product set during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soldProductCardVersionNumber = null;
        java.util.List<com.talronex.model.CardName> soldProductCardNames = null;
        java.lang.String soldProductCardVersionImageUrl = null;
        java.lang.String soldProductQuantityContent = null;
        java.lang.CharSequence soldProductCardPrice = null;
        com.talronex.model.SoldProductInfo soldProduct = this.mSoldProduct;
        java.lang.String soldProductLocation = null;
        Game soldProductGame = null;
        java.lang.String soldProductCardVersionRarity = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // All eight values come from the same product instance, so the row never mixes data
            // from two products.
            if (soldProduct != null) {
                // read soldProduct.cardVersionNumber
                soldProductCardVersionNumber = soldProduct.getCardVersionNumber();
                // read soldProduct.cardNames
                soldProductCardNames = soldProduct.getCardNames();
                // read soldProduct.cardVersionImageUrl
                soldProductCardVersionImageUrl = soldProduct.getCardVersionImageUrl();
                // read soldProduct.quantityContent
                soldProductQuantityContent = soldProduct.getQuantityContent();
                // read soldProduct.cardPrice
                soldProductCardPrice = soldProduct.getCardPrice();
                // read soldProduct.location
                soldProductLocation = soldProduct.getLocation();
                // read soldProduct.game
                soldProductGame = soldProduct.getGame();
                // read soldProduct.cardVersionRarity
                soldProductCardVersionRarity = soldProduct.getCardVersionRarity();
            }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                // The card image gets the version image URL and the game, plus an error drawable
                // that is loaded from bg_err_image again on each pass.
                CardImageBindingAdapter.bindCardImage(this.cardImage, soldProductCardVersionImageUrl, null, AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), soldProductGame, null, null, null, null);
                // Each view receives the value passed here: location into priceText, price into
                // countText, quantity content into dateText, version number into copyText and
                // rarity into sellerText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, soldProductLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, soldProductCardPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, soldProductQuantityContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyText, soldProductCardVersionNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, soldProductCardVersionRarity);
                // The card names list goes to the card-name view with a null second argument; a
                // null list is passed through as is.
                com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, soldProductCardNames, null);
            }
    }

}
