/*
 * Binds a ranking list fragment and its view model to a list and to the root layout's background
 * colour. Two LiveData sources are observed: the theme colour from the fragment's tab view model
 * in local field 0, and the rank cards from the bound view model in field 1. Changes are recorded
 * as bits in mDirtyFlags: 0x1 colour, 0x2 cards, 0x4 fragment, 0x8 view model and 0x10 full
 * refresh. executeBindings takes and clears them, recomputing only the values whose masks match.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.RankCardAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.RankCardInfo;
import com.talronex.ui.page.rank.RankListFragment;
import com.talronex.viewmodel.rank.RankListViewModel;
import com.talronex.viewmodel.rank.RankTabViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.ItemBinder;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class RankListBinding extends FragmentRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public RankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per observed LiveData, matching the two ids that onFieldChange
        // routes.
        super(bindingComponent, root, 2
            , (ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // 0x10 is the full-refresh bit here because 0x1 to 0x8 are taken by the two fields
                // and two variables. Every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 match the ids the setters pass to notifyPropertyChanged; any other id reports
        // false.
        if (16 == variableId) {
            setFragment((RankListFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RankListFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x4 lies in 0x15, 0x1e and 0x14, which cover the colour chain, the adapter and
            // cards, and the list's binders.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RankListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies only in 0x1e, so a new view model re-registers the cards LiveData and
            // resets the items while the background and binders stay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids match the updateLiveDataRegistration calls: 0 for the theme colour and 1 for
                // the rank cards.
                return onChangeState((ObservableInt2) object, fieldId);
            case 1 :
                return onChangeRankCards((NLive<List<RankCardInfo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which is registered with the theme colour LiveData. Its bit 0x1 lies
     * only in 0x1f and 0x15, so only the background is recomputed.
     */
    private boolean onChangeState(ObservableInt2 RankListViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies in 0x1e, so new cards re-read the adapter and call setItems.
     */
    private boolean onChangeRankCards(NLive<List<RankCardInfo>> RankListViewModelRankCards, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock that every flag update uses, so bits set during this
        // pass carry over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListFragment fragment = this.mFragment;
        RankListViewModel viewModel = this.mViewModel;
        int rankTabViewModelThemeColor4 = 0;
        RankCardAdapter fragmentAdapter = null;
        ItemBinder fragmentItemBinder = null;
        LoadMoreStateListener fragmentLoadMoreBinder = null;
        ViewPositionListener fragmentItemBinding = null;
        LayoutManagers.LayoutManagerType fragmentLayoutManagers = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: new cards alone leave 0x2. 0x2 & 0x15 is 0, so the colour chain is skipped,
            // while 0x2 & 0x1e is 2, so the adapter and cards are re-read.
            if ((dirtyFlags & 0x15L) != 0) {
                RankTabViewModel rankTabViewModel = null;

                if (fragment != null) {
                    // read fragment.getRankTabViewModel()
                    rankTabViewModel = fragment.getRankTabViewModel();
                }


                LiveData rankTabViewModelThemeColor4Data = null;
                if (rankTabViewModel != null) {
                    // read fragment.getRankTabViewModel().getThemeColor4()
                    rankTabViewModelThemeColor4Data = rankTabViewModel.getThemeColor4();
                }
                // Called even when the LiveData is null, which drops the previous observer.
                // safeUnbox below then turns a null LiveData or null value into 0 for
                // setBackgroundColor.
                updateLiveDataRegistration(0, rankTabViewModelThemeColor4Data);


                // read ViewDataBinding.safeUnbox(fragment.getRankTabViewModel().getThemeColor4().getValue())
                rankTabViewModelThemeColor4 = ViewDataBinding.safeUnbox(rankTabViewModelThemeColor4Data != null ? (Integer) rankTabViewModelThemeColor4Data.getValue() : null);
            }
            // Uses the same mask as the cards, because setItems needs the adapter whenever the
            // list may change.
            if ((dirtyFlags & 0x1eL) != 0 && fragment != null) {
                // read fragment.getAdapter()
                fragmentAdapter = fragment.getAdapter();
            }
            // These binders come only from the fragment, so they rebind on 0x4 or 0x10 and are
            // null without a fragment.
            if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
                // read fragment.getItemBinder()
                fragmentItemBinder = fragment.getItemBinder();
                // read fragment.getLoadMoreBinder()
                fragmentLoadMoreBinder = fragment.getLoadMoreBinder();
                // read fragment.getItemBinding()
                fragmentItemBinding = fragment.getItemBinding();
                // read fragment.getLayoutManagers()
                fragmentLayoutManagers = fragment.getLayoutManagers();
            }
        }


        // Kept in a local because one mask gates both the cards read and the setItems call.
        long rankCardsDirtyFlags = dirtyFlags & 0x1eL;
        List ViewModelRankCardsGetValue = null;
        if (rankCardsDirtyFlags != 0) {
            LiveData ViewModelRankCards = null;
            if (viewModel != null) {
                // read viewModel.getRankCards()
                ViewModelRankCards = viewModel.getRankCards();
            }
            // Observes the cards under local field 1, replacing any earlier LiveData; null ends
            // observation.
            updateLiveDataRegistration(1, ViewModelRankCards);

            if (ViewModelRankCards != null) {
                // read viewModel.getRankCards().getValue()
                ViewModelRankCardsGetValue = (List) ViewModelRankCards.getValue();
            }
        }
        // Only on a full refresh: no divider, pull-to-refresh off, fixed size, and 168 as the
        // first padding value.
        if ((0x10L & dirtyFlags) != 0) {
            ListViewBindingAdapter.setDivider(this.listView, null);
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListViewBindingAdapter.setHasFixedSize(this.listView, true);
            ListBindingAdapter.setListPadding(this.listView, 168, null, null, null);
        }
        if ((0x14L & dirtyFlags) != 0) {
            ListViewBindingAdapter.setLoadMoreListener(this.listView, fragmentLoadMoreBinder);
            ListViewBindingAdapter.setItemBinding(this.listView, fragmentItemBinding, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagers, false);
            ListViewBindingAdapter.setItemBinder(this.listView, fragmentItemBinder, null);
        }
        if (rankCardsDirtyFlags != 0) {
            ListViewBindingAdapter.setItems(this.listView, fragmentAdapter, null, ViewModelRankCardsGetValue, null, null, R.layout.view_common_empty, null);
        }
        if ((0x15L & dirtyFlags) != 0) {
            // Applied to the root layout rather than the list, so the whole page takes the theme
            // colour, or 0 when none is available.
            ViewBindingAdapters.setBackgroundColor(this.mRootLayout, rankTabViewModelThemeColor4);
        }
    }
}
