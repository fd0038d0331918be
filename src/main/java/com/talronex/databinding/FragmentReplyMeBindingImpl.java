/*
 * Binds a single list view to a fragment and its view model. The fragment supplies the adapter,
 * decoration, layout manager, click and load-more listeners, and the view model supplies the item
 * list through LiveData. Changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, registers the view model's LiveData under id 0, and reapplies each
 * group whose mask matches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.ReplyMeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.InteractData;
import com.talronex.ui.page.im.ReplyMeFragment;
import com.talronex.viewmodel.im.ReplyMeViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import java.util.List;

public class FragmentReplyMeBindingImpl extends FragmentReplyMeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id needs a fixed slot; the only mapped view is the root at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ListView listView;
  // Dirty bits: 0x1 list data, 0x2 fragment, 0x4 view model, 0x8 static bindings
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a one-slot array whose slot 0 is the root, which the private constructor
   * casts to a ListView.
   */
  public FragmentReplyMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentReplyMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used by updateLiveDataRegistration id 0 for the item list.
    super(bindingComponent, root, 1
    );
    this.listView = (ListView) bindings[0];
    this.listView.setTag(null);
    setRootTag(root);
    // The first pass carries only 0x8, which still matches both 0xf and 0xa, so every group is
    // applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 routes to the fragment and 29 to the view model; any other id returns false, and a
    // value of the wrong type fails the cast.
    if (16 == variableId) {
      setFragment((ReplyMeFragment) variable);
    }
    else if (29 == variableId) {
      setViewModel((ReplyMeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(
      @Nullable ReplyMeFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable ReplyMeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Id 0 is the only registration: the view model's interaction list.
        return onChangeListData((ObservableValue<List<InteractData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListData(
      ObservableValue<List<InteractData>> ListData, int fieldId) {
    // Only a whole-value change (fieldId 0) marks 0x1; other ids return false and cause no rebind.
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

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Bits are taken and cleared under the lock, so changes made during binding set new bits for
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReplyMeFragment fragment = this.mFragment;
    ReplyMeViewModel viewModel = this.mViewModel;
    // 0xf covers all four bits, so any change reaches the adapter block.
    long listDirtyFlags = 0xfL & dirtyFlags;
    ListDividerDecoration dividerItemDecoration;
    ViewPositionListener viewPositionListener;
    LayoutManagers.LayoutManagerType layoutManager;
    LoadMoreStateListener loadMoreStateListener;
    ReplyMeAdapter adapterData;
    List listDataGetValue;

    if (listDirtyFlags != 0L) {
      // 0xa is the fragment or static bit; only then is the fragment's list setup fetched, and
      // otherwise it stays null and is not applied.
      if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
        dividerItemDecoration = fragment.getDecoration();
        viewPositionListener = fragment.getItemClickBinder();
        layoutManager = fragment.getLayoutManager();
        loadMoreStateListener = fragment.getLoadMoreBinder();
      }
      else {
        dividerItemDecoration = null;
        viewPositionListener = null;
        layoutManager = null;
        loadMoreStateListener = null;
      }
      // The adapter is fetched on every dirty pass, so the adapter call can be made again when
      // only the list data changed.
      if (fragment != null) {
        adapterData = fragment.getAdapter();
      }
      else {
        adapterData = null;
      }
      LiveData listData;
      if (viewModel != null) {
        listData = viewModel.getInteractData();
      }
      else {
        listData = null;
      }
      // Moves the observer to the current view model's LiveData; null stops observing.
      updateLiveDataRegistration(0, listData);
      if (listData != null) {
        listDataGetValue = (List) listData.getValue();
      }
      else {
        listDataGetValue = null;
      }
    }
    else {
      dividerItemDecoration = null;
      viewPositionListener = null;
      layoutManager = null;
      loadMoreStateListener = null;
      adapterData = null;
      listDataGetValue = null;
    }
    // This list setup is reapplied only when the fragment or static bit is set.
    if ((dirtyFlags & 0xaL) != 0L) {
      ListViewBindingAdapter.setItemDecoration(listView, dividerItemDecoration);
      ListViewBindingAdapter.setLoadMoreListener(listView, loadMoreStateListener);
      ListViewBindingAdapter.setViewPositionListener(listView, viewPositionListener, null, null);
      ListViewBindingAdapter.setLayoutManager(listView, layoutManager, false);
    }
    if (listDirtyFlags != 0L) {
      // Passes null for the empty-state layout, unlike the home screen list.
      ListViewBindingAdapter.setAdapter(listView, adapterData, null, listDataGetValue, null, null, null, null);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // An item spacing of 12 is applied only on passes carrying the static bit.
      ListBindingAdapter.setItemSpacing(listView, 12, null, null, null);
    }
  }
}
