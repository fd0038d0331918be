/*
 * Fills a warehouse product row from one product object. The row shows a card image with a
 * fallback error drawable, plus location, price, quantity, version number, rarity and the list of
 * card names. setProduct sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings clears the bits under the lock and rewrites every view when either bit is set.
 * The fragment variable is stored but takes no part in this cycle.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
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

import com.talronex.R;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.model.CardName;
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.SearchChildCheckFragment;
import com.talronex.ui.widget.CardNameView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

import java.util.List;

public class WarehouseProductItemBinding2 extends ItemSearchChildCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final ConstraintLayout root;
    /**
     * -1 until the constructor's invalidateAll sets 4.
     */
    private long dirtyFlags = -1L;

    public WarehouseProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntArray));
    }

    /**
     * Only stores the fragment. It sets no dirty bit, sends no property change and requests no
     * rebind, and executeBindings never reads it.
     */
    @Override
    public void setFragment(@Nullable SearchChildCheckFragment searchChildCheckFragment) {
        this.mFragment = searchChildCheckFragment;
    }

    @Override
    public void setProduct(@Nullable WarehouseProductInfo warehouseProductInfo) {
        this.mProduct = warehouseProductInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WarehouseProductInfo product = this.mProduct;
        String location = null;
        // Mask 5 covers a new product and a full invalidate. If the mask is clear or the product
        // is null, the values stay null. Views are written only when the mask is set.
        long changed = dirty & 5L;
        String quantityContent;
        CharSequence cardPrice;
        String cardVersionImageUrl;
        List<CardName> cardNames;
        String cardVersionRarity;
        String cardVersionNumber;
        if (changed != 0L && product != null) {
            cardVersionNumber = product.getCardVersionNumber();
            cardNames = product.getCardNames();
            cardVersionImageUrl = product.getCardVersionImageUrl();
            quantityContent = product.getQuantityContent();
            cardPrice = product.getCardPrice();
            location = product.getLocation();
            cardVersionRarity = product.getCardVersionRarity();
        } else {
            cardVersionNumber = null;
            cardVersionRarity = null;
            cardNames = null;
            quantityContent = null;
            cardPrice = null;
            cardVersionImageUrl = null;
        }
        if (changed != 0L) {
            NImageView imageView = this.image;
            // The bg_err_image drawable is resolved from the image view's context on each pass and
            // handed to the image loader along with the URL.
            Drawable errorDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image);
            ImageBindingAdapter.loadImage(imageView, cardVersionImageUrl, null, null, null, null, errorDrawable, null,
                    null, null, null, null, null, null, null, null, null);
            // Values reach the views through the base-class wiring: location into nameText,
            // quantity into conditionText, version number into countText and rarity into
            // languageText.
            TextViewBindingAdapter.setText(this.nameText, location);
            TextViewBindingAdapter.setText(this.priceText, cardPrice);
            TextViewBindingAdapter.setText(this.conditionText, quantityContent);
            TextViewBindingAdapter.setText(this.countText, cardVersionNumber);
            TextViewBindingAdapter.setText(this.languageText, cardVersionRarity);
            // Card names are bound with a TRUE flag. A null product passes a null list.
            CardNameViewBinding.bindCardNameData(this.cardName, cardNames, Boolean.TRUE);
        }
    }

    /**
     * Id 12 sets the product and id 8 the fragment. Other ids return false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        int matchedId = 12;
        if (matchedId == variableId) {
            object = (WarehouseProductInfo)object;
            this.setProduct((WarehouseProductInfo)object);
        } else {
            matchedId = 8;
            if (matchedId == variableId) {
                object = (SearchChildCheckFragment)object;
                this.setFragment((SearchChildCheckFragment)object);
            } else {
                matchedId = 0;
            }
        }
        return matchedId != 0;
    }

    /**
     * Index 0 of bindings is the root layout, held here. Indexes 1 to 7 go to the base class in
     * its constructor order. The tags are then cleared, and invalidateAll schedules the first full
     * pass.
     */
    private WarehouseProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (CardNameView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.conditionText.setTag(null);
        this.countText.setTag(null);
        this.languageText.setTag(null);
        this.cardName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
