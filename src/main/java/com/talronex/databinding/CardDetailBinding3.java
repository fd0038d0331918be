/*
 * Binds a card detail tab's nested recycler list. The activity supplies the adapter, layout
 * manager type, item decoration and position listener, and the view model supplies an observable
 * deck list. Setters store a variable, set its dirty bit and request a rebind; executeBindings
 * later takes and clears the bits under the lock and pushes only the affected values into the list
 * view. The deck list is observed through slot 0, so a change to its value sets bit 0x1 in
 * onFieldChange and leads to another pass with the fresh list.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.deck.DeckAdapter;
import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Deck;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.viewmodel.detail.CardDetailViewModel;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class CardDetailBinding3 extends ViewDetailTabDeckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talronex.ui.widget.NestedRecyclerView mboundView1;

    public CardDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-element array: index 0 is the root layout and index 1 the list view,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, used only for the deck LiveData registered as
        // slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talronex.ui.widget.NestedRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because the rebind-everything bit 0x8
                // alone satisfies every mask tested in executeBindings (0xf, 0xa and 0x8).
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
            setActivity((com.talronex.ui.page.detail.CardDetailActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.talronex.viewmodel.detail.CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeViewModelDecks(com.braritor.model.NLive<java.util.List<com.talronex.model.Deck>> ViewModelDecks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0, the change of the LiveData value itself, marks the deck
                    // list dirty; any other id is ignored and reported as unhandled.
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
                return onChangeViewModelDecks((com.braritor.model.NLive) object, fieldId);
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.detail.CardDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.detail.CardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // ORs its bit into the fresh zero and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailActivity activity = mActivity;
        CardDetailViewModel viewModel = mViewModel;
        DeckAdapter activityAdapter = null;
        List<Deck> viewModelDecksValue = null;
        ViewPositionListener activityPositionListener = null;
        ListDividerDecoration activityDecoration = null;
        LayoutManagers.LayoutManagerType activityLayoutManagerType = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Decoration and listener are fetched only when the activity bit or the
                // full-rebind bit is set, the same mask under which they are applied; after a
                // view-model-only change, 0x4 & 0xa is 0 and both stay untouched.
                if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                    activityPositionListener = activity.getPositionListener();
                    activityDecoration = activity.getDecoration();
                }
                if (activity != null) {
                    activityLayoutManagerType = activity.getLayoutManagerType();
                    activityAdapter = activity.getAdapter();
                }

                NLive<List<Deck>> viewModelDecks = null;
                if (viewModel != null) {
                    viewModelDecks = viewModel.getDecks();
                }
                // Slot 0 is re-registered on every pass through this block, so a new view model's
                // deck LiveData replaces the old one; a null view model passes null and drops the
                // observer.
                updateLiveDataRegistration(0, viewModelDecks);

                if (viewModelDecks != null) {
                    viewModelDecksValue = viewModelDecks.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerBindingAdapters.setItemDecoration(this.mboundView1, activityDecoration);
            RecyclerBindingAdapters.setPositionListener(this.mboundView1, activityPositionListener, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerBindingAdapters.setEmptyView(this.mboundView1, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit re-runs setup with the current adapter, decks and layout manager type;
            // on a deck-only change (0x1) the activity getters above still run, since they sit
            // outside the 0xa check.
            RecyclerBindingAdapters.setup(this.mboundView1, activityAdapter, viewModelDecksValue, activityLayoutManagerType, null, null, null);
        }
    }

    // 0x1: viewModel decks, 0x2: activity, 0x4: viewModel, 0x8: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
