/*
 * Binds one card product row: an image shows whether the row's product is the one the handler
 * reports as selected, and three text views show the product's condition, remark and price.
 * Setters store the product or handler, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock and refreshes only the
 * views those bits affect. Bit 0x1 stands for the product, 0x2 for the handler and 0x4 for the
 * full refresh that invalidateAll requests from the constructor, so the first pass fills every
 * view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.adapter.CardProductAdapter;
import com.talronex.model.CardProduct;

public class CardProductItemBinding2 extends CardProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final ImageView mImageView;

    @NonNull
    private final TextView mConditionText;

    @NonNull
    private final TextView mRemarkText;

    @NonNull
    private final TextView mPriceText;

    private long mDirtyFlags = -1L;

    public CardProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five view references, which the private constructor then reads by
        // fixed index: the root, the image, then the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardProductItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0 );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mConditionText = (TextView) bindings[2];
        this.mConditionText.setTag(null);
        this.mRemarkText = (TextView) bindings[3];
        this.mRemarkText.setTag(null);
        this.mPriceText = (TextView) bindings[4];
        this.mPriceText.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any variable is set.
        invalidateAll();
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
            // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x5 tests in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 12 and 16 are accepted; any other id changes nothing and returns false.
        if (12 == variableId) {
            setCardProduct((CardProduct) variable);
        } else if (16 == variableId) {
            setHandler((CardProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardProduct(@Nullable CardProduct cardProduct) {
        this.mCardProduct = cardProduct;
        synchronized(this) {
            // 0x1 falls inside both the 0x5 text mask and the 0x7 image mask, because the
            // selection check also compares against this product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CardProductAdapter handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x2 falls only inside 0x7: a new handler can change which product is selected but
            // never the row's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.CardProduct cardProduct = this.mCardProduct;
        java.lang.CharSequence cardProductGetPrice2 = null;
        java.lang.Object handlerGetSelectedProduct = null;
        android.graphics.drawable.Drawable mImageViewAndroidDrawableSvgRadioButton = null;
        java.lang.String cardProductGetConditionStr = null;
        java.lang.String cardProductGetRemarkStr = null;
        com.talronex.adapter.CardProductAdapter handler = this.mHandler;
        boolean handlerGetSelectedProductCardProduct = false;

        // Example: after setHandler alone the flags are 0x2, so this block runs but the inner 0x5
        // test fails. The strings stay null and are not applied, since the text update further
        // down is also gated on 0x5.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (cardProduct != null) {
                    // read cardProduct.price2
                    cardProductGetPrice2 = cardProduct.getPrice2();
                    // read cardProduct.conditionStr
                    cardProductGetConditionStr = cardProduct.getConditionStr();
                    // read cardProduct.remarkStr
                    cardProductGetRemarkStr = cardProduct.getRemarkStr();
                }
            }

            // With a null handler the selected product stays null, so a null product compares
            // equal and svg_radio_button_ is chosen.
            if (handler != null) {
                // read handler.selectedProduct
                handlerGetSelectedProduct = handler.getSelectedProduct();
            }

            // read handler.getSelectedProduct() == cardProduct
            handlerGetSelectedProductCardProduct = (handlerGetSelectedProduct) == (cardProduct);
            // The comparison above uses ==, so a distinct but equal product object counts as not
            // selected and gets svg_radio_button.
            if((dirtyFlags & 0x7L) != 0) {
                if(handlerGetSelectedProductCardProduct) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read handler.getSelectedProduct() == cardProduct ? R.drawable.svg_radio_button_ : R.drawable.svg_radio_button
            mImageViewAndroidDrawableSvgRadioButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(mImageView.getContext(),
                    (handlerGetSelectedProductCardProduct) ? (com.talronex.R.drawable.svg_radio_button_) : (com.talronex.R.drawable.svg_radio_button));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageView, mImageViewAndroidDrawableSvgRadioButton);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mConditionText, cardProductGetConditionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRemarkText, cardProductGetRemarkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, cardProductGetPrice2);
        }
    }

    /* flag mapping
        flag 0 (0x1L): cardProduct
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): handler.getSelectedProduct() == cardProduct ? R.drawable.svg_radio_button_ : R.drawable.svg_radio_button
        flag 4 (0x10L): handler.getSelectedProduct() == cardProduct ? R.drawable.svg_radio_button_ : R.drawable.svg_radio_button
    flag mapping end*/
}
