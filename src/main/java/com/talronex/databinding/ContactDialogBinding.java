/*
 * Fills a contact dialog for one game card from a ContactDialog. It binds the close, detail,
 * contact and image click commands, plus the card's names, version, rarity, remark, language text,
 * game name, image, wanted price and quantity. setContactDialog and invalidateAll set dirty bits
 * under the lock and request a rebind. executeBindings takes the bits, reads the dialog and its
 * product once, derives the formatted quantity and two visibilities, then writes every view in a
 * single block. A null dialog or product yields null texts and commands, a zero price and a zero
 * quantity.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.dialog.ContactDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class ContactDialogBinding extends DialogContactBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 15 to 21 are found by id and the lower slots are mapped from the layout, giving 22
    // slots in all.
    viewIds.put(R.id.header, 15);
    viewIds.put(R.id.guideline1, 16);
    viewIds.put(R.id.divider, 17);
    viewIds.put(R.id.productTitle, 18);
    viewIds.put(R.id.content1, 19);
    viewIds.put(R.id.content2, 20);
    viewIds.put(R.id.divider2, 21);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final PriceView priceView;

  @NonNull
  private final TextView buyLabel;

  @NonNull
  private final TextView contactTv;

  @NonNull
  private final TextView gameNameTv;

  /**
   * Bit 0x1 marks a new dialog and 0x2 a full invalidate. The higher bits are only ever set on the
   * local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;

  public ContactDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
  }

  private ContactDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives every slot from 1 to 21 except 8, 10, 11 and 14. Those four, together
    // with the root in slot 0, are kept as this class's own fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[9]
        , (View) bindings[17]
        , (View) bindings[21]
        , (View) bindings[16]
        , (ConstraintLayout) bindings[15]
        , (CopyTextView) bindings[3]
        , (CardImageView) bindings[2]
        , (CopyTextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (CopyTextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Each mapped view's tag is reset to null once the view has been taken from the bindings
    // array.
    this.imageView.setTag(null);
    this.textViewTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView = (PriceView) bindings[10];
    this.priceView.setTag(null);
    this.buyLabel = (TextView) bindings[11];
    this.buyLabel.setTag(null);
    this.contactTv = (TextView) bindings[14];
    this.contactTv.setTag(null);
    this.gameNameTv = (TextView) bindings[8];
    this.gameNameTv.setTag(null);
    this.copyTextViewFirst.setTag(null);
    this.cardImageView.setTag(null);
    this.copyTextViewSecond.setTag(null);
    this.textViewOne.setTag(null);
    this.textViewThree.setTag(null);
    this.textViewFour.setTag(null);
    this.copyTextViewThird.setTag(null);
    this.textViewFive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces all bits with the full-rebind bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted. Any other id returns false and leaves the dialog untouched.
    if (16 == variableId) {
      setContactDialog((ContactDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContactDialog(@Nullable ContactDialog ContactDialog) {
    this.mContactDialog = ContactDialog;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setter call made during binding set fresh bits
      // for a later pass instead of having them cleared here.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactDialog contactDialog = this.mContactDialog;
    float contactDialogProductMaxWantPrice = 0.0f;
    String gameGameName = null;
    // changedFlags is nonzero when the dialog changed or a full invalidate was requested. Every
    // value below is read only in that case.
    long changedFlags = dirtyFlags & 0x3L;
    boolean remarkIsNull;
    BindingCommand contactDialogOnClickClose;
    String contactDialogProductVersionNum;
    String stringValueOfContactDialogProductQuantity;
    BindingCommand contactDialogContact;
    BindingCommand contactDialogOnClickDetail;
    String contactDialogProductLanText;
    String contactDialogProductRemark;
    String contactDialogProductCnocgname;
    String contactDialogProductRarity;
    Game contactDialogProductGame;
    String contactDialogProductImg;
    String contactDialogProductNwName;
    BindingCommand contactDialogOnClickImage;
    int lanTextViewVISIBLEGONE;

    if (changedFlags != 0) {
        GameCard contactDialogProduct;
        if (contactDialog != null) {
          // read contactDialog.product
          contactDialogProduct = contactDialog.getProduct();
          // The card image view itself is handed to the dialog so that the returned command can
          // refer to that view.
          contactDialogOnClickImage = contactDialog.getOnClickImage(this.cardImageView);
          // read contactDialog.onContact
          contactDialogContact = contactDialog.getOnContact();
          // read contactDialog.onClickDetail
          contactDialogOnClickDetail = contactDialog.getOnClickDetail();
          // read contactDialog.onClickClose
          contactDialogOnClickClose = contactDialog.getOnClickClose();
        } else {
          contactDialogOnClickClose = null;
          contactDialogProduct = null;
          contactDialogOnClickImage = null;
          contactDialogContact = null;
          contactDialogOnClickDetail = null;
        }

        int contactDialogProductQuantity;
        if (contactDialogProduct != null) {
          // read contactDialog.product.nwName
          contactDialogProductNwName = contactDialogProduct.getNwName();
          // read contactDialog.product.lanText
          contactDialogProductLanText = contactDialogProduct.getLanText();
          // read contactDialog.product.maxWantPrice
          contactDialogProductMaxWantPrice = contactDialogProduct.getMaxWantPrice();
          // read contactDialog.product.remark
          contactDialogProductRemark = contactDialogProduct.getRemark();
          // read contactDialog.product.cnocgname
          contactDialogProductCnocgname = contactDialogProduct.getCnocgname();
          // read contactDialog.product.rarity
          contactDialogProductRarity = contactDialogProduct.getRarity();
          // read contactDialog.product.quantity
          contactDialogProductQuantity = contactDialogProduct.getQuantity();
          // read contactDialog.product.game
          contactDialogProductGame = contactDialogProduct.getGame();
          // read contactDialog.product.img
          contactDialogProductImg = contactDialogProduct.getImg();
          // read contactDialog.product.versionNum
          contactDialogProductVersionNum = contactDialogProduct.getVersionNum();
        } else {
          contactDialogProductNwName = null;
          contactDialogProductVersionNum = null;
          contactDialogProductLanText = null;
          contactDialogProductRemark = null;
          contactDialogProductCnocgname = null;
          contactDialogProductRarity = null;
          contactDialogProductGame = null;
          contactDialogProductImg = null;
          // A zero price and a zero quantity keep the price view and the quantity label bound to
          // defined numbers when there is no product.
          contactDialogProductMaxWantPrice = 0.0f;
          contactDialogProductQuantity = 0;
        }

        boolean lanTextIsNull = contactDialogProductLanText == null;
        remarkIsNull = contactDialogProductRemark == null;
        // The quantity is formatted through the common_number string resource, using the quantity
        // label's resources. With no product, 0 is formatted.
        stringValueOfContactDialogProductQuantity = buyLabel.getResources().getString(R.string.common_number, Integer.valueOf(contactDialogProductQuantity));

      if (changedFlags != 0) {
        // The local copy records which lanText branch was taken: 0x8 for null and 0x4 otherwise.
        dirtyFlags |= lanTextIsNull ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Bit 0x40 marks a non-null remark and gates the isEmpty call further down; 0x80 marks a
        // null remark.
        dirtyFlags |= remarkIsNull ? 0x80L : 0x40L;
      }
        // The game name stays null when the product or its game is null, which clears gameNameTv.
        if (contactDialogProductGame != null) {
          // read contactDialog.product.game.gameName
          gameGameName = contactDialogProductGame.getGameName();
        }
        // A null lanText gives GONE (8) and anything else gives VISIBLE (0), even an empty string.
        // For example, "" shows an empty textViewFive.
        lanTextViewVISIBLEGONE = lanTextIsNull ? 8 : 0;
    } else {
        contactDialogProductRemark = null;
        contactDialogProductNwName = null;
        gameGameName = null;
        contactDialogOnClickImage = null;
        contactDialogContact = null;
        contactDialogProductLanText = null;
        stringValueOfContactDialogProductQuantity = null;
        contactDialogProductImg = null;
        contactDialogProductGame = null;
        contactDialogProductCnocgname = null;
        contactDialogProductRarity = null;
        contactDialogOnClickDetail = null;
        contactDialogOnClickClose = null;
        contactDialogProductVersionNum = null;
        lanTextViewVISIBLEGONE = 0;
        remarkIsNull = false;
    }

    // flag 0x40 is only set when the remark is not null
    boolean remarkIsEmpty = (dirtyFlags & 0x40L) != 0 && contactDialogProductRemark != null ? contactDialogProductRemark.isEmpty() : false;
    long remarkFlags = dirtyFlags & 0x3L;
    int remarkViewVISIBLEGONE;
    // The remark is hidden when it is null or empty. A null remark forces remarkIsEmpty to true,
    // so it gives 8; "" gives isEmpty true and 8; "mint" gives false and 0.
    if (remarkFlags != 0) {
      if (remarkIsNull) {
        remarkIsEmpty = true;
      }
      if (remarkFlags != 0) {
        dirtyFlags |= remarkIsEmpty ? 0x20L : 0x10L;
      }
      // The same visibility is later applied to both textViewThree and textViewFour, so the two
      // show and hide together.
      remarkViewVISIBLEGONE = remarkIsEmpty ? 8 : 0;
    } else {
      remarkViewVISIBLEGONE = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.bindClick(this.imageView, contactDialogOnClickClose);
      ViewBindingAdapters.bindClick(this.textViewTitle, contactDialogOnClickDetail);
      // The price view gets the buy suffix string, Boolean.TRUE and the wanted price, which is
      // 0.0f when there is no product.
      PriceBindingAdapter.setPrice(this.priceView, null, null, priceView.getResources().getString(R.string.price_suffix_buy), Boolean.TRUE, contactDialogProductMaxWantPrice);
      TextViewBindingAdapter.setText(this.buyLabel, stringValueOfContactDialogProductQuantity);
      ViewBindingAdapters.bindClick(this.contactTv, contactDialogContact);
      TextViewBindingAdapter.setText(this.gameNameTv, gameGameName);
      TextViewBindingAdapter.setText(this.copyTextViewFirst, contactDialogProductNwName);
      ViewBindingAdapters.bindClick(this.cardImageView, contactDialogOnClickImage);
      // The image adapter receives the product image, the bg_err_image drawable resolved from the
      // card view's context, and the product's game.
      CardImageBindingAdapter.setImage(this.cardImageView, contactDialogProductImg, null, AppCompatResources.getDrawable(cardImageView.getContext(), R.drawable.bg_err_image), contactDialogProductGame, null, null, null, null);
      TextViewBindingAdapter.setText(this.copyTextViewSecond, contactDialogProductVersionNum);
      TextViewBindingAdapter.setText(this.textViewOne, contactDialogProductRarity);
      this.textViewThree.setVisibility(remarkViewVISIBLEGONE);
      TextViewBindingAdapter.setText(this.textViewFour, contactDialogProductRemark);
      this.textViewFour.setVisibility(remarkViewVISIBLEGONE);
      TextViewBindingAdapter.setText(this.copyTextViewThird, contactDialogProductCnocgname);
      TextViewBindingAdapter.setText(this.textViewFive, contactDialogProductLanText);
      this.textViewFive.setVisibility(lanTextViewVISIBLEGONE);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent is given zero observed-field slots, so no field change ever triggers a rebind
    // here.
    return false;
  }
}
