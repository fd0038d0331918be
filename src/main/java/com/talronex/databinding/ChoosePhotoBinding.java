/*
 * Binds the choose-photo layout's two text views to click commands read from the bound activity.
 * The constructor fills view fields from the array that mapBindings builds from the root, then
 * calls invalidateAll so a first binding pass is scheduled. setVariable sends id 16 to
 * setActivity, which sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and rebinds the commands. The view model is stored without setting any
 * dirty bit, and executeBindings never reads it.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.photo.ChoosePhotoActivity;
import com.talronex.viewmodel.photo.PhotoEmptyViewModel;

public class ChoosePhotoBinding extends ActivityChoosePhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includes = null;
    // Maps layout ids to slots in the bindings array: fragmentContainer goes to slot 3 and bottom
    // to slot 4, which the private constructor casts to FrameLayout and LinearLayout for the
    // superclass.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.fragmentContainer, 3);
    viewIds.put(R.id.bottom, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
  @NonNull
  private final android.widget.TextView firstText;
  @NonNull
  private final android.widget.TextView secondText;
  /**
   * Pending-work bits: 0x1 means the activity changed and 0x4 means a full rebind; starting at -1L
   * sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChoosePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the length of the bindings array that mapBindings fills from the root's view tree:
    // slots 0 to 2 come from tagged views and slots 3 and 4 come from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ChoosePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each captured view has its tag cleared once a field holds it.
    this.constraintRoot.setTag(null);
    this.firstText = (android.widget.TextView) bindings[1];
    this.firstText.setTag(null);
    this.secondText = (android.widget.TextView) bindings[2];
    this.secondText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules executeBindings, so the commands are applied even if
    // no variable is ever set.
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given 0 local fields, so nothing is observed here and no field change ever
    // marks the binding dirty.
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void setActivity(@Nullable ChoosePhotoActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // The OR runs under the same lock that executeBindings uses to swap the flags out, so the
      // bit cannot be lost between that read and the reset.
      mDirtyFlags |= 0x1L;
    }
    // 16 is also the id that setVariable routes to this setter.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable PhotoEmptyViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock means any change that arrives during
      // binding sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // activity
    ChoosePhotoActivity Activity = this.mActivity;
    // activity.activityCancel()
    com.vector.databinding.onBind.BindingCommand Activity_ActivityCancel = null;
    // activity.activityTake()
    com.vector.databinding.onBind.BindingCommand Activity_ActivityTake = null;

    // Mask 0x5 combines the activity bit 0x1 and the full-rebind bit 0x4; after invalidateAll, 0x4
    // & 0x5 = 0x4, so the commands are read.
    if ((dirtyFlags & 0x5L) != 0) {



        // If the activity is null, both commands stay null and are still passed to bindCommand
        // below.
        if (Activity != null) {
          // read activity.activityCancel()
          Activity_ActivityCancel = Activity.activityCancel();
          // read activity.activityTake()
          Activity_ActivityTake = Activity.activityTake();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // firstText gets the take command and secondText gets the cancel command.
      com.vector.databinding.adapter.ViewBindingAdapters.bindCommand(this.firstText, Activity_ActivityTake);
      com.vector.databinding.adapter.ViewBindingAdapters.bindCommand(this.secondText, Activity_ActivityCancel);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than 16 or 29 returns false, which tells the caller this layout has no such
      // variable.
      if (16 == variableId) {
        setActivity((ChoosePhotoActivity) variable);
      }
      else if (29 == variableId) {
        setViewModel((PhotoEmptyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
