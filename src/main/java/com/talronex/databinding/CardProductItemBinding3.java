/*
 * Binds a CardProduct and an OrderProductAdapter onto a product row whose views come from the
 * ItemOrderProductBinding parent. Each setter stores its value, sets its bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * refreshes only the views tied to the set bits. Product data (bit 0) or the initial pass (bit 2)
 * refreshes texts, image and visibilities. The adapter (bit 1) is used only, together with the
 * product image, to build the image's click command, and bits above 2 are set only on the local
 * copy inside executeBindings.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.CardName;
import com.talronex.model.CardProduct;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;

import java.util.List;

public class CardProductItemBinding3 extends ItemOrderProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
      null;

  @Nullable
  private static final android.util.SparseIntArray sparseIds = null;

  // bit 0: product, bit 1: adapter, bit 2: initial binding
  private long dirtyFlags = -1L;

  public CardProductItemBinding3(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings collects the 13 tagged views into an array that the private constructor reads
    // back by index, so each index below must hold a view of the cast type or the cast fails.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
  }

  private CardProductItemBinding3(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.view.View) bindings[7], (android.widget.TextView) bindings[11],
        (com.talronex.ui.widget.CardImageView) bindings[1],
        (com.talronex.ui.widget.CardNameView) bindings[2],
        (com.talronex.ui.widget.auction.PriceView) bindings[3],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[8]);
    // initialize components
    this.root.setTag(null);
    // The tags mapBindings used to locate these views are cleared once the views have been
    // captured.
    this.divider.setTag(null);
    this.title.setTag(null);
    this.image.setTag(null);
    this.cardName.setTag(null);
    this.price.setTag(null);
    this.quantity.setTag(null);
    this.total.setTag(null);
    this.status.setTag(null);
    this.buyer.setTag(null);
    this.seller.setTag(null);
    this.fee.setTag(null);
    this.note.setTag(null);
    // setRootTag ties the root view to this binding, and invalidateAll then marks the initial pass
    // so the first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites rather than ORs, so pending bits 0 and 1 are dropped. That loses nothing,
      // because every mask tested in executeBindings includes 0x4.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter or invalidateAll until the next executeBindings clears the flags.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Id 12 maps to the product and id 2 to the adapter, and any other id returns false. A value
    // of the wrong type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (12 == variableId) {
      setProduct(
          (com.talronex.model.CardProduct) variable);
    } else if (2 == variableId) {
      setItem(
          (com.talronex.adapter.OrderProductAdapter) variable);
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
  public void setItem(
      @Nullable final com.talronex.adapter.OrderProductAdapter item) {
    this.item = item;
    synchronized (this) {
      // Bit 1 alone reaches only the click-command step, not the text and visibility updates,
      // which test 0x5.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setProduct(
      @Nullable final com.talronex.model.CardProduct product) {
    this.product = product;
    synchronized (this) {
      // Bit 0 lies inside both the 0x5 mask for texts and visibilities and the 0x7 mask for the
      // click command.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and resetting in one locked step means a setter running during this pass sets a
      // fresh bit and schedules another pass, so its value is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final CardProduct productValue = product;
    float cardPrice = 0.0F;
    final com.talronex.adapter.OrderProductAdapter adapterValue = item;
    com.vector.databinding.onBind.BindingCommand previewCommand = null;
    int visibleValue = 0;
    String gameName;
    String productLan;
    boolean remarkIsNull;
    String productImage;
    String quantityText;
    int quantityVisibility;
    String rarity;
    String versionNum;
    List<CardName> cardNames;
    String conditionText;
    String productRemark;
    Game game;
    String rateStr;
    int lanVisibility;
    int rateVisibility;
    // Any of the three bits enters this block, because the preview command depends on both the
    // product image and the adapter.
    if ((dirtyFlags & 0x7L) != 0) {
      long productDirty = dirtyFlags & 0x5L;
      if (productDirty != 0) {
        int quantityValue;
        // With a null product every text becomes null and quantity becomes 0, so the buyer view
        // still gets common_number formatted with 0.
        if (productValue != null) {
          quantityValue = productValue.getQuantity();
          productLan = productValue.getProductLan();
          cardPrice = productValue.getCardPrice();
          rarity = productValue.getRarity();
          versionNum = productValue.getVersionNum();
          cardNames = productValue.getCardNames();
          conditionText = productValue.getConditionText();
          productRemark = productValue.getProductRemark();
          game = productValue.getGame();
          rateStr = productValue.getRateStr();
        } else {
          productLan = null;
          rarity = null;
          versionNum = null;
          cardNames = null;
          conditionText = null;
          productRemark = null;
          game = null;
          rateStr = null;
          quantityValue = 0;
          cardPrice = 0.0F;
        }
        // The string is built with the buyer view's resources and shown in that view only when
        // rateStr is the empty string.
        quantityText = this.buyer.getResources().getString(com.talronex.R.string.common_number,
            Integer.valueOf(quantityValue));
        boolean lanIsNull = productLan == null;
        remarkIsNull = productRemark == null;
        if (productDirty != 0) {
          dirtyFlags |= lanIsNull ? 16L : 8L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if (remarkIsNull) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        gameName = game != null ? game.getGameName() : null;
        boolean rateIsEmpty;
        // A null rateStr counts as not empty, so null and "" differ. With "" the quantity view is
        // gone (8) and the buyer view is visible (0), while null or any text shows the quantity
        // view and hides the buyer view.
        if (rateStr != null) {
          rateIsEmpty = rateStr.isEmpty();
        } else {
          rateIsEmpty = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if (rateIsEmpty) {
            dirtyFlags = dirtyFlags | 0x400L | 4096L;
          } else {
            dirtyFlags = dirtyFlags | 0x200L | 2048L;
          }
        }
        rateVisibility = rateIsEmpty ? 8 : 0;
        quantityVisibility = rateIsEmpty ? 0 : 8;
        // 0 is VISIBLE and 8 is GONE, so the status view is gone when productLan is null.
        lanVisibility = lanIsNull ? 8 : 0;
      } else {
        quantityText = null;
        productLan = null;
        gameName = null;
        rarity = null;
        versionNum = null;
        cardNames = null;
        conditionText = null;
        productRemark = null;
        game = null;
        rateStr = null;
        lanVisibility = 0;
        remarkIsNull = false;
        quantityVisibility = 0;
        rateVisibility = 0;
      }
      // The image URL is read even when only the adapter changed, because createPreviewClick needs
      // it. With a null adapter, previewCommand stays null.
      if (productValue != null) {
        productImage = productValue.getImage();
      } else {
        productImage = null;
      }
      if (adapterValue != null) {
        previewCommand = adapterValue.createPreviewClick(productImage, this.image);
      }
    } else {
      productRemark = null;
      cardNames = null;
      conditionText = null;
      productLan = null;
      gameName = null;
      rateStr = null;
      rarity = null;
      versionNum = null;
      productImage = null;
      game = null;
      quantityText = null;
      rateVisibility = 0;
      remarkIsNull = false;
      lanVisibility = 0;
      quantityVisibility = 0;
    }
    // Bit 0x80, set above only for a non-null remark, guards the isEmpty call, and remarkIsNull
    // covers null. A remark of "" hides the divider (8); a remark of "ok" keeps it visible (0).
    boolean remarkHidden = (dirtyFlags & 0x80L) != 0 && productRemark != null ? productRemark.isEmpty() : false;
    long remarkDirty = dirtyFlags & 0x5L;
    int remarkVisibility;
    if (remarkDirty != 0) {
      if (remarkIsNull) {
        remarkHidden = true;
      }
      if (remarkDirty != 0) {
        dirtyFlags |= remarkHidden ? 64L : 32L;
      }
      remarkVisibility = remarkHidden ? 8 : visibleValue;
    } else {
      remarkVisibility = 0;
    }
    // These updates run only for a product change or the initial pass, so a change to the adapter
    // alone leaves every text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      this.divider.setVisibility(remarkVisibility);
      // View names differ from their data: title gets the game name, total the condition text,
      // status the language, buyer the quantity, seller the version number and fee the rarity.
      TextViewBindingAdapter.setText(this.title, gameName);
      CardImageView imageView = this.image;
      com.talronex.binding.CardImageBindingAdapter.bindImage(imageView, productImage, null,
          AppCompatResources.getDrawable(imageView.getContext(), com.talronex.R.drawable.bg_err_image), game,
          null, null, null, null);
      com.talronex.binding.CardNameViewBinding.bindCardNameData(this.cardName, cardNames, Boolean.TRUE);
      com.talronex.binding.PriceBindingAdapter.bindPrice(this.price, null, null, null, null, cardPrice);
      TextViewBindingAdapter.setText(this.quantity, rateStr);
      this.quantity.setVisibility(rateVisibility);
      TextViewBindingAdapter.setText(this.total, conditionText);
      TextViewBindingAdapter.setText(this.status, productLan);
      this.status.setVisibility(lanVisibility);
      TextViewBindingAdapter.setText(this.buyer, quantityText);
      this.buyer.setVisibility(quantityVisibility);
      TextViewBindingAdapter.setText(this.seller, versionNum);
      TextViewBindingAdapter.setText(this.fee, rarity);
      TextViewBindingAdapter.setText(this.note, productRemark);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This runs on any dirty bit and passes a null command when no adapter is set.
      com.vector.databinding.adapter.ViewBindingAdapters.bindClickCommand(this.image, previewCommand);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Link movement on the note view is applied only in passes where invalidateAll has set bit
      // 2.
      com.talronex.binding.TextViewBindings.bindLinkMovement(this.note, Boolean.TRUE);
    }
  }

}
