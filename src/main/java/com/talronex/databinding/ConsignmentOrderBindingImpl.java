/*
 * Binds the consignment order screen, where an activity and a pager view model drive a text
 * button, a slide indicator and a ViewPager that cannot be swiped. Each setter records a dirty bit
 * in pendingFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock, reads values only from the variables that changed, and updates only the views
 * that depend on them. A full invalidation, which the constructor does once, also applies the
 * fixed indicator and pager setup.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.entrepot.ConsignmentOrderActivity;
import com.talronex.viewmodel.entrepot.ConsignmentPagerViewModel;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.view.pager.ViewPager;

import indicator.PagerTabBindingAdapter;

import java.util.List;

public class ConsignmentOrderBindingImpl extends ConsignmentOrderBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Dirty bits: 1 means the activity changed, 2 the view model, and 4 a full rebind. Starting at
   * -1 sets every bit, so hasPendingBindings reports true before the first pass.
   */
  private long pendingFlags = -1L;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private final TextView applyView;

  static {
    // Only cl_tab is found by id, and it lands at slot 4 of the bindings array that mapBindings
    // sizes to 5.
    VIEWS_WITH_IDS.put(R.id.cl_tab, 4);
  }

  public ConsignmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setActivity(@Nullable ConsignmentOrderActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      this.pendingFlags |= 1L;
    }
    this.notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ConsignmentPagerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.pendingFlags |= 2L;
    }
    this.notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing replaces any pending bits with 4. The masks 5, 6 and 7 in
      // executeBindings all include 4, so every view is refreshed.
      this.pendingFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    long pendingFlags = 0L;
    FragPagerAdapter pagerAdapter = null;
    PagerItem pagerItem = null;
    synchronized (this) {
      // Copying and zeroing under the lock means a setter running meanwhile adds its bit for the
      // next pass instead of losing it.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    ConsignmentOrderActivity activity = this.mActivity;
    BindingCommand clickHandler = null;
    Integer typeOrder = null;
    String applyForText = null;
    List itemCollection = null;
    ConsignmentPagerViewModel viewModel = this.mViewModel;

    // With flags 1 (activity only), the 6 mask skips reading the titles, while the text and click
    // command are recomputed.
    if ((pendingFlags & 7L) != 0L) {

        if (activity != null) {
          pagerAdapter = activity.getPagerAdapter();
        }
        if (viewModel != null) {
          pagerItem = viewModel.getPagerAdapter();
        }
        if ((pendingFlags & 6L) != 0L) {
            if (pagerItem != null) {
                itemCollection = pagerItem.getTitles();
            }
        }

      if ((pendingFlags & 5L) != 0L) {
          if (activity != null) {
            typeOrder = activity.getTypeOrder();
            clickHandler = activity.getClickHandler();
        }

        // type order 1 shows the apply text, any other value the return text
        boolean isApplyFor = ViewDataBinding.safeUnbox(typeOrder) == 1;
        // A null typeOrder, as when no activity is set, unboxes to 0, so the return string is
        // shown.
        pendingFlags |= isApplyFor ? 16L : 8L;
        applyForText = this.applyView.getResources().getString(isApplyFor ? R.string.common_apply_for : R.string.common_apply_for_return);
      }
    }
    if ((pendingFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.applyView, applyForText);
      ViewBindingAdapters.onClickCommand(this.applyView, clickHandler);
    }
    if ((pendingFlags & 6L) != 0L) {
      PagerTabBindingAdapter.setItems(this.slideIndicator, itemCollection);
    }
    // Only bit 4 reaches this block, so the indicator styling, swipe lock, page limit 0 and the
    // jump to page 0 without animation happen on full rebinds, not on each setter call.
    if ((pendingFlags & 4L) != 0L) {
      PagerTabBindingAdapter.setupIndicator(this.slideIndicator, R.id.viewPager, 0, 0, 14, 16, null, null, null, null, ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.jhs_lv_1), ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.common_color_1), null, null, true, null, null, null, null, null, null, null);
      ViewPagerBindingAdapter.setScrollable(this.viewPager, false);
      ViewPagerBindingAdapter.setOffscreenPageLimit(this.viewPager, 0);
      ViewPagerBindingAdapter.setCurrentItem(this.viewPager, 0, false);
    }
    if ((pendingFlags & 7L) != 0L) {
      // Runs for any change. The activity's FragPagerAdapter and the view model's PagerItem are
      // passed together, and either may be null if its variable is unset.
      ViewPagerBindingAdapter.setAdapter(this.viewPager, null, pagerAdapter, pagerItem, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    if (16 == variableId) {
      this.setActivity((ConsignmentOrderActivity) variable);
      variableSet = true;
    }
    else if (29 == variableId) {
      this.setViewModel((ConsignmentPagerViewModel) variable);
      variableSet = true;
    }
    return variableSet;
  }

  private ConsignmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
) {
    // Slots hold 0 root, 1 indicator, 2 pager, 3 apply text and 4 cl_tab. The 0 tells
    // ViewDataBinding that no observable fields are tracked.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4]
        , (SlideIndicatorView) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.applyView = (TextView) bindings[3];
    this.applyView.setTag(null);
    this.slideIndicator.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Sets pendingFlags to 4, so the first executeBindings applies everything even if no variable
    // is ever set.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
