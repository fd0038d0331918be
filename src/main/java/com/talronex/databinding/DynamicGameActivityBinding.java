/*
 * Sets up a scrollable list of Game items from two variables. A DynamicGameActivity supplies the
 * adapter, divider decoration, item-click listener and layout manager, and a GameListViewModel's
 * games LiveData supplies the items. That LiveData is registered in observed slot 0, so a new list
 * sets bit 0x1 through onGamesChanged and the next executeBindings passes it to setAdapter. Bit
 * 0x2 marks the activity being set, 0x4 the view model and 0x8 a full invalidate.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.talronex.adapter.DynamicGameAdapter;
import com.talronex.model.Game;
import com.talronex.ui.page.dynamic.DynamicGameActivity;
import com.talronex.viewmodel.dynamic.GameListViewModel;

import java.util.List;

public class DynamicGameActivityBinding extends ActivityDynamicGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;


    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;


    public DynamicGameActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: the root layout in 0 and listView in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    /**
     * Only property id 0 marks bit 0x1; any other id returns false without scheduling a pass.
     */
    private boolean onGamesChanged(ObservableValue<List<Game>> gamesLive, int gamesLiveId) {

        if (gamesLiveId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDynamicGameActivity(@Nullable DynamicGameActivity var) {
        this.mDynamicGameActivity = var;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDynamicGameViewModel(@Nullable GameListViewModel var) {
        this.mDynamicGameViewModel = var;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Uses 29, the id that setVariable routes to the view model.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit in the mask that turns off refresh and load-more and runs
            // setupList.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.talronex.model.Game> dynamicGameViewModelGamesData = null;
        DynamicGameAdapter dynamicGameActivityAdapter = null;
        com.talronex.ui.page.dynamic.DynamicGameActivity dynamicGameActivity = this.mDynamicGameActivity;
        com.vector.databinding.onBind.ViewPositionListener dynamicGameActivityItemClickBinding = null;
        androidx.lifecycle.LiveData dynamicGameViewModelGamesLiveData = null;
        ListDividerDecoration dynamicGameActivityBinder = null;
        com.talronex.viewmodel.dynamic.GameListViewModel dynamicGameViewModel = this.mDynamicGameViewModel;
        com.vector.util.LayoutManagers.LayoutManagerType dynamicGameActivityLayoutManager = null;

        // 0xf contains every bit, so this body runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xa means the activity changed or everything was invalidated. The decoration,
                // click listener and layout manager are not read again when only the list or the
                // view model changes.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dynamicGameActivity != null) {
                        // read dynamicGameActivity.binder
                        dynamicGameActivityBinder = dynamicGameActivity.getBinder();
                        // read dynamicGameActivity.itemClickBinding
                        dynamicGameActivityItemClickBinding = dynamicGameActivity.getItemClickBinding();
                        // read dynamicGameActivity.layoutManager
                        dynamicGameActivityLayoutManager = dynamicGameActivity.getLayoutManager();
                    }
                }
                // The adapter is read on every pass because setAdapter below runs for any bit.
                if (dynamicGameActivity != null) {
                    // read dynamicGameActivity.adapter
                    dynamicGameActivityAdapter = dynamicGameActivity.getAdapter();
                }
                if (dynamicGameViewModel != null) {
                    // read dynamicGameViewModel.games
                    dynamicGameViewModelGamesLiveData = dynamicGameViewModel.getGames();
                }
                // A null view model or a null LiveData drops the slot 0 registration, so list
                // changes are no longer observed.
                updateLiveDataRegistration(0, dynamicGameViewModelGamesLiveData);


                // A null LiveData leaves the list null for setAdapter.
                if (dynamicGameViewModelGamesLiveData != null) {
                    // read dynamicGameViewModel.games.data
                    dynamicGameViewModelGamesData = (java.util.List<com.talronex.model.Game>) dynamicGameViewModelGamesLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.setDecoration((com.vector.view.scrollable.ListView) this.listView, dynamicGameActivityBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnItemClick((com.vector.view.scrollable.ListView) this.listView, dynamicGameActivityItemClickBinding, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager((com.vector.view.scrollable.ListView) this.listView, dynamicGameActivityLayoutManager, false);
        }
        // Runs only on a full invalidate, which the constructor guarantees once. The number 12 and
        // the nulls go to setupList unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshEnabled((com.vector.view.scrollable.ListView) this.listView, false);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled((com.vector.view.scrollable.ListView) this.listView, false);

            com.talronex.binding.ListBindingAdapter.setupList((com.vector.view.scrollable.ListView) this.listView, (int) 12, null, null, null);
        }
        // For example, when the games LiveData posts a new list it marks 0x1: 0x1 & 0xa = 0, so
        // the decoration, click listener and layout manager are left alone, but 0x1 & 0xf matches,
        // so setAdapter receives the new list with the current adapter.
        if ((dirtyFlags & 0xfL) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.setAdapter((com.vector.view.scrollable.ListView) this.listView, dynamicGameActivityAdapter, null, dynamicGameViewModelGamesData, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 selects the activity and 29 the view model; any other id is rejected with false.
        if (16 == variableId) {
            setDynamicGameActivity((DynamicGameActivity) variable);
        }
        else if (29 == variableId) {
            setDynamicGameViewModel((GameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGamesChanged((ObservableValue<List<Game>>) object, fieldId);
        }
        return false;
    }


    private DynamicGameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots, the games LiveData in slot 0. listView comes from
        // view slot 1.
        super(bindingComponent, root, 1
                , (com.vector.view.scrollable.ListView) bindings[ 1 ]
                );
        this.listView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
