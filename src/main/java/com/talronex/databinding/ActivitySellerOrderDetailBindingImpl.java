/*
 * Finds the views of the seller order detail layout and hands them to the base class without
 * binding any value. sViewsWithIds maps each view id to a slot of the array mapBindings fills, and
 * the constructor casts each slot to the type the base constructor expects. The activity and view
 * model setters only store and announce their values; with no observed fields, executeBindings
 * just clears the dirty flags.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.R;
import com.talronex.ui.page.order.SellerOrderDetailActivity;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.viewmodel.order.SellerOrderDetailViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Binding of R.layout.activity_seller_order_detail. The layout holds no expressions: its views are
 * found by id, and SellerOrderDetailActivity fills them from its view model.
 */
public class ActivitySellerOrderDetailBindingImpl extends ActivitySellerOrderDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots run 1 to 42 with 0 for the root; each must match the index cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Example: R.id.listView1 is put at 9, and bindings[9] is cast to the ListView argument.
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
    sViewsWithIds.put(R.id.view1, 4);
    sViewsWithIds.put(R.id.guideline1, 5);
    sViewsWithIds.put(R.id.frameLayout1, 6);
    sViewsWithIds.put(R.id.editText1, 7);
    sViewsWithIds.put(R.id.constraintLayout1, 8);
    sViewsWithIds.put(R.id.listView1, 9);
    sViewsWithIds.put(R.id.textView4, 10);
    sViewsWithIds.put(R.id.textView5, 11);
    sViewsWithIds.put(R.id.textView6, 12);
    sViewsWithIds.put(R.id.textView7, 13);
    sViewsWithIds.put(R.id.constraintLayout2, 14);
    sViewsWithIds.put(R.id.view2, 15);
    sViewsWithIds.put(R.id.view3, 16);
    sViewsWithIds.put(R.id.view4, 17);
    sViewsWithIds.put(R.id.textView8, 18);
    sViewsWithIds.put(R.id.textView9, 19);
    sViewsWithIds.put(R.id.textView10, 20);
    sViewsWithIds.put(R.id.textView11, 21);
    sViewsWithIds.put(R.id.textView12, 22);
    sViewsWithIds.put(R.id.constraintLayout3, 23);
    sViewsWithIds.put(R.id.radioButton1, 24);
    sViewsWithIds.put(R.id.radioButton2, 25);
    sViewsWithIds.put(R.id.noScrollListView1, 26);
    sViewsWithIds.put(R.id.textView13, 27);
    sViewsWithIds.put(R.id.textView14, 28);
    sViewsWithIds.put(R.id.textView15, 29);
    sViewsWithIds.put(R.id.textView16, 30);
    sViewsWithIds.put(R.id.guideline2, 31);
    sViewsWithIds.put(R.id.textView17, 32);
    sViewsWithIds.put(R.id.textView18, 33);
    sViewsWithIds.put(R.id.textView19, 34);
    sViewsWithIds.put(R.id.textView20, 35);
    sViewsWithIds.put(R.id.textView21, 36);
    sViewsWithIds.put(R.id.textView22, 37);
    sViewsWithIds.put(R.id.textView23, 38);
    sViewsWithIds.put(R.id.textView24, 39);
    sViewsWithIds.put(R.id.textView25, 40);
    sViewsWithIds.put(R.id.textView26, 41);
    sViewsWithIds.put(R.id.radioGroup1, 42);
  }

  private long mDirtyFlags = -1L;

  public ActivitySellerOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 slots: the root plus the 42 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private ActivitySellerOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing is observed, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4],
        (Guideline) bindings[5],
        (FrameLayout) bindings[6],
        (EditText) bindings[7],
        (ConstraintLayout) bindings[8],
        (ListView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (ConstraintLayout) bindings[14],
        (View) bindings[15],
        (View) bindings[16],
        (View) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[20],
        (TextView) bindings[21],
        (TextView) bindings[22],
        (ConstraintLayout) bindings[23],
        (RadioButton) bindings[24],
        (RadioButton) bindings[25],
        (NoScrollListView) bindings[26],
        (TextView) bindings[27],
        (TextView) bindings[28],
        (TextView) bindings[29],
        (TextView) bindings[30],
        (Guideline) bindings[31],
        (TextView) bindings[32],
        (TextView) bindings[33],
        (TextView) bindings[34],
        (TextView) bindings[35],
        (TextView) bindings[36],
        (TextView) bindings[37],
        (TextView) bindings[38],
        (TextView) bindings[39],
        (TextView) bindings[40],
        (TextView) bindings[41],
        (RadioGroup) bindings[42]);
    ((View) bindings[0]).setTag(null);
    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Leaves only the 0x4 bit set until the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True only between an invalidateAll and the next executeBindings, since the setters set no
      // bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit this binding uses.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The BR ids pick the setter; any other id returns false.
    if (BR.activity == variableId) {
      setActivity((SellerOrderDetailActivity) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SellerOrderDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable SellerOrderDetailActivity activity) {
    // Stores the activity in mActivity and notifies property observers; no dirty bit is set and no
    // rebind is requested.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Override
  public void setViewModel(@Nullable SellerOrderDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    // Like setActivity: stored and announced, with no rebind.
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to apply; clearing the flags ends the pending state that hasPendingBindings
      // reports.
      mDirtyFlags = 0L;
    }
  }
}
