/*
 * Binds a card-condition layout from two inputs, a game card and a card action provider. Each
 * setter stores its input, sets a dirty bit and requests a rebind. executeBindings later reads
 * those bits to push the card's condition into the condition view and attach the provider's
 * value-click command to the value TextView. Bit 0x1 tracks the card, 0x2 the provider and 0x4 a
 * full invalidation, and the constructor's invalidateAll makes the first pass bind both.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.common.card.CardActionProvider;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class CardConditionBinding extends ViewConditionChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.talronex.R.id.starTv, 3);
        sViewsWithIds.put(com.talronex.R.id.conditionTitleTv, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    public CardConditionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGameCard(@Nullable com.talronex.model.GameCard gameCard) {
        this.mGameCard = gameCard;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 12 is also the id that setVariable routes to this setter, so generic and typed
        // setting behave the same.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCardOption(@Nullable CardActionProvider handler) {
        this.mCardOption = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 12 or 16 falls through to false, telling the caller this layout has no
        // such variable.
        if (12 == variableId) {
            setGameCard((com.talronex.model.GameCard) variable);
        }
        else if (16 == variableId) {
            setCardOption((CardActionProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change can reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets its bit for the next pass and that change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.model.GameCard gameCard = this.mGameCard;
        Integer gameCardCondition = null;
        com.talronex.ui.page.common.card.CardActionProvider cardHandler = this.mCardOption;
        com.vector.databinding.onBind.BindingCommand valuesOnClick = null;
        // Mask 0x5 means the card bit or the invalidate bit. For example, after only setCardOption
        // the flags are 0x2, this test fails and the condition view keeps its old value.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null card the condition stays null, and that null is still passed to
            // bindCondition below.
            if (gameCard != null) {
                gameCardCondition = gameCard.getCondition();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (cardHandler != null) {
                valuesOnClick = cardHandler.getOnValueClick();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.talronex.binding.ConditionViewBindings.bindCondition(this.conditionView, gameCardCondition);
        }
        // Mask 0x6 means the provider bit or the invalidate bit; a null provider passes a null
        // command to onClickCommand.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.valueView, valuesOnClick);
        }
    }

    private CardConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 4, 1 and 3: slots 4 and 3 are the id-mapped TextViews and
        // slot 1 is the condition view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.talronex.ui.widget.ConditionView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them.
        this.conditionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
