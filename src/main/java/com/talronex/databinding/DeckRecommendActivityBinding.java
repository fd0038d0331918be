/*
 * Binds the deck recommend screen's single list to a DeckRecommendActivity and a
 * GameDeckViewModel. The two setters and a change in the view model's decks LiveData set bits in a
 * mask and request a rebind. executeBindings takes and clears the mask and rereads the list
 * listeners from the activity when the activity changed. On every pass it resets the adapter with
 * the current decks. The constructor calls invalidateAll so the first pass also applies the fixed
 * item spacing.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.page.deck.DeckRecommendActivity;
import com.talronex.viewmodel.deck.GameDeckViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DeckRecommendActivityBinding extends DeckRecommendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout container;

    @NonNull
    private final ListView listView;

    /**
     * Mask guarded by synchronizing on this: 0x1 decks data changed, 0x2 activity set, 0x4 view
     * model set, 0x8 full rebind.
     */
    private long dirtyFlags;

    public DeckRecommendActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the FrameLayout root at 0 and the list at 1. No views are
        // located by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeckRecommendActivityBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // One observable local field: the decks LiveData at id 0.
        super(bindingComponent, root, 1);
        // -1 is replaced by the full-rebind bit when invalidateAll runs at the end.
        this.dirtyFlags = -1L;

        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);

        ListView listView = (ListView) bindings[1];
        this.listView = listView;
        listView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0; only field id 0 marks bit 0x1, and any
     * other id returns false.
     */
    private boolean onChangeDeckList(ObservableValue<List<Deck>> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable DeckRecommendActivity activity) {
        // Stores the activity, then marks 0x2; notifyPropertyChanged(16) reports the variable
        // change and requestRebind schedules the pass.
        this.mActivity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GameDeckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it, because every guard in executeBindings includes
            // that bit.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DeckRecommendActivity activity = this.mActivity;
        GameDeckViewModel viewModel = this.mViewModel;

        // 15 covers every bit, so any pending change refreshes the adapter and the deck list.
        long decksDirty = 15L & dirtyFlags;
        List<Deck> decks = null;

        RefreshCommand refreshCommand = null;
        ListDividerDecoration listDividerDecoration = null;
        LoadMoreStateListener loadMoreStateListener = null;
        ViewPositionListener viewPositionListener = null;
        LayoutManagers.LayoutManagerType layoutManagerType = null;
        DeckThemeAdapter deckThemeAdapter = null;
        LiveData<List<Deck>> decksData;

        if (decksDirty != 0L) {
            // 0xA means the activity was set or a full rebind is due; with a null activity the
            // listeners are bound as null.
            if ((dirtyFlags & 0xAL) != 0L && activity != null) {
                refreshCommand = activity.getRefreshBinding();
                listDividerDecoration = activity.getRefresher();
                viewPositionListener = activity.getItemClickBinding();
                layoutManagerType = activity.getLayoutManager();
                loadMoreStateListener = activity.getLoadMoreBinding();
            }

            // The adapter is reread for any bit, not only when the activity changes, because
            // setAdapter below needs it together with the current decks.
            if (activity != null)
                deckThemeAdapter = activity.getAdapter();

            if (viewModel != null) {
                decksData = viewModel.getDecks();
            } else {
                decksData = null;
            }

            // Registers the decks LiveData as local field 0 and replaces any earlier source, so
            // its changes come back through onFieldChange.
            updateLiveDataRegistration(0, decksData);
            if (decksData != null) {
                decks = decksData.getValue();
            }
        }

        if ((dirtyFlags & 0xAL) != 0L) {
            ListViewBindingAdapter.setItemDecoration(this.listView, listDividerDecoration);
            ListViewBindingAdapter.setOnRefresh(this.listView, refreshCommand);
            ListViewBindingAdapter.setOnLoadMore(this.listView, loadMoreStateListener);
            ListViewBindingAdapter.setOnItemClick(this.listView, viewPositionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagerType, false);
        }

        if (decksDirty != 0L) {
            // decks is null when there is no view model or its current value is absent.
            ListViewBindingAdapter.setAdapter(this.listView, deckThemeAdapter, null, decks, null, null, null, null);
        }

        // Item spacing 12 is fixed, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L)
            ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Routes variable id 16 to setActivity and id 29 to setViewModel; any other id returns
        // false.
        if (16 == variableId) {
            setActivity((DeckRecommendActivity) value);
        } else if (29 == variableId) {
            setViewModel((GameDeckViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the decks) exists; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeDeckList((ObservableValue<List<Deck>>) object, fieldId);
        }
        return false;
    }
}
