/*
 * Binds a card-detail dialog's data onto its views and keeps them updated. The setter for the
 * dialog variable, the change callback for the dialog's card-info LiveData and invalidateAll each
 * set bits in one shared dirty mask and ask for a rebind. executeBindings then takes that mask,
 * reads the dialog's card info, game, star adapter and click commands, and works out texts,
 * colours, backgrounds and visibilities. Finally it writes them to the views, gated by which bits
 * were set. The dialog's command getters are read only when the dialog itself changed or
 * everything was invalidated, not when the card-info value alone changed.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.StarAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.FlexLayoutBindingAdapter;
import com.talronex.model.CardBaseInfo;
import com.talronex.model.Game;
import com.talronex.ui.dialog.CardDetailDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.FlexLayout;
import com.talronex.utils.ElementStyles;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewAdapter;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class CardDetailBinding2 extends CardDetailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds the view ids that have no binding expression but still need a slot in the bindings
     * array; R.id.sl lands at index 17, which the constructor casts to the ScrollView.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.sl, 17);
    }

    // views

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView typeText;

    @NonNull
    private final TextView attrText;

    @NonNull
    private final TextView monsterTypeText;

    @NonNull
    private final TextView gameDescText;

    @NonNull
    private final TextView packNameText;

    @NonNull
    private final TextView packReleaseText;

    @NonNull
    private final TextView errorText;

    @NonNull
    private final TextView rarityText;

    @NonNull
    private final LinearLayout starContainer;

    /**
     * Bit 0x1 means the card-info LiveData value changed, 0x2 means the dialog variable was set
     * and 0x4 means invalidateAll. The higher bits are only set on executeBindings' local copy to
     * record which null/empty branch was taken. The all-ones start value is replaced by 0x4 once
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public CardDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged layout into an 18-element array (indices 0 to 17). Each
        // index the constructors cast must match the layout's tag order, or the casts fail at
        // runtime.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP));
    }

    private CardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 is the number of observable slots this binding tracks: slot 0, the card-info
        // LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (FlexLayout) bindings[9]
                , (CardImageView) bindings[3]
                , (TextView) bindings[4]
                , (ScrollView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );

        // Clearing the tags that mapBindings used to locate each view leaves the views' tags free
        // for other uses once they are mapped.
        this.closeImageView.setTag(null);
        this.tagFlexLayout.setTag(null);
        this.cardImageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[11];
        this.typeText.setTag(null);
        this.attrText = (TextView) bindings[12];
        this.attrText.setTag(null);
        this.monsterTypeText = (TextView) bindings[13];
        this.monsterTypeText.setTag(null);
        this.gameDescText = (TextView) bindings[14];
        this.gameDescText.setTag(null);
        this.packNameText = (TextView) bindings[15];
        this.packNameText.setTag(null);
        this.packReleaseText = (TextView) bindings[16];
        this.packReleaseText.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        this.rarityText = (TextView) bindings[7];
        this.rarityText.setTag(null);
        starContainer = (LinearLayout) bindings[8];
        starContainer.setTag(null);
        this.cardNameTextView.setTag(null);
        this.firstDetailTextView.setTag(null);
        this.secondDetailTextView.setTag(null);
        this.thirdDetailTextView.setTag(null);

        // The root tag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags against setters and LiveData callbacks that may mark bits
        // while another thread checks them.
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
            // 0x4 alone is enough to pass every gate in executeBindings (0x7 and 0x6), so every
            // view is rewritten on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other slot is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardInfo((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardInfo(ObservableValue<CardBaseInfo> cardInfo, int fieldId) {
        switch (fieldId) {
            // Marking only 0x1 means the next pass recomputes data-driven views but skips the
            // click-command block, which needs 0x2 or 0x4.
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
    public void setDialog(@Nullable CardDetailDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifying with BR.dialog lets anything observing this binding learn that the dialog
        // variable was replaced. requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.talronex.BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is handled. Any other id returns false, so the caller knows the
        // variable was not consumed.
        if (com.talronex.BR.dialog == variableId) {
            setDialog((CardDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dialogCardInfoAttr = null;
        boolean dialogCardInfoAttrNull = false;
        boolean dialogCardInfoRarityNull = false;
        boolean dialogCardInfoMonsterTypeNull = false;
        boolean dialogCardInfoTypeNull = false;
        BindingCommand dialogOnClickError = null;
        String starCountText = null;
        Game dialogGame = null;
        String dialogCardInfoImage = null;
        List<Integer> dialogCardInfoStar = null;
        int attrColor = 0;
        int monsterTypeColor = 0;
        String cardNumberText = null;
        Drawable attrBackground = null;
        CharSequence dialogCardInfoGameDesc = null;
        int typeColor = 0;
        String dialogCardInfoNameCN = null;
        BindingCommand dialogOnClickPreview = null;
        BindingCommand dialogOnClickClose = null;
        Drawable typeBackground = null;
        StarAdapter dialogStarAdapter = null;
        String dialogCardInfoNameOri = null;
        String dialogCardInfoPackRelease = null;
        String dialogCardInfoPackName = null;
        Drawable monsterTypeBackground = null;
        String dialogCardInfoType = null;
        int starVisibility = 0;
        String dialogCardInfoRarity = null;
        String dialogCardInfoMonsterType = null;

        CardDetailDialog dialog = this.dialog;

        // 0x7 covers all three trigger bits, so any change at all recomputes every data-derived
        // value. For example, a card-info change (0x1) still refreshes the text, colour and
        // visibility of every card view.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData dialogCardInfo = null;

            if (dialog != null) {
                // read dialog.cardInfo
                dialogCardInfo = dialog.getCardInfo();
                // read dialog.game
                dialogGame = dialog.getGame();
                // read dialog.starAdapter
                dialogStarAdapter = dialog.getStarAdapter();
            }
            // Re-registering slot 0 on every pass moves the observer to the LiveData the current
            // dialog returns. A null dialog passes null, which leaves nothing observed. Skipping
            // this would keep the views tied to a previous dialog's data.
            updateLiveDataRegistration(0, dialogCardInfo);

            // With no dialog, no LiveData or no value yet, every field below stays null and the
            // views are bound with nulls.
            CardBaseInfo dialogCardInfoValue = null;
            if (dialogCardInfo != null) {
                dialogCardInfoValue = (CardBaseInfo) dialogCardInfo.getValue();
            }

            String dialogCardInfoNumber = null;
            if (dialogCardInfoValue != null) {
                dialogCardInfoImage = dialogCardInfoValue.getImage();
                dialogCardInfoAttr = dialogCardInfoValue.getAttr();
                dialogCardInfoGameDesc = dialogCardInfoValue.getGameDesc();
                dialogCardInfoNameCN = dialogCardInfoValue.getNameCN();
                dialogCardInfoNameOri = dialogCardInfoValue.getNameOri();
                dialogCardInfoPackRelease = dialogCardInfoValue.getPackRelease();
                dialogCardInfoRarity = dialogCardInfoValue.getRarity();
                dialogCardInfoPackName = dialogCardInfoValue.getPackName();
                dialogCardInfoStar = dialogCardInfoValue.getStar();
                dialogCardInfoMonsterType = dialogCardInfoValue.getMonsterType();
                dialogCardInfoNumber = dialogCardInfoValue.getNumber();
                dialogCardInfoType = dialogCardInfoValue.getType();
            }

            // ElementStyles is handed each raw value, null included, and returns both the
            // background drawable and the text colour for that value.
            ElementStyles elementStyles = ElementStyles.INSTANCE;
            attrBackground = elementStyles.getElementBackground(dialogCardInfoAttr);
            dialogCardInfoAttrNull = dialogCardInfoAttr == null;
            attrColor = elementStyles.getElementColor(dialogCardInfoAttr);
            dialogCardInfoRarityNull = dialogCardInfoRarity == null;
            monsterTypeBackground = elementStyles.getElementBackground(dialogCardInfoMonsterType);
            dialogCardInfoMonsterTypeNull = dialogCardInfoMonsterType == null;
            monsterTypeColor = elementStyles.getElementColor(dialogCardInfoMonsterType);
            // The card number is formatted through the common_no string resource, using the second
            // detail view's resources. A null number is passed to the format as is.
            cardNumberText = this.secondDetailTextView.getResources().getString(R.string.common_no, dialogCardInfoNumber);
            dialogCardInfoTypeNull = dialogCardInfoType == null;
            typeColor = elementStyles.getElementColor(dialogCardInfoType);
            typeBackground = elementStyles.getElementBackground(dialogCardInfoType);

            // These branch bits record null versus non-null. Only the non-null bits (0x20, 0x200,
            // 0x800, 0x2000) are read later, to decide whether isEmpty may be called.
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoAttrNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoRarityNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoMonsterTypeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoTypeNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null star list keeps size 0 and empty false. The star views then end up VISIBLE
            // and the count text formats 0.
            int dialogCardInfoStarSize = 0;
            boolean dialogCardInfoStarEmpty = false;
            if (dialogCardInfoStar != null) {
                dialogCardInfoStarSize = dialogCardInfoStar.size();
                dialogCardInfoStarEmpty = dialogCardInfoStar.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoStarEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a star list of three entries gives a size of 3 in the card_star_num text
            // and VISIBLE. An empty list gives 0 and GONE.
            starCountText = this.thirdDetailTextView.getResources().getString(R.string.card_star_num, dialogCardInfoStarSize);
            starVisibility = dialogCardInfoStarEmpty ? View.GONE : View.VISIBLE;

            // Click commands are read only when the dialog was set or everything was invalidated.
            // A plain card-info change leaves them null here, and the write block below also skips
            // them.
            if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                // read dialog.onClickError
                dialogOnClickError = dialog.getOnClickError();
                // read dialog.onClickPreview
                dialogOnClickPreview = dialog.getOnClickPreview();
                // read dialog.onClickClose
                dialogOnClickClose = dialog.getOnClickClose();
            }
        }

        // isEmpty is evaluated only when the matching non-null bit was set above, so it is never
        // called on a null string.
        boolean dialogCardInfoTypeEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0 && dialogCardInfoType != null) {
            dialogCardInfoTypeEmpty = dialogCardInfoType.isEmpty();
        }
        boolean dialogCardInfoMonsterTypeEmpty = false;
        if ((dirtyFlags & 0x200L) != 0 && dialogCardInfoMonsterType != null) {
            dialogCardInfoMonsterTypeEmpty = dialogCardInfoMonsterType.isEmpty();
        }
        boolean dialogCardInfoRarityEmpty = false;
        if ((dirtyFlags & 0x800L) != 0 && dialogCardInfoRarity != null) {
            dialogCardInfoRarityEmpty = dialogCardInfoRarity.isEmpty();
        }
        boolean dialogCardInfoAttrEmpty = false;
        if ((dirtyFlags & 0x20L) != 0 && dialogCardInfoAttr != null) {
            dialogCardInfoAttrEmpty = dialogCardInfoAttr.isEmpty();
        }

        int monsterTypeVisibility = 0;
        int rarityVisibility = 0;
        int attrVisibility = 0;
        int typeVisibility = 0;
        // A field shows only when it is non-null and non-empty. Example: type "" is non-null, so
        // 0x2000 is set and isEmpty gives true, hence GONE. Type null is forced to empty, hence
        // GONE. Type "Spell" gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // a missing value counts as empty
            if(dialogCardInfoAttrNull) {
                dialogCardInfoAttrEmpty = true;
            }
            if(dialogCardInfoMonsterTypeNull) {
                dialogCardInfoMonsterTypeEmpty = true;
            }
            if(dialogCardInfoRarityNull) {
                dialogCardInfoRarityEmpty = true;
            }
            if(dialogCardInfoTypeNull) {
                dialogCardInfoTypeEmpty = true;
            }
            // As above, these bits only record the empty or non-empty outcome. Nothing later in
            // this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoAttrEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoMonsterTypeEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoRarityEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogCardInfoTypeEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            monsterTypeVisibility = dialogCardInfoMonsterTypeEmpty ? View.GONE : View.VISIBLE;
            rarityVisibility = dialogCardInfoRarityEmpty ? View.GONE : View.VISIBLE;
            attrVisibility = dialogCardInfoAttrEmpty ? View.GONE : View.VISIBLE;
            typeVisibility = dialogCardInfoTypeEmpty ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null command is still passed here, which is what happens when the dialog is null.
            ViewAdapter.onClickCommand(this.closeImageView, dialogOnClickClose);
            ViewAdapter.onClickCommand(this.cardImageView, dialogOnClickPreview);
            ViewAdapter.onClickCommand(this.errorText, dialogOnClickError);
        }
        // Every data-derived view is written in one block under 0x7. This matches the gate that
        // computed the values, so none is written with an uncomputed default.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tagFlexLayout.setVisibility(starVisibility);
            FlexLayoutBindingAdapter.setAdapter(this.tagFlexLayout, dialogStarAdapter, dialogCardInfoStar);
            // The image loader gets the card's image string, the err-image drawable as its
            // fallback and the dialog's game. The other arguments are passed as null.
            CardImageBindingAdapter.loadImage(this.cardImageView, dialogCardInfoImage, null, AppCompatResources.getDrawable(this.cardImageView.getContext(), R.drawable.bg_err_image), dialogGame, null, null, null, null);
            ViewBindingAdapter.setBackground(this.typeText, typeBackground);
            TextViewBindingAdapter.setText(this.typeText, dialogCardInfoType);
            TextColorBindingAdapter.setTextColor(this.typeText, typeColor);
            this.typeText.setVisibility(typeVisibility);
            ViewBindingAdapter.setBackground(this.attrText, attrBackground);
            TextViewBindingAdapter.setText(this.attrText, dialogCardInfoAttr);
            TextColorBindingAdapter.setTextColor(this.attrText, attrColor);
            this.attrText.setVisibility(attrVisibility);
            ViewBindingAdapter.setBackground(this.monsterTypeText, monsterTypeBackground);
            TextViewBindingAdapter.setText(this.monsterTypeText, dialogCardInfoMonsterType);
            TextColorBindingAdapter.setTextColor(this.monsterTypeText, monsterTypeColor);
            this.monsterTypeText.setVisibility(monsterTypeVisibility);
            TextViewBindingAdapter.setText(this.gameDescText, dialogCardInfoGameDesc);
            TextViewBindingAdapter.setText(this.packNameText, dialogCardInfoPackName);
            TextViewBindingAdapter.setText(this.packReleaseText, dialogCardInfoPackRelease);
            this.rarityText.setVisibility(rarityVisibility);
            TextViewBindingAdapter.setText(this.rarityText, dialogCardInfoRarity);
            // The star container and the tag flex layout share one visibility, so the stars and
            // the star tags appear or hide together.
            this.starContainer.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(this.cardNameTextView, dialogCardInfoNameCN);
            TextViewBindingAdapter.setText(this.firstDetailTextView, dialogCardInfoNameOri);
            TextViewBindingAdapter.setText(this.secondDetailTextView, cardNumberText);
            TextViewBindingAdapter.setText(this.thirdDetailTextView, starCountText);
        }
    }
}
