/*
 * Binds one Game to a single text view in a list item by writing the game's name into nameText.
 * setGame stores the game, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x4. executeBindings then takes and clears the mask under the object's lock and updates the text
 * when either bit is set. The stored adapter is never read while binding.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.GameFilterAdapter;
import com.talronex.model.Game;

public class GameBinding3 extends ItemPopGameFilterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public GameBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's single tagged view into bindings[0], and the private
        // constructor passes it on as nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with only the rebind-all bit, so the first
        // executeBindings writes the name even before setGame is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 is the game and id 2 is the adapter; any other id returns false.
        if (12 == variableId) {
            setGame((Game) variable);
        }
        else if (2 == variableId) {
            setAdapter((GameFilterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable GameFilterAdapter Listener) {
        // Only stores the adapter. No dirty bit is set and no rebind is requested, so this alone
        // changes no view.
        this.adapter = Listener;
    }

    @Override
    public void setGame(@Nullable Game Game) {
        this.game = Game;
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
            // Copying and clearing inside one lock means a setGame that arrives during binding
            // sets its bit in the fresh mask and gets its own rebind instead of being wiped out.
            mDirtyFlags = 0;
        }
        Game currentGame = game;
        java.lang.String gameName = null;

        // 0x5 covers the game bit and the rebind-all bit. After setGame the mask is 0x1, and 0x1 &
        // 0x5 = 1, so the name is read. A null game leaves gameName null, and that null is still
        // passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
                if (currentGame != null) {
                    // read game.name
                    gameName = currentGame.getName();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameName);
        }
    }
    // dirty flags: 0x1 game, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
