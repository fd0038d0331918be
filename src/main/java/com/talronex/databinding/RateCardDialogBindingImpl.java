/*
 * Fills the card rating dialog from a RateCardDialog whose card product is a live value, and
 * forwards that product to an included price header binding. setRateDialog raises 0x4 and a change
 * of the product value raises 0x2. executeBindings re-reads the product fields when either bit or
 * full invalidation (0x8) is set. It re-reads the click commands and presenter only on a new
 * dialog or a full pass. The included binding is invalidated along with this one and shares its
 * lifecycle owner. Its pending work counts as this binding's and runs at the end of every pass.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.CardProductNew;
import com.talronex.model.Game;
import com.talronex.ui.dialog.RateCardDialog;
import com.talronex.ui.page.common.card.CardItemPresenter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * Bits of dirtyFlags: 0x1 the included header, 0x2 the card product value, 0x4 the dialog
 * variable, 0x8 full invalidation. Higher bits only note outcomes of the remark and rate checks
 * within one pass.
 */
public class RateCardDialogBindingImpl extends DialogRateCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The content layout at index 1 includes view_product_header. Its binding lands at slot 11
        // of the 14-entry array and becomes priceInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_product_header"},
            new int[] {11},
            new int[] {com.talronex.R.layout.view_product_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // divider and conditionTv are only found by id and receive no bound values in
        // executeBindings.
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.conditionTv, 13);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView nameText2;
    @NonNull
    private final android.widget.TextView priceText2;
    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll sets the word to 0x8.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public RateCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RateCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 for the header binding and slot 1 for the
        // card product.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.talronex.ui.widget.CardImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (com.talronex.databinding.ViewProductHeaderBinding) bindings[11]
            , (com.talronex.ui.widget.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.cardIcon.setTag(null);
        this.cardPreview.setTag(null);
        this.divider2.setTag(null);
        // Links priceInfo to this binding, so the header's rebind requests go through this one.
        setContainedBinding(this.priceInfo);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[10];
        this.nameText2.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[3];
        this.priceText2.setTag(null);
        this.priceText.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not OR-ed, to 0x8, which both the product and click masks include. The
                // included header is invalidated too, so its own views refresh in the same pass.
                dirtyFlags = 0x8L;
        }
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also makes this binding pending, since the header's
        // bindings run from executeBindings here.
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the dialog, is handled; any other id returns false.
        if (16 == variableId) {
            setRateDialog((com.talronex.ui.dialog.RateCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRateDialog(@Nullable com.talronex.ui.dialog.RateCardDialog RateDialog) {
        this.mRateDialog = RateDialog;
        synchronized(this) {
            // 0x4 belongs to both masks, 0xe and 0xc, so a new dialog re-reads the product as well
            // as the click commands and presenter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its live values are observed over the same
        // lifecycle.
        this.priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included header and slot 1 the product live value registered in
        // executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.talronex.databinding.ViewProductHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCardProduct((com.braritor.model.NLive<com.talronex.model.CardProductNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.talronex.databinding.ViewProductHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Raising 0x1 requests a pass. The header's own views are refreshed by
                // executeBindingsOn at the end of that pass.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardProduct(com.braritor.model.NLive<com.talronex.model.CardProductNew> CardProduct, int fieldId) {
        // Only fieldId 0, a new value, raises 0x2; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copied and cleared under the lock, so a product change during the pass raises a new bit
        // and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RateCardDialog rateDialog = mRateDialog;
        NLive<CardProductNew> cardProduct = null;
        CardProductNew cardProductGetValue = null;
        float cardProductGetValuePrice = 0.0f;
        String cardProductGetValueRemark = null;
        String cardProductGetValueImg = null;
        String cardProductGetValueRateStr = null;
        Game cardProductGetValueGame = null;
        String cardProductGetValueCardNameCn = null;
        String cardProductGetValueCardVersionImage = null;
        boolean cardProductGetValueRemarkIsNull = false;
        boolean cardProductGetValueRateStrIsEmpty = false;
        boolean cardProductGetValueRemarkIsNullOrEmpty = false;
        int cardProductGetValueRemarkVisibility = 0;
        int cardProductGetValueRateStrVisibility = 0;
        int divider2Visibility = 0;
        BindingCommand cardProductCloseClick = null;
        BindingCommand cardProductJoinCartClick = null;
        BindingCommand cardProductReportClick = null;
        CardItemPresenter cardProductPresenter = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new product value, a new dialog or a full pass re-reads every
        // product field.
        if ((dirtyFlags & 0xeL) != 0) {


                if (rateDialog != null) {
                    // read rateDialog.getCardProduct()
                    cardProduct = rateDialog.getCardProduct();
                }
                // Registers the product in slot 1 so later value changes come back through
                // onChangeCardProduct; with no dialog the slot gets null.
                updateLiveDataRegistration(1, cardProduct);


                // read rateDialog.getCardProduct().getValue()
                cardProductGetValue = (cardProduct != null) ? cardProduct.getValue() : null;


                // Without a product, the price falls back to 0.0f and every text field to null.
                cardProductGetValuePrice = (cardProductGetValue != null) ? cardProductGetValue.getPrice() : 0.0f;
                cardProductGetValueRemark = (cardProductGetValue != null) ? cardProductGetValue.getRemark() : null;
                cardProductGetValueImg = (cardProductGetValue != null) ? cardProductGetValue.getImg() : null;
                cardProductGetValueRateStr = (cardProductGetValue != null) ? cardProductGetValue.getRateStr() : null;
                cardProductGetValueGame = (cardProductGetValue != null) ? cardProductGetValue.getGame() : null;
                cardProductGetValueCardNameCn = (cardProductGetValue != null) ? cardProductGetValue.getCardNameCn() : null;
                cardProductGetValueCardVersionImage = (cardProductGetValue != null) ? cardProductGetValue.getCardVersionImage() : null;


                // read rateDialog.getCardProduct().getValue().getRemark() == null
                cardProductGetValueRemarkIsNull = (cardProductGetValueRemark) == (null);
            // Bits above 0x8 only record which branch of a conditional expression was taken.
            if((dirtyFlags & 0xeL) != 0) {
                // Example: a null remark raises 0x200 and 0x800, while the remark "ok" raises
                // 0x100 and 0x400. 0x400 is what lets the emptiness check further down run.
                if(cardProductGetValueRemarkIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read rateDialog.getCardProduct().getValue().getRateStr().isEmpty()
            cardProductGetValueRateStrIsEmpty = ((cardProductGetValueRateStr) != null) ? cardProductGetValueRateStr.isEmpty() : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(cardProductGetValueRateStrIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            cardProductGetValueRemarkVisibility = (cardProductGetValueRemarkIsNull) ? View.GONE : View.VISIBLE;
            cardProductGetValueRateStrVisibility = (cardProductGetValueRateStrIsEmpty) ? View.GONE : View.VISIBLE;
        }
        // 0xc is 0x4 | 0x8: commands and presenter are read only on a new dialog or a full pass,
        // not when only the product changes.
        if ((dirtyFlags & 0xcL) != 0) {


                if (rateDialog != null) {
                    cardProductCloseClick = rateDialog.getCloseClick();
                }


                if (rateDialog != null) {
                    cardProductJoinCartClick = rateDialog.getJoinCartClick();
                }


                if (rateDialog != null) {
                    cardProductPresenter = rateDialog.getPresenter();
                }


                if (rateDialog != null) {
                    cardProductReportClick = rateDialog.getReportClick();
                }
        }
        // The emptiness check runs only when 0x400 shows the remark was non-null in this pass;
        // otherwise the value starts false. Example: remark "ok" gives false, raises 0x10 and
        // leaves divider2 VISIBLE.
        cardProductGetValueRemarkIsNullOrEmpty = ((dirtyFlags & 0x400L) != 0 && cardProductGetValueRemark != null) ? cardProductGetValueRemark.isEmpty() : false;
        if ((dirtyFlags & 0xeL) != 0) {
            if (cardProductGetValueRemarkIsNull) {
                cardProductGetValueRemarkIsNullOrEmpty = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (cardProductGetValueRemarkIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // labelText3 hides only on null, while divider2 hides on null or empty; for remark ""
            // the text stays visible but the divider is gone.
            divider2Visibility = (cardProductGetValueRemarkIsNullOrEmpty) ? View.GONE : View.VISIBLE;
        }

        // The close, join-cart and report commands go to cardIcon, nameText2 and priceText2, and
        // the presenter becomes the header's handler.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindClick(this.cardIcon, cardProductCloseClick);
            this.priceInfo.setHandler(cardProductPresenter);
            ViewBindingAdapters.bindClick(this.nameText2, cardProductJoinCartClick);
            ViewBindingAdapters.bindClick(this.priceText2, cardProductReportClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CardImageBindingAdapter.bindCardImage(this.cardPreview, cardProductGetValueImg, null, null, cardProductGetValueGame, null, null, null, null);
            this.divider2.setVisibility(divider2Visibility);
            // The header receives the version image as its label and the whole product; its views
            // update in executeBindingsOn below.
            this.priceInfo.setLabel(cardProductGetValueCardVersionImage);
            this.priceInfo.setProduct(cardProductGetValue);
            // bindPrice receives 0.0f when there is no product.
            PriceBindingAdapter.bindPrice(this.priceText, cardProductGetValuePrice, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.labelText1, cardProductGetValueCardNameCn);
            TextViewBindingAdapter.setText(this.labelText2, cardProductGetValueRateStr);
            this.labelText2.setVisibility(cardProductGetValueRateStrVisibility);
            TextViewBindingAdapter.setText(this.labelText3, cardProductGetValueRemark);
            this.labelText3.setVisibility(cardProductGetValueRemarkVisibility);
        }
        // Runs the included header's pending bindings after its variables were set above, so the
        // header and the dialog update in the same pass. It runs on every pass, whatever bits were
        // set.
        executeBindingsOn(priceInfo);
    }
}
