/*
 * Binds a pending product row, filling a quantity text, a card image, a location text, a name and
 * a price label from a PendingProduct. Only setProduct sets a dirty bit and requests a rebind;
 * setAdapter and setCount just store their values. executeBindings clears the flags under the lock
 * and rewrites all five views together when bit 1 or bit 8 is set.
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

import com.talronex.R;
import com.talronex.adapter.AddEntrepotAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.PriceTextBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.PendingProduct;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.PriceTextView;

public class ItemPendingProductBindingImpl extends ItemAddEntrepotBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 item, 8 everything
    private long mDirtyFlags;

    /**
     * editIv has no binding expression, so it is found by id at index 6 and left unbound.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editIv, 6);
    }
    /**
     * Only stored; no rebind is requested and executeBindings never reads it.
     */
    @Override
    public void setAdapter(@Nullable AddEntrepotAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void setProduct(@Nullable PendingProduct item)
    {
        this.product = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stored, with no dirty bit set. The Integer passed in goes into the count field.
     */
    @Override
    public void setCount(@Nullable Integer position)
    {
        this.count = position;
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    
    /**
     * Bit 8 is included in the mask of 9 that gates every view write.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    
    @Override
     public void executeBindings()
    {
        long synchronizeField;
        synchronized (this) {
            synchronizeField = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingProduct product = this.product;
        String nwName = null;
        String quantity = null;
        String location = null;
        String image = null;
        Game game = null;
        float price = 0;
        // 9 is 1|8: a new product or a full invalidate.
        long itemFlags = synchronizeField & 9;
        if (itemFlags != 0)
        {
            // With a null product, the strings and the game stay null and the price stays 0, so
            // every view is cleared.
            if (product != null)
            {
                quantity = product.quantityStr();
                nwName = product.getNwName();
                image = product.getImage();
                location = product.getLocation();
                game = product.getGame();
                price = product.getPrice();
            }
        }
        if (itemFlags != 0)
        {
            // priceText receives the quantity string, not the price; the price goes to priceLabel
            // below.
            TextViewBindingAdapter.setText(this.priceText, quantity);
            // The game is passed along with the image URL, and bg_err_image is resolved from the
            // card's context as the error drawable.
            CardImageBindingAdapter.setCardImage(this.cardImage, image, null,
                    AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), game, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, location);
            TextViewBindingAdapter.setText(this.nameText, nwName);
            PriceTextBindingAdapter.setPrice(this.priceLabel, price, null, null, null, true, null);
        }
    }

    /**
     * Ids 12, 17 and 2 are accepted. Only 12 leads to a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object)
    {
        switch (variableId)
        {
            case 12:
                setProduct((PendingProduct)object);
                return true;
            case 17:
                setCount((Integer)object);
                return true;
            case 2:
            {
                setAdapter((AddEntrepotAdapter)object);
                return true;
            }
        }
        return false;
    }

    public ItemPendingProductBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // Maps 7 views: the root, 5 tagged views and editIv by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }
    
    private ItemPendingProductBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        super(component, root, 0
        , (TextView) bindings[5]
                , (CardImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (PriceTextView) bindings[4]
                );
        // All bits stay set until invalidateAll narrows them to 8.
        this.mDirtyFlags = -1L;

        this.priceText.setTag(null);
        this.cardImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId)
    {
        return false;
    }
}
