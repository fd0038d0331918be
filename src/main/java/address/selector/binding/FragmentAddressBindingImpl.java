/*
 * Binds fragment_address without variables or observable fields. A static table puts the recycler
 * view in slot 1 and the side bar in slot 2, mapBindings fills a three-slot array with the root
 * constraint layout in slot 0, and the constructor passes those slots to the parent fields.
 * Pending work is one flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under the instance lock.
 */
package address.selector.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.rennevik.address_selector.widget.SideBar;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the array indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAddress, 1);
    sViewsWithIds.put(R.id.mySideBar, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting with every bit set makes a new binding count as pending before its first execution.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array size: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing in the layout is observed.
    super(bindingComponent, root, 0
        , (SideBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, and no value is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply to views, so only the pending flag is reset.
        mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
