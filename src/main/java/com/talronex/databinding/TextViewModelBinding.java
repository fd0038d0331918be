/*
 * Writes a FilterInfo's display name into the single title text view that forms this layout's
 * root. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings copies and clears
 * the flags under the lock and, when either bit is set, reads getShowName and sets the text.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.viewmodel.FilterInfo;

public class TextViewModelBinding extends ItemPopFilterInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewIds = null;

  @NonNull
  private final android.widget.TextView titleView;

  /**
   * All-ones until the constructor's invalidateAll narrows it to bit 2.
   */
  private long dirtyFlags = -1;

  public TextViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setViewModel(@Nullable FilterInfo viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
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
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelShowNameText = null;
    com.talronex.viewmodel.FilterInfo viewModel = this.mViewModel;

    // A null viewModel leaves the string null and clears the title.
    if ((dirtyFlags & 0x3l) != 0) {

        if (viewModel != null) {
            // read viewModel.showNameText
            viewModelShowNameText = viewModel.getShowName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3l) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelShowNameText);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 is accepted; any other returns false.
    if (12 == variableId) {
      this.setViewModel((com.talronex.viewmodel.FilterInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private TextViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root view is the title itself, held in slot 0 of a one-slot array.
    this.titleView = (android.widget.TextView) bindings[0];
    this.titleView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }


}
