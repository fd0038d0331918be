/*
 * Binds a user detail screen, made up of a tab indicator, a pager and a title text view. The
 * UserDetailFragment supplies the pager adapter, listeners, a first-load flag and a nested detail
 * view model holding the user. The UserDetailViewModel supplies pager items, tabs and a
 * hide-seller flag. Four observables are registered as local fields 0 to 3, and onFieldChange maps
 * their changes to bits 0x1 to 0x8. The setters and invalidateAll add 0x10, 0x20 and 0x40.
 * executeBindings settles the title visibility in stages, recording each partial result as a high
 * bit that gates the next read.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.IndicatorBindingAdapter;
import com.talronex.model.User;
import com.talronex.ui.page.user.detail.UserDetailFragment;
import com.talronex.viewmodel.user.detail.UserDetailViewModel;
import com.talronex.viewmodel.user.detail.UserDetailViewModel2;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;

import java.util.List;

import kotlin.Pair;

public class UserDetailBinding2 extends FragmentUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // indicatorLayout has an id but no binding expression, so it is listed here for
        // mapBindings to place in slot 4 by id.
        sViewsWithIds.put(R.id.indicatorLayout, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: hide-seller flag, 0x2: pager items, 0x4: tabs, 0x8: user,
    // 0x10: fragment, 0x20: viewModel, 0x40: invalidate all
    private long mDirtyFlags = -1L;

    public UserDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, indicator at 1, titleText at 2, pager at 3 and
        // indicatorLayout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Like the other three handlers, it accepts only fieldId 0, sets one bit and returns true,
     * which makes the base class request a rebind. The user observable (local field 3) sets 0x8.
     */
    private boolean onChangeUser(ObservableValue<User> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * The hide-seller observable, local field 0, sets bit 0x1.
     */
    private boolean onChangeTitleText(ObservableBoolean2 observableBoolean2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Pager items, local field 1, set bit 0x2.
     */
    private boolean onChangePagerItems(ObservableValue<PagerItem> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Tabs, local field 2, set bit 0x4.
     */
    private boolean onChangeTabs(ObservableValue<List<Pair<String, Integer>>> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable UserDetailFragment value) {
        this.mFragment = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 16 and 29 match the ids that setVariable routes to these two setters.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserDetailViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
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
            // The 0x40 bit lies inside every mask executeBindings tests (0x7b, 0x72, 0x50, 0x79,
            // 0x76, 0x64, 0x40), so a full invalidation runs every branch.
            mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserDetailFragment fragment = this.mFragment;
        UserDetailViewModel viewModel = this.mViewModel;
        int localFieldUserIsRealNameAndFieldTitleTextValueViewGONEViewVISIBLE = 0;
        PagerItem localFieldPagerItemsValue = null;

        boolean localFieldUserIsRealName = false;
        ObservableValue<PagerItem> viewModelPagerItems = null;
        boolean localFieldFieldTitleTextValue = false;
        List<Pair<String, Integer>> viewModelTabsValue = null;
        boolean localFieldIsFirstLoad = false;
        ObservableBoolean2 viewModelHideSeller = null;
        Boolean viewModelHideSellerValue = null;
        ObservableValue<User> fragmentDetailViewModelUser = null;
        BindingCallback localFieldTabSelectListener = null;
        FragPagerAdapter localFieldPagerAdapter = null;
        ObservableValue<List<Pair<String, Integer>>> viewModelTabs = null;
        UserDetailViewModel2 fragmentDetailViewModel = null;
        User userValue = null;
        BindingCommand localFieldSellerClickListener = null;

        if ((dirtyFlags & 0x7bL) != 0L) {
            // 0x72 combines pager items, fragment, view model and invalidate, the inputs the pager
            // adapter call depends on.
            if ((dirtyFlags & 0x72L) != 0) {
                if (fragment != null) {
                    localFieldPagerAdapter = fragment.getPagerAdapter();
                }
            }
            // 0x50 is the fragment bit or invalidate, because the tab and seller listeners come
            // only from the fragment.
            if ((dirtyFlags & 0x50L) != 0) {
                if (fragment != null) {
                    localFieldTabSelectListener = fragment.getTabSelectListener();

                    localFieldSellerClickListener = fragment.getSellerClickListener();
                }
            }
            // 0x79 combines hide-seller, user, fragment, view model and invalidate, which is
            // everything the title visibility depends on. A null fragment reads as not first load.
            if ((dirtyFlags & 0x79L) != 0) {
                if (fragment != null) {
                    localFieldIsFirstLoad = fragment.isFirstLoad();
                }
                if ((dirtyFlags & 0x79L) != 0) {
                    // 0x400 marks first load and 0x200 marks not first load. Only 0x200 is tested
                    // below, to decide whether the hide-seller flag is read.
                    dirtyFlags |= localFieldIsFirstLoad ? 0x400L : 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x76L) != 0) {
            if ((dirtyFlags & 0x72L) != 0) {
                if (viewModel != null) {
                    viewModelPagerItems = viewModel.getPagerItems();
                }

                // When there is no view model, null is registered and the pager items value stays
                // null.
                updateLiveDataRegistration(1, viewModelPagerItems);
                if (viewModelPagerItems != null) {
                    localFieldPagerItemsValue = viewModelPagerItems.getValue();
                }
            }
            // 0x64 combines tabs, view model and invalidate.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelTabs = viewModel.getTabs();
                }

                updateLiveDataRegistration(2, viewModelTabs);
                if (viewModelTabs != null) {
                    viewModelTabsValue = viewModelTabs.getValue();
                }
            }
        }
        // only read when the fragment is not on its first load
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelHideSeller = viewModel.getHideSeller();
            }

            // When this block is skipped, local field 0 keeps its previous registration. A null
            // observable or value unboxes to false.
            updateLiveDataRegistration(0, viewModelHideSeller);
            if (viewModelHideSeller != null) {
                viewModelHideSellerValue = viewModelHideSeller.getValue();
            }

            // Boolean get 拆箱
            localFieldFieldTitleTextValue = ViewDataBinding.safeUnbox(viewModelHideSellerValue);
        }
        // field || field
        if ((dirtyFlags & 0x79L) != 0) {
            if (localFieldIsFirstLoad) {
                localFieldFieldTitleTextValue = true;
            }
            if ((dirtyFlags & 0x79L) != 0) {
                // 0x800 means neither first load nor a hidden seller, the only case that goes on
                // to read the user.
                dirtyFlags |= localFieldFieldTitleTextValue ? 0x1000L : 0x800L;
            }
        } else {
            localFieldFieldTitleTextValue = false;
        }
        // if (!(boolean) field)
        if ((dirtyFlags & 0x800L) != 0) {
            if (fragment != null) {
                // The user comes from the fragment's own detail view model, not from the bound
                // viewModel, and is registered as local field 3.
                fragmentDetailViewModel = fragment.getDetailViewModel();
            }

            if (fragmentDetailViewModel != null) {
                fragmentDetailViewModelUser = fragmentDetailViewModel.getUser();
            }

            updateLiveDataRegistration(3, fragmentDetailViewModelUser);
            if (fragmentDetailViewModelUser != null) {
                userValue = fragmentDetailViewModelUser.getValue();
            }
            if (userValue != null) {
                localFieldUserIsRealName = userValue.isRealName();
            }
            // After negation the value is true when the user is missing or not real-name, and true
            // here hides the title.
            localFieldUserIsRealName = !localFieldUserIsRealName;
        }
        if ((dirtyFlags & 0x79L) != 0) {
            if (localFieldFieldTitleTextValue) {
                localFieldUserIsRealName = true;
            }
            if ((dirtyFlags & 0x79L) != 0) {
                dirtyFlags |= localFieldUserIsRealName ? 0x100L : 0x80L;
            }

            // First load or a hidden seller gives GONE. Otherwise a real-name user gives !true =
            // false and VISIBLE, while a non-real-name or null user gives GONE.
            localFieldUserIsRealNameAndFieldTitleTextValueViewGONEViewVISIBLE = localFieldUserIsRealName ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This runs for the tabs, view model or invalidate bits, and a null tab list is passed
            // through as null.
            IndicatorBindingAdapter.setTabs(this.indicator, viewModelTabsValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Indicator setup is tied to the pager id rootViewPager and two resource colors, and
            // it runs only on a full invalidation.
            IndicatorBindingAdapter.setupIndicator(this.indicator, R.id.rootViewPager, 0, 0, 14, 16, null, null, null, null, getColorFromResource(this.indicator, R.color.jhs_lv_1), getColorFromResource(this.indicator, R.color.common_color_1), null, 10, false, true, null, null, null, null);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // A pager-items emission (0x2) reaches this call without touching the tab and seller
            // listeners below.
            ViewPagerBindingAdapter.setAdapter(this.pager, null, localFieldPagerAdapter, localFieldPagerItemsValue, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewPagerBindingAdapter.setOnPageChange(this.pager, null, null, localFieldTabSelectListener, null);
            // The seller click handler is attached to titleText, the same view whose visibility is
            // computed above.
            ViewBindingAdapters.setOnClick(this.titleText, localFieldSellerClickListener);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            this.titleText.setVisibility(localFieldUserIsRealNameAndFieldTitleTextValueViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((UserDetailFragment) variable);
        } else if (29 == variableId) {
            setViewModel((UserDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls: 0 is hide-seller, 1 pager items, 2
        // tabs and 3 the user.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableBoolean2) object, fieldId);
            case 1:
                return onChangePagerItems((ObservableValue<PagerItem>) object, fieldId);
            case 2:
                return onChangeTabs((ObservableValue<List<Pair<String, Integer>>>) object, fieldId);
            case 3:
                return onChangeUser((ObservableValue<User>) object, fieldId);
        }
        return false;
    }

    private UserDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the observable local field count, matching the four cases in onFieldChange.
        // bindings[4] is the indicatorLayout found by id.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[4]
                , (com.talronex.ui.widget.TextImageIndicator) bindings[1]
                , (com.vector.view.pager.ViewPager) bindings[3]
                , (android.widget.TextView) bindings[2]);

        this.indicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // This replaces the initial all-ones flags with 0x40, so the first pass runs every branch.
        this.invalidateAll();
    }
}
