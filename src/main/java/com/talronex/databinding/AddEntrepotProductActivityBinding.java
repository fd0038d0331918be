/*
 * Binds the warehouse add-product screen to an AddEntrepotProductActivity and an
 * EntrepotViewModel. The setters and LiveData callbacks record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, recomputes only the
 * values whose inputs changed, and pushes them into the views and the two included child bindings.
 * The selected tab, the card product and an edit-mode integer come from three view-model LiveData
 * registered under local field ids 0, 3 and 4, while handlers, the adapter and helpers come from
 * the activity. The children are executed at the end of each pass, so they render the variables
 * just set on them.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.AddEntrepotAdapter;
import com.talronex.binding.RecyclerBindingAdapter;
import com.talronex.model.CardProductNew;
import com.talronex.model.PendingProduct;
import com.talronex.ui.page.common.card.CardDetailModel;
import com.talronex.ui.page.common.card.CardImageHelper;
import com.talronex.ui.page.entrepot.AddEntrepotProductActivity;
import com.talronex.viewmodel.entrepot.EntrepotViewModel;
import com.vector.databinding.adapter.TextViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

/**
 * Binds the add-to-warehouse product screen. It manages two included child bindings, the header
 * (toolbarLayout) and the info-edit form (bottomBarLayout), and passes them the current card
 * product. Dirty bits: 1 selected tab, 8 card products, 16 edit mode, 32 activity, 64 view model,
 * 128 full rebind.
 */
public class AddEntrepotProductActivityBinding extends AddEntrepotProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by resource id rather than by binding tag, each mapped to an array slot from 11
     * to 15; the constructor casts those slots into the base-class fields.
     */
    @Nullable
    private static final SparseIntArray viewIdsWithTags;
    @NonNull
    private final ConstraintLayout headerContainer;
    @NonNull
    private final ConstraintLayout infoEditContainer;
    @NonNull
    private final TextView pendingCountText;
    @NonNull
    private final TextView stockCountText;
    /**
     * Pending-change bits, always read and written under synchronized(this). Besides the bits
     * listed on the class, 2 and 4 flag changes in the info-edit and header child bindings.
     * executeBindings ORs higher derived bits into its local copy only, never into this field.
     */
    private long mDirtyFlags;

    static {
        // Sixteen matches the slot count passed to mapBindings. Root index 0 holds
        // view_product_header in slot 9, and index 1 holds view_product_info_edit in slot 10.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(16);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"view_product_header"}, new int[]{9}, new int[]{R.layout.view_product_header});
        includedLayouts.setIncludes(1, new String[]{"view_product_info_edit"}, new int[]{10}, new int[]{R.layout.view_product_info_edit});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsWithTags = sparseIntArray;
        sparseIntArray.put(R.id.divider1, 11);
        viewIdsWithTags.put(R.id.starCountTv, 12);
        viewIdsWithTags.put(R.id.versionTitle, 13);
        viewIdsWithTags.put(R.id.divider2, 14);
        viewIdsWithTags.put(R.id.llTab, 15);
    }

    public AddEntrepotProductActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 16-slot array laid out by
        // includedLayouts and viewIdsWithTags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewIdsWithTags));
    }

    private AddEntrepotProductActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 5 is the number of locally observed fields, matching ids 0 to 4 in onFieldChange.
        // Each slot is cast to the view or child-binding type the base class expects.
        super(dataBindingComponent, view, 5, (View) objArr[11], (View) objArr[14], (BottomBarLayoutBinding) objArr[10], (RecyclerView) objArr[7], (LinearLayout) objArr[2], (LinearLayout) objArr[15], (ViewProductHeaderBinding) objArr[9], (TextView) objArr[12], (TextView) objArr[8], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[13]);
        // Every bit starts set until invalidateAll at the end narrows the flags to the single
        // full-rebind bit 128.
        this.mDirtyFlags = -1;
        // Marks the header child as contained by this binding; its change notifications arrive
        // through onFieldChange id 2.
        setContainedBinding(this.toolbarLayout);
        this.productRecyclerView.setTag((Object) null);
        this.firstLayout.setTag((Object) null);
        this.headerContainer = (ConstraintLayout) objArr[0];
        this.headerContainer.setTag((Object) null);
        this.infoEditContainer = (ConstraintLayout) objArr[1];
        this.infoEditContainer.setTag((Object) null);
        this.pendingCountText = (TextView) objArr[5];
        this.pendingCountText.setTag((Object) null);
        this.stockCountText = (TextView) objArr[6];
        this.stockCountText.setTag((Object) null);
        setContainedBinding(this.bottomBarLayout);
        this.fourthTextView.setTag((Object) null);
        this.secondTextView.setTag((Object) null);
        this.thirdTextView.setTag((Object) null);
        // Associates this binding with the root view, so a lookup from that view returns it.
        setRootTag(view);
        // Queues the first full bind; nothing is drawn from data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Handles field 3, the card-product LiveData. Only property id 0 marks bit 8; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeCardProductData(ObservableValue<CardProductNew> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same pattern for the header child (field 2), setting bit 4.
     */
    private boolean onChangeHeaderBinding(ViewProductHeaderBinding viewProductHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same pattern for the info-edit child (field 1), setting bit 2.
     */
    private boolean onChangeInfoEditBinding(BottomBarLayoutBinding viewProductInfoEditBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles field 0, the LiveData that executeBindings reads as the selected tab; sets bit 1.
     */
    private boolean onChangePageNumberData(ObservableInt2 observableInt2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles field 4, the getPageSize LiveData that executeBindings reads as edit mode; sets bit
     * 16.
     */
    private boolean onChangeStockCountData(ObservableInt2 observableInt2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Stores the activity, sets bit 32 and announces id 16, the id setVariable uses for the
     * activity, before scheduling a rebind.
     */
    @Override
    public void setActivity(@Nullable AddEntrepotProductActivity addEntrepotProductActivity) {
        this.activity = addEntrepotProductActivity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Stores the view model, sets bit 64 and announces id 29 before scheduling a rebind.
     */
    @Override
    public void setViewModel(@Nullable EntrepotViewModel entrepotViewModel) {
        this.viewModel = entrepotViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Also returns true while either child still has work, so anyone waiting for pending bindings
     * waits for the children too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings() || this.bottomBarLayout.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs, so leftover bits are replaced by bit 128, which every mask in
     * executeBindings includes. The children are invalidated too because this binding executes
     * them at the end of its pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.toolbarLayout.invalidateAll();
        this.bottomBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by local field id: 0 is the tab LiveData, 1 the info-edit child, 2 the
     * header child, 3 the card products and 4 the getPageSize LiveData. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePageNumberData((ObservableInt2) obj, i2);
            case 1:
                return onChangeInfoEditBinding((BottomBarLayoutBinding) obj, i2);
            case 2:
                return onChangeHeaderBinding((ViewProductHeaderBinding) obj, i2);
            case 3:
                return onChangeCardProductData((ObservableValue) obj, i2);
            case 4:
                return onChangeStockCountData((ObservableInt2) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Snapshots and clears the bits under the lock, then works only on the copy j, so a change
     * arriving mid-pass sets fresh bits and triggers another pass. Each block runs only when j
     * shares a bit with its mask. For example, after only setViewModel j is 64, which passes 233,
     * 249, 193, 200 and 208 but not 160, so click handlers stay as they were.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddEntrepotProductActivity addEntrepotProductActivity = this.activity;
        EntrepotViewModel entrepotViewModel = this.viewModel;
        // 233 covers the tab, card products, activity, view model and full rebind, which are every
        // input of the recycler's list.
        long listFlags = j & 233;
        BindingCommand submitClickBinding;
        ViewPositionListener itemClickBinding;
        AddEntrepotAdapter addEntrepotAdapter;
        BindingCommand secondTabBinding;
        BindingCommand firstAddBinding;
        ListDividerDecoration listDividerDecoration;
        BindingCommand firstTabBinding;
        BindingCommand secondAddBinding;
        CardDetailModel cardDetailModel;
        CardImageHelper cardImageHelper;
        LayoutManagers.LayoutManagerType layoutManagerType;
        // When this block is skipped, its null placeholders are never applied, because the later
        // 160 and 233 checks fail as well.
        if (listFlags != 0) {
            // Handlers and helpers are fetched only when the activity changed or on a full rebind.
            // With a null activity they stay null, and those nulls are still applied below.
            if ((j & 160) != 0 && addEntrepotProductActivity != null) {
                submitClickBinding = addEntrepotProductActivity.getSubmitClickBinding();
                itemClickBinding = addEntrepotProductActivity.getItemClickBinding();
                secondTabBinding = addEntrepotProductActivity.createTabSelectBinding(1);
                firstAddBinding = addEntrepotProductActivity.createLocationBinding(1);
                listDividerDecoration = addEntrepotProductActivity.getNavConfig();
                firstTabBinding = addEntrepotProductActivity.createTabSelectBinding(0);
                secondAddBinding = addEntrepotProductActivity.createLocationBinding(2);
                cardDetailModel = addEntrepotProductActivity.getCardInputHelper();
                cardImageHelper = addEntrepotProductActivity.getCardCallback();
            } else {
                submitClickBinding = null;
                itemClickBinding = null;
                secondTabBinding = null;
                firstAddBinding = null;
                listDividerDecoration = null;
                firstTabBinding = null;
                secondAddBinding = null;
                cardDetailModel = null;
                cardImageHelper = null;
            }
            // The adapter and layout manager are read on every list-affecting change, because
            // bindItems at the end needs them with each new list.
            if (addEntrepotProductActivity != null) {
                layoutManagerType = addEntrepotProductActivity.getLayoutManagers();
                addEntrepotAdapter = addEntrepotProductActivity.getAdapter();
            } else {
                addEntrepotAdapter = null;
                layoutManagerType = null;
            }
        } else {
            secondTabBinding = null;
            submitClickBinding = null;
            itemClickBinding = null;
            addEntrepotAdapter = null;
            layoutManagerType = null;
            firstAddBinding = null;
            listDividerDecoration = null;
            firstTabBinding = null;
            secondAddBinding = null;
            cardDetailModel = null;
            cardImageHelper = null;
        }
        int firstTabSelected;
        int firstTabColor;
        List<PendingProduct> warehousePendingProducts;
        List<PendingProduct> warehouseProducts;
        int hasPending;
        int hasStock;
        int firstTabTextSize;
        int locationVisibility;
        boolean secondAddVisible;
        String cardVersionDefaultImage;
        int pendingVisibility;
        boolean firstAddVisible;
        int stockVisibility;
        LiveData cardProductData;
        int secondTabTextSize;
        CardProductNew cardProductNew;
        int secondTabColor;
        // 249 is 233 plus bit 16, meaning every input except the two child-binding bits, which
        // need no recomputation here.
        if ((j & 249) != 0) {
            if (listFlags != 0) {
                LiveData selectedTabData;
                if (entrepotViewModel != null) {
                    selectedTabData = entrepotViewModel.getPageNumber();
                } else {
                    selectedTabData = null;
                }
                // Registering under field 0 makes later value changes call onChangePageNumberData;
                // passing null drops an earlier registration.
                updateLiveDataRegistration(0, selectedTabData);
                // safeUnbox turns a missing view model or value into 0, so the first tab counts as
                // selected by default.
                int selectedTab = ViewDataBinding.safeUnbox(selectedTabData != null ? (Integer) selectedTabData.getValue() : null);
                if (selectedTab == 0) {
                    firstTabSelected = 1;
                } else {
                    firstTabSelected = 0;
                }
                if ((j & 193) != 0) {
                    long flags;
                    long extraFlags;
                    if (firstTabSelected != 0) {
                        flags = j | 512;
                        extraFlags = 8388608;
                    } else {
                        flags = j | 256;
                        extraFlags = 4194304;
                    }
                    j = flags | extraFlags;
                }
                // Records which list the selected tab needs: 131072 for the pending list when the
                // first tab is selected, 65536 for the stock list otherwise. The later 196608
                // check reads these bits.
                if ((j & 233) != 0) {
                    if (firstTabSelected != 0) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
                // The second tab defaults to size 12 and only grows to 13 when the tab index is 1.
                // With index 2, neither tab is highlighted (both are 12 and jhs_lv_1), and the
                // stock list is shown because the first tab is not selected.
                secondTabTextSize = 12;
                long tabFlags = j & 193;
                if (tabFlags != 0) {
                    if (firstTabSelected != 0) {
                        firstTabTextSize = 13;
                    } else {
                        firstTabTextSize = 12;
                    }
                    TextView textView = this.pendingCountText;
                    firstTabColor = firstTabSelected != 0 ? ViewDataBinding.getColorFromResource(textView, R.color.common_color)
                            : ViewDataBinding.getColorFromResource(textView, R.color.jhs_lv_1);
                } else {
                    // These zeros are never applied, because the styling step at the end uses the
                    // same 193 mask.
                    firstTabColor = 0;
                    firstTabTextSize = 0;
                }
                if (tabFlags != 0) {
                    int secondTabSelected;
                    if (selectedTab == 1) {
                        secondTabSelected = 1;
                    } else {
                        secondTabSelected = 0;
                    }
                    if (tabFlags != 0) {
                        long flags;
                        long extraFlags;
                        if (secondTabSelected != 0) {
                            flags = j | 32768;
                            extraFlags = 2097152;
                        } else {
                            flags = j | 16384;
                            extraFlags = 1048576;
                        }
                        j = flags | extraFlags;
                    }
                    if (secondTabSelected != 0) {
                        secondTabTextSize = 13;
                    }
                    secondTabColor = secondTabSelected != 0 ? ViewDataBinding.getColorFromResource(this.stockCountText, R.color.common_color)
                            : ViewDataBinding.getColorFromResource(this.stockCountText, R.color.jhs_lv_1);
                } else {
                    secondTabColor = 0;
                    secondTabTextSize = 0;
                }
            } else {
                secondTabColor = 0;
                firstTabColor = 0;
                firstTabSelected = 0;
                secondTabTextSize = 0;
                firstTabTextSize = 0;
            }
            // 200 covers card products, view model and full rebind.
            long cardFlags = j & 200;
            if (cardFlags != 0) {
                if (entrepotViewModel != null) {
                    cardProductData = entrepotViewModel.getCardProducts();
                } else {
                    cardProductData = null;
                }
                // Registering under field 3 makes later card-product changes reach
                // onChangeCardProductData and set bit 8.
                updateLiveDataRegistration(3, cardProductData);
                if (cardProductData != null) {
                    cardProductNew = (CardProductNew) cardProductData.getValue();
                } else {
                    cardProductNew = null;
                }
                boolean needPublishLocation;
                if (cardProductNew != null) {
                    warehousePendingProducts = cardProductNew.getWarehousePendingProducts();
                    needPublishLocation = cardProductNew.getNeedPublishLocation();
                    cardVersionDefaultImage = cardProductNew.getCardVersionDefaultImage();
                    warehouseProducts = cardProductNew.getWarehouseProducts();
                } else {
                    warehousePendingProducts = null;
                    needPublishLocation = false;
                    cardVersionDefaultImage = null;
                    warehouseProducts = null;
                }
                if (cardFlags != 0) {
                    j |= needPublishLocation ? 8192 : 4096;
                }
                // A null product or list counts as 0 items. The 0 and 8 assigned below are
                // View.VISIBLE and View.GONE.
                int pendingCount = warehousePendingProducts != null ? warehousePendingProducts.size() : 0;
                // firstLayout is shown only when the product needs a publish location.
                if (needPublishLocation) {
                    locationVisibility = 0;
                } else {
                    locationVisibility = 8;
                }
                int stockCount = warehouseProducts != null ? warehouseProducts.size() : 0;
                if (pendingCount > 0) {
                    hasPending = 1;
                } else {
                    hasPending = 0;
                }
                if (stockCount > 0) {
                    hasStock = 1;
                } else {
                    hasStock = 0;
                }
                if ((j & 200) != 0) {
                    long flags;
                    long extraFlags;
                    if (hasPending != 0) {
                        flags = j | 33554432;
                        extraFlags = 134217728;
                    } else {
                        flags = j | 16777216;
                        extraFlags = 67108864;
                    }
                    j = flags | extraFlags;
                }
                if ((j & 200) != 0) {
                    j |= hasStock != 0 ? 2048 : 1024;
                }
                if (hasPending != 0) {
                    pendingVisibility = 0;
                } else {
                    pendingVisibility = 8;
                }
                if (hasStock == 0) {
                    stockVisibility = 8;
                } else {
                    stockVisibility = 0;
                }
            } else {
                hasPending = 0;
                cardProductData = null;
                cardProductNew = null;
                warehousePendingProducts = null;
                locationVisibility = 0;
                cardVersionDefaultImage = null;
                warehouseProducts = null;
                hasStock = 0;
                pendingVisibility = 0;
                stockVisibility = 0;
            }
            if ((j & 208) != 0) {
                LiveData editModeData;
                if (entrepotViewModel != null) {
                    editModeData = entrepotViewModel.getPageSize();
                } else {
                    editModeData = null;
                }
                // Registering under field 4 makes its changes set bit 16 through
                // onChangeStockCountData.
                updateLiveDataRegistration(4, editModeData);
                // The value selects the add button: 1 shows secondTextView, 2 shows thirdTextView,
                // and any other value, including a null unboxed to 0, hides both.
                int editMode = ViewDataBinding.safeUnbox(editModeData != null ? (Integer) editModeData.getValue() : null);
                secondAddVisible = editMode == 2;
                firstAddVisible = editMode == 1;
            } else {
                secondAddVisible = false;
                firstAddVisible = false;
            }
        } else {
            stockVisibility = 0;
            pendingVisibility = 0;
            secondTabColor = 0;
            firstTabColor = 0;
            secondTabTextSize = 0;
            firstTabTextSize = 0;
            hasPending = 0;
            locationVisibility = 0;
            cardVersionDefaultImage = null;
            firstTabSelected = 0;
            cardProductNew = null;
            cardProductData = null;
            warehousePendingProducts = null;
            secondAddVisible = false;
            firstAddVisible = false;
            warehouseProducts = null;
            hasStock = 0;
        }
        // the list shown depends on the selected tab, so the product lists may still be needed here
        if ((j & 196608) != 0) {
            // This re-read matters when only the tab changed. With j equal to 1 the 200 block was
            // skipped and both lists are still null, so the card product is read again and only
            // the list matching the bit set earlier is extracted.
            if (entrepotViewModel != null) {
                cardProductData = entrepotViewModel.getCardProducts();
            }
            updateLiveDataRegistration(3, cardProductData);
            if (cardProductData != null) {
                cardProductNew = (CardProductNew) cardProductData.getValue();
            }
            if ((j & 131072) != 0 && cardProductNew != null) {
                warehousePendingProducts = cardProductNew.getWarehousePendingProducts();
            }
            if ((j & 65536) != 0 && cardProductNew != null) {
                warehouseProducts = cardProductNew.getWarehouseProducts();
            }
        }
        // The recycler is visible when either list has items, because a pending item forces
        // hasStock to 1. For example, 2 pending and 0 stock items gives listVisibility 0, while
        // stockCountText, computed earlier, stays gone.
        long listVisibilityFlags = j & 200;
        int listVisibility;
        if (listVisibilityFlags != 0) {
            if (hasPending != 0) {
                hasStock = 1;
            }
            if (listVisibilityFlags != 0) {
                j |= hasStock != 0 ? 524288 : 262144;
            }
            listVisibility = hasStock != 0 ? 0 : 8;
        } else {
            listVisibility = 0;
        }
        long productListFlags = j & 233;
        // Outside the 233 mask this list is null but unused, since bindItems is guarded by the
        // same mask. The first tab maps to the pending list and any other tab to the stock list.
        List productList = productListFlags != 0 ? firstTabSelected == 0 ? warehouseProducts : warehousePendingProducts : null;
        // Card-derived values go to the header, the recycler, firstLayout, the tab counters and
        // the info-edit child. The child variables are set before the children are executed at the
        // end of this method.
        if ((j & 200) != 0) {
            this.toolbarLayout.setLabel(cardVersionDefaultImage);
            this.toolbarLayout.setProduct(cardProductNew);
            this.productRecyclerView.setVisibility(listVisibility);
            this.firstLayout.setVisibility(locationVisibility);
            this.pendingCountText.setVisibility(pendingVisibility);
            this.stockCountText.setVisibility(stockVisibility);
            this.bottomBarLayout.setCardProduct(cardProductNew);
        }
        // Click handlers, the item decoration and the info-edit callback change only with the
        // activity. The submit and both add buttons use throttled clicks; the tab counters use
        // plain clicks.
        if ((160 & j) != 0) {
            this.toolbarLayout.setHandler(cardImageHelper);
            RecyclerBindingAdapter.setItemDecoration(this.productRecyclerView, listDividerDecoration);
            RecyclerBindingAdapter.setOnItemClick(this.productRecyclerView, itemClickBinding, null, null);
            ViewBindingAdapter.onClick(this.pendingCountText, firstTabBinding);
            ViewBindingAdapter.onClick(this.stockCountText, secondTabBinding);
            this.bottomBarLayout.setCallback(cardDetailModel);
            ViewBindingAdapter.onThrottledClick(this.fourthTextView, submitClickBinding);
            ViewBindingAdapter.onThrottledClick(this.secondTextView, firstAddBinding);
            ViewBindingAdapter.onThrottledClick(this.thirdTextView, secondAddBinding);
        }
        if (productListFlags != 0) {
            // Passes the adapter, the selected tab's list and the layout manager together in one
            // call.
            RecyclerBindingAdapter.bindItems(this.productRecyclerView, addEntrepotAdapter, productList, layoutManagerType, null, null, null);
        }
        // Tab styling: the selected counter gets common_color at size 13, the other gets jhs_lv_1
        // at size 12.
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setTextColor(this.pendingCountText, firstTabColor);
            TextViewBindingAdapter.setTextSize(this.pendingCountText, firstTabTextSize);
            TextViewBindingAdapter.setTextColor(this.stockCountText, secondTabColor);
            TextViewBindingAdapter.setTextSize(this.stockCountText, secondTabTextSize);
        }
        if ((j & 208) != 0) {
            ViewBindingAdapter.setVisible(this.secondTextView, firstAddVisible);
            ViewBindingAdapter.setVisible(this.thirdTextView, secondAddVisible);
        }
        // The children run last, so they render the variables set above in this same pass. They
        // are executed on every pass, whatever the mask.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.bottomBarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the children's LiveData observe under the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 16 sets the activity and 29 the view model; any other id returns false, and a value
        // of the wrong type for a known id fails its cast.
        if (16 == i) {
            setActivity((AddEntrepotProductActivity) obj);
            return true;
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((EntrepotViewModel) obj);
            return true;
        }
    }
}
