/*
 * Binds a card dialog: it takes click commands, callbacks, card fields and two LiveData values (a
 * quantity and a selected condition) from a SoldOutCardDialog and pushes them into the dialog's
 * views. Setting the dialog, calling invalidateAll, or a change in either LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the view groups whose mask overlaps them. LiveData changes arrive through
 * onFieldChange, which sends each registration slot to onChangeCount or onChangeCondition. After
 * construction, every flag update happens under the instance lock.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.dialog.SoldOutCardDialog;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindCallback;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableValue;

public class SoldOutCardDialogBinding2 extends SoldOutCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that receive bindings but are not exposed by the base class; they come from slots 0,
     * 1, 2, 4–7, 11 and 13–15 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout root2;
    @NonNull
    private final TextView deleteButton;
    @NonNull
    private final ImageView minusButton;
    @NonNull
    private final ImageView addButton;
    @NonNull
    private final TextView minPriceText;
    @NonNull
    private final TextView avgPriceText;
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final TextView nwNameText;
    @NonNull
    private final TextView cnocgNameText;
    @NonNull
    private final TextView cardVersionNumText;
    @NonNull
    private final TextView cardVerRarityText;
    // bit 0: count, bit 1: condition, bit 2: dialog, bit 3: invalidate all
    private long mDirtyFlags;

    public SoldOutCardDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into 35 slots: 0–19 hold views that receive bindings (each has
        // its tag cleared below), and 20–34 hold the plain views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private SoldOutCardDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable slots, matching LiveData
        // registrations 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (com.talronex.ui.widget.CardImageView) bindings[3]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.TextView) bindings[28]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[30]
        );
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // the invalidate-all bit alone.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.cardImage.setTag(null);
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[1];
        this.deleteButton.setTag(null);
        this.minusButton = (android.widget.ImageView) bindings[11];
        this.minusButton.setTag(null);
        this.addButton = (android.widget.ImageView) bindings[13];
        this.addButton.setTag(null);
        this.minPriceText = (android.widget.TextView) bindings[14];
        this.minPriceText.setTag(null);
        this.avgPriceText = (android.widget.TextView) bindings[15];
        this.avgPriceText.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.nwNameText = (android.widget.TextView) bindings[4];
        this.nwNameText.setTag(null);
        this.cnocgNameText = (android.widget.TextView) bindings[5];
        this.cnocgNameText.setTag(null);
        this.cardVersionNumText = (android.widget.TextView) bindings[6];
        this.cardVersionNumText.setTag(null);
        this.cardVerRarityText = (android.widget.TextView) bindings[7];
        this.cardVerRarityText.setTag(null);
        this.quantityInput.setTag(null);
        this.priceInput.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        this.shippingText.setTag(null);
        this.noteInput.setTag(null);
        this.soldOutSwitch.setTag(null);
        this.soldOutHint.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views get no data until executeBindings runs.
        invalidateAll();
    }


    @Override
    public void setDialog(@Nullable SoldOutCardDialog externalDialog) {
        // Only the dirty bit is synchronized, not this write. Bit 0x4 lies in 0xc, 0xd and 0xe, so
        // the next pass refreshes all three view groups.
        this.mDialog = externalDialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same property id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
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
            // Replaces the flags rather than ORing them, but bit 0x8 lies in every mask
            // executeBindings checks, so all groups are refreshed anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one dialog; with a null dialog every command, text and
        // callback below stays null, the switch stays off and no LiveData is observed.
        SoldOutCardDialog dialog = this.mDialog;
        BindingCommand addButtonCommand = null;
        boolean switchOn = false;
        BindingCommand cardImageCommand = null;
        BindingCommand minusButtonCommand = null;
        BindingCommand deleteButtonCommand = null;
        BindingCommand discountTextCommand = null;
        BindingCommand feeTextCommand = null;
        BindingCommand shippingTextCommand = null;
        BindingCommand soldOutHintCommand = null;
        BindingAction quantityAfterChanged = null;
        BindingCommand closeButtonCommand = null;
        BindCallback switchCheckedChanged = null;
        String dialogCardRemark = null;
        CharSequence dialogCardPrice2 = null;
        String dialogCardCardVersionNum = null;
        String dialogCardAvf = null;
        String dialogCardCnocgname = null;
        String dialogCardCardVerRarity = null;
        Game dialogCardGame = null;
        String dialogCardMin = null;
        String dialogCardNwName = null;
        String dialogCardImg = null;
        String countText = null;
        int countTextLength = 0;
        boolean discountTextVisible = false;
        boolean feeTextVisible = false;
        boolean shippingTextVisible = false;

        // 0xf is the union of the three group masks. For example, a count-only change gives 0x1,
        // which passes 0xd but fails 0xc and 0xe, so only the quantity text is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                GameCard dialogCard = null;
                if (dialog != null) {
                    addButtonCommand = dialog.getOnAddClick();
                    switchOn = dialog.getOn();
                    cardImageCommand = dialog.onClickImage(this.cardImage);
                    minusButtonCommand = dialog.getOnMinusClick();
                    dialogCard = dialog.getGameCard();
                    deleteButtonCommand = dialog.getOnDeleteClick();
                    // Codes 1, 2 and 3 match the values tested in the condition block, so each
                    // text's click command carries the same code that makes it visible.
                    discountTextCommand = dialog.onClickCondition(1);
                    feeTextCommand = dialog.onClickCondition(2);
                    shippingTextCommand = dialog.onClickCondition(3);
                    soldOutHintCommand = dialog.getOnSave();
                    quantityAfterChanged = dialog.getOnAfterChanged();
                    closeButtonCommand = dialog.getOnClickClose();
                    switchCheckedChanged = dialog.getOnCheckedChanged();
                }

                // A dialog without a game card leaves every card field null, so the texts are
                // cleared and bindImage gets a null image and game.
                if (dialogCard != null) {
                    dialogCardRemark = dialogCard.getRemark();
                    dialogCardPrice2 = dialogCard.getPrice2();
                    dialogCardCardVersionNum = dialogCard.getCardVersionNum();
                    dialogCardAvf = dialogCard.getAvf();
                    dialogCardCnocgname = dialogCard.getCnocgname();
                    dialogCardCardVerRarity = dialogCard.getCardVerRarity();
                    dialogCardGame = dialogCard.getGame();
                    dialogCardMin = dialogCard.getMin();
                    dialogCardNwName = dialogCard.getNwName();
                    dialogCardImg = dialogCard.getImg();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData count = null;
                if (dialog != null) {
                    count = dialog.getCount();
                }
                // Registers slot 0 on the count LiveData so its changes reach onFieldChange with
                // localFieldId 0; passing null drops any earlier registration.
                updateLiveDataRegistration(0, count);

                Integer countValue = null;
                if (count != null) {
                    countValue = (Integer) count.getValue();
                }
                if (countValue != null) {
                    countText = countValue.toString();
                }
                if (countText != null) {
                    // Example: a count of 12 gives the text "12" and length 2, which goes to
                    // setSelection below; a null count leaves the text null and the length 0.
                    countTextLength = countText.length();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData mCondition = null;
                if (dialog != null) {
                    mCondition = dialog.getMCondition();
                }
                updateLiveDataRegistration(1, mCondition);

                // safeUnbox turns a missing LiveData or a null value into 0, which hides all three
                // texts; a value of 2 shows only feeText.
                int conditionValue = safeUnbox(mCondition != null ? (Integer) mCondition.getValue() : null);
                discountTextVisible = conditionValue == 1;
                feeTextVisible = conditionValue == 2;
                shippingTextVisible = conditionValue == 3;
            }
        }

        // Runs only for a new dialog or a full invalidate. Card fields are not observed, so a
        // changed game card shows only after setDialog or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.cardImage, cardImageCommand);
            CardImageBindingAdapter.bindImage(this.cardImage, dialogCardImg, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), dialogCardGame, null, null, null, null);
            ViewBindingAdapters.onClickCommand(this.deleteButton, deleteButtonCommand);
            ViewBindingAdapters.onClickCommand(this.minusButton, minusButtonCommand);
            ViewBindingAdapters.onClickCommand(this.addButton, addButtonCommand);
            TextViewBindingAdapter.setText(this.minPriceText, dialogCardMin);
            TextViewBindingAdapter.setText(this.avgPriceText, dialogCardAvf);
            ViewBindingAdapters.onClickCommand(this.closeButton, closeButtonCommand);
            TextViewBindingAdapter.setText(this.nwNameText, dialogCardNwName);
            TextViewBindingAdapter.setText(this.cnocgNameText, dialogCardCnocgname);
            TextViewBindingAdapter.setText(this.cardVersionNumText, dialogCardCardVersionNum);
            TextViewBindingAdapter.setText(this.cardVerRarityText, dialogCardCardVerRarity);
            ColorBindingAdapter.bindTextWatcher(this.quantityInput, null, null, quantityAfterChanged);
            TextViewBindingAdapter.setText(this.priceInput, dialogCardPrice2);
            ViewBindingAdapters.onClickCommand(this.discountText, discountTextCommand);
            ViewBindingAdapters.onClickCommand(this.feeText, feeTextCommand);
            ViewBindingAdapters.onClickCommand(this.shippingText, shippingTextCommand);
            TextViewBindingAdapter.setText(this.noteInput, dialogCardRemark);
            CompoundViewAdapters.onCheckedChanged(this.soldOutSwitch, switchCheckedChanged);
            CompoundViewAdapters.setChecked(this.soldOutSwitch, switchOn);
            ViewBindingAdapters.onClickCommand(this.soldOutHint, soldOutHintCommand);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ColorBindingAdapter.setSelection(this.quantityInput, countTextLength);
            TextViewBindingAdapter.setText(this.quantityInput, countText);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // For condition 1, 2 or 3 exactly one of the three texts is visible, and for any other
            // value none is.
            ViewBindingAdapters.setVisible(this.discountText, discountTextVisible);
            ViewBindingAdapters.setVisible(this.feeText, feeTextVisible);
            ViewBindingAdapters.setVisible(this.shippingText, shippingTextVisible);
        }
    }

    /**
     * Returning true tells the base class the change needs a rebind, and any fieldId other than 0
     * is ignored. Bit 0x1 alone makes the next pass touch only the quantity input.
     */
    private boolean onChangeCount(ObservableValue countQuantity1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeCount, but bit 0x2 makes the next pass update only the visibility of the
     * three condition texts.
     */
    private boolean onChangeCondition(ObservableValue mConditionValueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.SoldOutCardDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateLiveDataRegistration: 0 is the count and 1 the condition; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeCount((ObservableValue) object, fieldId);
            }
            case 1: {
                return onChangeCondition((ObservableValue) object, fieldId);
            }
        }
        return false;
    }

    static {
        // No included layouts. The ids below are views without bindings, placed in slots 20 to 34
        // of the array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.rarityTitle, 21);
        sViewsWithIds.put(R.id.divider2, 22);
        sViewsWithIds.put(R.id.countTitle, 23);
        sViewsWithIds.put(R.id.countDesc, 24);
        sViewsWithIds.put(R.id.adder, 25);
        sViewsWithIds.put(R.id.divider3, 26);
        sViewsWithIds.put(R.id.priceTitle, 27);
        sViewsWithIds.put(R.id.minPriceTv, 28);
        sViewsWithIds.put(R.id.avgPriceTv, 29);
        sViewsWithIds.put(R.id.yuanTv, 30);
        sViewsWithIds.put(R.id.divider4, 31);
        sViewsWithIds.put(R.id.remarkTv, 32);
        sViewsWithIds.put(R.id.divider5, 33);
        sViewsWithIds.put(R.id.ll, 34);
    }
}
