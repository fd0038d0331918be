package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.deck.MyDeckActivity;
import com.talronex.viewmodel.deck.MyDeckViewModel;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

import app.livedata.ObservableInt2;
import indicator.PagerTabBindingAdapter;

/**
 * Binding for the deck screen. Dirty bits: 0 is the page data, 1 the activity, 2 the view model
 * and 3 the initial pass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MyDeckActivityBinding extends ActivityMyDeckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // bit 0: page data, bit 1: activity, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    // Only field id 0 counts. It marks bit 0, which rebinds only the indicator position (mask
    // 0xd), not the titles or the pager adapter.
    private boolean onChangePageData(ObservableInt2 var, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MyDeckActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyDeckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public MyDeckActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: root at 0, indicator at 1, pager at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private MyDeckActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talronex.base.ui.widget.SlideIndicatorView) bindings[1]
            , (com.vector.view.pager.ViewPager) bindings[2]
            );
        this.indicator.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.pager.setTag(null);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setActivity((MyDeckActivity) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            setViewModel((MyDeckViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageData((ObservableInt2) object, fieldId);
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
        MyDeckActivity activity = this.activity;
        MyDeckViewModel viewModel = this.viewModel;
        List<String> tabAdapterTabTitles = null;
        // 0xe means the activity, the view model or the initial pass. The pager needs both the
        // activity's adapter and the view model's tab adapter, so a change to either one rebinds
        // it.
        long activityOrViewModelDirty = dirtyFlags & 0xeL;
        FragStatePagerAdapter activityPagerAdapter = activityOrViewModelDirty != 0 && activity != null
                ? activity.getPagerAdapter() : null;
        PagerItem viewModelTabAdapter = null;
        Integer pageDataValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the page data, the view model or the initial pass. An activity change
            // alone leaves the observer and the indicator untouched. A null view model clears slot
            // 0, and the indicator then gets a null position.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelPageData = viewModel != null ? viewModel.getPageData() : null;
                updateLiveDataRegistration(0, viewModelPageData);
                if (viewModelPageData != null) {
                    pageDataValue = (Integer) viewModelPageData.getValue();
                }
            }
            if (activityOrViewModelDirty != 0) {
                if (viewModel != null) {
                    viewModelTabAdapter = viewModel.getTabAdapter();
                }
                // 0xc means the view model or the initial pass. Titles come only from the view
                // model. 0xc lies inside 0xe, so viewModelTabAdapter has already been read
                // whenever this runs.
                if ((dirtyFlags & 0xcL) != 0 && viewModelTabAdapter != null) {
                    tabAdapterTabTitles = viewModelTabAdapter.getTabTitles();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            PagerTabBindingAdapter.bindTitles(this.indicator, tabAdapterTabTitles);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The indicator finds the pager through the R.id.viewPager id and takes the current
            // page from pageDataValue, which may be null.
            PagerTabBindingAdapter.bindIndicator(this.indicator, R.id.viewPager, 0, 0, 13, 14, null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.indicator, R.color.jhs_lv_1), pageDataValue, null, 10,
                    Boolean.FALSE, Boolean.TRUE, null, null, null, null, null, null);
        }
        if (activityOrViewModelDirty != 0) {
            ViewPagerBindingAdapter.bindAdapter(this.pager, null, activityPagerAdapter, viewModelTabAdapter, null, null);
        }
    }
}
