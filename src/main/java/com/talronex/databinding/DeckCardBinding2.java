/*
 * Binds a deck card cell to a DeckCard. setDeckCard stores it, sets bit 0x1 under the lock and
 * requests a rebind; setDeckAdapter only stores the adapter. When the card changed or a full
 * invalidate is pending, executeBindings takes and clears the flags, reads the card's image and
 * game, and hands both to loadCardImage together with bg_err_image.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.deck.DeckAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;

public class DeckCardBinding2 extends DeckAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: deckCard, 0x4: invalidate all
    private long dirtyFlags = -1L;

    public DeckCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and 1 the card image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDeckAdapter(@Nullable DeckAdapter deckAdapter) {
        // Stores the adapter without a dirty bit or a rebind request.
        this.mDeckAdapter = deckAdapter;
    }

    @Override
    public void setDeckCard(@Nullable DeckCard deckCard) {
        this.mDeckCard = deckCard;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 start value and any set bit both count as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough, because the gate in executeBindings masks with 5 (0x1 | 0x4).
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 reaches setDeckCard and 2 setDeckAdapter. Other ids return false.
        if (12 == variableId) {
            setDeckCard((DeckCard) variable);
        }
        else if (2 == variableId) {
            setDeckAdapter((DeckAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter called during binding keeps its bit.
            this.dirtyFlags = 0;
        }
        DeckCard deckCard = this.mDeckCard;
        String deckCardImage = null;
        Game deckCardGame = null;
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                // A null card passes a null image and a null game to loadCardImage.
                if (deckCard != null) {
                    // read deckCard.image
                    deckCardImage = deckCard.getImage();
                    // read deckCard.game
                    deckCardGame = deckCard.getGame();
                }
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The fallback drawable is resolved from the image view's context on each bind.
            com.talronex.binding.CardImageBindingAdapter.loadCardImage(this.cardImage, deckCardImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), deckCardGame, null, null, null, null);
        }
    }
    private DeckCardBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
            super(bindingComponent, root, 0
            , (CardImageView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll queues the first
        // full bind.
        setRootTag(root);
            // Invalidate all
            invalidateAll();
    }
    static {
        // mapBindings gets no include table and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
