/*
 * Binds one album row: the title, a photo-count subtitle, the cover image, and a title color that
 * shows whether this row's album is the one selected in the adapter's view model. The album and
 * adapter setters store their value, set a dirty bit and request a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose inputs changed. The bits are
 * 0x1 for a selection change, 0x2 for album set, 0x4 for adapter set and 0x8 for a full
 * invalidate. The selection LiveData is observed through local slot 0, so picking another album
 * recolors the title without touching the text or the image.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.PhotoAdapter;
import com.talronex.model.AlbumPhoto;
import com.talronex.viewmodel.photo.PhotoAlbumViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;

import java.util.List;

import app.livedata.ObservableValue;
import app.image.CornerShaper;

public class AlbumItemBinding extends ItemAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8.
     * Setters OR in one bit each, and executeBindings resets the value to zero, which is what
     * hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlbumItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the cover image, 2 the title and 3
        // the subtitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the selection LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.vector.network.image.NImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sees only 0x8, which falls inside every mask below, so every view gets
        // bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 12 and 2 go to the album and adapter setters; any other id returns false so the
        // caller knows this layout does not declare it.
        if (12 == variableId) {
            setAlbum((com.talronex.model.Album) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.PhotoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.talronex.model.Album Album) {
        this.album = Album;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talronex.adapter.PhotoAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumData((ObservableValue<com.talronex.model.Album>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumData(ObservableValue<com.talronex.model.Album> AlbumData, int fieldId) {
        // LiveData updates arrive with field id 0. Setting 0x1 and returning true makes the base
        // class schedule a rebind that only the 0xf color block reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs while views are being
            // written sets its bit again and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumName = null;
        com.talronex.model.Album album = this.album;
        Uri albumCoverImageUri = null;
        int titleTextColor = 0;
        PhotoAdapter adapter = this.adapter;
        java.lang.String stringResourcesGetStringAlbumGetPhotosSize = null;
        CornerShaper adapterGetCornerShaper = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is album, adapter or full invalidate, since the cover needs both the album URI
            // and the adapter's shaper; a selection-only pass skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read album.getCoverImageUri()
                    albumCoverImageUri = album != null ? album.getCoverImageUri() : null;
                    // read adapter.getCornerShaper()
                    adapterGetCornerShaper = adapter != null ? adapter.getCornerShaper() : null;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    List<AlbumPhoto> albumPhotos = null;
                    if (album != null) {
                        // read album.getName()
                        albumName = album.getName();
                        // read album.getPhotos()
                        albumPhotos = album.getPhotos();
                    }
                    // A null album or photo list gives 0, so the subtitle still formats; three
                    // photos format common_number_unit with 3.
                    int intAlbumGetValuePhotosSize = albumPhotos != null ? albumPhotos.size() : 0;
                    stringResourcesGetStringAlbumGetPhotosSize = subtitleText.getResources().getString(R.string.common_number_unit, Integer.valueOf(intAlbumGetValuePhotosSize));
            }

            // read adapter.getViewModel()
            PhotoAlbumViewModel adapterGetViewModel = null;
            // The selection LiveData is fetched again on every pass, so swapping the adapter or
            // view model moves observation to the new LiveData, and registering null drops the old
            // one.
            if (adapter != null) {
                adapterGetViewModel = adapter.getViewModel();
            }
            // read adapter.getViewModel().getSelectedAlbum()
            LiveData adapterGetViewModelSelectedAlbum = null;
            if (adapterGetViewModel != null) {
                adapterGetViewModelSelectedAlbum = adapterGetViewModel.getSelectedAlbum();
            }
            updateLiveDataRegistration(0, adapterGetViewModelSelectedAlbum);

            // the selected album is highlighted in the title color
            boolean albumSelected = (adapterGetViewModelSelectedAlbum != null ? (com.talronex.model.Album) adapterGetViewModelSelectedAlbum.getValue() : null) == album;
            // The comparison uses ==, so the row counts as selected only when the LiveData holds
            // this same Album instance, or when both values are null; otherwise the title is
            // white.
            dirtyFlags |= albumSelected ? 0x20L : 0x10L;
            titleTextColor = getColorFromResource(titleText, albumSelected ? R.color.common_color : R.color.white);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, albumName);
            TextViewBindingAdapter.setText(this.subtitleText, stringResourcesGetStringAlbumGetPhotosSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null album gives a null URI and a null adapter gives a null shaper.
            ImageBindingAdapter.setImage(this.coverImage, null, albumCoverImageUri, null, null, null, null, null, null, null, null, adapterGetCornerShaper, null, null, null, null, null);
        }
    }
}
