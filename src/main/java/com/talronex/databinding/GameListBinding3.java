/*
 * Binds a popup's game list. The list view takes its adapter, layout manager and item click
 * listener from the GamePopupWindow, and its items from the game LiveData of the ShopRepository
 * singleton. setGameBar sets bit 0x2 and requests a rebind, while changes to the LiveData value
 * arrive through slot 0 and set bit 0x1. executeBindings re-registers slot 0 on every pass, so the
 * observer follows whatever LiveData the repository returns.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.PopGameAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Game;
import com.talronex.repo.main.shop.ShopRepository;
import com.talronex.ui.widget.GamePopupWindow;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class GameListBinding3 extends PopGameBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public GameListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved for the repository LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers both masks used later, 0x7 and 0x6.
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
        // The popup is the only variable: id 16 selects it, and every other id returns false.
        if (16 == variableId) {
            setGameBar((com.talronex.ui.widget.GamePopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeModelGame(app.livedata.ObservableValue<java.util.List<com.talronex.model.Game>> ModelGame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks the list dirty; other ids leave the flags untouched
                    // and return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGame((app.livedata.ObservableValue) object, fieldId);
        }
        return false;
    }

    @Override
    public void setGameBar(@Nullable com.talronex.ui.widget.GamePopupWindow GameBar) {
        this.mGameBar = GameBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamePopupWindow gameBar = mGameBar;
        PopGameAdapter gameBarAdapter = null;
        List<Game> modelGameValue = null;
        LayoutManagers.LayoutManagerType gameBarLayoutManager = null;
        ViewPositionListener gameBarItemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The list comes from the repository singleton rather than from a bound variable,
                // so it is fetched on every pass, whichever bit is set.
                LiveData<List<Game>> modelGame = ShopRepository.INSTANCE.getAllGamesFlow();
                updateLiveDataRegistration(0, modelGame);

                if (modelGame != null) {
                    // LiveData returns null before any value is set, and setup then receives a
                    // null list.
                    modelGameValue = modelGame.getValue();
                }
                if (gameBar != null) {
                    gameBarAdapter = gameBar.getAdapter();
                    gameBarLayoutManager = gameBar.getLayoutManager();
                }
                // A list-only change gives 0x1 & 0x6 = 0, so the click listener is neither fetched
                // nor reapplied; only a popup change or a full rebind does that.
                if ((dirtyFlags & 0x6L) != 0 && gameBar != null) {
                    gameBarItemClickListener = gameBar.getItemClickListener();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Adapter and layout manager are read whenever the popup is present, so setup gets
            // them even on a list-only pass; with no popup both are null.
            RecyclerBindingAdapters.setup(this.mboundView1, gameBarAdapter, modelGameValue, gameBarLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindingAdapters.setPositionListener(this.mboundView1, gameBarItemClickListener, null, null);
        }
    }

    // 0x1: game list, 0x2: gameBar, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
