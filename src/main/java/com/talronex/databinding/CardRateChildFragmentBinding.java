/*
 * Binds one ListView to a CardRateChildFragment and a CardRateChildViewModel. The fragment
 * supplies the adapter, item click, load-more and layout manager hooks, and the view model's card
 * list LiveData supplies the rows. Setters and the LiveData callback mark bits in dirtyFlags and
 * request a rebind; executeBindings consumes those bits and redoes only the affected calls. Fixed
 * list settings are applied only on a full invalidate, which the constructor triggers once.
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

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.CardRateAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.detail.CardRateChildFragment;
import com.talronex.viewmodel.detail.CardRateChildViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class CardRateChildFragmentBinding extends FragmentCardRateChildBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;


    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    // bit 0: cards, bit 1: fragment, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public CardRateChildFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: slot 0 is the root FrameLayout and slot 1 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private CardRateChildFragmentBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] objArr) {
        // One observed-field slot, used for the card list at local field id 0.
        super(bindingComponent, root, 1,
                (ListView) objArr[1]
        );
        this.list.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Swaps the all-ones initial flags for the invalidate bit and schedules the first pass,
        // which also applies the fixed list settings.
        invalidateAll();
    }

    /**
     * When the card LiveData emits as a whole (fieldId 0), marks bit 0 and returns true so a
     * rebind is scheduled. Other field ids are ignored.
     */
    private boolean onChangeCards(NLive<List<GameCard>> cards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 and notifies property id 16; the listener, layout manager and adapter calls all
     * read from the fragment.
     */
    @Override
    public void setFragment(@Nullable CardRateChildFragment fragment) {

        this.mFragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Marks bit 2 and notifies property id 29; the next pass re-reads and re-registers the card
     * list from this view model.
     */
    @Override
    public void setViewModel(@Nullable CardRateChildViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCards((NLive<List<GameCard>>) object, fieldId);
        }
        return false;
    }

    /**
     * Id 16 sets the fragment and 29 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((CardRateChildFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((CardRateChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so updates arriving mid-pass schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardRateChildFragment fragmentVm = this.mFragment;
        CardRateChildViewModel viewModel = this.mViewModel;
        // 0xf covers all four bits, so any change at all passes this mask.
        long changedMask = 0xfL & dirtyFlags;

        ViewPositionListener fragmentItemClickBinder;
        LayoutManagers.LayoutManagerType fragmentLayoutManagerConfig;
        LoadMoreStateListener fragmentLoadMoreBinder;
        CardRateAdapter fragmentAdapter;
        List viewModelCards;

        if (changedMask != 0) {
            // 0xa is fragment or invalidate. A cards emission (0x1) or setViewModel (0x4) skips
            // this block, so the three listener calls below are not reapplied.
            if ((dirtyFlags & 0xaL) != 0 && fragmentVm != null) {
                fragmentItemClickBinder = fragmentVm.getItemClickBinder();
                fragmentLayoutManagerConfig = fragmentVm.getLayoutManagerConfig();
                fragmentLoadMoreBinder = fragmentVm.getLoadMoreBinder();
            } else {
                fragmentItemClickBinder = null;
                fragmentLayoutManagerConfig = null;
                fragmentLoadMoreBinder = null;
            }

            // Read on any change because the setAdapter call below runs on any change.
            if (fragmentVm != null) {
                fragmentAdapter = fragmentVm.getAdapter();
            } else {
                fragmentAdapter = null;
            }

            LiveData cards;
            if (viewModel != null) {
                cards = viewModel.getCardList();
            } else {
                cards = null;
            }
            // Moves the slot 0 observer to the current LiveData, or removes it when the view model
            // is null.
            updateLiveDataRegistration(0, cards);
            if (cards != null) {
                viewModelCards = (List) cards.getValue();
            } else {
                viewModelCards = null;
            }
        } else {
            fragmentItemClickBinder = null;
            fragmentLayoutManagerConfig = null;
            fragmentLoadMoreBinder = null;
            fragmentAdapter = null;
            viewModelCards = null;
        }

        // Only a full invalidate reapplies these constant settings: pull-to-refresh off, load more
        // on, and the divider call with 12.
        if ((dirtyFlags & 0x8L) != 0) {
            ListViewBindingAdapter.setPullRefreshEnabled(this.list, false);
            ListViewBindingAdapter.setLoadMoreEnabled(this.list, true);
            ListBindingAdapter.setDivider(this.list, 12, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setOnLoadMore(this.list, fragmentLoadMoreBinder);
            ListViewBindingAdapter.setOnItemClick(this.list, fragmentItemClickBinder, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, fragmentLayoutManagerConfig, false);
        }
        // Example: after setFragment alone (0x2), changedMask is 0x2, so both the listener block
        // and this adapter call run, with cards re-read from the current view model.
        if (changedMask != 0) {
            ListViewBindingAdapter.setAdapter(this.list, fragmentAdapter, null, viewModelCards, null, null, R.layout.view_common_empty, null);
        }
    }

}
