/*
 * Binds an image upload report dialog layout to a BaseReportDialog. The layout has three image
 * slots, a label picker, an edit-text hint, title and tip texts, and click commands for picking,
 * deleting, help, submit and close. Four LiveData values from the dialog are observed as local
 * fields: 0 for the second image, 1 for labels, 2 for the third image and 3 for the first image.
 * Each sets its own dirty bit (0x1, 0x2, 0x4, 0x8) when it changes. setDialog sets 0x10 and
 * invalidateAll sets 0x20, and executeBindings then redoes only the sections whose mask includes a
 * set bit, so a single image change reloads just that slot.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CornerShaper;
import app.livedata.ObservableValue;

import com.talronex.binding.CardNameBindings;
import com.talronex.ui.dialog.BaseReportDialog;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class ImageUploadDialogBinding extends DialogInfoUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = new SparseIntArray();
    static {
        includedViews.put(com.talronex.R.id.cl, 17);
        includedViews.put(com.talronex.R.id.cl2, 18);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout4;
    @NonNull
    private final ImageView imageOne;
    @NonNull
    private final ImageView imageTwo;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final ImageView imageThree;
    @NonNull
    private final ImageView imageFour;

    /**
     * Bit 0x1 is the second image, 0x2 the labels, 0x4 the third image, 0x8 the first image, 0x10
     * a new dialog and 0x20 invalidateAll. Starting at -1 keeps the binding pending until the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public ImageUploadDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: 0 is the root, 17 and 18 come from includedViews, and the rest are
        // the layout's other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, includedViews));
    }

    private ImageUploadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local fields 0 to 3 for the LiveData values that executeBindings
        // registers.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (com.vector.network.image.NImageView) bindings[9]
                , (com.vector.network.image.NImageView) bindings[6]
                , (com.vector.network.image.NImageView) bindings[12]
                , (com.donkingliang.labels.LabelsView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
        );
        this.editText.setTag(null);
        this.frameLayout2.setTag(null);
        this.frameLayout1.setTag(null);
        this.frameLayout3.setTag(null);
        this.imageView2.setTag(null);
        this.imageView1.setTag(null);
        this.imageView3.setTag(null);
        this.labelsView.setTag(null);
        this.rootLayout4 = (FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.imageOne = (ImageView) bindings[10];
        this.imageOne.setTag(null);
        this.imageTwo = (ImageView) bindings[13];
        this.imageTwo.setTag(null);
        this.hintText = (TextView) bindings[16];
        this.hintText.setTag(null);
        this.imageThree = (ImageView) bindings[2];
        this.imageThree.setTag(null);
        this.imageFour = (ImageView) bindings[7];
        this.imageFour.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 lies in every mask that executeBindings checks, so one pass rebinds all
                // views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 holds getSecondImage, 1 holds getLabels, 2 holds getThirdImage and 3 holds
        // getFirstImage, as registered in executeBindings. Each handler sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onImageOneChanged((ObservableValue<android.net.Uri>) object, fieldId);
            case 1 :
                return onImageListChanged((ObservableValue<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onImageThreeChanged((ObservableValue<android.net.Uri>) object, fieldId);
            case 3 :
                return onImageFourChanged((ObservableValue<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onImageOneChanged(ObservableValue<Uri> ImageOne, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. Returning true lets the base class schedule a
            // rebind, which redoes only the second slot through mask 0x31.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImageListChanged(ObservableValue<List<String>> ImageList, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 drives only the labels section (mask 0x32), so image slots and commands are
            // left alone.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImageThreeChanged(ObservableValue<Uri> ImageThree, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 reaches the third-slot mask 0x34 and the shaper mask 0x3d, and nothing else.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImageFourChanged(ObservableValue<Uri> ImageFour, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 reaches the first-slot mask 0x38 and the shaper mask 0x3d, and nothing else.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setDialog((BaseReportDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable BaseReportDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // 0x10 belongs to every mask below, so a new dialog causes all its values and commands
            // to be read again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null dialog, every command, string and image stays null and maxSelect stays 0, so
        // all three image slots end up hidden.
        BaseReportDialog dialogRead = this.dialog;
        BindingCommand deleteCommand0 = null;
        BindingCommand deleteCommand1 = null;
        BindingCommand deleteCommand2 = null;
        BindingCommand pickCommand0 = null;
        BindingCommand pickCommand1 = null;
        BindingCommand pickCommand2 = null;
        BindingCommand helpCommand = null;
        BindingCommand submitCommand = null;
        BindingCommand closeCommand = null;
        String titleString = null;
        String tipString = null;
        String hintString = null;
        int maxSelect = 0;
        List labels = null;
        CornerShaper imageShaper = null;
        Uri firstImageUri = null;
        Uri secondImageUri = null;
        Uri thirdImageUri = null;
        int firstImageLayoutVisibility = 0;
        int secondImageLayoutVisibility = 0;
        int thirdImageLayoutVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the second-image bit plus the dialog and invalidate bits.
            long secondImageFlags = dirtyFlags & 0x31L;
            if (secondImageFlags != 0) {
                LiveData secondImageData = null;
                if (dialogRead != null) {
                    secondImageData = dialogRead.getSecondImage();
                }
                // This moves local field 0 onto the current second-image LiveData, or onto null
                // when there is no dialog.
                updateLiveDataRegistration(0, secondImageData);
                if (secondImageData != null) {
                    secondImageUri = (Uri) secondImageData.getValue();
                }
                boolean secondImageMissing = secondImageUri == null;
                if (secondImageFlags != 0) {
                    // This records in the local copy which visibility was chosen. The bits 0x40 to
                    // 0x800 sit above 0x3f, so no later mask reacts to them.
                    dirtyFlags |= secondImageMissing ? 0x80L : 0x40L;
                }
                // the slot is only shown once it holds an image
                secondImageLayoutVisibility = secondImageMissing ? View.GONE : View.VISIBLE;
            }
            // Commands and texts depend only on the dialog itself, so a change to an observed
            // value alone does not read them again.
            if ((dirtyFlags & 0x30L) != 0 && dialogRead != null) {
                deleteCommand2 = dialogRead.deleteImageCommand(2);
                // Each pick command gets its slot's image view and a 0-based index: imageView1 is
                // 0, imageView2 is 1 and imageView3 is 2.
                pickCommand2 = dialogRead.pickImageCommand(this.imageView3, 2);
                pickCommand1 = dialogRead.pickImageCommand(this.imageView2, 1);
                helpCommand = dialogRead.getOnClickHelp();
                pickCommand0 = dialogRead.pickImageCommand(this.imageView1, 0);
                titleString = dialogRead.getTitle();
                hintString = dialogRead.getHint();
                tipString = dialogRead.getTip();
                deleteCommand0 = dialogRead.deleteImageCommand(0);
                submitCommand = dialogRead.getOnSubmit();
                closeCommand = dialogRead.getOnClose();
                deleteCommand1 = dialogRead.deleteImageCommand(1);
            }
            // maxSelect is read in the same step as the labels so that both reach setLabels
            // together; without a dialog it stays 0.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData labelsData = null;
                if (dialogRead != null) {
                    labelsData = dialogRead.getLabels();
                    maxSelect = dialogRead.getMaxSelect();
                }
                updateLiveDataRegistration(1, labelsData);
                if (labelsData != null) {
                    labels = (List) labelsData.getValue();
                }
            }
            // 0x34 is the third-image bit plus the dialog and invalidate bits.
            long thirdImageFlags = dirtyFlags & 0x34L;
            if (thirdImageFlags != 0) {
                LiveData thirdImageData = null;
                if (dialogRead != null) {
                    thirdImageData = dialogRead.getThirdImage();
                }
                updateLiveDataRegistration(2, thirdImageData);
                if (thirdImageData != null) {
                    thirdImageUri = (Uri) thirdImageData.getValue();
                }
                boolean thirdImageMissing = thirdImageUri == null;
                if (thirdImageFlags != 0) {
                    dirtyFlags |= thirdImageMissing ? 0x800L : 0x400L;
                }
                // The same rule applies as for the second slot: a null third image hides
                // frameLayout3.
                thirdImageLayoutVisibility = thirdImageMissing ? View.GONE : View.VISIBLE;
            }
            // 0x38 is the first-image bit plus the dialog and invalidate bits. For example, when
            // only 0x8 is set, every other section here is skipped except the shaper read.
            long firstImageFlags = dirtyFlags & 0x38L;
            if (firstImageFlags != 0) {
                LiveData firstImageData = null;
                if (dialogRead != null) {
                    firstImageData = dialogRead.getFirstImage();
                }
                updateLiveDataRegistration(3, firstImageData);
                if (firstImageData != null) {
                    firstImageUri = (Uri) firstImageData.getValue();
                }
                boolean firstImageMissing = firstImageUri == null;
                if (firstImageFlags != 0) {
                    dirtyFlags |= firstImageMissing ? 0x200L : 0x100L;
                }
                firstImageLayoutVisibility = firstImageMissing ? View.GONE : View.VISIBLE;
            }
            // 0x3d is every bit except the labels bit 0x2, because each loadImage call below needs
            // the shaper but setLabels does not.
            if ((dirtyFlags & 0x3dL) != 0) {
                imageShaper = dialogRead != null ? dialogRead.getImageShaper() : null;
            }
        }
        // The delete commands are spread across the views: imageFour deletes index 0, imageOne
        // index 1 and imageTwo index 2. hintText submits, imageThree closes and textView1 opens
        // help.
        if ((dirtyFlags & 0x30L) != 0) {
                this.editText.setHint(hintString);
                ViewBindingAdapters.onClickCommand(this.imageView2, pickCommand1);
                ViewBindingAdapters.onClickCommand(this.imageView1, pickCommand0);
                ViewBindingAdapters.onClickCommand(this.imageView3, pickCommand2);
                ViewBindingAdapters.onClickCommand(this.imageOne, deleteCommand1);
                ViewBindingAdapters.onClickCommand(this.imageTwo, deleteCommand2);
                ViewBindingAdapters.onClickCommand(this.hintText, submitCommand);
                ViewBindingAdapters.onClickCommand(this.imageThree, closeCommand);
                ViewBindingAdapters.onClickCommand(this.imageFour, deleteCommand0);
                TextViewBindingAdapter.setText(this.textView2, tipString);
                TextViewBindingAdapter.setText(this.textView3, titleString);
                ViewBindingAdapters.onClickCommand(this.textView1, helpCommand);
        }
        // A lone second-image change (bit 0x1) reaches only this section. frameLayout2 is shown or
        // hidden, and imageView2 reloads with the bg_err_image drawable and the shared imageShaper
        // while every other argument is null.
        if ((dirtyFlags & 0x31L) != 0) {
                this.frameLayout2.setVisibility(secondImageLayoutVisibility);
                ImageBindingAdapter.loadImage(this.imageView2, null, secondImageUri, null, null, null, AppCompatResources.getDrawable(this.imageView2.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, imageShaper, null, null, null, null, null);
        }
        // The first slot pairs frameLayout1 with imageView1, refreshed on bit 0x8 or a dialog or
        // invalidate bit.
        if ((dirtyFlags & 0x38L) != 0) {
                this.frameLayout1.setVisibility(firstImageLayoutVisibility);
                ImageBindingAdapter.loadImage(this.imageView1, null, firstImageUri, null, null, null, AppCompatResources.getDrawable(this.imageView1.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, imageShaper, null, null, null, null, null);
        }
        // The third slot pairs frameLayout3 with imageView3, refreshed on bit 0x4 or a dialog or
        // invalidate bit.
        if ((dirtyFlags & 0x34L) != 0) {
                this.frameLayout3.setVisibility(thirdImageLayoutVisibility);
                ImageBindingAdapter.loadImage(this.imageView3, null, thirdImageUri, null, null, null, AppCompatResources.getDrawable(this.imageView3.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, imageShaper, null, null, null, null, null);
        }
        // The labels and maxSelect reach labelsView only when the labels value, the dialog or
        // invalidateAll changed.
        if ((dirtyFlags & 0x32L) != 0) {
                CardNameBindings.setLabels(this.labelsView, labels, null, null, null, null, maxSelect, null);
        }
    }
}
