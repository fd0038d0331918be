/*
 * Binds a game deck item: a single TextView shows a Game's name, and its text color marks whether
 * that game is the one held by a GameDeckAdapter. setGame sets flag 0x1, setAdapter 0x2 and
 * invalidateAll 0x4, each followed by a rebind request. executeBindings takes and clears the flags
 * under the lock. It sets the name only when the game changed or on a full rebind, and it
 * recomputes the color on any change because the color compares both variables.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.vector.databinding.adapter.TextColorBindingAdapter;

public class GameItemBindingImpl extends PopGameDeckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root TextView at index 0, which is handed to the parent as
        // gameNameText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.gameNameText.setTag(null);
        setRootTag(root);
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
            // 12 sets the game and 2 the adapter; any other id returns false.
            if (12 == variableId) {
                setGame((com.talronex.model.Game) variable);
            }
            else if (2 == variableId) {
                setAdapter((com.talronex.adapter.GameDeckAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGame(@Nullable com.talronex.model.Game Game) {
        this.mGame = Game;
            synchronized(this) {
                // The flag is set under the lock executeBindings uses to snapshot and clear the
                // flags, so a pass already running does not drop the change.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talronex.adapter.GameDeckAdapter Adapter) {
        this.mAdapter = Adapter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.talronex.model.Game game = this.mGame;
        java.lang.String gameNameText__gameName = null;
        int adapterColor = 0;
        // colorValue starts at 0 but is assigned inside the 0x7 block before the same mask applies
        // it.
        int colorValue = 0;
        com.talronex.adapter.GameDeckAdapter adapter = this.mAdapter;
        boolean choose = false;
        com.talronex.model.Game game2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (game != null) {
                            // read game.getName()
                            gameNameText__gameName = game.getName();
                        }
                }
                    // If the adapter or its game is null, choose stays false and the resource
                    // color is used.
                    if (adapter != null) {
                        // read adapter.game
                        game2 = adapter.getGame();
                    }
                    // the game selected in the adapter is highlighted
                    if (game2 != null) {
                        // The adapter's game is the receiver of equals, so a null item game simply
                        // gives false.
                        choose = game2.equals(game);
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(choose) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Bit 0x10 is set just above only when choose is true, so the adapter color is
                // read only for the selected game.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (adapter != null) {
                            // read adapter.color
                            adapterColor = adapter.getColor();
                        }
                }

                    // read choose ? adapterColor : @color/jhs_lv_1
                    colorValue = choose ? adapterColor : ViewDataBinding.getColorFromResource(gameNameText, R.color.jhs_lv_1);
        }
        // Setting only the adapter (flags 0x2) still recolors the text here, while the name step
        // below is skipped because 0x2 is outside the 0x5 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            TextColorBindingAdapter.setTextColor(this.gameNameText, colorValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, gameNameText__gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
