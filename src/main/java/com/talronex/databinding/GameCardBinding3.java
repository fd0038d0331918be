/*
 * Binds a GameCard and a ProductListAdapter onto a list-item layout of text, image and price
 * views. Setting the card marks 0x1 and setting the adapter marks 0x4, each followed by a rebind
 * request; invalidateAll marks 0x8, which every mask in executeBindings includes. executeBindings
 * snapshots and clears the flags, reads the card's fields once, then derives visibilities from
 * condition, pull-off, show-num, remark and compact mode. It pushes card-only results under mask
 * 0x9, and the two image visibilities, which also depend on the adapter, under 0xd.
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
import com.talronex.adapter.ProductListAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

public class GameCardBinding3 extends ProductListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tagView is found by id rather than by binding tag and lands at index 11; it reaches
        // the superclass as the FrameLayout argument and gets no setTag call below.
        sViewsWithIds.put(R.id.tagView, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView rateText;

    public GameCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array holds the root at index 0, the bound views at 1 through 10 and tagView
        // at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (CardImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (PriceView) bindings[5]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[11]
            );
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.cardImage.setTag(null);
        this.rareImage.setTag(null);
        this.divider.setTag(null);
        this.foilImage.setTag(null);
        // The root layout and rateText (index 10) are kept in this class's own fields instead of
        // being passed to the superclass constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateText = (TextView) bindings[10];
        this.rateText.setTag(null);
        this.numberText.setTag(null);
        this.priceView.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 sets the one bit that both masks used in
                // executeBindings (0x9 and 0xd) include, so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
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
        // Variable ids 12, 17 and 2 route to the game card, count and adapter setters; any other
        // id returns false.
        if (12 == variableId) {
            setGameCard((GameCard) variable);
        }
        else if (17 == variableId) {
            setCount((Integer) variable);
        }
        else if (2 == variableId) {
            setAdapterItem((ProductListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameCard(@Nullable GameCard GameCard) {
        this.mGameCard = GameCard;
        // Bit 0x1 makes the next pass re-read every card getter; the property change for id 12 is
        // announced before the rebind request.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
    }
    @Override
    public void setAdapterItem(@Nullable ProductListAdapter AdapterItem) {
        this.mAdapterItem = AdapterItem;
        // Bit 0x4 alone recomputes only the rare and foil image visibilities plus the
        // default-product, compact and pull-off reads they need; the card-only text block is
        // skipped.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        GameCard gameCard = this.mGameCard;
        float gameCardCardPrice = 0F;
        ProductListAdapter adapterItem = this.mAdapterItem;
        Integer gameCardCondition = null;
        String gameCardRemark = null;
        String gameCardNwName = null;
        String gameCardQuantityContent = null;
        String gameCardImage = null;
        String gameCardConditionStr = null;
        Game gameCardGame = null;
        String gameCardRateStr = null;
        boolean gameCardRemarkIsNull = false;
        boolean conditionNotFour = false;
        int gameCardRemarkVisibility = 0;
        boolean gameCardDefaultProduct = false;
        boolean adapterItemCompact = false;

        // Bits from 0x10 upward exist only in this local copy: each records which branch of a
        // condition was taken, so later steps call a getter only when its result can affect a
        // view.
        if ((dirtyFlags & 0xdL) != 0) {
            long gameCardFlags = dirtyFlags & 0x9L;
            if (gameCardFlags != 0) {

                    // With a null card every getter is skipped: the remark stays null and the
                    // condition unboxes to 0 through safeUnbox, so the rate, the quantity, the
                    // remark text and the divider all end up hidden.
                    if (gameCard != null) {
                        gameCardNwName = gameCard.getNwName();
                        gameCardCardPrice = gameCard.getCardPrice();
                        gameCardQuantityContent = gameCard.getQuantityContent();
                        gameCardImage = gameCard.getImage();
                        gameCardConditionStr = gameCard.getConditionStr();
                        gameCardCondition = gameCard.getCondition();
                        gameCardGame = gameCard.getGame();
                        gameCardRemark = gameCard.getRemark();
                        gameCardRateStr = gameCard.getRateStr();
                    }

                int conditionValue = ViewDataBinding.safeUnbox(gameCardCondition);
                gameCardRemarkIsNull = gameCardRemark == null;
                if(gameCardFlags != 0) {
                    if(gameCardRemarkIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                conditionNotFour = conditionValue != 4;
                // quantityText is hidden only for a null remark; an empty remark keeps it visible
                // while the divider is hidden, because the divider tests for null or empty.
                gameCardRemarkVisibility = (gameCardRemarkIsNull) ? (View.GONE) : (View.VISIBLE);
                if((dirtyFlags & 0x9L) != 0) {
                    if(conditionNotFour) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            // defaultProduct is read whenever the card or the adapter changes, since the rare
            // image's visibility depends on both.
            if (gameCard != null) {
                gameCardDefaultProduct = gameCard.getDefaultProduct();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(gameCardDefaultProduct) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            if (adapterItem != null) {
                adapterItemCompact = adapterItem.getCompact();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(adapterItemCompact) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        boolean gameCardShowNum = false;
        // Bit 0x2000 means the condition is not 4, the only case in which isShowNum is consulted;
        // for condition 4 the value is forced back to false further down.
        if ((dirtyFlags & 0x2000L) != 0 && gameCard != null) {
            gameCardShowNum = gameCard.isShowNum();
        }
        boolean gameCardRemarkIsEmpty = false;
        // Bit 0x10 marks a non-null remark, so isEmpty runs only on a real string; a null remark
        // is counted as empty further down.
        if ((dirtyFlags & 0x10L) != 0 && gameCardRemark != null) {
            gameCardRemarkIsEmpty = gameCardRemark.isEmpty();
        }
        boolean adapterItemNotCompact = false;
        // Bit 0x20000 marks a default product; together with the later reset this makes rare-image
        // visibility equal to defaultProduct and not compact.
        if ((dirtyFlags & 0x20000L) != 0) {
            adapterItemNotCompact = !adapterItemCompact;
        }
        boolean gameCardPullOff = false;
        // pullOff is needed when the condition is 4 (bit 0x4000, for the rate) or when the adapter
        // is not compact (bit 0x4000000, for the foil image), so either bit triggers the read.
        if ((dirtyFlags & 0x4004000L) != 0 && gameCard != null) {
            gameCardPullOff = gameCard.getPullOff();
        }

        long gameCardOnlyFlags = dirtyFlags & 0x9L;
        int dividerVisibility = 0;
        int rateTextVisibility = 0;
        if (gameCardOnlyFlags != 0) {
            if (gameCardRemarkIsNull) {
                gameCardRemarkIsEmpty = true;
            }
            if (!conditionNotFour) {
                gameCardShowNum = false;
            }
            // the rate is hidden for any condition other than 4 and for pulled-off cards
            boolean rateHidden = conditionNotFour ? true : gameCardPullOff;
            if (gameCardOnlyFlags != 0) {
                dirtyFlags |= gameCardRemarkIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (gameCardShowNum) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rateHidden ? 0x200L : 0x100L;
            }
            dividerVisibility = (gameCardRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE);
            rateTextVisibility = (rateHidden) ? (View.GONE) : (View.VISIBLE);
        }
        else {
            gameCardShowNum = false;
        }

        long allFlags = dirtyFlags & 0xdL;
        int rareImageVisibility = 0;
        int foilImageVisibility = 0;
        if (allFlags != 0) {
            if (!gameCardDefaultProduct) {
                adapterItemNotCompact = false;
            }
            // Compact mode hides the foil image outright; otherwise it is hidden only for a
            // pulled-off card, e.g. compact false and pullOff false gives VISIBLE.
            boolean foilHidden = adapterItemCompact ? true : gameCardPullOff;
            if (allFlags != 0) {
                dirtyFlags |= adapterItemNotCompact ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= foilHidden ? 0x200000L : 0x100000L;
            }
            // Example: defaultProduct true and compact false make the rare image VISIBLE; either a
            // non-default product or compact mode gives GONE.
            rareImageVisibility = (adapterItemNotCompact) ? (View.VISIBLE) : (View.GONE);
            foilImageVisibility = (foilHidden) ? (View.GONE) : (View.VISIBLE);
        }

        boolean quantityShown = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            // Bit 0x800000 means showNum survived, i.e. the condition is not 4 and isShowNum is
            // true; the quantity is then shown unless the card is pulled off, reading getPullOff
            // from the card again.
            quantityShown = !(gameCard != null ? gameCard.getPullOff() : gameCardPullOff);
        }

        long quantityFlags = dirtyFlags & 0x9L;
        int quantityVisibility = 0;
        if (quantityFlags != 0) {
            if (!gameCardShowNum) {
                quantityShown = false;
            }
            if (quantityFlags != 0) {
                dirtyFlags |= quantityShown ? 0x80000L : 0x40000L;
            }
            // Example: condition 3, isShowNum true and pullOff false give priceText VISIBLE;
            // condition 4 gives GONE whatever isShowNum returns.
            quantityVisibility = (quantityShown) ? (View.VISIBLE) : (View.GONE);
        }

        // Every value in this block depends only on the card, so it runs under 0x9; the error
        // drawable for the card image is fetched from resources on each such pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameCardConditionStr);
            TextViewBindingAdapter.setText(this.priceText, gameCardQuantityContent);
            this.priceText.setVisibility(quantityVisibility);
            CardImageBindingAdapter.bindCardImage(this.cardImage, gameCardImage, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), gameCardGame, null, null, null, null);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.rateText, gameCardRateStr);
            this.rateText.setVisibility(rateTextVisibility);
            TextViewBindingAdapter.setText(this.numberText, gameCardNwName);
            PriceBindingAdapter.bindPrice(this.priceView, null, null, null, null, gameCardCardPrice);
            TextViewBindingAdapter.setText(this.quantityText, gameCardRemark);
            this.quantityText.setVisibility(gameCardRemarkVisibility);
        }
        // The rare and foil images also depend on the adapter's compact mode, hence the wider 0xd
        // mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rareImage.setVisibility(rareImageVisibility);
            this.foilImage.setVisibility(foilImageVisibility);
        }
    }
    // dirty flag: 0x1 gameCard, 0x4 adapterItem, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
