/*
 * Keeps a dirty-flag word where bit 1 is the sticker-index LiveData, bit 2 the activity, bit 4 the
 * view model and bit 8 a full invalidation. executeBindings applies it in two independent parts:
 * click commands are rebuilt only when the activity or everything changed, and the selected state
 * of the tab layouts only when the index, the view model or everything changed. Both setters set
 * their bit, notify their property id and request a rebind, while the LiveData callback only sets
 * bit 1.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.talronex.ui.page.crop.EditPhotoActivity;
import com.talronex.viewmodel.crop.CropViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * Binds the five edit-tab layouts. Click commands come from the activity, and the selected tab
 * comes from the view model's sticker index.
 */
public class EditPhotoActivityBinding extends ViewEditPhotoOpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    /**
     * The constructor's invalidateAll narrows this to 8, which both masks below (10 and 13)
     * include.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout cropModeLayout;

    @NonNull
    private final LinearLayout filterLayout;

    @NonNull
    private final LinearLayout flipLayout;

    @NonNull
    private final LinearLayout ratioLayout;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout rotateLayout;

    public EditPhotoActivityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private boolean onChangeCropState(ObservableInt2 observableInt2, int i) {
        // Only change id 0 sets bit 1; other ids return false, reporting nothing changed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable EditPhotoActivity editPhotoActivity) {
        this.mActivity = editPhotoActivity;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Id 16 is the one setVariable routes to the activity.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CropViewModel cropViewModel) {
        this.mViewModel = cropViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Id 29 is the one setVariable routes to the view model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only the local flags decide.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean CropModeVisible;
        BindingCommand cropModeClick;

        BindingCommand rotateClick;

        boolean RatioVisible;
        BindingCommand ratioClick;

        boolean FilterVisible;
        BindingCommand filterClick;

        boolean FlipVisible;
        BindingCommand flipClick;

        boolean RotateVisible;
        synchronized (this) {
            // Copied and cleared under the lock so a change arriving mid-bind sets bits for the
            // next pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditPhotoActivity editPhotoActivity = this.mActivity;

        CropViewModel cropViewModel = this.mViewModel;
        // Mask 10 is bit 2 or 8. Each command comes from createTabClick with its tab's index: crop
        // mode 0, rotate 1, flip 2, ratio 3, filter 4, the same numbering the selection below
        // compares against.
        if ((j & 10L) != 0L && editPhotoActivity != null) {
            cropModeClick = editPhotoActivity.createTabClick(0);

            flipClick = editPhotoActivity.createTabClick(2);

            filterClick = editPhotoActivity.createTabClick(4);

            rotateClick = editPhotoActivity.createTabClick(1);

            ratioClick = editPhotoActivity.createTabClick(3);
        } else {
            ratioClick = null;

            cropModeClick = null;

            flipClick = null;

            filterClick = null;

            rotateClick = null;
        }
        // Mask 13 is bits 1, 4 or 8: the index value, the view model or everything.
        if ((j & 13L) != 0L) {
            LiveData stickerIndex;
            if (cropViewModel != null) {
                stickerIndex = cropViewModel.getStickerIndex();
            } else {
                stickerIndex = null;
            }
            // Re-registered each pass so the observer follows the current view model's LiveData,
            // or is dropped when there is none.
            updateLiveDataRegistration(0, stickerIndex);
            // safeUnbox turns a missing view model or a null value into 0, so in that case the
            // crop-mode tab is the one selected.
            int CropState = ViewDataBinding.safeUnbox(stickerIndex != null ? (Integer) stickerIndex.getValue() : null);

            // Each tab is marked selected while its own index is open
            RatioVisible = CropState == 3;
            // A value outside 0..4 leaves no tab selected.
            FlipVisible = CropState == 2;
            CropModeVisible = CropState == 0;
            RotateVisible = CropState == 1;
            FilterVisible = CropState == 4;
        } else {
            // These defaults are never applied, because the selection block uses the same mask 13.
            CropModeVisible = false;
            RotateVisible = false;
            FilterVisible = false;
            FlipVisible = false;
            RatioVisible = false;
        }
        if ((j & 10L) != 0L) {
            ViewBindingAdapters.setOnClick(cropModeLayout, cropModeClick);
            ViewBindingAdapters.setOnClick(rotateLayout, rotateClick);
            ViewBindingAdapters.setOnClick(flipLayout, flipClick);
            ViewBindingAdapters.setOnClick(ratioLayout, ratioClick);
            ViewBindingAdapters.setOnClick(filterLayout, filterClick);
        }
        if ((j & 13L) != 0L) {
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(cropModeLayout, CropModeVisible);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(rotateLayout, RotateVisible);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(flipLayout, FlipVisible);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(ratioLayout, RatioVisible);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(filterLayout, FilterVisible);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setActivity((EditPhotoActivity) obj);
            return true;
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((CropViewModel) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeCropState((ObservableInt2) obj, i2);
    }

    private EditPhotoActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observed field, id 0 for the sticker index; mapped slot n holds the tab whose index
        // is n - 1, after the root in slot 0.
        super(dataBindingComponent, view, 1);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        rootLayout = linearLayout;
        // Clears the tag mapBindings used to find each view.
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        cropModeLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[2];
        rotateLayout = linearLayout3;
        linearLayout3.setTag((Object) null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[3];
        flipLayout = linearLayout4;
        linearLayout4.setTag((Object) null);
        LinearLayout linearLayout5 = (LinearLayout) objArr[4];
        ratioLayout = linearLayout5;
        linearLayout5.setTag((Object) null);
        LinearLayout linearLayout6 = (LinearLayout) objArr[5];
        filterLayout = linearLayout6;
        linearLayout6.setTag((Object) null);
        setRootTag(view);
        // Forces a full first bind.
        invalidateAll();
    }
}
