/*
 * Binds one deck card onto a cover item: its image and game go to the card image view, its count
 * string to the title, and its ban drawable to the ban icon. The ban icon is hidden when that
 * drawable is null. The setDeckCard setter sets a dirty bit under the lock and requests a rebind,
 * and executeBindings clears the bits and updates the views.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.deck.DeckCardCoverAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.DrawableBindingAdapter;

public class DeckCardItemBindingImpl extends ItemDeckCardCoverBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView banIcon;

    public DeckCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, b[0] to b[3], found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeckCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // Only the card image goes to the superclass; root, title and ban icon are held here.
        super(bindingComponent, root, 0
            , (CardImageView) b[1]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) b[2];
        this.titleView.setTag(null);
        this.banIcon = (android.widget.ImageView) b[3];
        this.banIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind; the mask 0x5 in executeBindings is the deck-card bit or
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 2 are accepted; any other id returns false.
        if (12 == variableId) {
            setDeckCard((DeckCard) variable);
        }
        else if (2 == variableId) {
            setAdapter((DeckCardCoverAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeckCard(@Nullable DeckCard DeckCard) {
        // Sets bit 0x1, notifies id 12 and schedules a rebind.
        this.deckCard = DeckCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable DeckCardCoverAdapter DeckCardAdapter) {
        this.adapter = DeckCardAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a setter called during binding is not lost.
            mDirtyFlags = 0;
        }
        // variable values
        DeckCard deckCard = this.deckCard;
        Drawable deckCardBanIcon = null;
        int banIconVisibility = 0;
        String deckCardCountStr = null;
        String deckCardImage = null;
        Game deckCardGame = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null deck card leaves every value null, clearing the image, title and ban
                // icon.
                if (deckCard != null) {
                    // read deckCard.countStr()
                    deckCardCountStr = deckCard.countStr();
                    // read deckCard.image
                    deckCardImage = deckCard.getImage();
                    // read deckCard.game
                    deckCardGame = deckCard.getGame();
                    // read deckCard.banIcon
                    deckCardBanIcon = deckCard.getBanIcon();
                }


                // read deckCard.banIcon == null
                boolean deckCardBanIconNull = deckCardBanIcon == null;
            // 0x10 and 0x8 only note the branch in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(deckCardBanIconNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read deckCard.banIcon == null ? View.GONE : View.VISIBLE
                if (deckCardBanIconNull) {
                        banIconVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Unlike the card detail row, no error drawable is passed here.
                CardImageBindingAdapter.bindCardImage(this.cardImage, deckCardImage, null, null, deckCardGame, null, null, null, null);
                TextViewBindingAdapter.setText(this.titleView, deckCardCountStr);
                // The drawable is set before the visibility, so a null drawable is both cleared
                // and hidden.
                DrawableBindingAdapter.bindDrawable(this.banIcon, deckCardBanIcon);
                this.banIcon.setVisibility(banIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
