/*
 * Binds the selling child screen: a scrollable list of game cards from SellingChildViewModel plus
 * a bottom button, with handlers, the adapter and layout settings taken from SellingChildFragment.
 * setFragment, setViewModel and the game-card LiveData callback set bits 2, 4 and 1 in
 * mDirtyFlags, and invalidateAll sets 8. executeBindings snapshots those bits and updates only
 * what they affect. Fragment settings follow the fragment, the item list follows any change, and
 * the refresh and load-more switches are applied only on a full rebind.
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

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.GameCard2Adapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.BottomButtonBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.user.selling.SellingChildFragment;
import com.talronex.ui.widget.BottomButton;
import com.talronex.viewmodel.user.selling.SellingChildViewModel;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SellingChildFragmentBinding2 extends SellingChildFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsWithTags = null;
    @NonNull
    private final BottomButton bottomButton;
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Pending-change bits, always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    public SellingChildFragmentBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdsWithTags));
    }

    private SellingChildFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of locally observed fields, here only the game-card LiveData at id
        // 0.
        super(dataBindingComponent, view, 1, (ListView) objArr[1]);
        this.mDirtyFlags = -1;
        this.listView.setTag((Object) null);
        this.rootFrame = (FrameLayout) objArr[0];
        this.rootFrame.setTag((Object) null);
        this.bottomButton = (BottomButton) objArr[2];
        this.bottomButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only property id 0 marks bit 1; other ids return false and schedule nothing.
     */
    private boolean onChangeGameCardsData(NLive<List<GameCard>> nLive, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Stores the fragment, sets bit 2 and announces id 16 before requesting a rebind; views change
     * only in executeBindings.
     */
    @Override
    public void setFragment(@Nullable SellingChildFragment sellingChildFragment) {
        this.fragment = sellingChildFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Stores the view model, sets bit 4 and announces id 29 before requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable SellingChildViewModel sellingChildViewModel) {
        this.viewModel = sellingChildViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 8 is the full-rebind bit, and it is the only bit that re-applies the refresh and
        // load-more switches.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the game-card LiveData, is observed; every other id returns false.
        switch (i) {
            case 0:
                return onChangeGameCardsData((NLive) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Works on a snapshot of the bits. Mask 15 means any change, and 10 means a fragment
        // change or full rebind.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SellingChildFragment sellingChildFragment = this.fragment;
        SellingChildViewModel sellingChildViewModel = this.viewModel;
        ListDividerDecoration listDividerDecoration;
        BindingCommand shareClick;
        boolean notSearch;
        int showBottomButton;
        int bottomPadding;
        GameCard2Adapter gameCard2Adapter;
        List list;
        BindingCommand addCardClick;
        LoadMoreStateListener loadMore;
        ViewPositionListener itemClick;
        LayoutManagers.LayoutManagerType layoutManagerType;
        if ((j & 15) != 0) {
            long fragmentFlags = j & 10;
            if (fragmentFlags != 0) {
                Integer type;
                boolean search;
                if (sellingChildFragment != null) {
                    listDividerDecoration = sellingChildFragment.getDecoration();
                    shareClick = sellingChildFragment.getShareClick();
                    addCardClick = sellingChildFragment.getAddCardClick();
                    loadMore = sellingChildFragment.getLoadMoreBinding();
                    itemClick = sellingChildFragment.getEditCardClick();
                    layoutManagerType = sellingChildFragment.getLayoutManager();
                    type = sellingChildFragment.getType();
                    search = sellingChildFragment.getSearch();
                } else {
                    listDividerDecoration = null;
                    shareClick = null;
                    addCardClick = null;
                    loadMore = null;
                    itemClick = null;
                    layoutManagerType = null;
                    type = null;
                    search = false;
                }
                // A null type unboxes to 0, so only type 1 asks for the bottom button.
                int typeValue = ViewDataBinding.safeUnbox(type);
                notSearch = !search;
                if (fragmentFlags != 0) {
                    j |= notSearch ? 512 : 256;
                }
                if (typeValue == 1) {
                    showBottomButton = 1;
                } else {
                    showBottomButton = 0;
                }
                if ((j & 10) != 0) {
                    j |= showBottomButton != 0 ? 128 : 64;
                }
                // Type 1 reserves 96 of bottom padding for the button. The padding stays even when
                // search later hides the button: type 1 with search on gives padding 96 and a gone
                // button.
                if (showBottomButton != 0) {
                    bottomPadding = 96;
                } else {
                    bottomPadding = 0;
                }
            } else {
                listDividerDecoration = null;
                shareClick = null;
                addCardClick = null;
                loadMore = null;
                itemClick = null;
                layoutManagerType = null;
                showBottomButton = 0;
                notSearch = false;
                bottomPadding = 0;
            }
            // The adapter is re-read on every change, not only on fragment changes, because
            // bindItems at the end always needs it.
            if (sellingChildFragment != null) {
                gameCard2Adapter = sellingChildFragment.getAdapter();
            } else {
                gameCard2Adapter = null;
            }
            LiveData gameCardsData;
            if (sellingChildViewModel != null) {
                gameCardsData = sellingChildViewModel.getGameCards();
            } else {
                gameCardsData = null;
            }
            // Registering under field 0 makes later list changes call onChangeGameCardsData and
            // set bit 1.
            updateLiveDataRegistration(0, gameCardsData);
            if (gameCardsData != null) {
                list = (List) gameCardsData.getValue();
            } else {
                list = null;
            }
        } else {
            addCardClick = null;
            loadMore = null;
            listDividerDecoration = null;
            shareClick = null;
            itemClick = null;
            layoutManagerType = null;
            gameCard2Adapter = null;
            list = null;
            showBottomButton = 0;
            notSearch = false;
            bottomPadding = 0;
        }
        long visibilityFlags = j & 10;
        int bottomButtonVisibility;
        if (visibilityFlags != 0) {
            // the bottom button is only shown outside of search
            if (!notSearch) {
                showBottomButton = 0;
            }
            if (visibilityFlags != 0) {
                j |= showBottomButton != 0 ? 32 : 16;
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            if (showBottomButton == 0) {
                bottomButtonVisibility = 8;
            } else {
                bottomButtonVisibility = 0;
            }
        } else {
            bottomButtonVisibility = 0;
        }
        if ((10 & j) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, listDividerDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.listView, loadMore);
            // The padding call passes the fixed 14 together with the computed bottomPadding.
            ListBindingAdapter.setListPadding(this.listView, 14, bottomPadding, null, null);
            ListViewBindingAdapter.setOnItemClick(this.listView, itemClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagerType, false);
            this.bottomButton.setVisibility(bottomButtonVisibility);
            // The button receives both the add-card and the share command.
            BottomButtonBindingAdapter.setOnClick(this.bottomButton, addCardClick, shareClick);
        }
        if ((8 & j) != 0) {
            // These run only on a full rebind, so a later fragment or view-model change never
            // resets them. Refresh is turned off and load-more on.
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
        }
        if ((j & 15) != 0) {
            // Items rebind on any change, with view_common_empty as the empty-state layout; a list
            // left null by a missing view model or value is passed unchanged.
            ListViewBindingAdapter.bindItems(this.listView, gameCard2Adapter, null, list, null, null, R.layout.view_common_empty, null);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 16 sets the fragment and 29 the view model; any other id returns false.
        if (16 == i) {
            setFragment((SellingChildFragment) obj);
            return true;
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((SellingChildViewModel) obj);
            return true;
        }
    }
}
