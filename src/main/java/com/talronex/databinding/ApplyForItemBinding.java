/*
 * Binds one ApplyForItem and a remark string onto a row of card views. Setters store the value, OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the flags
 * and clears them under the instance lock, then updates only the views whose bits are set. Item
 * bits refresh the card image, four text views and the name view, while remark bits refresh
 * dateText alone. The activity is stored but is not read during binding.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.ApplyForItem;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

public class ApplyForItemBinding extends ItemApplyForBinding {

    /**
     * Both tables stay null because this row has no included layouts and no id-only views for
     * mapBindings to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 item, 0x2 remark, 0x8 full refresh. The field starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ApplyForItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight view slots from root. Slot 0 is the root layout, and the rest
        // feed the superclass fields in the order its constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApplyForItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing ever reaches onFieldChange with
        // a field to handle.
        super(bindingComponent, root, 0
                , (CardImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (CardNameView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag then links this binding to root
        // so it can be found from the view.
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.cardName.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone already satisfies both
            // masks tested in executeBindings (0x9 and 0xa).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id is routed to its typed setter, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((ApplyForItem) variable);
        } else if (17 == variableId) {
            setRemark((String) variable);
        } else if (1 == variableId) {
            setActivity((ApplyForActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ApplyForActivity Activity) {
        // Only stored. No dirty bit, notification or rebind follows, and executeBindings never
        // reads it.
        this.activity = Activity;
    }

    @Override
    public void setItem(@Nullable ApplyForItem Item) {
        this.item = Item;
        synchronized (this) {
            // Example: with flags at 0, setItem leaves 0x1. In executeBindings, 0x1 & 0x9 is
            // non-zero so the card views rebind, while 0x1 & 0xa is zero so dateText keeps its
            // text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes to this setter, then schedules the
        // pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String Remark) {
        this.remark = Remark;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a bit that a setter ORs in
            // after this point schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCardVersionNumber = null;
        java.lang.String remark = this.remark;
        com.talronex.model.ApplyForItem item = this.item;
        java.util.List<com.talronex.model.CardName> itemCardNames = null;
        java.lang.String itemCardVersionImageUrl = null;
        java.lang.String itemQuantityContent = null;
        java.lang.CharSequence itemCardPrice = null;
        com.talronex.model.Game itemGame = null;
        java.lang.String itemCardVersionRarity = null;

        // With a null item every local stays null. The texts are then cleared, and the image
        // adapter gets a null url along with the error drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.getCardVersionNumber()
                    itemCardVersionNumber = item.getCardVersionNumber();
                    // read item.getCardNames()
                    itemCardNames = item.getCardNames();
                    // read item.getCardVersionImageUrl()
                    itemCardVersionImageUrl = item.getCardVersionImageUrl();
                    // read item.getQuantityContent()
                    itemQuantityContent = item.getQuantityContent();
                    // read item.getCardPrice()
                    itemCardPrice = item.getCardPrice();
                    // read item.getGame()
                    itemGame = item.getGame();
                    // read item.getCardVersionRarity()
                    itemCardVersionRarity = item.getCardVersionRarity();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The error drawable is resolved from the image view's own context on each pass that
            // touches the item.
            com.talronex.binding.CardImageBindingAdapter.bindCardImage(this.cardImage, itemCardVersionImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), itemGame, null, null, null, null);
            // Text targets follow this code, not the view names: nameText shows the price,
            // priceText the quantity content, countText the version number and statusText the
            // rarity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCardPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemQuantityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemCardVersionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemCardVersionRarity);
            com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, itemCardNames, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the local copy taken at the start of the pass, so a remark set during the pass
            // is applied in the next one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, remark);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): remark
        flag 3 (0x8L): null
    flag mapping end*/
}
