/*
 * Binds one GameCard into a list row: the image (with its game and an error drawable), rarity,
 * name and version number, plus a price label shown only while the card is selling. The card is
 * the only variable. setCard marks bit 0x1 and requests a rebind, and executeBindings refreshes
 * every view together under mask 0x3. One view, rightIv, is located by id rather than by binding
 * tag and passed to the base binding without being bound to any data.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GameCardBinding2 extends com.talronex.databinding.ItemCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps rightIv to slot 6, so mapBindings puts it into bindings[6] by id rather than by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.rightIv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView rarityView;
    // 0x1: card, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public GameCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 4 is rarityView and 6 is rightIv; the others go to the base
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared on the tag-located views only; rightIv, found by id, is left as is.
        this.cardImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // rarityView is held here rather than in the base binding.
        this.rarityView = (android.widget.TextView) bindings[4];
        this.rarityView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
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
        synchronized (this) {
            // Bit 0x2 is inside mask 0x3, so a full invalidation refreshes every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setCard during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardRarityGet = null;
        java.lang.String cardGetImg = null;
        java.lang.String cardVersionNumGet = null;
        boolean isSelling = false;
        int cardIsSellingViewGONE = 0;
        com.talronex.model.Game cardGetGame = null;
        java.lang.String cardNWNameGet = null;
        com.talronex.model.GameCard card = this.card;

        // Mask 0x3 means card changed or invalidate-all, so every field is re-read together. A
        // null card leaves isSelling false, which hides priceText, and leaves every text and the
        // image URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                // getNwName feeds nameText, getVersionNum feeds countText and getRarity feeds
                // rarityView.
                if (card != null) {
                    // read card.versionNum
                    cardVersionNumGet = card.getVersionNum();
                    // read card.isSelling
                    isSelling = card.isSelling();
                    // read card.NWName
                    cardNWNameGet = card.getNwName();
                    // read card.rarity
                    cardRarityGet = card.getRarity();
                    // read card.getGame()
                    cardGetGame = card.getGame();
                    // read card.img
                    cardGetImg = card.getImg();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelling) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isSelling ? View.VISIBLE : View.GONE
                cardIsSellingViewGONE = ((isSelling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load gets the card's image and game, with bg_err_image as the error
            // drawable.
            com.talronex.binding.CardImageBindingAdapter.loadCardImage(this.cardImage, cardGetImg, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), cardGetGame, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rarityView, cardRarityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cardNWNameGet);
            // Only priceText's visibility is bound here: isSelling true gives VISIBLE and false
            // gives GONE; its text is not set by this binding.
            this.priceText.setVisibility(cardIsSellingViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, cardVersionNumGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setCard((com.talronex.model.GameCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.talronex.model.GameCard Card) {
        this.card = Card;
        synchronized(this) {
            // The bit is set before requesting the rebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No fields are observed, so no field change causes a rebind.
            default:
                return false;
        }
    }
}
