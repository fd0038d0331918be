/*
 * Binds an ImageFilter, its index and the owning ImageFilterAdapter onto a filter preview item.
 * The image shows the filter's uri with the adapter's decoration and the filter's ColorMatrix, a
 * text shows its name, and a marker view is visible only when the adapter's selected position
 * equals this item's index. Each setter sets one dirty bit (1 filter, 2 index, 4 adapter) and
 * invalidateAll sets 8. executeBindings masks the copied flags so that each view updates only when
 * one of its own inputs changed.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.CornerShaper;

import com.talronex.adapter.ImageFilterAdapter;
import com.talronex.model.ImageFilter;

public class ImageFilterItemBinding extends ItemImageFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Null because every bound view is located by tag, so mapBindings needs no id lookups.
   */
  @Nullable
  private static final SparseIntArray sViewIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.view.View selectedView;

  @NonNull
  private final android.widget.TextView nameView;

  /**
   * All-ones until the constructor's invalidateAll replaces it with bit 8.
   */
  private long dirtyFlags = -1;

  public ImageFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setAdapter(@Nullable ImageFilterAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
        dirtyFlags |= 4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setImageFilter(@Nullable ImageFilter imageFilter) {
    this.mImageFilter = imageFilter;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setFilterIndex(@Nullable Integer filterIndex) {
    this.mFilterIndex = filterIndex;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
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
        dirtyFlags = 8L;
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
    android.graphics.ColorMatrix imageFilterFilter = null;
    com.talronex.model.ImageFilter imageFilter = this.mImageFilter;
    java.lang.Integer filterIndex = this.mFilterIndex;
    java.lang.String imageFilterName = null;
    boolean positionViewViewInt1 = false;
    com.talronex.adapter.ImageFilterAdapter adapter = this.mAdapter;
    android.net.Uri imageFilterUri = null;
    CornerShaper adapterDecoration = null;

    // 0xd covers the filter, adapter and full-refresh bits, which are the inputs of the image
    // call; the inner 0x9 narrows this to the filter reads used by the color filter and the name.
    if ((dirtyFlags & 0xdl) != 0) {



                if ((dirtyFlags & 0x9l) != 0) {

                        if (imageFilter != null) {
                            // read imageFilter.filter
                            imageFilterFilter = imageFilter.getFilter();
                            // read imageFilter.name
                            imageFilterName = imageFilter.getName();
                        }
                }


                // The uri is read under the wider mask because the image call also reruns when
                // only the adapter changed.
                if (imageFilter != null) {
                    // read imageFilter.uri
                    imageFilterUri = imageFilter.getUri();
                }
    }
    // 0xe covers index, adapter and full refresh. Example: selected position 3 and filterIndex 3
    // give true. A null adapter counts as position 0 and safeUnbox turns a null index into 0, so
    // when both are null the marker shows.
    if ((dirtyFlags & 0xel) != 0) {


            // read (adapter.position) == (filterIndex)
            positionViewViewInt1 = ((adapter != null ? adapter.getSelectedPosition() : 0)) == ViewDataBinding.safeUnbox(filterIndex);
    }
    // The outer 0xf accepts any bit, and the inner 0xd skips the decoration read when only the
    // index changed.
    if ((dirtyFlags & 0xfl) != 0) {


                if ((dirtyFlags & 0xdl) != 0) {

                        if (adapter != null) {
                            // read adapter.decoration
                            adapterDecoration = adapter.getDecoration();
                        }
                }
    }
    // batch finished
    if ((dirtyFlags & 0x9l) != 0) {

        // A null imageFilter passes a null matrix and a null name, clearing both.
        com.vector.databinding.adapter.DrawableBindingAdapter.bindColorFilter(this.filterImage, imageFilterFilter);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, imageFilterName);
    }
    if ((dirtyFlags & 0xdl) != 0) {

        // Reloads the image only when the filter, the adapter or a full refresh is flagged; a
        // change of index alone leaves it untouched.
        com.vector.databinding.adapter.ImageBindingAdapter.bindImage(this.filterImage, null, imageFilterUri, null, null, null, null, null, null, null, null, adapterDecoration, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xel) != 0) {

        // Only this visibility depends on the index, so setFilterIndex alone (flags 2) reaches
        // this block and no other.
        com.vector.databinding.adapter.ViewBindingAdapters.bindVisible(this.selectedView, positionViewViewInt1);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      this.setImageFilter((com.talronex.model.ImageFilter) variable);
    }
    else if (17 == variableId) {
      // A null Integer is accepted here and later unboxed to 0 by executeBindings.
      this.setFilterIndex((java.lang.Integer) variable);
    }
    else if (2 == variableId) {
      this.setAdapter((com.talronex.adapter.ImageFilterAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ImageFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the image view goes to the superclass; the root, marker and name views are held as
    // private fields here.
    super(bindingComponent, root, 0
        , (com.vector.network.image.NImageView) bindings[1]
        );
    this.filterImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedView = (android.view.View) bindings[2];
    this.selectedView.setTag(null);
    this.nameView = (android.widget.TextView) bindings[3];
    this.nameView.setTag(null);
    this.setRootTag(root);
    // Replaces the initial all-ones flags with bit 8 and schedules the first full bind.
    invalidateAll();
  }


}
