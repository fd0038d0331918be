/*
 * Binds a deck list page: a scrollable list of decks and a create button, configured from handlers
 * on the fragment, while the deck data comes from the view model's LiveData. Setters and the
 * observed decks LiveData set dirty bits. executeBindings reads them once, re-applies the list
 * setup and button state only on fragment or full changes, and re-sets the list items whenever the
 * decks, the fragment or the view model change.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.page.deck.MyDeckFragment;
import com.talronex.viewmodel.deck.MyDeckViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

/**
 * Bits: 0x1 decks LiveData, 0x4 fragment, 0x8 view model, 0x10 full rebind.
 */
public class MyDeckFragmentBindingImpl extends FragmentMyDeckBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The divider is the only view located by id; the root, list and create button come from
        // tagged views in slots 0 to 2.
        viewIds.put(R.id.topDivider, 3);
    }

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll replaces
     * it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ListView deckList;
    @NonNull
    private final TextView createView;

    public MyDeckFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, list 1, create button 2, and the id-mapped divider 3 passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private MyDeckFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 decks.
        super(bindingComponent, root, 1,
                (View) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        deckList = (ListView) bindings[1];
        deckList.setTag(null);

        createView = (TextView) bindings[2];
        createView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the decks bit only when the whole value changed (property id 0); other property ids
     * are ignored and return false.
     */
    private boolean onDecksChanged(ObservableValue<List<Deck>> p0, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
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
            // 0x10 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 16 and 29 pick the fragment and the view model; other ids return false.
        boolean variableSet = true;
        if (16 == variableId) {
            setMyDeckFragment((MyDeckFragment) value);
        } else if (29 == variableId) {
            setMyDeckViewModel((MyDeckViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyDeckFragment(@Nullable MyDeckFragment myDeckFragment) {
        this.mMyDeckFragment = myDeckFragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setMyDeckViewModel(@Nullable MyDeckViewModel myDeckViewModel) {
        this.mMyDeckViewModel = myDeckViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDecksChanged((ObservableValue) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDeckFragment myDeckFragment = this.mMyDeckFragment;
        MyDeckViewModel myDeckViewModel = this.mMyDeckViewModel;
        ListDividerDecoration decoration = null;
        BindingCommand createCommand = null;
        LoadMoreStateListener loadMoreListener = null;
        ViewPositionListener itemClickListener = null;
        List decks = null;
        boolean showCreate = false;
        DeckThemeAdapter adapter = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        // 0x14 is a fragment change or a full rebind. With a null fragment every handler stays
        // null and showCreate stays false, so the button is hidden and the list gets null
        // listeners.
        if ((dirtyFlags & 0x14L) != 0 && myDeckFragment != null) {
            decoration = myDeckFragment.getSheetBuilder();
            createCommand = myDeckFragment.getCreateHandler();
            loadMoreListener = myDeckFragment.getLoadMoreHandler();
            itemClickListener = myDeckFragment.getItemClickHandler();
            showCreate = myDeckFragment.getShowCreateBtn();
            layoutManager = myDeckFragment.getLayoutManager();
        }
        // 0x1D is decks, fragment, view model or full. Example: a decks update sets only 0x1, so
        // 0x1 & 0x14 = 0 leaves the list setup alone, while 0x1 & 0x1D = 1 re-reads the adapter
        // and the items.
        if ((dirtyFlags & 0x1DL) != 0) {
            if (myDeckFragment != null) {
                adapter = myDeckFragment.getAdapter();
            }
            LiveData decksData = null;
            if (myDeckViewModel != null) {
                decksData = myDeckViewModel.getDecks();
            }
            // Registers the view model's decks LiveData as local field 0. A new view model swaps
            // which LiveData is observed, and a null one drops the observer.
            updateLiveDataRegistration(0, decksData);
            if (decksData != null) {
                decks = (List) decksData.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.deckList, decoration);
            ListViewBindingAdapter.setOnLoadMore(this.deckList, loadMoreListener);
            ListViewBindingAdapter.setOnItemClick(this.deckList, itemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.deckList, layoutManager, false);
            // The create button shows only on pages that offer deck creation.
            createView.setVisibility(showCreate ? View.VISIBLE : View.GONE);
            ViewBindingAdapters.onClickCommand(createView, createCommand);
        }
        if ((dirtyFlags & 0x1DL) != 0) {
            // The adapter and the decks list are always passed together, so a fragment change that
            // brings a new adapter also re-sends the current items.
            ListViewBindingAdapter.setItems(this.deckList, adapter, null, decks, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Constant list settings, applied only on a full rebind.
            ListBindingAdapter.bindList(this.deckList, 12, 150, null, null);
        }
    }
}
