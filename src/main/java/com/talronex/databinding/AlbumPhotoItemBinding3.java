/*
 * Binds an album photo item: the photo's content URI is loaded into the image view, and the
 * handler builds a click command from the video, play icon and image views and attaches it to the
 * constraint container. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x4. executeBindings takes and clears the mask under the lock, then
 * refreshes only the views whose inputs are dirty.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class AlbumPhotoItemBinding3 extends  PreviewVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the video and play icon view ids to slots 3 and 4 of the array that mapBindings fills;
     * slots 0 to 2 are filled without this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.playIv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;

    public AlbumPhotoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 to 4, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumPhotoItemBinding3(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The superclass gets the image, play icon and video views from slots 2, 4 and 3; the 0
        // matches onFieldChange having no observable fields to handle.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        this.image.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits become 0x4 alone, and both masks in
            // executeBindings (0x5 and 0x6) contain 0x4, refreshing every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPhoto((com.talronex.model.AlbumPhoto) variable);
        }
        else if (2 == variableId) {
            setPhotoHandler((com.talronex.adapter.PhotoPreviewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoHandler(@Nullable com.talronex.adapter.PhotoPreviewAdapter PhotoHandler) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mPhotoHandler = PhotoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable com.talronex.model.AlbumPhoto Photo) {
        this.mPhoto = Photo;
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after the clear
            // marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri photoContentUri = null;
        com.talronex.model.AlbumPhoto photo = mPhoto;
        com.talronex.adapter.PhotoPreviewAdapter photoHandler = mPhotoHandler;
        com.vector.databinding.onBind.BindingCommand photoHandlerCreateVideoToggleListenerVideoPlayIconImageCast1 = null;

        // Example: after only setPhoto the snapshot is 0x1, so 0x1 & 0x5 reloads the image, while
        // 0x1 & 0x6 is zero and the click command is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                if (photo != null) {
                    // read photo.uri
                    photoContentUri = photo.getUri();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the command null, and that null is passed on to
                // onClickCommand.
                if (photoHandler != null) {
                    // read mPhotoHandler.createVideoToggleListener
                    photoHandlerCreateVideoToggleListenerVideoPlayIconImageCast1 = photoHandler.createVideoToggleListener(video, playIcon, image);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The URI is the third argument and every other option is null; a null photo sends a
            // null URI.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.image, null, photoContentUri, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.constraintContainer, photoHandlerCreateVideoToggleListenerVideoPlayIconImageCast1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): photoHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
