/*
 * Binds an AddCardDialog to the views of a card-editing dialog layout through the androidx data
 * binding library. The constructors find the views with mapBindings and clear their tags.
 * setDialog, or setVariable with id 16, stores the dialog and marks it dirty, and onFieldChange
 * sets one dirty bit for each observed LiveData whose value changes. executeBindings takes a
 * snapshot of the dirty bits and clears them under the object lock. It reads dialog getters and
 * LiveData values only for the dirty groups, registers each LiveData again under a fixed local
 * field index, and then pushes text, visibility, click commands, selection state and adapters into
 * the views. Without a dialog, every bound value falls back to null, false or zero.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.adapter.OnSellAdapter;
import com.talronex.adapter.StarAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardPriceBindingAdapter;
import com.talronex.binding.FlexLayoutBindingAdapter;
import com.talronex.model.CardInfo;
import com.talronex.model.CardPack;
import com.talronex.model.CardProductNew;
import com.talronex.model.CardVersion;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.model.WantCard;
import com.talronex.ui.dialog.AddCardDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.FlexLayout;
import com.talronex.ui.widget.NumberView;
import com.talronex.utils.ElementStyles;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.OnItemClickCommand;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DialogAddCardBinding extends WantCardDialogBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, so mapBindings can still hand those views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. Bits 0x1 to 0x40 come from onFieldChange, 0x80 from setDialog and
     * 0x100 from invalidateAll. It is read and written only inside synchronized(this), because
     * observers may mark it from outside the binding pass.
     */
    private long dirtyFlags = -1L;

    /**
     * The views below are held only in this class. Each is taken from a fixed index of the
     * bindings array in the private constructor, and executeBindings writes to them.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView deleteTv;

    @NonNull
    private final TextView typeTv;

    @NonNull
    private final TextView attrTv;

    @NonNull
    private final TextView monsterTypeTv;

    @NonNull
    private final TextView descTv;

    @NonNull
    private final LinearLayout numberLayout;

    /**
     * Shows the same nameJP text that nameJpTitleTv shows. Both are written in the dialog block of
     * executeBindings.
     */
    @NonNull
    private final TextView nameJpTv;

    @NonNull
    private final TextView numberTv;

    @NonNull
    private final TextView rarityTv;

    @NonNull
    private final TextView versionTv;

    @NonNull
    private final ImageView wantCardIv;

    /**
     * Receives the min string of the current card version. It sits next to avgPriceText, which
     * receives avf.
     */
    @NonNull
    private final TextView minPriceText;

    @NonNull
    private final TextView avgPriceText;

    /**
     * Clicking it runs the dialog's getOnSave command.
     */
    @NonNull
    private final TextView saveTv;

    @NonNull
    private final ScrollView scrollView;

    @NonNull
    private final TextView nameCnTv;

    @NonNull
    private final ImageView markIv;

    /**
     * Visible only while showNo is false. Its visibility is the inverse of numberLayout's
     * visibility.
     */
    @NonNull
    private final LinearLayout cardNameLayout;

    @NonNull
    private final TextView nameJpTitleTv;

    /**
     * Gets the dialog's StarAdapter and data list. It is hidden only when that list is non-null
     * and empty.
     */
    @NonNull
    private final FlexLayout flexLayout;

    static {
        sIncludes = null;
        // Slots 0 to 33 of the bindings array are filled from views that carry binding tags. Slots
        // 34 to 45 come from the ids put here, which gives the total of 46 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.divider, 34);
        sViewsWithIds.put(com.talronex.R.id.versionTitle, 35);
        sViewsWithIds.put(com.talronex.R.id.divider2, 36);
        sViewsWithIds.put(com.talronex.R.id.countTitle, 37);
        sViewsWithIds.put(com.talronex.R.id.divider3, 38);
        sViewsWithIds.put(com.talronex.R.id.priceTitle, 39);
        sViewsWithIds.put(com.talronex.R.id.minPriceTv, 40);
        sViewsWithIds.put(com.talronex.R.id.avgPriceTv, 41);
        sViewsWithIds.put(com.talronex.R.id.yuanTv, 42);
        sViewsWithIds.put(com.talronex.R.id.divider4, 43);
        sViewsWithIds.put(com.talronex.R.id.remarkTv, 44);
        sViewsWithIds.put(com.talronex.R.id.ll, 45);
    }


    /**
     * Walks the inflated root view once and fills a 46-slot array, which the private constructor
     * then splits into superclass and local view fields.
     */
    public DialogAddCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed to super is the number of local observable slots, 0 to 6. It matches the
     * localFieldId cases in onFieldChange and the indices used with updateLiveDataRegistration.
     */
    private DialogAddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (NumberView) bindings[26], (TextView) bindings[41], (TextView) bindings[37], (CardImageView) bindings[3],
                (View) bindings[34], (View) bindings[36], (View) bindings[38], (View) bindings[43], (ListView) bindings[32], (LinearLayout) bindings[45],
                (TextView) bindings[40], (EditText) bindings[29], (TextView) bindings[39], (TextView) bindings[23], (TextView) bindings[24],
                (TextView) bindings[25], (TextView) bindings[22], (EditText) bindings[30], (TextView) bindings[44], (ImageView) bindings[2],
                (TextView) bindings[31], (TextView) bindings[21], (LinearLayout) bindings[18], (TextView) bindings[35], (TextView) bindings[42]);
        // Setting the tag to null removes the binding tag that mapBindings used to locate the
        // view, so the view's tag is free for other use.
        this.numberView.setTag(null);
        this.cardImage.setTag(null);
        this.listView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteTv = (TextView) bindings[1];
        this.deleteTv.setTag(null);
        this.typeTv = (TextView) bindings[10];
        this.typeTv.setTag(null);
        this.attrTv = (TextView) bindings[11];
        this.attrTv.setTag(null);
        this.monsterTypeTv = (TextView) bindings[12];
        this.monsterTypeTv.setTag(null);
        this.descTv = (TextView) bindings[13];
        this.descTv.setTag(null);
        this.numberLayout = (LinearLayout) bindings[14];
        this.numberLayout.setTag(null);
        this.nameJpTv = (TextView) bindings[15];
        this.nameJpTv.setTag(null);
        this.numberTv = (TextView) bindings[16];
        this.numberTv.setTag(null);
        this.rarityTv = (TextView) bindings[17];
        this.rarityTv.setTag(null);
        this.versionTv = (TextView) bindings[19];
        this.versionTv.setTag(null);
        this.wantCardIv = (ImageView) bindings[20];
        this.wantCardIv.setTag(null);
        this.minPriceText = (TextView) bindings[27];
        this.minPriceText.setTag(null);
        this.avgPriceText = (TextView) bindings[28];
        this.avgPriceText.setTag(null);
        this.saveTv = (TextView) bindings[33];
        this.saveTv.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.nameCnTv = (TextView) bindings[5];
        this.nameCnTv.setTag(null);
        this.markIv = (ImageView) bindings[6];
        this.markIv.setTag(null);
        this.cardNameLayout = (LinearLayout) bindings[7];
        this.cardNameLayout.setTag(null);
        this.nameJpTitleTv = (TextView) bindings[8];
        this.nameJpTitleTv.setTag(null);
        this.flexLayout = (FlexLayout) bindings[9];
        this.flexLayout.setTag(null);

        // Views declared in WantCardDialogBinding that take binding values here also get their
        // tags cleared, in the same way as the local views above.
        this.nameInput.setTag(null);
        this.priceLabel.setTag(null);
        this.errorView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.numberInput.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.rarityLabel.setTag(null);
        this.infoLayout.setTag(null);

        // The root tag links the root view back to this binding. invalidateAll runs last, after
        // every view field is assigned, so the first rebind it schedules can reach all views.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100 alone and schedules a rebind. Every group check in
     * executeBindings includes 0x100, so the next pass refreshes all views. For example, 0x100 &
     * 0x181 is nonzero, so the rarity block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings clears the field at its start, so this
     * turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 16, which routes to setDialog. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((AddCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set, so a rebind triggered by the notification
     * already reads the new dialog. Bit 0x80 sends every dialog-dependent group through
     * executeBindings again, but not the 0x100-only setup block.
     */
    @Override
    public void setDialog(@Nullable AddCardDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 rarity, 1 count, 2
     * curCardVer, 3 cardProductNew, 4 ignore, 5 showNo, 6 version. Slots outside 0 to 6 return
     * false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRarity((ObservableInt2) object, fieldId);
            case 1 :
                return onChangeWantCard((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeCardVersion((ObservableValue<CardVersion>) object, fieldId);
            case 3 :
                return onChangeCardProducts((NLive<CardProductNew>) object, fieldId);
            case 4 :
                return onChangeIgnore((ObservableInt2) object, fieldId);
            case 5 :
                return onChangeShowNo((ObservableBoolean2) object, fieldId);
            case 6 :
                return onChangeCardPack((ObservableValue<CardPack>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, meaning the whole observed value changed. It sets 0x1, which
     * reruns the rarity selection of priceLabel, errorView and confirmView.
     */
    private boolean onChangeRarity(ObservableInt2 RarityObservableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered from dialog.getCount(). Setting 0x2 reruns the numberView binding with
     * the new count and the dialog's max. Any fieldId other than 0 is ignored.
     */
    private boolean onChangeWantCard(ObservableInt2 WantCardObservableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered from dialog.getCurCardVer(). Setting 0x4 refreshes the number, rarity,
     * min price and average price texts.
     */
    private boolean onChangeCardVersion(ObservableValue<CardVersion> CardVersionOValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds the dialog's cardProductNew, and 0x8 reruns the product list and
     * titleView.
     */
    private boolean onChangeCardProducts(NLive<CardProductNew> CardProductsNLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds the ignore LiveData, and 0x10 refreshes the selected state of rarityLabel
     * and infoLayout.
     */
    private boolean onChangeIgnore(ObservableInt2 IgnoreObservableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds showNo. Setting 0x20 swaps which of numberLayout and cardNameLayout is visible.
     */
    private boolean onChangeShowNo(ObservableBoolean2 ShowNoObservableBoolean2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered from dialog.getVersion(). Setting 0x40 reloads the card image and the
     * version text.
     */
    private boolean onChangeCardPack(ObservableValue<CardPack> CardPackOValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    // Dirty bits 0x1-0x40 track the observed live data fields, 0x80 the dialog variable and 0x100 the first bind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and the field cleared together under the lock, so a change
            // that arrives during this pass sets fresh bits and schedules another pass instead of
            // being lost. All later flag tests use this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddCardDialog dialog = this.dialog;
        // 8 is View.GONE. It is used below for typeTv visibility.
        int gone = 8;
        BindingCommand onClickImage;
        OnItemClickCommand onItemClick;
        String type;
        int attrNull;
        int monsterTypeNull;
        int typeNull;
        int max;
        int cardNameVisibility;
        boolean versionSelected;
        int onSellVisibility;
        int numberLayoutVisibility;
        BindingCommand onDeleteClick;
        BindingCommand onClickRarity2;
        BindingCommand onClickIgnore;
        BindingCommand onClickClose;
        BindingCommand onClickVersion;
        String pri;
        BindingCommand onClickRarity1;
        BindingCommand onClickRarity3;
        int flexVisibility;
        String nameCN;
        String desc;
        String rarityText;
        String remark;
        boolean ignoreSelected;
        Drawable monsterTypeBackground;
        int monsterTypeColor;
        Integer countValue;
        String min;
        List<GameCard> products;
        String avf;
        String numberText;
        List<Integer> data;
        OnSellAdapter adapterBot;
        int deleteVisibility;
        StarAdapter adapter;
        BindingCommand onSave;
        Game game;
        BindingCommand onClickMark;
        int typeColor;
        boolean rarity2Selected;
        boolean rarity1Selected;
        String image;
        Drawable typeBackground;
        LayoutManagers.LayoutManagerType layoutManager;
        String versionStr;
        String monsterType;
        int attrColor;
        String attr;
        Drawable attrBackground;
        String nameJP;
        int wantCardVisibility;
        int rarityVisibility;
        boolean rarity3Selected;
        // 0x1ff covers every pending bit. If none is set, the else branch only gives the locals
        // default values, and no view block below runs, because each one tests a subset of these
        // bits.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x180 means the dialog variable changed or this is the first bind. Only then are the
            // plain dialog getters read again; LiveData-backed values have their own groups below.
            long dialogDirty = dirtyFlags & 0x180L;
            if (dialogDirty != 0L) {
                boolean hasRarity;
                CardInfo cardInfo;
                WantCard wantCard;
                if (dialog != null) {
                    hasRarity = dialog.getHasRarity();
                    data = dialog.getData();
                    layoutManager = dialog.getLayoutManager();
                    adapter = dialog.getAdapter();
                    onDeleteClick = dialog.getOnDeleteClick();
                    // Each rarity button gets its own command. The argument 1, 2 or 3 matches the
                    // LiveData rarity value that later marks that button as selected.
                    onClickRarity2 = dialog.onClickRarity(2);
                    onSave = dialog.getOnSave();
                    onClickIgnore = dialog.getOnClickIgnore();
                    onClickClose = dialog.getOnClickClose();
                    cardInfo = dialog.getCardInfo();
                    // The command is built with the cardImage view itself, which is the view it is
                    // later attached to as a click handler.
                    onClickImage = dialog.onClickImage(cardImage);
                    onItemClick = dialog.getOnItemClick();
                    onClickMark = dialog.getOnClickMark();
                    onClickVersion = dialog.getOnClickVersion();
                    wantCard = dialog.getWantCard();
                    onClickRarity1 = dialog.onClickRarity(1);
                    onClickRarity3 = dialog.onClickRarity(3);
                } else {
                    // Without a dialog, hasRarity is false, so the three rarity buttons and
                    // cancelView become GONE. The other values stay null.
                    hasRarity = false;
                    data = null;
                    onClickImage = null;
                    onItemClick = null;
                    layoutManager = null;
                    adapter = null;
                    onDeleteClick = null;
                    onClickRarity2 = null;
                    onSave = null;
                    onClickIgnore = null;
                    onClickClose = null;
                    cardInfo = null;
                    onClickMark = null;
                    onClickVersion = null;
                    wantCard = null;
                    onClickRarity1 = null;
                    onClickRarity3 = null;
                }
                if (dialogDirty != 0L) {
                    dirtyFlags |= hasRarity ? 4194304L : 2097152L;
                }
                // A single visibility value drives priceLabel, errorView, confirmView and
                // cancelView, so the rarity row shows or hides as one unit.
                if (hasRarity) {
                    rarityVisibility = 0;
                } else {
                    rarityVisibility = 8;
                }
                int noWantCard;
                if (wantCard == null) {
                    noWantCard = 1;
                } else {
                    noWantCard = 0;
                }
                int hasWantCard;
                if (wantCard != null) {
                    hasWantCard = 1;
                } else {
                    hasWantCard = 0;
                }
                // The bits added to the local copy in this block record which branch was taken. Of
                // these, 0x800, 0x80000 and 0x200000000 are tested further down to decide whether
                // isEmpty is called.
                if ((dirtyFlags & 0x180L) != 0L) {
                    dirtyFlags |= noWantCard != 0 ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    dirtyFlags |= hasWantCard != 0 ? 65536L : 32768L;
                }
                boolean dataEmpty;
                // A null list counts as not empty, so flexLayout stays visible when getData
                // returns null. Only a non-null empty list hides it. For example, data = [] gives
                // flexVisibility 8.
                if (data != null) {
                    dataEmpty = data.isEmpty();
                } else {
                    dataEmpty = false;
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    dirtyFlags |= dataEmpty ? 67108864L : 33554432L;
                }
                // A null cardInfo sets all six text fields to null. Null attr, monsterType and
                // type later force their views to GONE.
                if (cardInfo != null) {
                    // read Dialog.cardInfo
                    nameJP = cardInfo.getNameJP();
                    attr = cardInfo.getAttr();
                    nameCN = cardInfo.getNameCN();
                    desc = cardInfo.getDesc();
                    monsterType = cardInfo.getMonsterType();
                    type = cardInfo.getType();
                } else {
                    attr = null;
                    monsterType = null;
                    type = null;
                    nameJP = null;
                    nameCN = null;
                    desc = null;
                }
                // The price and remark texts come from the want card and go into nameInput and
                // numberInput. With no want card, both inputs get null text.
                if (wantCard != null) {
                    // read Dialog.wantCard
                    remark = wantCard.getRemark();
                    pri = wantCard.getPri();
                } else {
                    pri = null;
                    remark = null;
                }
                // The delete button, the want-card icon and rarityLabel appear only when the dialog
                // has a want card. Without one they are GONE (8).
                deleteVisibility = noWantCard != 0 ? 8 : 0;
                // Note the reversed sense: wantCardIv and rarityLabel are shown only when a want
                // card exists, while deleteVisibility was computed from noWantCard.
                wantCardVisibility = hasWantCard != 0 ? 0 : 8;
                if (dataEmpty) {
                    flexVisibility = 8;
                } else {
                    flexVisibility = 0;
                }
                // The same ElementStyles singleton maps each of attr, monsterType and type to a
                // background drawable and a text color. It is called even when the string is null.
                ElementStyles styles = ElementStyles.INSTANCE;
                attrBackground = styles.getElementBackground(attr);
                attrColor = styles.getElementColor(attr);
                if (attr == null) {
                    attrNull = 1;
                } else {
                    attrNull = 0;
                }
                monsterTypeBackground = styles.getElementBackground(monsterType);
                if (monsterType == null) {
                    monsterTypeNull = 1;
                } else {
                    monsterTypeNull = 0;
                }
                monsterTypeColor = styles.getElementColor(monsterType);
                typeColor = styles.getElementColor(type);
                if (type == null) {
                    typeNull = 1;
                } else {
                    typeNull = 0;
                }
                typeBackground = styles.getElementBackground(type);
                // Sets 0x800 only when attr is non-null, so the isEmpty check on attr further down
                // runs only on a real string. A null attr is treated as empty through attrNull
                // instead.
                if ((dirtyFlags & 0x180L) != 0L) {
                    if (attrNull != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Same scheme for monsterType: 0x80000 marks a non-null value that may be checked
                // with isEmpty.
                if ((dirtyFlags & 0x180L) != 0L) {
                    if (monsterTypeNull != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Same scheme for type: 0x200000000 marks a non-null value that may be checked
                // with isEmpty.
                if ((dirtyFlags & 0x180L) != 0L) {
                    if (typeNull != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                // These placeholders are never written to views. The view block that uses them
                // requires 0x180, and that bit pair is absent whenever this branch runs.
                rarityVisibility = 0;
                data = null;
                typeBackground = null;
                attr = null;
                monsterType = null;
                onClickImage = null;
                onItemClick = null;
                type = null;
                nameJP = null;
                deleteVisibility = 0;
                layoutManager = null;
                adapter = null;
                onDeleteClick = null;
                onClickRarity2 = null;
                onSave = null;
                onClickIgnore = null;
                onClickClose = null;
                onClickMark = null;
                onClickVersion = null;
                pri = null;
                onClickRarity1 = null;
                onClickRarity3 = null;
                wantCardVisibility = 0;
                flexVisibility = 0;
                nameCN = null;
                desc = null;
                remark = null;
                attrBackground = null;
                attrColor = 0;
                attrNull = 0;
                monsterTypeBackground = null;
                monsterTypeNull = 0;
                monsterTypeColor = 0;
                typeColor = 0;
                typeNull = 0;
            }
            // 0x181 means the rarity LiveData changed, or the dialog changed or this is the first
            // bind. Registering under slot 0 again moves the observer to whatever LiveData the
            // current dialog returns.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData rarity;
                if (dialog != null) {
                    // read Dialog.rarity
                    rarity = dialog.getRarity();
                } else {
                    rarity = null;
                }
                updateLiveDataRegistration(0, rarity);
                // safeUnbox turns a null value into 0, which selects no rarity button. For
                // example, a value of 2 selects only errorView, and a value of 5 selects none.
                int rarityValue = ViewDataBinding.safeUnbox(rarity != null ? (Integer) rarity.getValue() : null);
                rarity1Selected = rarityValue == 1;
                rarity3Selected = rarityValue == 3;
                if (rarityValue == 2) {
                    rarity2Selected = true;
                } else {
                    rarity2Selected = false;
                }
            } else {
                rarity2Selected = false;
                rarity1Selected = false;
                rarity3Selected = false;
            }
            // max is read only here, together with count, because both feed the single bindNumber
            // call. With no dialog, max falls back to 0 and the count to null.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData count;
                if (dialog != null) {
                    // read Dialog.count
                    count = dialog.getCount();
                    max = dialog.getMax();
                } else {
                    count = null;
                    max = 0;
                }
                updateLiveDataRegistration(1, count);
                if (count != null) {
                    countValue = (Integer) count.getValue();
                } else {
                    countValue = null;
                }
            } else {
                countValue = null;
                max = 0;
            }
            // 0x1c0 joins the version LiveData bit (0x40) with the dialog bits. The gameCard's
            // game is read here because loadImage needs it together with the pack image.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                GameCard gameCard;
                LiveData version;
                if (dialog != null) {
                    // read Dialog.version
                    gameCard = dialog.getGameCard();
                    version = dialog.getVersion();
                } else {
                    version = null;
                    gameCard = null;
                }
                updateLiveDataRegistration(6, version);
                if (gameCard != null) {
                    game = gameCard.getGame();
                } else {
                    game = null;
                }
                CardPack cardPack;
                if (version != null) {
                    cardPack = (CardPack) version.getValue();
                } else {
                    cardPack = null;
                }
                // A null LiveData or a null CardPack value leaves image and versionStr null.
                // loadImage then receives a null image, and bg_err_image is the drawable it is
                // given for errors.
                if (cardPack != null) {
                    versionStr = cardPack.getVersionStr();
                    image = cardPack.getImage();
                } else {
                    image = null;
                    versionStr = null;
                }
            } else {
                image = null;
                game = null;
                versionStr = null;
            }
            // Slot 2 holds curCardVer. Its CardVersion supplies the number and rarity, which are
            // placed into the common_no and common_ra format strings, and the min and avf price
            // strings, which are shown as they are.
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData curCardVer;
                if (dialog != null) {
                    // read Dialog.curCardVer
                    curCardVer = dialog.getCurCardVer();
                } else {
                    curCardVer = null;
                }
                updateLiveDataRegistration(2, curCardVer);
                CardVersion cardVersion;
                if (curCardVer != null) {
                    cardVersion = (CardVersion) curCardVer.getValue();
                } else {
                    cardVersion = null;
                }
                String number;
                String rarity;
                if (cardVersion != null) {
                    number = cardVersion.getNumber();
                    min = cardVersion.getMin();
                    rarity = cardVersion.getRarity();
                    avf = cardVersion.getAvf();
                } else {
                    number = null;
                    min = null;
                    rarity = null;
                    avf = null;
                }
                // The format is applied even when cardVersion is null, so number and rarity can
                // reach getString as null arguments.
                numberText = this.numberTv.getResources().getString(com.talronex.R.string.common_no, number);
                rarityText = this.rarityTv.getResources().getString(com.talronex.R.string.common_ra, rarity);
            } else {
                rarityText = null;
                min = null;
                avf = null;
                numberText = null;
            }
            // 0x188 means the cardProductNew LiveData changed, or the dialog changed or this is
            // the first bind. adapterBot is read in the same group because setAdapter needs it
            // together with the product list.
            long productsDirty = dirtyFlags & 0x188L;
            if (productsDirty != 0L) {
                LiveData cardProductNew;
                if (dialog != null) {
                    // read Dialog.cardProductNew
                    adapterBot = dialog.getAdapterBot();
                    cardProductNew = dialog.getCardProductNew();
                } else {
                    adapterBot = null;
                    cardProductNew = null;
                }
                updateLiveDataRegistration(3, cardProductNew);
                CardProductNew productNew;
                if (cardProductNew != null) {
                    productNew = (CardProductNew) cardProductNew.getValue();
                } else {
                    productNew = null;
                }
                if (productNew != null) {
                    products = productNew.getProducts();
                } else {
                    products = null;
                }
                int hasProducts;
                // A null product list counts as zero products, which hides titleView.
                if ((products != null ? products.size() : 0) > 0) {
                    hasProducts = 1;
                } else {
                    hasProducts = 0;
                }
                if (productsDirty != 0L) {
                    dirtyFlags |= hasProducts != 0 ? 16384L : 8192L;
                }
                // titleView is GONE when there are no products and visible otherwise. For example,
                // a list of three products gives onSellVisibility 0.
                if (hasProducts == 0) {
                    onSellVisibility = 8;
                } else {
                    onSellVisibility = 0;
                }
            } else {
                products = null;
                adapterBot = null;
                onSellVisibility = 0;
            }
            // 0x190 joins the ignore LiveData bit with the dialog bits. The value chosen here
            // drives the selected state of rarityLabel and infoLayout.
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData ignore;
                if (dialog != null) {
                    // read Dialog.ignore
                    ignore = dialog.getIgnore();
                } else {
                    ignore = null;
                }
                updateLiveDataRegistration(4, ignore);
                // A null ignore value unboxes to 0, which selects infoLayout. 1 selects
                // rarityLabel, and any other value selects neither.
                int ignoreValue = ViewDataBinding.safeUnbox(ignore != null ? (Integer) ignore.getValue() : null);
                if (ignoreValue == 1) {
                    ignoreSelected = true;
                } else {
                    ignoreSelected = false;
                }
                if (ignoreValue == 0) {
                    versionSelected = true;
                } else {
                    versionSelected = false;
                }
            } else {
                versionSelected = false;
                ignoreSelected = false;
            }
            // 0x1a0 joins the showNo LiveData bit with the dialog bits. A null showNo unboxes to
            // false, which shows cardNameLayout and hides numberLayout.
            long showNoDirty = dirtyFlags & 0x1a0L;
            if (showNoDirty != 0L) {
                LiveData showNo;
                if (dialog != null) {
                    // read Dialog.showNo
                    showNo = dialog.getShowNo();
                } else {
                    showNo = null;
                }
                updateLiveDataRegistration(5, showNo);
                boolean showNoValue = ViewDataBinding.safeUnbox(showNo != null ? (Boolean) showNo.getValue() : null);
                if (showNoDirty != 0L) {
                    long flagsWithLayout;
                    long nameFlag;
                    if (showNoValue) {
                        flagsWithLayout = dirtyFlags | 0x40000000L;
                        nameFlag = 4294967296L;
                    } else {
                        flagsWithLayout = dirtyFlags | 0x20000000L;
                        nameFlag = 2147483648L;
                    }
                    dirtyFlags = flagsWithLayout | nameFlag;
                }
                // The two layouts are always given opposite visibilities. For example, showNo true
                // gives numberLayout 0 and cardNameLayout 8.
                cardNameVisibility = showNoValue ? 8 : 0;
                numberLayoutVisibility = showNoValue ? 0 : 8;
            } else {
                numberLayoutVisibility = 0;
                cardNameVisibility = 0;
            }
        } else {
            // Defaults for a pass with no pending bits. No view block below runs in that case, so
            // these values only satisfy definite assignment.
            attrColor = 0;
            countValue = null;
            typeColor = 0;
            onDeleteClick = null;
            attrBackground = null;
            layoutManager = null;
            typeBackground = null;
            attr = null;
            monsterType = null;
            onClickImage = null;
            onItemClick = null;
            type = null;
            deleteVisibility = 0;
            rarity3Selected = false;
            versionStr = null;
            game = null;
            products = null;
            adapterBot = null;
            image = null;
            rarityVisibility = 0;
            adapter = null;
            rarity2Selected = false;
            rarity1Selected = false;
            rarityText = null;
            data = null;
            onClickMark = null;
            onSave = null;
            wantCardVisibility = 0;
            nameJP = null;
            desc = null;
            monsterTypeBackground = null;
            attrNull = 0;
            monsterTypeNull = 0;
            typeNull = 0;
            max = 0;
            onClickRarity2 = null;
            onClickIgnore = null;
            onClickClose = null;
            onClickVersion = null;
            pri = null;
            onClickRarity1 = null;
            onClickRarity3 = null;
            flexVisibility = 0;
            nameCN = null;
            remark = null;
            monsterTypeColor = 0;
            onSellVisibility = 0;
            numberLayoutVisibility = 0;
            ignoreSelected = false;
            cardNameVisibility = 0;
            versionSelected = false;
            min = null;
            avf = null;
            numberText = null;
        }
        boolean attrEmpty;
        // isEmpty is called only when 0x800 was set, which requires a dialog pass and a non-null
        // attr. In every other case the value starts as false and may be forced to true below.
        if ((dirtyFlags & 0x800L) != 0L && attr != null) {
            attrEmpty = attr.isEmpty();
        } else {
            attrEmpty = false;
        }
        boolean typeEmpty = (dirtyFlags & 0x200000000L) != 0L && type != null ? type.isEmpty() : false;
        boolean monsterTypeEmpty;
        if ((dirtyFlags & 0x80000L) != 0L && monsterType != null) {
            monsterTypeEmpty = monsterType.isEmpty();
        } else {
            monsterTypeEmpty = false;
        }
        long dialogDirty = dirtyFlags & 0x180L;
        int monsterTypeVisibility;
        int attrVisibility;
        int typeVisibility;
        // Null strings are treated as empty here, so each of the three element labels is GONE when
        // its text is null or "". For example, attr "" gives attrVisibility 8, and a non-empty
        // attr gives 0.
        if (dialogDirty != 0L) {
            if (attrNull != 0) {
                attrEmpty = true;
            }
            if (monsterTypeNull != 0) {
                monsterTypeEmpty = true;
            }
            if (typeNull != 0) {
                typeEmpty = true;
            }
            if (dialogDirty != 0L) {
                dirtyFlags |= attrEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= monsterTypeEmpty ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= typeEmpty ? 262144L : 131072L;
            }
            monsterTypeVisibility = monsterTypeEmpty ? 8 : 0;
            attrVisibility = attrEmpty ? 8 : 0;
            typeVisibility = !typeEmpty ? 0 : gone;
        } else {
            typeVisibility = 0;
            attrVisibility = 0;
            monsterTypeVisibility = 0;
        }
        // Runs when the count LiveData or the dialog changes, passing the current count and max
        // together.
        if ((dirtyFlags & 0x182L) != 0L) {
            CardPriceBindingAdapter.bindNumber(this.numberView, countValue, max, null, Boolean.FALSE);
        }
        // Every value here comes from the dialog block above, so this whole group is skipped when
        // only LiveData bits are set. It attaches click commands, sets element texts, colors and
        // backgrounds, and applies the want-card and rarity visibilities.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.cardImage, onClickImage);
            ListViewBindingAdapter.setOnItemClick(this.listView, onItemClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManager, false);
            ViewBindingAdapters.onClickCommand(this.deleteTv, onDeleteClick);
            this.deleteTv.setVisibility(deleteVisibility);
            ViewBindingAdapter.setBackground(this.typeTv, typeBackground);
            TextViewBindingAdapter.setText(this.typeTv, type);
            TextColorBindingAdapter.setTextColor(this.typeTv, typeColor);
            this.typeTv.setVisibility(typeVisibility);
            ViewBindingAdapter.setBackground(this.attrTv, attrBackground);
            TextViewBindingAdapter.setText(this.attrTv, attr);
            TextColorBindingAdapter.setTextColor(this.attrTv, attrColor);
            this.attrTv.setVisibility(attrVisibility);
            ViewBindingAdapter.setBackground(this.monsterTypeTv, monsterTypeBackground);
            TextViewBindingAdapter.setText(this.monsterTypeTv, monsterType);
            TextColorBindingAdapter.setTextColor(this.monsterTypeTv, monsterTypeColor);
            this.monsterTypeTv.setVisibility(monsterTypeVisibility);
            TextViewBindingAdapter.setText(this.descTv, desc);
            TextViewBindingAdapter.setText(this.nameJpTv, nameJP);
            this.wantCardIv.setVisibility(wantCardVisibility);
            ViewBindingAdapters.onClickCommand(this.saveTv, onSave);
            TextViewBindingAdapter.setText(this.nameCnTv, nameCN);
            ViewBindingAdapters.onClickCommand(this.markIv, onClickMark);
            TextViewBindingAdapter.setText(this.nameJpTitleTv, nameJP);
            this.flexLayout.setVisibility(flexVisibility);
            FlexLayoutBindingAdapter.bindAdapter(this.flexLayout, adapter, data);
            // nameInput receives the want card's price string, and numberInput further down
            // receives its remark.
            TextViewBindingAdapter.setText(this.nameInput, pri);
            ViewBindingAdapters.onClickCommand(this.priceLabel, onClickRarity1);
            this.priceLabel.setVisibility(rarityVisibility);
            ViewBindingAdapters.onClickCommand(this.errorView, onClickRarity2);
            this.errorView.setVisibility(rarityVisibility);
            ViewBindingAdapters.onClickCommand(this.confirmView, onClickRarity3);
            this.confirmView.setVisibility(rarityVisibility);
            // cancelView takes the rarity row visibility but gets no click command in this block.
            this.cancelView.setVisibility(rarityVisibility);
            TextViewBindingAdapter.setText(this.numberInput, remark);
            ViewBindingAdapters.onClickCommand(this.iconImage, onClickClose);
            ViewBindingAdapters.onClickCommand(this.rarityLabel, onClickIgnore);
            // rarityLabel follows the want-card visibility, so it is hidden whenever no want card
            // exists.
            this.rarityLabel.setVisibility(wantCardVisibility);
            ViewBindingAdapters.onClickCommand(this.infoLayout, onClickVersion);
        }
        // The image loads again whenever the version LiveData or the dialog changes. bg_err_image
        // is resolved through AppCompatResources from the cardImage context.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            CardImageView view = this.cardImage;
            CardImageBindingAdapter.loadImage(view, image, null,
                    AppCompatResources.getDrawable(view.getContext(), com.talronex.R.drawable.bg_err_image), game,
                    null, null, null, null);
            TextViewBindingAdapter.setText(this.versionTv, versionStr);
        }
        // Runs only when 0x100 is set, which only invalidateAll sets. It turns off nested
        // scrolling on listView and enables scrolling on scrollView; setDialog alone does not
        // repeat it.
        if ((0x100L & dirtyFlags) != 0L) {
            ListViewBindingAdapter.setNestedScroll(this.listView, false);
            ViewBindingAdapters.setScrollEnabled(this.scrollView, Boolean.TRUE);
        }
        // The product list and titleView visibility are updated together, so the title disappears
        // whenever the list has no products.
        if ((0x188L & dirtyFlags) != 0L) {
            ListViewBindingAdapter.setAdapter(this.listView, adapterBot, null, products, null, null, null, null);
            this.titleView.setVisibility(onSellVisibility);
        }
        // Applies the showNo layout swap computed above.
        if ((0x1a0L & dirtyFlags) != 0L) {
            this.numberLayout.setVisibility(numberLayoutVisibility);
            this.cardNameLayout.setVisibility(cardNameVisibility);
        }
        // Updates the four texts from the current CardVersion. With no version they all become
        // null, or the formatted strings built from null values.
        if ((0x184L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.numberTv, numberText);
            TextViewBindingAdapter.setText(this.rarityTv, rarityText);
            TextViewBindingAdapter.setText(this.minPriceText, min);
            TextViewBindingAdapter.setText(this.avgPriceText, avf);
        }
        // Selection is applied to the three rarity buttons in a single step, so at most one of
        // them is selected.
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewBindingAdapters.setSelected(this.priceLabel, rarity1Selected);
            ViewBindingAdapters.setSelected(this.errorView, rarity2Selected);
            ViewBindingAdapters.setSelected(this.confirmView, rarity3Selected);
        }
        // ignore value 1 selects rarityLabel, and 0 selects infoLayout.
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBindingAdapters.setSelected(this.rarityLabel, ignoreSelected);
            ViewBindingAdapters.setSelected(this.infoLayout, versionSelected);
        }
    }
}
