/*
 * Binds a bulk-buying list screen: a root FrameLayout holding a RecyclerView whose adapter, layout
 * manager and divider come from the activity and whose items come from the view model's LiveData
 * list. The setters and the list observer only OR bits into a shared dirty mask under a lock.
 * executeBindings later takes and clears that mask and pushes only the affected values into the
 * RecyclerView through RecyclerBindingAdapters. The constructor calls invalidateAll, so the first
 * pass sees the invalidate-all bit and binds everything.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.adapter.BulkBuyingAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.IBulkBuying;
import com.talronex.ui.page.user.BulkBuyingActivity;
import com.talronex.viewmodel.user.BulkBuyingViewModel;
import com.vector.util.LayoutManagers.LayoutManagerType;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import java.util.List;

@SuppressWarnings("unchecked")
public class BulkBuyingActivityBinding extends BulkBuyingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sparseIntArray;
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final RecyclerView recyclerView;
  // 0x1: observed item list, 0x2: activity, 0x4: view model, 0x8: invalidate all
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sparseIntArray = null;
  }

  public BulkBuyingActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
    // mapBindings gathers the two tagged views of this layout into an array of length 2, with no
    // included layouts and no extra view ids.
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, includedLayouts, sparseIntArray));
  }

  private BulkBuyingActivityBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single LiveData slot 0 registered
    // in executeBindings.
    super(dataBindingComponent, root, 1);
    frameLayout = (FrameLayout)bindings[0];
    frameLayout.setTag(null);
    recyclerView = (RecyclerView)bindings[1];
    recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId 0 marks the list dirty with bit 0x1, and returning true lets the base class
   * schedule a rebind; any other fieldId is ignored and returns false.
   */
  private boolean onChangeBulkBuyingList(ObservableValue<List<IBulkBuying>> item,
      int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable BulkBuyingActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // The bit is set before notifying and requesting a rebind, so the coming executeBindings
      // pass is sure to see the new activity.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BulkBuyingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending bits, but 0x8 alone still passes every mask
      // test in executeBindings, so nothing is skipped.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a setter or list change that lands
      // mid-bind sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<IBulkBuying> bulkBuyingListViewModelBulkBuyingItemsGetValue = null;
    BulkBuyingAdapter activityPresenterAdapter = null;
    ListDividerDecoration activityPresenterItemDecoration = null;
    BulkBuyingActivity activity = this.mActivity;
    LiveData<List<IBulkBuying>> bulkBuyingListViewModelBulkBuyingItems = null;
    BulkBuyingViewModel viewModel = this.mViewModel;
    LayoutManagerType activityPresenterLayoutManager = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // The divider depends only on the activity, so it is read and applied only under mask 0xa
        // (activity or invalidate-all); a list-only change (0x1) leaves the current decoration.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
          activityPresenterItemDecoration = activity.getItemDecoration();
        }
        if (activity != null) {
          activityPresenterAdapter = activity.getAdapter();
          activityPresenterLayoutManager = activity.getLayoutManager();
        }

        if (viewModel != null) {
          bulkBuyingListViewModelBulkBuyingItems = viewModel.getBulkBuyingItems();
        }
        // Re-registering slot 0 on each pass moves the observer to the current view model's
        // LiveData; with a null view model this passes null, which drops the earlier observation.
        updateLiveDataRegistration(0, bulkBuyingListViewModelBulkBuyingItems);

        if (bulkBuyingListViewModelBulkBuyingItems != null) {
            bulkBuyingListViewModelBulkBuyingItemsGetValue = bulkBuyingListViewModelBulkBuyingItems.getValue();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        RecyclerBindingAdapters.setItemDecoration(this.recyclerView, activityPresenterItemDecoration);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // Runs for any dirty bit, so a list update also re-fetches the adapter and layout manager
        // from the activity; with no view model the item list passed is null.
        RecyclerBindingAdapters.setAdapter(this.recyclerView, activityPresenterAdapter, bulkBuyingListViewModelBulkBuyingItemsGetValue, activityPresenterLayoutManager, null, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than 16 and 29 return false, telling the caller this binding has no such variable;
    // a value of the wrong type fails the cast with a ClassCastException.
    if (16 == variableId) {
      setActivity((BulkBuyingActivity) variable);
    }
    else if (29 == variableId) {
      setViewModel((BulkBuyingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the item list registered in executeBindings, is handled; any other id
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBulkBuyingList((ObservableValue<List<IBulkBuying>>) object, fieldId);
    }
    return false;
  }
}
