/*
 * Binds one album grid cell. An AlbumPhoto and an AlbumPhotoAdapter2 come in through setVariable
 * or the typed setters, and each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock. It then recomputes
 * only the values whose inputs changed and writes them to the image, the index and duration
 * labels, and the container. Selection state is not a bound variable: it is read from the shared
 * AlbumManager.INSTANCE selected list on each photo rebind, so a selection change elsewhere shows
 * only after the photo is set again or invalidateAll runs.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.adapter.AlbumPhotoAdapter2;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.AlbumPhoto;
import com.talronex.utils.AlbumManager;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.ArrayList;

public class AlbumPhotoItemBinding extends ItemAlbumPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public AlbumPhotoItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 5 slots: slot 0 is the root, slots
    // 1 and 2 go to the parent's image and container fields, and slots 3 and 4 go to the private
    // labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlbumPhotoItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields this binding watches; nothing is registered, which
    // is why onFieldChange returns false for every input.
    super(bindingComponent, root, 0
                                  , (NImageView) bindings[1]
                                  , (FrameLayout) bindings[2]
    );
    // Clearing the tags strips the layout's binding tags from the captured views; invalidateAll at
    // the end then schedules the first full bind.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending work, including the 0x4 that invalidateAll sets.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR. 0x4 is the bit with no variable behind it, and every
      // mask tested in executeBindings (0x5, 0x6, 0x7) includes it, so the next pass rewrites
      // every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 12 and 2 must match those passed to notifyPropertyChanged in setPhoto and setAdapter;
    // any other id returns false, telling the caller this layout lacks that variable.
    if (12 == variableId) {
      setPhoto((AlbumPhoto) variable);
    }
    else if (2 == variableId) {
      setAdapter((AlbumPhotoAdapter2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable AlbumPhoto Photo) {
    this.mPhoto = Photo;
    synchronized (this) {
      // Bit 0x1 marks photo. The lock pairs with the read-and-clear in executeBindings, so a set
      // made during a bind pass is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable AlbumPhotoAdapter2 Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      // Bit 0x2 marks adapter. For example, calling only setAdapter leaves 0x2: masks 0x6 and 0x7
      // match, so the remove handler and index text refresh while the image, background and
      // duration stay untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the field under the lock means a later setter call lands in the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String photoDurationStr = null;
    Drawable itemIsSelectedDrawableIsSelectedMBoundView3AndroidDrawableBgAlbumSelectMBoundView3AndroidDrawableBgAlbumSelect = null;
    AlbumPhoto photo = this.mPhoto;
    BindingCommand fragmentRemoveClickHandler = null;
    AlbumPhotoAdapter2 fragmentAdapter = this.mAdapter;
    Uri photoUri = null;
    int videoVisibility = 0;
    java.lang.String fragmentFormatIndexPhoto = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        // photoDuration stays 0 when photo is null. For example, duration 0 or a null photo makes
        // 0 > 0 false, so the duration label gets View.GONE; a duration of 15 gives View.VISIBLE.
        long photoDuration = 0L;
        if (photo != null) {
          // read photo.durationStr
          photoDurationStr = photo.getDurationStr();
          // read photo.uri
          photoUri = photo.getUri();
          // read photo.duration
          photoDuration = photo.getDuration();
        }

        // read photo.duration > 0
        boolean photoDurationJavaLangLong0 = (photoDuration) > (0L);
        // These extra bits only record which branch was taken; the write checks below test just
        // the low three bits, so the extra bits do not change which views are written.
        if((dirtyFlags & 0x5L) != 0) {
          if(photoDurationJavaLangLong0) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read photo.duration > 0 ? View.VISIBLE : View.GONE
        videoVisibility = ((photoDurationJavaLangLong0) ? (View.VISIBLE) : (View.GONE));
      }
        // read adapter != null ? adapter.formatIndex(photo) : null
        fragmentFormatIndexPhoto = ((fragmentAdapter) != null) ? (fragmentAdapter.formatIndex(photo)) : (null);
      // The index text above is computed whenever photo or adapter changed, because formatIndex
      // depends on both and a null adapter yields null text. The remove handler here depends only
      // on the adapter, hence the 0x6 mask.
      if ((dirtyFlags & 0x6L) != 0) {
            // read adapter != null ? adapter.removeClickHandler : null
        fragmentRemoveClickHandler = ((fragmentAdapter) != null) ? (fragmentAdapter.getRemoveClickHandler()) : (null);
      }

      if ((dirtyFlags & 0x5L) != 0) {
        // Selection is matched with contains against the shared AlbumManager list, so a null list
        // leaves the cell unselected.
        ArrayList<AlbumPhoto> itemSelectedPhotos = AlbumManager.INSTANCE.getSelectedPhotos();
        boolean itemIsSelectedJavaLangBooleanTrue = false;
        if (itemSelectedPhotos != null) {
          // read itemSelectedPhotos.contains(photo)
          itemIsSelectedJavaLangBooleanTrue = itemSelectedPhotos.contains(photo);
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemIsSelectedJavaLangBooleanTrue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        // Selected cells get bg_album_select_ and others get bg_album_select as the index label's
        // background, loaded through AppCompatResources from that label's context.
        itemIsSelectedDrawableIsSelectedMBoundView3AndroidDrawableBgAlbumSelectMBoundView3AndroidDrawableBgAlbumSelect = AppCompatResources.getDrawable(mboundView3.getContext(),
            itemIsSelectedJavaLangBooleanTrue ? com.talronex.R.drawable.bg_album_select_ : com.talronex.R.drawable.bg_album_select);
      }
    }
    // These are the photo-only writes: the image URI, the selection background, the duration text
    // and its visibility, and the container's photo binding.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapter.setImage(this.image, null, photoUri, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null);
      ViewBindingAdapter.setBackground(this.mboundView3, itemIsSelectedDrawableIsSelectedMBoundView3AndroidDrawableBgAlbumSelectMBoundView3AndroidDrawableBgAlbumSelect);
      TextViewBindingAdapter.setText(this.mboundView4, photoDurationStr);
      this.mboundView4.setVisibility(videoVisibility);
      ListBindingAdapter.bindAlbumPhoto(this.container, photo);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, fragmentFormatIndexPhoto);
    }
    // The container's click goes to the adapter's remove handler; a null adapter passes null here.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.setOnClickCommand(this.container, fragmentRemoveClickHandler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photo
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
