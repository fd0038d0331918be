/*
 * Binds a game card, an integer score and a recommendation adapter onto one item layout. The card
 * fills the image, rarity, title, score, total and version views. The score, compared with 0 and
 * with the adapter's item count, picks the edge padding and whether the content block or the price
 * text is visible. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock
 * and requests a rebind; executeBindings later takes and clears those bits and updates only the
 * view groups whose inputs changed. The adapter also supplies the spacing value and the click
 * command bound to the price text.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.adapter.RecommendAdapter2;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class CardDetailItemBindingImpl extends ItemApplyForRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view this class touches is located by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView rarityView;

    public CardDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 makes mapBindings collect eight views into b[0] to b[7], indexed by tag; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 is the count of observed fields, which matches onFieldChange returning false; five
        // slots go to the superclass's view fields and three are kept here.
        super(bindingComponent, root, 0
            , (CardImageView) b[3]
            , (android.widget.TextView) b[4]
            , (com.talronex.ui.widget.ScoreView) b[7]
            , (android.widget.TextView) b[1]
            , (android.widget.TextView) b[5]
            );
        // Each bound view's tag is cleared after mapping, since the tag only served to find the
        // view in the layout.
        this.cardImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) b[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) b[2];
        this.contentLayout.setTag(null);
        this.rarityView = (android.widget.TextView) b[6];
        this.rarityView.setTag(null);
        this.titleText.setTag(null);
        this.scoreView.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that all view fields are assigned before the first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind and replaces the all-ones starting value; the group
                // masks 0x9, 0xe and 0xc each include it, so the first pass fills every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the setter bits 0x1, 0x2, 0x4 and 0x8 ever reach mDirtyFlags; the larger branch
            // bits live in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 17 and 2 route to the card, score and adapter setters; any other id returns
        // false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setGameCard((GameCard) variable);
        }
        else if (17 == variableId) {
            setScore((Integer) variable);
        }
        else if (2 == variableId) {
            setRecommendAdapter((RecommendAdapter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameCard(@Nullable GameCard GameCard) {
        // Each setter stores its value, sets its own bit (0x1 card, 0x2 score, 0x4 adapter),
        // notifies the property id and schedules a rebind; views change only in executeBindings.
        this.gameCard = GameCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable Integer Score) {
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRecommendAdapter(@Nullable RecommendAdapter2 RecommendAdapter) {
        this.recommendAdapter = RecommendAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        GameCard gameCard = this.gameCard;
        Integer score = this.score;
        RecommendAdapter2 recommendAdapter = this.recommendAdapter;
        String gameCardNumTotal = null;
        String gameCardNwName = null;
        String gameCardRarity = null;
        boolean gameCardRarityNull = false;
        Float gameCardScoreNum = null;
        String gameCardImg = null;
        String gameCardVersionNum = null;
        Game gameCardGame = null;

        // 0x9 is the card bit or full rebind; a score or adapter change alone skips reading the
        // card.
        if ((dirtyFlags & 0x9L) != 0) {



                if (gameCard != null) {
                    // read gameCard.numTotal
                    gameCardNumTotal = gameCard.getNumTotal();
                    // read gameCard.nwName
                    gameCardNwName = gameCard.getNwName();
                    // read gameCard.rarity
                    gameCardRarity = gameCard.getRarity();
                    // read gameCard.scoreNum
                    gameCardScoreNum = gameCard.getScoreNum();
                    // read gameCard.img
                    gameCardImg = gameCard.getImg();
                    // read gameCard.versionNum
                    gameCardVersionNum = gameCard.getVersionNum();
                    // read gameCard.game
                    gameCardGame = gameCard.getGame();
                }


                // read gameCard.rarity == null
                gameCardRarityNull = gameCardRarity == null;
            // 0x8000 and 0x4000 record which rarity branch was taken; 0x4000 (rarity not null) is
            // what lets the isEmpty read further down run.
            if((dirtyFlags & 0x9L) != 0) {
                if(gameCardRarityNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean scoreIsFirst = false;
        boolean scoreIsItemCount = false;
        boolean scoreIsItemCount1 = false;
        int contentLayoutVisibility = 0;
        int priceTextVisibility = 0;
        BindingCommand recommendAdapterCreateItemClickHandlerPriceText = null;
        // 0xe is score, adapter or full rebind, the inputs for padding, visibility and the click
        // handler.
        if ((dirtyFlags & 0xeL) != 0) {

                // A null score unboxes to 0, so it is treated as the first position.
                int scoreValue = ViewDataBinding.safeUnbox(score);
                int recommendAdapterItemCount = 0;
                int recommendAdapterItemCount1 = 0;

                // With a null adapter both counts stay 0, so a score of 0 matches both tests:
                // content hidden, price shown, and padding 0 because spacing is never read.
                if (recommendAdapter != null) {
                    // read recommendAdapter.itemCount
                    recommendAdapterItemCount = recommendAdapter.getItemCount();
                    recommendAdapterItemCount1 = recommendAdapter.getItemCount();
                }

                // Example with 5 items: score 0 gives start padding; score 5 gives end padding and
                // swaps content for price; score 2 gives no padding and shows content.
                scoreIsFirst = scoreValue == 0;
                scoreIsItemCount = scoreValue == recommendAdapterItemCount;
                scoreIsItemCount1 = scoreValue == recommendAdapterItemCount1;
            if((dirtyFlags & 0xeL) != 0) {
                if(scoreIsFirst) {
                        // Bits 0x80 (first) and 0x2000 (equals item count) together form the
                        // 0x2080 mask that gates the spacing read.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(scoreIsItemCount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(scoreIsItemCount1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                contentLayoutVisibility = scoreIsItemCount1 ? View.GONE : View.VISIBLE;
                priceTextVisibility = scoreIsItemCount1 ? View.VISIBLE : View.GONE;

                // 0xc is adapter or full rebind, so a score-only change keeps the previously bound
                // command; a null adapter leaves it null.
                if ((dirtyFlags & 0xcL) != 0 && recommendAdapter != null) {
                    // read recommendAdapter.createItemClickHandler(priceText)
                    recommendAdapterCreateItemClickHandlerPriceText = recommendAdapter.createItemClickHandler(this.priceText);
                }
        }

        // read gameCard.rarity.empty
        boolean gameCardRarityEmpty = (dirtyFlags & 0x4000L) != 0 && gameCardRarity != null ? gameCardRarity.isEmpty() : false;

        int recommendAdapterSpacing = 0;
        // Spacing is fetched only when the score is 0 or equals the item count, the only cases
        // that use it as padding.
        if ((dirtyFlags & 0x2080L) != 0 && recommendAdapter != null) {
                // read recommendAdapter.spacing
                recommendAdapterSpacing = recommendAdapter.getSpacing();
        }
        int startPadding = 0;
        int endPadding = 0;
        if ((dirtyFlags & 0xeL) != 0) {
                startPadding = scoreIsFirst ? recommendAdapterSpacing : 0;
                endPadding = scoreIsItemCount ? recommendAdapterSpacing : 0;
        }

        int rarityViewVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
                // A null rarity forces the empty flag, so both null and "" hide the rarity view;
                // otherwise isEmpty was read above under bit 0x4000.
                if (gameCardRarityNull) {
                        gameCardRarityEmpty = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(gameCardRarityEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                rarityViewVisibility = gameCardRarityEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // The error drawable is resolved on each card rebind and passed as the fallback
                // image, along with the card's game.
                CardImageBindingAdapter.bindCardImage(this.cardImage, gameCardImg, null, AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image), gameCardGame, null, null, null, null);
                TextViewBindingAdapter.setText(this.rarityView, gameCardRarity);
                this.rarityView.setVisibility(rarityViewVisibility);
                TextViewBindingAdapter.setText(this.titleText, gameCardNwName);
                ScoreViewBindings.bindScore(this.scoreView, gameCardScoreNum);
                TextViewBindingAdapter.setText(this.priceText, gameCardNumTotal);
                TextViewBindingAdapter.setText(this.countText, gameCardVersionNum);
        }
        // Padding and the content/price swap depend only on score and adapter, so a card-only
        // change leaves them as they were.
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingAdapters.setStartPadding(this.contentLayout, startPadding);
                ViewBindingAdapters.setEndPadding(this.contentLayout, endPadding);
                this.contentLayout.setVisibility(contentLayoutVisibility);
                this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null adapter passes a null command to the price text.
                ViewBindingAdapters.bindCommand(this.priceText, recommendAdapterCreateItemClickHandlerPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
