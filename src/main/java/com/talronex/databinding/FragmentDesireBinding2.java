/*
 * Binds the layout of DesireFragment, which holds a ViewPager, its SlideIndicatorView and a game
 * filter button. The fragment supplies the pager adapter, pager data, titles and callbacks. The
 * view model supplies a selected index, which is observed as slot 0 only when the fragment is a
 * collection type. executeBindings combines the fragment type and that index through local branch
 * bits to decide whether gameFilterBtn1 is shown, rewires the pager when the fragment changes, and
 * applies fixed pager and indicator settings only on a full refresh.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.model.Game;
import com.talronex.ui.page.user.wish.DesireFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.user.wish.WishListViewModel2;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

import indicator.PagerTabBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.livedata.ObservableInt2;

public class FragmentDesireBinding2 extends FragmentDesireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indicator layout has an id but no binding expression. It takes slot 4, after the
        // root and the three bound views, out of 5 slots.
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 selected index changed, 0x2 fragment set, 0x4 view model set, 0x8 full refresh.
     * Bits 0x10 to 0x200 are set only on the local copy, to record branch results.
     */
    private long mDirtyFlags = -1L;

    public FragmentDesireBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDesireBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used for the view model's selected index.
        super(bindingComponent, root, 1
            , (GameFilterBtn) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (SlideIndicatorView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.gameFilterBtn1.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideIndicatorView1.setTag(null);
        this.viewPager1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask tested, and it is the only bit that triggers the fixed
            // pager and indicator setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((ObservableInt2) object, fieldId);
        }
        return false;
    }
    private boolean onFilterChanged(ObservableInt2 ObservableInt2, int fieldId) {
        // A change to the selected index sets 0x1, which reaches only the filter button visibility
        // and not the pager wiring.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((DesireFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((WishListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable DesireFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 falls in the 0xa mask, so a new fragment re-applies the adapter, titles and
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WishListViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 does not touch the pager wiring; it only feeds the filter button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DesireFragment fragment = this.mFragment;
        WishListViewModel2 viewModel = this.mViewModel;
        long allDirty = dirtyFlags & 0xfL;
        Function1<Game, Unit> fragmentOnGameSelected;
        boolean notCollectionType;
        List fragmentPagerDataTitles;
        PagerItem fragmentPagerData;
        FragPagerAdapter fragmentPagerAdapter;
        BindingCallback fragmentOnTabSelected;
        if (allDirty != 0) {
            // Pager and callback getters are read only for a new fragment or a full refresh.
            // Otherwise they stay null and are not applied.
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    fragmentOnGameSelected = fragment.getOnGameSelected();
                    fragmentPagerAdapter = fragment.getPagerAdapter();
                    fragmentOnTabSelected = fragment.getOnTabSelected();
                    fragmentPagerData = fragment.getPagerData();
                }
                else {
                    fragmentOnGameSelected = null;
                    fragmentPagerAdapter = null;
                    fragmentOnTabSelected = null;
                    fragmentPagerData = null;
                }
                // Titles are taken from the pager data, so a fragment without pager data yields
                // null titles.
                fragmentPagerDataTitles = fragmentPagerData != null ? fragmentPagerData.getTitles() : null;
            }
            else {
                fragmentOnGameSelected = null;
                fragmentPagerAdapter = null;
                fragmentOnTabSelected = null;
                fragmentPagerData = null;
                fragmentPagerDataTitles = null;
            }
            // A null fragment counts as not a collection type, which ends with the filter button
            // hidden.
            notCollectionType = !(fragment != null ? fragment.isCollectionType() : false);
            if (allDirty != 0) {
                if (notCollectionType) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            fragmentOnGameSelected = null;
            fragmentOnTabSelected = null;
            fragmentPagerDataTitles = null;
            fragmentPagerAdapter = null;
            fragmentPagerData = null;
            notCollectionType = false;
        }
        LiveData viewModelSelectedIndex;
        Integer viewModelSelectedIndexGetValue;
        boolean firstTabOrNotCollection;
        // The selected index is registered and read only when the fragment is a collection type
        // (0x40). A null index unboxes to 0 and counts as the first tab.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.getSelectedIndex();
            }
            else {
                viewModelSelectedIndex = null;
            }
            updateLiveDataRegistration(0, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                viewModelSelectedIndexGetValue = (Integer) viewModelSelectedIndex.getValue();
            }
            else {
                viewModelSelectedIndexGetValue = null;
            }
            firstTabOrNotCollection = ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue) == 0;
        }
        else {
            viewModelSelectedIndex = null;
            viewModelSelectedIndexGetValue = null;
            firstTabOrNotCollection = false;
        }
        // After this step, firstTabOrNotCollection is true for any non-collection fragment and for
        // a collection fragment on index 0. Only the false case sets 0x10.
        long collectionDirty = dirtyFlags & 0xfL;
        if (collectionDirty != 0) {
            if (notCollectionType) {
                firstTabOrNotCollection = true;
            }
            if (collectionDirty != 0) {
                if (firstTabOrNotCollection) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            firstTabOrNotCollection = false;
        }
        boolean hideFilterBtn;
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.getSelectedIndex();
            }
            updateLiveDataRegistration(0, viewModelSelectedIndex);
            // For a collection fragment that is not on the first tab, the button is hidden only
            // when the index equals 3.
            hideFilterBtn = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null
                    ? (Integer) viewModelSelectedIndex.getValue() : viewModelSelectedIndexGetValue) == 3;
        }
        else {
            hideFilterBtn = false;
        }
        long visibilityDirty = dirtyFlags & 0xfL;
        int filterBtnVisibility;
        if (visibilityDirty != 0) {
            // Worked cases: a non-collection fragment hides the button, and so does a collection
            // fragment at index 0 or 3. At index 2 the flow sets 0x40 and then 0x10, fails the ==
            // 3 test and stays visible (0); 8 is GONE.
            if (firstTabOrNotCollection) {
                hideFilterBtn = true;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hideFilterBtn ? 0x200L : 0x100L;
            }
            filterBtnVisibility = hideFilterBtn ? 8 : 0;
        }
        else {
            filterBtnVisibility = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.gameFilterBtn1.setVisibility(filterBtnVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The pager data goes both to the adapter and, through its titles, to the indicator.
            // Both are therefore reset together whenever the fragment changes.
            FilterBtnBindingAdapter.setOnGameSelected(this.gameFilterBtn1, fragmentOnGameSelected, null);
            PagerTabBindingAdapter.setTitles(this.slideIndicatorView1, fragmentPagerDataTitles);
            ViewPagerBindingAdapter.setAdapter(this.viewPager1, null, fragmentPagerAdapter, fragmentPagerData, null, null);
            ViewPagerBindingAdapter.setPageListener(this.viewPager1, null, null, fragmentOnTabSelected, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // Applied only on a full refresh, with fixed values. The indicator is linked
                    // to the pager by R.id.viewPager and coloured from two color resources.
                    PagerTabBindingAdapter.setupIndicator(
                        this.slideIndicatorView1,        R.id.viewPager        , 0        , 0        , 13        , 14        , null        , null        , null        , null        , ViewDataBinding.getColorFromResource(this.slideIndicatorView1, R.color.jhs_lv_1)        , ViewDataBinding.getColorFromResource(this.slideIndicatorView1, R.color.common_color_1)        , null        , 10        , Boolean.FALSE        , Boolean.TRUE        , null        , null        , null        , null        , null        , null
                        );
                    // The pager starts at page 0 without animation, with smooth scrolling and
                    // scrolling turned off through the adapter and an offscreen limit of 0.
                    ViewPagerBindingAdapter.setSmoothScroll(this.viewPager1, Boolean.FALSE);
                    ViewPagerBindingAdapter.setScrollEnabled(this.viewPager1, false);
                    ViewPagerBindingAdapter.setOffscreenPageLimit(this.viewPager1, 0);
                    ViewPagerBindingAdapter.setCurrentItem(this.viewPager1, 0, Boolean.FALSE);
        }
    }
}
