/*
 * Binds an add-consignment dialog's state to a card-listing layout: a card header, price summary,
 * quantity stepper or condition switch, three pending-listing rows, and a pair of location
 * options. setDialog or invalidateAll sets bits in mDirtyFlags and requests a rebind. Observed
 * values report through onFieldChange, which sets one bit per source. executeBindings then
 * snapshots and clears those bits, reads the dialog's getters and observables, and writes only the
 * view groups whose mask overlaps the snapshot. A shared "exists" row is shown when any of the
 * three pending listings holds an item.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.ApplyForItem;
import com.talronex.model.CardName;
import com.talronex.model.CardProductNew;
import com.talronex.model.Game;
import com.talronex.model.PendingProduct;
import com.talronex.ui.dialog.AddCardConsignmentDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.vector.databinding.adapter.CompoundButtonAdapter;
import com.vector.databinding.adapter.TextAdapter;
import com.vector.databinding.adapter.ViewAdapter;
import com.vector.databinding.onBind.AfterChangedCommand;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.CheckedCommand;

import java.util.List;

/**
 * Binds views passed up to WantConsignmentCardDialogBinding and keeps its own references to the
 * views that only this binding writes; the bindings-array indices used in the constructor are the
 * contract with mapBindings.
 */
public class AddCardConsignmentDialogBinding extends WantConsignmentCardDialogBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 33 to 45, for views that are looked up by id rather
     * than by a binding tag; slots 0 to 32 are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance; each slot must stay below
        // the array size of 46 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.versionTitle, 34);
        sViewsWithIds.put(R.id.ll_price, 35);
        sViewsWithIds.put(R.id.priceTitle, 36);
        sViewsWithIds.put(R.id.yuanTv, 37);
        sViewsWithIds.put(R.id.tv_avg_title, 38);
        sViewsWithIds.put(R.id.tv_min_title, 39);
        sViewsWithIds.put(R.id.tv_num_title, 40);
        sViewsWithIds.put(R.id.tv_condition_title, 41);
        sViewsWithIds.put(R.id.tv_condition_desc, 42);
        sViewsWithIds.put(R.id.ll_tip, 43);
        sViewsWithIds.put(R.id.divider2, 44);
        sViewsWithIds.put(R.id.tv_exist_title, 45);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout10;
    @NonNull
    private final TextView tvDelete;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout llCount;
    @NonNull
    private final ImageView ivMinus;
    @NonNull
    private final ImageView ivAdd;
    @NonNull
    private final ImageView ivClose;
    /**
     * Condition section; shown when the dialog's switch state is non-null, in place of llCount.
     */
    @NonNull
    private final LinearLayout llCondition;
    /**
     * Asia row's quantity and price text, inside layoutOne; tvJpNum/tvJpPrice and
     * tvDefaultNum/tvDefaultPrice play the same role for layoutFour and layoutTwo.
     */
    @NonNull
    private final TextView tvAsiaNum;
    @NonNull
    private final TextView tvAsiaPrice;
    @NonNull
    private final TextView tvJpNum;
    @NonNull
    private final TextView tvJpPrice;
    @NonNull
    private final TextView tvDefaultNum;
    @NonNull
    private final TextView tvDefaultPrice;
    @NonNull
    private final CardNameView cardNameView;
    @NonNull
    private final TextView tvVersionNum;
    @NonNull
    private final TextView tvRarity;

    /**
     * One bit per change source: 0x1 count, 0x2 Asia listing, 0x4 default listing, 0x8 Jp listing,
     * 0x10 location, 0x20 dialog variable, 0x40 full refresh. It starts at -1 (all bits set), and
     * the constructor replaces that with 0x40 through invalidateAll. Reads and writes hold the
     * instance lock because observers may fire while a binding pass is running.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array of 46 views from the root, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public AddCardConsignmentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * 初始化view
     */
    private AddCardConsignmentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, that
        // updateLiveDataRegistration and onFieldChange use. The remaining arguments fill the
        // superclass's view fields in the order that class declares them, so reordering either
        // side silently swaps views.
        super(bindingComponent, root, 5
                , (CardImageView) bindings[3], (View) bindings[33], (View) bindings[44], (LinearLayout) bindings[23]
                , (LinearLayout) bindings[29], (LinearLayout) bindings[22], (LinearLayout) bindings[26], (ConstraintLayout) bindings[35]
                , (LinearLayout) bindings[43], (LinearLayout) bindings[7], (EditText) bindings[17], (EditText) bindings[11]
                , (TextView) bindings[36], (SwitchMaterial) bindings[21], (TextView) bindings[32], (TextView) bindings[8]
                , (TextView) bindings[12], (TextView) bindings[38], (TextView) bindings[42], (TextView) bindings[41]
                , (TextView) bindings[45], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13]
                , (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[19], (TextView) bindings[34]
                , (TextView) bindings[37]);
        // Clears the binding tags that mapBindings used to find each view, so these views are not
        // mistaken for tagged binding roots later.
        this.cardImage.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutSix.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.tvDelete = (TextView) bindings[1];
        this.tvDelete.setTag(null);
        this.tvTitle = (TextView) bindings[14];
        this.tvTitle.setTag(null);
        this.llCount = (LinearLayout) bindings[15];
        this.llCount.setTag(null);
        this.ivMinus = (ImageView) bindings[16];
        this.ivMinus.setTag(null);
        this.ivAdd = (ImageView) bindings[18];
        this.ivAdd.setTag(null);
        this.ivClose = (ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.llCondition = (LinearLayout) bindings[20];
        this.llCondition.setTag(null);
        this.tvAsiaNum = (TextView) bindings[24];
        this.tvAsiaNum.setTag(null);
        this.tvAsiaPrice = (TextView) bindings[25];
        this.tvAsiaPrice.setTag(null);
        this.tvJpNum = (TextView) bindings[27];
        this.tvJpNum.setTag(null);
        this.tvJpPrice = (TextView) bindings[28];
        this.tvJpPrice.setTag(null);
        this.tvDefaultNum = (TextView) bindings[30];
        this.tvDefaultNum.setTag(null);
        this.tvDefaultPrice = (TextView) bindings[31];
        this.tvDefaultPrice.setTag(null);
        this.cardNameView = (CardNameView) bindings[4];
        this.cardNameView.setTag(null);
        this.tvVersionNum = (TextView) bindings[5];
        this.tvVersionNum.setTag(null);
        this.tvRarity = (TextView) bindings[6];
        this.tvRarity.setTag(null);
        this.editOne.setTag(null);
        this.editTwo.setTag(null);
        this.switchView.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelNine.setTag(null);
        this.labelTen.setTag(null);
        this.labelEleven.setTag(null);
        this.labelFourteen.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view afterwards.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads all of
        // them.
        invalidateAll();
    }

    /**
     * dialog赋值
     */
    @Override
    public void setDialog(@Nullable AddCardConsignmentDialog dialog) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x20 always
        // finds the new dialog.
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 16 is the same variable id that setVariable accepts, so observers of this binding
        // learn that the dialog variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * @return whether it has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings; the initial -1 also
            // counts as pending.
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Marks all binding expressions as dirty and attempts to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is included in every mask that
            // executeBindings tests, so one bit forces every group to rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * dataBinding真正刷新view的方法
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddCardConsignmentDialog dialog = this.dialog;
        LiveData pendingCardAsiaData;
        int visibleValue;
        boolean firstLocationSelected;
        int jpRowVisibility;
        BindingCommand onFirstLocationClick;
        BindingCommand onSecondLocationClick;
        int locationTextVisibility;
        CharSequence cardMinPrice;
        CharSequence cardAvgPrice;
        BindingCommand onAsiaClick;
        CharSequence asiaPrice;
        boolean secondLocationSelected;
        int defaultRowVisibility;
        BindingCommand onDefaultClick;
        CharSequence defaultPrice;
        BindingCommand onJpClick;
        CharSequence jpPrice;
        PendingProduct asiaValue;
        String asiaNumText;
        int asiaRowVisibility;
        String location;
        String hintText;
        BindingCommand onDeleteClick;
        BindingCommand onClickClose;
        String buttonText;
        int publishLocationVisibility;
        String cardVersionImage;
        boolean hasJpItem;
        PendingProduct defaultValue;
        AfterChangedCommand onAfterChanged;
        CheckedCommand onCheckedChanged;
        BindingCommand onMinusClick;
        String defaultNumText;
        BindingCommand onCardImageClick;
        Game game;
        String title;
        int conditionVisibility;
        BindingCommand onDescClick;
        String countText;
        boolean switchChecked;
        BindingCommand onAddClick;
        int countVisibility;
        String cardVerRarity;
        String jpNumText;
        int deleteVisibility;
        BindingCommand onSave;
        String cardVersionNum;
        List<CardName> cardNames;
        LiveData pendingCardDefaultData;
        int locationOptionVisibility;

        // 0x7f covers all seven source bits. With none set, nothing is read from the dialog, and
        // every local takes a neutral default.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Starts the Jp row as GONE (8); it is switched to VISIBLE (0) only when a Jp listing
            // is present.
            jpRowVisibility = 8;
            // 0x60 means the dialog was replaced or a full refresh was requested; only then are
            // the dialog's plain getters and the card product read again.
            long dialogDirty = dirtyFlags & 0x60L;
            if (dialogDirty != 0L) {
                Boolean switchState;
                ApplyForItem applyForItem;
                CardProductNew cardProduct;
                // A null dialog leaves every callback and text null and every flag false, so views
                // are cleared rather than keeping stale handlers.
                if (dialog != null) {
                    switchState = dialog.getSwitchChecked();
                    title = dialog.getTitleText();
                    onAddClick = dialog.getOnAddClick();
                    onDescClick = dialog.getOnDescClick();
                    applyForItem = dialog.getApplyForItem();
                    hintText = dialog.getHintText();
                    onDeleteClick = dialog.getOnDeleteClick();
                    game = dialog.getGame();
                    onSave = dialog.getOnSave();
                    onAfterChanged = dialog.getOnAfterChanged();
                    onClickClose = dialog.getOnClickClose();
                    buttonText = dialog.getButtonText();
                    onCheckedChanged = dialog.getOnCheckedChanged();
                    cardProduct = dialog.getCardProduct();
                    onCardImageClick = dialog.onCardImageClick(cardImage);
                    onMinusClick = dialog.getOnMinusClick();
                    // Each location option gets its own command, with 1 for the first and 2 for
                    // the second; these match the values that the location block compares against.
                    onFirstLocationClick = dialog.onLocationClick(1);
                    onSecondLocationClick = dialog.onLocationClick(2);
                } else {
                    switchState = null;
                    title = null;
                    onCardImageClick = null;
                    onAddClick = null;
                    onDescClick = null;
                    applyForItem = null;
                    hintText = null;
                    onDeleteClick = null;
                    game = null;
                    onSave = null;
                    onAfterChanged = null;
                    onClickClose = null;
                    buttonText = null;
                    onCheckedChanged = null;
                    cardProduct = null;
                    onMinusClick = null;
                    onFirstLocationClick = null;
                    onSecondLocationClick = null;
                }
                // The switch area is driven by whether a switch state exists, not by its value.
                // For example, a null state gives countVisibility 0 and conditionVisibility 8: the
                // stepper shows and the condition section hides.
                boolean hasSwitch = switchState != null;
                // safeUnbox turns a null Boolean into false, so the switch is unchecked when no
                // state is given.
                switchChecked = ViewDataBinding.safeUnbox(switchState);
                boolean noApplyForItem = applyForItem == null;
                boolean hasApplyForItem = applyForItem != null;
                if (dialogDirty != 0L) {
                    if (hasSwitch) {
                        // These higher bits only record which branch was taken, in the local copy;
                        // none of them is written back to mDirtyFlags.
                        dirtyFlags |= 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    if (noApplyForItem) {
                        dirtyFlags |= 0x100L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    dirtyFlags |= hasApplyForItem ? 0x100000L : 0x80000L;
                }
                // Location text comes from the apply-for item, so it is null whenever there is no
                // item and labelTen is hidden.
                location = applyForItem != null ? applyForItem.getLocation() : null;
                boolean needPublishLocation;
                if (cardProduct != null) {
                    cardVerRarity = cardProduct.getCardVerRarity();
                    cardMinPrice = cardProduct.getCardMinPrice();
                    cardNames = cardProduct.getCardNames();
                    needPublishLocation = cardProduct.getNeedPublishLocation();
                    cardAvgPrice = cardProduct.getCardAvgPrice();
                    cardVersionImage = cardProduct.getCardVersionImage();
                    cardVersionNum = cardProduct.getCardVersionNum();
                } else {
                    cardVerRarity = null;
                    cardVersionNum = null;
                    cardMinPrice = null;
                    cardNames = null;
                    // Without a card product, the publish-location section (layoutSix) is hidden,
                    // and every card text is null.
                    needPublishLocation = false;
                    cardAvgPrice = null;
                    cardVersionImage = null;
                }
                if ((dirtyFlags & 0x60L) != 0L) {
                    dirtyFlags |= needPublishLocation ? 0x1000L : 0x800L;
                }
                countVisibility = hasSwitch ? 8 : 0;
                conditionVisibility = hasSwitch ? 0 : 8;
                // With no apply-for item, the two selectable location options show, and the fixed
                // location text hides. With an item, the reverse is true, and the delete action
                // becomes visible.
                locationOptionVisibility = noApplyForItem ? 0 : 8;
                locationTextVisibility = noApplyForItem ? 8 : 0;
                // Delete is hidden with INVISIBLE (4) rather than GONE, so it keeps its space in
                // the layout.
                deleteVisibility = hasApplyForItem ? 0 : 4;
                publishLocationVisibility = needPublishLocation ? 0 : 8;
            } else {
                switchChecked = false;
                title = null;
                onCardImageClick = null;
                location = null;
                onAddClick = null;
                onDescClick = null;
                cardVerRarity = null;
                hintText = null;
                onDeleteClick = null;
                game = null;
                onSave = null;
                onAfterChanged = null;
                onClickClose = null;
                buttonText = null;
                onCheckedChanged = null;
                cardVersionNum = null;
                onMinusClick = null;
                onFirstLocationClick = null;
                onSecondLocationClick = null;
                conditionVisibility = 0;
                locationTextVisibility = 0;
                deleteVisibility = 0;
                cardMinPrice = null;
                cardNames = null;
                publishLocationVisibility = 0;
                cardAvgPrice = null;
                cardVersionImage = null;
                countVisibility = 0;
                locationOptionVisibility = 0;
            }

            // count
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData count = dialog != null ? dialog.getCount() : null;
                // Re-registers local field 0 on the current count source, so that later changes
                // reach onFieldChange; passing null drops the previous registration.
                updateLiveDataRegistration(0, count);
                Integer countValue = count != null ? (Integer) count.getValue() : null;
                // A null count leaves countText null, and editOne is then set to empty text.
                countText = countValue != null ? countValue.toString() : null;
            } else {
                countText = null;
            }

            // Asia
            long asiaDirty = dirtyFlags & 0x62L;
            ObservableValue<PendingProduct> pendingCardAsia;
            if (asiaDirty != 0L) {
                pendingCardAsia = dialog != null ? dialog.getPendingCardAsia() : null;
                updateLiveDataRegistration(1, pendingCardAsia);
                asiaValue = pendingCardAsia != null ? pendingCardAsia.getValue() : null;
                // The click command is built from the observable itself, so it remains bound to
                // that source as the value inside it changes.
                onAsiaClick = dialog != null ? dialog.onPendingClick(pendingCardAsia) : null;
                int quantity;
                if (asiaValue != null) {
                    asiaPrice = asiaValue.getProductPrice();
                    quantity = asiaValue.getQuantity();
                } else {
                    asiaPrice = null;
                    // A missing listing yields quantity 0 for the formatted text, while the row
                    // itself is hidden (8).
                    quantity = 0;
                }
                boolean noAsia = asiaValue == null;
                if (asiaDirty != 0L) {
                    dirtyFlags |= noAsia ? 0x40000000L : 0x20000000L;
                }
                // Formats through the card_num string resource with the quantity as its argument,
                // using tvAsiaNum's resources.
                asiaNumText = tvAsiaNum.getResources().getString(R.string.card_num, Integer.valueOf(quantity));
                asiaRowVisibility = noAsia ? 8 : 0;
            } else {
                pendingCardAsia = null;
                asiaValue = null;
                asiaNumText = null;
                asiaRowVisibility = 0;
                onAsiaClick = null;
                asiaPrice = null;
            }

            // Default
            long defaultDirty = dirtyFlags & 0x64L;
            if (defaultDirty != 0L) {
                ObservableValue<PendingProduct> pendingCardDefault = dialog != null ? dialog.getPendingCardDefault() : null;
                updateLiveDataRegistration(2, pendingCardDefault);
                defaultValue = pendingCardDefault != null ? pendingCardDefault.getValue() : null;
                onDefaultClick = dialog != null ? dialog.onPendingClick(pendingCardDefault) : null;
                int quantity;
                if (defaultValue != null) {
                    defaultPrice = defaultValue.getProductPrice();
                    quantity = defaultValue.getQuantity();
                } else {
                    defaultPrice = null;
                    quantity = 0;
                }
                boolean noDefault = defaultValue == null;
                if (defaultDirty != 0L) {
                    dirtyFlags |= noDefault ? 0x40000L : 0x20000L;
                }
                defaultNumText = tvDefaultNum.getResources().getString(R.string.card_num, Integer.valueOf(quantity));
                // The observable is kept for the later "any item" check, which uses it when the
                // dialog is null.
                pendingCardDefaultData = pendingCardDefault;
                defaultRowVisibility = noDefault ? 8 : 0;
            } else {
                defaultNumText = null;
                defaultValue = null;
                pendingCardDefaultData = null;
                defaultRowVisibility = 0;
                onDefaultClick = null;
                defaultPrice = null;
            }

            // Jp
            if ((dirtyFlags & 0x6eL) != 0L) {
                ObservableValue<PendingProduct> pendingCardJp = dialog != null ? dialog.getPendingCardJp() : null;
                // Passes the Asia observable forward for the exists-row check.
                pendingCardAsiaData = pendingCardAsia;
                updateLiveDataRegistration(3, pendingCardJp);
                // 0x68 limits the Jp row's own views (click, text, price) to Jp changes, a new
                // dialog, or a full refresh.
                long jpDirty = dirtyFlags & 0x68L;
                if (jpDirty != 0L && dialog != null) {
                    onJpClick = dialog.onPendingClick(pendingCardJp);
                } else {
                    onJpClick = null;
                }
                PendingProduct jpValue = pendingCardJp != null ? pendingCardJp.getValue() : null;
                if (jpDirty != 0L) {
                    int quantity;
                    if (jpValue != null) {
                        jpPrice = jpValue.getProductPrice();
                        quantity = jpValue.getQuantity();
                    } else {
                        jpPrice = null;
                        quantity = 0;
                    }
                    boolean noJp = jpValue == null;
                    if (jpDirty != 0L) {
                        dirtyFlags |= noJp ? 0x400L : 0x200L;
                    }
                    visibleValue = 0;
                    jpNumText = tvJpNum.getResources().getString(R.string.card_num, Integer.valueOf(quantity));
                    // The row keeps the GONE value set at the start of the block when there is no
                    // Jp listing; otherwise it becomes VISIBLE.
                    if (!noJp) {
                        jpRowVisibility = 0;
                    }
                } else {
                    // Reached when only Asia or default changed; the Jp row's views are not
                    // written in that case, so these values go unused.
                    visibleValue = 0;
                    jpNumText = null;
                    jpRowVisibility = 0;
                    jpPrice = null;
                }
                hasJpItem = jpValue != null;
                if ((dirtyFlags & 0x6eL) != 0L) {
                    dirtyFlags |= hasJpItem ? 0x10000L : 0x8000L;
                }
            } else {
                pendingCardAsiaData = pendingCardAsia;
                visibleValue = 0;
                jpNumText = null;
                hasJpItem = false;
                jpRowVisibility = 0;
                onJpClick = null;
                jpPrice = null;
            }

            // location
            if ((dirtyFlags & 0x70L) != 0L) {
                // Location is observed as local field 4.
                LiveData locationData = dialog != null ? dialog.getLocationData() : null;
                updateLiveDataRegistration(4, locationData);
                // A null location value unboxes to 0, which matches neither option, so both labels
                // are deselected. A value of 2 selects only labelNine.
                int locationType = ViewDataBinding.safeUnbox(locationData != null ? (Integer) locationData.getValue() : null);
                firstLocationSelected = locationType == 1;
                secondLocationSelected = locationType == 2;
            } else {
                firstLocationSelected = false;
                secondLocationSelected = false;
            }
        } else {
            visibleValue = 0;
            deleteVisibility = 0;
            onDeleteClick = null;
            onAddClick = null;
            conditionVisibility = 0;
            title = null;
            cardVersionNum = null;
            onCardImageClick = null;
            cardNames = null;
            publishLocationVisibility = 0;
            onClickClose = null;
            onMinusClick = null;
            countVisibility = 0;
            asiaValue = null;
            defaultValue = null;
            pendingCardDefaultData = null;
            countText = null;
            jpNumText = null;
            hasJpItem = false;
            cardVersionImage = null;
            game = null;
            defaultNumText = null;
            asiaNumText = null;
            asiaRowVisibility = 0;
            onDescClick = null;
            location = null;
            onSave = null;
            buttonText = null;
            switchChecked = false;
            onCheckedChanged = null;
            hintText = null;
            onAfterChanged = null;
            cardVerRarity = null;
            pendingCardAsiaData = null;
            onFirstLocationClick = null;
            onSecondLocationClick = null;
            locationTextVisibility = 0;
            cardMinPrice = null;
            cardAvgPrice = null;
            locationOptionVisibility = 0;
            onAsiaClick = null;
            asiaPrice = null;
            jpRowVisibility = 0;
            defaultRowVisibility = 0;
            firstLocationSelected = false;
            secondLocationSelected = false;
            onDefaultClick = null;
            defaultPrice = null;
            onJpClick = null;
            jpPrice = null;
        }

        // Asia or Jp has an item
        boolean hasAsiaOrJp;
        // Bit 0x8000 is set only when no Jp listing exists, so the Asia listing is checked only
        // then. It is fetched again from the dialog, falling back to the observable and value read
        // earlier when the dialog is null.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData asiaData = dialog != null ? dialog.getPendingCardAsia() : pendingCardAsiaData;
            // Re-registers local field 1 on the source just fetched, keeping the Asia observer
            // aligned with the dialog.
            updateLiveDataRegistration(1, asiaData);
            hasAsiaOrJp = (asiaData != null ? (PendingProduct) asiaData.getValue() : asiaValue) != null;
        } else {
            hasAsiaOrJp = false;
        }
        long pendingDirty = dirtyFlags & 0x6eL;
        if (pendingDirty != 0L) {
            // A Jp item alone is enough for hasAsiaOrJp, without consulting Asia.
            if (hasJpItem) {
                hasAsiaOrJp = true;
            }
            if (pendingDirty != 0L) {
                dirtyFlags |= hasAsiaOrJp ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasAsiaOrJp = false;
        }

        // any pending item at all
        boolean hasAnyItem;
        // Bit 0x2000000 is set only when neither Asia nor Jp has an item, so the default listing
        // is checked only as the last candidate.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (dialog != null) {
                pendingCardDefaultData = dialog.getPendingCardDefault();
            }
            updateLiveDataRegistration(2, pendingCardDefaultData);
            hasAnyItem = (pendingCardDefaultData != null ? (PendingProduct) pendingCardDefaultData.getValue() : defaultValue) != null;
        } else {
            hasAnyItem = false;
        }
        long existDirty = dirtyFlags & 0x6eL;
        int existVisibility;
        if (existDirty != 0L) {
            if (hasAsiaOrJp) {
                hasAnyItem = true;
            }
            if (existDirty != 0L) {
                dirtyFlags |= hasAnyItem ? 0x10000000L : 0x8000000L;
            }
            // The exists row is INVISIBLE (4) when no listing has an item, and otherwise takes
            // visibleValue. For example, with Asia and Jp both null and a default item present,
            // hasAnyItem is true, and the row is VISIBLE (0). With all three null, it is 4.
            existVisibility = !hasAnyItem ? 4 : visibleValue;
        } else {
            existVisibility = 0;
        }

        // The card header, switch, stepper, location options and action callbacks are all tied to
        // the dialog or a full refresh. Count, listings and location update only through their own
        // masks below.
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewAdapter.onClick(cardImage, onCardImageClick);
            CardImageView imageView = cardImage;
            // The drawable is resolved from the image view's context on each pass and handed to
            // the loader along with the version image and game; the remaining optional arguments
            // are null.
            CardImageBindingAdapter.loadCardImage(imageView, cardVersionImage, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image), game,
                    null, null, null, null);
            this.layoutSix.setVisibility(publishLocationVisibility);
            ViewAdapter.onClick(tvDelete, onDeleteClick);
            tvDelete.setVisibility(deleteVisibility);
            TextViewBindingAdapter.setText(tvTitle, title);
            // The title is shown and hidden together with the condition section.
            tvTitle.setVisibility(conditionVisibility);
            llCount.setVisibility(countVisibility);
            ViewAdapter.onClick(ivMinus, onMinusClick);
            ViewAdapter.onClick(ivAdd, onAddClick);
            ViewAdapter.onClick(ivClose, onClickClose);
            llCondition.setVisibility(conditionVisibility);
            CardNameViewBinding.setCardNames(cardNameView, cardNames, null);
            TextViewBindingAdapter.setText(tvVersionNum, cardVersionNum);
            TextViewBindingAdapter.setText(tvRarity, cardVerRarity);
            // Installs only an after-change callback on editOne; its text is written separately,
            // from the count block.
            TextAdapter.textChanged(editOne, null, null, onAfterChanged);
            // editTwo receives the hint text as its text content, not as a hint.
            TextViewBindingAdapter.setText(editTwo, hintText);
            CompoundButtonAdapter.onCheckedChanged(switchView, onCheckedChanged);
            // The listener is attached before the checked state is set.
            CompoundButtonAdapter.setChecked(switchView, switchChecked);
            TextViewBindingAdapter.setText(labelTwo, buttonText);
            ViewAdapter.onClick(labelTwo, onSave);
            // labelThree and labelNine are the first and second location options; both hide when
            // an apply-for item exists, and labelTen then shows the item's location.
            ViewAdapter.onClick(labelThree, onFirstLocationClick);
            labelThree.setVisibility(locationOptionVisibility);
            TextViewBindingAdapter.setText(labelFour, cardAvgPrice);
            ViewAdapter.onClick(labelNine, onSecondLocationClick);
            labelNine.setVisibility(locationOptionVisibility);
            TextViewBindingAdapter.setText(labelTen, location);
            labelTen.setVisibility(locationTextVisibility);
            TextViewBindingAdapter.setText(labelEleven, cardMinPrice);
            ViewAdapter.onClick(labelFourteen, onDescClick);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The Asia row, in layoutOne, is clickable through a command tied to its listing, and
            // is hidden when that listing is empty.
            ViewAdapter.onClick(layoutOne, onAsiaClick);
            layoutOne.setVisibility(asiaRowVisibility);
            TextViewBindingAdapter.setText(tvAsiaNum, asiaNumText);
            TextViewBindingAdapter.setText(tvAsiaPrice, asiaPrice);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewAdapter.onClick(layoutTwo, onDefaultClick);
            layoutTwo.setVisibility(defaultRowVisibility);
            TextViewBindingAdapter.setText(tvDefaultNum, defaultNumText);
            TextViewBindingAdapter.setText(tvDefaultPrice, defaultPrice);
        }
        if ((dirtyFlags & 0x6eL) != 0L) {
            // layoutThree depends on all three listings, so it is written whenever any of them,
            // the dialog, or the full refresh bit changed.
            layoutThree.setVisibility(existVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewAdapter.onClick(layoutFour, onJpClick);
            layoutFour.setVisibility(jpRowVisibility);
            TextViewBindingAdapter.setText(tvJpNum, jpNumText);
            TextViewBindingAdapter.setText(tvJpPrice, jpPrice);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Written on its own mask, so a count change does not reset the rest of the dialog's
            // views.
            TextViewBindingAdapter.setText(editOne, countText);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Selection reflects the location value: 1 selects labelThree and 2 selects labelNine.
            ViewAdapter.selected(labelThree, firstLocationSelected);
            ViewAdapter.selected(labelNine, secondLocationSelected);
        }
    }

    /**
     * 设置dialog变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows it was not handled.
        if (16 == variableId) {
            setDialog((AddCardConsignmentDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 监听数据流包括回调和livedata,then重新bind
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the updateLiveDataRegistration calls in executeBindings. An unknown id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt2) object, fieldId);
            case 1:
                return onChangePendingCardAsia((ObservableValue<PendingProduct>) object, fieldId);
            case 2:
                return onChangePendingCardDefault((ObservableValue<PendingProduct>) object, fieldId);
            case 3:
                return onChangePendingCardJp((ObservableValue<PendingProduct>) object, fieldId);
            case 4:
                return onChangeLocationData((ObservableInt2) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole value changed. Only then is the count bit set, and true is
     * returned so that a rebind is requested.
     */
    private boolean onChangeCount(ObservableInt2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which drives only the selection state of the two location options.
     */
    private boolean onChangeLocationData(ObservableInt2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which refreshes the Asia row and the shared exists row.
     */
    private boolean onChangePendingCardAsia(ObservableValue<PendingProduct> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which refreshes the default row and the shared exists row.
     */
    private boolean onChangePendingCardDefault(ObservableValue<PendingProduct> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which refreshes the Jp row and the shared exists row.
     */
    private boolean onChangePendingCardJp(ObservableValue<PendingProduct> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
