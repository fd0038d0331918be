/*
 * Binds a deck theme activity and view model onto a header layout that holds dividers, a container
 * and a nested recycler list. The view model's searchDecks LiveData is the one observed field, and
 * its changes arrive through onFieldChange as bit 0x1. The other bits are 0x2 for the activity,
 * 0x4 for the view model and 0x8 for full invalidation. executeBindings takes the adapter, layout
 * manager, divider decoration and click listener from the activity. It then shows or hides all
 * four views depending on whether the deck list is non-empty, and hands the list to the recycler.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.adapter.BulkBuyingDeckAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Deck;
import com.talronex.ui.page.deck.DeckThemeActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.deck.DeckThemeViewModel;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class DeckThemeBinding2 extends com.talronex.databinding.ViewHeaderDeckThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five slots on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;

    public DeckThemeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeckThemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding watches one observable field, local id 0,
        // which updateLiveDataRegistration uses below.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (NestedRecyclerView) bindings[2]
            );
        this.divider.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.themeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask checked in executeBindings, and it is the only bit
                // that triggers setOption.
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setActivity((DeckThemeActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((DeckThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DeckThemeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 appears in masks 0xa and 0xf, so a new activity refreshes the decoration,
            // the click listener and the items, but not the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeckThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd and 0xf, so a new view model recomputes both the
            // visibility and the items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the searchDecks LiveData registered in executeBindings, and no
                // other id is handled.
                return onDecksChanged((ObservableValue<List<Deck>>) object, fieldId);
        }
        return false;
    }
    private boolean onDecksChanged(ObservableValue<List<Deck>> ViewModelDecks, int fieldId) {
        // Field id 0 means the whole value changed. Only then is bit 0x1 set and true returned so
        // that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        DeckThemeActivity activity = this.mActivity;
        int viewModelDecksVisibility = 0;
        ListDividerDecoration activityItemDecoration = null;
        ViewPositionListener activityPositionListener = null;
        BulkBuyingDeckAdapter activityAdapter = null;
        DeckThemeViewModel viewModel = this.mViewModel;
        LayoutManagers.LayoutManagerType activityLayoutManager = null;
        List<Deck> viewModelDecksValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (activity != null) {
                    // The layout manager and adapter are read on any change because setItems at
                    // the end runs for every bit in the mask.
                    activityLayoutManager = activity.getBulkHorizontal();
                    activityAdapter = activity.getBulkBuyingDeckAdapter();
                }

                LiveData<List<Deck>> viewModelDecks = null;
                if (viewModel != null) {
                    // read viewModel.searchDecks
                    viewModelDecks = viewModel.getSearchDecks();
                }
                // Registering id 0 again on each pass moves the observer to the current view
                // model's LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelDecks);
                if (viewModelDecks != null) {
                    viewModelDecksValue = viewModelDecks.getValue();
                }

            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.searchDecks.value.size() > 0
                    boolean hasDecks = (viewModelDecksValue != null ? viewModelDecksValue.size() : 0) > 0;
                    dirtyFlags |= hasDecks ? 0x20L : 0x10L;
                    viewModelDecksVisibility = hasDecks ? View.VISIBLE : View.GONE;
            }
            // The decoration and listener depend only on the activity, so mask 0xa (activity or
            // invalidation) gates them.
            if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                    activityItemDecoration = activity.getBulkItemDivider();
                    activityPositionListener = activity.getOnThemeRecommendClick();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.divider.setVisibility(viewModelDecksVisibility);
            this.container.setVisibility(viewModelDecksVisibility);
            this.dividerView.setVisibility(viewModelDecksVisibility);
            this.themeList.setVisibility(viewModelDecksVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerBindingAdapters.setItemDecoration(this.themeList, activityItemDecoration);
            RecyclerBindingAdapters.setPositionListener(this.themeList, activityPositionListener, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on invalidation, so the option is reset once per full rebind rather
            // than on every data change.
            RecyclerBindingAdapters.setOption(this.themeList, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter, deck list and layout manager are passed together, so a change to any
            // source rebinds the list, and null values are passed through as they are.
            RecyclerBindingAdapters.setItems(this.themeList, activityAdapter, viewModelDecksValue, activityLayoutManager, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
