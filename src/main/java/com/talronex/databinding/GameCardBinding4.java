/*
 * Binds a GameCard, its list position and a GradingCardAdapter item onto a card row. The row has a
 * seller avatar, card image, name, price, seller name, store icon, grading text, city text and a
 * count text. The card drives almost every view. Position and item together decide whether the row
 * shows its detail content or only the count text, and the item also provides the avatar shape and
 * the click command on the count text. Setters mark bit 1 for the card, 2 for the position and 4
 * for the item, and bit 8 forces a full rebind. executeBindings also sets higher bits in its local
 * copy of the flags to record which way a boolean went, so later steps fetch only the values that
 * branch needs.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.talronex.adapter.GradingCardAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import app.image.CircleShaper;

public class GameCardBinding4 extends GradingCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final ConstraintLayout contentLayout;

    // bit flags of the bindings that still have to be executed
    private long dirtyBits;

    public GameCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are mapped. The root FrameLayout at index 0 and the content
        // ConstraintLayout at 2 are kept here, and the other ten go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }

    private GameCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NImageView) bindings[6], (CardImageView) bindings[3], (View) bindings[9], (TextView) bindings[4], (PriceView) bindings[5], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1]);
        dirtyBits = -1L;
        image.setTag(null);
        cardImage.setTag(null);
        divider.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        nameText.setTag(null);
        priceView.setTag(null);
        countText.setTag(null);
        icon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable GradingCardAdapter item) {
        this.item = item;
        synchronized (this) {
            this.dirtyBits |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable GameCard card) {
        this.card = card;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask used below (0x9, 0xc, 0xd, 0xe), so a full rebind reaches
            // every step.
            this.dirtyBits = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String cardNumTotal = null;
        String cardNwName = null;
        String cardRate = null;
        String cardSellerName = null;
        float cardPrice = 0;
        boolean cardShowLocationCity = false;
        Game cardGame = null;
        boolean cardRealStore = false;
        String cardGradingStr = null;
        String cardImg = null;
        boolean cardIsSelling = false;
        BindingCommand cardGradingStrClick = null;
        String cardSellerAvatar = null;
        boolean positionSelected = false;
        int locationCityVisibility = 0;
        int realStoreVisibility = 0;
        int gradingVisibility = 0;
        int contentVisibility = 0;
        int numTotalVisibility = 0;
        String cardLocationCity = null;
        String cardBuyLocationCity = null;
        String cardCityText = null;
        boolean cardIsNoRate = false;
        CircleShaper cardAdapterOval = null;

        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        GameCard card = this.card;
        Integer position = this.position;
        GradingCardAdapter item = this.item;

        // Mask 0xd is card, item or full rebind. The avatar URL is read in this wider block
        // because the avatar is also rebound when only the item's shape source changes.
        long dirtyFlagsVariable_5 = dirtyFlags & 0xd;
        if (dirtyFlagsVariable_5 != 0) {

            long dirtyFlagsVariable5_1 = dirtyFlags & 0x9;
            // Mask 0x9 is card or full rebind, and every card-only value is fetched here. With a
            // null card all of them keep their defaults: null strings, price 0 and false flags.
            if (dirtyFlagsVariable5_1 != 0) {

                if (card != null) {
                    cardNumTotal = card.getNumTotal();
                    cardNwName = card.getNwName();
                    cardRate = card.getRate();
                    cardSellerName = card.getSellerName();
                    cardPrice = card.getCardPrice();
                    cardShowLocationCity = card.showLocationCity();
                    cardGame = card.getGame();
                    cardRealStore = card.isRealStore();
                    cardGradingStr = card.getGradingStr();
                    cardImg = card.getImg();
                    cardIsSelling = card.isSelling();
                }
                if (dirtyFlagsVariable5_1 != 0) {
                    if (cardShowLocationCity) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    if (cardRealStore) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9) != 0) {
                    // The selling flag sets 0x20 or 0x10, and these decide further down whether
                    // the sale city or the buy city is fetched.
                    if (cardIsSelling) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Only a null rate hides the grading text. Any non-null rate, empty or not, leaves
                // it visible.
                cardIsNoRate = cardRate == null;

                if (cardShowLocationCity) {
                    locationCityVisibility = View.VISIBLE;
                } else {
                    locationCityVisibility = View.GONE;
                }

                if (cardRealStore) {
                    realStoreVisibility = View.VISIBLE;
                } else {
                    realStoreVisibility = View.GONE;
                }

                if ((dirtyFlags & 0x9) != 0) {
                    if (cardIsNoRate) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                gradingVisibility = cardIsNoRate ? View.GONE : View.VISIBLE;
            }

            if (card != null) {
                cardSellerAvatar = card.getSellerAvatar();
            }
        }
        long dirtyFlagsVariable_6 = dirtyFlags & 0xe;
        // Mask 0xe is position, item or full rebind. A null position unboxes to 0 and a null item
        // compares against 0, so a row with both unset counts as selected. Example: position 3
        // with selected position 3 is selected, and position 2 is not.
        if (dirtyFlagsVariable_6 != 0) {

            // the item at the adapter's selected position shows its total count instead of the detail row
            positionSelected = ViewDataBinding.safeUnbox(position) == (item != null ? item.getSelectedPosition() : 0);

            if (dirtyFlagsVariable_6 != 0) {
                if (positionSelected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // When selected, the count text shows and the content layout is gone. Otherwise it is
            // the other way round.
            numTotalVisibility = positionSelected ? View.VISIBLE : View.GONE;
            contentVisibility = positionSelected ? View.GONE : View.VISIBLE;
        }
        long dirtyFlagsVariable_7 = dirtyFlags & 0xd;
        if (dirtyFlagsVariable_7 != 0) {

            // Mask 0xd also re-reads the shaper on a card-only change, although its value depends
            // only on the item.
            cardAdapterOval = item != null ? item.getLayoutConfig() : null;
        }
        long dirtyFlagsVariable_8 = dirtyFlags & 0xc;
        if (dirtyFlagsVariable_8 != 0) {

            // The command is created against this.extraText and is rebuilt only when item changes or
            // on invalidation.
            cardGradingStrClick = item != null ? item.createDetailClickListener(this.extraText) : null;
        }
        long dirtyFlagsVariable_9 = dirtyFlags & 0x20;
        // 0x20 is present only when the card block ran this pass and the card is selling, so
        // getLocationCity is called just in that case.
        if (dirtyFlagsVariable_9 != 0) {

            if (card != null) {
                cardLocationCity = card.getLocationCity();
            }
        }
        long dirtyFlagsVariable_10 = dirtyFlags & 0x10;
        // Likewise, 0x10 marks a non-selling card, and only then is getBuyLocationCity called.
        if (dirtyFlagsVariable_10 != 0) {

            if (card != null) {
                cardBuyLocationCity = card.getBuyLocationCity();
            }
        }
        long dirtyFlagsVariable_11 = dirtyFlags & 0x9;
        if (dirtyFlagsVariable_11 != 0) {
            // Example: a selling card shows its location city, and any other card shows its buy
            // city. The getter for the other city is never called.
            cardCityText = cardIsSelling ? cardLocationCity : cardBuyLocationCity;
        }
        if ((dirtyFlags & 0xd) != 0) {

            // The avatar rebinds on a card or item change. A null item passes a null shaper.
            ImageBindingAdapter.bindImage(this.image, cardSellerAvatar, null, null, null, null, null, null, null, null, null, cardAdapterOval, null, null, null, null, null);
        }
        if (dirtyFlagsVariable_11 != 0) {

            // Every card-driven view is updated together under mask 0x9. bg_err_image is passed
            // alongside the image URL and the game.
            CardImageBindingAdapter.bindCardImage(this.cardImage, cardImg, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), cardGame, null, null, null, null);

            // The divider shares the subtitle's visibility, so both show only when the card
            // reports showLocationCity.
            this.divider.setVisibility(locationCityVisibility);
            TextViewBindingAdapter.setText(this.nameText, cardNwName);
            PriceBindingAdapter.bindPrice(this.priceView, null, null, null, null, cardPrice);
            TextViewBindingAdapter.setText(this.countText, cardSellerName);

            this.icon.setVisibility(realStoreVisibility);
            TextViewBindingAdapter.setText(this.titleText, cardGradingStr);
            this.titleText.setVisibility(gradingVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, cardCityText);
            this.subtitleText.setVisibility(locationCityVisibility);
            // The count text takes its content from the card but its visibility from the position
            // check, so the two are bound under different masks.
            TextViewBindingAdapter.setText(this.extraText, cardNumTotal);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.contentLayout.setVisibility(contentVisibility);
            this.extraText.setVisibility(numTotalVisibility);
        }
        if ((dirtyFlags & 0xc) != 0) {

            // This runs under the same mask that rebuilt the command above, so a null item clears
            // the click command.
            ViewBindingAdapters.setClickCommand(this.extraText, cardGradingStrClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Example: id 17 stores the position and sets bit 2. That reruns only the selection
            // visibility block and leaves the card-driven texts untouched.
            case 12:
                setCard((GameCard) variable);
                return true;
            case 17:
                setPosition((Integer) variable);
                return true;
            case 2:
                setItem((GradingCardAdapter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change ever arrives here.
        return false;
    }
}
