/*
 * Binds the sell calendar screen to a SellCalendarActivity and a SellCalendarViewModel. The
 * activity supplies listeners, list setup, a pager adapter and a product adapter. Three LiveData
 * values on the view model supply the product list, the month pager item and the game choices.
 * Dirty bits are 0x1 products, 0x2 pager item, 0x4 games, 0x8 activity, 0x10 view model and 0x20
 * full rebind. executeBindings copies and clears them under the lock, reads only the sources whose
 * masks are set, then applies grouped view updates. The LiveData values are registered as local
 * ids 0–2, and onFieldChange maps their changes back to bits 0x1, 0x2 and 0x4.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.SellCalendarAdapter;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.Product;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ListCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.util.LayoutManagers;

import decoration.ListDecoration;
import indicator.PagerTabBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class SellCalendarBindingImpl extends ActivitySellCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topView and titleBar are looked up by id alone, in slots 7 and 8. Slots 0–6 hold
        // the root and the views that executeBindings writes to.
        sViewsWithIds.put(com.talronex.R.id.topView, 7);
        sViewsWithIds.put(com.talronex.R.id.titleBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.talronex.ui.widget.GameFilterBtn mboundView4;

    public SellCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SellCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields: the LiveData ids 0–2 used below.
        super(bindingComponent, root, 3
            , (com.talronex.base.ui.widget.SlideIndicatorView) bindings[3]
            , (com.vector.view.scrollable.ListView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.vector.view.pager.ViewPager) bindings[5]
            );
        this.indicatorView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.talronex.ui.widget.GameFilterBtn) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings. It is also the only bit
                // that opens the bindDefaults and offscreen-limit block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the activity and 29 is the view model. Unknown ids return false and change
        // nothing.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.shop.SellCalendarActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.shop.SellCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.shop.SellCalendarActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity bit 0x8 feeds the listener mask 0x28, the product mask 0x39 and the
            // pager mask 0x3a. It does not feed the titles mask 0x32 or the games mask 0x34.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.shop.SellCalendarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x10 is in every LiveData mask, so a new view model re-reads and
            // re-registers all three values. The activity-only block under 0x28 is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones passed to updateLiveDataRegistration: 0 products, 1 pager item,
        // 2 games. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductsLive((app.livedata.ObservableValue<java.util.List<com.talronex.model.Product>>) object, fieldId);
            case 1 :
                return onChangePagerAdapterLive((app.livedata.ObservableValue<com.vector.design.ui.adapter.pager.PagerItem>) object, fieldId);
            case 2 :
                return onChangeGamesLive((app.livedata.ObservableValue<java.util.List<com.talronex.model.Game>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductsLive(app.livedata.ObservableValue<java.util.List<com.talronex.model.Product>> ProductsLive, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true lets the base class request a rebind, and
        // the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerAdapterLive(app.livedata.ObservableValue<com.vector.design.ui.adapter.pager.PagerItem> PagerAdapterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesLive(app.livedata.ObservableValue<java.util.List<com.talronex.model.Game>> GamesLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.shop.SellCalendarActivity activity = this.activity;
        com.talronex.viewmodel.shop.SellCalendarViewModel viewModel = this.viewModel;
        Function1<Game, Unit> activityGameFilterListener;
        FragPagerAdapter activityPagerAdapter;
        Function1<Integer, Unit> activityTabSelectListener;
        BindingCommand activityIconClick;
        ListDecoration activityDecoration;
        LayoutManagers.Factory activityLayoutManager;
        ViewPositionListener activityPositionListener;
        ListCommand activityListCommand;
        int activityTopHeight;
        SellCalendarAdapter activityProductAdapter;
        // 0x3b is every bit except the games change 0x4, the only source that needs nothing from
        // the activity. Each group of getters below has its own mask. A null activity leaves every
        // value null and the top height 0.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: a products change alone gives 0x1. Since 0x1 & 0x28 = 0, the listeners stay
            // null and are not applied. Since 0x1 & 0x39 = 0x1, the product adapter is read for
            // the list.
            if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                activityGameFilterListener = activity.getGameFilterListener();
                activityTabSelectListener = activity.getTabSelectListener();
                activityIconClick = activity.getIconClick();
                activityDecoration = activity.getListDecoration();
                activityLayoutManager = activity.getLayoutManager();
                activityPositionListener = activity.getPositionListener();
                activityListCommand = activity.getListCommand();
                activityTopHeight = activity.getTopHeight();
            } else {
                activityGameFilterListener = null;
                activityTabSelectListener = null;
                activityIconClick = null;
                activityDecoration = null;
                activityLayoutManager = null;
                activityPositionListener = null;
                activityListCommand = null;
                activityTopHeight = 0;
            }
            if ((dirtyFlags & 0x39L) != 0 && activity != null) {
                // read activity.productAdapter
                activityProductAdapter = activity.getProductAdapter();
            } else {
                activityProductAdapter = null;
            }
            if ((dirtyFlags & 0x3aL) != 0 && activity != null) {
                // read activity.pagerAdapter
                activityPagerAdapter = activity.getPagerAdapter();
            } else {
                activityPagerAdapter = null;
            }
        } else {
            activityIconClick = null;
            activityGameFilterListener = null;
            activityDecoration = null;
            activityPositionListener = null;
            activityProductAdapter = null;
            activityPagerAdapter = null;
            activityTabSelectListener = null;
            activityLayoutManager = null;
            activityListCommand = null;
            activityTopHeight = 0;
        }
        List<Product> viewModelProductsLiveGetValue;
        PagerItem viewModelPagerAdapterLiveGetValue;
        List<String> pagerAdapterLiveGetValueG;
        List<Game> viewModelGamesLiveGetValue;
        // 0x3f is any bit. Each LiveData is read and re-registered only under its own mask, and
        // registering null drops the observer previously held under that id.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData viewModelProductsLive;
                if (viewModel != null) {
                    // read viewModel.productsLive
                    viewModelProductsLive = viewModel.getProducts();
                } else {
                    viewModelProductsLive = null;
                }
                updateLiveDataRegistration(0, viewModelProductsLive);
                if (viewModelProductsLive != null) {
                    viewModelProductsLiveGetValue = (List<Product>) viewModelProductsLive.getValue();
                } else {
                    viewModelProductsLiveGetValue = null;
                }
            } else {
                viewModelProductsLiveGetValue = null;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData viewModelPagerAdapterLive;
                if (viewModel != null) {
                    // read viewModel.pagerItemsLive
                    viewModelPagerAdapterLive = viewModel.getMonthPages();
                } else {
                    viewModelPagerAdapterLive = null;
                }
                updateLiveDataRegistration(1, viewModelPagerAdapterLive);
                if (viewModelPagerAdapterLive != null) {
                    viewModelPagerAdapterLiveGetValue = (PagerItem) viewModelPagerAdapterLive.getValue();
                } else {
                    viewModelPagerAdapterLiveGetValue = null;
                }
                // Titles are read only under 0x32: pager change, view model or full rebind. An
                // activity change alone reads the pager item for the adapter but leaves the titles
                // null and unapplied.
                if ((dirtyFlags & 0x32L) != 0 && viewModelPagerAdapterLiveGetValue != null) {
                    // read viewModel.pagerItemsLive.value.titles
                    pagerAdapterLiveGetValueG = viewModelPagerAdapterLiveGetValue.getTitles();
                } else {
                    pagerAdapterLiveGetValueG = null;
                }
            } else {
                viewModelPagerAdapterLiveGetValue = null;
                pagerAdapterLiveGetValueG = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelGamesLive;
                if (viewModel != null) {
                    // read viewModel.gamesLive
                    viewModelGamesLive = viewModel.getGamesData();
                } else {
                    viewModelGamesLive = null;
                }
                updateLiveDataRegistration(2, viewModelGamesLive);
                if (viewModelGamesLive != null) {
                    viewModelGamesLiveGetValue = (List<Game>) viewModelGamesLive.getValue();
                } else {
                    viewModelGamesLiveGetValue = null;
                }
            } else {
                viewModelGamesLiveGetValue = null;
            }
        } else {
            viewModelGamesLiveGetValue = null;
            viewModelPagerAdapterLiveGetValue = null;
            pagerAdapterLiveGetValueG = null;
            viewModelProductsLiveGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The indicator's titles follow the pager item, while its pager wiring below follows
            // the activity.
            PagerTabBindingAdapter.setTitles(this.indicatorView, pagerAdapterLiveGetValueG);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The indicator is tied to the viewPager id with fixed numeric arguments, the colors
            // white and common_color resolved from the indicator's resources, Boolean.FALSE and
            // the activity's tab-select listener. The remaining arguments are null.
            PagerTabBindingAdapter.bindIndicator(this.indicatorView, com.talronex.R.id.viewPager, null, 0, 13, 16, null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.indicatorView, com.talronex.R.color.white),
                    ViewDataBinding.getColorFromResource(this.indicatorView, com.talronex.R.color.common_color), null, 12, Boolean.FALSE, null, null, null,
                    null, activityTabSelectListener, null, null);
            ListViewBindingAdapter.setDecoration(this.listView, activityDecoration);
            ListViewBindingAdapter.setPositionListener(this.listView, activityPositionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, activityLayoutManager, false);
            ListViewBindingAdapter.setListCommand(this.listView, activityListCommand, null);
            // mboundView1 takes activity.getTopHeight() as its height, which is 0 when there is no
            // activity.
            ListBindingAdapter.setHeight(this.mboundView1, activityTopHeight);
            ViewBindingAdapters.setOnClick(this.mboundView2, activityIconClick);
            FilterBtnBindingAdapter.setOnGameSelect(this.mboundView4, activityGameFilterListener);
        }
        // Only a full rebind applies the list defaults and the offscreen page limit of 6. No
        // setter or LiveData change sets 0x20, so these never repeat after that pass.
        if ((dirtyFlags & 0x20L) != 0) {
            ListViewBindingAdapter.bindDefaults(this.listView, null);
            ViewPagerBindingAdapter.setOffscreenLimit(this.viewPager, 6, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The list gets the activity's product adapter and the current product list together,
            // so a change to either rebinds both.
            ListViewBindingAdapter.setItems(this.listView, activityProductAdapter, null, viewModelProductsLiveGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            FilterBtnBindingAdapter.setGames(this.mboundView4, viewModelGamesLiveGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The pager gets the activity's FragPagerAdapter and the current PagerItem together
            // under 0x3a. Either one is null when its source is missing.
            ViewPagerBindingAdapter.setAdapter(this.viewPager, null, activityPagerAdapter, viewModelPagerAdapterLiveGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
