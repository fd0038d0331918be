/*
 * Binds a Product and a ProductCardState onto a search-result layout: card names, image, game
 * name, language, price, rarity, score, selling marker and number. Setting the product marks 0x1
 * and setting the filter marks 0x2, each followed by a rebind request, while invalidateAll marks
 * 0x4. executeBindings snapshots and clears the flags. It recomputes every product-derived text
 * and visibility under mask 0x5, and only the price view's visibility under mask 0x6, so a filter
 * change alone calls no product getter.
 */
package com.talronex.databinding;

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

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.Product;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.ScoreView;

import java.util.List;

import search.ProductCardState;

public class ProductBinding extends SearchProductBinding  {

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

    public ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array holds the root at index 0 and the nine bound views at indexes 1
        // through 9; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardNameView) bindings[2]
            , (CardImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ScoreView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        this.cardName.setTag(null);
        this.cardImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Only the root layout is kept in a field of this class; the other nine views go to the
        // superclass constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setText.setTag(null);
        this.typeText.setTag(null);
        this.score.setTag(null);
        this.levelText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the product mask 0x5 and the filter mask 0x6, so the first
                // pass sets every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 routes to setProduct and 16 to setProductFilter; any other id returns
        // false.
        if (12 == variableId) {
            setProduct((Product) variable);
        }
        else if (16 == variableId) {
            setProductFilter((ProductCardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductFilter(@Nullable ProductCardState ProductFilter) {
        this.mProductFilter = ProductFilter;
        synchronized(this) {
            // Bit 0x2 alone recomputes only the price view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 triggers every product getter and all text, image, score and visibility
            // updates except the price view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field-change callback never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float productScoreNumNonNull = 0F;
        Product product = this.mProduct;
        ProductCardState productFilter = this.mProductFilter;
        // Starts true so that a null rarity counts as hidden without isEmpty being called.
        boolean productRarityHidden = true;
        int productShowGameVisibility = 0;
        boolean productRarityIsNull = false;
        boolean productNumIsNull = false;
        CharSequence productPrice = null;
        String productProductLan = null;
        String productGameGameNameSafe = null;
        int productProductLanVisibility = 0;
        String productRarity = null;
        int productShowScoreVisibility = 0;
        List<CardName> productCardNames = null;
        int productSellingVisibility = 0;
        String productNum = null;
        String productImage = null;
        Game productGame = null;

        long productFlags = dirtyFlags & 0x5L;
        // All product getters run together; with a null product they are skipped, every flag stays
        // false and every string null, so nameText, priceText, typeText, score, levelText and
        // numberText all become GONE and the score is bound with 0.
        if (productFlags != 0) {
            boolean productShowGame = false;
            boolean productShowScore = false;
            boolean productSelling = false;
            if (product != null) {
                productScoreNumNonNull = product.getScoreNumNonNull();
                productShowGame = product.getShowGame();
                productProductLan = product.getProductLan();
                productRarity = product.getRarity();
                productShowScore = product.getShowScore();
                productCardNames = product.getCardNames();
                productSelling = product.isSelling();
                productNum = product.getNum();
                productImage = product.getImage();
                productGame = product.getGame();
                productPrice = product.getPrice();
            }
            if(productFlags != 0) {
                // Bits from 0x8 upward exist only in this local copy and record which branch each
                // condition took; later steps use them to decide whether a result such as isEmpty
                // is needed.
                if(productShowGame) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productShowScore) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productSelling) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                productShowGameVisibility = (productShowGame) ? (View.VISIBLE) : (View.GONE);
                boolean productProductLanIsNull = productProductLan == null;
                productRarityIsNull = productRarity == null;
                productShowScoreVisibility = (productShowScore) ? (View.VISIBLE) : (View.GONE);
                // Selling drives only levelText's visibility; no text is set from it.
                productSellingVisibility = (productSelling) ? (View.VISIBLE) : (View.GONE);
                productNumIsNull = productNum == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(productProductLanIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productRarityIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productNumIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The game name is read through getGameNameSafe only when a game is present; otherwise
            // nameText is given null.
            productGameGameNameSafe = productGame != null ? productGame.getGameNameSafe() : null;
            // The language text is hidden only when it is null; an empty language string still
            // leaves it VISIBLE.
            productProductLanVisibility = (productProductLanIsNull) ? (View.GONE) : (View.VISIBLE);
        }

        long productFilterFlags = dirtyFlags & 0x6L;
        int productPriceVisibility = 0;
        if (productFilterFlags != 0) {
                boolean productFilterPriceHidden = false;
                // A null filter leaves priceHidden false, so the price stays VISIBLE.
                if (productFilter != null) {
                    productFilterPriceHidden = productFilter.isPriceHidden();
                }
            if(productFilterFlags != 0) {
                if(productFilterPriceHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            productPriceVisibility = (productFilterPriceHidden) ? (View.GONE) : (View.VISIBLE);
        }

        boolean productNumIsEmpty = false;
        // Bit 0x2000 marks a non-null number, so isEmpty runs only then; a null number is treated
        // as empty in the next block.
        if ((0x2000L & dirtyFlags) != 0 && productNum != null) {
            productNumIsEmpty = productNum.isEmpty();
        }
        // Bit 0x8000 marks a non-null rarity, for which hidden becomes isEmpty, e.g. "" gives GONE
        // and "R" gives VISIBLE, while a null rarity keeps the initial true.
        boolean productRarityIsEmpty = (0x8000L & dirtyFlags) != 0 && productRarity != null ? productRarity.isEmpty() : false;

        long productOnlyFlags = dirtyFlags & 0x5L;
        int productRarityVisibility = 0;
        int productNumVisibility = 0;
        if (productOnlyFlags != 0) {
            if (productNumIsNull) {
                productNumIsEmpty = true;
            }
            if (!productRarityIsNull) {
                productRarityHidden = productRarityIsEmpty;
            }
            if (productOnlyFlags != 0) {
                dirtyFlags |= productNumIsEmpty ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productRarityHidden ? 0x400L : 0x200L;
            }
            productNumVisibility = (productNumIsEmpty) ? (View.GONE) : (View.VISIBLE);
            productRarityVisibility = (productRarityHidden) ? (View.GONE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CardNameViewBinding.bindCardNameData(this.cardName, productCardNames, Boolean.TRUE);
            // The error drawable for the card image is fetched from resources on every
            // product-driven pass.
            CardImageBindingAdapter.bindCardImage(this.cardImage, productImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), productGame, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, productGameGameNameSafe);
            this.nameText.setVisibility(productShowGameVisibility);
            TextViewBindingAdapter.setText(this.priceText, productProductLan);
            this.priceText.setVisibility(productProductLanVisibility);
            // setText gets its text here under the product mask, but its visibility comes from the
            // filter under 0x6, so the two change independently.
            TextViewBindingAdapter.setText(this.setText, productPrice);
            TextViewBindingAdapter.setText(this.typeText, productRarity);
            this.typeText.setVisibility(productRarityVisibility);
            // The score is bound from getScoreNumNonNull, or 0 when no product is set.
            ScoreViewBindings.bindScore(this.score, productScoreNumNonNull);
            this.score.setVisibility(productShowScoreVisibility);
            this.levelText.setVisibility(productSellingVisibility);
            TextViewBindingAdapter.setText(this.numberText, productNum);
            this.numberText.setVisibility(productNumVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the price view depends on the filter, so this is the single update under the
            // filter mask.
            this.setText.setVisibility(productPriceVisibility);
        }
    }
    // dirty flag: 0x1 product, 0x2 productFilter, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
