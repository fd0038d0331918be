/*
 * Binds a Product and a ProductCardState onto a search-result card whose views come from the
 * ItemSearchProductSmallBinding parent. The setters store their value, set bit 0 (product) or bit
 * 1 (card state) and request a rebind. executeBindings takes and clears the flags under the lock
 * and refreshes only what those bits affect, with bit 2 from invalidateAll counting for both.
 * Product fields drive the texts, image, score and most visibilities under mask 0x5. The card
 * state only decides whether typeText is shown, under mask 0x6, and higher bits are set only on
 * the local flags copy.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.Product;
import com.talronex.ui.widget.CardImageView;

import java.util.List;

import search.ProductCardState;

public class ProductCardBinding extends ItemSearchProductSmallBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
      null;

  @Nullable
  private static final android.util.SparseIntArray sparseIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0: product, bit 1: cardState, bit 2: initial binding
  private long dirtyFlags = -1L;

  public ProductCardBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, includedLayouts, sparseIds));
  }

  private ProductCardBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (com.talronex.ui.widget.CardNameView) bindings[2],
        (com.talronex.ui.widget.CardImageView) bindings[1], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5], (com.talronex.ui.widget.ScoreView) bindings[3],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4]);
    // initialize components
    this.nameView.setTag(null);
    this.cardImage.setTag(null);
    this.priceText.setTag(null);
    this.stockText.setTag(null);
    // rootLayout is slot 0 of the 10 mapped views and is held here, not in the parent.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeText.setTag(null);
    this.setText.setTag(null);
    this.scoreView.setTag(null);
    this.infoText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwriting drops pending bits, but bit 2 alone satisfies both the 0x5 and 0x6 masks, so
      // the next pass refreshes every view.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Id 12 is the product and id 16 the card state, and other ids return false. A value of the
    // wrong type throws ClassCastException.
    if (12 == variableId) {
      setProduct(
          (com.talronex.model.Product) variable);
    } else if (16 == variableId) {
      setProductOption(
          (ProductCardState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setProduct(
      @Nullable final com.talronex.model.Product product) {
    this.mProduct = product;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setProductOption(
      @Nullable final ProductCardState cardState) {
    this.mProductOption = cardState;
    synchronized (this) {
      // Bit 1 reaches only the typeText visibility step, so the product texts are not recomputed.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one locked step lets a setter that runs during this pass schedule
      // a new pass instead of being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    float productGetScoreNumNonNull = 0.0F;
    final Product productValue = this.mProduct;
    final ProductCardState cardStateValue = this.mProductOption;
    // rarityHidden starts true so a null rarity keeps setText gone. It is overwritten only when
    // rarity is non-null.
    boolean rarityHidden = true;
    int goneValue = 8;
    String defaultGameName = null;
    long productDirty = dirtyFlags & 0x5L;
    int productShowGameVisibility;
    boolean rarityIsNull;
    boolean numIsNull;
    CharSequence productPrice;
    String productProductLan;
    String productGameGameNameSafe;
    int productLanVisibility;
    String productRarity;
    int productShowScoreVisibility;
    List<CardName> productCardNames;
    int productIsSellingVisibility;
    String productNum;
    String productImage;
    Game productGame;
    if (productDirty != 0) {
      boolean productShowGame;
      boolean productShowScore;
      boolean productIsSelling;
      // A null product yields null texts, false flags and a score of 0, which hides the game name,
      // score and selling-info views.
      if (productValue != null) {
        productGetScoreNumNonNull = productValue.getScoreNumNonNull();
        productShowGame = productValue.getShowGame();
        productProductLan = productValue.getProductLan();
        productRarity = productValue.getRarity();
        productShowScore = productValue.getShowScore();
        productCardNames = productValue.getCardNames();
        productIsSelling = productValue.isSelling();
        productNum = productValue.getNum();
        productImage = productValue.getImage();
        productGame = productValue.getGame();
        productPrice = productValue.getPrice();
      } else {
        productPrice = null;
        productProductLan = null;
        productRarity = null;
        productCardNames = null;
        productNum = null;
        productImage = null;
        productGame = null;
        productShowGame = false;
        productShowScore = false;
        productIsSelling = false;
      }
      if (productDirty != 0) {
        dirtyFlags |= productShowGame ? 64L : 32L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= productShowScore ? 262144L : 131072L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= productIsSelling ? 4096L : 2048L;
      }
      // 0 is VISIBLE and 8 is GONE: priceText, which shows the game name, follows getShowGame,
      // scoreView follows getShowScore and infoText follows isSelling.
      productShowGameVisibility = productShowGame ? 0 : 8;
      boolean lanIsNull = productProductLan == null;
      rarityIsNull = productRarity == null;
      productShowScoreVisibility = productShowScore ? 0 : 8;
      productIsSellingVisibility = productIsSelling ? 0 : 8;
      numIsNull = productNum == null;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= lanIsNull ? 16L : 8L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (rarityIsNull) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (numIsNull) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
      // defaultGameName is never assigned anything but null, so a missing game leaves priceText
      // with null text.
      productGameGameNameSafe = productGame != null ? productGame.getGameNameSafe() : defaultGameName;
      productLanVisibility = lanIsNull ? 8 : 0;
    } else {
      productNum = null;
      productRarity = null;
      productImage = null;
      productGame = null;
      productProductLan = null;
      productCardNames = null;
      productGameGameNameSafe = null;
      productPrice = null;
      productShowGameVisibility = 0;
      rarityIsNull = false;
      numIsNull = false;
      productLanVisibility = 0;
      productShowScoreVisibility = 0;
      productIsSellingVisibility = 0;
    }
    long cardStateDirty = dirtyFlags & 0x6L;
    int priceVisibility;
    if (cardStateDirty != 0) {
      boolean priceHidden;
      // A null card state counts as not hidden, so typeText stays visible.
      if (cardStateValue != null) {
        priceHidden = cardStateValue.isPriceHidden();
      } else {
        priceHidden = false;
      }
      if (cardStateDirty != 0) {
        dirtyFlags |= priceHidden ? 256L : 128L;
      }
      if (priceHidden) {
        priceVisibility = 8;
      } else {
        priceVisibility = 0;
      }
    } else {
      priceVisibility = 0;
    }
    boolean productNumIsEmpty;
    // Bit 0x2000, set above only for a non-null num, guards isEmpty. A num of "" makes footerText
    // gone (8), a null num reaches the same result through numIsNull, and "5" keeps it visible
    // (0).
    if ((dirtyFlags & 0x2000L) != 0 && productNum != null) {
      productNumIsEmpty = productNum.isEmpty();
    } else {
      productNumIsEmpty = false;
    }
    boolean productRarityIsEmpty = (dirtyFlags & 0x8000L) != 0 && productRarity != null ? productRarity.isEmpty() : false;
    long visibilityDirty = dirtyFlags & 0x5L;
    int productNumVisibility;
    int productRarityVisibility;
    if (visibilityDirty != 0) {
      if (numIsNull) {
        productNumIsEmpty = true;
      }
      // Rarity works the same way: null keeps rarityHidden true, "" sets it true through isEmpty,
      // and "R" sets it false, so setText becomes visible (0) instead of goneValue (8).
      if (!rarityIsNull) {
        rarityHidden = productRarityIsEmpty;
      }
      if (visibilityDirty != 0) {
        dirtyFlags |= productNumIsEmpty ? 1048576L : 524288L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= rarityHidden ? 1024L : 512L;
      }
      productNumVisibility = productNumIsEmpty ? 8 : 0;
      productRarityVisibility = !rarityHidden ? 0 : goneValue;
    } else {
      productRarityVisibility = 0;
      productNumVisibility = 0;
    }
    // View names differ from their data: priceText gets the game name, stockText the language,
    // typeText the price, setText the rarity and footerText the number.
    if ((dirtyFlags & 0x5L) != 0) {
      com.talronex.binding.CardNameViewBinding.bindCardNameData(this.nameView, productCardNames, Boolean.TRUE);
      CardImageView cardImageView = this.cardImage;
      com.talronex.binding.CardImageBindingAdapter.bindImage(cardImageView, productImage, null,
          AppCompatResources.getDrawable(cardImageView.getContext(), com.talronex.R.drawable.bg_err_image),
          productGame, null, null, null, null);
      TextViewBindingAdapter.setText(this.priceText, productGameGameNameSafe);
      this.priceText.setVisibility(productShowGameVisibility);
      TextViewBindingAdapter.setText(this.stockText, productProductLan);
      this.stockText.setVisibility(productLanVisibility);
      TextViewBindingAdapter.setText(this.typeText, productPrice);
      TextViewBindingAdapter.setText(this.setText, productRarity);
      this.setText.setVisibility(productRarityVisibility);
      com.talronex.binding.ScoreViewBindings.bindScore(this.scoreView, productGetScoreNumNonNull);
      this.scoreView.setVisibility(productShowScoreVisibility);
      this.infoText.setVisibility(productIsSellingVisibility);
      TextViewBindingAdapter.setText(this.footerText, productNum);
      this.footerText.setVisibility(productNumVisibility);
    }
    // typeText's visibility is applied only on card-state or initial passes, so a change to the
    // product alone refreshes its text but keeps its current visibility.
    if ((dirtyFlags & 0x6L) != 0) {
      this.typeText.setVisibility(priceVisibility);
    }
  }
}
