/*
 * Binds the home recommendation screen's views to a fragment and a view model. The fragment
 * supplies listeners, click commands, list setup and an adapter held in LiveData. The view model
 * supplies the item list through LiveData and the offline-shop entry state. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and reapplies just the groups whose masks they touch. On each pass with
 * any dirty bit, both LiveData sources are registered again, so swapping the fragment or view
 * model moves observation to the new objects.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.base.ui.widget.GridSpacingDecoration;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.main.home.HomeRecommendFragment;
import com.talronex.viewmodel.main.home.HomeRecommendViewModel;
import com.vector.databinding.adapter.AppBarBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.AppBarStateListener;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ItemBinding;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.livedata.ObservableValue;

import java.util.List;

public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no binding expression get fixed slots in the bindings array: llTop
    // at 10 and deckIv at 11, matching the casts handed to the superclass constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 10);
    sViewsWithIds.put(R.id.deckIv, 11);
  }

  /**
   * These views are used only by this class and are taken from bindings slots 0 and 3 to 9 in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final LinearLayout leftLayout;
  @NonNull
  private final LinearLayout centerLayout;
  @NonNull
  private final LinearLayout rightLayout;
  @NonNull
  private final ImageView offlineIcon;
  @NonNull
  private final TextView offlineLabel;
  @NonNull
  private final RelativeLayout bottomLayout;
  @NonNull
  private final LinearLayout offlineContainer;
  // Dirty bits: 0x1 adapter data, 0x2 list data, 0x4 fragment, 0x8 view model, 0x10 static bindings
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and fills a 12-slot array, placing tagged views by
   * their binding index and the views in sViewsWithIds by their mapped slot.
   */
  public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots this binding tracks: updateLiveDataRegistration uses
    // id 0 for the adapter LiveData and id 1 for the list LiveData.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[11]
        , (ListView) bindings[2]
        , (LinearLayout) bindings[10]
    );
    // Clears the binding tags that mapBindings used to find each view, once the view has been
    // mapped.
    this.appBar.setTag(null);
    this.list.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftLayout = (LinearLayout) bindings[3];
    this.leftLayout.setTag(null);
    this.centerLayout = (LinearLayout) bindings[4];
    this.centerLayout.setTag(null);
    this.rightLayout = (LinearLayout) bindings[5];
    this.rightLayout.setTag(null);
    this.offlineIcon = (ImageView) bindings[6];
    this.offlineIcon.setTag(null);
    this.offlineLabel = (TextView) bindings[7];
    this.offlineLabel.setTag(null);
    this.bottomLayout = (RelativeLayout) bindings[8];
    this.bottomLayout.setTag(null);
    this.offlineContainer = (LinearLayout) bindings[9];
    this.offlineContainer.setTag(null);
    setRootTag(root);
    // Schedules the first bind; the static bit 0x10 alone falls inside every mask tested in
    // executeBindings, so the first pass applies every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by the static bit alone, which
      // still covers every group.
      mDirtyFlags = 0x10L;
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
    // Id 16 goes to the fragment and 29 to the view model; any other id returns false so the
    // caller learns this layout has no such variable, and a value of the wrong type fails the
    // cast.
    if (16 == variableId) {
      setFragment((HomeRecommendFragment) variable);
    }
    else if (29 == variableId) {
      setViewModel((HomeRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(
      @Nullable HomeRecommendFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      // Bit 0x4 reruns the fragment-driven listener group and the adapter group;
      // notifyPropertyChanged then tells observers that variable 16 changed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable HomeRecommendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 reruns the offline entry group and the adapter group.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is the
    // fragment's adapter LiveData and 1 is the view model's list LiveData.
    switch (localFieldId) {
      case 0:
        return onChangeAdapterData((ObservableValue<SingleTypeAdapter<DynamicDetail>>) object, fieldId);
      case 1:
        return onChangeListData((ObservableValue<List<DynamicDetail>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdapterData(
      ObservableValue<SingleTypeAdapter<DynamicDetail>> AdapterData,
      int fieldId) {
    // fieldId 0 means the whole value changed; returning true after setting 0x1 asks for a rebind,
    // while any other id returns false and is ignored.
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
  private boolean onChangeListData(
      ObservableValue<List<DynamicDetail>> ListData, int fieldId) {
    // Same rule as onChangeAdapterData, but it marks 0x2 for the list data.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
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
      // Flags are copied and reset under the lock, so a change that arrives while the views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HomeRecommendFragment fragment = this.mFragment;
    HomeRecommendViewModel viewModel = this.mViewModel;
    RefreshBinder refreshBinder;
    GridSpacingDecoration dividerItemDecoration;
    SingleTypeAdapter adapterDataGetValue;
    List listDataGetValue;
    ItemBinding itemBinding;
    AppBarStateListener appbarListener;
    LoadMoreStateListener loadMoreStateListener;
    BindingCommand leftCommand;
    ViewPositionListener viewPositionListener;
    BindingCommand bottomCommand;
    BindingCommand rightCommand;
    int offlineContainerVisibility;
    int offlineLabelColor;
    Drawable viewOfflineShops;
    BindingCommand centerCommand;
    LayoutManagers.LayoutManagerFactory layoutManager;

    // 0x1f covers every input; when no bit is set, all values below stay null or zero and no view
    // is touched, because each apply block checks its own mask.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // 0x14 is the fragment or static bit; with a null fragment every listener and command stays
      // null, and those nulls are passed on to the views.
      if ((dirtyFlags & 0x14L) != 0L && fragment != null) {
        refreshBinder = fragment.getRefreshBinder();
        dividerItemDecoration = fragment.getItemDecoration();
        itemBinding = fragment.getItemBinding();
        appbarListener = fragment.getAppBarListener();
        loadMoreStateListener = fragment.getLoadMoreListener();
        leftCommand = fragment.getLeftCommand();
        viewPositionListener = fragment.getViewPositionListener();
        bottomCommand = fragment.getBottomCommand();
        centerCommand = fragment.getCenterCommand();
        layoutManager = fragment.getLayoutManager();
        rightCommand = fragment.getRightCommand();
      }
      else {
        refreshBinder = null;
        dividerItemDecoration = null;
        itemBinding = null;
        appbarListener = null;
        loadMoreStateListener = null;
        leftCommand = null;
        viewPositionListener = null;
        bottomCommand = null;
        centerCommand = null;
        layoutManager = null;
        rightCommand = null;
      }
      // The adapter LiveData is read on any dirty pass, not only on 0x1, because the adapter call
      // at the end always needs both the adapter and the list.
      LiveData adapterData;
      if (fragment != null) {
        adapterData = fragment.getAdapterData();
      }
      else {
        adapterData = null;
      }
      // Id 0 moves the observer from any earlier LiveData to this one; passing null only stops the
      // observing.
      updateLiveDataRegistration(0, adapterData);
      LiveData listData;
      if (viewModel != null) {
        listData = viewModel.getListData();
      }
      else {
        listData = null;
      }
      updateLiveDataRegistration(1, listData);
      if (adapterData != null) {
        adapterDataGetValue = (SingleTypeAdapter) adapterData.getValue();
      }
      else {
        adapterDataGetValue = null;
      }
      if (listData != null) {
        listDataGetValue = (List) listData.getValue();
      }
      else {
        listDataGetValue = null;
      }
      // 0x18 is the view model or static bit, and only then are the offline entry values computed
      // again.
      long viewModelDirtyFlags = dirtyFlags & 0x18L;
      if (viewModelDirtyFlags != 0L) {
        boolean offlineEntryHidden;
        Integer offlineShopState;
        if (viewModel != null) {
          offlineEntryHidden = viewModel.isOfflineEntryHidden();
          offlineShopState = viewModel.getOfflineShopState();
        }
        else {
          offlineShopState = null;
          offlineEntryHidden = false;
        }
        if (viewModelDirtyFlags != 0L) {
          dirtyFlags |= offlineEntryHidden ? 0x40L : 0x20L;
        }
        // A hidden entry maps to GONE so it takes no space; with no view model the entry defaults
        // to VISIBLE.
        offlineContainerVisibility = offlineEntryHidden ? View.GONE : View.VISIBLE;
        // safeUnbox turns a null state into 0, so a missing state counts as inactive; for example,
        // state 1 picks svg_offline_shops_ and jhs_lv_1, while null or 2 picks svg_offline_shops
        // and color_dddddf.
        boolean offlineShopsActive = ViewDataBinding.safeUnbox(offlineShopState) == 1;
        if ((dirtyFlags & 0x18L) != 0L) {
          if (offlineShopsActive) {
            dirtyFlags |= 0x100L | 0x400L;
          }
          else {
            dirtyFlags |= 0x80L | 0x200L;
          }
        }
        // The drawable is resolved with offlineIcon's own context, so it is inflated against that
        // view's theme.
        viewOfflineShops = AppCompatResources.getDrawable(offlineIcon.getContext(),
            offlineShopsActive ? R.drawable.svg_offline_shops_ : R.drawable.svg_offline_shops);
        offlineLabelColor = getColorFromResource(offlineLabel,
            offlineShopsActive ? R.color.jhs_lv_1 : R.color.color_dddddf);
      }
      else {
        offlineLabelColor = 0;
        viewOfflineShops = null;
        offlineContainerVisibility = 0;
      }
    }
    else {
      itemBinding = null;
      layoutManager = null;
      appbarListener = null;
      viewPositionListener = null;
      refreshBinder = null;
      dividerItemDecoration = null;
      centerCommand = null;
      loadMoreStateListener = null;
      leftCommand = null;
      offlineLabelColor = 0;
      viewOfflineShops = null;
      bottomCommand = null;
      adapterDataGetValue = null;
      listDataGetValue = null;
      rightCommand = null;
      offlineContainerVisibility = 0;
    }
    // The fragment's list setup and the click commands for the left, center, right and bottom
    // layouts are reapplied together whenever the fragment or static bit is set.
    if ((dirtyFlags & 0x14L) != 0L) {
      AppBarBindingAdapter.setAppBarListener(appBar, appbarListener);
      ListViewBindingAdapter.setItemDecoration(list, dividerItemDecoration);
      ListViewBindingAdapter.setLoadMoreStateListener(list, loadMoreStateListener);
      ListViewBindingAdapter.setRefreshBinder(list, refreshBinder);
      ListViewBindingAdapter.setViewPositionListener(list, viewPositionListener, null, null);
      ListViewBindingAdapter.setLayoutManager(list, layoutManager, false);
      ListViewBindingAdapter.setItemBinding(list, itemBinding, null);
      ViewBindingAdapters.setOnClick(leftLayout, leftCommand);
      ViewBindingAdapters.setOnClick(centerLayout, centerCommand);
      ViewBindingAdapters.setOnClick(rightLayout, rightCommand);
      ViewBindingAdapters.setOnClick(bottomLayout, bottomCommand);
    }
    // Static settings run only on passes carrying 0x10, as the first one does: fixed size, no item
    // animator, nested scrolling on and an item spacing of 6.
    if ((dirtyFlags & 0x10L) != 0L) {
      ListViewBindingAdapter.setHasFixedSize(list, true);
      ListViewBindingAdapter.setItemAnimator(list, null);
      ListViewBindingAdapter.setNestedScrollingEnabled(list, true);
      ListBindingAdapter.setItemSpacing(list, 6, null, null, null);
    }
    if ((dirtyFlags & 0x1fL) != 0L) {
      // Runs on every dirty pass, handing over both the adapter and the current list, with
      // view_common_empty as the empty-state layout.
      ListViewBindingAdapter.setAdapter(list, adapterDataGetValue, null, listDataGetValue, null, null, R.layout.view_common_empty, null);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(offlineIcon, viewOfflineShops);
      offlineLabel.setTextColor(offlineLabelColor);
      offlineContainer.setVisibility(offlineContainerVisibility);
    }
  }
}
