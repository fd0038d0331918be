/*
 * Binds the deck plaza screen's views to its activity and view model, and redraws only the parts
 * whose inputs changed. Four view-model observers and the two variable setters each set a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then runs
 * each view-update block only when its mask overlaps them. Listeners, layout manager, decoration
 * and top padding come from the activity; the deck list, filter tags and tab visibility come from
 * view-model live data, which executeBindings re-registers so that later changes trigger the next
 * pass. Every setter and observer takes the same lock on this binding.
 */
package com.talronex.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.deck.DeckThemeAdapter;
import com.talronex.binding.FilterCombineViewBindings;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Deck;
import com.talronex.ui.page.deck.DeckPlazaActivity;
import com.talronex.ui.widget.FilterCombineInfo;
import com.talronex.ui.widget.FilterCombineView;
import com.talronex.viewmodel.deck.DeckPlazaViewModel;
import com.vector.databinding.adapter.EditTextBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.TextChangedCallback;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DeckPlazaBinding2 extends DeckPlazaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These views have no binding expressions and are found by id. They take slots 8 to 11,
        // after the tagged slots 0 to 7.
        viewIds.put(R.id.fl, 8);
        viewIds.put(R.id.topSearch, 9);
        viewIds.put(R.id.filtrate, 10);
        viewIds.put(R.id.myDeckTv, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Filled from slot 5 and updated only through FilterCombineViewBindings.bindFilter in
     * executeBindings.
     */
    @NonNull
    private final FilterCombineView filterCombineView;
    /** The "my decks" button. */
    @NonNull
    private final TextView search;

    // Bits 0-3: observed live data, 4: activity, 5: view model, 6: full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into an array of slots and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public DeckPlazaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must exceed the highest slot used, which is 11 for myDeckTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private DeckPlazaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many local observable ids this binding uses (0 to 3), the
        // same ids that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[4]
                , (ListView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views; search was found by
        // id through viewIds and is left alone.
        this.searchEdit.setTag(null);
        this.searchEdit.setTag(null);
        this.tabFrame.setTag(null);
        this.deckList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterCombineView = (FilterCombineView) bindings[5];
        this.filterCombineView.setTag(null);
        this.search = (TextView) bindings[11];
        this.imageView.setTag(null);
        this.leftLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with the full-rebind bit, so the first executeBindings sets every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Observer for local id 1. Only fieldId 0, a change of the whole value, sets the decks bit
     * 0x2; any other id returns false and requests no rebind.
     */
    private boolean onChangeDecks(ObservableValue<List<Deck>> decks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3: sets bit 0x8, which lies in masks 0x7b and 0x79, so the filter listener and
     * filter tags are rebound.
     */
    private boolean onChangeFilterState(ObservableInt2 filterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0: sets bit 0x1, which rebinds the filter view through mask 0x79.
     */
    private boolean onChangeFilterCombine(NLive<List<FilterCombineInfo>> filterCombine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2: sets bit 0x4. Of the view-update masks only 0x64 contains it, so only the tab
     * visibility is reapplied.
     */
    private boolean onChangeEmptyFlag(ObservableBoolean2 tabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable DeckPlazaActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeckPlazaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFilterCombine(((NLive<List<FilterCombineInfo>>) object), fieldId);
            }
            case 1: {
                return onChangeDecks(((ObservableValue<List<Deck>>) object), fieldId);
            }
            case 2: {
                return onChangeEmptyFlag(((ObservableBoolean2) object), fieldId);
            }
            case 3: {
                return onChangeFilterState(((ObservableInt2) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((DeckPlazaActivity) variable);
        } else if (29 == variableId) {
            setViewModel((DeckPlazaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeckPlazaActivity activity = this.activity;
        DeckPlazaViewModel viewModel = this.viewModel;
        BindingCommand clearTextClick;
        ViewPositionListener deckClick;
        Function1<Map<String, String>, Unit> updateFilter;
        BindingCommand myDeckClick;
        LayoutManagers.LayoutManagerType gridLayoutManager;
        TextChangedCallback searchWatcher;
        RefreshBinder refreshBinder;
        ListDividerDecoration decoration;
        TextViewActionListener editorActionBinder;
        LoadMoreStateListener loadMoreBinder;
        BindingCommand emptyClick;
        int statusBarHeight;
        View rootView;
        DeckThemeAdapter themeAdapter;
        // 0x7b is every input bit except the loading bit 0x4, the only change that needs nothing
        // from the activity. Example: a decks-only change gives 0x2, which enters here, skips the
        // 0x50 and 0x79 branches and fetches only rootView and themeAdapter under 0x72.
        if ((0x7bL & dirtyFlags) != 0L) {
            // Listeners and the status bar height change only with the activity, so they are
            // fetched under activity or full rebind (0x50). A null activity leaves them null and
            // the padding 0.
            if ((dirtyFlags & 0x50L) != 0L && activity != null) {
                clearTextClick = activity.getClearTextClick();
                deckClick = activity.getDeckClick();
                myDeckClick = activity.getMyDeckClick();
                gridLayoutManager = activity.getGridLayoutManager();
                searchWatcher = activity.getSearchWatcher();
                refreshBinder = activity.getRefreshBinder();
                decoration = activity.getPrimaryStyle();
                editorActionBinder = activity.getEditorActionBinder();
                loadMoreBinder = activity.getLoadMoreBinder();
                emptyClick = activity.getFinishClick();
                statusBarHeight = activity.getStatusBarHeight();
            } else {
                clearTextClick = null;
                deckClick = null;
                myDeckClick = null;
                gridLayoutManager = null;
                searchWatcher = null;
                refreshBinder = null;
                decoration = null;
                editorActionBinder = null;
                loadMoreBinder = null;
                emptyClick = null;
                statusBarHeight = 0;
            }
            // The theme adapter and root view are fetched under 0x72, the same mask as the deck
            // list, because they go into the same setAdapter call.
            if ((dirtyFlags & 0x72L) != 0L && activity != null) {
                rootView = activity.getRootView();
                themeAdapter = activity.getThemeAdapter();
            } else {
                rootView = null;
                themeAdapter = null;
            }
            if ((dirtyFlags & 0x79L) != 0L && activity != null) {
                updateFilter = activity.getFilterListener();
            } else {
                updateFilter = null;
            }
        } else {
            myDeckClick = null;
            clearTextClick = null;
            deckClick = null;
            searchWatcher = null;
            themeAdapter = null;
            rootView = null;
            updateFilter = null;
            gridLayoutManager = null;
            refreshBinder = null;
            decoration = null;
            editorActionBinder = null;
            loadMoreBinder = null;
            emptyClick = null;
            statusBarHeight = 0;
        }
        int filterColor;
        Integer filterCount;
        List decks;
        ColorStateList filterTextColor;
        int tabVisibility;
        List filterCombine;
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Filter inputs are re-read and the filter live data re-registered under 0x79, which
            // contains the 0x8 bit as well as 0x1.
            if ((dirtyFlags & 0x79L) != 0L) {
                LiveData filterCombineLive;
                if (viewModel != null) {
                    // The tags' selected colour, then their normal colour.
                    filterCount = viewModel.getTextColor();
                    filterColor = viewModel.getDefaultColor();
                    filterCombineLive = viewModel.getFilterInfos();
                    filterTextColor = viewModel.getTextColors();
                } else {
                    filterCount = null;
                    filterColor = 0;
                    filterCombineLive = null;
                    filterTextColor = null;
                }
                // This id matches onFieldChange. A null source drops the previous observer, so a
                // cleared view model stops triggering rebinds.
                updateLiveDataRegistration(0, filterCombineLive);
                if (filterCombineLive != null) {
                    filterCombine = (List) filterCombineLive.getValue();
                } else {
                    filterCombine = null;
                }
            } else {
                filterCombine = null;
                filterColor = 0;
                filterCount = null;
                filterTextColor = null;
            }
            if ((dirtyFlags & 0x72L) != 0L) {
                LiveData decksLive;
                if (viewModel != null) {
                    decksLive = viewModel.getDecks();
                } else {
                    decksLive = null;
                }
                // Id 1 matches onChangeDecks. A non-null source can still hold a null list, which
                // is passed on to setAdapter.
                updateLiveDataRegistration(1, decksLive);
                if (decksLive != null) {
                    decks = (List) decksLive.getValue();
                } else {
                    decks = null;
                }
            } else {
                decks = null;
            }
            // 0x64 covers full rebind, view model and loading. The loading live data is registered
            // under id 2.
            long tabFlags = dirtyFlags & 0x64L;
            if (tabFlags != 0L) {
                LiveData tabVisibleLive;
                if (viewModel != null) {
                    tabVisibleLive = viewModel.getLoading();
                } else {
                    tabVisibleLive = null;
                }
                updateLiveDataRegistration(2, tabVisibleLive);
                // safeUnbox maps a missing source or a null value to false, so the tab frame stays
                // GONE until loading is true.
                boolean tabVisible = ViewDataBinding.safeUnbox(tabVisibleLive != null ? (Boolean) tabVisibleLive.getValue() : null);
                if (tabFlags != 0L) {
                    dirtyFlags |= tabVisible ? 0x100L : 0x80L;
                }
                tabVisibility = tabVisible ? View.VISIBLE : View.GONE;
            } else {
                tabVisibility = 0;
            }
        } else {
            filterCombine = null;
            tabVisibility = 0;
            filterColor = 0;
            filterCount = null;
            decks = null;
            filterTextColor = null;
        }
        // Each apply block below uses the same mask as the branch that computed its values, so the
        // null and zero placeholders from skipped branches never reach the views.
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewBindingAdapters.setOnClick(this.search, myDeckClick);
            EditTextBindingAdapter.setOnEditorAction(this.searchEdit, editorActionBinder);
            EditTextBindingAdapter.setTextWatcher(this.searchEdit, null, searchWatcher, null);
            ViewBindingAdapters.setOnClick(this.tabFrame, clearTextClick);
            ListViewBindingAdapter.setItemDecoration(this.deckList, decoration);
            ListViewBindingAdapter.setLoadMoreListener(this.deckList, loadMoreBinder);
            ListViewBindingAdapter.setRefreshBinder(this.deckList, refreshBinder);
            ListViewBindingAdapter.setOnItemClick(this.deckList, deckClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.deckList, gridLayoutManager, false);
            ViewBindingAdapters.setOnClick(this.imageView, emptyClick);
            // Pads the top of leftLayout by the activity's status bar height.
            ViewBindingAdapter.setPaddingTop(this.leftLayout, statusBarHeight);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.tabFrame.setVisibility(tabVisibility);
        }
        // Only on a full rebind: turns refresh on and sets spacing 12. Neither depends on a
        // variable.
        if ((dirtyFlags & 0x40L) != 0L) {
            ListViewBindingAdapter.setRefreshEnabled(this.deckList, true);
            ListBindingAdapter.setSpacing(this.deckList, 12, null, null, null);
        }
        // Passes the theme adapter, the deck list, the root view and layout
        // R.layout.view_common_empty in one call, so a decks change repeats the whole call.
        if ((dirtyFlags & 0x72L) != 0L) {
            ListViewBindingAdapter.setAdapter(this.deckList, themeAdapter, null, decks, rootView, null,
                    R.layout.view_common_empty, null);
        }
        // Hands the tag list, the two colours, the colour state list and the filter listener to
        // the filter view in one call.
        if ((dirtyFlags & 0x79L) != 0L) {
            FilterCombineViewBindings.bindFilter(this.filterCombineView, filterCombine, filterCount, filterColor,
                    filterTextColor, updateFilter);
        }
    }
}
