/*
 * Binds a card-version record into one row of a pack list, with a dialog and an adapter as helper
 * variables. The record fills the image, number, rarity, score, price, pack name and release date.
 * Comparing the record's id with the dialog's current id decides whether the selected icon shows.
 * The adapter's decoration shapes the loaded image. Setters set dirty bits under the lock and
 * request a rebind, and executeBindings clears the bits and runs only the view groups tied to the
 * bits that changed.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.AuctionItemViewModel;
import app.image.CornerShaper;

import com.talronex.adapter.CardPackListAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.CardVersionInfo;
import com.talronex.model.Pack;
import com.talronex.ui.dialog.CardPackListDialog;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class CardVersionItemBindingImpl extends ItemCardPackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llName has an id but no binding expression; mapping it to 9 makes mapBindings put it in
        // b[9] for the superclass field.
        sViewsWithIds.put(com.talronex.R.id.llName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberView;
    @NonNull
    private final android.widget.TextView rarityView;
    @NonNull
    private final android.widget.ImageView selectedIcon;

    public CardVersionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: b[0] to b[8] are found by binding tag and b[9] by the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardVersionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 is the observed-field count; slot 9 is passed on without clearing a tag because it
        // was found by id, not by tag.
        super(bindingComponent, root, 0
            , (NImageView) b[1]
            , (android.widget.LinearLayout) b[9]
            , (com.talronex.ui.widget.ScoreView) b[8]
            , (android.widget.TextView) b[7]
            , (android.widget.TextView) b[6]
            , (android.widget.TextView) b[5]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) b[0];
        this.rootLayout.setTag(null);
        this.numberView = (android.widget.TextView) b[2];
        this.numberView.setTag(null);
        this.rarityView = (android.widget.TextView) b[3];
        this.rarityView.setTag(null);
        this.selectedIcon = (android.widget.ImageView) b[4];
        this.selectedIcon.setTag(null);
        this.scoreView.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means full rebind; the masks 0x1d, 0x11, 0x19 and 0x15 used in
                // executeBindings all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 23, 6 and 2 route to the four setters; any other id returns false.
        if (12 == variableId) {
            setModel1((com.talronex.model.CardVersionInfo) variable);
        }
        else if (23 == variableId) {
            setModel((AuctionItemViewModel) variable);
        }
        else if (6 == variableId) {
            setDialog((CardPackListDialog) variable);
        }
        else if (2 == variableId) {
            setAdapter((CardPackListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AuctionItemViewModel CardPackInfo) {
        this.model = CardPackInfo;
    }
    @Override
    public void setModel1(@Nullable com.talronex.model.CardVersionInfo CardVersionInfo) {
        // setModel1 sets 0x1, setDialog 0x4 and setAdapter 0x8; each notifies its id and schedules
        // a rebind.
        this.model1 = CardVersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.CardPackListDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CardPackListAdapter CardPackAdapter) {
        this.adapter = CardPackAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called mid-binding gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        CardVersionInfo cardVersionInfo = this.model1;
        CardPackListDialog dialog = this.dialog;
        CardPackListAdapter cardPackAdapter = this.adapter;
        String cardVersionInfoRarity = null;
        CharSequence cardVersionInfoPrice = null;
        Float cardVersionInfoScoreNum = null;
        String cardVersionInfoPackReleasedAt = null;
        String cardVersionInfoNumber = null;
        String cardVersionInfoPackNameCN = null;
        String cardVersionInfoImg = null;
        int cardVersionInfoId = 0;

        // 0x1d gates all record reads: record, dialog, adapter or full rebind.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11 is record or full rebind; the text fields depend on nothing else.
            if ((dirtyFlags & 0x11L) != 0) {
                Pack cardVersionInfoPack = null;
                if (cardVersionInfo != null) {
                    // read cardVersionInfo.rarity
                    cardVersionInfoRarity = cardVersionInfo.getRarity();
                    // read cardVersionInfo.price
                    cardVersionInfoPrice = cardVersionInfo.getPrice();
                    // read cardVersionInfo.scoreNum
                    cardVersionInfoScoreNum = cardVersionInfo.getScoreNum();
                    // read cardVersionInfo.pack
                    cardVersionInfoPack = cardVersionInfo.getPack();
                    // read cardVersionInfo.number
                    cardVersionInfoNumber = cardVersionInfo.getNumber();
                }
                // Pack fields are read only when both the record and its pack exist; otherwise
                // pack name and release date stay null and those texts are cleared.
                if (cardVersionInfoPack != null) {
                    // read cardVersionInfo.pack.nameCN
                    cardVersionInfoPackNameCN = cardVersionInfoPack.getNameCN();
                    // read cardVersionInfo.pack.releasedAt
                    cardVersionInfoPackReleasedAt = cardVersionInfoPack.getReleasedAt();
                }
            }
            // The image url is also needed when only the adapter changes (0x19), since the image
            // is rebound with the new decoration.
            if ((dirtyFlags & 0x19L) != 0 && cardVersionInfo != null) {
                // read cardVersionInfo.img
                cardVersionInfoImg = cardVersionInfo.getImg();
            }
            // A null record or null id unboxes to 0.
            if ((dirtyFlags & 0x15L) != 0) {
                // read cardVersionInfo.id
                cardVersionInfoId = ViewDataBinding.safeUnbox(cardVersionInfo != null ? cardVersionInfo.getId() : null);
            }
        }
        int selectedIconVisibility = 0;
        if ((dirtyFlags & 0x15L) != 0) {

                // read dialog.currentId == cardVersionInfo.id
                boolean isCurrentVersion = (dialog != null ? dialog.getCurrentId() : 0) == cardVersionInfoId;
            if ((dirtyFlags & 0x15L) != 0) {
                if(isCurrentVersion) {
                        // 0x40 and 0x20 only note the branch in the local copy.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                selectedIconVisibility = isCurrentVersion ? View.VISIBLE : View.GONE;
        }
        CornerShaper cardPackAdapterDecoration = null;
        // A null adapter gives a null decoration to the image bind.
        if ((dirtyFlags & 0x19L) != 0 && cardPackAdapter != null) {
                // read cardPackAdapter.decoration
                cardPackAdapterDecoration = cardPackAdapter.getDecoration();
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Only the url, the error drawable and the decoration are passed; every other
                // option is null.
                Drawable errorDrawable = AppCompatResources.getDrawable(this.image.getContext(), com.talronex.R.drawable.bg_err_image);
                ImageBindingAdapter.bindImage(this.image, cardVersionInfoImg, null, null, null, null, errorDrawable, null, null, null, null, cardPackAdapterDecoration, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The third, second and first texts receive the release date, the price and the
                // pack name, in that order.
                TextViewBindingAdapter.setText(this.numberView, cardVersionInfoNumber);
                TextViewBindingAdapter.setText(this.rarityView, cardVersionInfoRarity);
                ScoreViewBindings.bindScore(this.scoreView, cardVersionInfoScoreNum);
                TextViewBindingAdapter.setText(this.thirdText, cardVersionInfoPackReleasedAt);
                TextViewBindingAdapter.setText(this.secondText, cardVersionInfoPrice);
                TextViewBindingAdapter.setText(this.firstText, cardVersionInfoPackNameCN);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // 0x15 is record, dialog or full rebind, the inputs of the selection test.
                this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
