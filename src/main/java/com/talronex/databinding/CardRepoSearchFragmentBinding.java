/*
 * Binds a search fragment and its view model to a rarity filter button and a product list. The
 * fragment supplies the adapter, decoration, listeners, layout manager type and rarity callback.
 * The view model supplies two LiveData values, the product list and the rarity list, registered as
 * local fields 1 and 0. Setters and field callbacks OR bits into mDirtyFlags, and executeBindings
 * takes a snapshot of the bits, re-reads only the sources those bits need and pushes the results
 * to the list view and filter button. A full refresh (bit 0x10) also applies fixed list settings.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import search.ProductCardState;
import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.CardRepoBindingAdapters;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Product;
import com.talronex.model.Rarity;
import com.talronex.ui.page.search.fragments.cardrepo.CardRepoSearchFragment;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.search.cardrepo.CardRepoSearchViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class CardRepoSearchFragmentBinding extends FragmentSearchCardRepoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the filter container has an id entry, so it gets slot 3 from mapBindings without
        // any binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 rarity list value, 0x2 product list value, 0x4 fragment, 0x8 view model, 0x10 full
     * refresh. The field starts all-ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public CardRepoSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardRepoSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (ListView) bindings[2]
                , (RarityFilterBtn) bindings[1]
        );
        this.listView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rarityFilterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone reaches every block in executeBindings, because each mask tested there
            // (0x1f, 0x14, 0x1e, 0x1d, 0x10) includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. The setters pass the same ids to notifyPropertyChanged.
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((CardRepoSearchFragment) variable);
        } else if (29 == variableId) {
            setViewModel((CardRepoSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CardRepoSearchFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // 0x4 feeds the decoration and listener block (0x14) as well as the adapter and rarity
            // blocks (0x1e, 0x1d), since each of them reads a fragment getter.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardRepoSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is absent from 0x14. A new view model therefore rebinds the product data and
            // rarities, but not the list's decoration, listeners or layout manager.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the rarity list and
        // 1 for the product list. A true result tells the base class that this binding is now
        // dirty.
        switch (localFieldId) {
            case 0:
                return onRarityListChanged((ObservableValue<List<Rarity>>) object, fieldId);
            case 1:
                return onProductListChanged((NLive<List<Product>>) object, fieldId);
        }
        return false;
    }

    private boolean onRarityListChanged(ObservableValue<List<Rarity>> RarityList, int fieldId) {
        // Only fieldId 0 marks the bit. Any other field id is ignored and reported as no change,
        // and onProductListChanged follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductListChanged(NLive<List<Product>> NLiveList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        CardRepoSearchFragment fragment = this.fragment;
        CardRepoSearchViewModel viewModel = this.viewModel;
        // Locals start null, so a missing fragment or view model binds nulls instead of failing.
        ListDividerDecoration fragmentItemDecoration = null;
        LoadMoreStateListener fragmentLoadMoreListener = null;
        Function1 fragmentOnRaritySelected = null;
        List viewModelRarityListValue = null;
        List viewModelProductListValue = null;
        LayoutManagers.LayoutManagerType fragmentLayoutManagerType = null;
        ViewPositionListener fragmentPositionListener = null;
        ProductCardState fragmentProductAdapter = null;

        // 0x1f covers every bit, so this gate skips work only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
                fragmentItemDecoration = fragment.getItemDecoration();
                fragmentLoadMoreListener = fragment.getLoadMoreListener();
                fragmentLayoutManagerType = fragment.getLayoutManagerType();
                fragmentPositionListener = fragment.getPositionListener();
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (fragment != null) {
                    fragmentProductAdapter = fragment.getProductAdapter();
                }
                LiveData viewModelProductList = null;
                if (viewModel != null) {
                    // read viewModel.getProductList()
                    viewModelProductList = viewModel.getProductList();
                }
                // Registration runs even when the source is null. Switching view models moves the
                // observer to the new list, and a null source drops it.
                updateLiveDataRegistration(1, viewModelProductList);
                if (viewModelProductList != null) {
                    // read viewModel.getProductList().getValue()
                    viewModelProductListValue = (List) viewModelProductList.getValue();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (fragment != null) {
                    fragmentOnRaritySelected = fragment.getOnRaritySelected();
                }
                LiveData viewModelRarityList = null;
                if (viewModel != null) {
                    // read viewModel.getRarityList()
                    viewModelRarityList = viewModel.getRarityList();
                }
                // Example: when the rarity list posts a value, onFieldChange sets 0x1. Then 0x1 &
                // 0x1d re-reads the rarities and the callback, while 0x1 & 0x1e is zero, so the
                // product adapter is not reset.
                updateLiveDataRegistration(0, viewModelRarityList);
                if (viewModelRarityList != null) {
                    // read viewModel.getRarityList().getValue()
                    viewModelRarityListValue = (List) viewModelRarityList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Fixed settings are applied only on a full refresh: no item click listener, nested
            // scrolling off, and bindList called with a constant argument.
            ListViewBindingAdapter.setItemClickListener(this.listView, null);
            ListViewBindingAdapter.setNestedScrollingEnabled(this.listView, false);
            ListBindingAdapter.bindList(this.listView, 14, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, fragmentItemDecoration);
            ListViewBindingAdapter.setPositionListener(this.listView, fragmentPositionListener);
            ListViewBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMoreListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagerType, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter and the product values are sent together, so a new fragment adapter or a
            // new product list re-sends both.
            ListViewBindingAdapter.setAdapter(this.listView, fragmentProductAdapter, null, viewModelProductListValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The selection callback and the rarity values are sent together, so a change to
            // either one re-sends both.
            CardRepoBindingAdapters.bindRarities(this.rarityFilterBtn, fragmentOnRaritySelected, viewModelRarityListValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rarityList
        flag 1 (0x2L): viewModel.productList
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
