/*
 * Connects one ListView to a BlackListActivity, which supplies the adapter, divider, layout
 * manager, and click and load-more listeners, and to a BanUserListViewModel, whose banUsers
 * LiveData supplies the rows. The setters and the LiveData observer only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the ListView through ListViewBindingAdapter. The ListView's fixed settings
 * are applied only on the pass that carries the initial-bind bit, which the constructor sets
 * through invalidateAll.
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

import app.decoration.ListDividerDecoration;
import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.BlackListAdapter;
import com.talronex.model.BanUser;
import com.talronex.ui.page.user.BlackListActivity;
import com.talronex.viewmodel.user.BanUserListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class ActivityBlackListBindingImpl extends BlackListActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray includedViewIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  // 0x1: viewModel.banUsers, 0x2: activity, 0x4: viewModel, 0x8: initial bind
  private long dirtyFlags = -1L;

  public ActivityBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views from the inflated tree. Slot 0 is the root FrameLayout and slot
    // 1 is the ListView, as the private constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, includedViewIds));
  }

  private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is viewModel.banUsers, which
    // executeBindings registers.
    super(bindingComponent, root, 1, (ListView) bindings[1]);
    // The tags served only to locate views while mapping, so both mapped views have them cleared.
    this.listView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any bits set earlier are replaced by the initial-bind bit
      // alone.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
      return onBanUsersChanged((NLive<List<BanUser>>) object, fieldId);
    }
    return false;
  }

  private boolean onBanUsersChanged(NLive<List<BanUser>> banUsers, int fieldId) {
    // Only field id 0 marks the list dirty and returns true. Any other id leaves dirtyFlags
    // untouched and reports no change.
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 and 29 are the same ids the two setters pass to notifyPropertyChanged. An unknown id
    // stores nothing and returns false.
    if(16 == variableId) {
      setActivity((BlackListActivity) variable);
    }
    else if(29 == variableId) {
      setViewModel((BanUserListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable BlackListActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    // Storing the value and scheduling a rebind are separate steps, so the new activity reaches
    // the ListView only when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BanUserListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits that a setter or LiveData change
      // sets during this pass stay pending for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BlackListActivity activity = this.activity;
    BlackListAdapter activityGetAdapter = null;
    LoadMoreStateListener activityGetLoadMoreBinder = null;
    ListDividerDecoration activityGetItemDecoration = null;
    BanUserListViewModel viewModel = this.viewModel;
    java.util.List<com.talronex.model.BanUser> viewModelBanUsersGetValue = null;
    ViewPositionListener activityGetItemClickBinder = null;
    LayoutManagers.LayoutManagerType activityGetLayoutManager = null;
    LiveData<List<BanUser>> viewModelBanUsers = null;
    // Every defined bit lies within 0xf, so any pending change enters this block.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xa covers activity (0x2) and initial bind (0x8), which are the only cases where these
      // four getters are re-read.
      if ((dirtyFlags & 0xaL) != 0) {
        if(activity != null) {
          // read activity.itemDecoration
          activityGetItemDecoration = activity.getItemDecoration();
          // read activity.itemClickBinder
          activityGetItemClickBinder = activity.getItemClickBinder();
          // read activity.layoutManager
          activityGetLayoutManager = activity.getLayoutManager();
          // read activity.loadMoreBinder
          activityGetLoadMoreBinder = activity.getLoadMoreBinder();
        }
      }
      // Unlike the other activity getters, the adapter is read on every pass, so setAdapter below
      // always receives it together with the current list.
      if(activity != null) {
        // read activity.adapter
        activityGetAdapter = activity.getAdapter();
      }
      if(viewModel != null) {
        // read viewModel.banUsers
        viewModelBanUsers = viewModel.getBanUsers();
      }
      // Points field 0 at the current LiveData, so a later value change reaches onFieldChange and
      // sets 0x1. With no view model, null is passed here.
      updateLiveDataRegistration(0, viewModelBanUsers);

      if(viewModelBanUsers != null) {
        // read viewModel.banUsers.getValue()
        viewModelBanUsersGetValue = viewModelBanUsers.getValue();
      }
    }
    // Only the initial-bind pass turns load-more on, turns refresh off and sets the no-more text
    // from resources.
    if ((dirtyFlags & 0x8L) != 0) {
      ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
      ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
      android.content.res.Resources listViewResources = listView.getResources();
      ListViewBindingAdapter.setNoMoreText(this.listView, listViewResources.getString(R.string.common_no_more));
    }
    // Example: after the constructor sets 0x8 and setActivity adds 0x2, the flags are 0xa, so a
    // pass applies these four settings. A later pass caused only by a list change (0x1) skips
    // them.
    if ((dirtyFlags & 0xaL) != 0) {
      ListViewBindingAdapter.setItemDecoration(this.listView, activityGetItemDecoration);
      ListViewBindingAdapter.setLoadMoreListener(this.listView, activityGetLoadMoreBinder);
      ListViewBindingAdapter.setItemClickListener(this.listView, activityGetItemClickBinder, null, null);
      ListViewBindingAdapter.setLayoutManager(this.listView, activityGetLayoutManager, false);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // This runs for any change. A new list (0x1) or a new view model (0x4) rebinds the adapter
      // with the current rows, and nulls pass through when activity or viewModel is unset.
      ListViewBindingAdapter.setAdapter(this.listView, activityGetAdapter, null, viewModelBanUsersGetValue, null, null, null, null);
    }
  }
}
