/*
 * Binds a nearby-store list screen. A fragment supplies the list adapter, layout manager, divider,
 * and the load-more, item-click and shop-owner click handlers; a view model supplies user, loading
 * and store-list LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags, and
 * executeBindings takes those bits and updates each view only when its inputs changed. The guide
 * view shows while loading, and the list receives the adapter together with the current store
 * list. The verify tip shows only when the user needs verification and the fragment is not already
 * showing it.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.NearbyStoreAdapter;
import com.talronex.model.BrickStoreInfo;
import com.talronex.model.User;
import com.talronex.ui.page.main.trend.NearByStoreFragment;
import com.talronex.ui.page.mapview.LocationGuideView;
import com.talronex.viewmodel.main.trend.TrendViewModel2;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import java.util.List;

public class NearByStoreFragmentBinding extends FragmentNearbyStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mRoot;

  @NonNull
  private final TextView verifyTip;

  /**
   * Bits: 0x1 user, 0x2 loading, 0x4 store list (LiveData slots 0 to 2), 0x8 new fragment, 0x10
   * new view model, 0x20 full rebind. Higher bits only record branch choices inside
   * executeBindings.
   */
  private long mDirtyFlags;

  public NearByStoreFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Four views are collected in order: the root, guideView, listView and verifyTip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NearByStoreFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 3 LiveData slots, one for each case in onFieldChange.
    super(bindingComponent, root, 3, (LocationGuideView) bindings[1], (ListView) bindings[2]);
    this.mDirtyFlags = -1L;

    this.guideView.setTag(null);
    this.listView.setTag(null);

    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);

    verifyTip = (TextView) bindings[3];
    this.verifyTip.setTag(null);
    setRootTag(root);
    // Replaces the -1 with the single full-rebind bit, so the first pass evaluates everything.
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
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // The ids match the notifyPropertyChanged calls in the two setters; other ids return false.
    if (16 == variableId) {
      setFragment((NearByStoreFragment) variable);
    } else if (29 == variableId) {
      setViewModel((TrendViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable final NearByStoreFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final TrendViewModel2 viewModelVM) {
    this.mViewModel = viewModelVM;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots as registered in executeBindings: 0 user, 1 loading, 2 brick stores.
    switch (localFieldId) {
    case 0:
      return onChangeUser((ObservableValue<User>) object, fieldId);
    case 1:
      return onChangeLoading((ObservableBoolean2) object, fieldId);
    case 2:
      return onChangeBrickStores((ObservableValue<List<BrickStoreInfo>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(final ObservableValue<User> object, final int fieldId) {
    // Only a whole-value change (field id 0) marks the binding dirty; returning true schedules a
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(final ObservableBoolean2 object, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBrickStores(final ObservableValue<List<BrickStoreInfo>> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step, so changes that arrive during the pass
    // start a new one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final NearByStoreFragment fragment = mFragment;
    final TrendViewModel2 viewModel = mViewModel;
    ListDividerDecoration fragmentGetListDividerDecoration = null;
    LoadMoreStateListener fragmentGetOnLoadMoreBinding = null;
    BindingCommand fragmentGetOnShopOnwnerBinding = null;
    ViewPositionListener fragmentGetOnItemClicedBinding = null;
    LayoutManagers.LayoutManagerType fragmentIsNearByStoreViewControllerGetLayoutManager = null;
    NearbyStoreAdapter fragmentIsNearByStoreAdapter = null;
    List<BrickStoreInfo> viewModelBrickStoresGet = null;

    // 0x3c covers the store list, the fragment, the view model and a full rebind; the adapter is
    // read here so that it is pushed again with each new store list.
    if ((dirtyFlags & 0x3cL) != 0) {

      // The listeners, divider and layout manager depend only on the fragment, so their mask 0x28
      // is just a new fragment or a full rebind.
      if ((dirtyFlags & 0x28L) != 0) {

        if (fragment != null) {
          // read fragment.listDividerDecoration
          fragmentGetListDividerDecoration = fragment.getListDividerDecoration();
          // read fragment.onLoadMore
          fragmentGetOnLoadMoreBinding = fragment.getOnLoadMore();
          // read fragment.onShopOwnerClick
          fragmentGetOnShopOnwnerBinding = fragment.getOnShopOwnerClick();
          // read fragment.onItemClick
          fragmentGetOnItemClicedBinding = fragment.getOnItemClick();
          // read fragment.layoutManagerType
          fragmentIsNearByStoreViewControllerGetLayoutManager = fragment.getLayoutManagerType();
        }
      }
      if (fragment != null) {
        // read fragment.nearByStoreAdapter
        fragmentIsNearByStoreAdapter = fragment.getNearByStoreAdapter();
      }
    }
    boolean viewModelUserIsNeedVerify = false;
    int viewModelLoadingValueSafeUnboxViewVISIBLEViewGONE = 0;
    // Inner masks: 0x39 is the user plus fragment, view model and full rebind; it includes the
    // fragment because the verify tip also depends on fragment.isShowVerify. 0x32 is loading plus
    // view model and full rebind.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x39L) != 0) {

        // read viewModel.user
        LiveData viewModelUser = null;
        if (viewModel != null) {
          viewModelUser = viewModel.getUser();
        }
        // Registers slot 0 so that later user changes reach onChangeUser.
        updateLiveDataRegistration(0, viewModelUser);

        User viewModelUserValue = null;
        if (viewModelUser != null) {
          // read viewModel.user.value
          viewModelUserValue = (User) viewModelUser.getValue();
        }

        // A missing user counts as not needing verification.
        if (viewModelUserValue != null) {
          // read viewModel.user.value.needVerify
          viewModelUserIsNeedVerify = viewModelUserValue.isNeedVerify();
        }
        if ((dirtyFlags & 0x39L) != 0) {
          // Bit 0x80 (needs verification) is the only case in which fragment.isShowVerify is
          // consulted below.
          if (viewModelUserIsNeedVerify) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        // read viewModel.loading
        LiveData viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, viewModelLoading);

        Boolean viewModelLoadingValue = null;
        if (viewModelLoading != null) {
          // read viewModel.loading.value
          viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
        }

        // read viewModel.loading.value?safeUnbox
        boolean viewModelLoadingValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingValue);
        // safeUnbox above turns a null loading value into false, which hides the guide view.
        if ((dirtyFlags & 0x32L) != 0) {
          if (viewModelLoadingValueSafeUnbox) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }

        // read viewModel.loading.value?safeUnbox ? View.VISIBLE : View.GONE
        viewModelLoadingValueSafeUnboxViewVISIBLEViewGONE = viewModelLoadingValueSafeUnbox ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3cL) != 0) {

        // read viewModel.brickStores
        LiveData viewModelBrickStores = null;
        if (viewModel != null) {
          viewModelBrickStores = viewModel.getBrickStores();
        }
        // Registers slot 2; a null view model or LiveData value leaves the store list null when it
        // is passed to setAdapter.
        updateLiveDataRegistration(2, viewModelBrickStores);

        if (viewModelBrickStores != null) {
          // read viewModel.brickStores.value
          viewModelBrickStoresGet = (List<BrickStoreInfo>) viewModelBrickStores.getValue();
        }
      }
    }

    boolean fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify = false;
    // Runs only when the user needs verification; a null fragment counts as not showing
    // verification, which gives true here.
    if ((dirtyFlags & 0x80L) != 0) {

      // read !fragment.isShowVerify
      fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify = !(fragment != null ? fragment.isShowVerify() : false);
    }
    int viewModelUserIsNeedVerifyViewVISIBLEViewGONE = 0;
    if ((dirtyFlags & 0x39L) != 0) {

      // Example: needVerify true and isShowVerify false gives VISIBLE; needVerify true and
      // isShowVerify true gives GONE; needVerify false gives GONE without reading the fragment.
      boolean fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify1 = false;
      // read viewModel.user.value.needVerify ? !fragment.isShowVerify : false
      fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify1 = viewModelUserIsNeedVerify ? fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify : false;
      if ((dirtyFlags & 0x39L) != 0) {
        if (fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify1) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // read viewModel.user.value.needVerify ? !fragment.isShowVerify : false ? View.VISIBLE : View.GONE
      viewModelUserIsNeedVerifyViewVISIBLEViewGONE = fragmentIsShowVerifyFragmentShowVerifyFragmentIsShowVerify1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Uses the visibility computed under the same 0x32 mask, so the value is always fresh when
      // this runs.
      this.guideView.setVisibility(viewModelLoadingValueSafeUnboxViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      ListViewBindingAdapter.setItemDecoration(this.listView, fragmentGetListDividerDecoration);
      ListViewBindingAdapter.setOnLoadMore(this.listView, fragmentGetOnLoadMoreBinding);
      ListViewBindingAdapter.setOnItemClick(this.listView, fragmentGetOnItemClicedBinding, null, null);
      ListViewBindingAdapter.setLayoutManager(this.listView, fragmentIsNearByStoreViewControllerGetLayoutManager, false);
      // The verify tip's click goes to the fragment's shop-owner command and is rebound together
      // with the list listeners.
      ViewBindingAdapters.setOnClick(this.verifyTip, fragmentGetOnShopOnwnerBinding);
    }
    if ((dirtyFlags & 0x3cL) != 0) {

      // The fragment's adapter and the current store list are passed together; the other arguments
      // are null.
      ListViewBindingAdapter.setAdapter(this.listView, fragmentIsNearByStoreAdapter, null, viewModelBrickStoresGet, null, null, null, null);
    }
    if ((dirtyFlags & 0x39L) != 0) {

      this.verifyTip.setVisibility(viewModelUserIsNeedVerifyViewVISIBLEViewGONE);
    }
  }
}
