/*
 * Binds one shop cart row. A ShopCartItem supplies the seller name, the seller avatar, a count
 * label, an all-name label and up to three card previews, and a ShopCarActivity supplies the
 * avatar shaper and the command bound to iconImage1. Setting either variable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the view groups they select: bit 0x1 is the cart item, 0x2 the
 * activity and 0x4 a full invalidation. How many cards are visible follows from the size of the
 * item's cart list.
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

import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.CardProduct;
import com.talronex.model.Game;
import com.talronex.model.ShopCartItem;
import com.talronex.ui.page.user.ShopCarActivity;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

public class ShopCartItemBinding extends ItemShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry no binding expressions are found by id rather than by tag: rightIv fills
     * slot 9 and divider fills slot 10 of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rightIv, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings
     * runs; invalidateAll in the constructor then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView sellerNameTv;

    @NonNull
    private final TextView allNameTv;

    @NonNull
    private final TextView cartCountTv;

    public ShopCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the row's 11 views into an array indexed by slot, with the root
        // ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShopCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed local fields, so onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0 , (NImageView) bindings[1]
            , (CardImageView) bindings[4]
            , (CardImageView) bindings[5]
            , (CardImageView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[10]
            , (ImageView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.coverImage.setTag(null);
        this.cardImage1.setTag(null);
        this.cardImage2.setTag(null);
        this.cardImage3.setTag(null);
        this.iconImage1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerNameTv = (TextView) bindings[2];
        this.sellerNameTv.setTag(null);
        this.allNameTv = (TextView) bindings[7];
        this.allNameTv.setTag(null);
        this.cartCountTv = (TextView) bindings[8];
        this.cartCountTv.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks that executeBindings tests, so every
                // view group is rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCartItem(@Nullable ShopCartItem shopCartItem) {
        // The field is assigned before the flag and the rebind request, so the pass that follows
        // reads the new item; 12 is the same id that setVariable routes to this setter.
        this.cartItem = shopCartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ShopCarActivity shopCarActivity) {
        // Same pattern as setCartItem, with bit 0x2 and id 1; only the avatar load and the click
        // binding depend on this bit.
        this.activity = shopCarActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopCartItem cartItem = this.cartItem;
        String sellerName = null;
        List<CardProduct> cart = null;
        ShopCarActivity activity = this.activity;
        String all = null;
        String image = null;
        String card1Image = null;
        Integer cartCount = null;
        String card3Image = null;
        String string1 = null;
        Game card2Game = null;
        Game card3Game = null;
        String card23Image = null;
        CircleShaper circleShaper = null;
        BindingCommand clickCommand = null;
        Game card1Game = null;
        boolean gameEmpty = false;
        boolean cardGame1Empty = false;
        boolean cardGame2Empty = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Reached only on an item change or a full invalidation. With a null cartItem every
            // value below stays null, including cart, so gameEmpty becomes true and all cards are
            // hidden.
            if ((dirtyFlags & 0x5L) != 0) {

                if (cartItem != null) {
                    // read cartItem.sellerName
                    sellerName = cartItem.getSellerName();
                    // read cartItem.carts
                    cart = cartItem.getCarts();
                    // read cartItem.getGame(2)
                    card3Game = cartItem.getGame(2);
                    // read cartItem.getAllName()
                    all = cartItem.getAllName();
                    // read cartItem.getGame(1)
                    card2Game = cartItem.getGame(1);
                    // read cartItem.getGame(0)
                    card1Game = cartItem.getGame(0);
                    // read cartItem.getCartCount()
                    cartCount = cartItem.getCartCount();
                    // read cartItem.getCartCover(2)
                    card3Image = cartItem.getCartCover(2);
                    // read cartItem.getCartCover(1)
                    card23Image = cartItem.getCartCover(1);
                    // read cartItem.getCartCover(0)
                    card1Image = cartItem.getCartCover(0);
                }


                        // read cartItem.getCarts() == null
                        gameEmpty = cart == null;


                // read cartCountTv.getResources().getString(R.string.shop_product_num, cartCount)
                string1 = cartCountTv.getResources().getString(R.string.shop_product_num, cartCount);

            // These bits go only into the local copy. The non-null-cart bits 0x20 and 0x800 enable
            // the size check below and 0x8 enables the isEmpty check; a null cart sets neither, so
            // both checks are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if(gameEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            }
                // The avatar is read for any dirty bit, including a change to the activity alone,
                // so loadImage below gets the current item's avatar together with the current
                // shaper.
                if (cartItem != null) {
                    // read cartItem.getSellerAvatar()
                    image = cartItem.getSellerAvatar();
                }
                // With a null activity, the shaper and the command both stay null and are passed
                // on as null.
                if (activity != null) {
                    // read activity.getItemDecoration(), the circle shaper
                    circleShaper = activity.getItemDecoration();
                    // read activity.createItemBinder(cartItem), the delete command
                    clickCommand = activity.createItemBinder(cartItem);
                }
        }

        // Stays 0 whenever the size branch is skipped, which happens when the cart list is null.
        int cardSize = 0;

        // Example: a cart of 2 items gives cardGame1Empty false and cardGame2Empty true.
        if ((dirtyFlags & 0x820L) != 0) {

                if (cart != null) {
                    // read cart.size()
                    cardSize = cart.size();
                }


                        // read cardSize < 2
                        cardGame1Empty = cardSize < 2;


                        // read cardSize < 3
                        cardGame2Empty = cardSize < 3;


        }

        int cardCountGone = 0;
        int cardGame2Gone = 0;
        int cardGame3Gone = 0;
        boolean cartEmpty = false;

        // The isEmpty check runs only when the non-null-cart branch set 0x8; otherwise cartEmpty
        // keeps its false default until gameEmpty overrides it.
        if ((dirtyFlags & 0x8L) != 0) {

                if (cart != null) {
                    // read cart.isEmpty()
                    cartEmpty = cart.isEmpty();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // a missing cart list hides every card
                    cartEmpty = gameEmpty ? true : cartEmpty;
                    cardGame1Empty = gameEmpty ? true : cardGame1Empty;
                    cardGame2Empty = gameEmpty ? true : cardGame2Empty;
            // As above, these bits only record in the local copy which branch was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(cartEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardGame1Empty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardGame2Empty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: a 2-item cart shows cardImage1 and cardImage2 and hides cardImage3,
                // while an empty list hides all three. INVISIBLE keeps each card's layout space,
                // unlike GONE.
                cardCountGone = cartEmpty ? View.INVISIBLE : View.VISIBLE;
                cardGame2Gone = cardGame1Empty ? View.INVISIBLE : View.VISIBLE;
                cardGame3Gone = cardGame2Empty ? View.INVISIBLE : View.VISIBLE;
        }
        // Runs on an activity change too, because the avatar shaper and the click command both
        // come from the activity.
        if ((dirtyFlags & 0x7L) != 0) {

                // Only the avatar URL and the circleShaper are passed; every other loading option
                // is null.
                ImageBindingAdapter.loadImage(this.coverImage, image, null, null, null, null, null, null, null, null, null, circleShaper, null, null, null, null, null);
                // The command comes from activity.createItemBinder for the current cartItem, so it
                // is rebuilt whenever this group rebinds.
                ViewBindingAdapters.bindClick(this.iconImage1, clickCommand);
        }
        // Not reached when only the activity changed, so card visibility and the texts keep their
        // last values in that case.
        if ((dirtyFlags & 0x5L) != 0) {

                this.cardImage1.setVisibility(cardCountGone);
                // Each card gets the cover and the Game at the same index, with the bg_err_image
                // drawable as the third argument. Index 1 goes to cardImage2 and index 2 goes to
                // cardImage3.
                CardImageBindingAdapter.loadCardImage(this.cardImage1, card1Image, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage1.getContext(), R.drawable.bg_err_image), card1Game, null, null, null, null);
                this.cardImage2.setVisibility(cardGame2Gone);
                CardImageBindingAdapter.loadCardImage(this.cardImage2, card23Image, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardImage2.getContext(), R.drawable.bg_err_image), card2Game, null, null, null, null);
                this.cardImage3.setVisibility(cardGame3Gone);
                CardImageBindingAdapter.loadCardImage(this.cardImage3, card3Image, null, AppCompatResources.getDrawable(this.cardImage3.getContext(), R.drawable.bg_err_image), card3Game, null, null, null, null);
                TextViewBindingAdapter.setText(this.sellerNameTv, sellerName);
                TextViewBindingAdapter.setText(this.allNameTv, all);
                // string1 is the shop_product_num resource formatted with cartCount.
                TextViewBindingAdapter.setText(this.cartCountTv, string1);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12 or 1, so a caller can tell that nothing was set.
        // A value of the wrong type for either id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setCartItem((ShopCartItem) variable);
        }
        else if (1 == variableId) {
            setActivity((ShopCarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
