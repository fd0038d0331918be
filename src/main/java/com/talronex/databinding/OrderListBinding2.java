/*
 * Binds the order list layout's tab indicator and pager to an OrderListActivity and an
 * OrderListViewModel. Each setter stores its object, sets its dirty bit and requests a rebind.
 * executeBindings then takes the pager adapter from the activity, and the PagerItem and its titles
 * from the view model. One-time indicator and pager setup runs only on a full invalidation, which
 * the constructor triggers. No observables are tracked.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.order.OrderListActivity;
import com.talronex.viewmodel.order.OrderListViewModel;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;
import indicator.PagerTabBindingAdapter;

import java.util.List;

public class OrderListBinding2 extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No view IDs are mapped; mapBindings fills the three slots (root, indicator, pager) with
        // a null map.
        viewIdMap = null;
    }

    // Bit 0: activity, bit 1: view model, bit 2: full rebind.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderListBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        this(bindingComponent, rootView,
                mapBindings(bindingComponent, rootView, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void setActivity(@Nullable OrderListActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 16 and 29 are the variable IDs that setVariable dispatches on. The dirty bit values are
        // separate.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 appears in every mask used in executeBindings (7, 6 and 4), so a full invalidation
            // reruns every step.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> pageTitles = null;
        FragPagerAdapter activityAdapter = null;
        OrderListActivity activity = this.mActivity;
        PagerItem pagerItem = null;
        OrderListViewModel viewModel = this.mViewModel;

        // The adapter and the pager item are read whenever either variable changes, because
        // setAdapter below needs both together. A missing variable leaves its value null.
        if ((dirtyFlags & 7) != 0) {
            if (activity != null) {
                activityAdapter = activity.getAdapter();
            }

            if (viewModel != null) {
                pagerItem = viewModel.getPagerItem();
            }
            // Titles depend only on the view model or a full rebind. For example, setActivity
            // alone gives flags 1, and 1 & 6 is 0, so the titles are left untouched and only
            // setAdapter runs.
            if ((dirtyFlags & 6) != 0) {
                if (pagerItem != null) {
                    pageTitles = pagerItem.getTitles();
                }
            }
        }
        if ((dirtyFlags & 6) != 0) {
            PagerTabBindingAdapter.setTitles(this.indicatorView, pageTitles);
        }
        if ((dirtyFlags & 4) != 0) {

            // R.id.viewPager ties the indicator to the pager by view ID. The colors are resolved
            // from resources on each full invalidation.
            PagerTabBindingAdapter.setupIndicator(this.indicatorView, R.id.viewPager, 0, 0, 13, 13, null, null, null, null,
                    getColorFromResource(this.indicatorView, R.color.jhs_lv_1),
                    getColorFromResource(this.indicatorView, R.color.common_color_1), null, 12, false, null, null,
                    null, null, null, 12, false);
            // Offscreen limit 0, scrolling disabled and item 0 are applied only on a full
            // invalidation, so later variable changes do not reset the pager's position.
            ViewPagerBindingAdapter.setOffscreenPageLimit(this.viewPager, 0);
            ViewPagerBindingAdapter.setScrollable(this.viewPager, false);
            ViewPagerBindingAdapter.setCurrentItem(this.viewPager, 0, Boolean.FALSE);
        }
        if ((dirtyFlags & 7) != 0) {

            // Rebinds the adapter with whatever activity adapter and pager item are current,
            // including null when a variable is unset.
            ViewPagerBindingAdapter.setAdapter(this.viewPager, null, activityAdapter, pagerItem, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (16 == variableId) {
            setActivity((OrderListActivity) variable);
            variableSet = true;
        } else if (29 == variableId) {
            setViewModel((OrderListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private OrderListBinding2(final DataBindingComponent bindingComponent,
            @NonNull final View root, Object[] bindings) {
        // 0 observed fields. The indicator is slot 1, the pager is slot 2 and the root is slot 0.
        super(bindingComponent, root, 0, (SlideIndicatorView) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }

}
