/*
 * Fills a card row from a GameCard: the condition, quantity, remark and price go into four text
 * views inside a linear layout, with the quantity formatted through the common_number string
 * resource. setGameCard ORs 0x1 into the dirty mask and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock. Whenever either bit is present, it rereads all four
 * properties and rewrites all four texts, so any change refreshes the whole row.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class GameCardItemBinding3 extends  OnSellItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all five views, slots 0 to 4, are located through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.TextView quantityText;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.TextView priceText;

    public GameCardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the layout and the four text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameCardItemBinding3(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[1];
        this.conditionText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[2];
        this.quantityText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[3];
        this.remarkText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 0x2 alone; because 0x2 falls inside the 0x3 mask, the next pass
            // rewrites every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; a value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setGameCard((com.talronex.model.GameCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameCard(@Nullable com.talronex.model.GameCard GameCard) {
        // Sets the field, then marks bit 0x1 under the lock, notifies id 12 and requests a rebind.
        this.mGameCard = GameCard;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setter call after this point is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.GameCard GameCard = this.mGameCard;
        java.lang.String gameCardConditionStr = null;
        // The quantity defaults to 0, so with a null card the quantity text is common_number
        // formatted with 0, while the other three texts are null.
        int gameCardQuantity = 0;
        java.lang.String gameCardRemark = null;
        java.lang.String quantityTextAndroidStringCommonNumberGameCardQuantity = null;
        java.lang.CharSequence gameCardPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // All four getters are read in one block, so a non-null card always supplies every
                // value together.
                if (GameCard != null) {
                    // read GameCard.conditionStr
                    gameCardConditionStr = GameCard.getConditionStr();
                    // read GameCard.quantity
                    gameCardQuantity = GameCard.getQuantity();
                    // read GameCard.remark
                    gameCardRemark = GameCard.getRemark();
                    // read GameCard.price
                    gameCardPrice = GameCard.getPrice();
                }


                // read android.widget.TextView.getResources() quantityText.getResources().getString(R.string.common_number, gameCardQuantity)
                quantityTextAndroidStringCommonNumberGameCardQuantity = quantityText.getResources().getString(R.string.common_number, gameCardQuantity);
        }
        // The price is passed as a CharSequence, not converted to a String; the other three are
        // plain strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, gameCardConditionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextAndroidStringCommonNumberGameCardQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, gameCardRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, gameCardPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameCard
        flag 1 (0x2L): null
    flag mapping end*/
}
