/*
 * Binds a product row: the Product's fields fill text views, an image loader, a score view and two
 * visibility toggles. setProduct ORs 0x1 into the dirty mask and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock. When either bit is present, it reads
 * every property and rewrites every bound view. The views with ids top1, top2 and rightIv are
 * found by id and passed to the superclass but get no data here.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class ProductItemBinding extends  SearchPackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 8, 9 and 10; slots 0 to 7 are located without this map.
        sViewsWithIds.put(R.id.top1, 8);
        sViewsWithIds.put(R.id.top2, 9);
        sViewsWithIds.put(R.id.rightIv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView languageView;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, covering every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot order matters: each index must match the type of the view at that position in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.talronex.ui.widget.ScoreView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Only the views located by tag have their tags cleared; the three id-mapped views in
        // slots 8 to 10 are left as they are.
        this.priceText.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.languageView = (android.widget.TextView) bindings[6];
        this.languageView.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 alone, which falls inside the 0x3 mask, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; another type with that id fails the cast.
        if (12 == variableId) {
            setProduct((com.talronex.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.talronex.model.Product Product) {
        // Sets the field, marks 0x1 under the lock, notifies id 12 and requests a rebind.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a setProduct after this point is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.talronex.model.Product product = this.mProduct;
        java.lang.String productNameCN = null;
        android.graphics.drawable.Drawable imageViewAndroidContentResDrawableBgPack = null;
        java.lang.String itemGameGameNameSafe = null;
        // Only null is tested, so an empty numberStr still counts as present and keeps ratingText
        // visible.
        boolean productNumberStrLengthJavaLangObjectNullBoolean = false;
        // Holds a View visibility value: 8 (GONE) when numberStr is null, 0 (VISIBLE) otherwise.
        int productNumberStrLengthJavaLangObjectNullBoolean80String = 0;
        java.lang.String productNumberStr = null;
        boolean productProductLanLengthJavaLangObjectNullBoolean = false;
        // Same rule for productLan: 8 hides languageView when it is null, and 0 shows it.
        int productProductLanLengthJavaLangObjectNullBooleanInt80String = 0;
        java.lang.String productProductLan = null;
        java.lang.String productNameOri = null;
        java.lang.String productImage = null;
        float productScoreNum = 0;
        // Stays null when the product is null or getGame returns null, and nameText then gets a
        // null text.
        com.talronex.model.Game item = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null product every value keeps its default, so both null checks are true,
                // both views are hidden and the score is 0.
                if (product != null) {
                    // read product.nameCN
                    productNameCN = product.getNameCN();
                    // read product.numberStr
                    productNumberStr = product.getNumberStr();
                    // read product.productLan
                    productProductLan = product.getProductLan();
                    // read product.nameOri
                    productNameOri = product.getNameOri();
                    // read product.image
                    productImage = product.getImage();
                    // read product.scoreNum
                    productScoreNum = product.getScoreNum();
                    // read product.game
                    item = product.getGame();
                }


                // read product.numberStr == null
                productNumberStrLengthJavaLangObjectNullBoolean = (productNumberStr) == (null);
                // read product.productLan == null
                productProductLanLengthJavaLangObjectNullBoolean = (productProductLan) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local snapshot only: 0x20 when numberStr is null, 0x10
                // otherwise.
                if(productNumberStrLengthJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Likewise 0x8 when productLan is null and 0x4 otherwise, again only in the local
                // copy.
                if(productProductLanLengthJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read imageView.Context.getDrawable(R.drawable.bg_pack)
                imageViewAndroidContentResDrawableBgPack = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.bg_pack);

                // read product.numberStr == null ? 8 : 0
                productNumberStrLengthJavaLangObjectNullBoolean80String = ((productNumberStrLengthJavaLangObjectNullBoolean) ? (8) : (0));

                // read product.productLan == null ? 8 : 0
                productProductLanLengthJavaLangObjectNullBooleanInt80String = ((productProductLanLengthJavaLangObjectNullBoolean) ? (8) : (0));

                // gameNameSafe is read only after the null check on the game.
                if (item != null) {
                    // read item.gameNameSafe
                    itemGameGameNameSafe = item.getGameNameSafe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productNameCN);
            // The image URL is the second argument and the bg_pack drawable the sixth; the rest
            // are null.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.image, productImage, null, null, null, null, imageViewAndroidContentResDrawableBgPack, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGameGameNameSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageView, productProductLan);
            // Example: with productLan "EN" the null test is false, visibility is 0 and "EN"
            // shows; with null it is 8 and the view is hidden.
            this.languageView.setVisibility(productProductLanLengthJavaLangObjectNullBooleanInt80String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, productNumberStr);
            this.ratingText.setVisibility(productNumberStrLengthJavaLangObjectNullBoolean80String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, productNameOri);
            // A null product passes the default score of 0.
            com.talronex.binding.ScoreViewBindings.setScore(this.score, productScoreNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.productLan == null ? 8 : 0
        flag 3 (0x8L): product.productLan == null ? 8 : 0
        flag 4 (0x10L): product.numberStr == null ? 8 : 0
        flag 5 (0x20L): product.numberStr == null ? 8 : 0
    flag mapping end*/
}
