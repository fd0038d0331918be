/*
 * Binds one GameCard, a quantity and a SellerRateCardAdapter to a card row made of an image,
 * several texts, a price and a clickable text. The setters OR bits 0x1 (card), 0x2 (quantity) and
 * 0x4 (adapter) and request a rebind. executeBindings then reads the card's fields and compares
 * the quantity with the adapter's selected position to choose which of two views is shown. It also
 * builds the click handler from the adapter. No field is observed, so the row changes only through
 * these setters or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.SellerRateCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.PriceTextView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class GameCardItemBinding extends ItemSellerRateCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    /**
     * Bits: 0x1 card, 0x2 quantity, 0x4 adapter and 0x8 full invalidation. The bits from 0x10 to
     * 0x800 are set inside executeBindings to record which way each condition went.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public GameCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, which the private constructor spreads over
        // inherited and local view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdapter(@Nullable SellerRateCardAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xe and 0xc, so a new adapter recomputes the selection and
            // the click handler but leaves the card texts alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGameCard(@Nullable GameCard gameCard) {
        this.mGameCard = gameCard;
        synchronized (this) {
            // Bit 0x1 falls only in mask 0x9, so a new card rewrites the image and texts but not
            // the selection visibilities.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xe, so a quantity change recomputes the visibilities and
            // keeps the existing click handler.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies inside masks 0x9, 0xe and 0xc, so every card, selection and click branch
            // runs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Game gameCardGame = null;
        int adapterSelectedPosition = 0;
        int quantityIsSelectedVisibleGone = 0;
        float gameCardCardPrice = 0;
        GameCard gameCard = this.mGameCard;
        String gameCardRateStr = null;
        String gameCardVersionNum = null;
        Integer quantity = this.mQuantity;
        SellerRateCardAdapter adapter = this.mAdapter;
        int quantityUnboxed = 0;
        String gameCardNumTotal = null;
        String gameCardNwName = null;
        boolean quantityIsSelected = false;
        boolean gameCardRarityIsNull = false;
        String gameCardRarity = null;
        int quantityIsSelectedGoneVisible = 0;
        String gameCardImage = null;
        boolean gameCardRarityIsEmpty = false;
        boolean gameCardRarityIsNullOrEmpty = false;
        int gameCardRarityGoneVisible = 0;
        BindingCommand adapterClickHandler = null;
        // With a null card, every card field keeps its null or zero default and is still written
        // to the views below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (gameCard != null) {
                    // read gameCard.game
                    gameCardGame = gameCard.getGame();
                    // read gameCard.cardPrice
                    gameCardCardPrice = gameCard.getCardPrice();
                    // read gameCard.rarity
                    gameCardRarity = gameCard.getRarity();
                    // read gameCard.image
                    gameCardImage = gameCard.getImage();
                    // read gameCard.rateStr
                    gameCardRateStr = gameCard.getRateStr();
                    // read gameCard.numTotal
                    gameCardNumTotal = gameCard.getNumTotal();
                    // read gameCard.nwName
                    gameCardNwName = gameCard.getNwName();
                    // read gameCard.versionNum
                    gameCardVersionNum = gameCard.getVersionNum();
                }


                // read gameCard.rarity == null
                gameCardRarityIsNull = (gameCardRarity) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(gameCardRarityIsNull) {
                        // 0x800 marks a null rarity and 0x400 a non-null one. Only 0x400 leads to
                        // the isEmpty read further down, so isEmpty is never called on null.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null quantity into 0. With a null adapter the selected position is
            // also 0, so that row counts as selected.
            quantityUnboxed = safeUnbox(quantity);

                if (adapter != null) {
                    // read adapter.getSelectedPosition()
                    adapterSelectedPosition = adapter.getSelectedPosition();
                }


                // read quantity == adapter.getSelectedPosition()
                quantityIsSelected = (quantityUnboxed) == (adapterSelectedPosition);
            if((dirtyFlags & 0xeL) != 0) {
                if(quantityIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read quantity == adapter.getSelectedPosition() ? View.GONE : View.VISIBLE
                quantityIsSelectedGoneVisible = quantityIsSelected ? View.GONE : View.VISIBLE;


                // read quantity == adapter.getSelectedPosition() ? View.VISIBLE : View.GONE
                quantityIsSelectedVisibleGone = quantityIsSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A new handler is created, tied to priceText, each time the adapter is set or the
                // binding is invalidated.
                if (adapter != null) {
                    // read adapter.createClickHandler(priceText)
                    adapterClickHandler = adapter.createClickHandler(this.priceText);
                }
        }
        // 0x400 is set earlier in this same pass only when rarity is non-null. A null rarity skips
        // this block and leaves isEmpty false, and the null check before it yields true anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                if (gameCardRarity != null) {
                    // read gameCard.rarity.isEmpty()
                    gameCardRarityIsEmpty = gameCardRarity.isEmpty();
                }
        }
        // Example: rarity null or "" gives GONE for nameText, and "R" gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read gameCard.rarity == null ? true : gameCard.rarity.isEmpty()
                gameCardRarityIsNullOrEmpty = ((gameCardRarityIsNull) ? (true) : (gameCardRarityIsEmpty));
            if((dirtyFlags & 0x9L) != 0) {
                if(gameCardRarityIsNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read gameCard.rarity == null || gameCard.rarity.isEmpty() ? View.GONE : View.VISIBLE
                gameCardRarityGoneVisible = gameCardRarityIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The error drawable is looked up from the image view's context on every card rebind.
            // The card's game is passed along with the image.
            CardImageBindingAdapter.loadCardImage(this.cardImage, gameCardImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), gameCardGame, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView8, gameCardRateStr);
            TextViewBindingAdapter.setText(this.languageText, gameCardNwName);
            // The price comes from the card's float cardPrice, so a null card passes 0.
            PriceBindingAdapter.setPrice(this.sellerText, gameCardCardPrice, null, null, 9, null, null);
            // The rarity text is set even when it is empty, and the visibility on the next line
            // hides it in that case.
            TextViewBindingAdapter.setText(this.nameText, gameCardRarity);
            this.nameText.setVisibility(gameCardRarityGoneVisible);
            TextViewBindingAdapter.setText(this.priceText, gameCardNumTotal);
            TextViewBindingAdapter.setText(this.conditionText, gameCardVersionNum);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two visibilities are always opposite. Example: quantity 3 with selected position
            // 3 hides mboundView1 and shows priceText; any other position reverses this.
            this.mboundView1.setVisibility(quantityIsSelectedGoneVisible);
            this.priceText.setVisibility(quantityIsSelectedVisibleGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only when the adapter changes or on full invalidation, together with the
            // handler built above.
            ViewBindingAdapters.setOnClick(this.priceText, adapterClickHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12, 17 and 2 are accepted; any other id returns false.
        if (12 == variableId) {
            setGameCard((GameCard) variable);
        }
        else if (17 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((SellerRateCardAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private GameCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardImageView) bindings[3], (TextView) bindings[4], (PriceTextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        this.cardImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 takes slot 2, because slot 1 went to the superclass constructor above.
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.languageText.setTag(null);
        this.sellerText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.conditionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report.
        return false;
    }
}
