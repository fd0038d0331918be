/*
 * Binds the album screen layout by recording what changed as bits in a dirty mask; executeBindings
 * reads and clears that mask, then refreshes only the views whose inputs changed. Three LiveData
 * sources are observed under local slots 0 to 2: the view model's page state, the selected-photo
 * list held by AlbumManager, and the activity's mode state. A change to any of them, or a new
 * activity or view model from the setters, sets a bit and leads to a rebind. The mode value
 * decides which of the two tab texts is highlighted, the photo list decides whether photoLayout
 * shows, and the page state fills textView1.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.photo.AlbumActivity;
import com.talronex.utils.AlbumManager;
import com.talronex.viewmodel.photo.PhotoAlbumViewModel;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

public class ActivityAlbumBinding2 extends ActivityAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression still get fixed slots in the bindings
        // array. Slots 5 and 6 come after the root at 0 and the four bound views at 1 to 4, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.fragmentContainer, 5);
        sViewsWithIds.put(R.id.indicatorView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final TextView cameraTextView;
    @NonNull
    private final ConstraintLayout photoLayout;

    /**
     * Bit meanings: 0x1 page state changed, 0x2 photo list changed, 0x4 mode changed, 0x8 activity
     * set, 0x10 view model set, 0x20 full refresh. The higher bits are set only on the local copy
     * inside executeBindings, to record which branch a value took.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlbumBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.cameraTextView = (TextView) bindings[2];
        this.cameraTextView.setTag(null);
        this.photoLayout = (ConstraintLayout) bindings[3];
        this.photoLayout.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // Starting with only the full-refresh bit makes the first executeBindings run every
        // branch, because 0x20 is inside every mask tested there.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under: 0 page state, 1 selected
        // photos, 2 mode state. Returning true makes the base class request a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onIndexChanged((ObservableString) object, fieldId);
            case 1 :
                return onPhotosChanged((ObservableValue) object, fieldId);
            case 2 :
                return onSelectionChanged((ObservableInt2) object, fieldId);
        }
        return false;
    }
    private boolean onIndexChanged(ObservableString ObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotosChanged(ObservableValue<List<AlbumPhoto>> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectionChanged(ObservableInt2 ObservableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 are the only variable ids this layout accepts; any other id returns false, so
        // the caller knows the variable does not belong here.
        if (16 == variableId) {
            setActivity((AlbumActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AlbumActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 falls inside the 0x28 and 0x2c masks, so a new activity re-reads the click
            // commands and the mode state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhotoAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model only affects the page text (mask 0x31). The photo list comes from
            // AlbumManager, so it is not re-read here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumActivity activity = this.mActivity;
        PhotoAlbumViewModel viewModel = this.mViewModel;
        // Starts as selected and is cleared only when the mode is not 1.
        int cameraSelected = 1;
        long photosDirty = dirtyFlags & 0x22L;
        int viewModelIsEmptyViewInt0;
        if (photosDirty != 0) {
            // Registering before reading means later changes to this list reach onFieldChange as
            // slot 1.
            LiveData viewModelPhotos = AlbumManager.INSTANCE.getSelectedPhotosData();
            updateLiveDataRegistration(1, viewModelPhotos);
            List viewModelPhotosGetValue;
            if (viewModelPhotos != null) {
                viewModelPhotosGetValue = (List) viewModelPhotos.getValue();
            }
            else {
                viewModelPhotosGetValue = null;
            }
            boolean viewModelPhotosGetValueIsEmpty;
            if (viewModelPhotosGetValue != null) {
                viewModelPhotosGetValueIsEmpty = viewModelPhotosGetValue.isEmpty();
            }
            else {
                // A missing list counts as not empty. photoLayout therefore stays visible (0) and
                // is hidden (8, GONE) only when a list exists and has no items.
                viewModelPhotosGetValueIsEmpty = false;
            }
            if (photosDirty != 0) {
                dirtyFlags |= viewModelPhotosGetValueIsEmpty ? 0x2000L : 0x1000L;
            }
            viewModelIsEmptyViewInt0 = viewModelPhotosGetValueIsEmpty ? 8 : 0;
        }
        else {
            viewModelIsEmptyViewInt0 = 0;
        }
        long modeDirty = dirtyFlags & 0x2cL;
        int nameTextSize;
        int nameTextColor;
        int cameraTextSize;
        int cameraTextColor;
        BindingCommand cameraClick;
        BindingCommand Click;
        BindingCommand nextClick;
        if (modeDirty != 0) {
            // Click commands depend only on the activity, so they are fetched for 0x8 or 0x20.
            // When only the mode changed they stay null, but they are also not applied below in
            // that case.
            if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                cameraClick = activity.getCameraClick();
                Click = activity.getAlbumClick();
                nextClick = activity.getNextClick();
            }
            else {
                cameraClick = null;
                Click = null;
                nextClick = null;
            }
            LiveData modeState;
            if (activity != null) {
                modeState = activity.getModeState();
            }
            else {
                modeState = null;
            }
            updateLiveDataRegistration(2, modeState);
            // safeUnbox turns a null mode into 0. Mode 0 or null selects the name tab, mode 1
            // selects the camera tab, and any other value, such as 2, leaves both unselected.
            int joined = ViewDataBinding.safeUnbox(modeState != null ? (Integer) modeState.getValue() : null);
            int nameSelected;
            if (joined == 0) {
                nameSelected = 1;
            }
            else {
                nameSelected = 0;
            }
            if (joined != 1) {
                cameraSelected = 0;
            }
            if (modeDirty != 0) {
                if (nameSelected != 0) {
                    dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (cameraSelected != 0) {
                    dirtyFlags |= 0x80L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            // A selected tab gets size 16 and common_color, the other tab 14 and white. With mode
            // 1, cameraTextView becomes 16 in common_color and nameTextView 14 in white.
            nameTextSize = nameSelected != 0 ? 16 : 14;
            nameTextColor = nameSelected != 0
                    ? ViewDataBinding.getColorFromResource(this.nameTextView, R.color.common_color)
                    : ViewDataBinding.getColorFromResource(this.nameTextView, R.color.white);
            cameraTextSize = cameraSelected != 0 ? 16 : 14;
            cameraTextColor = cameraSelected != 0
                    ? ViewDataBinding.getColorFromResource(this.cameraTextView, R.color.common_color)
                    : ViewDataBinding.getColorFromResource(this.cameraTextView, R.color.white);
        }
        else {
            // These zeros are never applied, because the text adapters below run only under the
            // same 0x2c mask.
            cameraTextColor = 0;
            nextClick = null;
            cameraClick = null;
            Click = null;
            nameTextColor = 0;
            nameTextSize = 0;
            cameraTextSize = 0;
        }
        long indexDirty = dirtyFlags & 0x31L;
        String viewModelIndexGetValue;
        if (indexDirty != 0) {
            LiveData viewModelIndex;
            if (viewModel != null) {
                viewModelIndex = viewModel.getPageState();
            }
            else {
                viewModelIndex = null;
            }
            // With no view model, null is registered in slot 0. This replaces any earlier
            // registration, so the old page state no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelIndex);
            if (viewModelIndex != null) {
                viewModelIndexGetValue = (String) viewModelIndex.getValue();
            }
            else {
                viewModelIndexGetValue = null;
            }
        }
        else {
            viewModelIndexGetValue = null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextColorBindingAdapter.setTextColor(this.nameTextView, nameTextColor);
            TextColorBindingAdapter.setTextSize(this.nameTextView, nameTextSize);
            TextColorBindingAdapter.setTextColor(this.cameraTextView, cameraTextColor);
            TextColorBindingAdapter.setTextSize(this.cameraTextView, cameraTextSize);
        }
        // This block runs only for 0x8 or 0x20, so a mode change alone keeps the listeners that
        // are already set.
        if ((dirtyFlags & 0x28L) != 0) {
                    // The tab marked in camera mode takes the camera, the one marked in album mode the
                    // album, and the text that shows "Next (N)" goes on.
                    ViewBindingAdapters.setOnClick(this.nameTextView, cameraClick);
                    ViewBindingAdapters.setOnClick(this.cameraTextView, Click);
                    ViewBindingAdapters.setOnClick(this.textView1, nextClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.photoLayout.setVisibility(viewModelIsEmptyViewInt0);
        }
        if (indexDirty != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelIndexGetValue);
        }
    }
}
