/*
 * Binds a game's name into a single text view. setGame marks bit 0x1 and requests a rebind;
 * executeBindings then reads the name under mask 0x5 (game or invalidate-all) and writes it.
 * setAdapter only stores the adapter: it sets no dirty bit, requests no rebind, and
 * executeBindings never reads it.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GameBinding2 extends com.talronex.databinding.ItemDynamicGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: game, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public GameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: slot 0 is the root and slot 1 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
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
            // Bit 0x4 is inside mask 0x5, so a full invalidation rewrites the name.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setGame call during this pass triggers another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameGetGameName = null;
        com.talronex.model.Game game = this.game;

        // A null game leaves the name null, so the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (game != null) {
                    // read game.gameName
                    gameGetGameName = game.getGameName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameGetGameName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the game and id 2 the adapter; other ids return false. A wrongly typed
        // value makes the cast throw.
        if (12 == variableId) {
            setGame((com.talronex.model.Game) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.DynamicGameAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.DynamicGameAdapter Adapter) {
        // Unlike setGame, this marks nothing dirty, so no views are refreshed by it.
        this.adapter = Adapter;
    }

    @Override
    public void setGame(@Nullable com.talronex.model.Game Game) {
        this.game = Game;
        synchronized(this) {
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
