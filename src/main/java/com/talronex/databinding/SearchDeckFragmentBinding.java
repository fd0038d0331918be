/*
 * Binds a deck search list. The SearchDeckFragment supplies the adapter, decoration, click and
 * load-more listeners, layout manager and a top-divider switch. The SearchDeckViewModel supplies
 * an observable deck list. setFragment marks 0x2, setViewModel marks 0x4, invalidateAll marks 0x8,
 * and an emission of the observed deck list marks 0x1 through onFieldChange. executeBindings
 * copies and clears the bits and rebinds only the groups whose masks match. It re-registers the
 * deck observable as local field 0 on every pass, so later emissions keep routing back here.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.page.search.fragments.global.SearchDeckFragment;
import com.talronex.viewmodel.search.globals.SearchDeckViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SearchDeckFragmentBinding extends FragmentSearchDeckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: decks, 0x2: fragment, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public SearchDeckFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the divider at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change. It sets the decks bit 0x1 and returns true, so the base
     * class requests a rebind.
     */
    private boolean onChangeViewModelDecks(ObservableValue<List<Deck>> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable SearchDeckFragment value) {
        this.mFragment = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 16 and 29 are the ids that setVariable routes to the fragment and view model setters.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchDeckViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit falls inside every mask used below (0xf, 0xa, 0x8), so a full
            // invalidation reaches every branch.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a setter or emission during this pass adds
            // its bit for the next one.
            this.mDirtyFlags = 0L;
        }
        SearchDeckFragment fragment = this.mFragment;
        SearchDeckViewModel viewModel = this.mViewModel;
        boolean localFieldShowTopDivider = false;
        ListDividerDecoration localFieldItemDecoration = null;
        ViewPositionListener localFieldItemClickListener = null;
        LayoutManagers.LayoutManagerType localFieldLayoutManagers = null;
        LoadMoreStateListener localFieldLoadMoreListener = null;
        DeckThemeAdapter localFieldDeckAdapter = null;
        List<Deck> viewModelDecksValue = null;
        ObservableValue<List<Deck>> viewModelDecks = null;
        int localFieldShowTopDividerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xa is the fragment bit plus invalidate. A decks-only change (0x1) skips these reads
            // and leaves the listeners and divider as they were.
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    localFieldShowTopDivider = fragment.isShowTopDivider();

                    localFieldItemDecoration = fragment.getItemDecoration();

                    localFieldItemClickListener = fragment.getItemClickListener();

                    localFieldLayoutManagers = fragment.getLayoutManagers();

                    localFieldLoadMoreListener = fragment.getLoadMoreListener();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= localFieldShowTopDivider ? 0x20L : 0x10L;
                }

                // Example: isShowTopDivider() true gives VISIBLE, while false or a null fragment
                // gives GONE.
                localFieldShowTopDividerViewVISIBLEViewGONE = localFieldShowTopDivider ? View.VISIBLE : View.GONE;
            }
            // The adapter is read on any dirty bit, because the setAdapter call below runs for all
            // of them.
            if (fragment != null) {
                localFieldDeckAdapter = fragment.getDeckAdapter();
            }
            if (viewModel != null) {
                viewModelDecks = viewModel.getDecks();
            }

            // Registers the current decks observable as local field 0, replacing any earlier
            // registration. When there is no view model it passes null, and the list value stays
            // null.
            updateLiveDataRegistration(0, viewModelDecks);
            if (viewModelDecks != null) {
                viewModelDecksValue = viewModelDecks.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, localFieldItemDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.listView, localFieldLoadMoreListener);
            ListViewBindingAdapter.setOnItemClick(this.listView, localFieldItemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, localFieldLayoutManagers, false);
            this.divider.setVisibility(localFieldShowTopDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter and deck list are set together, with view_common_empty as the empty
            // layout. A decks emission (0x1) reaches only this call.
            ListViewBindingAdapter.setAdapter(this.listView, localFieldDeckAdapter, null, viewModelDecksValue, null, null, R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Spacing is applied only when the 0x8 bit is present, so it follows construction or
            // an explicit invalidateAll.
            ListBindingAdapter.setSpacing(this.listView, 12, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((SearchDeckFragment) variable);
        } else if (29 == variableId) {
            setViewModel((SearchDeckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the decks observable registered in executeBindings. Other ids
                // fall through to false.
                return onChangeViewModelDecks((ObservableValue<List<Deck>>) object, fieldId);
        }
        return false;
    }

    private SearchDeckFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[2];
        this.listView.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
