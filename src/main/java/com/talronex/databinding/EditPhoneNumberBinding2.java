/*
 * Binds the phone-number change screen's views to a host activity and a ChangePhoneViewModel,
 * using data binding's dirty-flag scheme. Setters and LiveData change callbacks each set one bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask overlaps them. Five LiveData slots from the view
 * model supply the title, subtitle, resend text, resend-enabled flag and an integer type. The type
 * is compared with type constants read from the activity to choose between the input form, the
 * code-entry views and the success panel, and the activity also supplies the click commands and
 * the code-finished listener.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;

import com.talronex.R;
import com.talronex.binding.CustomBindingAdapters;
import com.talronex.ui.page.user.edit.EditPhoneNumberActivity;
import com.talronex.ui.widget.VerifyView;
import com.talronex.viewmodel.user.edit.ChangePhoneViewModel;
import com.jyn.vcview.VerificationCodeView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class EditPhoneNumberBinding2 extends EditPhoneNumberBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots 11 to 14 in the array
     * built by mapBindings; the other slots are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bindIv, 11);
        sViewsWithIds.put(R.id.bindSucIv, 12);
        sViewsWithIds.put(R.id.bindSucTv, 13);
        sViewsWithIds.put(R.id.bindSucTv2, 14);
    }

    /**
     * Slot 0, the layout root; after construction it is only used to have its tag cleared.
     */
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Slot 1; shown as the form, and set to GONE when the type equals the success type.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Slot 7; shows the resend text, is enabled by the resend flag, runs the code command on click
     * and shares the code views' visibility.
     */
    @NonNull
    private final TextView bindSucTextView;
    /**
     * Slot 9; the success panel, visible only when the type equals the success type.
     */
    @NonNull
    private final ConstraintLayout bindSucRoot;
    /**
     * Pending-work bits: 1 title, 2 subtitle, 4 resend text, 8 resend enabled, 16 type (LiveData
     * slots 0 to 4), 32 activity, 64 view model, 128 full refresh. It starts at -1 so
     * hasPendingBindings is true before any pass, and the constructor replaces it with 128 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EditPhoneNumberBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        // Builds the 15-slot view array that the private constructor unpacks into typed fields.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        15,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Handler for LiveData slot 3 (resend enabled). fieldId 0 means the whole value changed, so it
     * marks bit 8 and returns true; any other fieldId is ignored and returns false, so no rebind
     * is scheduled.
     */
    private boolean onChangeObservable8(
            ObservableBoolean2 observableBoolean2,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }

        // The lock matches the one in executeBindings, so a bit set here can't be lost between
        // that method's read and its reset.
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Handler for slot 2 (resend text); marks bit 4 under the same rule as the other handlers.
     */
    private boolean onChangeObservable4(
            ObservableString observableString,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handler for slot 0 (title); marks bit 1.
     */
    private boolean onChangeObservable1(
            ObservableString observableString,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Handler for slot 1 (subtitle); marks bit 2.
     */
    private boolean onChangeObservable2(
            ObservableString observableString,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handler for slot 4 (type). Bit 16 falls inside mask 240, so a type change recomputes every
     * visibility.
     */
    private boolean onChangeObservable16(
            ObservableInt2 observableInt2,
            int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Stores the activity and marks bit 32, so the commands, the listener and the type constants
     * are read again. It then notifies listeners of variable 16, the id that setVariable routes
     * here, and schedules a rebind.
     */
    @Override
    public void setActivity(@Nullable EditPhoneNumberActivity editPhoneNumberActivity) {
        this.mActivity = editPhoneNumberActivity;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 64 lies in every LiveData mask, so a new view model makes the next pass fetch and
     * re-register all five LiveData objects; 29 is the id that setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel changePhoneViewModel) {
        this.mViewModel = changePhoneViewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the constructor resets it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, because bit 128 lies in every mask tested by executeBindings, so
     * the next pass refreshes every view regardless of other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Routes a change from registered slot localFieldId to the handler for its bit; any slot
     * outside 0 to 4 leaves changed false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                changed = onChangeObservable1(
                        (ObservableString) obj,
                        fieldId
                );
                break;
            }
            case 1: {
                changed = onChangeObservable2(
                        (ObservableString) obj,
                        fieldId
                );
                break;
            }
            case 2: {
                changed = onChangeObservable4(
                        (ObservableString) obj,
                        fieldId
                );
                break;
            }
            case 3: {
                changed = onChangeObservable8(
                        (ObservableBoolean2) obj,
                        fieldId
                );
                break;
            }
            case 4: {
                changed = onChangeObservable16(
                        (ObservableInt2) obj,
                        fieldId
                );
                break;
            }
        }
        return changed;
    }

    /**
     * Works in stages: activity values, then LiveData values, then derived visibilities, then
     * writes to views. Each stage is gated by a mask of the dirty bits its result depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int successVisibility = 0;
        int formVisibility = 0;
        int inputVisibility = 0;
        int codeVisibility = 0;
        int successType = 0;
        int codeType = 0;
        int phoneInputType = 0;
        String codeText = null;
        String titleText = null;
        String subtitleText = null;
        boolean codeEnabled = false;
        int type = 0;
        boolean isCodeType = false;
        boolean isPhoneInputType = false;
        BindingCommand clearCommand = null;
        BindingCommand codeCommand = null;
        BindingCommand actionCommand = null;
        VerificationCodeView.OnCodeFinishListener codeListener = null;
        // Reading and clearing in one locked step means a change arriving during this pass sets a
        // fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditPhoneNumberActivity editPhoneNumberActivity = mActivity;
        ChangePhoneViewModel changePhoneViewModel = mViewModel;
        // 240 = type, activity, view model or full refresh, which are all the inputs of the type
        // comparison.
        if ((dirtyFlags & 240L) != 0) {
            // 160 = activity or full refresh; the commands and listener depend only on the
            // activity. With a null activity they stay null and the adapters receive null.
            if ((dirtyFlags & 160L) != 0) {
                if (editPhoneNumberActivity != null) {
                    clearCommand = editPhoneNumberActivity.getClearCommand();
                }
                if (editPhoneNumberActivity != null) {
                    codeCommand = editPhoneNumberActivity.getCodeCommand();
                }
                if (editPhoneNumberActivity != null) {
                    actionCommand = editPhoneNumberActivity.getActionCommand();
                }
                if (editPhoneNumberActivity != null) {
                    codeListener = editPhoneNumberActivity.getCodeListener();
                }
            }
            // With a null activity these constants stay 0, so a type of 0 then matches success,
            // code and input at once.
            if (editPhoneNumberActivity != null) {
                successType = editPhoneNumberActivity.getSuccessType();
                codeType = editPhoneNumberActivity.getCodeType();
                phoneInputType = editPhoneNumberActivity.getPhoneInputType();
            }
        }
        if ((dirtyFlags & 255L) != 0) {
            if ((dirtyFlags & 193L) != 0) {
                // 193 = slot-0 bit, view model or full refresh. Re-registering slot 0 moves the
                // observer onto a new view model's LiveData when bit 64 triggered the pass.
                LiveData<String> titleData = changePhoneViewModel != null ? changePhoneViewModel.getTitle() : null;
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
            }
            if ((dirtyFlags & 194L) != 0) {
                LiveData<String> subtitleData = changePhoneViewModel != null ? changePhoneViewModel.getSubtitle() : null;
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitleText = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 196L) != 0) {
                LiveData<String> codeTextData = changePhoneViewModel != null ? changePhoneViewModel.getResendText() : null;
                updateLiveDataRegistration(2, codeTextData);
                if (codeTextData != null) {
                    codeText = codeTextData.getValue();
                }
            }
            if ((dirtyFlags & 200L) != 0) {
                LiveData<Boolean> codeEnabledData = changePhoneViewModel != null ? changePhoneViewModel.getResendEnabled() : null;
                updateLiveDataRegistration(3, codeEnabledData);
                // safeUnbox turns a missing value into false, which disables the resend view.
                codeEnabled = ViewDataBinding.safeUnbox(codeEnabledData != null ? codeEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 240L) != 0) {
                LiveData<Integer> typeData = changePhoneViewModel != null ? changePhoneViewModel.getType() : null;
                updateLiveDataRegistration(4, typeData);
                // A null LiveData or value unboxes to 0.
                type = ViewDataBinding.safeUnbox(typeData != null ? typeData.getValue() : null);
                boolean isSuccessType = type == successType;
                isCodeType = type == codeType;
                isPhoneInputType = type == phoneInputType;
                // Marks in the local flags which branch each comparison took. Bits 65536 and 4096
                // are read below to decide whether the second type constants must be checked.
                if ((dirtyFlags & 240L) != 0) {
                    if (isSuccessType) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 262144L;
                    }
                }
                if ((dirtyFlags & 240L) != 0) {
                    if (isCodeType) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                if ((dirtyFlags & 240L) != 0) {
                    if (isPhoneInputType) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the success panel and the form are
                // never shown together.
                successVisibility = isSuccessType ? 0 : 8;
                formVisibility = isSuccessType ? 8 : 0;
            }
        }
        boolean showCode = false;
        // Bit 65536 is set only when the type is not the code type. Example: type 3, code type 2,
        // second code type 3 gives showCode true; with a null activity the type is compared with
        // 0.
        if ((dirtyFlags & 65536) != 0) {
            showCode = type == (editPhoneNumberActivity != null ? editPhoneNumberActivity.getSecondCodeType() : 0);
        }
        boolean showInput = false;
        // Bit 4096 is set only when the type is not the phone-input type, so the second input
        // constant is consulted only then.
        if ((dirtyFlags & 4096) != 0) {
            showInput = type == (editPhoneNumberActivity != null ? editPhoneNumberActivity.getSecondPhoneInputType() : 0);
        }
        // The input views and the code views each belong to two of the types.
        if ((dirtyFlags & 240) != 0) {
            // A match on the first constant forces true, so showInput ends as type ==
            // phoneInputType or type == secondPhoneInputType, and showCode the same with the code
            // constants.
            if (isPhoneInputType) {
                showInput = true;
            }
            if (isCodeType) {
                showCode = true;
            }
            if ((dirtyFlags & 240) != 0) {
                if (showInput) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 240) != 0) {
                if (showCode) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            inputVisibility = showInput ? 0 : 8;
            codeVisibility = showCode ? 0 : 8;
        }
        // All seven visibilities are written together whenever any input to the type comparison
        // changed; bindSucTextView follows the code views, not the success panel.
        if ((240 & dirtyFlags) != 0) {
            this.container.setVisibility(inputVisibility);
            this.phoneEdit.setVisibility(inputVisibility);
            this.countdownText.setVisibility(inputVisibility);
            verifyView.setVisibility(codeVisibility);
            constraintRoot.setVisibility(formVisibility);
            bindSucTextView.setVisibility(codeVisibility);
            bindSucRoot.setVisibility(successVisibility);
        }
        // Reaching here with a null view model passes null text to the view.
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((194 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(
                    this.subtitleText,
                    subtitleText);
        }
        // Click handlers and the code listener are reinstalled only on an activity change or a
        // full refresh.
        if ((160 & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClickCommand(
                    this.sendCodeText,
                    actionCommand);
            ViewBindingAdapters.setOnClickCommand(
                    this.countdownText,
                    clearCommand);
            CustomBindingAdapters.setCodeListener(
                    verifyView,
                    codeListener);
            ViewBindingAdapters.setOnClickCommand(
                    bindSucTextView,
                    codeCommand);
        }
        // The resend text goes to bindSucTextView, the same view whose clicks run the code
        // command.
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(
                    bindSucTextView,
                    codeText);
        }
        // Enabled state follows the resend flag, false when the view model or its value is null.
        if ((dirtyFlags & 200) != 0) {
            ViewBindingAdapters.setEnabled(
                    bindSucTextView,
                    codeEnabled);
        }
    }

    /**
     * Ids 16 and 29 route to the typed setters; a value of the wrong type throws
     * ClassCastException, and any other id returns false to report it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (16 == variableId) {
            setActivity((EditPhoneNumberActivity) obj);
            return true;
        } else if (29 == variableId) {
            setViewModel((ChangePhoneViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes 5 as the count of observable slots and hands the typed views to the parent in the
     * order its constructor takes them.
     */
    private EditPhoneNumberBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view,
                5,
                (LinearLayout) bindings[4],
                (ImageView) bindings[11],
                (EditText) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (ImageView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (VerifyView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate each bound view, leaving those tags
        // free.
        this.container.setTag(null);
        this.phoneEdit.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.sendCodeText.setTag(null);
        this.countdownText.setTag(null);
        verifyView.setTag(null);
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        bindSucTextView = (TextView) bindings[7];
        bindSucTextView.setTag(null);
        bindSucRoot = (ConstraintLayout) bindings[9];
        bindSucRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Sets bit 128 so the first pass binds every view.
        invalidateAll();
    }
}
