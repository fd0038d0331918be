/*
 * Binds one game row in a popup list and colors the row's name by whether its index equals the
 * popup's selected value. That selected value lives in a LiveData from the popup. The binding
 * registers it as observed field slot 0, so a change reported for it sets dirty bit 0x1 through
 * onFieldChange and onLiveDataSelector. The setters use bits 0x2 (game), 0x4 (index) and 0x8
 * (popup), and invalidateAll uses 0x10. executeBindings rereads the selector and updates the
 * registration on every pass that touches the color.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.talronex.R;

public class GameNameBindingImpl extends PopGameChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView gameNameText;

    private long mDirtyFlags = -1L;

    public GameNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot that updateLiveDataRegistration(0,
        // ...) fills during binding.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameNameText = (android.widget.TextView) bindings[1];
        this.gameNameText.setTag(null);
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
        synchronized(this) {
                // 0x10 appears in both masks used later (0x12 and 0x1d), so every branch reruns
                // after a full invalidate.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 marks the selector dirty. Returning true tells the framework that a rebind is
     * needed, and any other id returns false with no flag change.
     */
    private boolean onLiveDataSelector(ObservableInt2 radioObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGame(@Nullable com.talronex.model.Game value) {
        this.mGame = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer value) {
        this.mIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setGameChooseView(@Nullable com.talronex.ui.widget.GameListPopupWindow value) {
        this.mGameChooseView = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists. Notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataSelector((ObservableInt2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12, 17 and 16 match the ids the three setters pass to notifyPropertyChanged. Unknown ids
        // return false.
        if (12 == variableId) {
            setGame((com.talronex.model.Game) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setGameChooseView((com.talronex.ui.widget.GameListPopupWindow) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.Game game = this.mGame;
        java.lang.String gameName = null;
        java.lang.Integer index = this.mIndex;
        boolean indexNotSelected = false;
        com.talronex.ui.widget.GameListPopupWindow gameChooseView = this.mGameChooseView;
        int gameNameTextAndroidColorJhsLv1AndroidColorCommonColor = 0;
        LiveData selector = null;


        // The name text depends only on the game and the full-invalidate bit. A selector or index
        // change skips this read.
        if ((dirtyFlags & 0x12L) != 0) {


            if (game != null) {
                // read game.gameName
                gameName = game.getGameName();
            }
        }
        // 0x1d covers the selector value, index, popup and full invalidate. A change to the game
        // alone (0x2) does not recompute the color.
        if ((dirtyFlags & 0x1dL) != 0) {



            if (gameChooseView != null) {
                // read gameChooseView.gameSelector
                selector = gameChooseView.getGameSelector();
            }
            // This swaps the observed LiveData in slot 0 for the popup's current selector, or for
            // null when there is none, so later value changes on that selector trigger
            // onFieldChange. It runs before the value is read below.
            updateLiveDataRegistration(0, selector);


            // read index != gameChooseView.selector.getValue()
            indexNotSelected = !java.util.Objects.equals(index, selector != null ? (java.lang.Integer) selector.getValue() : null);
            if((dirtyFlags & 0x1dL) != 0) {
                // 0x20 and 0x40 are recorded only in the local copy and are not tested afterwards.
                if(indexNotSelected) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // read index != selector value ? jhs_lv_1 : common_color
            gameNameTextAndroidColorJhsLv1AndroidColorCommonColor = ViewDataBinding.getColorFromResource(this.gameNameText, indexNotSelected ? R.color.jhs_lv_1 : R.color.common_color);
        }
            if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, gameName);
            }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The resolved color is applied directly with setTextColor, not through a binding
            // adapter.
            this.gameNameText.setTextColor(gameNameTextAndroidColorJhsLv1AndroidColorCommonColor);
        }
    }

}
