/*
 * Binds a deck card to a grid item made of a root layout, a card image, a count label and a ban
 * icon. The setters store the new value, mark a dirty bit and ask for a rebind. executeBindings
 * later takes and clears those bits under a lock, reads the card's count, ban icon, count text,
 * image and game, and pushes them into the views. Only deckCard feeds the views; a handler change
 * alone just re-applies label visibility.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.talronex.R;
import com.talronex.adapter.deck.DeckCardGridAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.DrawableBindingAdapter;

public class DeckCardItemBinding extends DeckCardGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView banIconView;
    /**
     * Dirty bits: 2 is deckCard, 4 is deckHandler and 8 is invalidateAll. Mask 15 means any
     * change; mask 10 means deckCard or a full rebind. Starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public DeckCardItemBinding(@Nullable DataBindingComponent dataBindings, @NonNull View root) {
        // mapBindings collects the layout's four views into an array: index 0 is the root layout,
        // 1 the card image, 2 the label and 3 the ban icon.
        this(dataBindings, root, ViewDataBinding.mapBindings(dataBindings, root, 4, sIncludes, sViewsWithIds));
    }

    private DeckCardItemBinding(DataBindingComponent dataBindings, View root, Object[] boundView) {
        // No observed fields.
        super(dataBindings, root, 0, (TextView) boundView[2], (CardImageView) boundView[1]);

        // Each mapped view's tag is cleared after lookup, and setRootTag then links the root view
        // to this binding.
        this.label.setTag(null);
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) boundView[0];
        this.rootLayout.setTag(null);
        this.banIconView = (ImageView) boundView[3];
        this.banIconView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any variable is set.
        this.invalidateAll();
    }

    @Override
    public void setDeckHandler(@Nullable DeckCardGridAdapter deckHandler) {
        this.mDeckHandler = deckHandler;
        // Bits are set under the same lock executeBindings uses to take and clear them, so a
        // change made during a bind stays pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // The property ids match setVariable: 2 is the handler and 12 the card.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setDeckCard(@Nullable DeckCard deckCard) {
        this.mDeckCard = deckCard;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 is inside both masks 15 and 10, so every view is
            // rebound.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind through
        // here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so each change is applied by exactly
        // one pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeckCard deckCard = this.mDeckCard;
        int deckCardCount0 = 0;
        boolean deckCardCountGt0 = false;
        int deckCardBanIconVisible = 0;
        Drawable deckCardBanIcon = null;
        String deckCardImage = null;
        String deckCardCountStr = null;
        Game deckCardGame = null;
        int deckCardCount = 0;

        if ((dirtyFlags & 15) != 0) {

            // A null card leaves the count at 0, so the label becomes GONE.
            if (deckCard != null) {
                // read deckCard.count
                deckCardCount = deckCard.getCount();
            }

            deckCardCountGt0 = deckCardCount > 0;
            // Records which way the count test went: 0x80 for a positive count, 0x40 otherwise.
            if ((dirtyFlags & 15) != 0) {
                if (deckCardCountGt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Card fields are read only when the card changed or everything is invalid. A
            // handler-only change (flags 4) skips this block and leaves the text, image and ban
            // icon as they were.
            if ((dirtyFlags & 10) != 0) {
                if (deckCard != null) {
                    // read deckCard.banIcon
                    deckCardBanIcon = deckCard.getBanIcon();
                    // read deckCard.countStr()
                    deckCardCountStr = deckCard.countStr();
                    // read deckCard.image
                    deckCardImage = deckCard.getImage();
                    // read deckCard.game
                    deckCardGame = deckCard.getGame();
                }

                // A card with no ban icon gives 1 and becomes 8 (GONE) below; a card with an icon
                // gives 0 (VISIBLE).
                deckCardBanIconVisible = deckCardBanIcon == null ? 1 : 0;
                if ((dirtyFlags & 10) != 0) {
                    if (deckCardBanIconVisible != 0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the ban icon is hidden when the card has none
                deckCardBanIconVisible = deckCardBanIconVisible != 0 ? 8 : 0;
            }
        }

        // The label shows only for a positive count: count 3 gives VISIBLE, count 0 gives GONE.
        deckCardCount0 = deckCardCountGt0 ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 15) != 0) {
            this.label.setVisibility(deckCardCount0);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.label, deckCardCountStr);
            // Loads bg_err_image from resources and passes it with the image string and game; the
            // other parameters are null.
            CardImageBindingAdapter.setCardImage(this.cardImage, deckCardImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), deckCardGame, null, null, null, null);
            DrawableBindingAdapter.setDrawable(this.banIconView, deckCardBanIcon);
            this.banIconView.setVisibility(deckCardBanIconVisible);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell this layout lacks that variable.
        if (12 == variableId) {
            setDeckCard((DeckCard) variable);
        } else if (2 == variableId) {
            setDeckHandler((DeckCardGridAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
