/*
 * Binds one record row by putting an IllegalData's action, reason and time into three text views.
 * setIllegalData stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, then rewrites all three texts when
 * either bit is set.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.IllegalData;

public class IllegalDataBinding extends ItemIllegalBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is found by id alone; all four slots come from binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public IllegalDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root (0) plus the three text views passed to the parent (1–3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IllegalDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.nameText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.typeText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which mask 3 below covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false.
        if (12 == variableId) {
            setIllegalData((com.talronex.model.IllegalData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setIllegalData(@Nullable com.talronex.model.IllegalData IllegalData) {
    this.mIllegalData = IllegalData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a concurrent setter's bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        IllegalData illegalData = mIllegalData;
        String action = null;
        // Mask 3 covers a data change (0x1) and a full invalidation (0x2).
        long dataDirty = dirtyFlags & 3L;
        String reason;
        String time;
        // With null data, all three strings stay null, so a null record clears every text on the
        // next pass.
        if (dataDirty != 0L && illegalData != null) {
            time = illegalData.getTime();
            reason = illegalData.getReason();
            action = illegalData.getAction();
        } else {
            reason = null;
            time = null;
        }
        if (dataDirty != 0L) {
            // Mapping is action to nameText, reason to typeText and time to detailText; the view
            // names do not follow the model fields.
            TextViewBindingAdapter.setText(this.nameText, action);
            TextViewBindingAdapter.setText(this.typeText, reason);
            TextViewBindingAdapter.setText(this.detailText, time);
        }
  }
}
