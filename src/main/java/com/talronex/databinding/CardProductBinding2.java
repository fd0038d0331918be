/*
 * Binds a card-listing bottom bar to three inputs: a CardProductNew supplies two price texts, a
 * GameCard supplies the price input's text, and a CardDetailModel supplies the fee text, price
 * styling, a text watcher and an editable LiveData. Each setter sets its own dirty bit and
 * requests a rebind. The LiveData is observed in local slot 0, and a change in its value sets bit
 * 0x1 through onFieldChange. executeBindings swaps the flags to zero under the lock, then reads
 * and writes only the groups whose mask meets those bits, so a change to one input leaves the
 * other views untouched.
 */
package com.talronex.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;

import com.talronex.binding.CardPriceBindingAdapter;
import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;
import com.talronex.ui.page.common.card.CardDetailModel;
import com.talronex.ui.widget.NumberView;
import com.vector.databinding.adapter.ColorBindingAdapter;

public class CardProductBinding2 extends BottomBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 14 hold views looked up by id; slots 0 to 8 are the root and the views that
        // expressions write to, and the 15 passed to mapBindings is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.starPriceTv, 9);
        sViewsWithIds.put(com.talronex.R.id.priceTitleTv, 10);
        sViewsWithIds.put(com.talronex.R.id.yuanTv, 11);
        sViewsWithIds.put(com.talronex.R.id.minPriceTv, 12);
        sViewsWithIds.put(com.talronex.R.id.avgPriceTv, 13);
        sViewsWithIds.put(com.talronex.R.id.descTitleTv, 14);
    }

    public CardProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CardProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which holds the callback's editable LiveData;
        // the order of the casts must match the base class constructor's parameters.
        super(bindingComponent, root, 1,
            (TextView) bindings[13],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (EditText) bindings[8],
            (TextView) bindings[14],
            (TextView) bindings[12],
            (TextView) bindings[3],
            (NumberView) bindings[7],
            (ConstraintLayout) bindings[2],
            (EditText) bindings[1],
            (TextView) bindings[10],
            (TextView) bindings[5],
            (TextView) bindings[9],
            (TextView) bindings[11]
            );
        this.subtitleText.setTag(null);
        this.priceLabel.setTag(null);
        this.feeLabel.setTag(null);
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.totalLabel.setTag(null);
        this.quantityView.setTag(null);
        this.hintLabel.setTag(null);
        this.priceInput.setTag(null);
        this.unitLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the editable value changed, 0x2 a card product, 0x4 a game card, 0x8 a
     * callback and 0x10 a full invalidation; the initial -1 keeps every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout14;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 0x10, which lies in every mask executeBindings tests (0x12, 0x14, 0x18,
            // 0x19), so an invalidation reruns all view updates.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; returning true makes the base class schedule a rebind, while
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCardLoading((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its parameter name, this handles the callback's editable LiveData registered in slot
     * 0; fieldId 0 sets bit 0x1, so only the visibility group is recomputed.
     */
    private boolean onChangeCardLoading(ObservableBoolean2 CardLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable CardDetailModel presenter) {
        this.mCallback = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCardProduct(@Nullable CardProductNew cardProduct) {
        this.mCardProduct = cardProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setGameCard(@Nullable GameCard gameCard) {
        this.mGameCard = gameCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setCardProduct((CardProductNew) variable);
        } else if (18 == variableId) {
            setGameCard((GameCard) variable);
        } else {
            if (9 != variableId) {
                return false;
            }
            setCallback((CardDetailModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardProductNew cardProduct = this.mCardProduct;
        GameCard gameCard = this.mGameCard;
        CardDetailModel callback = this.mCallback;
        String cardProductMin = null;
        String cardProductAvf = null;
        CharSequence gameCardPrice2 = null;
        LiveData callbackEditable = null;
        TextWatcher callbackPriceWatcher = null;
        String callbackGetPriceText1 = null;
        int callbackGetTextSize1 = 0;
        int callbackGetTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE = 0;

        // Example: setCardProduct alone leaves the flags at 0x2; 0x2 & 0x12 is nonzero, so min and
        // avf are read, while 0x2 & 0x14 and 0x2 & 0x19 are zero and no other view is touched.
        if ((dirtyFlags & 0x12L) != 0 && cardProduct != null) {
            // read cardProduct.min
            cardProductMin = cardProduct.getMin();
            // read cardProduct.avf
            cardProductAvf = cardProduct.getAvf();
        }

        if ((dirtyFlags & 0x14L) != 0 && gameCard != null) {
            // read gameCard.price2
            gameCardPrice2 = gameCard.getPrice2();
        }

        long dirtyFlagsAnd25 = dirtyFlags & 0x19L;
        // The editable value must be reread both when the callback changes and when its value
        // fires (bit 0x1); the getters under 0x18 are skipped in the second case because the
        // callback itself has not changed.
        if (dirtyFlagsAnd25 != 0) {

                if ((dirtyFlags & 0x18L) != 0 && callback != null) {
                    // read callback.getTextColor()
                    callbackGetTextColor = callback.getTextColor();
                    // read callback.getPriceText(true)
                    callbackGetPriceText1 = callback.getPriceText(true);
                    // read callback.priceWatcher
                    callbackPriceWatcher = callback.getPriceWatcher();
                    // read callback.getTextSize(true)
                    callbackGetTextSize1 = callback.getTextSize(true);
                }

                if (callback != null) {
                    // read callback.editable
                    callbackEditable = callback.getEditable();
                }
                // Moves the slot 0 observer to the current callback's LiveData, or drops it when
                // there is none, so later value changes reach onChangeCardLoading.
                updateLiveDataRegistration(0, callbackEditable);

                // read safeUnbox(callback.editable.getValue())
                boolean callbackEditableGetValue = ViewDataBinding.safeUnbox(callbackEditable != null ? (Boolean) callbackEditable.getValue() : null);
            if (dirtyFlagsAnd25 != 0) {
                if (callbackEditableGetValue) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }

                // read callback.editable.getValue() ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE = callbackEditableGetValue ? View.VISIBLE : View.INVISIBLE;
                // read callback.editable.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE = callbackEditableGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, cardProductAvf);
            TextViewBindingAdapter.setText(this.totalLabel, cardProductMin);
        }
        // safeUnbox turns a null callback, a null LiveData or a null value into false; in that
        // case priceLabel, quantityView and unitLabel are GONE and hintLabel is INVISIBLE, so
        // hintLabel keeps its space, while a true value makes all four VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.priceLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE);
            this.quantityView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE);
            this.hintLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueBooleanViewVISIBLEViewGONE);
            this.unitLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        // Example: with the callback already set and its editable value then flipping, the flags
        // are 0x1; 0x1 & 0x19 reapplies the visibilities, while 0x1 & 0x18 is zero, so the fee
        // text, price styling and watcher are not rebound.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.feeLabel, callbackGetPriceText1);
            CardPriceBindingAdapter.bindPrice(this.quantityView, callbackGetTextSize1, callbackGetTextColor, null, null);
            ColorBindingAdapter.bindTextWatcher(this.priceInput, callbackPriceWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.priceInput, gameCardPrice2);
        }
    }
}
