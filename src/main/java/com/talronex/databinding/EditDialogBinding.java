/*
 * Binds a DynamicLinkViewModel onto an editing dialog: a message text, an edit field with a change
 * action, a live length counter, and background, close and submit click commands. The model setter
 * marks bit 0x2, invalidateAll sets 0x4, and a change in the model's content-length LiveData marks
 * 0x1. executeBindings re-reads the commands and message only for 0x2 or 0x4, but refreshes the
 * counter text on any of the three bits.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.talronex.R;
import com.talronex.ui.dialog.DynamicLinkViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewAdapter;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;

public class EditDialogBinding extends DynamicLinkDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // These three views carry no binding expression, so they are placed in bindings slots 7 to
        // 9 by id. The constructor passes them to the superclass from those slots.
        VIEW_ID_MAP.put(R.id.tvTitle, 7);
        VIEW_ID_MAP.put(R.id.clTitle, 8);
        VIEW_ID_MAP.put(R.id.etContent, 9);
    }

    // views

    @NonNull
    private final FrameLayout rootLayout7;

    @NonNull
    private final ConstraintLayout backgroundLayout;

    @NonNull
    private final ImageView closeImage;

    @NonNull
    private final AppCompatButton submitButton;

    /**
     * Bits: 0x1 content length changed, 0x2 model set, 0x4 invalidateAll. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 is the single observable slot, slot 0, used for the content-length LiveData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );

        this.secondEditText.setTag(null);
        rootLayout7 = (FrameLayout) bindings[0];
        this.rootLayout7.setTag(null);
        backgroundLayout = (ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.submitButton = (AppCompatButton) bindings[6];
        this.submitButton.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);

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
            // 0x4 passes both the 0x6 and 0x7 gates, so the next pass rewrites every bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((ObservableInt2) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks only 0x1. The next pass then rewrites just the counter text, leaving the
     * click handlers and message as they are.
     */
    private boolean onChangeDialog(ObservableInt2 observableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogModel(@Nullable DynamicLinkViewModel DialogModel) {
        this.dialogModel = DialogModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new model rebinds the commands, the message and
            // the counter together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false so the caller knows it was
        // not consumed.
        if (16 == variableId) {
            setDialogModel((DynamicLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change arriving during the pass marks
        // a new bit for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand dialogModelSubmitCommand = null;
        BindingCommand dialogModelOnBackgroundClick = null;
        String dialogModelMessage = null;
        BindingCommand dialogModelOnCloseClick = null;
        BindingAction dialogModelOnChangeAction = null;
        String dialogModelContentLengthText = null;

        DynamicLinkViewModel dialogModel = this.dialogModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null model leaves all five values null, and null commands and message are then
            // written to the views.
            if ((dirtyFlags & 0x6L) != 0 && dialogModel != null) {
                // read dialogModel.submitCommand
                dialogModelSubmitCommand = dialogModel.getSubmitCommand();
                // read dialogModel.onClickBackground
                dialogModelOnBackgroundClick = dialogModel.getOnClickBackground();
                // read dialogModel.message
                dialogModelMessage = dialogModel.getMessage();
                // read dialogModel.onClickClose
                dialogModelOnCloseClick = dialogModel.getOnClickClose();
                // read dialogModel.onChangeAction
                dialogModelOnChangeAction = dialogModel.getOnChangeAction();
            }

            LiveData dialogModelContentLength = null;
            if (dialogModel != null) {
                // read dialogModel.contentLength
                dialogModelContentLength = dialogModel.getContentLength();
            }
            // Registering slot 0 on each pass keeps the observer on the current model's LiveData.
            // A null model passes null, which leaves nothing observed.
            updateLiveDataRegistration(0, dialogModelContentLength);
            // safeUnbox turns a missing LiveData or a null value into 0. Example: a value of 12
            // shows "12", and no value shows "0".
            dialogModelContentLengthText = String.valueOf(ViewDataBinding.safeUnbox(dialogModelContentLength != null ? (Integer) dialogModelContentLength.getValue() : null));
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The change action is attached to the second edit field with both other adapter
            // arguments null. It is re-attached only when the model changes or on a full rebind.
            ColorBindingAdapter.bindTextChanged(this.secondEditText, null, null, dialogModelOnChangeAction);
            ViewAdapter.onClickCommand(this.backgroundLayout, dialogModelOnBackgroundClick);
            ViewAdapter.onClickCommand(this.closeImage, dialogModelOnCloseClick);
            ViewAdapter.onClickCommand(this.submitButton, dialogModelSubmitCommand);
            TextViewBindingAdapter.setText(this.firstTextView, dialogModelMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under the wider 0x7 gate, because a length change (0x1) alone must still
            // update the counter.
            TextViewBindingAdapter.setText(this.thirdTextView, dialogModelContentLengthText);
        }
    }
}
