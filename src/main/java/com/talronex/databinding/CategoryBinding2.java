/*
 * Binds a Category's name into a single TextView that is the layout root. setCategory stores the
 * category and sets dirty bit 1, and invalidateAll sets bit 4. executeBindings reads and clears
 * the bits under the object lock and writes the name when either bit was set. setVariable accepts
 * ids 12 and 17 and rejects the rest.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.Category;

public class CategoryBinding2
  extends TitleKindItemBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bit 1: category, bit 4: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final TextView nameView;

  public CategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view, so mapBindings returns a one-slot array whose slot 0 is the
    // root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    this.nameView = (TextView)bindings[0];
    this.nameView.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setCategory(@Nullable Category category) {
    this.mCategory = category;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setKindIndex(@Nullable Integer kindIndex) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mKindIndex = kindIndex;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    String name = null;
    Category category = this.mCategory;
    // Mask 5 is bit 1 plus the invalidate bit 4. After invalidateAll alone, 4 & 5 = 4, so the name
    // is written, as null when there is no category.
    long categoryFlags = dirtyFlags & 5L;
    if(categoryFlags != 0L && category != null) {
      name = category.getName();
    }

    if(categoryFlags != 0L) {
      TextViewBindingAdapter.setText(this.nameView, name);
    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if(12 == variableId) {
      this.setCategory((Category)variable);
    } else {
      // Any id other than 12 and 17 is reported as not handled.
      if(17 != variableId) {
        return false;
      }

      this.setKindIndex((Integer)variable);
    }

    return true;
  }
}
