/*
 * Drives the upload-info dialog layout from a BaseUploadInfoDialog. setDialog stores the dialog
 * and sets a dirty bit. The dialog's four LiveData values (three image URIs and a list of label
 * strings) are observed through updateLiveDataRegistration slots 0 to 3, and onFieldChange sets
 * the matching low bit when one of them fires. executeBindings snapshots and clears the flags
 * under the lock, then re-reads only the values whose mask includes a set bit. It then writes
 * hints, text, click commands, frame visibility, image loads and labels to the views. The
 * dirtyFlags field is the only state linking setters, listeners and rebinds.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.donkingliang.labels.LabelsView;
import com.talronex.binding.CardNameBindings;
import com.talronex.ui.dialog.BaseUploadInfoDialog;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import app.image.CornerShaper;
import app.livedata.ObservableValue;

import java.util.List;

public class BaseUploadInfoDialogBinding extends CardErrorCorrectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the two containers without bound values are mapped by ID, into slots 17 and 18
        // after the bound views in slots 0 to 16. That gives the 19 passed to mapBindings.
        viewIdMap.put(com.talronex.R.id.cl, 17);
        viewIdMap.put(com.talronex.R.id.cl2, 18);
    }

    // Bits 0-3: center url, data, right url, left url; bit 4: dialog; bit 5: full rebind.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout9;

    @NonNull
    private final ImageView leftImageView;

    @NonNull
    private final ImageView rightImageView;

    @NonNull
    private final TextView submitButton;

    @NonNull
    private final ImageView closeIcon;

    @NonNull
    private final ImageView uploadIcon;

    public BaseUploadInfoDialogBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        this(bindingComponent, rootView,
                mapBindings(bindingComponent, rootView, 19, includedLayouts, viewIdMap));
    }

    @Override
    public void setDialog(@Nullable BaseUploadInfoDialog dialog) {
        // The dialog is stored before the flag is set, so any rebind that requestRebind triggers
        // reads the new dialog. The 16 passed to notifyPropertyChanged is the variable ID checked
        // in setVariable, not the dirty bit value.
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (63, 49, 48, 50, 52, 56, 61) contains 32, so a
            // full invalidation recomputes and reapplies every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-rebind sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseUploadInfoDialog dialog = this.dialog;
        int dialogLeftImageVisibility = 0;
        int dialogCenterImageVisibility = 0;
        Uri dialogCenterUrlGetValue = null;
        List<String> dialogDataGetValue = null;
        CornerShaper dialogShape = null;
        String dialogTitleText = null;
        Uri dialogLeftUrlGetValue = null;
        String dialogEditHint = null;
        LiveData<List<String>> dialogData = null;
        LiveData<Uri> dialogRightUrl = null;
        BindingCommand dialogOnClickSubmit = null;
        BindingCommand dialogOnClickClose = null;
        BindingCommand dialogOnClickUpLoad = null;
        BindingCommand dialogIconClick0 = null;
        BindingCommand dialogIconClick1 = null;
        BindingCommand dialogIconClick2 = null;
        BindingCommand dialogFirstImageClick = null;
        BindingCommand dialogSecondImageClick = null;
        BindingCommand dialogThirdImageClick = null;
        Uri dialogRightUrlGetValue = null;
        int dialogSelectType = 0;
        LiveData<Uri> dialogCenterUrl = null;
        int dialogRightImageVisibility = 0;
        int dialogRightUrlEtValueNullCount = 0;
        String dialogUploadTips = null;
        LiveData<Uri> dialogLeftUrl = null;

        // 63 covers bits 0 to 5. If none are set, nothing is fetched, and every apply block below
        // is skipped as well.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32 + 16 + 1: the center URI is refetched on a full rebind, a new dialog, or a
            // change to the center LiveData.
            if ((dirtyFlags & 49) != 0) {
                if (dialog != null) {
                    dialogCenterUrl = dialog.getCenterUrl();
                }
                // Registers the LiveData in slot 0, so its changes reach onFieldChange as
                // localFieldId 0. With no dialog, null is passed, which drops any earlier
                // registration.
                updateLiveDataRegistration(0, dialogCenterUrl);

                if (dialogCenterUrl != null) {
                    dialogCenterUrlGetValue = dialogCenterUrl.getValue();
                }

                // The variable dialogRightUrlEtValueNullCount is reused as a null flag for all
                // three URIs; here, 1 means the center URI is null.
                dialogRightUrlEtValueNullCount = ((dialogCenterUrlGetValue) == null) ? 1 : 0;
                if ((dirtyFlags & 49) != 0) {
                    if (dialogRightUrlEtValueNullCount != 0) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // A null center URI gives visibility 8 (View.GONE) for the first frame, and any
                // other value gives 0 (VISIBLE). For example, getValue returning null yields 1,
                // which yields 8.
                if (dialogRightUrlEtValueNullCount != 0) {
                    dialogCenterImageVisibility = 8;
                } else {
                    dialogCenterImageVisibility = 0;
                }
            }
            // 48 is the dialog bit or the full rebind bit. Click commands and strings are read
            // only when the dialog itself changes, never when just one of its LiveData values
            // fires.
            if ((dirtyFlags & 48) != 0) {
                if (dialog != null) {
                    dialogIconClick2 = dialog.getIconClick(2);
                    // Image-click indices: thirdImage gets 2, firstImage gets 1 and secondImage
                    // gets 0. Each image view is passed to the dialog along with its index.
                    dialogThirdImageClick = dialog.getImageClick(thirdImage, 2);
                    dialogFirstImageClick = dialog.getImageClick(firstImage, 1);
                    dialogOnClickUpLoad = dialog.getOnClickUpLoad();
                    dialogSecondImageClick = dialog.getImageClick(secondImage, 0);
                    dialogTitleText = dialog.getTitleText();
                    dialogEditHint = dialog.getEditHint();
                    dialogUploadTips = dialog.getUploadTips();
                    dialogIconClick0 = dialog.getIconClick(0);
                    dialogOnClickSubmit = dialog.getOnClickSubmit();
                    dialogOnClickClose = dialog.getOnClickClose();
                    dialogIconClick1 = dialog.getIconClick(1);
                }
            }
            // 50 adds bit 1, the label list. The select type is read alongside it so that
            // setLabels always gets both, even when only the list changed.
            if ((dirtyFlags & 50) != 0) {
                if (dialog != null) {
                    dialogData = dialog.getData();
                    dialogSelectType = dialog.getSelectType();
                }
                updateLiveDataRegistration(1, dialogData);

                if (dialogData != null) {
                    dialogDataGetValue = dialogData.getValue();
                }
            }
            // 52 adds bit 2, the right URI LiveData, registered in slot 2.
            if ((dirtyFlags & 52) != 0) {
                if (dialog != null) {
                    dialogRightUrl = dialog.getRightUrl();
                }
                updateLiveDataRegistration(2, dialogRightUrl);

                if (dialogRightUrl != null) {
                    dialogRightUrlGetValue = dialogRightUrl.getValue();
                }

                // The shared null flag is overwritten here for the right URI. The center result
                // has already been turned into dialogCenterImageVisibility.
                dialogRightUrlEtValueNullCount = ((dialogRightUrlGetValue) == null) ? 1 : 0;
                if ((dirtyFlags & 52) != 0) {
                    if (dialogRightUrlEtValueNullCount != 0) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if (dialogRightUrlEtValueNullCount != 0) {
                    dialogRightImageVisibility = 8;
                } else {
                    dialogRightImageVisibility = 0;
                }
            }
            // 56 adds bit 3, the left URI LiveData, registered in slot 3.
            if ((dirtyFlags & 56) != 0) {
                if (dialog != null) {
                    dialogLeftUrl = dialog.getLeftUrl();
                }
                updateLiveDataRegistration(3, dialogLeftUrl);

                if (dialogLeftUrl != null) {
                    dialogLeftUrlGetValue = dialogLeftUrl.getValue();
                }

                dialogRightUrlEtValueNullCount = ((dialogLeftUrlGetValue) == null) ? 1 : 0;
                if ((dirtyFlags & 56) != 0) {
                    if (dialogRightUrlEtValueNullCount != 0) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (dialogRightUrlEtValueNullCount != 0) {
                    dialogLeftImageVisibility = 8;
                } else {
                    dialogLeftImageVisibility = 0;
                }
            }
            // 61 is every bit except the label bit, because all three image loads need the shape.
            // For example, if only the right URI fires, flags are 4, 4 & 61 is nonzero, and the
            // shape is re-read. Otherwise the third image would be loaded with a null shape.
            if ((dirtyFlags & 61) != 0) {
                if (dialog != null) {
                    dialogShape = dialog.getShape();
                }
            }
        }
        // With a null dialog, every hint, text and command here is null, so the views are cleared
        // rather than left as they were.
        if ((dirtyFlags & 48) != 0) {

            this.editText.setHint(dialogEditHint);
            ViewBindingAdapters.setOnClick(this.firstImage, dialogFirstImageClick);
            ViewBindingAdapters.setOnClick(this.secondImage, dialogSecondImageClick);
            ViewBindingAdapters.setOnClick(this.thirdImage, dialogThirdImageClick);
            // Icon-click indices: leftImageView gets 1, rightImageView gets 2 and uploadIcon
            // (below) gets 0.
            ViewBindingAdapters.setOnClick(this.leftImageView, dialogIconClick1);
            ViewBindingAdapters.setOnClick(this.rightImageView, dialogIconClick2);
            ViewBindingAdapters.setOnClick(this.submitButton, dialogOnClickSubmit);
            ViewBindingAdapters.setOnClick(this.closeIcon, dialogOnClickClose);
            ViewBindingAdapters.setOnClick(this.uploadIcon, dialogIconClick0);
            TextViewBindingAdapter.setText(this.messageText, dialogUploadTips);
            TextViewBindingAdapter.setText(this.titleText, dialogTitleText);
            ViewBindingAdapters.setOnClick(this.confirmText, dialogOnClickUpLoad);
        }
        if ((dirtyFlags & 49) != 0) {

            // The first frame and image show the center URI, not the left one. Frame visibility is
            // set before the image is loaded.
            this.firstFrame.setVisibility(dialogCenterImageVisibility);
            ImageBindingAdapter.loadImage(this.firstImage, null, dialogCenterUrlGetValue, null, null, null, AppCompatResources.getDrawable(this.firstImage.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, dialogShape, null, null, null, null, null);
        }
        // The second frame and image show the left URI.
        if ((dirtyFlags & 56) != 0) {

            this.secondFrame.setVisibility(dialogLeftImageVisibility);
            ImageBindingAdapter.loadImage(this.secondImage, null, dialogLeftUrlGetValue, null, null, null, AppCompatResources.getDrawable(this.secondImage.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, dialogShape, null, null, null, null, null);
        }
        // The third frame and image show the right URI. Each load gets the bg_err_image drawable
        // and the current shape.
        if ((dirtyFlags & 52) != 0) {

            this.thirdFrame.setVisibility(dialogRightImageVisibility);
            ImageBindingAdapter.loadImage(this.thirdImage, null, dialogRightUrlGetValue, null, null, null, AppCompatResources.getDrawable(this.thirdImage.getContext(), com.talronex.R.drawable.bg_err_image), null, null, null, null, dialogShape, null, null, null, null, null);
        }
        if ((dirtyFlags & 50) != 0) {

            // Reapplies the labels whenever the list or the dialog changes, passing the list
            // together with the select type read alongside it.
            CardNameBindings.setLabels(this.labels, dialogDataGetValue, null, null, null, null, dialogSelectType, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 16 is the dialog's variable ID. Any other ID is rejected with false.
        if (16 == variableId) {
            setDialog((BaseUploadInfoDialog) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The casts require each
        // registered LiveData to be an ObservableValue; any other type would throw
        // ClassCastException.
        switch (localFieldId) {
            case 0:
                return onCenterUrlChanged((ObservableValue<Uri>) object, fieldId);
            case 1:
                return onDataListChanged((ObservableValue<List<String>>) object, fieldId);
            case 2:
                return onRightUrlChanged((ObservableValue<Uri>) object, fieldId);
            case 3:
                return onLeftUrlChanged((ObservableValue<Uri>) object, fieldId);
        }
        return false;
    }

    private boolean onCenterUrlChanged(ObservableValue<Uri> CenterUrl, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is the bit set and true returned,
        // which tells the binding a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onDataListChanged(ObservableValue<List<String>> DataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onRightUrlChanged(ObservableValue<Uri> RightUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onLeftUrlChanged(ObservableValue<Uri> LeftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private BaseUploadInfoDialogBinding(final DataBindingComponent bindingComponent,
            @NonNull final View root, Object[] bindings) {
        // 4 is the number of observed slots (0 to 3). Slots 17 and 18 are the ID-mapped
        // containers, and the rest are bound views passed to the superclass.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[17], (LinearLayout) bindings[18], (EditText) bindings[4], (FrameLayout) bindings[8], (FrameLayout) bindings[5], (FrameLayout) bindings[11], (NImageView) bindings[9], (NImageView) bindings[6], (NImageView) bindings[12], (LabelsView) bindings[3], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[14]);
        this.editText.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.labels.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.leftImageView = (ImageView) bindings[10];
        this.leftImageView.setTag(null);
        this.rightImageView = (ImageView) bindings[13];
        this.rightImageView.setTag(null);
        this.submitButton = (TextView) bindings[16];
        this.submitButton.setTag(null);
        this.closeIcon = (ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.uploadIcon = (ImageView) bindings[7];
        this.uploadIcon.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Sets flag 32, so the first executeBindings fills every view from whatever dialog is set
        // by then.
        invalidateAll();
    }

}
