/*
 * Binds one WantBuyList to a card image and a text: setVariable hands the item to setWantBuy,
 * which marks bit 0x1 and requests a rebind, and executeBindings gives its cover and game to
 * CardImageBindingAdapter and its name to the text. Nothing is observed, so a change inside the
 * same WantBuyList object shows only after the item is set again or the binding is invalidated.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;

/**
 * Binds one want list of a horizontal bulk-buying row: its cover as a card of its game, and its name.
 */
public class BulkBuyingWantBuyBindingImpl extends BulkBuyingWantBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BulkBuyingWantBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, card image at 1, text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BulkBuyingWantBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // 0 local fields: no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (CardImageView) b[1]
            , (android.widget.TextView) b[2]
            );
        this.cardImage.setTag(null);
        this.text.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) b[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2, so the first pass
        // binds once even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The adapter hands each row's item as variable 12.
        if (12 == variableId) {
            setWantBuy((WantBuyList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWantBuy(@Nullable WantBuyList WantBuy) {
        // Bit 0x1 makes the next executeBindings re-read cover, game and name.
        this.wantBuy = WantBuy;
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setWantBuy made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        WantBuyList wantBuy = this.wantBuy;
        String cover = null;
        Game game = null;
        String name = null;

        // Either bit rebinds both views; a null item passes a null cover, game and name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (wantBuy != null) {
                // read wantBuy.cover, wantBuy.game, wantBuy.name
                cover = wantBuy.getCover();
                game = wantBuy.getGame();
                name = wantBuy.getName();
            }
            // Only the cover and the game are given; every other argument is null.
            CardImageBindingAdapter.bindCardImage(this.cardImage, cover, null, null, game, null, null, null, null);
            TextViewBindingAdapter.setText(this.text, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wantBuy
        flag 1 (0x2L): null
    flag mapping end*/
}
