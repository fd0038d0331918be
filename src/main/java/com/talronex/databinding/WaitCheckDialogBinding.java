/*
 * Binds a card-check dialog's layout to one variable, the dialog. The dialog exposes hint text, a
 * description and click commands, plus a card product whose prices, names, version, rarity and
 * image fill the views. mDirtyFlags uses 0x1 for the dialog and 0x2 for full invalidation, and
 * every group in executeBindings tests 0x3. Any change therefore re-reads all getters and
 * reapplies every text, click command and image. setDialog sets its bit and requests a rebind, and
 * the constructor calls invalidateAll so the first pass runs with the current dialog or with
 * nulls.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WaitCheckDialogBinding extends DialogWaitCheckBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Eleven views have ids but no expressions; they take slots 12 to 22 of the 23 slots that
        // mapBindings fills.
        sViewsWithIds.put(com.talronex.R.id.divider, 12);
        sViewsWithIds.put(com.talronex.R.id.ll_price, 13);
        sViewsWithIds.put(com.talronex.R.id.priceTitle, 14);
        sViewsWithIds.put(com.talronex.R.id.yuanTv, 15);
        sViewsWithIds.put(com.talronex.R.id.tv_avg_title, 16);
        sViewsWithIds.put(com.talronex.R.id.tv_min_title, 17);
        sViewsWithIds.put(com.talronex.R.id.tv_num_title, 18);
        sViewsWithIds.put(com.talronex.R.id.tv_condition_title, 19);
        sViewsWithIds.put(com.talronex.R.id.tv_condition_desc, 20);
        sViewsWithIds.put(com.talronex.R.id.ll_tip, 21);
        sViewsWithIds.put(com.talronex.R.id.divider2, 22);
    }

    /**
     * Every bit is set until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * These views carry expressions but are not exposed by the parent class: closeButton comes
     * from slot 1, cardNameView from 3, the version and rarity texts from 4 and 5, and
     * descriptionText from 9.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView closeButton;
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.CardNameView cardNameView;

    @androidx.annotation.NonNull
    private final android.widget.TextView cardVersionNumText;

    @androidx.annotation.NonNull
    private final android.widget.TextView cardVerRarityText;

    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;

    public WaitCheckDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full bit; together with the dialog bit 0x1 it forms the 0x3 mask that
            // guards every group.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so changes inside the dialog or its card product reach the
        // views only through setDialog or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setDialog made during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.talronex.ui.dialog.WaitCheckDialog dialog = mDialog;
        java.lang.String cardVerRarity = null;
        com.vector.databinding.onBind.BindingCommand onCoverClick = null;
        java.lang.CharSequence cardMinPrice = null;
        java.util.List<com.talronex.model.CardName> cardNames = null;
        com.vector.databinding.onBind.BindingCommand onSave = null;
        java.lang.String description = null;
        com.talronex.model.CardProductNew cardProduct = null;
        java.lang.String cardVersionNum = null;
        java.lang.String cardVersionImage = null;
        java.lang.String hintText = null;
        com.vector.databinding.onBind.BindingCommand onDescClick = null;
        java.lang.CharSequence cardAvgPrice = null;
        com.vector.databinding.onBind.BindingCommand onClickClose = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog leaves every local null, so all adapters below receive null.
            // getOnCoverClick is handed the coverImage view when building its command.
            if (dialog != null) {
                // read dialog.hintText
                hintText = dialog.getHintText();
                // read dialog.description
                description = dialog.getDescription();
                // read dialog.cardProduct
                cardProduct = dialog.getCardProduct();
                // read dialog.onDescClick
                onDescClick = dialog.getOnDescClick();
                // read dialog.onCoverClick
                onCoverClick = dialog.getOnCoverClick(coverImage);
                // read dialog.onSave
                onSave = dialog.getOnSave();
                // read dialog.onClickClose
                onClickClose = dialog.getOnClickClose();
            }


            // Card fields are read only through cardProduct. When the dialog has none, prices,
            // names, version, rarity and image URL stay null.
            if (cardProduct != null) {
                // read cardProduct.cardAvgPrice
                cardAvgPrice = cardProduct.getCardAvgPrice();
                // read cardProduct.cardVerRarity
                cardVerRarity = cardProduct.getCardVerRarity();
                // read cardProduct.cardMinPrice
                cardMinPrice = cardProduct.getCardMinPrice();
                // read cardProduct.cardNames
                cardNames = cardProduct.getCardNames();
                // read cardProduct.cardVersionNum
                cardVersionNum = cardProduct.getCardVersionNum();
                // read cardProduct.cardVersionImage
                cardVersionImage = cardProduct.getCardVersionImage();
            }
        }
        // This uses the same mask as the read block, so values read in this pass are applied in
        // it. TextViewBindingAdapter.setText leaves a view alone when the new text has the same
        // content.
        if ((dirtyFlags & 0x3L) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.coverImage, onCoverClick);
            // loadImage gets the version image URL and bg_err_image as its error drawable,
            // resolved from coverImage's context on each pass; its other arguments are passed as
            // null.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.coverImage, cardVersionImage, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(),com.talronex.R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.closeButton, onClickClose);
            com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardNameView, cardNames, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardVersionNumText, cardVersionNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardVerRarityText, cardVerRarity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            // reasonInput, an EditText, receives the dialog's hint text as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, hintText);
            // Commands and texts go to fields as named: messageText runs onSave, priceText runs
            // onDescClick, cancelButton shows the average price and timeText the minimum price.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.messageText, onSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cardAvgPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cardMinPrice);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.priceText, onDescClick);
        }
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            // Id 16 is the only accepted variable; other ids return false.
            case (16) : {
                this.setDialog(com.talronex.ui.dialog.WaitCheckDialog.class.cast(variable));

                return true;
            }
        }
        return false;
    }


    @Override
    public void setDialog(@androidx.annotation.Nullable com.talronex.ui.dialog.WaitCheckDialog Dialog) {
        // The field is stored before the bit is set, so a pass triggered by that bit reads the new
        // dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private WaitCheckDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // Zero LiveData slots. The superclass receives the coverImage and the id-only views by
        // slot, along with the other expression views.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Binding tags are cleared on the twelve views that carry expressions once each is held in
        // a field; the id-only views keep theirs.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.cardNameView = (com.talronex.ui.widget.CardNameView) bindings[3];
        this.cardNameView.setTag(null);
        this.cardVersionNumText = (android.widget.TextView) bindings[4];
        this.cardVersionNumText.setTag(null);
        this.cardVerRarityText = (android.widget.TextView) bindings[5];
        this.cardVerRarityText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[9];
        this.descriptionText.setTag(null);
        this.reasonInput.setTag(null);
        this.messageText.setTag(null);
        this.cancelButton.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
