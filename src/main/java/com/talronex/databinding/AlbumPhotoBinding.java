/*
 * Binds one album photo item's views to an AlbumPhoto and an AlbumPhotoAdapter3. setPhoto and
 * setAdapter store their variable, set a bit in dirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, reads the photo's uri, duration text
 * and duration, and asks the adapter's activity whether the photo is selected. It writes the
 * image, the duration text and its visibility, and the mask visibility. The private constructor
 * picks up the four mapped views and calls invalidateAll, so the first pass binds everything.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.AlbumPhotoAdapter3;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.photo.PreviewAlbumPhotoActivity;
import com.vector.network.image.NImageView;

public class AlbumPhotoBinding extends ItemAlbumSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView durationText;
    @NonNull
    private final View maskView;
    // 0x1: photo, 0x2: adapter, 0x4: invalidate all
    private long dirtyFlags = -1L;

    public AlbumPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by binding index into the array the private constructor
        // unpacks: 0 is the frame, 1 the image passed to the superclass, 2 the duration text and 3
        // the mask.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdapter(@Nullable AlbumPhotoAdapter3 photoAdapter) {
        this.mAdapter = photoAdapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass survives for the next one.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable AlbumPhoto albumPhoto) {
        this.mPhoto = albumPhoto;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 start value, counts as a pending binding.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every gate in
                // executeBindings masks with 5 or 7, and both contain 0x4.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPhoto((AlbumPhoto) variable);
        }
        else if (2 == variableId) {
            setAdapter((AlbumPhotoAdapter3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters run while binding proceeds on
            // the snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumPhoto photo1 = this.mPhoto;
        String photoDurationStr = null;
        Uri photoUri = null;
        AlbumPhotoAdapter3 adapter1 = this.mAdapter;
        PreviewAlbumPhotoActivity adapterActivity = null;
        int durationTextViewVISIBLEGONE = 0;
        long dPhotoDuration0 = 0;
        boolean photoDurationStrIsEmpty = false;
        int adapterActivityIsSelected0 = 0;
        boolean adapterActivityIsSelected = false;
        // Mask 7 means the photo, the adapter or a full invalidate is pending.
        if ((dirtyFlags & 7) != 0) {
            // Photo-derived values are recomputed only for a photo change (0x1) or a full
            // invalidate (0x4).
            if ((dirtyFlags & 5) != 0) {
                if (photo1 != null) {
                    // read photo.durationStr
                    photoDurationStr = photo1.getDurationStr();
                    // read photo.uri
                    photoUri = photo1.getUri();
                    // read photo.duration
                    dPhotoDuration0 = photo1.getDuration();
                }
                // The numeric duration decides visibility, not the text. A null photo leaves the
                // duration at 0, so 0 or -5 gives GONE (8), while 1200 gives VISIBLE (0).
                if((dPhotoDuration0) <= 0) {
                    photoDurationStrIsEmpty = true;
                } else {
                    photoDurationStrIsEmpty = false;
                }
                if ((dirtyFlags & 5) != 0) {
                    if(photoDurationStrIsEmpty) {
                            // These branch bits go only into the local copy; the field is
                            // untouched.
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 32L;
                    }
                }
                if(photoDurationStrIsEmpty) {
                        durationTextViewVISIBLEGONE = 8;
                }
                else {
                        durationTextViewVISIBLEGONE = 0;
                }
            }

            if (adapter1 != null) {
                // read adapter.activity
                adapterActivity = adapter1.getActivity();
            }
            // A null adapter or activity leaves selection false, which hides the mask. isSelected
            // may receive a null photo.
            if (adapterActivity != null) {
                // read adapter.activity.isSelected(photo)
                adapterActivityIsSelected = adapterActivity.isSelected(photo1);
            }
            if ((dirtyFlags & 7) != 0) {
                if(adapterActivityIsSelected) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
            // A selected photo shows the mask (0); an unselected one hides it with GONE (8).
            if(adapterActivityIsSelected) {
                    adapterActivityIsSelected0 = 0;
            }
            else {
                    adapterActivityIsSelected0 = 8;
            }
        }
        // Photo-fed views are written only under bits 0x1 or 0x4, so a change of adapter alone
        // does not reload the image.
        if ((dirtyFlags & 5L) != 0) {
            com.vector.databinding.adapter.NImageViewBindingAdapter.loadImage(this.photoImage, null, photoUri, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.durationText, photoDurationStr);
            this.durationText.setVisibility(durationTextViewVISIBLEGONE);
        }
        if ((dirtyFlags & 7) != 0) {
            // The mask is written on any change, because selection depends on both the photo and
            // the adapter.
            this.maskView.setVisibility(adapterActivityIsSelected0);
        }
    }
    private AlbumPhotoBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
            super(bindingComponent, root, 0
            , (NImageView) bindings[1]
            );
        this.photoImage.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.maskView = (View) bindings[3];
        this.maskView.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
            // Invalidate all
            invalidateAll();
    }
    static {
        // No include table and no id-only view table are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
