/*
 * Binds the illegal-record list screen to an activity and a view model. The activity supplies the
 * list's adapter, divider, refresh handler and layout manager, plus a click handler for the
 * empty-state text. The view model supplies one watched LiveData holding the records. Setters and
 * the LiveData callback mark bits in a locked dirty mask and request a rebind, then
 * executeBindings takes and clears the mask and reapplies only the groups whose bits are set; a
 * one-off list configuration runs only on a full rebind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;

import com.talronex.R;
import com.talronex.adapter.IllegalDataAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.ui.page.user.IllegalListActivity;
import com.talronex.viewmodel.user.IllegalDataViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.util.LayoutManagers;

import java.util.List;

public class IllegalListActivityBinding extends IllegalListBinding {

    /*flag mapping
        flag 0 (0x1L): listLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    
  
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * No views are looked up by id; mapBindings fills all three slots (root frame 0, list 1, empty
     * text 2) without an id table.
     */
    @Nullable
    private static final SparseIntArray views = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final TextView emptyTextView;

    /**
     * The constructor's invalidateAll replaces the -1 with 0x8, which every apply mask in
     * executeBindings accepts, so the first pass applies everything.
     */
    private long dirtyFlags = -1;


  public IllegalListActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view
    , 3, includes, views));
  }
  private IllegalListActivityBinding(DataBindingComponent component, View root, Object[]bindings) {
    // The 1 is the single watched LiveData slot: the record list, registered as slot 0.
    super(component, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
    this.listView.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.emptyTextView = (TextView) bindings[2];
    this.emptyTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 16 and 29 are the activity and viewModel variables; any other id returns false, and a
    // wrongly typed object makes the cast throw.
    if (16 == variableId) {
        setActivity((IllegalListActivity) variable);
    } else {
        if (29 != variableId) {
            return false;
        }
        setViewModel((IllegalDataViewModel) variable);
    }
    return true;
  }

  @Override
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, and only a change of the whole value (fieldId 0) sets bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeListLiveData((com.braritor.model.NLive<java.util.List<com.talronex.model.IllegalData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListLiveData(com.braritor.model.NLive<java.util.List<com.talronex.model.IllegalData>> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable com.talronex.ui.page.user.IllegalListActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.talronex.viewmodel.user.IllegalDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    IllegalListActivity activity = this.mActivity;
    IllegalDataViewModel viewModel = this.mViewModel;
    // 0xf is every named bit, so any change re-reads the adapter and the records and reruns list
    // setup. For example, a record update (0x1) alone refreshes the list but skips the 0xa handler
    // block.
    long listDirtyFlags = 0xfL & dirtyFlags;
    RefreshBinder activityRefreshHandler;
    ListDividerDecoration activityDivider;
    LayoutManagers.LayoutManagerFactory activityLayoutManager;
    BindingCommand activityBackClickListener;
    IllegalDataAdapter activityAdapter;
    List listLiveDataValue;
    if (listDirtyFlags != 0) {
        // The divider, refresh handler, layout manager and back-click handler are fetched only
        // when the activity changed or on a full rebind (0xa); otherwise they stay null and are
        // not applied.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            activityRefreshHandler = activity.getRefreshHandler();
            activityDivider = activity.getDivider();
            activityLayoutManager = activity.getLayoutManager();
            activityBackClickListener = activity.getBackClickListener();
        } else {
            activityRefreshHandler = null;
            activityDivider = null;
            activityLayoutManager = null;
            activityBackClickListener = null;
        }
        if (activity != null) {
            activityAdapter = activity.getAdapter();
        } else {
            activityAdapter = null;
        }
        LiveData viewModelIllegalData;
        if (viewModel != null) {
            viewModelIllegalData = viewModel.getIllegalData();
        } else {
            viewModelIllegalData = null;
        }
        // Registering on every pass follows the view model's current LiveData; a null view model
        // leaves the list null.
        updateLiveDataRegistration(0, viewModelIllegalData);
        if (viewModelIllegalData != null) {
            listLiveDataValue = (List) viewModelIllegalData.getValue();
        } else {
            listLiveDataValue = null;
        }
    } else {
        activityRefreshHandler = null;
        activityDivider = null;
        activityLayoutManager = null;
        activityBackClickListener = null;
        activityAdapter = null;
        listLiveDataValue = null;
    }
    if ((0xaL & dirtyFlags) != 0) {
        ListViewBindingAdapter.divider(this.listView, activityDivider);
        ListViewBindingAdapter.refreshHandler(this.listView, activityRefreshHandler);
        ListViewBindingAdapter.layoutManager(this.listView, activityLayoutManager, false);
        ViewBindingAdapters.viewClick(this.emptyTextView, activityBackClickListener);
    }
    if (listDirtyFlags != 0) {
        // Passes the shared empty-state layout alongside the adapter and records.
        ListViewBindingAdapter.setup(this.listView, activityAdapter, null, listLiveDataValue, null, null, R.layout.view_common_empty, null);
    }
    // Bit 0x8 is set only by invalidateAll, so this configuration runs on the first bind after
    // construction and after later full invalidations, never on variable or data changes.
    if ((dirtyFlags & 0x8L) != 0) {
        ListBindingAdapter.configure(this.listView, 12, null, null, null);
    }
  }
}
