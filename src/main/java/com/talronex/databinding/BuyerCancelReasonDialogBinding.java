/*
 * Binds a five-option cancel-reason dialog layout to a BuyerCancelReasonDialog. Each option text
 * gets a click command from onClickReason with its 1-based position, and cancel and confirm get
 * the dialog's onClickCancel and onChoose commands. The option whose number equals the current
 * reasonStr value gets the ripple_f8f8f8 background, and every other option gets ripple_default.
 * setDialog and invalidateAll mark bits and request a rebind, and executeBindings reads the
 * dialog, observes reasonStr as local field 0 and pushes the results to the views. A change to the
 * observed value alone sets bit 0x1, which refreshes the backgrounds but leaves the click commands
 * as they were.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;

import com.talronex.ui.dialog.BuyerCancelReasonDialog;

public class BuyerCancelReasonDialogBinding extends DialogBuyerCancelReasonBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViews = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the observed reasonStr value changed, 0x2 means setDialog was called and 0x4
     * means invalidateAll. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView optionOneText;
    @NonNull
    private final TextView optionTwoText;
    @NonNull
    private final TextView optionThreeText;
    @NonNull
    private final TextView optionFourText;
    @NonNull
    private final TextView optionFiveText;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView confirmText;

    public BuyerCancelReasonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 5 are the option texts in order, 6 is the cancel
        // text and 7 is the confirm text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, includedViews));
    }

    private BuyerCancelReasonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings points at the
        // dialog's reasonStr.
        super(bindingComponent, root, 1
);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionOneText = (TextView) bindings[1];
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[2];
        this.optionTwoText.setTag(null);
        this.optionThreeText = (TextView) bindings[3];
        this.optionThreeText.setTag(null);
        this.optionFourText = (TextView) bindings[4];
        this.optionFourText.setTag(null);
        this.optionFiveText = (TextView) bindings[5];
        this.optionFiveText.setTag(null);
        this.cancelText = (TextView) bindings[6];
        this.cancelText.setTag(null);
        this.confirmText = (TextView) bindings[7];
        this.confirmText.setTag(null);
        setRootTag(root);
        // This comes after every field is assigned, so the first pass can bind all eight views
        // even before setDialog has been called.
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
                // Bit 0x4 alone is enough, because both masks in executeBindings (0x6 for
                // commands, 0x7 for backgrounds) include it.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, to reasonStr; any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onDialogObservableChanged((ObservableInt2) object, fieldId);
        }
        return false;
    }
    private boolean onDialogObservableChanged(ObservableInt2 Dialog, int fieldId) {
        // Only field id 0 counts as a change of the value. Returning true lets the base class
        // schedule a rebind, in which bit 0x1 redoes the backgrounds but not the commands.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (16 == variableId) {
            setDialog((BuyerCancelReasonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable BuyerCancelReasonDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Bit 0x2 is in both the 0x6 and the 0x7 mask, because a new dialog brings new
            // commands as well as a new reasonStr to observe.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets bits
        // for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The dialog is read once, so every step of this pass works against the same reference.
        BuyerCancelReasonDialog dialogRead = this.dialog;
        boolean DialogReasonStrGetValueJavaLangObjectNullBooleanBool = false;
        boolean DialogReasonStrGetValueJavaLangObjectNullBoolean = false;
        android.graphics.drawable.Drawable optionTwoTextViewAndroidDrawableDrawableOptionTwoTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionTwoTextAndroidContentContextDrawableR_drawable_ripple_default = null;
        boolean DialogReasonStrGetValueJavaLangObjectNullBooleanTrueBoolean = false;
        android.graphics.drawable.Drawable optionFourTextViewAndroidDrawableDrawableOptionFourTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFourTextAndroidContentContextDrawableR_drawable_ripple_default = null;
        int DialogReasonStrGetValueJavaLangObjectNull = 0;
        boolean DialogReasonStrGetValueJavaLangObjectNullBooleanFalseBoolean = false;
        boolean DialogReasonStrGetValueJavaLangObjectNullBooleanFive = false;
        Integer dialogReasonStrGetValue = null;
        android.graphics.drawable.Drawable optionOneTextViewAndroidDrawableDrawableOptionOneTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionOneTextAndroidContentContextDrawableR_drawable_ripple_default = null;
        android.graphics.drawable.Drawable optionThreeTextViewAndroidDrawableDrawableOptionThreeTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionThreeTextAndroidContentContextDrawableR_drawable_ripple_default = null;
        android.graphics.drawable.Drawable optionFiveTextViewAndroidDrawableDrawableOptionFiveTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFiveTextAndroidContentContextDrawableR_drawable_ripple_default = null;
        com.vector.databinding.onBind.BindingCommand dialogCommandOptionFiveCommand = null;
        com.vector.databinding.onBind.BindingCommand dialogCommandOptionFourCommand = null;
        com.vector.databinding.onBind.BindingCommand dialogCommandOptionOneCommand = null;
        com.vector.databinding.onBind.BindingCommand dialogCommandOptionThreeCommand = null;
        LiveData dialogReasonStr = null;
        com.vector.databinding.onBind.BindingCommand dialogOnChooseCommand = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClickCancelCommand = null;
        com.vector.databinding.onBind.BindingCommand dialogCommandOptionTwoCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are read again only when the dialog was replaced or everything was
                // invalidated. A null dialog leaves all seven commands null, and the views then
                // receive null commands.
                if ((dirtyFlags & 0x6L) != 0 && dialogRead != null) {
                    // Each option's command is built from its 1-based position, so option one's
                    // text later gets onClickReason(1) and option five's gets onClickReason(5).
                    dialogCommandOptionTwoCommand = dialogRead.onClickReason(2);
                    dialogCommandOptionOneCommand = dialogRead.onClickReason(1);
                    dialogCommandOptionFiveCommand = dialogRead.onClickReason(5);
                    dialogCommandOptionFourCommand = dialogRead.onClickReason(4);
                    // read dialog.onChoose
                    dialogOnChooseCommand = dialogRead.getOnChoose();
                    dialogCommandOptionThreeCommand = dialogRead.onClickReason(3);
                    // read dialog.onClickCancel
                    dialogOnClickCancelCommand = dialogRead.getOnClickCancel();
                }


                // reasonStr is fetched on every pass, even one caused only by its own change,
                // because the registration below needs the current LiveData.
                if (dialogRead != null) {
                    // read dialog.reasonStr
                    dialogReasonStr = dialogRead.getReasonStr();
                }
            // This points local field 0 at the current reasonStr. A null dialog passes null, and a
            // replaced dialog's LiveData takes over from the old one.
            updateLiveDataRegistration(0, dialogReasonStr);


            if (dialogReasonStr != null) {
                // read dialog.reasonStr.getValue()
                dialogReasonStrGetValue = (Integer) dialogReasonStr.getValue();
            }
            // safeUnbox turns a missing value into 0, and 0 matches no option. So with no dialog,
            // or no value set, every option keeps the default ripple.
            DialogReasonStrGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(dialogReasonStrGetValue);
                // The value is compared against each option number; for a value of 3, only the
                // option-three flag is true and the other four are false.
                DialogReasonStrGetValueJavaLangObjectNullBooleanFalseBoolean = DialogReasonStrGetValueJavaLangObjectNull==0x2;
                DialogReasonStrGetValueJavaLangObjectNullBooleanBool = DialogReasonStrGetValueJavaLangObjectNull==0x4;
                DialogReasonStrGetValueJavaLangObjectNullBoolean = DialogReasonStrGetValueJavaLangObjectNull==0x1;
                DialogReasonStrGetValueJavaLangObjectNullBooleanTrueBoolean = DialogReasonStrGetValueJavaLangObjectNull==0x3;
                DialogReasonStrGetValueJavaLangObjectNullBooleanFive = DialogReasonStrGetValueJavaLangObjectNull==0x5;
            // Each bit pair (0x8/0x10, 0x20/0x40, 0x80/0x100, 0x800/0x1000, 0x200/0x400) records
            // in the local copy which side of one option's comparison was taken. These bits sit
            // above 0x7, so none of the masks checked later react to them.
            if((dirtyFlags & 0x7L) != 0) {
                if(DialogReasonStrGetValueJavaLangObjectNullBooleanFalseBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(DialogReasonStrGetValueJavaLangObjectNullBooleanBool) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(DialogReasonStrGetValueJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(DialogReasonStrGetValueJavaLangObjectNullBooleanTrueBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(DialogReasonStrGetValueJavaLangObjectNullBooleanFive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the selected reason gets the highlighted background
                optionTwoTextViewAndroidDrawableDrawableOptionTwoTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionTwoTextAndroidContentContextDrawableR_drawable_ripple_default = DialogReasonStrGetValueJavaLangObjectNullBooleanFalseBoolean ? AppCompatResources.getDrawable(optionTwoText.getContext(), com.talronex.R.drawable.ripple_f8f8f8) : AppCompatResources.getDrawable(optionTwoText.getContext(), com.talronex.R.drawable.ripple_default);

                // Options four, one, three and five follow the same rule as option two, keyed on
                // the values 4, 1, 3 and 5. Each drawable is loaded through that option's own
                // context.
                optionFourTextViewAndroidDrawableDrawableOptionFourTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFourTextAndroidContentContextDrawableR_drawable_ripple_default = DialogReasonStrGetValueJavaLangObjectNullBooleanBool ? AppCompatResources.getDrawable(optionFourText.getContext(), com.talronex.R.drawable.ripple_f8f8f8) : AppCompatResources.getDrawable(optionFourText.getContext(), com.talronex.R.drawable.ripple_default);

                optionOneTextViewAndroidDrawableDrawableOptionOneTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionOneTextAndroidContentContextDrawableR_drawable_ripple_default = DialogReasonStrGetValueJavaLangObjectNullBoolean ? AppCompatResources.getDrawable(optionOneText.getContext(), com.talronex.R.drawable.ripple_f8f8f8) : AppCompatResources.getDrawable(optionOneText.getContext(), com.talronex.R.drawable.ripple_default);

                optionThreeTextViewAndroidDrawableDrawableOptionThreeTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionThreeTextAndroidContentContextDrawableR_drawable_ripple_default = DialogReasonStrGetValueJavaLangObjectNullBooleanTrueBoolean ? AppCompatResources.getDrawable(optionThreeText.getContext(), com.talronex.R.drawable.ripple_f8f8f8) : AppCompatResources.getDrawable(optionThreeText.getContext(), com.talronex.R.drawable.ripple_default);

                optionFiveTextViewAndroidDrawableDrawableOptionFiveTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFiveTextAndroidContentContextDrawableR_drawable_ripple_default = DialogReasonStrGetValueJavaLangObjectNullBooleanFive ? AppCompatResources.getDrawable(optionFiveText.getContext(), com.talronex.R.drawable.ripple_f8f8f8) : AppCompatResources.getDrawable(optionFiveText.getContext(), com.talronex.R.drawable.ripple_default);
        }
        // Click commands are applied only under mask 0x6, so a reasonStr change by itself never
        // touches them.
        if ((dirtyFlags & 0x6L) != 0) {

                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.optionOneText, dialogCommandOptionOneCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.optionTwoText, dialogCommandOptionTwoCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.optionThreeText, dialogCommandOptionThreeCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.optionFourText, dialogCommandOptionFourCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.optionFiveText, dialogCommandOptionFiveCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.cancelText, dialogOnClickCancelCommand);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.confirmText, dialogOnChooseCommand);
        }
        // Backgrounds are reapplied whenever any of the three bits is set. For example, a value
        // change from 2 to 5 sets only 0x1 and moves ripple_f8f8f8 from option two to option five
        // in one pass.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionOneText, optionOneTextViewAndroidDrawableDrawableOptionOneTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionOneTextAndroidContentContextDrawableR_drawable_ripple_default);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionTwoText, optionTwoTextViewAndroidDrawableDrawableOptionTwoTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionTwoTextAndroidContentContextDrawableR_drawable_ripple_default);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionThreeText, optionThreeTextViewAndroidDrawableDrawableOptionThreeTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionThreeTextAndroidContentContextDrawableR_drawable_ripple_default);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionFourText, optionFourTextViewAndroidDrawableDrawableOptionFourTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFourTextAndroidContentContextDrawableR_drawable_ripple_default);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionFiveText, optionFiveTextViewAndroidDrawableDrawableOptionFiveTextAndroidContentContextDrawableR_drawable_ripple_f8f8f8OptionFiveTextAndroidContentContextDrawableR_drawable_ripple_default);
        }
    }
}
