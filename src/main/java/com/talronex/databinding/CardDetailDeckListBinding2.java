/*
 * Connects the deck list screen to an activity and a view model. The activity supplies the list
 * adapter, layout manager, divider, item-click, load-more and filter-click handlers, and the view
 * model supplies a LiveData of decks. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes to the title view and deck list only the values that the set bits
 * affect. The constructor finds the four views from the root, clears their tags and calls
 * invalidateAll, so the first pass also applies the fixed settings.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.Deck;
import com.talronex.ui.page.detail.CardDetailDeckListActivity;
import com.talronex.viewmodel.detail.DeckDetailViewModel2;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class CardDetailDeckListBinding2 extends CardDetailDeckListBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the frame has no binding expression, so it is
     * found by its id and placed at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardDetailDeckListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slot 0 is the root, and slots 1
        // to 3 are the views passed to the superclass below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardDetailDeckListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects this binding tracks: only the decks LiveData,
        // which is local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
                , (ListView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate the bound views; the frame was found by
        // id, so its tag is left as is.
        this.titleView.setTag(null);
        this.deckListView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up again from the view.
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones start value with just the
        // initial-binding bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; there are no included bindings to
        // check, so any set bit means work is pending.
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
            // Overwrites rather than ORs, because bit 3 alone makes executeBindings apply every
            // group.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, and no field is changed.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.detail.CardDetailDeckListActivity) variable);
        } else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.detail.DeckDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.detail.CardDetailDeckListActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 1 (value 2) makes the next pass reread every activity-supplied handler and the
            // adapter.
            mDirtyFlags |= 2;
        }
        // Tells observers of this binding that its property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.detail.DeckDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 (value 4) reaches executeBindings only through the 0xf masks, so only the
            // decks and adapter are refreshed, not the activity handlers.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed slot; it is registered to the decks LiveData
                // in executeBindings.
                return onChangeDeckList((ObservableValue<List<Deck>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeckList(ObservableValue<List<Deck>> ViewModelDecks, int fieldId) {
        // 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            // Returning true tells the framework that this change needs a rebind.
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ListDividerDecoration Binder;
        final ViewPositionListener ItemClickHandler;
        final LayoutManagers.LayoutManagerType LayoutManager;
        final LoadMoreStateListener LoadMoreHandler;
        final BindingCommand FilterHandler;
        final DeckThemeAdapter ViewModelDeckAdapter;
        final List ViewModelDecks;
        // Each field is read once, so the whole pass uses one activity and one view model even if
        // a setter runs meanwhile.
        final CardDetailDeckListActivity Activity = this.mActivity;
        final DeckDetailViewModel2 ViewModel = this.mViewModel;

        if ((dirtyFlags & 0xf) != 0) {
            // 0xa is bit 1 or bit 3. After setActivity the flags are 2, and 2 & 0xa = 2, so the
            // handlers are read. After only a decks change the flags are 1, and 1 & 0xa = 0, so
            // they stay null. The block at the next mask is also skipped in that case, so the
            // views keep their earlier handlers.
            if ((dirtyFlags & 0xa) != 0 && Activity != null) {
                // read activity.binder
                Binder = Activity.getBinder();
                // read activity.itemClickHandler
                ItemClickHandler = Activity.getItemClickHandler();
                // read activity.layoutManager
                LayoutManager = Activity.getLayoutManager();
                // read activity.loadMoreHandler
                LoadMoreHandler = Activity.getLoadMoreHandler();
                // read activity.filterHandler
                FilterHandler = Activity.getFilterHandler();
            } else {
                Binder = null;
                ItemClickHandler = null;
                LayoutManager = null;
                LoadMoreHandler = null;
                FilterHandler = null;
            }
            // The adapter is read on any dirty bit because the setAdapter call below needs it on
            // every pass.
            if (Activity != null) {
                // read activity.deckAdapter
                ViewModelDeckAdapter = Activity.getDeckAdapter();
            } else {
                ViewModelDeckAdapter = null;
            }
            // read viewModel.decks
            final LiveData ViewModelDecksLiveData = ViewModel != null ? ViewModel.getDecks() : null;
            // Re-registering on every pass moves the observation to the LiveData of whichever view
            // model is current, so its later changes reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, ViewModelDecksLiveData);
            // read viewModel.decks.value
            ViewModelDecks = ViewModelDecksLiveData != null ? (List) ViewModelDecksLiveData.getValue() : null;
        } else {
            // The outer mask 0xf covers every bit, so this branch runs only when no bit was set,
            // and none of the apply blocks below run.
            Binder = null;
            ItemClickHandler = null;
            LayoutManager = null;
            LoadMoreHandler = null;
            FilterHandler = null;
            ViewModelDeckAdapter = null;
            ViewModelDecks = null;
        }
        if ((dirtyFlags & 0xa) != 0) {
            ViewBindingAdapters.setClickCommand(this.titleView, FilterHandler);
            ListViewBindingAdapter.setItemDecoration(this.deckListView, Binder);
            ListViewBindingAdapter.setLoadMoreListener(this.deckListView, LoadMoreHandler);
            ListViewBindingAdapter.setItemClickListener(this.deckListView, ItemClickHandler, null, null);
            ListViewBindingAdapter.setLayoutManager(this.deckListView, LayoutManager, false);
        }
        // Bit 3 is set only by invalidateAll, so these constant settings are applied on the first
        // pass and after any later invalidation.
        if ((dirtyFlags & 0x8) != 0) {
            TextViewBinding.bindDrawableTint(this.titleView, null, AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.svg_deck_filter), null, null, null);
            ListViewBindingAdapter.setHasFixedSize(this.deckListView, true);
            ListBindingAdapter.setItemCount(this.deckListView, 12, null, null, null);
        }
        if ((dirtyFlags & 0xf) != 0) {
            // Runs for any set bit. For example, a decks change gives flags 1, and 1 & 0xf = 1, so
            // the current adapter and list are passed again.
            ListViewBindingAdapter.setAdapter(this.deckListView, ViewModelDeckAdapter, null, ViewModelDecks, null, null, null, null);
        }
    }
    // dirty flag: bit 0 decks, bit 1 activity, bit 2 viewModel, bit 3 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
