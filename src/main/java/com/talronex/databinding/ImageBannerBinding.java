/*
 * Binds a banner item: clicking the ConstraintLayout root runs the banner adapter's image-click
 * command, and the NImageView is loaded from the title string. setTitle sets bit 0x1,
 * setBannerAdapter sets 0x2 and invalidateAll sets 0x4. executeBindings reruns only the part each
 * bit feeds: the click command on mask 0x6 and the image on mask 0x5.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.dynamicbanner.ImageBannerAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class ImageBannerBinding extends ItemImageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final NImageView imageView;

    @NonNull
    private final ConstraintLayout container;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ImageBannerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 2, includes, viewIds));
    }

    private ImageBannerBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 0 means no observable slots; neither variable is watched for internal changes, so
        // new values reach the views only through the setters or invalidateAll.
        super(component, view, 0);
        container = (ConstraintLayout) objArr[0];
        container.setTag(null);
        // mapBindings was asked for two slots: slot 0 is the root container and slot 1 the image
        // view.
        imageView = (NImageView) objArr[1];
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Defines whether the binding could have any pending changes to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int observerType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isProcessed = true;
        if (12 == variableId) {
            setTitle((String) variable);
        } else if (16 == variableId) {
            setBannerAdapter((ImageBannerAdapter) variable);
        } else {
            isProcessed = false;
        }
        return isProcessed;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setBannerAdapter(@Nullable ImageBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        BindingCommand bannerAdapterOnClickImage = null;
        ImageBannerAdapter bannerAdapter = this.bannerAdapter;

        // With no adapter the command stays null, and the container is given a null click command.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bannerAdapter != null) {
                // read bannerAdapter.onClickImage
                bannerAdapterOnClickImage = bannerAdapter.getOnClickImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getOnClickImage is read only when the adapter is set or on a full rebind, so a
            // command the adapter exposes later is not picked up until one of those runs again.
            ViewBindingAdapters.setOnClickCommand(this.container, bannerAdapterOnClickImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            NImageView imageView = this.imageView;
            // bg_err_image is resolved from the image view's context each time the title changes
            // and is passed to loadImage along with the title; every other argument is null.
            Drawable errorDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image);
            ImageBindingAdapter.loadImage(imageView, title, null, null, null, null, errorDrawable, null, null, null,
                    null, null, null, null, null, null, null);
        }
    }

}
