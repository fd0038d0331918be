/*
 * Binds the photo-editing screen's views to an EditPhotoActivity and a CropViewModel, and passes
 * both on to the included view_edit_photo_op binding. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the sources whose bits are set, and pushes click commands, seek-bar
 * callbacks, adapters, selection and visibility onto the views. The activity supplies handlers and
 * adapters. The view model supplies the filter list, two integer indexes and the sticker data, and
 * three of its LiveData values are observed through registration slots 0 to 2.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.ImageFilterAdapter;
import com.talronex.adapter.StickerPagerAdapter;
import com.talronex.model.ImageFilter;
import com.talronex.model.StickerGroup;
import com.talronex.ui.page.crop.EditPhotoActivity;
import com.talronex.ui.widget.ImageIndicatorView;
import com.talronex.ui.widget.SeekBarView;
import com.talronex.viewmodel.crop.CropViewModel;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.pager.ViewPager;
import com.yalantis.ucrop.view.MUCropView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps private the views that the superclass does not expose; every other mapped view is cast and
 * handed to the superclass constructor.
 */
public class ActivityEditPhotoBinding2 extends ActivityEditPhotoBinding {

    /**
     * Tells mapBindings that the view in slot 17 hosts the included layout and that the include's
     * binding belongs in slot 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry no binding expression are found by id rather than by tag, and are placed in
     * the given slots of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView topLabelView;

    @NonNull
    private final TextView bottomLabelView;

    @NonNull
    private final TextView hintTextView;

    @NonNull
    private final RecyclerView stickerRecyclerView;

    @NonNull
    private final HorizontalScrollView scrollContainer;

    /**
     * Receives the same activity, view model and lifecycle owner as this binding, and its pending
     * state and execution are folded into this binding's.
     */
    @Nullable
    private final ViewEditPhotoOpBinding opLayoutBinding;

    @NonNull
    private final TextView actionTextView;

    @NonNull
    private final LinearLayout leftLinearLayout;

    @NonNull
    private final LinearLayout rightLinearLayout;

    @NonNull
    private final TextView confirmTextView;

    @NonNull
    private final TextView resetTextView;
    // Bits 0-2: observed LiveData fields, 3: activity, 4: view model, 5: full rebind.
    private long mDirtyFlags;

    static {
        // There are 31 slots: 0 to 27 for tagged views, 28 for the included binding, and 29 and 30
        // for the two id-only views registered below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = includedLayouts;
        // The HorizontalScrollView in slot 17 is where view_edit_photo_op is inflated, and its
        // binding object is stored at index 28.
        includedLayouts.setIncludes(17, new String[]{"view_edit_photo_op"}, new int[]{28}, new int[]{R.layout.view_edit_photo_op});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.showView, 29);
        sparseIntArray.put(R.id.opLayout, 30);
    }

    public ActivityEditPhotoBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns one object per slot, and the private
        // constructor then casts and assigns these objects.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    private ActivityEditPhotoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 3 is the number of observed fields, which matches registration slots 0 to 2 in
        // executeBindings. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(dataBindingComponent, view, 3, (ImageView) objects[7], (ImageView) objects[3], (ConstraintLayout) objects[23], (ConstraintLayout) objects[9], (ImageView) objects[5], (MUCropView) objects[1], (FrameLayout) objects[15], (FrameLayout) objects[24], (LinearLayout) objects[25], (LinearLayout) objects[30], (SeekBarView) objects[13], (MUCropView) objects[29], (TextView) objects[21], (ImageView) objects[20], (SeekBarView) objects[19], (ViewPager) objects[22], (SeekBarView) objects[4], (SeekBarView) objects[11], (ImageIndicatorView) objects[6]);
        // Every bit starts set, and invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Each binding tag that mapBindings used to find a view is cleared once the view has been
        // assigned.
        this.tlIndicatorView.setTag(null);
        this.warpSeekBar.setTag(null);
        this.constraintLayout.setTag(null);
        this.backButton.setTag(null);
        this.tlTabLayout.setTag(null);
        this.cropView.setTag(null);
        this.frameLayout.setTag(null);
        this.frameLayout2.setTag(null);
        this.llBright.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objects[10];
        this.topLabelView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objects[12];
        this.bottomLabelView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objects[14];
        this.hintTextView = textView3;
        textView3.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objects[16];
        this.stickerRecyclerView = recyclerView;
        recyclerView.setTag(null);
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) objects[17];
        this.scrollContainer = horizontalScrollView;
        horizontalScrollView.setTag(null);
        ViewEditPhotoOpBinding viewEditPhotoOpBinding = (ViewEditPhotoOpBinding) objects[28];
        this.opLayoutBinding = viewEditPhotoOpBinding;
        // Registers the included binding as a child of this one.
        setContainedBinding(viewEditPhotoOpBinding);
        TextView textView4 = (TextView) objects[18];
        this.actionTextView = textView4;
        textView4.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[2];
        this.leftLinearLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objects[26];
        this.rightLinearLayout = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView5 = (TextView) objects[27];
        this.confirmTextView = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) objects[8];
        this.resetTextView = textView6;
        textView6.setTag(null);
        this.brightSeekBar.setTag(null);
        this.textView.setTag(null);
        this.warpView2.setTag(null);
        this.constraintLayout2.setTag(null);
        this.viewPager.setTag(null);
        this.okButton.setTag(null);
        this.contrastSeekBar.setTag(null);
        this.warpView.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Schedules the first full bind; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Called for slot 2, the value from getFilterIndex. Only change id 0 sets bit 4, and any other
     * id is reported as unhandled.
     */
    private boolean onChangeViewModelStatus(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 0, the filters LiveData. Bit 1 makes the next pass re-read the list and
     * reapply the RecyclerView adapter data.
     */
    private boolean onChangeViewModelFilters(ObservableValue<List<ImageFilter>> observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the value from getStickerIndex. Bit 2 drives the five visibility updates
     * in the next pass.
     */
    private boolean onChangeViewModelScale(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the activity and marks bit 8 so that every activity-derived value is re-read. It then
     * notifies id 16 and requests a rebind; the views themselves are touched only later, in
     * executeBindings.
     */
    @Override
    public void setActivity(@Nullable EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 16 lies in every mask that reads the view model, so the next pass also re-registers all
     * three observed LiveData values against the new model.
     */
    @Override
    public void setViewModel(@Nullable CropViewModel cropViewModel) {
        this.viewModel = cropViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.opLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is part of every mask tested in executeBindings, so setting only this bit makes all
     * blocks run. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.opLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives during the
     * pass sets bits for a new pass instead of being lost. Each block below then runs only when
     * its mask meets the copy. Mask values are: 1 filters, 2 sticker index, 4 filter index, 8
     * activity, 16 view model, 32 full.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditPhotoActivity editPhotoActivity = this.activity;
        CropViewModel cropViewModel = this.viewModel;
        // 57 is filters, activity, view model and full combined. The activity block therefore also
        // runs when only the filter list changes, because the list and the activity's adapter go
        // into one setAdapter call.
        long j12 = j & 57;
        BindingCommand layoutCommand;
        BindingCommand thirdAdjustCommand;
        BindingCommand textCommand;
        BindingCommand fourthAdjustCommand;
        BindingCommand confirmCommand;
        SeekBarView.OnProgressListener fourthSeekCallback;
        BindingCommand firstAdjustCommand;
        SeekBarView.OnProgressListener secondSeekCallback;
        BindingCommand actionCommand;
        SeekBarView.OnProgressListener thirdSeekCallback;
        BindingCommand rightLayoutCommand;
        ViewPositionListener positionListener;
        ListDividerDecoration itemDecoration;
        SeekBarView.OnProgressListener firstSeekCallback;
        StickerPagerAdapter stickerPagerAdapter;
        ImageFilterAdapter imageFilterAdapter;
        LayoutManagers.LayoutManagerType layoutManagerType;
        BindingCommand secondAdjustCommand;
        if (j12 != 0) {
            // Handlers are fetched only when the activity bit or the full bit is set (mask 40).
            // With a null activity they are all null, and the handler block guarded by the same
            // mask then passes those nulls to the views.
            if ((j & 40) != 0 && editPhotoActivity != null) {
                layoutCommand = editPhotoActivity.getRotateLeftClick();
                thirdAdjustCommand = editPhotoActivity.getEventHookTabType3();
                textCommand = editPhotoActivity.getNoneFilterClick();
                fourthAdjustCommand = editPhotoActivity.getEventHookTabType4();
                confirmCommand = editPhotoActivity.getSaveClickListener();
                fourthSeekCallback = editPhotoActivity.getEventHookSeekBar4();
                firstAdjustCommand = editPhotoActivity.getEventHookTabType1();
                secondSeekCallback = editPhotoActivity.getEventHookSeekBar2();
                actionCommand = editPhotoActivity.getExportClickListener();
                thirdSeekCallback = editPhotoActivity.getEventHookSeekBar3();
                secondAdjustCommand = editPhotoActivity.getEventHookTabType2();
                rightLayoutCommand = editPhotoActivity.getRotateRightClick();
                positionListener = editPhotoActivity.getFilterClickListener();
                itemDecoration = editPhotoActivity.getItemDecoration();
                firstSeekCallback = editPhotoActivity.getEventHookSeekBar();
            } else {
                layoutCommand = null;
                thirdAdjustCommand = null;
                textCommand = null;
                fourthAdjustCommand = null;
                confirmCommand = null;
                fourthSeekCallback = null;
                firstAdjustCommand = null;
                secondSeekCallback = null;
                actionCommand = null;
                thirdSeekCallback = null;
                secondAdjustCommand = null;
                rightLayoutCommand = null;
                positionListener = null;
                itemDecoration = null;
                firstSeekCallback = null;
            }
            // The pager adapter is paired with the view model's sticker groups, so mask 56 also
            // lets view-model changes refresh it.
            if ((j & 56) != 0 && editPhotoActivity != null) {
                stickerPagerAdapter = editPhotoActivity.getStickerPagerAdapter();
            } else {
                stickerPagerAdapter = null;
            }
            // Fetched whenever mask 57 is met, because even a change to the filters alone needs
            // this adapter and layout-manager type for the shared setAdapter call.
            if (editPhotoActivity != null) {
                imageFilterAdapter = editPhotoActivity.getStickerAdapter();
                layoutManagerType = editPhotoActivity.getLayoutManager();
            } else {
                imageFilterAdapter = null;
                layoutManagerType = null;
            }
        } else {
            thirdAdjustCommand = null;
            fourthAdjustCommand = null;
            layoutCommand = null;
            textCommand = null;
            firstAdjustCommand = null;
            imageFilterAdapter = null;
            layoutManagerType = null;
            confirmCommand = null;
            fourthSeekCallback = null;
            secondSeekCallback = null;
            actionCommand = null;
            thirdSeekCallback = null;
            secondAdjustCommand = null;
            rightLayoutCommand = null;
            positionListener = null;
            itemDecoration = null;
            firstSeekCallback = null;
            stickerPagerAdapter = null;
        }
        int thirdVisibility;
        int scaleZeroVisibility;
        int firstVisibility;
        ArrayList<FaceGroup> faceGroups;
        boolean firstSelected;
        int scaleFourVisibility;
        int scaleThreeVisibility;
        List<StickerGroup> stickerGroups;
        List filters;
        int secondVisibility;
        boolean secondSelected;
        boolean thirdSelected;
        int fourthVisibility;
        boolean fourthSelected;
        int scaleOneVisibility;
        // 63 covers the three observed fields plus both variables. Each inner block re-registers
        // its LiveData so that observation follows a replaced or null view model.
        if ((j & 63) != 0) {
            if (j12 != 0) {
                LiveData data;
                if (cropViewModel != null) {
                    data = cropViewModel.getFiltersLiveData();
                } else {
                    data = null;
                }
                // Points slot 0 at the current filters LiveData; passing null drops the earlier
                // observer.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    filters = (List) data.getValue();
                } else {
                    filters = null;
                }
            } else {
                filters = null;
            }
            long j13 = j & 50;
            if (j13 != 0) {
                LiveData data;
                if (cropViewModel != null) {
                    data = cropViewModel.getStickerIndex();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing view model, LiveData or value into 0, so with no data
                // the scale == 0 case applies: leftLinearLayout shows and the other four views
                // hide. For example, a value of 3 makes constraintLayout2 VISIBLE and the rest
                // GONE, while a value of 2 or any value outside 0, 1, 3 and 4 hides all five.
                int scale = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                boolean scaleThree = scale == 3;
                boolean scaleOne = scale == 1;
                boolean scaleZero = scale == 0;
                boolean scaleFour = scale == 4;
                if (j13 != 0) {
                    j |= scaleThree ? 2097152L : 1048576L;
                }
                if ((j & 50) != 0) {
                    j |= scaleOne ? 128L : 64L;
                }
                if ((j & 50) != 0) {
                    j |= scaleZero ? 512L : 256L;
                }
                if ((j & 50) != 0) {
                    j |= scaleFour ? 524288L : 262144L;
                }
                // Here 0 and 8 are View.VISIBLE and View.GONE.
                scaleThreeVisibility = scaleThree ? 0 : 8;
                scaleOneVisibility = scaleOne ? 0 : 8;
                scaleZeroVisibility = scaleZero ? 0 : 8;
                scaleFourVisibility = scaleFour ? 0 : 8;
            } else {
                // These zeros are never applied, because the visibility block is guarded by the
                // same mask 50.
                scaleFourVisibility = 0;
                scaleThreeVisibility = 0;
                scaleOneVisibility = 0;
                scaleZeroVisibility = 0;
            }
            long j14 = j & 52;
            if (j14 != 0) {
                LiveData data;
                if (cropViewModel != null) {
                    data = cropViewModel.getFilterIndex();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // The same null-to-0 rule applies, so with no value the first item is selected and
                // warpSeekBar is shown. For example, status 2 selects contrastSeekBar and shows
                // warpView, leaving the other three deselected and GONE. Any value outside 0 to 3
                // leaves all four deselected and hidden.
                int status = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                secondSelected = status == 1;
                firstSelected = status == 0;
                fourthSelected = status == 3;
                thirdSelected = status == 2;
                if (j14 != 0) {
                    j |= secondSelected ? 32768L : 16384L;
                }
                if ((j & 52) != 0) {
                    j |= firstSelected ? 131072L : 65536L;
                }
                if ((j & 52) != 0) {
                    j |= fourthSelected ? 2048L : 1024L;
                }
                if ((j & 52) != 0) {
                    j |= thirdSelected ? 8192L : 4096L;
                }
                secondVisibility = secondSelected ? 0 : 8;
                firstVisibility = firstSelected ? 0 : 8;
                fourthVisibility = fourthSelected ? 0 : 8;
                thirdVisibility = thirdSelected ? 0 : 8;
            } else {
                thirdVisibility = 0;
                secondVisibility = 0;
                fourthSelected = false;
                secondSelected = false;
                thirdSelected = false;
                firstVisibility = 0;
                firstSelected = false;
                fourthVisibility = 0;
            }
            // Custom stickers depend only on the view model or the full bit (mask 48), not on the
            // activity.
            if ((j & 48) != 0 && cropViewModel != null) {
                faceGroups = cropViewModel.getCustomStickers();
            } else {
                faceGroups = null;
            }
            // Read under mask 56 so that the groups are refreshed together with the activity's
            // pager adapter in one ViewPager call.
            if ((j & 56) != 0 && cropViewModel != null) {
                stickerGroups = cropViewModel.getStickerGroups();
            } else {
                stickerGroups = null;
            }
        } else {
            firstVisibility = 0;
            secondSelected = false;
            thirdSelected = false;
            firstSelected = false;
            secondVisibility = 0;
            fourthSelected = false;
            fourthVisibility = 0;
            filters = null;
            thirdVisibility = 0;
            scaleOneVisibility = 0;
            scaleFourVisibility = 0;
            scaleZeroVisibility = 0;
            scaleThreeVisibility = 0;
            faceGroups = null;
            stickerGroups = null;
        }
        // Several views share a command. tlIndicatorView and resetTextView get the first tab
        // command, backButton and topLabelView the second, contrastSeekBar and bottomLabelView the
        // third, and brightSeekBar and hintTextView the fourth. Four views receive progress
        // callbacks.
        if ((40 & j) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.tlIndicatorView, firstAdjustCommand);
            com.talronex.binding.SeekBarViewBindingAdapter.setCallback(this.warpSeekBar, firstSeekCallback);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.backButton, secondAdjustCommand);
            com.talronex.binding.SeekBarViewBindingAdapter.setCallback(this.tlTabLayout, secondSeekCallback);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.llBright, layoutCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.topLabelView, secondAdjustCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.bottomLabelView, thirdAdjustCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.hintTextView, fourthAdjustCommand);
            com.talronex.binding.RecyclerViewBindingAdapter.setItemDecoration(this.stickerRecyclerView, itemDecoration);
            // Item taps in the list go to the activity's position listener, and the two trailing
            // listener arguments are passed as null.
            com.talronex.binding.RecyclerViewBindingAdapter.setItemListener(this.stickerRecyclerView, positionListener, null, null);
            // Passes the same activity to the included binding; its bindings run at the end of
            // this pass.
            this.opLayoutBinding.setActivity(editPhotoActivity);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.actionTextView, actionCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.rightLinearLayout, rightLayoutCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.confirmTextView, confirmCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.resetTextView, firstAdjustCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.brightSeekBar, fourthAdjustCommand);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.textView, textCommand);
            com.talronex.binding.SeekBarViewBindingAdapter.setCallback(this.okButton, fourthSeekCallback);
            com.vector.databinding.adapter.ViewBindingAdapter.onClickCommand(this.contrastSeekBar, thirdAdjustCommand);
            com.talronex.binding.SeekBarViewBindingAdapter.setCallback(this.warpView, thirdSeekCallback);
        }
        // For each filter index, selection and visibility change together, so for values 0 to 3
        // exactly one selected-and-visible pair results.
        if ((j & 52) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(this.tlIndicatorView, firstSelected);
            this.warpSeekBar.setVisibility(firstVisibility);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(this.backButton, secondSelected);
            this.tlTabLayout.setVisibility(secondVisibility);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(this.brightSeekBar, fourthSelected);
            this.okButton.setVisibility(fourthVisibility);
            com.vector.databinding.adapter.ViewBindingAdapter.setSelected(this.contrastSeekBar, thirdSelected);
            this.warpView.setVisibility(thirdVisibility);
        }
        // constraintLayout and cropView share the scale == 1 visibility.
        if ((j & 50) != 0) {
            this.constraintLayout.setVisibility(scaleOneVisibility);
            this.cropView.setVisibility(scaleOneVisibility);
            this.frameLayout.setVisibility(scaleFourVisibility);
            this.leftLinearLayout.setVisibility(scaleZeroVisibility);
            this.constraintLayout2.setVisibility(scaleThreeVisibility);
        }
        if ((57 & j) != 0) {
            // The adapter, the item list and the layout-manager type are set in one call, and the
            // last three arguments are passed as null.
            com.talronex.binding.RecyclerViewBindingAdapter.setAdapter(this.stickerRecyclerView, imageFilterAdapter, filters, layoutManagerType, null, null, null);
        }
        if ((j & 48) != 0) {
            // The view model reaches the included binding only on view-model or full changes.
            this.opLayoutBinding.setViewModel(cropViewModel);
            // Links warpView2's indicator to the view with id stickerViewPager and fills it from
            // the custom sticker groups.
            com.talronex.binding.ImageIndicatorBindingAdapter.setGroups(this.warpView2, faceGroups, R.id.stickerViewPager);
        }
        if ((j & 56) != 0) {
            // Sets the pager adapter and the sticker groups together; each is null when its source
            // activity or view model is unset.
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setAdapter(this.viewPager, stickerPagerAdapter, stickerGroups);
        }
        // Runs the included binding's pending work after this binding's, so the values set on it
        // above take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.opLayoutBinding);
    }

    /**
     * Passes the same owner to the included binding so that the LiveData it observes follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.opLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes variable id 16 to setActivity and id 29 to setViewModel, the same ids the setters
     * notify. Any other id returns false and sets nothing, and a value of the wrong type throws a
     * ClassCastException.
     */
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

    /**
     * Dispatches LiveData changes by registration slot: 0 is filters, 1 the sticker index and 2
     * the filter index, matching the updateLiveDataRegistration calls. It returns true only when a
     * dirty bit was set, and that return is what makes the framework schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeViewModelStatus((ObservableInt2) obj, i2);
            }
            return onChangeViewModelScale((ObservableInt2) obj, i2);
        }
        return onChangeViewModelFilters((ObservableValue) obj, i2);
    }
}
