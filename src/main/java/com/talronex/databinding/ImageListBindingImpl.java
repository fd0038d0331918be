/*
 * Binds one cell of an image list. The text variable is the image source passed to the image view,
 * with bg_err_image as fallback drawables. The adapter's URL list supplies the count for a
 * total-images label. That label is visible only when the adapter holds more than six URLs and
 * this cell's text equals the adapter's default text. The setters mark 0x1 (text) and 0x2
 * (adapter), and invalidateAll marks 0x4. Bits 0x8 through 0x40 exist only inside executeBindings,
 * to pick branches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.vector.databinding.adapter.ImageBindingAdapter;

public class ImageListBindingImpl extends ImagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.vector.network.image.NImageView imageView;
    @NonNull
    private final android.widget.TextView totalImageNumText;

    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root layout, the image view and the count label, in slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.vector.network.image.NImageView) bindings[1];
        this.imageView.setTag(null);
        this.totalImageNumText = (android.widget.TextView) bindings[2];
        this.totalImageNumText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask tested later (0x5, 0x6, 0x7), so a full invalidate
                // rebinds all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String value) {
        this.mText = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setImagesAdapter(@Nullable com.talronex.adapter.AlbumPhotoAdapter value) {
        this.mImagesAdapter = value;
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 2 match the ids notified by setText and setImagesAdapter. Any other id returns
        // false.
        if (12 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setImagesAdapter((com.talronex.adapter.AlbumPhotoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalLabel = null;
        java.lang.String text = this.mText;
        com.talronex.adapter.AlbumPhotoAdapter imagesAdapter = this.mImagesAdapter;
        boolean textIsDefaultText = false;
        java.lang.String imagesAdapterDefaultText = null;
        android.graphics.drawable.Drawable defaultDrawable1 = null;
        boolean imagesAdapterImageUrlsSize6 = false;
        android.graphics.drawable.Drawable defaultDrawable = null;
        int totalImageNumTextAndroidViewViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> imagesAdapterImageUrls = null;
        int imagesAdapterImageUrlsSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null adapter or null URL list leaves the size at 0, so the label reads a count
                // of 0 and stays hidden.
                if (imagesAdapter != null) {
                    // read imagesAdapter.imageUrls
                    imagesAdapterImageUrls = imagesAdapter.getImageUrls();
                }


                if (imagesAdapterImageUrls != null) {
                    // read imagesAdapter.imageUrls.size()
                    imagesAdapterImageUrlsSize = imagesAdapterImageUrls.size();
                }


                // read imagesAdapter.imageUrls.size() > 6
                imagesAdapterImageUrlsSize6 = imagesAdapterImageUrlsSize > 6;
                // 0x10 is the only one of these branch bits read later; it gates reading the
                // default text. 0x8 is never tested.
                if(imagesAdapterImageUrlsSize6) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }


                if ((dirtyFlags & 0x6L) != 0) {
                    // read total_image_num with imagesAdapter.imageUrls.size()
                    totalLabel = this.totalImageNumText.getResources().getString(R.string.total_image_num, Integer.valueOf(imagesAdapterImageUrlsSize));
                }
        }
        // The default text is read and compared only when there are more than six URLs.
        // Objects.equals counts two nulls as equal.
        if ((dirtyFlags & 0x10L) != 0) {
            if (imagesAdapter != null) {
                // read imagesAdapter.defaultText
                imagesAdapterDefaultText = imagesAdapter.getDefaultText();
            }
            // read text == imagesAdapter.defaultText
            textIsDefaultText = java.util.Objects.equals(text, imagesAdapterDefaultText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // This keeps the result as "more than six AND text equals default", even if the
                // comparison above was skipped.
                if (!imagesAdapterImageUrlsSize6) {
                    textIsDefaultText = false;
                }
                if(textIsDefaultText) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        // 0x20 and 0x40 only record the branch in the local copy and are not
                        // checked later.
                        dirtyFlags |= 0x20L;
                    }
                // read imagesAdapter.imageUrls.size() > 6 && text == imagesAdapter.defaultText ? VISIBLE : GONE
                totalImageNumTextAndroidViewViewGONEViewVISIBLE = (textIsDefaultText) ? (View.VISIBLE) : (View.GONE);
        }
            if ((dirtyFlags & 0x5L) != 0) {
                // The image is rebound only when the text changes or on a full invalidate (0x5).
                // Each pass fetches the error drawable twice, once for each of the two argument
                // positions it fills in bindImage.
                defaultDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_err_image);
                defaultDrawable1 = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_err_image);
                ImageBindingAdapter.bindImage(this.imageView, text, null, null, null, null, defaultDrawable, null, null, null, null, null, null, null, null, null, defaultDrawable1);
            }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalImageNumText, totalLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied after the label text, using the value computed from both
            // inputs.
            this.totalImageNumText.setVisibility(totalImageNumTextAndroidViewViewGONEViewVISIBLE);
        }
    }

}
