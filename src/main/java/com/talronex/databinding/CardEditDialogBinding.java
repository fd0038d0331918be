/*
 * Binds the card edit dialog layout to a CardEditDialog. The dialog supplies click commands,
 * presenters, a style number and four LiveData sources: card product, card detail, game card and a
 * type number. Their values are pushed into the root views and into four included bindings.
 * Setting the dialog, or any observed change, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and updates only the views tied to them. Bits:
 * 1, 4 and 32 mark included bindings, 2, 8, 16 and 64 the LiveData fields, 128 the dialog and 256
 * a full invalidation.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;
import com.talronex.ui.dialog.CardEditDialog;
import com.talronex.ui.page.common.card.CardActionProvider;
import com.talronex.ui.page.common.card.CardDetailModel;
import com.talronex.ui.page.common.card.PriceItemPresenter;
import com.talronex.ui.page.common.card.RateWheelCard;
import com.vector.databinding.adapter.CompoundViewAdapters;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * The superclass holds the dialog field and the views used here but not declared here
 * (conditionView, enabledSwitch, productHeader, rightLayout, bottomBar, notifySwitch, saveText);
 * this class keeps the remaining views and the binding logic.
 */
public class CardEditDialogBinding extends EditProductDialogBinding {

    /**
     * Describes the layouts included into four container views across the 19 binding slots; it is
     * filled in the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps four view ids to slots 15 to 18, so mapBindings places those views in the array as
     * well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 256. Every
     * read and write is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    private final ConstraintLayout footerLayout;
    @NonNull
    private final ConstraintLayout productLayout;
    @NonNull
    private final LinearLayout extraLayout;
    /**
     * Included view_rate_info binding at slot 13, placed inside extraLayout; the superclass has no
     * field for it, so it is held here.
     */
    @Nullable
    private final ViewRateInfoBinding rateInfoBinding;

    /**
     * mapBindings walks the inflated view tree once and returns the 19 slot objects that the
     * private constructor casts into fields.
     */
    public CardEditDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private CardEditDialogBinding(DataBindingComponent component, View view, Object[] os) {
        // Passes 7, the count of local field ids that onFieldChange handles (0 to 6), along with
        // the views the superclass stores, taken from their slots.
        super(component, view, 7, (ViewConditionChangeBinding)os[12], (FrameLayout)os[16], (SwitchMaterial)os[9], (View)os[15], (View)os[17], (ViewProductHeaderBinding)os[11], (LinearLayout)os[18], (LinearLayout)os[8], (BottomBarLayoutBinding)os[14], (SwitchMaterial)os[7], (TextView)os[10]);
        // setContainedBinding links each included binding to this one, and setTag(null) clears the
        // tag that mapBindings used to find each view.
        this.setContainedBinding(this.conditionView);
        this.enabledSwitch.setTag(null);
        this.setContainedBinding(this.productHeader);
        this.rightLayout.setTag(null);
        this.rootFrame = (FrameLayout)os[0];
        this.rootFrame.setTag(null);
        this.bottomLayout = (ConstraintLayout)os[1];
        this.bottomLayout.setTag(null);
        this.actionText = (TextView)os[2];
        this.actionText.setTag(null);
        this.closeIcon = (ImageView)os[3];
        this.closeIcon.setTag(null);
        this.footerLayout = (ConstraintLayout)os[4];
        this.footerLayout.setTag(null);
        this.productLayout = (ConstraintLayout)os[5];
        this.productLayout.setTag(null);
        this.extraLayout = (LinearLayout)os[6];
        this.extraLayout.setTag(null);
        this.rateInfoBinding = (ViewRateInfoBinding)os[13];
        this.setContainedBinding(this.rateInfoBinding);
        this.setContainedBinding(this.bottomBar);
        this.notifySwitch.setTag(null);
        this.saveText.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        this.setRootTag(view);
        // Marks everything dirty, so the first binding pass sets every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.productHeader.hasPendingBindings()) {
            return true;
        } else if (this.conditionView.hasPendingBindings()) {
            return true;
        } else if (this.rateInfoBinding.hasPendingBindings()) {
            return true;
        } else if (this.bottomBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        this.productHeader.invalidateAll();
        this.conditionView.invalidateAll();
        this.rateInfoBinding.invalidateAll();
        this.bottomBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onProductHeaderChanged((ViewProductHeaderBinding)object, fieldId);
            case 1:
                return this.onCardProductChanged((ObservableValue)object, fieldId);
            case 2:
                return this.onConditionChangeChanged((ViewConditionChangeBinding)object, fieldId);
            case 3:
                return this.onCardDetailChanged((ObservableValue)object, fieldId);
            case 4:
                return this.onGameCardChanged((ObservableValue)object, fieldId);
            case 5:
                return this.onProductInfoEditChanged((BottomBarLayoutBinding)object, fieldId);
            case 6:
                return this.onTypeChanged((ObservableInt2)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bits 1, 4 and 32 are tested by no mask in executeBindings; the included bindings are updated
     * there by the executeBindingsOn calls at its end.
     */
    private boolean onProductHeaderChanged(ViewProductHeaderBinding ProductHeader1, int fieldId) {
        // Only field id 0, which data binding uses for a change of the whole object, marks the
        // binding dirty; any other id returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Fires for the cardProduct LiveData registered as field 1; bit 2 makes executeBindings redo
     * only the work under mask 386.
     */
    private boolean onCardProductChanged(ObservableValue<CardProductNew> CardProduct1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onConditionChangeChanged(ViewConditionChangeBinding ConditionChange1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onCardDetailChanged(ObservableValue<CardDetailModel> CardDetail1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onGameCardChanged(ObservableValue<GameCard> GameCard1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onProductInfoEditChanged(BottomBarLayoutBinding ProductInfoEdit1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onTypeChanged(ObservableInt2 Type1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.productHeader.setLifecycleOwner(lifecycleOwner);
        this.conditionView.setLifecycleOwner(lifecycleOwner);
        this.rateInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setCardEditDialog((CardEditDialog)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCardEditDialog(@Nullable CardEditDialog Dialog) {
        this.mCardEditDialog = Dialog;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CardEditDialog dialog = this.mCardEditDialog;
        // Starts visible (0) and is changed to gone (8) only for a type other than 1.
        int extraVisibility = 0;
        boolean defaultProduct;
        boolean onSale;
        BindingCommand onClickSubmit;
        CardDetailModel cardDetail;
        RateWheelCard rateWheelCard;
        int headerStyle;
        BindingCommand onClickClose;
        PriceItemPresenter priceItemPresenter;
        CardActionProvider cardActionProvider;
        String cardVersionDefaultImage;
        BindingCommand onClickAction;
        GameCard gameCard;
        CardProductNew cardProduct;
        int optionVisibility;
        if ((dirtyFlagsLocal & 474L) != 0L) {
            // The plain getters are read only on a dialog change or full invalidation; a
            // LiveData-only change leaves them null, but those values are applied only under the
            // same 384 mask.
            if ((dirtyFlagsLocal & 384L) != 0L && dialog != null) {
                onClickAction = dialog.getOnClickAction();
                onClickSubmit = dialog.getOnClickSubmit();
                rateWheelCard = dialog.getRateWheelCard();
                headerStyle = dialog.getHeaderStyle();
                onClickClose = dialog.getOnClickClose();
                priceItemPresenter = dialog.getPriceItemPresenter();
                cardActionProvider = dialog.getCardActionProvider();
            } else {
                onClickAction = null;
                onClickSubmit = null;
                rateWheelCard = null;
                onClickClose = null;
                priceItemPresenter = null;
                cardActionProvider = null;
                headerStyle = 0;
            }

            if ((dirtyFlagsLocal & 386L) != 0L) {
                LiveData cardProductData = dialog != null ? dialog.getCardProduct() : null;
                // Observes the current cardProduct LiveData under field id 1, replacing any
                // earlier registration for that id, so a later value triggers
                // onCardProductChanged; a null source just unregisters.
                this.updateLiveDataRegistration(1, cardProductData);
                // getValue can be null before the LiveData is first set, and then the product and
                // its default image are bound as null.
                cardProduct = cardProductData != null ? (CardProductNew)cardProductData.getValue() : null;
                cardVersionDefaultImage = cardProduct != null ? cardProduct.getCardVersionDefaultImage() : null;
            } else {
                cardProduct = null;
                cardVersionDefaultImage = null;
            }

            if ((dirtyFlagsLocal & 392L) != 0L) {
                LiveData cardDetailData = dialog != null ? dialog.getCardDetail() : null;
                this.updateLiveDataRegistration(3, cardDetailData);
                cardDetail = cardDetailData != null ? (CardDetailModel)cardDetailData.getValue() : null;
            } else {
                cardDetail = null;
            }

            if ((dirtyFlagsLocal & 400L) != 0L) {
                LiveData gameCardData = dialog != null ? dialog.getGameCard() : null;
                this.updateLiveDataRegistration(4, gameCardData);
                gameCard = gameCardData != null ? (GameCard)gameCardData.getValue() : null;
                int onSell;
                // Without a game card, both switches are bound unchecked.
                if (gameCard != null) {
                    defaultProduct = gameCard.getDefaultProduct();
                    onSell = gameCard.getOnSell();
                } else {
                    defaultProduct = false;
                    onSell = 0;
                }
                // Only an onSell of exactly 1 checks notifySwitch; for example, 0 or 2 leave it
                // unchecked.
                onSale = onSell == 1;
            } else {
                gameCard = null;
                defaultProduct = false;
                onSale = false;
            }

            if ((dirtyFlagsLocal & 448L) != 0L) {
                LiveData typeData = dialog != null ? dialog.getType() : null;
                this.updateLiveDataRegistration(6, typeData);
                // safeUnbox turns a null Integer into 0, so a missing dialog, source or value
                // counts as type 0: option views shown and extra layout hidden.
                int type = ViewDataBinding.safeUnbox(typeData != null ? (Integer)typeData.getValue() : null);
                boolean isTypeZero = type == 0;
                boolean isTypeOne = type == 1;
                if ((dirtyFlagsLocal & 448L) != 0L) {
                    dirtyFlagsLocal |= isTypeZero ? 1024L : 512L;
                }

                if ((dirtyFlagsLocal & 448L) != 0L) {
                    dirtyFlagsLocal |= isTypeOne ? 4096L : 2048L;
                }

                // type 0 shows the option and product layouts, type 1 shows the extra layout
                optionVisibility = isTypeZero ? 0 : 8;
                // Example: type 2 gives optionVisibility 8 and extraVisibility 8, hiding all three
                // layouts.
                if (!isTypeOne) {
                    extraVisibility = 8;
                }
            } else {
                // extraVisibility keeps its 0 here, but neither value is applied because the 448
                // mask did not match.
                optionVisibility = 0;
            }
        } else {
            // No bit in 474 is set, and every later mask is a subset of 474, so these defaults are
            // never applied to views.
            gameCard = null;
            cardActionProvider = null;
            priceItemPresenter = null;
            onClickAction = null;
            onClickClose = null;
            rateWheelCard = null;
            cardVersionDefaultImage = null;
            onClickSubmit = null;
            cardProduct = null;
            cardDetail = null;
            headerStyle = 0;
            defaultProduct = false;
            onSale = false;
            optionVisibility = 0;
        }

        // Dialog-level bindings: click commands, style and presenters are pushed again on every
        // dialog change, including a change to null.
        if ((dirtyFlagsLocal & 384L) != 0L) {
            this.conditionView.setCardActionProvider(cardActionProvider);
            this.productHeader.setPriceItemPresenter(priceItemPresenter);
            ListBindingAdapter.setStyle(this.bottomLayout, headerStyle);
            ViewBindingAdapters.setOnClickCommand(this.actionText, onClickAction);
            ViewBindingAdapters.setOnClickCommand(this.closeIcon, onClickClose);
            this.rateInfoBinding.setRateWheelCard(rateWheelCard);
            ViewBindingAdapters.setOnClickCommand(this.saveText, onClickSubmit);
        }

        // gameCard goes to both conditionView and bottomBar, while the two switches follow
        // defaultProduct and onSale.
        if ((dirtyFlagsLocal & 400L) != 0L) {
            this.conditionView.setGameCard(gameCard);
            CompoundViewAdapters.setChecked(this.enabledSwitch, defaultProduct);
            this.bottomBar.setGameCard(gameCard);
            CompoundViewAdapters.setChecked(this.notifySwitch, onSale);
        }

        if ((dirtyFlagsLocal & 386L) != 0L) {
            this.productHeader.setCardVersionDefaultImage(cardVersionDefaultImage);
            this.productHeader.setCardProduct(cardProduct);
            this.bottomBar.setCardProduct(cardProduct);
        }

        // rightLayout and productLayout share optionVisibility, so they are always shown or hidden
        // together.
        if ((dirtyFlagsLocal & 448L) != 0L) {
            this.rightLayout.setVisibility(optionVisibility);
            this.productLayout.setVisibility(optionVisibility);
            this.extraLayout.setVisibility(extraVisibility);
        }

        if ((dirtyFlagsLocal & 392L) != 0L) {
            this.bottomBar.setCardDetail(cardDetail);
        }

        // Runs the included bindings now, so values just set on them reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.productHeader);
        ViewDataBinding.executeBindingsOn(this.conditionView);
        ViewDataBinding.executeBindingsOn(this.rateInfoBinding);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
    }

    static {
        // Each call gives the container slot, the included layout name, the slot for its binding
        // and its layout resource; for example, slot 1 (bottomLayout) includes
        // view_product_header, bound at slot 11 (productHeader).
        sIncludes.setIncludes(1, new String[]{"view_product_header"}, new int[]{11}, new int[]{R.layout.view_product_header});
        sIncludes.setIncludes(4, new String[]{"view_product_info_edit"}, new int[]{14}, new int[]{R.layout.view_product_info_edit});
        sIncludes.setIncludes(5, new String[]{"view_condition_change"}, new int[]{12}, new int[]{R.layout.view_condition_change});
        sIncludes.setIncludes(6, new String[]{"view_rate_info"}, new int[]{13}, new int[]{R.layout.view_rate_info});
        // Slots 15 to 18 receive divider0, contentLayout, divider5 and ll, which the constructor
        // casts to View, FrameLayout, View and LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider0, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.divider5, 17);
        sViewsWithIds.put(R.id.ll, 18);
    }
}
