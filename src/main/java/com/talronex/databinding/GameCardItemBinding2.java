/*
 * Binds one game-card list row: a card object and an adapter drive what twelve views show, tracked
 * through a bitmask of dirty flags. Each setter ORs in its bit and asks for a rebind, and
 * executeBindings later takes a snapshot of the mask and clears it. It then reads only the card
 * and adapter values that the set bits call for, and pushes them into the views. Bit 0x1 stands
 * for the card, 0x2 for the adapter and 0x8 for a full invalidate. The masks 0x9, 0xa and 0xb test
 * "card or all", "adapter or all" and "either or all". Higher bits record which branch a card
 * value took, so later reads fetch only the price or city that will be shown.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.AuctionItemViewModel;
import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.adapter.DetailListAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class GameCardItemBinding2 extends ItemCardDetailListBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only the ConstraintLayout with id cl is found
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 11 receives the cl view, which reaches the superclass as its constraint-layout
        // argument.
        sViewsWithIds.put(R.id.cl, 11);
    }
    /**
     * The row's root view, slot 0 of the bindings array; its background is swapped per card.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Collects 12 views (slots 0 to 11) from the inflated root into an array, then delegates to
     * the private constructor.
     */
    public GameCardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and hands the views to the superclass, which holds
     * them as fields.
     */
    private GameCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here as the observed-field count matches onFieldChange, which reacts to no
        // field.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talronex.ui.widget.CardImageView) bindings[1]
            , (com.talronex.ui.widget.RankImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.talronex.ui.widget.auction.PriceView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The layout tags are cleared once the views sit in fields.
        this.image.setTag(null);
        this.cardImage.setTag(null);
        this.rankImage.setTag(null);
        this.titleView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.priceView.setTag(null);
        this.footerView.setTag(null);
        this.footerIcon.setTag(null);
        this.footerText.setTag(null);
        // The invalidateAll call that follows sets bit 0x8, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. Each mask that executeBindings tests includes
     * 0x8, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        // The flags are shared with the setters and executeBindings, so every read and write goes
        // through this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 12 is the card, 2 the adapter and 23 the detail. The method
     * returns false for any other id, so the caller learns this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // card
        if (12 == variableId) {
            setCard((GameCard) variable);
        }
        // adapter
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.DetailListAdapter) variable);
        }
        // detail
        else if (23 == variableId) {
            setDetail((AuctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card, marks bit 0x1, tells observers of property 12, and schedules a rebind.
     */
    @Override
    public void setCard(@Nullable GameCard Card) {
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores the adapter and marks bit 0x2. Only the avatar shape, the avatar image and the
     * preview click depend on this bit.
     */
    @Override
    public void setAdapter(@Nullable com.talronex.adapter.DetailListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No flag is set and no rebind is requested here.
     */
    @Override
    public void setDetail(@Nullable AuctionItemViewModel Detail) {
        this.detail = Detail;
    }

    /**
     * Always reports no change, since no observable field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass computes all values first and then writes them to views, gated by the snapshot of
     * flags.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameCard card = this.card;
        int postfixHeaderVisibility = 0;
        boolean onSellerLevel = false;
        boolean onSaleNot = false;
        Game game = null;
        String sellerName = null;
        String nwName = null;
        Drawable selectableItemBackground0 = null;
        float maxWantPriceOrMinPrice = 0;
        boolean onSale = false;
        int locationCityAddressVisibility = 0;
        String img = null;
        String creditRank = null;
        int realStoreBelowStoreNameVisibility = 0;
        String quantityText = null;
        boolean isRealStore = false;
        String buyLocationCity = null;
        String sellerAvatar = null;
        int sellerId = 0;
        DetailListAdapter adapter = this.adapter;
        String locationCity = null;
        float minPrice = 0;
        String buyPriceSuffix = null;
        float maxWantPrice = 0;
        int quantityVisibility = 0;
        int quantity = 0;
        boolean onSale1 = false;
        CircleShaper shaper = null;
        BindingCommand previewClick0 = null;
        String subtitleText = null;
        boolean showLocationCity = false;

        // Bit 0x1, 0x2 or 0x8: something affecting the avatar or the card views changed.
        if ((dirtyFlags & 0xbL) != 0) {
            // Card-derived values are recomputed only when the card changed or everything is
            // invalid.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null card, every value keeps its default. onSale1 is then false, so the
                // buy suffix is used, the count view is GONE, and sellerId 0 picks the default
                // ripple.
                if (card != null) {
                    // read card.onSale
                    onSale1 = card.isOnSale();
                    // read card.nwName
                    nwName = card.getNwName();
                    // read card.sellerName
                    sellerName = card.getSellerName();
                    // read card.sellerId
                    sellerId = card.getSellerId();
                    // read card.showLocationCity
                    showLocationCity = card.showLocationCity();
                    // read card.game
                    game = card.getGame();
                    // read card.isRealStore
                    isRealStore = card.isRealStore();
                    // read card.creditRank
                    creditRank = card.getCreditRank();
                    // read card.quantity
                    quantity = card.getQuantity();
                    // read card.img
                    img = card.getImg();
                    // read card.isSelling
                    onSale = card.isSelling();
                }
                // Records which price branch applies: 0x80000 when on sale, 0x40000 otherwise. The
                // later price reads check these bits.
                if((dirtyFlags & 0x9L) != 0) {
                    if(onSale1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Records which city branch applies. The visibility values below are derived from
                // showLocationCity directly.
                if((dirtyFlags & 0x9L) != 0) {
                    if(showLocationCity) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(isRealStore) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // When selling, 0x20 asks for locationCity later, otherwise 0x10 asks for
                // buyLocationCity.
                if((dirtyFlags & 0x9L) != 0) {
                    if(onSale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !card.onSale
                onSaleNot = !onSale1;
                // read card.onSale ? null : @string/price_suffix_buy
                buyPriceSuffix = (onSale1) ? (null) : priceView.getResources().getString(R.string.price_suffix_buy);
                // read card.onSale ? View.VISIBLE : View.GONE
                quantityVisibility = (onSale1) ? (View.VISIBLE) : (View.GONE);
                // read card.sellerId == 1000
                onSellerLevel = (sellerId) == (1000);
                // read card.showLocationCity ? View.VISIBLE : View.GONE
                locationCityAddressVisibility = (showLocationCity) ? (View.VISIBLE) : (View.GONE);
                // read card.showLocationCity ? View.VISIBLE : View.GONE
                postfixHeaderVisibility = (showLocationCity) ? (View.VISIBLE) : (View.GONE);
                // read card.isRealStore ? View.VISIBLE : View.GONE
                realStoreBelowStoreNameVisibility = (isRealStore) ? (View.VISIBLE) : (View.GONE);
                // read countView.getResources().getString(R.string.common_number, card.quantity)
                quantityText = countView.getResources().getString(R.string.common_number, quantity);
                // Only a seller id of exactly 1000 chooses the highlight ripple; any other id, 0
                // included, gets the default one.
                if((dirtyFlags & 0x9L) != 0) {
                    if(onSellerLevel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                Context rootContext;
                if(onSellerLevel) {
                        // read mRootLayout.getContext()
                        rootContext = mRootLayout.getContext();
                        // read AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.ripple_card_highlight_bot_line)
                        selectableItemBackground0 = AppCompatResources.getDrawable(rootContext, R.drawable.ripple_card_highlight_bot_line);
                }
                else {
                        // read mRootLayout.getContext()
                        rootContext = mRootLayout.getContext();
                        // read AppCompatResources.getDrawable(mRootLayout.getContext(), R.drawable.ripple_default)
                        selectableItemBackground0 = AppCompatResources.getDrawable(rootContext, R.drawable.ripple_default);
                }
            }

                // Read under the wider 0xb mask, so an adapter-only change also re-reads the
                // avatar and rebinds the image.
                if (card != null) {
                    // read card.sellerAvatar
                    sellerAvatar = card.getSellerAvatar();
                }
                if (adapter != null) {
                    // read adapter.getLayoutConfig()
                    shaper = adapter.getLayoutConfig();
                    // The preview listener is fetched only for adapter or full changes; a
                    // card-only change leaves the click command as it was.
                    if ((dirtyFlags & 0xaL) != 0) {
                        // read adapter.getPreviewClickListener()
                        previewClick0 = adapter.getPreviewClickListener();
                    }
                }
        }
        // Each lazy read runs only if its branch bit was set above. For example, an on-sale card
        // sets 0x80000, so minPrice is read and maxWantPrice stays 0.
        if ((dirtyFlags & 0x40000L) != 0 && card != null) {
            // read card.maxWantPrice
            maxWantPrice = card.getMaxWantPrice();
        }
        if ((dirtyFlags & 0x20L) != 0 && card != null) {
            // read card.locationCity
            locationCity = card.getLocationCity();
        }
        if ((dirtyFlags & 0x80000L) != 0 && card != null) {
            // read card.minPrice
            minPrice = card.getMinPrice();
        }
        if ((dirtyFlags & 0x10L) != 0 && card != null) {
            // read card.buyLocationCity
            buyLocationCity = card.getBuyLocationCity();
        }
        // Picks the shown city and price from the branch flags. For example, onSale1 true with
        // minPrice 12.5 gives maxWantPriceOrMinPrice 12.5.
        if ((dirtyFlags & 0x9L) != 0) {
            // read card.isSelling ? card.locationCity : card.buyLocationCity
            subtitleText = (onSale) ? (locationCity) : (buyLocationCity);
            // read card.onSale ? card.minPrice : card.maxWantPrice
            maxWantPriceOrMinPrice = (onSale1) ? (minPrice) : (maxWantPrice);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when the card or the adapter changes, since the avatar comes from the card and
            // the shaper from the adapter.
            ImageBindingAdapter.bindImage(this.image, sellerAvatar, null, null, null, null, null, null, null, null, null, shaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null previewClick0 is passed as it stands when the adapter is null.
            ViewBindingAdapters.bindClickCommand(this.cardImage, previewClick0);
        }
        // All card-driven views are written together, in one block, from the values computed
        // above.
        if ((dirtyFlags & 0x9L) != 0) {

            ListBindingAdapter.bindCard(this.cardImage, card);
            com.talronex.ui.widget.CardImageView viewViewadapter4CardImageView = this.cardImage;
            // The bg_err_image drawable is resolved from the card view's own context on each card
            // rebind.
            CardImageBindingAdapter.loadCardImage(viewViewadapter4CardImageView, img, null, AppCompatResources.getDrawable(viewViewadapter4CardImageView.getContext(), R.drawable.bg_err_image), game, null, null, null, null);
            RankImageViewBindings.bindLevelIcon(this.rankImage, creditRank);
            this.titleView.setVisibility(locationCityAddressVisibility);
            // Applies the ripple chosen by the seller-id test.
            ViewBindingAdapter.setBackground(this.mRootLayout, selectableItemBackground0);
            TextViewBindingAdapter.setText(this.subtitleView, nwName);
            TextViewBindingAdapter.setText(this.countView, quantityText);
            this.countView.setVisibility(quantityVisibility);
            // onSaleNot is true for buy cards, paired with the buy suffix string; on-sale cards
            // pass a null suffix.
            PriceBindingAdapter.bindPrice(this.priceView, null, null, buyPriceSuffix, onSaleNot, maxWantPriceOrMinPrice);
            TextViewBindingAdapter.setText(this.footerView, sellerName);
            this.footerIcon.setVisibility(realStoreBelowStoreNameVisibility);
            TextViewBindingAdapter.setText(this.footerText, subtitleText);
            // The footer text shares its visibility with the title, both following
            // showLocationCity.
            this.footerText.setVisibility(postfixHeaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
