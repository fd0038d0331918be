/*
 * Binds one card of a seller's grid. setCard stores the GameCard under dirty bit 0x1, setAdapter
 * stores the SellerDetailCardAdapter under 0x2, and invalidateAll sets 0x4; each schedules a
 * rebind. executeBindings snapshots and clears the bits under the lock. Any of the three bits
 * rebinds the whole row, so an adapter change also redraws the card. Whether numTotal is null
 * decides which container shows and whether the picture, count and price are written at all.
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
import com.talronex.adapter.SellerDetailCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

/**
 * One card of a shop's grid: its picture, how many are on offer and the price on the left; an item
 * carrying only the total (numTotal) shows it on the right instead. The card is also put on the
 * root, for the list's click to read back.
 */
public class ItemSellerDetailCardBindingImpl extends ItemSellerDetailCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /** 0x1 card, 0x2 adapter, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemSellerDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, and 1 to 6 are cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSellerDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0, (CardImageView) bindings[2], (LinearLayout) bindings[1],
                (LinearLayout) bindings[5], (TextView) bindings[3], (PriceView) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.cardImage.setTag(null);
        this.countText.setTag(null);
        this.priceView.setTag(null);
        this.rightLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 alone passes the 0x7 test in executeBindings.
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

    /** The adapter hands itself as adapter (2) and the card as item (12). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            // A value of the wrong type for either id throws ClassCastException in the cast.
            setAdapter((SellerDetailCardAdapter) variable);
        } else if (12 == variableId) {
            setCard((GameCard) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable SellerDetailCardAdapter adapter) {
        // Written before the bit is set, so a pass that sees 0x2 reads this adapter.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable GameCard card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        GameCard card = this.mCard;
        SellerDetailCardAdapter adapter = this.mAdapter;
        if ((dirtyFlags & 0x7L) != 0L) {
            String total = card != null ? card.getNumTotal() : null;
            // Example: numTotal "12" makes isTotal true, so leftLayout is gone, rightLayout is
            // visible and totalText shows "12". A null card takes the left side with null
            // contents.
            boolean isTotal = total != null;
            // Called for every row, total rows too, with null when the card is null.
            ListBindingAdapter.bindData(this.rootLayout, card);
            this.leftLayout.setVisibility(isTotal ? View.GONE : View.VISIBLE);
            this.rightLayout.setVisibility(isTotal ? View.VISIBLE : View.GONE);
            // Always written, so a null total clears the text of a reused row.
            TextViewBindingAdapter.setText(this.totalText, total);
            // Skipped for total rows, which leaves the image, count and price as they were last
            // bound.
            if (!isTotal) {
                // Passes the image, the local photo, the bg_err_image drawable, the game and the
                // adapter's item spacing; a null adapter gives null spacing.
                CardImageBindingAdapter.bindCardImage(this.cardImage, card != null ? card.getImage() : null,
                        card != null ? card.getLocalPhoto() : null,
                        AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image),
                        card != null ? card.getGame() : null, null, adapter != null ? adapter.getItemSpacing() : null, null, null);
                TextViewBindingAdapter.setText(this.countText, card != null ? card.getQuantityContent() : null);
                // Only the card price is supplied; the other option slots are null.
                PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, card != null ? card.getCardPrice() : null);
            }
        }
    }
}
