/*
 * Binds the deck screen, a SlideIndicatorView above a ViewPager. A MyDeckActivity supplies the
 * fragment pager adapter, and a MyDeckViewModel supplies the tab item adapter and its titles. The
 * setters only set dirty bits and request a rebind. executeBindings clears the bits, rebinds the
 * pager when either variable or the initial pass is dirty, rebinds the titles only for the view
 * model or the initial pass, and configures the indicator once. No field is observed, so title
 * changes inside the view model appear only after setViewModel or invalidateAll.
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
import com.talronex.ui.page.deck.MyDeckActivity;
import com.talronex.viewmodel.deck.MyDeckViewModel;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.design.ui.adapter.pager.FragStatePagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

import indicator.PagerTabBindingAdapter;

/**
 * Binding for the deck screen. Dirty bits: 1 the activity, 2 the view model and 3 the initial
 * pass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MyDeckActivityBinding extends ActivityMyDeckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // bit 1: activity, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    // Marks bit 0x2 and notifies property 16. The next pass rebinds the pager adapter but not the
    // tab titles.
    @Override
    public void setActivity(@Nullable MyDeckActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Marks bit 0x4 and notifies property 29. The next pass rebinds both the titles and the pager.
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
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    // The 0 passed to super means no observed fields. Of the three mapped views, slot 0 is the
    // root, 1 the indicator and 2 the pager.
    private MyDeckActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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

    // Id 16 takes the activity and 29 the view model. Other ids return false.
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

    // Always returns false, because no observables are registered.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Example: after setActivity alone the bits are 0x2. 0x2 & 0xe is nonzero, so both
        // adapters are read and the pager is rebound, but 0x2 & 0xc is zero, so the titles are
        // neither read nor rebound.
        long activityOrViewModelDirty = dirtyFlags & 0xeL;
        FragStatePagerAdapter activityPagerAdapter = activityOrViewModelDirty != 0 && activity != null
                ? activity.getPagerAdapter() : null;
        // The tab adapter is read for any of the three bits, because bindAdapter takes it together
        // with the activity's pager adapter.
        PagerItem viewModelTabAdapter = null;
        if (activityOrViewModelDirty != 0 && viewModel != null) {
            viewModelTabAdapter = viewModel.getTabAdapter();
            // 0xc means the view model or the initial pass. Titles come only from the view model.
            if ((dirtyFlags & 0xcL) != 0 && viewModelTabAdapter != null) {
                tabAdapterTabTitles = viewModelTabAdapter.getTabTitles();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            PagerTabBindingAdapter.bindTitles(this.indicator, tabAdapterTabTitles);
        }
        // Runs only on the initial pass. Apart from the pager id, the arguments are constants and
        // two colors resolved through the indicator, so none depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            // The indicator finds the pager through its id.
            PagerTabBindingAdapter.bindIndicator(this.indicator, R.id.pager, 0, 0, 13, 14, null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.indicator, R.color.jhs_lv_1),
                    ViewDataBinding.getColorFromResource(this.indicator, R.color.common_color_1), null, 10,
                    Boolean.FALSE, Boolean.TRUE, null, null, null, null, null, null);
        }
        // A null activity or view model passes a null for its adapter argument.
        if (activityOrViewModelDirty != 0) {
            ViewPagerBindingAdapter.bindAdapter(this.pager, null, activityPagerAdapter, viewModelTabAdapter, null, null);
        }
    }
}
