/*
 * Binds one rate-list card row. A GameCard, a CardRateAdapter and a CardListRateActivity arrive
 * through setVariable or the typed setters, and each setter records its own dirty bit and
 * schedules a rebind. executeBindings then takes and clears those bits under the object lock. It
 * reads only the getters whose inputs changed and pushes text, images, drawables, a click command
 * and visibility into the views found by mapBindings. Bit 0x1 stands for the card, 0x2 for the
 * adapter, 0x4 for the activity and 0x8 for a full refresh; higher bits record which side of each
 * conditional was taken.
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
import com.talronex.adapter.CardRateAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.page.detail.CardListRateActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.DrawableBindingAdapter;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class CardListRateBinding3 extends ItemCardRateBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table and
     * fills the bindings array from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CardListRateBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: index 0 is the root ConstraintLayout, and indices
        // 1 to 10 are passed to the superclass constructor in the order its parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardListRateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (NImageView) bindings[4]
            , (CardImageView) bindings[1]
            , (RankImageView) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (PriceView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view, so later
        // lookups do not mistake the view for an unbound one.
        this.image.setTag(null);
        this.cardImage.setTag(null);
        this.rankImage.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceView.setTag(null);
        this.numberText.setTag(null);
        this.badge.setTag(null);
        this.rateText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone satisfies every mask tested in
                // executeBindings (0xf, 0x9, 0xb, 0xd, 0xa), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 12, 2 and 1 are the same ones the setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (12 == variableId) {
            setCard((GameCard) variable);
        }
        else if (2 == variableId) {
            setAdapter((CardRateAdapter) variable);
        }
        else if (1 == variableId) {
            setActivity((CardListRateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CardListRateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CardRateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable GameCard Card) {
        this.mCard = Card;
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
            // The flags are copied and cleared in one locked step; a setter that runs while the
            // views are being updated sets a fresh bit in mDirtyFlags and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // card
        GameCard card = mCard;
        // adapter
        CardRateAdapter adapter = mAdapter;
        // activity
        CardListRateActivity activity = mActivity;
        // adapter.layoutConfig
        CircleShaper adapterLayoutConfig = null;
        // adapter.previewClickListener
        BindingCommand adapterPreviewClickListener = null;
        // card.nwName
        String cardNwName = null;
        // card.rate
        String cardRate = null;
        // card.sellerName
        String cardSellerName = null;
        // card.gradingStr
        String cardGradingStr = null;
        // activity.game
        Game activityGame = null;
        // card.cardPrice
        float cardCardPrice = 0f;
        // card.showLocationCity()
        boolean cardShowLocationCity = false;
        // card.selling
        boolean cardSelling = false;
        // card.locationCity
        String cardLocationCity = null;
        // card.buyLocationCity
        String cardBuyLocationCity = null;
        // card.creditRankDrawable
        Integer cardCreditRankDrawable = null;
        // card.realStore
        boolean cardRealStore = false;
        // card.sellerAvatar
        String cardSellerAvatar = null;
        // card.img
        String cardImg = null;
        // rateEmpty
        boolean rateEmpty = false;
        // card.selling ? card.locationCity : card.buyLocationCity
        String showCityCity = null;
        // card.showLocationCity() ? View.VISIBLE : View.GONE
        int cardShowLocationCityViewVISIBLEViewGONE = 0;
        // card.realStore ? View.VISIBLE : View.GONE
        int cardRealStoreViewVISIBLEViewGONE = 0;
        // rateEmpty ? View.GONE : View.VISIBLE
        int rateEmptyViewGONEViewVISIBLE = 0;

        // 0xf means some input changed; inside this block, 0x9 means card or full refresh, 0xb
        // adds the adapter and 0xd adds the activity.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // If the card is null, every value keeps its default. Rate null hides rateText,
                // and the false flags hide the divider, statusText and badge. The price binds as
                // 0f.
                if (card != null) {
                    cardNwName = card.getNwName();
                    cardRate = card.getRate();
                    cardSellerName = card.getSellerName();
                    cardGradingStr = card.getGradingStr();
                    cardCardPrice = card.getCardPrice();
                    cardShowLocationCity = card.showLocationCity();
                    cardSelling = card.isSelling();
                    cardCreditRankDrawable = card.getCreditRankDrawable();
                    cardRealStore = card.isRealStore();
                }
                // Branch bits record 0x800/0x400 for showLocationCity true/false, 0x20/0x10 for
                // selling, 0x80/0x40 for realStore and 0x200/0x100 for rateEmpty; only the selling
                // pair is tested later, to pick which city getter to call.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(cardShowLocationCity) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(cardSelling) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(cardRealStore) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read rateEmpty
                    rateEmpty = (cardRate) == (null);

                // read card.showLocationCity() ? View.VISIBLE : View.GONE
                cardShowLocationCityViewVISIBLEViewGONE = ((cardShowLocationCity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read card.realStore ? View.VISIBLE : View.GONE
                cardRealStoreViewVISIBLEViewGONE = ((cardRealStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x9L) != 0) {
                    if(rateEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read rateEmpty ? View.GONE : View.VISIBLE
                rateEmptyViewGONEViewVISIBLE = ((rateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The avatar is re-read even when only the adapter changed (0x2), because the avatar
            // image binding below takes both this URL and the adapter's layoutConfig.
            if ((dirtyFlags & 0xbL) != 0 && card != null) {

                    // read card.sellerAvatar
                    cardSellerAvatar = card.getSellerAvatar();
            }
            // Likewise, card.img is re-read on an activity-only change (0x4), since the card image
            // binding also needs activity.game.
            if ((dirtyFlags & 0xdL) != 0 && card != null) {

                    // read card.img
                    cardImg = card.getImg();
            }
        }
        // With a null adapter, layoutConfig and previewClickListener stay null, and those nulls
        // are what setImage and setOnClick receive.
        if ((dirtyFlags & 0xbL) != 0) {
            if (adapter != null) {
                    // read adapter.layoutConfig
                    adapterLayoutConfig = adapter.getLayoutConfig();
            }
            // The inner mask 0xa is narrower than 0xb: a card-only change reads layoutConfig again
            // but leaves the click listener unread.
            if ((dirtyFlags & 0xaL) != 0 && adapter != null) {

                    // read adapter.previewClickListener
                    adapterPreviewClickListener = adapter.getPreviewClickListener();
            }
        }
        if ((dirtyFlags & 0xdL) != 0 && activity != null) {

                // read activity.game
                activityGame = activity.getGame();
        }
        // Reached only when the card pass set 0x20, that is, a non-null card that is selling. For
        // example, selling true fetches getLocationCity, while selling false sets 0x10 and fetches
        // getBuyLocationCity, so only the city that will be shown is read.
        if ((dirtyFlags & 0x20L) != 0 && card != null) {
                // read card.locationCity
                cardLocationCity = card.getLocationCity();
        }
        if ((dirtyFlags & 0x10L) != 0 && card != null) {
                // read card.buyLocationCity
                cardBuyLocationCity = card.getBuyLocationCity();
        }
        // With a null card, selling stays false and buyLocationCity stays null, so statusText
        // receives null text.
        if ((dirtyFlags & 0x9L) != 0) {
            // read card.selling ? card.locationCity : card.buyLocationCity
            showCityCity = ((cardSelling) ? (cardLocationCity) : (cardBuyLocationCity));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The avatar goes to the image view with only the adapter's CircleShaper besides the
            // URL; every other setImage argument is null.
            ImageBindingAdapter.setImage(this.image, cardSellerAvatar
            , null, null, null, null
            , null, null
            , null, null, null, adapterLayoutConfig
            , null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The preview click command is rebound only on an adapter change or a full refresh; a
            // new card keeps the existing command.
            ViewBindingAdapters.setOnClick(this.cardImage, adapterPreviewClickListener);
        }
        // The divider and statusText share the showLocationCity visibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x9L) != 0) {
            // setItem attaches the card object itself to cardImage on each card change, separately
            // from the image URL that is bound under mask 0xd.
            ListBindingAdapter.setItem(this.cardImage, card);
            DrawableBindingAdapter.setDrawableRes(this.rankImage, cardCreditRankDrawable);
            this.divider.setVisibility(cardShowLocationCityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, cardNwName);
            // The price is passed as a raw float with four null arguments; a null card binds 0f.
            PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, cardCardPrice);
            TextViewBindingAdapter.setText(this.numberText, cardSellerName);
            this.badge.setVisibility(cardRealStoreViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rateText, cardGradingStr);
            // Visibility follows whether getRate() returned null, while the shown text is
            // getGradingStr(), so a card with a null rate hides rateText whatever its grading
            // string holds.
            this.rateText.setVisibility(rateEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, showCityCity);
            this.statusText.setVisibility(cardShowLocationCityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The bg_err_image drawable is loaded again on every pass through this branch and
            // passed with the card URL and the activity's game; a null activity passes a null
            // game.
            CardImageBindingAdapter.setCardImage(this.cardImage, cardImg, null, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.bg_err_image), activityGame, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
