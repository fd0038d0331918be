/*
 * Binds a screen of three list views, two tab labels, a title and an empty-state icon to a
 * fragment and a view model. The fragment supplies the adapters, decoration, layout manager,
 * load-more and click handlers, and a pair of header texts for its current tab. The view model
 * supplies the tab selection and three product lists as LiveData, plus two tab click commands.
 * Setting either object, a change in any of the four registered LiveData, or invalidateAll sets a
 * bit and asks for a rebind. executeBindings snapshots the bits and reapplies only the views whose
 * mask they touch, and each list pairs its own adapter with its own product list.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.MineStorehouseAdapter;
import com.talronex.adapter.MineStorehouseFailAdapter;
import com.talronex.adapter.MineStorehouseSoldAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.FailProductInfo;
import com.talronex.model.SoldProductInfo;
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.talronex.viewmodel.entrepot.MineStorehouseViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import kotlin.Pair;

public class MineStorehouseBinding extends FragmentMineStorehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Taken from slot 3 and kept in this class; its click handler is the fragment's icon command.
     */
    @NonNull
    private final ImageView emptyIcon;
    /**
     * Pending-work bits: 1 tab selection, 2 warehouse list, 4 sold list and 8 fail list values
     * changed; 16 fragment replaced, 32 view model replaced, and 64 full rebind.
     */
    private long mDirtyFlags;

    public MineStorehouseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; slot 8 is filled by the ll_tab id lookup set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineStorehouseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each LiveData registered in executeBindings (0 tab, 1
        // warehouse, 2 sold, 3 fail). The base class receives the lists from slots 5 to 7, the row
        // from slot 8 and the text views from slots 1, 2 and 4.
        super(bindingComponent, root, 4, (ListView) bindings[5], (ListView) bindings[6], (ListView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the marker tags mapBindings used to find these views; the root and the icon are
        // stored in this class's own fields below.
        this.cardListView.setTag(null);
        this.setListView.setTag(null);
        this.orderListView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.emptyIcon = imageView;
        imageView.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone reapplies everything, because every mask in executeBindings includes it.
            this.mDirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Indexes match the updateLiveDataRegistration calls: 0 tab selection, 1 warehouse, 2
        // sold, 3 fail.
        switch (index) {
            case 0:
                return onChangeTabLive((ObservableInt2) obj, fieldId);
            case 1:
                return onChangeWarehouseList((NLive) obj, fieldId);
            case 2:
                return onChangeSoldList((NLive) obj, fieldId);
            case 3:
                return onChangeFailList((NLive) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTabLive(ObservableInt2 liveData, int fieldId) {
        // Only field id 0 sets bit 1; any other id is reported unhandled with false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is in masks 114, 126 and 127, which re-read the warehouse list and rebind
     * cardListView.
     */
    private boolean onChangeWarehouseList(NLive<List<WarehouseProductInfo>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is in masks 116, 126 and 127, which re-read the sold list and rebind orderListView.
     */
    private boolean onChangeSoldList(NLive<List<SoldProductInfo>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in masks 120, 126 and 127, which re-read the fail list and rebind setListView.
     */
    private boolean onChangeFailList(NLive<List<FailProductInfo>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable MineStorehouseFragment fragment) {
        // Bit 16 is in mask 80, so a new fragment reapplies the shared list settings and header
        // texts and also rebinds all three adapters (masks 114, 116 and 120).
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        super.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineStorehouseViewModel viewModel) {
        // Bit 32 is in every view-model mask (96, 97, 114, 116, 120), so a new view model re-reads
        // all four LiveData and rebuilds both tab commands.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        super.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent change callback
            // either lands in this pass or stays for the next.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MineStorehouseFragment fragment = this.mFragment;
        MineStorehouseViewModel viewModel = this.mViewModel;

        MineStorehouseFailAdapter failAdapter;
        int titleVisibility;
        String secondMessage;
        String firstMessage;
        MineStorehouseSoldAdapter soldAdapter;
        View rootView;
        BindingCommand openStoreCommand;
        BindingCommand iconCommand;
        MineStorehouseAdapter warehouseAdapter;
        ListDividerDecoration itemDecoration;
        LoadMoreStateListener loadMoreListener;
        ViewPositionListener emptyClick;
        LayoutManagers.LayoutManagerType layoutManagerType;
        // 126 is every bit except tab selection, so a tab-only change (dirty = 1) skips all
        // fragment reads. The nulls it leaves are never applied, because masks 80, 114, 116 and
        // 120 exclude bit 1.
        if ((mDirtyFlags & 126) != 0) {
            // read fragment.failAdapter
            failAdapter = (mDirtyFlags & 120) != 0 && fragment != null ? fragment.getFailAdapter() : null;
            // 80 is fragment or full rebind; only then are the shared list settings and header
            // texts read again.
            long fragmentFlags = mDirtyFlags & 80;
            if (fragmentFlags != 0) {
                String currentTab;
                if (fragment != null) {
                    emptyClick = fragment.getEmptyClick();
                    openStoreCommand = fragment.getOpenStoreCommand();
                    layoutManagerType = fragment.getLayoutManager();
                    iconCommand = fragment.getIconCommand();
                    itemDecoration = fragment.getItemDecoration();
                    loadMoreListener = fragment.getLoadMoreListener();
                    currentTab = fragment.getCurrentTab();
                } else {
                    currentTab = null;
                    emptyClick = null;
                    openStoreCommand = null;
                    layoutManagerType = null;
                    iconCommand = null;
                    itemDecoration = null;
                    loadMoreListener = null;
                }
                boolean isHouse = currentTab == "FRAGMENT_HOUSE";
                if (fragmentFlags != 0) {
                    mDirtyFlags |= isHouse ? 1024 : 512;
                }
                Pair<String, String> tabMessagePair;
                if (fragment != null) {
                    // read fragment.tabMessagePair(currentTab)
                    tabMessagePair = fragment.getTabMessagePair(currentTab);
                } else {
                    tabMessagePair = null;
                }
                // VISIBLE only when isHouse is true; otherwise GONE, so the title takes no space.
                titleVisibility = isHouse ? View.VISIBLE : View.GONE;
                if (tabMessagePair != null) {
                    secondMessage = tabMessagePair.getSecond();
                    firstMessage = tabMessagePair.getFirst();
                } else {
                    firstMessage = null;
                    secondMessage = null;
                }
            } else {
                firstMessage = null;
                // 0 is View.VISIBLE, but it is never applied, because the mask 80 block below is
                // skipped whenever this branch runs.
                titleVisibility = 0;
                secondMessage = null;
                emptyClick = null;
                openStoreCommand = null;
                layoutManagerType = null;
                iconCommand = null;
                itemDecoration = null;
                loadMoreListener = null;
            }
            // read fragment.soldAdapter
            soldAdapter = (mDirtyFlags & 116) != 0 && fragment != null ? fragment.getSoldAdapter() : null;
            // 114 matches the cardListView rebind, the only bindAdapter call that receives
            // rootView.
            if ((mDirtyFlags & 114) != 0 && fragment != null) {
                // read fragment.warehouseAdapter
                warehouseAdapter = fragment.getWarehouseAdapter();
                // read fragment.rootView
                rootView = fragment.getRootView();
            } else {
                warehouseAdapter = null;
                rootView = null;
            }
        } else {
            openStoreCommand = null;
            failAdapter = null;
            firstMessage = null;
            titleVisibility = 0;
            secondMessage = null;
            soldAdapter = null;
            warehouseAdapter = null;
            rootView = null;
            layoutManagerType = null;
            iconCommand = null;
            emptyClick = null;
            itemDecoration = null;
            loadMoreListener = null;
        }

        List<FailProductInfo> failProducts;
        List<WarehouseProductInfo> warehouseProducts;
        BindingCommand tabCommand2;
        BindingCommand tabCommand;
        String soldAllText;
        List<SoldProductInfo> soldProducts;
        boolean selected;
        boolean selected2;
        // 127 covers all bits; each read inside uses its own narrower mask.
        if ((mDirtyFlags & 127) != 0) {
            // 97 is tab selection, view model or full rebind.
            long tabFlags = mDirtyFlags & 97;
            if (tabFlags != 0) {
                LiveData tabSelection;
                if (viewModel != null) {
                    // read viewModel.tabSelection
                    tabSelection = viewModel.getTabSelection();
                } else {
                    tabSelection = null;
                }
                // Registering slot 0 even with null drops the observer on a previous view model's
                // tab LiveData.
                updateLiveDataRegistration(0, tabSelection);
                // safeUnbox turns a null value into 0, so with no view model or no value yet both
                // labels read as unselected. For example, value 2 gives selected false and
                // selected2 true.
                int tabSelectionValue = ViewDataBinding.safeUnbox(tabSelection != null ? (Integer) tabSelection.getValue() : null);
                selected = tabSelectionValue == 1;
                selected2 = tabSelectionValue == 2;
                if (tabFlags != 0) {
                    mDirtyFlags |= selected ? 256 : 128;
                }
                // Value 1 picks on_sold_all; any other value, including 0 and 2, picks
                // off_sold_all.
                soldAllText = this.titleText.getResources()
                        .getString(selected ? R.string.on_sold_all : R.string.off_sold_all);
            } else {
                selected2 = false;
                selected = false;
                soldAllText = null;
            }
            if ((mDirtyFlags & 114) != 0) {
                LiveData<List<WarehouseProductInfo>> warehouseLive;
                if (viewModel != null) {
                    // read viewModel.warehouseProducts
                    warehouseLive = viewModel.getWarehouseProducts();
                } else {
                    warehouseLive = null;
                }
                // Slot 1 ties this LiveData to onChangeWarehouseList, which sets bit 2.
                updateLiveDataRegistration(1, warehouseLive);
                if (warehouseLive != null) {
                    warehouseProducts = warehouseLive.getValue();
                } else {
                    warehouseProducts = null;
                }
            } else {
                warehouseProducts = null;
            }
            // 96 is view model or full rebind; commands are built for tabs 1 and 2 and later bound
            // to totalText and countText.
            if ((mDirtyFlags & 96) != 0 && viewModel != null) {
                // read viewModel.createTabBinder(tab)
                tabCommand = viewModel.createTabBinder(1);
                tabCommand2 = viewModel.createTabBinder(2);
            } else {
                tabCommand = null;
                tabCommand2 = null;
            }
            if ((mDirtyFlags & 116) != 0) {
                LiveData<List<SoldProductInfo>> soldLive;
                if (viewModel != null) {
                    // read viewModel.soldProducts
                    soldLive = viewModel.getSoldProducts();
                } else {
                    soldLive = null;
                }
                // Slot 2 ties this LiveData to onChangeSoldList, which sets bit 4.
                updateLiveDataRegistration(2, soldLive);
                if (soldLive != null) {
                    soldProducts = soldLive.getValue();
                } else {
                    soldProducts = null;
                }
            } else {
                soldProducts = null;
            }
            if ((mDirtyFlags & 120) != 0) {
                LiveData<List<FailProductInfo>> failLive;
                if (viewModel != null) {
                    // read viewModel.failProducts
                    failLive = viewModel.getFailProducts();
                } else {
                    failLive = null;
                }
                // Slot 3 ties this LiveData to onChangeFailList, which sets bit 8.
                updateLiveDataRegistration(3, failLive);
                if (failLive != null) {
                    failProducts = failLive.getValue();
                } else {
                    failProducts = null;
                }
            } else {
                failProducts = null;
            }
        } else {
            // No bit is set, so no block below runs and these defaults never reach a view.
            tabCommand2 = null;
            failProducts = null;
            soldProducts = null;
            selected2 = false;
            selected = false;
            soldAllText = null;
            tabCommand = null;
            warehouseProducts = null;
        }

        // All three lists share one decoration, load-more listener, empty click and layout manager
        // from the fragment.
        if ((mDirtyFlags & 80) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.cardListView, itemDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.cardListView, loadMoreListener);
            ListViewBindingAdapter.setOnEmptyClick(this.cardListView, emptyClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.cardListView, layoutManagerType, false);
            ListViewBindingAdapter.setItemDecoration(this.setListView, itemDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.setListView, loadMoreListener);
            ListViewBindingAdapter.setOnEmptyClick(this.setListView, emptyClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.setListView, layoutManagerType, false);
            ListViewBindingAdapter.setItemDecoration(this.orderListView, itemDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.orderListView, loadMoreListener);
            ListViewBindingAdapter.setOnEmptyClick(this.orderListView, emptyClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.orderListView, layoutManagerType, false);
            ViewBindingAdapters.setOnClickCommand(this.emptyIcon, iconCommand);
            // firstMessage labels totalText and secondMessage labels countText, both taken from
            // the fragment's pair for its current tab.
            TextViewBindingAdapter.setText(this.totalText, firstMessage);
            TextViewBindingAdapter.setText(this.countText, secondMessage);
            ViewBindingAdapters.setOnClickCommand(this.titleText, openStoreCommand);
            this.titleText.setVisibility(titleVisibility);
        }
        // only on the first binding after invalidateAll()
        if ((mDirtyFlags & 64) != 0) {
            // No-more text, enabled load-more and spacing 12 depend on no variable, so they are
            // set only on a full rebind.
            ListView cardList = this.cardListView;
            ListViewBindingAdapter.setNoMoreText(cardList, cardList.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.cardListView, true);
            ListBindingAdapter.setItemSpacing(this.cardListView, 12, null, null, null);
            ListView setList = this.setListView;
            ListViewBindingAdapter.setNoMoreText(setList, setList.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.setListView, true);
            ListBindingAdapter.setItemSpacing(this.setListView, 12, null, null, null);
            ListView orderList = this.orderListView;
            ListViewBindingAdapter.setNoMoreText(orderList, orderList.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.orderListView, true);
            ListBindingAdapter.setItemSpacing(this.orderListView, 12, null, null, null);
        }
        if ((mDirtyFlags & 114) != 0) {
            // Only cardListView receives the fragment's rootView; all three lists use
            // view_common_empty as their empty layout.
            ListViewBindingAdapter.bindAdapter(this.cardListView, warehouseAdapter, null, warehouseProducts, rootView, null, R.layout.view_common_empty, null);
        }
        if ((mDirtyFlags & 120) != 0) {
            // setListView shows the fail products through the fail adapter, under the same mask
            // 120 used for both reads.
            ListViewBindingAdapter.bindAdapter(this.setListView, failAdapter, null, failProducts, null, null, R.layout.view_common_empty, null);
        }
        if ((mDirtyFlags & 116) != 0) {
            // orderListView shows the sold products through the sold adapter, under mask 116.
            ListViewBindingAdapter.bindAdapter(this.orderListView, soldAdapter, null, soldProducts, null, null, R.layout.view_common_empty, null);
        }
        if ((mDirtyFlags & 97) != 0) {
            // Highlighting follows the tab value: 1 makes totalText bold and selected, 2 does the
            // same for countText, and any other value highlights neither.
            TextBindingAdapter.setBold(this.totalText, selected);
            ViewBindingAdapters.setSelected(this.totalText, selected);
            TextBindingAdapter.setBold(this.countText, selected2);
            ViewBindingAdapters.setSelected(this.countText, selected2);
            // The title's text follows the tab (mask 97), while its visibility and click follow
            // the fragment (mask 80).
            TextViewBindingAdapter.setText(this.titleText, soldAllText);
        }
        if ((mDirtyFlags & 96) != 0) {
            ViewBindingAdapters.setOnClickCommand(this.totalText, tabCommand);
            ViewBindingAdapters.setOnClickCommand(this.countText, tabCommand2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Uses the same ids as the notifyPropertyChanged calls: 16 for the fragment, 29 for the
        // view model; any other id returns false.
        if (16 == variableId) {
            setFragment((MineStorehouseFragment) obj);
        } else if (29 != variableId) {
            variableSet = false;
        } else {
            setViewModel((MineStorehouseViewModel) obj);
        }
        return variableSet;
    }

    static {
        SparseIntArray sparseIntArray;
        sIncludes = null;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 8 must match the LinearLayout cast of bindings[8] in the constructor.
        sparseIntArray.put(R.id.ll_tab, 8);
    }
}
