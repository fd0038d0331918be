/*
 * Binds a shop fragment and its view model to a title, a horizontal category scroller, an
 * indicator strip, a card list and an included filter bar. The fragment provides listeners,
 * adapters, a title command and a header view. The view model provides five LiveData values (game
 * cards, current category, category list, loading value, shop status), registered as local fields
 * 0 to 4. Setters and field callbacks OR bits into mDirtyFlags, and executeBindings takes a
 * snapshot of them, reads the fragment getters and values the set bits need and updates the views.
 * It then hands the fragment and view model to the filter bar and runs that bar's own pending
 * bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.GameCardAdapter;
import com.talronex.binding.CustomShopIndicatorViewBindings;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.ShopCategoryBindingAdapters;
import com.talronex.model.CardPackage;
import com.talronex.model.Category;
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.ui.widget.CPHorizontalScrollView;
import com.talronex.ui.widget.CustomShopIndicatorView;
import com.talronex.viewmodel.main.shop.ShopViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class ShopFragmentBinding extends FragmentShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included filter bar layout is placed in slot 7, inside the view at slot 2.
        // mapBindings creates its binding and stores it in that slot.
        sIncludes.setIncludes(2
                , new String[]{"view_filter_bar_shop_home"}
                , new int[]{7}
                , new int[]{R.layout.view_filter_bar_shop_home});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 8 to 12, which is why thirteen slots are
        // mapped in all.
        sViewsWithIds.put(R.id.fragmentView, 8);
        sViewsWithIds.put(R.id.ll_scrollView, 9);
        sViewsWithIds.put(R.id.ll_left, 10);
        sViewsWithIds.put(R.id.ll_center, 11);
        sViewsWithIds.put(R.id.ll_right, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Child binding. This class forwards invalidation, pending checks, the lifecycle owner and
     * execution to it.
     */
    @Nullable
    private final ViewFilterBarShopHomeBinding filterBar;
    @NonNull
    private final ConstraintLayout cardListLayout;
    /**
     * Bits: 0x1 game cards, 0x2 current category, 0x4 category list, 0x8 loading, 0x10 shop
     * status, 0x20 fragment, 0x40 view model, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ShopFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShopFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]
                , (CPHorizontalScrollView) bindings[4]
                , (CustomShopIndicatorView) bindings[5]
                , (FragmentContainerView) bindings[8]
                , (ListView) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
        );
        this.title.setTag(null);
        this.scrollView.setTag(null);
        this.indicatorView.setTag(null);
        this.listView.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterBar = (ViewFilterBarShopHomeBinding) bindings[7];
        // Registers filterBar as a contained binding of this one, so the base class ties the child
        // to this binding.
        setContainedBinding(this.filterBar);
        this.cardListLayout = (ConstraintLayout) bindings[3];
        this.cardListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 sits in every mask tested by executeBindings, so this value redraws everything.
            // The filter bar is invalidated as well so its own views follow.
            mDirtyFlags = 128L;
        }
        filterBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the filter bar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the filter bar is observed under the same owner as in this
        // binding.
        filterBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((ShopFragment) variable);
        } else if (29 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ShopFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // 0x20 reaches the listener block (0xa0) and the category, adapter and indicator
            // blocks (0xe2, 0xe1, 0xe4). It does not reach the title text (0xc2), loading (0xc8)
            // or status (0xd0) blocks, which read only view model values.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 reaches every view-model-driven block but not 0xa0. The fragment's listeners,
            // layout manager and the filter bar's fragment therefore stay as they were.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration for
        // each of the five values.
        switch (localFieldId) {
            case 0:
                return onGameCardsChanged((NLive<List<com.talronex.model.GameCard>>) object, fieldId);
            case 1:
                return onCategoryChanged((NLive<com.talronex.model.Category>) object, fieldId);
            case 2:
                return onCategoryListChanged((NLive<List<com.talronex.model.Category>>) object, fieldId);
            case 3:
                return onShopLoadingChanged((ObservableInt2) object, fieldId);
            case 4:
                return onShopStatusChanged((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onGameCardsChanged(NLive<List<com.talronex.model.GameCard>> NLiveList, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as no change, and the other four
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryChanged(NLive<com.talronex.model.Category> NLiveCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryListChanged(NLive<List<Category>> NLiveList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShopLoadingChanged(ObservableInt2 ShopLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onShopStatusChanged(ObservableBoolean2 ShopStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
        ShopFragment fragment = this.fragment;
        ShopViewModel viewModel = this.viewModel;
        RefreshListener fragmentRefreshListener = null;
        LoadMoreStateListener fragmentLoadMoreListener = null;
        LayoutManagers.LayoutManagerType fragmentLayoutManagerType = null;
        BindingCommand fragmentTitleClickCommand = null;
        ViewPositionListener fragmentPositionListener = null;
        Function1<Integer, Unit> fragmentOnCategoryClick = null;
        View fragmentHeaderView = null;
        GameCardAdapter fragmentAdapter = null;
        Function1<Integer, Unit> fragmentOnIndicatorClick = null;

        // 0xe7 covers fragment, view model and full refresh together with the three list-like
        // values, because each block below reads a fragment getter that is used alongside one of
        // those values.
        if ((dirtyFlags & 0xe7L) != 0) {
            // The listener block depends only on the fragment and full-refresh bits, so view model
            // value updates never reattach listeners.
            if ((dirtyFlags & 0xa0L) != 0 && fragment != null) {
                fragmentRefreshListener = fragment.getRefreshListener();
                fragmentLoadMoreListener = fragment.getLoadMoreListener();
                fragmentLayoutManagerType = fragment.getLayoutManagerType();
                fragmentTitleClickCommand = fragment.getTitleClickCommand();
                fragmentPositionListener = fragment.getPositionListener();
            }
            // The category click callback is re-read under the same mask as the current category,
            // so bindCategoryData receives both together.
            if ((dirtyFlags & 0xe2L) != 0 && fragment != null) {
                fragmentOnCategoryClick = fragment.getOnCategoryClick();
            }
            if ((dirtyFlags & 0xe1L) != 0 && fragment != null) {
                fragmentHeaderView = fragment.getHeaderView();
                fragmentAdapter = fragment.getAdapter();
            }
            if ((dirtyFlags & 0xe4L) != 0 && fragment != null) {
                fragmentOnIndicatorClick = fragment.getOnIndicatorClick();
            }
        }

        String tvTitleText = null;
        int categoryIdIs99999 = 0;
        List viewModelCategoryListValue = null;
        Integer viewModelShopLoadingValue = null;
        int scrollViewVisibility = 0;
        int cardListLayoutVisibility = 0;
        List viewModelGameCardsValue = null;
        List<CardPackage> currentCategoryPlist = null;

        // 0xff is every observed and variable bit, so this gate skips work only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xe1L) != 0) {
                LiveData viewModelGameCards = null;
                if (viewModel != null) {
                    // read viewModel.getGameCards()
                    viewModelGameCards = viewModel.getGameCards();
                }
                // Registering a null source removes observation of field 0, so with a null view
                // model the old card list is no longer observed.
                updateLiveDataRegistration(0, viewModelGameCards);
                if (viewModelGameCards != null) {
                    // read viewModel.getGameCards().getValue()
                    viewModelGameCardsValue = (List) viewModelGameCards.getValue();
                }
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                LiveData viewModelCurrentCategory = null;
                if (viewModel != null) {
                    // read viewModel.getCurrentCategory()
                    viewModelCurrentCategory = viewModel.getCurrentCategory();
                }
                updateLiveDataRegistration(1, viewModelCurrentCategory);
                Category currentCategory = null;
                if (viewModelCurrentCategory != null) {
                    // read viewModel.getCurrentCategory().getValue()
                    currentCategory = (Category) viewModelCurrentCategory.getValue();
                }
                // A null category leaves the id at 0 and the package list null. The title then
                // takes the buy string, and bindCategoryData gets 0 as its flag.
                int currentCategoryId = 0;
                if (currentCategory != null) {
                    currentCategoryPlist = currentCategory.getPlist();
                    currentCategoryId = currentCategory.getId();
                }
                // 0xc2 excludes the fragment bit. On a fragment-only change tvTitleText stays
                // null, but the setText block uses the same mask and is skipped too, so the title
                // is not cleared.
                if ((dirtyFlags & 0xc2L) != 0) {
                    boolean categoryIdIs99997 = currentCategoryId == 99997;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        dirtyFlags |= categoryIdIs99997 ? 0x2000L : 0x1000L;
                    }
                    // category 99997 shows the auction title, every other category the buy title
                    tvTitleText = categoryIdIs99997
                            ? this.title.getResources().getString(R.string.release_auction)
                            : this.title.getResources().getString(R.string.search_buy_cards);
                }
                // Passed on as the int 1 or 0 rather than a boolean. For example, id 99999 gives 1
                // and id 5 gives 0.
                categoryIdIs99999 = currentCategoryId == 99999 ? 1 : 0;
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= categoryIdIs99999 != 0 ? 0x800L : 0x400L;
                }
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                LiveData viewModelCategoryList = null;
                if (viewModel != null) {
                    // read viewModel.getCategoryList()
                    viewModelCategoryList = viewModel.getCategoryList();
                }
                updateLiveDataRegistration(2, viewModelCategoryList);
                if (viewModelCategoryList != null) {
                    // read viewModel.getCategoryList().getValue()
                    viewModelCategoryListValue = (List) viewModelCategoryList.getValue();
                }
            }
            // The loading value is read as a nullable Integer and handed to bindList as it is. A
            // null source or value gives null.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelShopLoading = null;
                if (viewModel != null) {
                    // read viewModel.getShopLoading()
                    viewModelShopLoading = viewModel.getShopLoading();
                }
                updateLiveDataRegistration(3, viewModelShopLoading);
                if (viewModelShopLoading != null) {
                    // read viewModel.getShopLoading().getValue()
                    viewModelShopLoadingValue = (Integer) viewModelShopLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelShopStatus = null;
                if (viewModel != null) {
                    // read viewModel.getShopStatus()
                    viewModelShopStatus = viewModel.getShopStatus();
                }
                updateLiveDataRegistration(4, viewModelShopStatus);
                // safeUnbox turns a null source or a null value into false. In that case the
                // scroller shows and the card list stays hidden until the status becomes true.
                boolean shopStatus = safeUnbox(viewModelShopStatus != null ? (Boolean) viewModelShopStatus.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (shopStatus) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a status of true gives the scroller GONE and the card list VISIBLE, and
                // false gives the reverse, so one of the two is shown at a time.
                scrollViewVisibility = shopStatus ? View.GONE : View.VISIBLE;
                cardListLayoutVisibility = shopStatus ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.title, tvTitleText);
        }
        // The title click, list listeners, layout manager and the filter bar's fragment are
        // re-sent only when the fragment changes or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.singleClick(this.title, fragmentTitleClickCommand);
            // The layout's empty item click goes first, so the fragment's card click stays.
            ListViewBindingAdapter.setItemClickListener(this.listView, null);
            ListViewBindingAdapter.bindPosition(this.listView, fragmentPositionListener);
            ListViewBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMoreListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagerType, false);
            ListViewBindingAdapter.bindRefresh(this.listView, fragmentRefreshListener, null);
            this.filterBar.setFragment(fragment);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.cardListLayout.setVisibility(cardListLayoutVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // The category flag, package list and click callback share the 0xe2 mask. A new
            // current category, fragment or view model therefore re-sends all three.
            ShopCategoryBindingAdapters.bindCategoryData(this.scrollView, categoryIdIs99999, currentCategoryPlist, fragmentOnCategoryClick);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The category list and the indicator callback go together, so a change to either
            // re-sends both.
            CustomShopIndicatorViewBindings.bindDataAndListener(this.indicatorView, viewModelCategoryListValue, fragmentOnIndicatorClick);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Fixed settings are applied only on a full refresh: nested scrolling off and
            // load-more on.
            ListViewBindingAdapter.setNestedScrollingEnabled(this.listView, false);
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // The header view and adapter come from the fragment and the cards from the view
            // model. A change to any of them resets the adapter with all three.
            ListViewBindingAdapter.setAdapter(this.listView, fragmentAdapter, null, viewModelGameCardsValue, fragmentHeaderView, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ListBindingAdapter.bindList(this.listView, viewModelShopLoadingValue, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both filter bar setters receive the same view model. This block runs only for a new
            // view model or on a full refresh.
            this.filterBar.setFilterViewModel(viewModel);
            this.filterBar.setViewModel(viewModel);
        }
        // Runs last, so the filter bar applies the fragment and view model set earlier in this
        // same pass.
        executeBindingsOn(this.filterBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gameCards
        flag 1 (0x2L): viewModel.currentCategory
        flag 2 (0x4L): viewModel.categoryList
        flag 3 (0x8L): viewModel.shopLoading
        flag 4 (0x10L): viewModel.shopStatus
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
