/*
 * Binds one returnable card row from a ReturnCardInfo. Its checked state, image URL, names,
 * location, quantity, version number, rarity and status text go to a checkbox, an image view and
 * several text views. Its fail type decides whether the status icon shows. setCardInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads the card once, works out the icon visibility, then writes every view in one
 * block.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.ReturnCardInfo;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.adapter.ImageBindingAdapter;

public class ReturnCardItemBinding extends ItemApplyForReturnPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: cardInfo, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * There are eleven slots: the root is at 0 and statusIcon at 9, while the other nine go to the
     * superclass constructor.
     */
    public ReturnCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable ApplyForReturnActivity value) {
        this.mActivity = value;
    }

    @Override
    public void setCardInfo(@Nullable ReturnCardInfo value) {
        this.mCardInfo = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 12 matches the id that setVariable routes here, and requestRebind schedules
        // executeBindings for later.
        this.notifyPropertyChanged(12);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setCardInfo bit for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReturnCardInfo cardInfo = this.mCardInfo;
        String cardInfoMCardVersionRarity = null;
        String cardInfoMLocation = null;
        String cardInfoMCardVersionImgUrl = null;
        boolean cardInfoIsChecked = false;
        int cardInfoFailTypeIsNull = 0;
        String cardInfoMCardVersionNumber = null;
        String cardInfoNameScs = null;
        String cardInfoErrorMsg = null;
        String cardInfoMCardNameScs = null;
        String cardInfoStatusCard = null;
        String cardInfoMQuantity = null;
        boolean cardInfoFailTypeIsEmpty;
        int statusIconVisibility = 0;

        // 0x5 is the cardInfo bit plus the invalidate bit, the only two bits this binding uses as
        // inputs.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (cardInfo != null) {
                cardInfoMCardVersionNumber = cardInfo.getCardVersionNumber();

                cardInfoMCardVersionImgUrl = cardInfo.getCardVersionImageUrl();

                cardInfoNameScs = cardInfo.getCardName();

                // The fail type is not shown as text. It only feeds the status icon visibility
                // below.
                cardInfoErrorMsg = cardInfo.getFailType();

                cardInfoMCardNameScs = cardInfo.getCardNameOrigin();

                cardInfoMQuantity = cardInfo.getQuantityContent();

                cardInfoStatusCard = cardInfo.statusCard();

                cardInfoMLocation = cardInfo.getLocation();

                cardInfoIsChecked = cardInfo.isChecked();

                cardInfoMCardVersionRarity = cardInfo.getCardVersionRarity();
            }
            // string == null
            cardInfoFailTypeIsNull = (cardInfoErrorMsg == null) ? 1 : 0;
            // The null check is recorded as a bit: 0x10 when the fail type is null, 0x8 otherwise.
            // The 0x8 bit gates the isEmpty call just below, so that call is never made on null.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (cardInfoFailTypeIsNull != 0) ? 0x10L : 0x8L;
            }
        }
        // Example: a fail type of "" gives null flag 0, bit 0x8, isEmpty true, so the icon is
        // GONE. A fail type of "x" gives false, so the icon is VISIBLE. A null cardInfo leaves the
        // fail type null, so the icon is GONE.
        cardInfoFailTypeIsEmpty = (dirtyFlags & 0x8L) != 0 && cardInfoErrorMsg != null ? cardInfoErrorMsg.isEmpty() : false;
        // the status icon is hidden when the fail type is null or empty
        if ((dirtyFlags & 0x5L) != 0) {
            if (cardInfoFailTypeIsNull != 0) {
                cardInfoFailTypeIsEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cardInfoFailTypeIsEmpty ? 0x40L : 0x20L;
            }

            statusIconVisibility = cardInfoFailTypeIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CompoundViewAdapters.setChecked(this.checkBox, cardInfoIsChecked);
            this.statusIcon.setVisibility(statusIconVisibility);
            // The bg_err_image drawable is resolved from cardImage's context on each pass and
            // passed with the image URL. The other optional arguments are null and the flag is
            // false.
            ImageBindingAdapter.loadImage(this.cardImage, cardInfoMCardVersionImgUrl, null, null, null, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, false, null, null, null);
            TextViewBindingAdapter.setText(this.cardSetText, cardInfoMLocation);
            // Values go where the code maps them: cardPriceText gets statusCard(), cardNumberText
            // the original card name, cardConditionText the version number and cardSetText the
            // location.
            TextViewBindingAdapter.setText(this.cardPriceText, cardInfoStatusCard);
            TextViewBindingAdapter.setText(this.cardNumberText, cardInfoMCardNameScs);
            TextViewBindingAdapter.setText(this.cardQuantityText, cardInfoMQuantity);
            TextViewBindingAdapter.setText(this.cardConditionText, cardInfoMCardVersionNumber);
            TextViewBindingAdapter.setText(this.cardRarityText, cardInfoMCardVersionRarity);
            TextViewBindingAdapter.setText(this.cardNameText, cardInfoNameScs);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 sets the card info and id 1 the activity. Any other id returns false.
        if (12 == variableId) {
            setCardInfo((ReturnCardInfo) variable);
        } else if (1 == variableId) {
            setActivity((ApplyForReturnActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to the superclass, no change is ever routed here, so the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    private ReturnCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 1 to 8 and 10 hold the checkbox, the image view and seven text views, passed in
        // the order the superclass constructor declares them.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (com.vector.network.image.NImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]);

        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[9];
        this.statusIcon.setTag(null);
        this.cardImage.setTag(null);
        this.cardSetText.setTag(null);
        this.cardPriceText.setTag(null);
        this.cardNumberText.setTag(null);
        this.cardQuantityText.setTag(null);
        this.cardConditionText.setTag(null);
        this.cardRarityText.setTag(null);
        this.cardNameText.setTag(null);
        this.setRootTag(root);
        // Setting the flags to 0x4, which mask 0x5 covers, makes the first pass read the card
        // (null until setCardInfo) and write every view.
        this.invalidateAll();
    }
}
