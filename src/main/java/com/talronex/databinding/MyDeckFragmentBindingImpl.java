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
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

/**
 * Bits: 0x1 decks LiveData, 0x2 deck count LiveData, 0x4 fragment, 0x8 view model, 0x10 full
 * rebind. Bits 0x20 to 0x100 record branch outcomes during executeBindings.
 */
public class MyDeckFragmentBindingImpl extends FragmentMyDeckBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topDivider, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ListView deckList;
    @NonNull
    private final TextView deckCountView;

    public MyDeckFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, list 1, count text 2, and the id-mapped divider 3 passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private MyDeckFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 decks, 1 deck count.
        super(bindingComponent, root, 2,
                (View) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        deckList = (ListView) bindings[1];
        deckList.setTag(null);

        deckCountView = (TextView) bindings[2];
        deckCountView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onDeckListStateChanged(ObservableInt2 p0, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
            case 1:
                return onDeckListStateChanged((ObservableInt2) object, fieldId);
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
        BindingCommand insertCommand = null;
        LoadMoreStateListener loadMoreListener = null;
        ViewPositionListener itemClickListener = null;
        List decks = null;
        boolean showAction = false;
        DeckThemeAdapter adapter = null;
        int deckCount = 0;
        int insertVisibility = 0;
        LayoutManagers.LayoutManagerFactory layoutManager = null;
        if ((dirtyFlags & 0x1FL) != 0) {
            // 0x14 covers a new fragment or a full rebind. All list configuration comes from the
            // fragment.
            if ((dirtyFlags & 0x14L) != 0) {
                if (myDeckFragment != null) {
                    decoration = myDeckFragment.getItemDecoration();
                    insertCommand = myDeckFragment.getInsertCommand();
                    loadMoreListener = myDeckFragment.getLoadMoreListener();
                    itemClickListener = myDeckFragment.getItemClickListener();
                    showAction = myDeckFragment.getShowAction();
                    layoutManager = myDeckFragment.getLayoutManager();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (showAction) {
                        // 0x100 records showAction true and enables the hideAction read below.
                        // 0x80 records false.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x16 covers deck count, fragment or full rebind. The count comes from the fragment's
            // own view model, not from the myDeckViewModel variable.
            if ((dirtyFlags & 0x16L) != 0) {
                MyDeckViewModel fragmentViewModel = null;
                if (myDeckFragment != null) {
                    fragmentViewModel = myDeckFragment.getViewModel();
                }
                LiveData deckCountData = null;
                if (fragmentViewModel != null) {
                    deckCountData = fragmentViewModel.getDeckCount();
                }
                updateLiveDataRegistration(1, deckCountData);
                // A null LiveData or null value gives 0.
                deckCount = ViewDataBinding.safeUnbox(deckCountData != null ? (Integer) deckCountData.getValue() : null);
            }
            // 0x1D covers decks, fragment, view model or full rebind, so the adapter is refreshed
            // together with the items.
            if ((dirtyFlags & 0x1DL) != 0) {
                if (myDeckFragment != null) {
                    adapter = myDeckFragment.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x1DL) != 0) {
            LiveData decksData = null;
            if (myDeckViewModel != null) {
                decksData = myDeckViewModel.getDecks();
            }
            // Observes the decks as field 0, so a change sets 0x1 and refreshes the list.
            updateLiveDataRegistration(0, decksData);
            if (decksData != null) {
                decks = (List) decksData.getValue();
            }
        }
        boolean insertVisible = false;
        // Example: showAction true and hideAction false gives VISIBLE. showAction false gives GONE
        // whatever hideAction says.
        if ((dirtyFlags & 0x100L) != 0) {
            insertVisible = !(myDeckFragment != null ? myDeckFragment.getHideAction() : false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (!showAction) {
                insertVisible = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= insertVisible ? 64L : 32L;
            }
            insertVisibility = insertVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.deckList, decoration);
            ListViewBindingAdapter.setOnLoadMore(this.deckList, loadMoreListener);
            ListViewBindingAdapter.setOnItemClick(this.deckList, itemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.deckList, layoutManager, false);
            // The count view carries the insert visibility and command, and its text is set
            // separately under 0x16.
            deckCountView.setVisibility(insertVisibility);
            ViewBindingAdapters.onClickCommand(deckCountView, insertCommand);
        }
        if ((dirtyFlags & 0x1DL) != 0) {
            // The adapter and items are passed together, so either one changing resubmits both.
            ListViewBindingAdapter.setItems(this.deckList, adapter, null, decks, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed list settings, applied only on a full rebind.
            ListBindingAdapter.bindList(this.deckList, 12, 150, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.setIntText(this.deckCountView, deckCount);
        }
    }
}
