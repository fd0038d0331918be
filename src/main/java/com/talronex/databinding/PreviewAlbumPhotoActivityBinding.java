/*
 * Binds the photo preview screen to a PreviewAlbumPhotoActivity, a PhotoViewModel and the
 * selection held by the AlbumManager singleton. Five dirty bits drive executeBindings: 0x1 the
 * preview state changed, 0x2 the selected photos changed, 0x4 an activity was set, 0x8 a view
 * model was set and 0x10 a full refresh. The activity supplies the preview list setup, the
 * thumbnail strip's decoration, drag and click handling, and the button commands. The selected
 * photos LiveData feeds the thumbnail adapter, and the view model's state string becomes the count
 * text. Both LiveData values are observed as fields 0 and 1, so their changes return through
 * onFieldChange.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.AlbumPhotoAdapter3;
import com.talronex.adapter.PhotoPreviewAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.photo.PreviewAlbumPhotoActivity;
import com.talronex.utils.AlbumManager;
import com.talronex.viewmodel.photo.PhotoViewModel;
import com.talronex.widget.PreviewRecyclerView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ItemDragCallbacks;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class PreviewAlbumPhotoActivityBinding extends PhotoPreviewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView contentTextView;
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray PRESERVED_LAYOUT_MAP;

    static {
        PRESERVED_LAYOUT_MAP = new SparseIntArray();
        PRESERVED_LAYOUT_MAP.put(R.id.bottomView, 5);
    }

    private long dirtyFlags = -1L;

    public PreviewAlbumPhotoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 is the root, 1 the preview recycler, 2 the plain recycler, 3 the content
        // text, 4 a text view and 5 the bottom view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, PRESERVED_LAYOUT_MAP));
    }

    private PreviewAlbumPhotoActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed local fields: the view model's preview state and the
        // selected photos LiveData.
        super(bindingComponent, view, 2,
                (ConstraintLayout) bindings[5], (TextView) bindings[4], (PreviewRecyclerView) bindings[1], (RecyclerView) bindings[2]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        contentTextView = (TextView) bindings[3];
        this.contentTextView.setTag(null);

        this.countText.setTag(null);
        this.previewList.setTag(null);
        this.thumbnailList.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 1. Only a whole-value change (field id 0)
     * marks the thumbnail binding dirty with 0x2; other ids return false.
     */
    private boolean onAlbumPhotosChanged(ObservableValue<List<AlbumPhoto>> data, int value) {
        if (value == 0) {
            synchronized (PreviewAlbumPhotoActivityBinding.this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onPreviewStateChanged(ObservableString state, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // preview state and 1 is the selected photos list.
        switch (localFieldId) {
            case 0: {
                return this.onPreviewStateChanged((ObservableString) object, fieldId);
            }
            case 1: {
                return this.onAlbumPhotosChanged((ObservableValue<List<AlbumPhoto>>) object, fieldId);
            }
        }

        return false;
    }

    @Override
    public void setActivity(@Nullable PreviewAlbumPhotoActivity activity) {
        PreviewAlbumPhotoActivityBinding.this.activity = activity;
        synchronized (this) {
            // Bit 0x4 drives every value read from the activity, including the thumbnail adapter
            // and all of the activity-driven bindings.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel viewModel) {
        PreviewAlbumPhotoActivityBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 only reaches the 0x19 mask, so a new view model refreshes just the count
            // text.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask below, so a full refresh rebinds all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (16 == variableId) {
            setActivity((PreviewAlbumPhotoActivity) variable);
        } else if (29 == variableId) {
            setViewModel((PhotoViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PreviewAlbumPhotoActivity activity = PreviewAlbumPhotoActivityBinding.this.activity;
        PhotoViewModel viewModel = PreviewAlbumPhotoActivityBinding.this.viewModel;

        LayoutManagers.LayoutManagerType thumbLayoutManagers = null;

        AlbumPhotoAdapter3 thumbAdapter = null;

        LiveData selectedPhotosData = null;
        List<AlbumPhoto> selectedPhotosDataValue = null;

        // PreviewAlbumPhotoActivity
        PhotoPreviewAdapter photoSelectAdapter = null;
        ListDividerDecoration appBarConfig = null;
        ItemDragCallbacks dragHelper = null;
        PagerSnapHelper snapHelper = null;
        int initIndex = 0;
        ViewPositionListener selectListener = null;
        BindingCommand scrollHelperListener = null;
        List<AlbumPhoto> photos = null;
        LayoutManagers.LayoutManagerType bottomLayoutManagers = null;
        RecyclerView.OnScrollListener scrollListener = null;
        BindingCommand doneAction = null;

        int type;
        int typeIsAddVerb = 0;
        int contentTextViewAddVerb = 0;
        LiveData previewState = null;
        String previewStateValue = null;

        // Mask 0x16 means an activity change, a selection change or a full refresh; these are
        // exactly the inputs of the thumbnail adapter binding at the end.
        if ((dirtyFlags & 0x16L) != 0) {

            AlbumManager albumManager = AlbumManager.INSTANCE;
            selectedPhotosData = albumManager.getSelectedPhotosData();

            // Registering again on each pass keeps field 1 attached to the current LiveData. Note
            // that the selection comes from AlbumManager, not from the activity.
            updateLiveDataRegistration(1, selectedPhotosData);

            if (selectedPhotosData != null) {
                // 读取LiveData中的数据
                selectedPhotosDataValue = (List<AlbumPhoto>) selectedPhotosData.getValue();
            }

            if (activity != null) {
                thumbAdapter = activity.getThumbAdapter();
                thumbLayoutManagers = activity.getThumbLayoutManagers();
            }

            // The narrower 0x14 mask means a selection change alone does not re-read the
            // activity's preview list setup or commands.
            if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    photoSelectAdapter = activity.getPhotoSelectAdapter();
                    appBarConfig = activity.getAppBarConfig();
                    dragHelper = activity.getDragHelper();
                    snapHelper = activity.getSnapHelper();
                    initIndex = activity.getInitIndex();
                    selectListener = activity.getSelectListener();
                    scrollHelperListener = activity.getNextAction();
                    photos = activity.getPhotos();
                    scrollListener = activity.getScrollListener();
                    doneAction = activity.getDoneAction();
                    bottomLayoutManagers = activity.getBottomLayoutManagers();
                    type = activity.getType();
                } else {
                    type = 0;
                }

                // Only type 2 hides the content text. For example, getType() returning 2 gives
                // typeIsAddVerb 1 and GONE, while 0 (also used when the activity is null) gives
                // VISIBLE.
                typeIsAddVerb = 2;
                typeIsAddVerb = type == typeIsAddVerb ? 1 : 0;

                if ((dirtyFlags & 0x14L) != 0) {
                    if (typeIsAddVerb != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if (typeIsAddVerb == 0)
                    contentTextViewAddVerb = View.VISIBLE;
                else
                    contentTextViewAddVerb = View.GONE;
            }
        }


        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model registers null for field 0, which stops observing any earlier
            // state, and leaves the count text null.
            previewState = viewModel == null ? null : viewModel.getPhotoState();
            updateLiveDataRegistration(0, previewState);

            if (previewState != null) {
                previewStateValue = (String) previewState.getValue();
            }
        }


        // Besides the buttons and thumbnail handlers, this block binds the preview list with the
        // activity's adapter, photos, layout manager, snap helper, scroll listener and starting
        // index.
        if ((dirtyFlags & 0x14L) != 0) {
            contentTextView.setVisibility(contentTextViewAddVerb);
            ViewBindingAdapters.setOnClick(this.contentTextView, scrollHelperListener);
            ViewBindingAdapters.setOnClick(this.countText, doneAction);

            RecyclerBindingAdapters.bindAdapter(previewList, photoSelectAdapter, photos, bottomLayoutManagers, snapHelper, scrollListener, initIndex);
            RecyclerBindingAdapters.setItemDecoration(thumbnailList, appBarConfig);
            RecyclerBindingAdapters.setItemDragCallbacks(thumbnailList, dragHelper);
            RecyclerBindingAdapters.setOnItemClick(thumbnailList, selectListener, null, null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Bit 0x1 alone reaches this block, so a new state string updates only the count text.
            TextViewBindingAdapter.setText(this.countText, previewStateValue);
        }

        // The thumbnail adapter is bound under its own mask, so a selection change rebinds only
        // its adapter and data and leaves the activity-driven bindings above untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            RecyclerBindingAdapters.bindAdapter(
                    thumbnailList, thumbAdapter, selectedPhotosDataValue, thumbLayoutManagers, null, null, null
            );
        }

    }

}
