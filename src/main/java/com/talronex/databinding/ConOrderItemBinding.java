/*
 * Binds one ApplyForItem row in a ConstraintLayout: a card image with an error placeholder, five
 * TextViews and a CardNameView. The seven child views are cast and handed to the superclass
 * constructor, which exposes them as image, titleText and the other fields; the root view is kept
 * here. setApplyForItem sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings acts only when one of these is present (mask 0x5) and then refreshes every view
 * from the item at once. setActivity only stores the activity reference.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.ApplyForItem;
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity;

public class ConOrderItemBinding extends ItemConOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 keeps bindings pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public ConOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven child views at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are cast to their view types and passed in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.talronex.ui.widget.CardNameView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inherited child views have their tags cleared too, after the superclass has stored
        // them.
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.cardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setActivity(@Nullable ConOrderDetailsActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.activity = Activity;
    }
    @Override
    public void setApplyForItem(@Nullable ApplyForItem ApplyForItem) {
        this.applyForItem = ApplyForItem;
        synchronized(this) {
            // Bit 0x1 marks the item; 12 is the id that setVariable uses for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 test, so a full pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so an item set during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyForItemCardVersionNumber = null;
        java.util.List<com.talronex.model.CardName> applyForItemCardNames = null;
        java.lang.String applyForItemCardVersionImageUrl = null;
        java.lang.String applyForItemQuantityContent = null;
        java.lang.CharSequence applyForItemCardPrice = null;
        android.graphics.drawable.Drawable errorImageDrawable = null;
        java.lang.String applyForItemLocation = null;
        java.lang.String applyForItemCardVersionRarity = null;
        com.talronex.model.ApplyForItem applyForItem = this.applyForItem;

        // 0x5 is the item bit or a full rebind; there is no other input to test.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves every value null, so the texts are cleared, the card names
                // get a null list and loadImage receives a null URL.
                if (applyForItem != null) {
                    // read applyForItem.cardVersionNumber
                    applyForItemCardVersionNumber = applyForItem.getCardVersionNumber();
                    // read applyForItem.cardNames
                    applyForItemCardNames = applyForItem.getCardNames();
                    // read applyForItem.cardVersionImageUrl
                    applyForItemCardVersionImageUrl = applyForItem.getCardVersionImageUrl();
                    // read applyForItem.quantityContent
                    applyForItemQuantityContent = applyForItem.getQuantityContent();
                    // read applyForItem.cardPrice
                    applyForItemCardPrice = applyForItem.getCardPrice();
                    // read applyForItem.location
                    applyForItemLocation = applyForItem.getLocation();
                    // read applyForItem.cardVersionRarity
                    applyForItemCardVersionRarity = applyForItem.getCardVersionRarity();
                }

            // This repeats the outer test, so the drawable is resolved through AppCompatResources,
            // using the image view's context, on every pass that binds.
            if ((dirtyFlags & 0x5L) != 0) {
                    // error placeholder shown when the card image fails to load
                    errorImageDrawable = ((androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_err_image)));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the URL and the error drawable, the sixth argument, are set; all other options
            // are null.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.image, applyForItemCardVersionImageUrl, null, null, null, null, errorImageDrawable, null, null, null, null, null, null, null, null, null, null);
            // The field names do not match the data: titleText shows the location, countText the
            // version number and totalText the rarity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, applyForItemLocation);
            // cardPrice is a CharSequence rather than a String, so it is handed to setText without
            // conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, applyForItemCardPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, applyForItemQuantityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, applyForItemCardVersionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, applyForItemCardVersionRarity);
            // The final true is passed unchanged to bindCardNameData together with the list.
            com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, applyForItemCardNames, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the item and id 1 the activity; any other id returns false.
        if (12 == variableId) {
            setApplyForItem((com.talronex.model.ApplyForItem) variable);
        }
        else if (1 == variableId) {
            setActivity((com.talronex.ui.page.entrepot.ConOrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
