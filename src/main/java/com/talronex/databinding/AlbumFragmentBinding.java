/*
 * Binds an album screen layout, whose root FrameLayout holds a MaxHeightRecyclerView and a
 * ListView, to an AlbumFragment and a PhotoAlbumViewModel. Setting either variable, or a change in
 * one of the two observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and re-reads only the sources whose bits are
 * set. The fragment supplies adapters, layout managers, click listeners and a decoration. The view
 * model supplies the selected album and the album list, registered as observed slots 0 and 1, so
 * later changes come back through onFieldChange.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.GridDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.adapter.AlbumPhotoAdapter2;
import com.talronex.adapter.PhotoAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Album;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.photo.AlbumFragment;
import com.talronex.ui.widget.MaxHeightRecyclerView;
import com.talronex.viewmodel.photo.PhotoAlbumViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class AlbumFragmentBinding extends FragmentAlbumBinding {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are looked up by id, so all three slots come from mapBindings' tag
     * lookup alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public AlbumFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the ListView and 2 the recycler view, as
        // the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlbumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (MaxHeightRecyclerView) bindings[2]
            , (ListView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views' tags
        // are free again.
        this.recyclerView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x10,
            // so this one bit already selects every binding block.
            mDirtyFlags = 0x10L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 goes to the fragment and 29 to the view model; any other id returns false
        // so the caller knows the variable was not taken.
        if (16 == variableId) {
            setFragment((AlbumFragment) variable);
        }
        else 
        if (29 == variableId) {
            setViewModel((PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AlbumFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0x14, 0x1d and 0x1e, so a new fragment re-reads every
            // fragment-supplied value.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the new variable before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1d and 0x1e, so a new view model re-reads both LiveData
            // objects and moves both registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-album LiveData and 1 the album list, the same slots passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumLive((ObservableValue<Album>) object, fieldId);
            case 1 :
                return onChangeAlbumListLive((ObservableValue<List<Album>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumLive(ObservableValue<Album> AlbumLive, int fieldId) {
        // Field id 0 is a change of the whole value; returning true tells the base class a rebind
        // is needed, and bit 0x1 limits the work to the 0x1d block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumListLive(ObservableValue<List<Album>> AlbumListLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumFragment fragment = this.mFragment;
        PhotoAlbumViewModel viewModel = this.mViewModel;
        GridDividerDecoration bottomSheet;
        ViewPositionListener photoClickListener;
        ViewPositionListener albumClickListener;
        AlbumPhotoAdapter2 albumAdapter;
        LayoutManagers.LayoutManagerType photoLayoutManager;
        List albums;
        List<AlbumPhoto> albumPhotos;
        PhotoAdapter photoAdapter;
        LayoutManagers.LayoutManagerType albumLayoutManager;

        // Mask 0x1f covers all five bits; with none set, every local is nulled and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x14 is the fragment bit plus the full-refresh bit; a null fragment leaves all
            // four values null.
            if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
                // read fragment.bottomSheet
                bottomSheet = fragment.getBottomSheet();
                // read fragment.photoClickListener
                photoClickListener = fragment.getPhotoClickListener();
                // read fragment.albumClickListener
                albumClickListener = fragment.getAlbumClickListener();
                // read fragment.albumLayoutManager
                albumLayoutManager = fragment.getAlbumLayoutManager();
            }
            else {
                bottomSheet = null;
                photoClickListener = null;
                albumClickListener = null;
                albumLayoutManager = null;
            }
            // Mask 0x1d covers selected album, fragment, view model and full refresh, but not the
            // album list: a change to the album list alone (0x2) skips this block and also the
            // ListView adapter bind below, so the ListView keeps its current adapter.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read fragment.albumAdapter
                    albumAdapter = fragment != null ? fragment.getAlbumAdapter() : null;
                    LiveData selectedAlbumLive;
                    if (viewModel != null) {
                        // read viewModel.selectedAlbum
                        selectedAlbumLive = viewModel.getSelectedAlbum();
                    }
                    else {
                        selectedAlbumLive = null;
                    }


                    // Re-registering on each pass follows a replaced LiveData; a null LiveData
                    // leaves slot 0 with nothing to observe.
                    updateLiveDataRegistration(0, selectedAlbumLive);


                    Album selectedAlbum;
                    if (selectedAlbumLive != null) {
                        // read viewModel.selectedAlbum.getValue()
                        selectedAlbum = (Album) selectedAlbumLive.getValue();
                    }
                    else {
                        selectedAlbum = null;
                    }


                    // With no album selected, null photos are handed to the ListView adapter.
                    if (selectedAlbum != null) {
                        // read viewModel.selectedAlbum.getValue().photos
                        albumPhotos = selectedAlbum.getPhotos();
                    }
                    else {
                        albumPhotos = null;
                    }
            }
            else {
                albumPhotos = null;
                albumAdapter = null;
            }
            // Mask 0x1e covers album list, fragment, view model and full refresh, but not the
            // selected album.
            if ((dirtyFlags & 0x1eL) != 0) {


                if (fragment != null) {
                    // read fragment.photoAdapter
                    photoAdapter = fragment.getPhotoAdapter();
                    // read fragment.photoLayoutManager
                    photoLayoutManager = fragment.getPhotoLayoutManager();
                }
                else {
                    photoLayoutManager = null;
                    photoAdapter = null;
                }
                LiveData albumsLive;
                if (viewModel != null) {
                    // read viewModel.albums2
                    albumsLive = viewModel.getAlbums2();
                }
                else {
                    albumsLive = null;
                }


                // Slot 1 is the album list, so its changes set bit 0x2 through
                // onChangeAlbumListLive.
                updateLiveDataRegistration(1, albumsLive);


                if (albumsLive != null) {
                    // read viewModel.albums2.getValue()
                    albums = (List) albumsLive.getValue();
                }
                else {
                    albums = null;
                }
            }
            else {
                photoAdapter = null;
                albums = null;
                photoLayoutManager = null;
            }
        }
        else {
            // Reached only when no bit is set; every apply block below is then skipped too, so
            // these nulls reach no view.
            albumLayoutManager = null;
            bottomSheet = null;
            photoClickListener = null;
            albumClickListener = null;
            albumAdapter = null;
            photoAdapter = null;
            albums = null;
            photoLayoutManager = null;
            albumPhotos = null;
        }
        // batch finished


        if ((dirtyFlags & 0x1eL) != 0) {

            // The recycler view gets the fragment's photoAdapter and layout manager, together with
            // the view model's album list.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, photoAdapter, albums, photoLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Fragment-supplied listeners, decoration and layout manager are re-applied together
            // whenever the fragment or the full-refresh bit changes.
            RecyclerBindingAdapters.setOnItemClick(this.recyclerView, albumClickListener, null, null);
            ListViewBindingAdapter.setItemDecoration(this.listView, bottomSheet);
            ListViewBindingAdapter.setOnItemClick(this.listView, photoClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, albumLayoutManager, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The ListView gets the fragment's album adapter with the selected album's photos.
            ListViewBindingAdapter.setAdapter(this.listView, albumAdapter, null, albumPhotos, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full-refresh bit, so the spacing of 6 is applied after
            // invalidateAll and not on ordinary data changes.
            ListBindingAdapter.setItemSpacing(this.listView, 6, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAlbum
        flag 1 (0x2L): viewModel.albums2
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
