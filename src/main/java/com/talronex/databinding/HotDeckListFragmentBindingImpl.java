/*
 * Binds a fragment's list configuration and a view model's deck list to one ListView. The fragment
 * supplies the decoration, load-more, refresh, item binder, layout type and adapter. The view
 * model supplies a LiveData of themes, and its current value becomes the adapter's data.
 * setFragment sets 0x2, setViewModel sets 0x4, a change reported for observed field 0 sets 0x1,
 * and invalidateAll sets 0x8. executeBindings reads these bits to decide which adapter calls to
 * repeat, and it re-registers the LiveData on each pass.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.model.DeckTheme;

import java.util.List;

public class HotDeckListFragmentBindingImpl extends HotDeckListFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HotDeckListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root FrameLayout and 1 is the ListView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private HotDeckListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which is used for the themes LiveData.
        super(bindingComponent, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the 0x8 full-refresh bit. It alone triggers the fixed item spacing at the end
            // of executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.deck.HotDeckListFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.deck.DeckThemeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.deck.HotDeckListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.deck.DeckThemeViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; a notification for any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDecks((app.livedata.ObservableValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDecks(app.livedata.ObservableValue<List<DeckTheme>> Decks, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. It sets 0x1, so the next pass
        // re-reads the list and resets the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.page.deck.HotDeckListFragment fragment = this.fragment;
        app.decoration.ListDividerDecoration fragmentListConfig = null;
        com.vector.databinding.onBind.ViewPositionListener fragmentItemBinder = null;
        com.vector.databinding.onBind.RefreshBinder fragmentRefreshBinder = null;
        com.talronex.adapter.deck.DeckThemeAdapter2 fragmentAdapter = null;
        LiveData decksGet = null;
        List decksValue = null;
        com.vector.util.LayoutManagers.LayoutManagerType fragmentLayoutConfig = null;
        com.vector.databinding.onBind.LoadMoreStateListener fragmentLoadMoreBinder = null;

        com.talronex.viewmodel.deck.DeckThemeViewModel2 viewModel = this.viewModel;
        // 0xf is every bit, so this block runs on any change. The nested 0xa test limits the five
        // configuration getters to fragment changes and full refreshes.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    fragmentListConfig = fragment.getListConfig();
                    fragmentItemBinder = fragment.getItemBinder();
                    fragmentRefreshBinder = fragment.getRefreshBinder();
                    fragmentLayoutConfig = fragment.getLayoutConfig();
                    fragmentLoadMoreBinder = fragment.getLoadMoreBinder();
                }
            }
            // The adapter is fetched whenever anything has changed, because setAdapter below is
            // called with both the adapter and the list on every pass.
            if (fragment != null) {
                fragmentAdapter = fragment.getAdapter();
            }
            if (viewModel != null) {
                decksGet = viewModel.getThemes();
            }
            // Registering on every pass moves the observer to whatever LiveData the current view
            // model returns, or drops it when that is null. Later value changes then arrive
            // through onChangeDecks.
            updateLiveDataRegistration(0, decksGet);
            if (decksGet != null) {
                decksValue = (List) decksGet.getValue();
            }
        }
        // Example: a new list value sets only 0x1. 0x1 & 0xa is zero, so the decoration, listeners
        // and layout stay as they are and only setAdapter runs with the new list.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.listView, fragmentListConfig);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMoreBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnRefresh(this.listView, fragmentRefreshBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemBinder(this.listView, fragmentItemBinder, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutConfig(this.listView, fragmentLayoutConfig, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setAdapter(this.listView, fragmentAdapter, null, decksValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh, including the constructor's first pass, since no
            // variable affects the spacing.
            com.talronex.binding.ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel themes
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
