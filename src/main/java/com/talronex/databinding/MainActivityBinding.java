/*
 * Binds a MainActivity and a MainViewModel to the main screen's pager, bottom tab bar, tab
 * containers, overlay and login panel. The activity supplies click commands, listeners and a
 * pager-item LiveData. The view model supplies LiveData for the current page, login visibility and
 * tab items, plus a plain tab index. Each LiveData sits in one of four observable slots, and a
 * change reaches onFieldChange, which sets that slot's bit; the setters and invalidateAll set the
 * other bits. executeBindings takes the bits under the lock and uses masks to reread and reapply
 * only the groups whose inputs changed.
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
import androidx.lifecycle.LiveData;

import com.talronex.binding.BottomTabBindings;
import com.talronex.ui.page.main.MainActivity;
import com.talronex.ui.widget.bottomtab.BottomTabLayout;
import com.talronex.ui.widget.bottomtab.TabItemConfig;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.PageChangeCommand;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import viewmodel.MainViewModel;

import java.util.List;

public class MainActivityBinding extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // loginTitle and loginDesc are found by id at indexes 8 and 9; they are handed to the
        // superclass but get no bindings here.
        sViewsWithIds.put(com.talronex.R.id.loginTitle, 8);
        sViewsWithIds.put(com.talronex.R.id.loginDesc, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    // currentPendingBindings; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 the pager, 2 the overlay, 3 the home container, 4 the mine
        // container, 5 the login panel, 6 the login text, 7 the bottom tab, and 8 and 9 the login
        // texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching slot numbers 0 to 3 used with updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
                , (View) bindings[2]
                , (BottomTabLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (com.vector.view.pager.ViewPager) bindings[1]
        );
        this.overlay.setTag(null);
        this.bottomTab.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mboundView1 is the panel whose visibility follows loginVisible, and mboundView2 gets the
        // login click command.
        this.mboundView1 = (ConstraintLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.homeContainer.setTag(null);
        this.mineContainer.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40, so the first pass takes every branch, since each mask
        // tested in executeBindings includes 0x40.
        invalidateAll();
    }

    /**
     * This handler serves slot 0, which executeBindings registers with viewModel.getCurrentPage().
     * Its bit 0x1 passes only the 0x67 and 0x61 masks, so only the pager's current item is
     * reapplied.
     */
    private boolean onChangeTabsObservable(ObservableInt2 ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.getLoginVisible(); bit 0x2 reruns only the login panel's visibility.
     */
    private boolean onChangeActivityState(ObservableBoolean2 ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.getTabItems(); bit 0x4 rereads the items and the tab index and calls
     * setTabs.
     */
    private boolean onChangeTabItems(ObservableValue<List<TabItemConfig>> ObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds activity.getPagerItem(); bit 0x8 re-sets the pager items without rebinding the
     * activity's commands.
     */
    private boolean onChangePagerAdapter(ObservableValue<PagerItem> ObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x10 is in masks 0x58 and 0x50, so a new activity rebinds the commands, the
            // listeners and the pager items.
            mDirtyFlags |= 0x10L;
        }
        // 16 and 29 are the ids that setVariable routes to this setter and to setViewModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in masks 0x67, 0x61, 0x62 and 0x64, so a new view model rereads and
            // re-registers all three of its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
        synchronized (this) {
            // Pending bits are replaced, yet every group still runs because each mask in
            // executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 16:
                setActivity((MainActivity) variable);
                return true;
            case 29:
                setViewModel((MainViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 current page, 1
        // login visibility, 2 tab items, 3 pager item. Each handler turns its slot into bit 0x1,
        // 0x2, 0x4 or 0x8 and only reacts to fieldId 0.
        switch (localFieldId) {
            case 3:
                return onChangePagerAdapter((ObservableValue<PagerItem>) object, fieldId);
            case 2:
                return onChangeTabItems((ObservableValue<List<TabItemConfig>>) object, fieldId);
            case 1:
                return onChangeActivityState((ObservableBoolean2) object, fieldId);
            case 0:
                return onChangeTabsObservable((ObservableInt2) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock leaves changes made during this pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity activity = this.activity;
        MainViewModel viewModel = this.viewModel;
        BindingCommand activityOnLoginClick;
        BindingCommand activityOnMineTabClick;
        BindingCommand activityOnHomeTabClick;
        BottomTabLayout.OnTabSelectListener activityBottomTabSelectListener;
        BindingCommand activityOnOverlayClick;
        PagerItem activityPagerItemGetValue;
        PageChangeCommand activityOnPageChangeListener;
        // 0x58 means a full rebind, a new activity or a pager-item change; the pager-item LiveData
        // is re-registered and read even when the activity itself is unchanged.
        if ((dirtyFlags & 0x58L) != 0) {
            LiveData activityPagerItem;
            if (activity != null) {
                // read activity.pagerItem
                activityPagerItem = activity.getPagerItem();
            } else {
                activityPagerItem = null;
            }
            // Registration moves slot 3 to the current LiveData, or drops it for a null activity,
            // so a later value change comes back through onChangePagerAdapter.
            updateLiveDataRegistration(3, activityPagerItem);
            if (activityPagerItem != null) {
                // read activity.pagerItem.getValue()
                activityPagerItemGetValue = (PagerItem) activityPagerItem.getValue();
            } else {
                activityPagerItemGetValue = null;
            }
            // Commands are read only for 0x50, a full rebind or a new activity. For a pure
            // pager-item change they stay null and the 0x50 apply block is skipped, so the views
            // keep their commands.
            if ((dirtyFlags & 0x50L) != 0 && activity != null) {
                activityOnLoginClick = activity.getOnLoginClick();
                activityOnMineTabClick = activity.getOnMineTabClick();
                activityOnHomeTabClick = activity.getOnHomeTabClick();
                activityOnPageChangeListener = activity.getOnPageChangeListener();
                activityOnOverlayClick = activity.getOnOverlayClick();
                activityBottomTabSelectListener = activity.getBottomTabSelectListener();
            } else {
                activityBottomTabSelectListener = null;
                activityOnOverlayClick = null;
                activityOnPageChangeListener = null;
                activityOnLoginClick = null;
                activityOnMineTabClick = null;
                activityOnHomeTabClick = null;
            }
        } else {
            activityBottomTabSelectListener = null;
            activityOnOverlayClick = null;
            activityOnPageChangeListener = null;
            activityOnLoginClick = null;
            activityOnMineTabClick = null;
            activityOnHomeTabClick = null;
            activityPagerItemGetValue = null;
        }
        int viewModelCurrentPage;
        int loginVisibility;
        Integer viewModelTabIndex;
        List viewModelTabItemsGet;
        // 0x67 is any view-model input: a full rebind, a new view model, or slots 0 to 2.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelCurrentPageData;
                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPageData = viewModel.getCurrentPage();
                } else {
                    viewModelCurrentPageData = null;
                }
                updateLiveDataRegistration(0, viewModelCurrentPageData);
                // safeUnbox turns a null LiveData or a null value into 0, so the pager then goes
                // to page 0.
                viewModelCurrentPage = ViewDataBinding.safeUnbox(viewModelCurrentPageData != null ? (Integer) viewModelCurrentPageData.getValue() : null);
            } else {
                viewModelCurrentPage = 0;
            }
            long loginDirtyFlags = dirtyFlags & 0x62L;
            if (loginDirtyFlags != 0) {
                LiveData viewModelLoginVisible;
                if (viewModel != null) {
                    // read viewModel.loginVisible
                    viewModelLoginVisible = viewModel.getLoginVisible();
                } else {
                    viewModelLoginVisible = null;
                }
                updateLiveDataRegistration(1, viewModelLoginVisible);
                // A missing or null value unboxes to false, which hides the login panel with GONE.
                boolean loginVisible = ViewDataBinding.safeUnbox(viewModelLoginVisible != null ? (Boolean) viewModelLoginVisible.getValue() : null);
                if (loginDirtyFlags != 0) {
                    // These bits go only into the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= loginVisible ? 0x100L : 0x80L;
                }
                if (!loginVisible) {
                    loginVisibility = View.GONE;
                } else {
                    loginVisibility = View.VISIBLE;
                }
            } else {
                loginVisibility = 0;
            }
            // The tab index is read here but not registered, so a change to it alone starts no
            // pass; it is picked up when the tab items change, a view model is set or a full
            // rebind runs.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelTabItems;
                if (viewModel != null) {
                    // read viewModel.tabItems
                    viewModelTabItems = viewModel.getTabItems();
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getTabIndex();
                } else {
                    viewModelTabIndex = null;
                    viewModelTabItems = null;
                }
                updateLiveDataRegistration(2, viewModelTabItems);
                if (viewModelTabItems != null) {
                    viewModelTabItemsGet = (List) viewModelTabItems.getValue();
                } else {
                    viewModelTabItemsGet = null;
                }
            } else {
                viewModelTabIndex = null;
                viewModelTabItemsGet = null;
            }
        } else {
            viewModelTabIndex = null;
            loginVisibility = 0;
            viewModelTabItemsGet = null;
            viewModelCurrentPage = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.onClickCommand(this.overlay, activityOnOverlayClick);
            BottomTabBindings.setOnTabSelectListener(this.bottomTab, activityBottomTabSelectListener);
            ViewBindingAdapters.onClickCommand(this.mboundView2, activityOnLoginClick);
            ViewBindingAdapters.onClickCommand(this.homeContainer, activityOnHomeTabClick);
            ViewBindingAdapters.onClickCommand(this.mineContainer, activityOnMineTabClick);
            // Only the page-change command is passed; the other listener arguments are null.
            ViewPagerBindingAdapter.setPageListeners(this.pager, null, null, activityOnPageChangeListener, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BottomTabBindings.setTabs(this.bottomTab, viewModelTabItemsGet, viewModelTabIndex);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView1.setVisibility(loginVisibility);
        }
        // The offscreen limit 0 and disabled scrolling are constants, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewPagerBindingAdapter.setOffscreenPageLimit(this.pager, 0);
            ViewPagerBindingAdapter.setScrollEnabled(this.pager, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // On a full rebind this runs before setPagerItems below, so the current item is set
            // first.
            ViewPagerBindingAdapter.setCurrentItem(this.pager, viewModelCurrentPage, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewPagerBindingAdapter.setPagerItems(this.pager, null, null, activityPagerItemGetValue, null, null);
        }
    }


}
