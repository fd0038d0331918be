/*
 * Binds a home screen fragment and its tab model to a banner image, a dot indicator, a game picker
 * and a view pager. Setters and the games LiveData callback record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * sources they cover and calls static binding adapters for the affected views. Bit 0x1 marks new
 * games, 0x2 a new fragment, 0x4 a new HomeTabs and 0x8 a full refresh. The games list is reached
 * through the fragment's own view model, not the bound one.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.DotIndicatorBindingAdapter;
import com.talronex.binding.GameChooseBindingAdapter;
import com.talronex.model.Game;
import com.talronex.ui.page.main.home.HomeFragment;
import com.talronex.ui.widget.DotIndicatorView;
import com.talronex.ui.widget.GameChooseView;
import com.talronex.viewmodel.dynamic.GameListViewModel;
import com.talronex.viewmodel.main.home.HomeTabs;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeBinding extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are found by id: clTab goes to slot 5, the
        // last of the six slots requested below.
        sViewsWithIds.put(R.id.clTab, 5);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the banner, indicator, game picker and pager, and slot 0 is the root.
        // The 1 is the count of observable local fields, used for the games LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (DotIndicatorView) bindings[2]
            , (GameChooseView) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.imageBanner.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.dotIndicator.setTag(null);
        this.gameChooseView.setTag(null);
        this.viewPager.setTag(null);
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
                // Assigns instead of ORing. Losing other bits is harmless because 0x8 lies in
                // every mask that executeBindings tests, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 are the ids the setters pass to notifyPropertyChanged; other ids return false.
        if (16 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((HomeTabs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x2 lies in the 0xb, 0xe and 0xa masks, which cover games and listener, the pager
            // adapter, and the banner click and page listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeTabs viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies only in 0xe and 0xc, so a new HomeTabs resets the pager adapter and dot
            // titles and leaves the game picker alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the games LiveData taken from the fragment's dynamic view model
                // in executeBindings.
                return onChangeGames((ObservableValue<List<Game>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGames(ObservableValue<List<Game>> DynamicViewModelGames, int fieldId) {
        switch (fieldId) {
            // 0x1 lies only in 0xb, so a new games list rebinds the game picker and nothing else.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear share the lock with the setters and callback, so a bit set during
            // this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment fragment = this.mFragment;
        HomeTabs viewModel = this.mViewModel;
        Function1<Game, Unit> fragmentGameChangeListener = null;
        List DynamicViewModelGamesGetValue = null;
        BindingCommand fragmentSearchClickListener = null;
        FragPagerAdapter fragmentPagerAdapter = null;
        BindingCallback fragmentTabSelectListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                GameListViewModel fragmentDynamicViewModel = null;

                // The games come through the chain fragment, dynamic view model, getGames, value.
                // A null at any link leaves the list null.
                if (fragment != null) {
                    // read fragment.getGameChangeListener()
                    fragmentGameChangeListener = fragment.getGameChangeListener();
                    // read fragment.getDynamicViewModel()
                    fragmentDynamicViewModel = fragment.getDynamicViewModel();
                }


                LiveData DynamicViewModelGames = null;
                if (fragmentDynamicViewModel != null) {
                    // read fragment.getDynamicViewModel().getGames()
                    DynamicViewModelGames = fragmentDynamicViewModel.getGames();
                }
                // Re-run on each games change as well as on 0x2 and 0x8, so if getGames returns a
                // different LiveData the registration moves to it. A null ends observation.
                updateLiveDataRegistration(0, DynamicViewModelGames);


                if (DynamicViewModelGames != null) {
                    // read fragment.getDynamicViewModel().getGames().getValue()
                    DynamicViewModelGamesGetValue = (List) DynamicViewModelGames.getValue();
                }
            }
            // Example: setViewModel alone leaves 0x4. 0x4 & 0xe is 4, so the fragment's pager
            // adapter is re-read for the setAdapter call that also takes the new PagerItem.
            if ((dirtyFlags & 0xeL) != 0 && fragment != null) {
                // read fragment.getPagerAdapter()
                fragmentPagerAdapter = fragment.getPagerAdapter();
            }
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                // read fragment.getTabSelectListener()
                fragmentTabSelectListener = fragment.getTabSelectListener();
                // read fragment.getSearchClickListener()
                fragmentSearchClickListener = fragment.getSearchClickListener();
            }
        }
        // Kept in a local because the same mask gates these reads and the final setAdapter call.
        long viewPagerDirtyFlags = 0xeL & dirtyFlags;
        PagerItem viewModelPagerAdapter = null;
        List viewModelPagerAdapterTitles = null;
        if (viewPagerDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.getPagerAdapter()
                viewModelPagerAdapter = viewModel.getPagerAdapter();
            }
            // Titles need 0x4 or 0x8. After a fragment-only change (0x2), the PagerItem is read
            // but the titles stay null, and setTitles is skipped by its own 0xc test.
            if ((dirtyFlags & 0xcL) != 0 && viewModelPagerAdapter != null) {
                // read viewModel.getPagerAdapter().getTitles()
                viewModelPagerAdapterTitles = viewModelPagerAdapter.getTitles();
            }
        }
        if ((0xaL & dirtyFlags) != 0) {
            // Both values come only from the fragment, so they rebind on 0x2 or 0x8 and are null
            // when no fragment is set.
            ViewBindingAdapters.onClick(this.imageBanner, fragmentSearchClickListener);
            ViewPagerBindingAdapter.setPageChangeListeners(this.viewPager, null, null, fragmentTabSelectListener, null);
        }
        if ((0xcL & dirtyFlags) != 0) {
            DotIndicatorBindingAdapter.setTitles(this.dotIndicator, viewModelPagerAdapterTitles);
        }
        if ((0x8L & dirtyFlags) != 0) {
            // Indicator setup linked to the pager id vpHome, with colours looked up from resources
            // through the indicator view itself.
            DotIndicatorBindingAdapter.bind(this.dotIndicator, R.id.vpHome, 0, 0, 16, 18, null, null, null, null, ViewDataBinding.getColorFromResource(this.dotIndicator, R.color.jhs_lv_1), ViewDataBinding.getColorFromResource(this.dotIndicator, R.color.common_color_1), null, 14, false, true, null, null, null, null, null, null);
            ViewPagerBindingAdapter.setOffscreenPageLimit(this.viewPager, 100);
            ViewPagerBindingAdapter.setScrollable(this.viewPager, true);
            // This is part of the full-refresh block, so each invalidateAll passes item 0 to the
            // pager again.
            ViewPagerBindingAdapter.setCurrentItem(this.viewPager, 0, true);
        }
        if ((0xbL & dirtyFlags) != 0) {
            // The games list and its listener always go in together; either may be null when the
            // fragment, its view model or the LiveData is missing.
            GameChooseBindingAdapter.bindGames(this.gameChooseView, DynamicViewModelGamesGetValue, fragmentGameChangeListener);
        }
        if (viewPagerDirtyFlags != 0) {
            // The fragment's FragPagerAdapter and the view model's PagerItem go in one call, so a
            // change of either source resets the adapter.
            ViewPagerBindingAdapter.setAdapter(this.viewPager, null, fragmentPagerAdapter, viewModelPagerAdapter, null, null);
        }
    }
}
