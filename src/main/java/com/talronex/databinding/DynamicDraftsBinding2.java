/*
 * Binds a drafts list view to an activity and a view model whose drafts are held in an observable
 * value. Setting either variable ORs in its own dirty bit and requests a rebind. A change to the
 * observed drafts reaches onFieldChange, which sets the drafts bit. executeBindings swaps the
 * flags out under the lock and runs only the groups whose bits are set: decoration, click listener
 * and layout manager from the activity, fixed list settings on a full rebind, and adapter plus
 * items on any change. The drafts observable is registered again on each items pass, so the
 * binding follows whichever observable the current view model returns.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.drafts.DraftEditor;
import com.talronex.ui.page.dynamic.DynamicDraftsActivity;
import com.talronex.viewmodel.dynamic.DraftEditorViewModel;
import com.vector.util.LayoutManagers;

import java.util.List;

import app.livedata.ObservableValue;

public class DynamicDraftsBinding2 extends ActivityDynamicDraftsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includes = null;
    // No views are looked up by id; the list and the root both come from tagged slots 1 and 0.
    viewIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 means the drafts value changed, 0x2 the activity, 0x4 the view model and 0x8 a full
   * rebind; -1L starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public DynamicDraftsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private DynamicDraftsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, as slot 0, for the drafts observable that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (com.vector.view.scrollable.ListView) bindings[1]
        );
    this.draftsList.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the observable registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onDraftsChanged((ObservableValue<List<DraftEditor>>) object, fieldId);
    }
    return false;
  }
  private boolean onDraftsChanged(ObservableValue<List<DraftEditor>> Drafts, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole value changed; the drafts bit is set, and returning true lets
      // the base class schedule a rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other field id leaves the flags unchanged and asks for no rebind.
    return false;
  }

  @Override
  public void setActivity(@Nullable DynamicDraftsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // 0x2 marks the activity-dependent group: decoration, click listener, layout manager and
      // adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DraftEditorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 29 is the id that setVariable routes to this setter.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step means changes made during binding are
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    // viewModel.Drafts.value
    java.util.List<DraftEditor> ViewModelDraftsValue = null;
    // activity
    DynamicDraftsActivity Activity = this.mActivity;
    // activity.activityItemClick()
    com.vector.databinding.onBind.ViewPositionListener Activity_ActivityItemClick = null;
    // draftEditorsAdapter
    com.talronex.adapter.DynamicDraftsAdapter DraftEditorsAdapter = null;
    // activity.getRowsItemDecoration()
    app.decoration.GridDividerDecoration Activity_RowsItemDecoration = null;
    // viewModel
    DraftEditorViewModel ViewModel = this.mViewModel;
    // viewModel.Drafts
    ObservableValue<List<DraftEditor>> ViewModelDrafts = null;
    // activity.getLayoutManagerType()
    LayoutManagers.LayoutManagerFactory Activity_LayoutManagerType = null;

    // 0xf matches any bit because the items depend on the activity's adapter, the view model's
    // observable and its value; if only the drafts value changed, 0x1 & 0xf = 0x1, so the adapter
    // and value are read again but the 0xa group below is skipped.
    if ((dirtyFlags & 0xfL) != 0) {



        if (Activity != null) {
          // read draftEditorsAdapter
          DraftEditorsAdapter = Activity.getDraftEditorsAdapter();
        }
        if (ViewModel != null) {
          // read viewModel.Drafts
          ViewModelDrafts = ViewModel.getDrafts();
        }

        // Re-registering on every items pass keeps slot 0 tied to the current view model's
        // observable; with a null view model, null is passed here for slot 0.
        updateLiveDataRegistration(0, ViewModelDrafts);


        // With no observable, the value stays null and setItems receives null items.
        if (ViewModelDrafts != null) {
          // read viewModel.Drafts.value
          ViewModelDraftsValue = ViewModelDrafts.getValue();
        }
    }
    // 0xa is the activity bit 0x2 plus the full-rebind bit 0x8; a change to the view model alone
    // gives 0x4 & 0xa = 0, so these calls are skipped.
    if ((dirtyFlags & 0xaL) != 0) {



        if (Activity != null) {
          // read activity.getRowsItemDecoration()
          Activity_RowsItemDecoration = Activity.getRowsItemDecoration();
          // read activity.activityItemClick()
          Activity_ActivityItemClick = Activity.activityItemClick();
          // read activity.getLayoutManagerType()
          Activity_LayoutManagerType = Activity.getLayoutManagerType();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.draftsList, Activity_RowsItemDecoration);
      com.vector.databinding.adapter.ListViewBindingAdapter.setOnItemClick(this.draftsList, Activity_ActivityItemClick, null, null);
      com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.draftsList, Activity_LayoutManagerType, false);
    }
    // Constant list settings are applied only on a full rebind: refresh and load-more are switched
    // off and item spacing is set to 12.
    if ((dirtyFlags & 0x8L) != 0) {

      com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshEnabled(this.draftsList, false);
      com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.draftsList, false);
      com.talronex.binding.ListBindingAdapter.setItemSpacing(this.draftsList, 12, null, null, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The adapter, the current drafts and the view_common_empty layout go to setItems together
      // each time any flag is set.
      com.vector.databinding.adapter.ListViewBindingAdapter.setItems(this.draftsList
          , DraftEditorsAdapter, null, ViewModelDraftsValue, null, null, R.layout.view_common_empty, null);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (16 == variableId) {
        setActivity((DynamicDraftsActivity) variable);
      }
      else if (29 == variableId) {
        setViewModel((DraftEditorViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
