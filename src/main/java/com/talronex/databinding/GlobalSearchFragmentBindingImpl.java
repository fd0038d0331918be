/*
 * Drives a global search page: a number indicator over a view pager of result tabs, plus an
 * included search-history layout. The fragment supplies the search view model, the pager adapter,
 * the search helper and a tabs LiveData. The keyword, tabs and has-history LiveData are observed
 * as local fields 2, 1 and 0, and their changes set dirty bits through onFieldChange.
 * executeBindings turns the dirty bits into visibility for the history and the indicator, pushes
 * pager and tab data, and finally runs the included layout's pending bindings in the same pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.TextNumberIndicatorBinding;
import com.talronex.ui.page.search.SearchHelper;
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragment;
import com.talronex.ui.widget.TextNumberIndicator;
import com.talronex.viewmodel.search.globals.GlobalSearchCountViewModel;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.view.pager.ViewPager;

import java.util.List;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;
import search.SearchViewModel;
import kotlin.Pair;

public class GlobalSearchFragmentBindingImpl extends FragmentGlobalSearchBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Four slots: root 0, number indicator 1, view pager 2 and the included history layout 3.
        // setIncludes places the view_search_history include inside the root at index 0 and stores
        // it in slot 3. With viewIds null, no view is looked up by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"view_search_history"}, new int[]{3}, new int[]{R.layout.view_search_history});
        viewIds = null;
    }

    /**
     * Bits: 0x1 has-history LiveData, 0x2 tabs LiveData, 0x4 keyword LiveData, 0x8 fragment, 0x10
     * view model, 0x20 full rebind. Bits 0x40 and above are set only on the local copy inside
     * executeBindings, to record which branch a keyword test took.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final SearchHistoryBinding searchHistoryLayout;

    public GlobalSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private GlobalSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 3, (TextNumberIndicator) bindings[1], (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchHistoryLayout = (SearchHistoryBinding) bindings[3];
        setContainedBinding(this.searchHistoryLayout);
        this.numberIndicator.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The last argument is the changed property id. Only 0, meaning the whole value changed, marks
     * bit 0x1 and returns true; any other property id is ignored.
     */
    private boolean onSearchHistoryChanged(ObservableBoolean2 p0, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as the history handler, but marks the keyword bit 0x4.
     */
    private boolean onSearchStateChanged(ObservableString p0, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, marking the tabs bit 0x2.
     */
    private boolean onHotWordsChanged(ObservableValue<List<Pair<String,Integer>>> p0, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included history layout, since its bindings are
        // executed from this binding's pass.
        if (searchHistoryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings
            // includes 0x20, except the 0x40 branch, which is reached through the keyword test.
            mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so it rebinds fully along with this one.
        searchHistoryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setGlobalSearchFragment((GlobalSearchFragment) value);
        } else if (29 == variableId) {
            setGlobalSearchViewModel((GlobalSearchCountViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGlobalSearchFragment(@Nullable GlobalSearchFragment globalSearchFragment) {
        this.mGlobalSearchFragment = globalSearchFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setGlobalSearchViewModel(@Nullable GlobalSearchCountViewModel globalSearchViewModel) {
        this.mGlobalSearchViewModel = globalSearchViewModel;
        synchronized (this) { mDirtyFlags |= 0x10L;  }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchHistoryChanged((ObservableBoolean2) object, fieldId);
            case 1:
                return onHotWordsChanged((ObservableValue) object, fieldId);
            case 2:
                return onSearchStateChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout's LiveData observers follow the same lifecycle as this
        // binding's.
        searchHistoryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalSearchFragment globalSearchFragment = this.mGlobalSearchFragment;
        GlobalSearchCountViewModel globalSearchViewModel = this.mGlobalSearchViewModel;
        boolean hasHistory = false;
        Boolean aBoolean = null;
        String keyword = null;
        boolean isEqual = false;
        FragPagerAdapter viewPagerAdapter = null;
        PagerItem viewPagerLimit = null;
        int vIS = 0;
        SearchHelper search = null;
        int viewBind_hasHistoryVISIBLEGONE = 0;
        List pagerItems = null;
        SearchViewModel searchViewModel = null;

        long isEmpty;
        // 0x2f is every input bit except the view model (0x10). The view model is only handed to
        // the included layout further down.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2d (keyword, fragment, history, full) decides whether the keyword is re-read; a
            // tabs-only change (0x2) skips this block.
            isEmpty = dirtyFlags & 0x2dL;
            if (isEmpty != 0) {
                if (globalSearchFragment != null) {
                    searchViewModel = globalSearchFragment.getSearchViewModel();
                }
                LiveData liveDataTmp = null;
                if (searchViewModel != null) {
                    liveDataTmp = searchViewModel.getKeyword();
                }

                // Registers the keyword LiveData as local field 2 even when it is null, which
                // drops any earlier observer. Its later changes arrive through
                // onSearchStateChanged as bit 0x4.
                updateLiveDataRegistration(2, liveDataTmp);

                if (liveDataTmp != null) {
                    keyword = (String) liveDataTmp.getValue();
                }
                isEqual = keyword == null;
                // A null keyword marks 128 and a non-null one marks 64. Only 64 lets the
                // has-history LiveData be read below.
                if (isEmpty != 0) {
                    if (isEqual) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // The 512/256 marks record the same keyword test for the indicator's mask 0x2c.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (isEqual) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // the indicator is hidden while there is no keyword
                vIS = (dirtyFlags & 0x2cL) != 0 && isEqual ? View.GONE : View.VISIBLE;
            }

            // The pager adapter, search helper and viewPagerLimit are taken from the fragment only
            // on fragment or full changes; a null fragment leaves them null.
            if ((dirtyFlags & 0x28L) != 0 && globalSearchFragment != null) {
                viewPagerAdapter = globalSearchFragment.getPagerAdapter();
                search = globalSearchFragment.getSearchHelper();
                viewPagerLimit = globalSearchFragment.getViewPagerLimit();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData liveDataTmp = null;
                if (globalSearchFragment != null) {
                    // The tabs LiveData is registered as local field 1, so a tab list change sets
                    // 0x2 and re-runs only the tab data binding.
                    liveDataTmp = globalSearchFragment.getTabs();
                }

                updateLiveDataRegistration(1, liveDataTmp);

                if (liveDataTmp != null) {
                    pagerItems = (List) liveDataTmp.getValue();
                }
            }
        }

        // Reached only for a non-null keyword. searchViewModel is already set at this point,
        // because 0x40 is only marked inside the block above.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData liveDataTmp = null;
            if (searchViewModel != null) {
                liveDataTmp = searchViewModel.getHasHistory();
            }

            updateLiveDataRegistration(0, liveDataTmp);

            if (liveDataTmp != null) {
                aBoolean = (Boolean) liveDataTmp.getValue();
            }

            // safeUnbox turns a missing value into false.
            hasHistory = ViewDataBinding.safeUnbox(aBoolean);
        }
        isEmpty = dirtyFlags & 0x2dL;
        // Example: a null keyword forces hasHistory to true, so the history root becomes VISIBLE.
        // A keyword of "abc" with has-history false gives GONE.
        if (isEmpty != 0) {
            // the history is shown while there is no keyword or when history exists
            if (isEqual) {
                hasHistory = true;
            }
            if (isEmpty != 0) {
                dirtyFlags |= hasHistory ? 2048L : 1024L;
            }
            viewBind_hasHistoryVISIBLEGONE = hasHistory ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.searchHistoryLayout.getRoot().setVisibility(viewBind_hasHistoryVISIBLEGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The fragment and search helper are handed to the included layout, which binds them
            // in its own pass at the end of this method.
            this.searchHistoryLayout.setFragment(globalSearchFragment);
            this.searchHistoryLayout.setSearch(search);
            ViewPagerBindingAdapter.bindPager(this.viewPager, null, viewPagerAdapter, viewPagerLimit,
                    null, null);
        }
        // The view model is used only as the included layout's search type, so a view model change
        // (0x10) touches nothing else.
        if ((dirtyFlags & 0x30L) != 0) {
            this.searchHistoryLayout.setSearchType(globalSearchViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.numberIndicator.setVisibility(vIS);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Tab items go to the indicator whenever the tabs, the fragment or a full rebind is
            // dirty; a null tab list is still passed.
            TextNumberIndicatorBinding.bindData(this.numberIndicator, pagerItems);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The styling arguments are constants and resource colours, so they are applied only
            // on a full rebind (0x20). The indicator is linked to the pager by the pager's view
            // id.
            TextNumberIndicatorBinding.bindIndicator(this.numberIndicator, R.id.viewPager,
                    0, 0, 14, 16, null, null, null, null,
                    null, ViewDataBinding.getColorFromResource(this.numberIndicator, R.color.jhs_lv_1), ViewDataBinding.getColorFromResource(this.numberIndicator, R.color.common_color_1), null, 5,
                    false, true, null, null, null, null);
        }
        // Runs the included layout's pending bindings after its variables were set above, so they
        // take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.searchHistoryLayout);
    }
}
