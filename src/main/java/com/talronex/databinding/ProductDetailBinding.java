/*
 * Fills a product card row from a Product: card names, image, score, rarity, price, count and a
 * collect label. It also sets the label's click handler and visibility from the WishListAdapter's
 * fragment. The two setters mark separate bits, 0x1 for the product and 0x2 for the adapter, and
 * invalidateAll sets 0x4 for a full rebind. executeBindings reads and clears the bits under the
 * lock and derives the display values for the dirty parts. It then writes views in two groups:
 * mask 0x5 covers the product-driven views, and mask 0x6 covers the label's visibility and click.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.WishListAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.Product;
import com.talronex.ui.page.user.wish.WishListFragment;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.ScoreView;
import com.vector.databinding.adapter.TextViewAdapters;
import com.vector.databinding.adapter.ViewBindingAdapters;

import java.util.List;

public class ProductDetailBinding extends ItemWishProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private final ScoreView scoreView;

    // 0x1: product changed, 0x2: adapter changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight views at indices 0 to 7, which the private constructor splits
        // between this class and the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 12 matches the setVariable branch for products; setAdapter below uses 16.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable WishListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.talronex.model.Product product = this.mProduct;
        float productScoreNum = 0f;
        WishListAdapter adapter = this.mAdapter;
        com.vector.databinding.onBind.BindingCommand adapterClickBinder = null;
        // productDirty is nonzero when the product bit or the full-rebind bit is set. When it is
        // zero, the else branch nulls or zeroes every product-derived local, and the 0x5 write
        // group is skipped.
        long productDirty = dirtyFlags & 0x5L;
        java.lang.String productRarity;
        boolean productNumIsNull;
        java.lang.String collectText;
        Drawable collectBackground;
        Drawable collectDrawableStart;
        java.util.List<com.talronex.model.CardName> productCardNames;
        java.lang.String productNum;
        java.lang.String productImage;
        com.talronex.model.Game productGame;
        java.lang.CharSequence productPrice;
        int priceTextSize;

        if (productDirty != 0) {
            boolean productNoPrice;
            boolean productInWishList;
            // A null product falls back to defaults: no rarity, names, number, image, game or
            // price, and a score of 0. It also counts as priced and not collected, which gives
            // text size 14, the plain collect text and background, and the collect start icon.
            if (product != null) {
                productNoPrice = product.isNoPrice();
                productScoreNum = product.getScoreNum();
                productRarity = product.getRarity();
                productCardNames = product.getCardNames();
                productNum = product.getNum();
                productImage = product.getImage();
                productGame = product.getGame();
                productInWishList = product.getInWishList();
                productPrice = product.getPrice();
            } else {
                productRarity = null;
                productCardNames = null;
                productNum = null;
                productImage = null;
                productGame = null;
                productPrice = null;
                productNoPrice = false;
                productScoreNum = 0f;
                productInWishList = false;
            }
            if (productDirty != 0) {
                if (productNoPrice) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productInWishList) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: a product with no price gets text size 12, and a product with a price gets
            // 14.
            priceTextSize = productNoPrice ? 12 : 14;
            productNumIsNull = productNum == null;
            // The label's text, background and start drawable all depend on inWishList. A product
            // in the wish list shows common_collectioned on the light background with no start
            // icon.
            collectText = this.label.getResources()
                    .getString(productInWishList ? R.string.common_collectioned : R.string.common_collection);
            collectBackground = productInWishList
                    ? AppCompatResources.getDrawable(this.label.getContext(), R.drawable.jhs_bg_light_18)
                    : AppCompatResources.getDrawable(this.label.getContext(), R.drawable.jhs_bg_page_18);
            collectDrawableStart = productInWishList ? null
                    : AppCompatResources.getDrawable(this.label.getContext(), R.drawable.svg_collect_dy);
            if ((dirtyFlags & 0x5L) != 0) {
                if (productNumIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            productNum = null;
            productPrice = null;
            productRarity = null;
            collectText = null;
            collectBackground = null;
            collectDrawableStart = null;
            productCardNames = null;
            productImage = null;
            productGame = null;
            priceTextSize = 0;
            productNumIsNull = false;
        }

        // adapterDirty is nonzero when the adapter bit or the full-rebind bit is set. The product
        // bit alone leaves the label's visibility and click untouched.
        long adapterDirty = dirtyFlags & 0x6L;
        int collectVisibility;
        if (adapterDirty != 0) {
            com.talronex.ui.page.user.wish.WishListFragment adapterFragment;
            // A null adapter or a null fragment leaves isOwnCollection false and the click binder
            // null.
            if (adapter != null) {
                adapterFragment = adapter.getFragment();
            } else {
                adapterFragment = null;
            }
            boolean adapterIsOwnCollection;
            if (adapterFragment != null) {
                adapterClickBinder = adapterFragment.getClickBinder();
                adapterIsOwnCollection = adapterFragment.isOwnCollection();
            } else {
                adapterIsOwnCollection = false;
            }
            if (adapterDirty != 0) {
                if (adapterIsOwnCollection) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the collect label shows only when the
            // fragment reports its own collection.
            collectVisibility = adapterIsOwnCollection ? 0 : 8;
        } else {
            collectVisibility = 0;
        }

        boolean productNumIsEmpty;
        // Bit 0x800 is set above only when the product part ran and the number was non-null, so
        // isEmpty is only ever called on a real string.
        if ((dirtyFlags & 0x800L) != 0 && productNum != null) {
            productNumIsEmpty = productNum.isEmpty();
        } else {
            productNumIsEmpty = false;
        }
        long numDirty = dirtyFlags & 0x5L;
        int numVisibility;
        if (numDirty != 0) {
            // a missing number counts as empty
            if (productNumIsNull) {
                productNumIsEmpty = true;
            }
            if (numDirty != 0) {
                if (productNumIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Worked cases: the number "3" keeps the count visible (0), while an empty string or
            // null hides it (8).
            numVisibility = productNumIsEmpty ? 8 : 0;
        } else {
            numVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CardNameViewBinding.bindCardNameData(this.cardName, productCardNames, Boolean.TRUE);
            // On every product rebind, the image call loads bg_err_image from cardImage's context
            // and passes it along with the game; the other trailing arguments are null.
            CardImageBindingAdapter.setImage(this.cardImage, productImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), productGame, null, null, null, null);
            ScoreViewBindings.bindScore(this.scoreView, productScoreNum);
            ViewBindingAdapter.setBackground(this.label, collectBackground);
            TextViewBindingAdapter.setText(this.label, collectText);
            TextViewBindingAdapter.setDrawableStart(this.label, collectDrawableStart);
            // The whole product is also passed to the label, so the label picks up product changes
            // even though its visibility and click follow the adapter group.
            ListBindingAdapter.bindProduct(this.label, product);
            TextViewAdapters.setTextSize(this.price, priceTextSize);
            TextViewBindingAdapter.setText(this.price, productPrice);
            TextViewBindingAdapter.setText(this.title, productRarity);
            TextViewBindingAdapter.setText(this.count, productNum);
            this.count.setVisibility(numVisibility);
        }
        // Visibility and click are written together, so when the adapter changes, the label's
        // click binder is replaced in the same pass, possibly with null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.label.setVisibility(collectVisibility);
            ViewBindingAdapters.bindClick(this.label, adapterClickBinder);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Ids 12 and 16 are the ones the setters pass to notifyPropertyChanged. Any other id
            // returns false and leaves the state unchanged.
            setProduct((com.talronex.model.Product) variable);
        } else if (16 == variableId) {
            setAdapter((com.talronex.adapter.WishListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProductDetailBinding(
        DataBindingComponent bindingComponent,
        View root0,
        Object[] bindings
    ) {
        // The super constructor receives the card name view from index 2, the image from index 1,
        // and four text views from indices 7 down to 4, along with 0 observed fields.
        super(bindingComponent, root0, 0
            , (com.talronex.ui.widget.CardNameView) bindings[2]
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        this.cardName.setTag(null);
        this.cardImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.scoreView = (ScoreView) bindings[3];
        this.scoreView.setTag(null);
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.label.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        this.count.setTag(null);
        setRootTag(root0);
        // invalidateAll replaces the all-ones initial flags with 0x4, which matches both masks, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so product and adapter changes reach this binding only
        // through their setters.
        return false;
    }
}
