/*
 * Binds a storehouse screen with a tab indicator and a pager. The StorehouseActivity supplies the
 * pager adapter and the left and right click commands, and the StorehouseViewModel supplies a
 * pager item whose tabs feed the indicator. No LiveData is observed, so the only change bits are
 * 0x1 for the activity, 0x2 for the view model and 0x4 for the full pass set by invalidateAll.
 * executeBindings takes and clears those bits, reads the matching getters, and applies the
 * indicator and pager setup once on the full pass.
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

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.entrepot.StorehouseActivity;
import com.talronex.viewmodel.entrepot.StorehouseViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

import indicator.PagerTabBindingAdapter;

public class StorehouseActivityBinding extends MineStorehouseActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdIndexes;
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView leftText;
  @NonNull
  private final TextView rightText;

  static {
    includedLayouts = null;
    viewIdIndexes = new SparseIntArray();
    // The tab container has no binding tag, so mapBindings finds it by id and stores it at slot 5
    // of the 6-slot array; the constructor passes it to the base class first.
    viewIdIndexes.put(R.id.cl_tab, 5);
  }

  public StorehouseActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
  }

  private StorehouseActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observation slots, since nothing in this binding registers LiveData or observables.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (SlideIndicatorView) bindings[1]
        , (ViewPager) bindings[2]
    );
    dirtyFlags = -1;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftText = (TextView) bindings[3];
    this.leftText.setTag(null);
    this.rightText = (TextView) bindings[4];
    this.rightText.setTag(null);
    this.indicator.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 selects the activity and 29 the view model; any other id is not applied and returns
    // false.
    if (16 == variableId) {
      setActivity((com.talronex.ui.page.entrepot.StorehouseActivity) variable);
    } else if (29 == variableId) {
      setViewModel((com.talronex.viewmodel.entrepot.StorehouseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable StorehouseActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable StorehouseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Because onFieldChange ignores every change, setting the view model again or invalidating
      // is the only way a new pager item or tab list reaches the views.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is in every mask executeBindings tests, so it alone forces a full pass and replaces
        // the constructor's -1.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero observation slots, no field change is routed to this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
      this.dirtyFlags = 0;
    }
    StorehouseActivity Activity = this.mActivity;
    PagerItem viewModelPagerItem = null;
    List viewModelPagerItemTabs = null;
    StorehouseViewModel ViewModel = this.mViewModel;
    FragPagerAdapter activityPagerAdapter = null;
    BindingCommand activityLeftCommand = null;
    BindingCommand activityRightCommand = null;

    // Adapter and pager item are read on any bit because bindAdapter receives both; a
    // view-model-only change (0x2) therefore still rereads the activity's adapter.
    if ((dirtyFlags & 0x7L) != 0) {
      if (Activity != null) {
        // read activity.getPagerAdapter()
        activityPagerAdapter = Activity.getPagerAdapter();
      }
      if (ViewModel != null) {
        // read viewModel.getPagerItem()
        viewModelPagerItem = ViewModel.getPagerItem();
      }


      // Tabs are read only on the view model or full bit; a null view model or pager item gives
      // the indicator a null tab list.
      if ((dirtyFlags & 0x6L) != 0) {
        if(viewModelPagerItem != null) {
          // read viewModel.getPagerItem().getTabs()
          viewModelPagerItemTabs = viewModelPagerItem.getTabs();
        }
      }
      // Click commands depend only on the activity bit (0x1) or the full pass (0x4); with a null
      // activity both are passed as null.
      if ((dirtyFlags & 0x5L) != 0) {
        if (Activity != null) {
          // read activity.getRightCommand()
          activityRightCommand = Activity.getRightCommand();
          // read activity.getLeftCommand()
          activityLeftCommand = Activity.getLeftCommand();
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapters.bindClick(this.leftText, activityLeftCommand);
      ViewBindingAdapters.bindClick(this.rightText, activityRightCommand);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      PagerTabBindingAdapter.setTabs(this.indicator, viewModelPagerItemTabs);
    }
    // One-time setup on the full pass: the indicator is linked to R.id.viewPager with two resource
    // colours, and the pager gets bindScrollable false, an offscreen limit of 0 and current item
    // 0.
    if ((dirtyFlags & 0x4L) != 0) {
      PagerTabBindingAdapter.setupIndicator(this.indicator, R.id.viewPager, 0, 0, 14, 16, null, null, null, null, getColorFromResource(this.indicator, R.color.jhs_lv_1), getColorFromResource(this.indicator, R.color.common_color_1),null, null, true, null, null, null, null, null, null, null);
      ViewPagerBindingAdapter.bindScrollable(this.pager, false);
      ViewPagerBindingAdapter.bindOffscreenPageLimit(this.pager, 0);
      ViewPagerBindingAdapter.bindCurrentItem(this.pager, 0, false);
    }
    // Runs on any bit, so the pager always receives the adapter and pager item read in this same
    // pass.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewPagerBindingAdapter.bindAdapter(this.pager, null, activityPagerAdapter, viewModelPagerItem, null, null);
    }
  }
}
