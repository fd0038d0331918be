/*
 * Gives a binding for a layout whose root is a single frame container and which has no variables
 * or observed fields. The constructor passes slot 0 to the superclass as the container, clears its
 * tag and calls invalidateAll. executeBindings has nothing to bind, so it only clears the dirty
 * flag.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends ActivityFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includes = null;
    viewIds = null;
  }
  /**
   * -1L, or 0x1 after invalidateAll, keeps hasPendingBindings true until executeBindings resets it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has one slot because the root frame is the only view captured.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock is the whole pass, and after it hasPendingBindings returns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

}
