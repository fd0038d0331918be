/*
 * Binds one deck-card row. A DeckCard supplies count text, effect text, image, ban icon and card
 * names. A DeckCardAdapter supplies edit state, preview/add/remove commands and, through its page,
 * a LiveData accent colour for the count. Setters and changes to the observed LiveData set dirty
 * bits. executeBindings then runs three independent groups: card views under mask 0xa, colour
 * under 0xd, and adapter visibility and clicks under 0xc. Because the colour LiveData is
 * re-registered whenever the adapter changes, the row follows the current page's colour.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

public class DeckCardBinding3 extends com.talronex.databinding.ItemDeckCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Held here rather than in the base binding; its visibility follows whether the card has a ban
     * icon.
     */
    @NonNull
    private final android.widget.ImageView banIconView;
    // 0x1: store observable, 0x2: deckCard, 0x4: adapter, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public DeckCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 bound views: slot 0 is the root, slot 2 the ban icon, and the remaining slots go to
        // the base binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeckCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot that updateLiveDataRegistration(0, ...) uses for
        // the accent colour.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (com.talronex.ui.widget.CardNameView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
        );
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.cardImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.banIconView = (android.widget.ImageView) bindings[2];
        this.banIconView.setTag(null);
        this.cardName.setTag(null);
        this.container.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is filled even before any variable is set.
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
            // Bit 0x8 is in every mask tested by executeBindings (0xa, 0xd, 0xc), so one call
            // refreshes all three groups.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 0. It handles fieldId 0 as a change of the whole
     * value: it sets bit 0x1 and returns true so the framework schedules a rebind. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onStoreObservableChanged(ObservableInt2 StoreObservable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardCountViewGONEViewVISIBLE = 0;
        java.lang.CharSequence cardGetEffectSpan = null;
        int cardCountViewGONE = 0;
        com.talronex.model.Game cardGetGame = null;
        com.vector.databinding.onBind.BindingCommand adapterGetRemoveClick = null;
        int color = 0;
        java.util.List<com.talronex.model.CardName> cardCardNamesGet = null;
        java.lang.String cardCountStr = null;
        android.graphics.drawable.Drawable cardGetBanIcon = null;
        com.talronex.ui.page.deck.DeckService pageStore = null;
        java.lang.String cardGetImage = null;
        int cardCountViewGONEViewVISIBLE1 = 0;
        boolean isEditable = false;
        com.vector.databinding.onBind.BindingCommand adapterGetAddClick = null;
        com.talronex.adapter.deck.DeckCardAdapter adapter = this.adapter;
        com.vector.databinding.onBind.BindingCommand adapterGetPreviewClick = null;
        com.talronex.model.DeckCard deckCard = this.deckCard;
        int deckCardCount = 0;

        // Mask 0xa means deckCard changed or invalidate-all. With a null deckCard, count stays 0
        // and banIcon stays null, so both nameText and the ban icon are hidden. With count 3 and a
        // non-null icon, both become VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // The countStr value feeds both nameText and countText.
                if (deckCard != null) {
                    // read deckCard.count
                    deckCardCount = deckCard.getCount();
                    // read deckCard.banIcon
                    cardGetBanIcon = deckCard.getBanIcon();
                    // read deckCard.cardNames
                    cardCardNamesGet = deckCard.getCardNames();
                    // read deckCard.countStr()
                    cardCountStr = deckCard.countStr();
                    // read deckCard.countStr()
                    cardCountStr = deckCard.countStr();
                    // read deckCard.effectSpan
                    cardGetEffectSpan = deckCard.getEffectSpan();
                    // read deckCard.image
                    cardGetImage = deckCard.getImage();
                    // read deckCard.getGame()
                    cardGetGame = deckCard.getGame();
                }


                // read deckCard.count == 0
                boolean deckCardCountIsZero = deckCardCount == 0;
                // read deckCard.banIcon == null
                boolean deckCardBanIconIsNull = cardGetBanIcon == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (deckCardCountIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (deckCardBanIconIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read deckCard.count == 0 ? View.GONE : View.VISIBLE
                cardCountViewGONEViewVISIBLE = ((deckCardCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read deckCard.banIcon == null ? View.GONE : View.VISIBLE
                cardCountViewGONEViewVISIBLE1 = ((deckCardBanIconIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd re-reads the colour when the LiveData fires (0x1), when the adapter changes
        // (0x4), since the page comes from the adapter, or on invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null adapter or null page leaves the LiveData null.
                if (adapter != null) {
                    // read adapter.page
                    pageStore = adapter.getPage();
                }


                // read adapter.page.storeObservable
                LiveData pageStoreObservable = null;

                if (pageStore != null) {
                    // read adapter.page.storeObservable
                    pageStoreObservable = pageStore.getAccentColor();
                }

            // Registering in slot 0 replaces any LiveData observed before, and null drops the old
            // one, so only the current page's colour reaches onFieldChange. LiveData is observed
            // only while the binding has a lifecycle owner. safeUnbox turns a missing LiveData or
            // a null value into 0.
            updateLiveDataRegistration(0, pageStoreObservable);


                // read adapter.page.storeObservable.value
                color = ViewDataBinding.safeUnbox(pageStoreObservable != null ? (java.lang.Integer) pageStoreObservable.getValue() : null);
        }
        // Mask 0xc means adapter changed or invalidate-all. A null adapter leaves isEditable
        // false, which hides countText, container and overlay and leaves all three click commands
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (adapter != null) {
                    // read adapter.removeClick
                    adapterGetRemoveClick = adapter.getRemoveClick();
                    // read adapter.isEditable()
                    isEditable = adapter.isEditable();
                    // read adapter.previewClick
                    adapterGetPreviewClick = adapter.getPreviewClick();
                    // read adapter.addClick
                    adapterGetAddClick = adapter.getAddClick();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isEditable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read adapter.isEditable() ? View.VISIBLE : View.GONE
                cardCountViewGONE = ((isEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies card-driven values; bindDeckCard receives the same DeckCard on the image,
        // container and overlay views.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cardCountStr);
            this.nameText.setVisibility(cardCountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, cardCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cardGetEffectSpan);
            com.talronex.binding.ListBindingAdapter.bindDeckCard(this.cardImage, deckCard);
            // The image load gets the card's image and game, with bg_err_image as the error
            // drawable.
            com.talronex.binding.CardImageBindingAdapter.loadCardImage(this.cardImage, cardGetImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), cardGetGame, null, null, null, null);
            com.vector.databinding.adapter.DrawableBindingAdapter.setDrawable(this.banIconView, cardGetBanIcon);
            this.banIconView.setVisibility(cardCountViewGONEViewVISIBLE1);
            // Card names are bound with the flag set to true.
            com.talronex.binding.CardNameViewBinding.setCardNames(this.cardName, cardCardNamesGet, (java.lang.Boolean) true);
            com.talronex.binding.ListBindingAdapter.bindDeckCard(this.container, deckCard);
            com.talronex.binding.ListBindingAdapter.bindDeckCard(this.overlay, deckCard);
        }
        // Only countText takes the accent colour, which is 0 when the LiveData or its value is
        // missing.
        if ((dirtyFlags & 0xdL) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.countText, color);
        }
        // Edit mode shows or hides countText, container and overlay together. The container
        // carries the remove command and the overlay the add command. The preview command on the
        // image is set regardless of edit mode.
        if ((dirtyFlags & 0xcL) != 0) {

            this.countText.setVisibility(cardCountViewGONE);
            com.vector.databinding.adapter.ViewBindingAdapters.setClickCommand(this.cardImage, adapterGetPreviewClick);
            com.vector.databinding.adapter.ViewBindingAdapters.setContainerClickCommand(this.container, adapterGetRemoveClick);
            this.container.setVisibility(cardCountViewGONE);
            com.vector.databinding.adapter.ViewBindingAdapters.setContainerClickCommand(this.overlay, adapterGetAddClick);
            this.overlay.setVisibility(cardCountViewGONE);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the deck card and id 2 the adapter; other ids return false. A wrongly
        // typed value makes the cast throw.
        if (12 == variableId) {
            setDeckCard((com.talronex.model.DeckCard) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.deck.DeckCardAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeckCard(@Nullable com.talronex.model.DeckCard DeckCard) {
        this.deckCard = DeckCard;
        synchronized(this) {
            // The card bit feeds only the 0xa group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.deck.DeckCardAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // The adapter bit feeds both the 0xd colour group and the 0xc edit group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the accent-colour registration, is routed; any other slot returns
            // false.
            case 0 :
                return onStoreObservableChanged((ObservableInt2) object, fieldId);
        }
        return false;
    }
}
