/*
 * Binds no data: the only mapped view is the ConstraintLayout root, and the class adds no setters.
 * dirtyFlags still follows the usual cycle. invalidateAll sets it to 1 and executeBindings clears
 * it, so hasPendingBindings returns true only between the two.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends ImageFilterDividerBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public PlaceholderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // A count of 1 maps only the root, at index 0.
    this(component, root, mapBindings(component, root, 1, includedLayouts,viewIds));
  }

  private PlaceholderBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Bit 1 is the only bit ever set, and it exists just so a rebind is reported as pending.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since the class has no field to store
        // it in.
        return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag under the lock; nothing is written to the root view.
      dirtyFlags = 0L;
    }
  }
}
