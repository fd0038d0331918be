/*
 * Binds one graded card row of a card list. setCard stores the GameCard under bit 0x1, setItem
 * stores the GameCardAdapter under 0x2, and invalidateAll sets 0x4; each requests a rebind.
 * executeBindings takes and clears the bits under the lock. Any of the three bits rebinds the
 * whole row, so changing only the adapter also redraws the card. Whether numTotal is non-null
 * decides which of the two containers is visible.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.GameCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

/**
 * One graded copy of the card detail: its picture, grade and price on the left; the last item of
 * the list carries only the total (numTotal) and shows it on the right instead. The card is also
 * put on the root under its id, for the list's click to read back.
 */
public class ItemGameCardBindingImpl extends ItemGameCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /** 0x1 card, 0x2 adapter, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemGameCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, and 1 to 6 are the child views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGameCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (CardImageView) bindings[2], (LinearLayout) bindings[1],
                (LinearLayout) bindings[5], (TextView) bindings[3], (PriceView) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftContainer.setTag(null);
        this.cardImage.setTag(null);
        this.label.setTag(null);
        this.price.setTag(null);
        this.rightContainer.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which the 0x7 mask in executeBindings always
            // accepts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The adapter hands the card as item (12) and itself as adapter (2). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setCard((GameCard) variable);
        } else if (2 == variableId) {
            // Id 2 goes to setItem, which takes the GameCardAdapter.
            setItem((GameCardAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCard(@Nullable GameCard card) {
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 12, the same id that setVariable routes to setCard.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable GameCardAdapter item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameCard card = this.card;
        GameCardAdapter adapter = this.item;
        if ((dirtyFlags & 0x7L) != 0L) {
            String total = card != null ? card.getNumTotal() : null;
            // Example: numTotal "3" makes isTotal true, which hides the left container and shows
            // "3" on the right. A null card or a null numTotal shows the left side.
            boolean isTotal = total != null;
            // Runs for every row, total rows included, and receives null when the card is null.
            ListBindingAdapter.bindData(this.rootLayout, card);
            this.leftContainer.setVisibility(isTotal ? View.GONE : View.VISIBLE);
            this.rightContainer.setVisibility(isTotal ? View.VISIBLE : View.GONE);
            // Set even when total is null, which clears the count of a reused row.
            TextViewBindingAdapter.setText(this.count, total);
            // Total rows skip these three views, which keep whatever they last showed.
            if (!isTotal) {
                // Passes the image, the local photo, the bg_err_image drawable, the game and the
                // adapter's cache; a null adapter passes a null cache.
                CardImageBindingAdapter.bindCardImage(this.cardImage, card != null ? card.getImage() : null,
                        card != null ? card.getLocalPhoto() : null,
                        AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image),
                        card != null ? card.getGame() : null, null, adapter != null ? adapter.getCache() : null, null, null);
                TextViewBindingAdapter.setText(this.label, card != null ? card.getGradingStr() : null);
                // Only the card price is given; the four leading options are null.
                PriceBindingAdapter.setPrice(this.price, null, null, null, null, card != null ? card.getCardPrice() : null);
            }
        }
    }
}
