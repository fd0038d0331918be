/*
 * Fills one return-card row from a ReturnCardInfo: a card image, five text views and a card-name
 * view. It also shows a separate marker image only when the item's fail type is a non-empty
 * string. setReturnCardInfo stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x4 for a full refresh. executeBindings copies and clears these bits under
 * the object lock and, when either is present, refreshes every view in one group. Seven views are
 * handed to the base class from the mapped array by index, while the root and the marker image are
 * held here.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.model.ReturnCardInfo;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.talronex.ui.widget.CardNameView;
import com.vector.network.image.NImageView;

public class ReturnCardInfoBinding extends ItemApplyForReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final ImageView mImageView;

    private long mDirtyFlags = -1L;

    public ReturnCardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are collected: indices 1 to 6 and 8 go to the base class, while the root at 0
        // and the plain image at 7 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReturnCardInfoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view found at that index and the base constructor's parameter
        // order, otherwise construction fails with ClassCastException. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0, (NImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (CardNameView) bindings[2] );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[7];
        this.mImageView.setTag(null);
        this.cardImage.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.cardNameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes every 0x5 test in executeBindings, so the first pass fills all views even
            // before an item is set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 takes the item and id 1 the activity; any other id returns false.
        if (12 == variableId) {
            setReturnCardInfo((ReturnCardInfo) variable);
        } else if (1 == variableId) {
            setApplyActivity((ApplyForReturnActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReturnCardInfo(@Nullable ReturnCardInfo returnCardInfo) {
        this.mReturnCardInfo = returnCardInfo;
        synchronized(this) {
            // 0x1 matches the 0x5 mask, so a new item redraws the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setApplyActivity(@Nullable ApplyForReturnActivity applyActivity) {
        this.mApplyActivity = applyActivity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing under the lock keeps an item set mid-pass marked dirty for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.ReturnCardInfo returnCardInfo = this.mReturnCardInfo;
        java.lang.String returnCardInfoGetCardVersionNumber = null;
        java.lang.String returnCardInfoGetCardVersionImageUrl = null;
        boolean returnCardInfoFailTypeEmpty = false;
        java.lang.String returnCardInfoFailType = null;
        java.util.List<com.talronex.model.CardName> returnCardInfoGetCardNames = null;
        int returnCardInfoFailTypeNullOrEmptyViewGONEViewVISIBLE = 0;
        boolean returnCardInfoFailTypeNullOrEmpty = false;
        java.lang.String returnCardInfoGetQuantityContent = null;
        java.lang.String returnCardInfoStatusCard = null;
        boolean returnCardInfoFailTypeNull = false;
        java.lang.String returnCardInfoGetLocation = null;
        java.lang.String returnCardInfoGetCardVersionRarity = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every value stays null: the texts and the url are passed as null,
            // and the marker is hidden because a null fail type counts as empty.
            if (returnCardInfo != null) {
                // read returnCardInfo.cardVersionNumber
                returnCardInfoGetCardVersionNumber = returnCardInfo.getCardVersionNumber();
                // read returnCardInfo.cardVersionImageUrl
                returnCardInfoGetCardVersionImageUrl = returnCardInfo.getCardVersionImageUrl();
                // read returnCardInfo.failType
                returnCardInfoFailType = returnCardInfo.getFailType();
                // read returnCardInfo.cardNames
                returnCardInfoGetCardNames = returnCardInfo.getCardNames();
                // read returnCardInfo.quantityContent
                returnCardInfoGetQuantityContent = returnCardInfo.getQuantityContent();
                // read returnCardInfo.statusCard()
                returnCardInfoStatusCard = returnCardInfo.statusCard();
                // read returnCardInfo.location
                returnCardInfoGetLocation = returnCardInfo.getLocation();
                // read returnCardInfo.cardVersionRarity
                returnCardInfoGetCardVersionRarity = returnCardInfo.getCardVersionRarity();
            }



                // read returnCardInfo.failType == null
                returnCardInfoFailTypeNull = (returnCardInfoFailType) == (null);
            // Records the null test as 0x10 or 0x8 in the local flags; 0x8 then gates the isEmpty
            // call below.
            if((dirtyFlags & 0x5L) != 0) {
                if(returnCardInfoFailTypeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // 0x8 is set only when the fail type is non-null, so isEmpty is never reached on
                // null; this check repeats that guarantee.
                if (returnCardInfoFailType != null) {
                    // read returnCardInfo.failType.isEmpty()
                    returnCardInfoFailTypeEmpty = returnCardInfoFailType.isEmpty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read returnCardInfo.failType == null ? true : returnCardInfo.failType.isEmpty()
                returnCardInfoFailTypeNullOrEmpty = (returnCardInfoFailTypeNull) ? (true) : (returnCardInfoFailTypeEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                if(returnCardInfoFailTypeNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: a null or empty fail type gives GONE, while any non-empty fail type
                // gives VISIBLE for the marker image.
                returnCardInfoFailTypeNullOrEmptyViewGONEViewVISIBLE = (returnCardInfoFailTypeNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Everything below runs as one group, so any item change or full refresh redraws the
            // whole row.
            this.mImageView.setVisibility(returnCardInfoFailTypeNullOrEmptyViewGONEViewVISIBLE);
            com.vector.network.image.NImageView cardImage = this.cardImage;
            // The image url is passed with the bg_err_image drawable and Boolean.FALSE, and every
            // other option is null; a null url is passed as is.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(cardImage, returnCardInfoGetCardVersionImageUrl, null, null, null, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImage.getContext(), com.talronex.R.drawable.bg_err_image), null,
                    null, null, null, null, null, java.lang.Boolean.FALSE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, returnCardInfoGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, returnCardInfoStatusCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, returnCardInfoGetQuantityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, returnCardInfoGetCardVersionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, returnCardInfoGetCardVersionRarity);
            // The card names list goes to the card-name view with TRUE as its flag; the list is
            // null when the item is null.
            com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardNameView, returnCardInfoGetCardNames, java.lang.Boolean.TRUE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): returnCardInfo
        flag 1 (0x2L): applyActivity
        flag 2 (0x4L): null
        flag 3 (0x8L): returnCardInfo.failType == null
        flag 4 (0x10L): returnCardInfo.failType == null
        flag 5 (0x20L): returnCardInfo.failType == null ? true : returnCardInfo.failType.isEmpty()
        flag 6 (0x40L): returnCardInfo.failType == null ? true : returnCardInfo.failType.isEmpty()
    flag mapping end*/
}
