/*
 * Binds one upload-image cell: a card image drawn from the UploadImage's URL or URI plus the
 * adapter's game, and a delete icon whose visibility and click command follow the adapter's
 * selection mode. Both setters set their own bit and request a rebind. executeBindings applies the
 * card image under mask 0x7, the icon's visibility and command under 0x6, and the upload-image
 * binding on the icon under 0x5.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.UploadImageAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ImageViewBindings;
import com.talronex.model.Game;
import com.talronex.model.UploadImage;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class UploadImageBinding extends ItemUploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talronex.ui.widget.CardImageView mboundView1;

    public UploadImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root layout, 1 the card image, and 2 the icon passed
    // to the superclass as imageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UploadImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, so no field changes are tracked and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talronex.ui.widget.CardImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies all three masks tested later, 0x7, 0x6 and 0x5.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 2 are accepted; others return false.
        if (12 == variableId) {
            setUploadImage((com.talronex.model.UploadImage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.UploadImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.talronex.adapter.UploadImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUploadImage(@Nullable com.talronex.model.UploadImage UploadImage) {
        this.mUploadImage = UploadImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadImage uploadImage = mUploadImage;
        UploadImageAdapter adapter = mAdapter;
        int adapterEditingVisibility = 0;
        BindingCommand adapterDeleteCommand = null;
        Uri uploadImageUri = null;
        String uploadImageUrl = null;
        Game adapterGame = null;

        // The card image depends on both variables, so any bit reruns it; the game comes from the
        // adapter, not from the image item.
        if ((dirtyFlags & 0x7L) != 0) {
                if (uploadImage != null) {
                    uploadImageUri = uploadImage.getUri();
                    uploadImageUrl = uploadImage.getUrl();
                }
                if (adapter != null) {
                    adapterGame = adapter.getGame();
                }

                // Delete-icon values depend only on the adapter, so an image-only change gives 0x1
                // & 0x6 = 0 and skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean adapterEditing = false;
                    if (adapter != null) {
                        adapterDeleteCommand = adapter.getClickHandler();
                        // A null adapter leaves editing false, so the icon is hidden and its
                        // command is null.
                        adapterEditing = adapter.isSelectionEnabled();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(adapterEditing) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // the delete button is only shown while editing
                    adapterEditingVisibility = adapterEditing ? View.VISIBLE : View.GONE;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Both URL and URI are passed on; with a null item both are null.
            CardImageBindingAdapter.bindImage(this.mboundView1, uploadImageUrl, uploadImageUri, null, adapterGame, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setVisibility(adapterEditingVisibility);
            ViewBindingAdapters.bindCommand(this.imageView, adapterDeleteCommand);
        }
        // The same imageView also receives the whole UploadImage under 0x5, so an adapter-only
        // change does not rebind it; on a full pass its visibility, its command and then this call
        // are applied in that order.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.bindUploadImage(this.imageView, uploadImage);
        }
    }

    // 0x1: uploadImage, 0x2: adapter, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
