/*
 * Binds one recommended-card row by pushing a GameCard's image, names, score, version text and
 * rarity label into the row's views. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then refreshes only the views whose inputs changed. Bit 0x1 means the card changed and 0x4 means
 * a full invalidation, so mask 5 selects the work for either case. The adapter variable is stored,
 * but executeBindings never reads it.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;

import java.util.List;

public class CardItemBinding extends ItemEntrepotRecommendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id alone, so this table is null and all six views are located
    // through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView rarityText;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 covers the root (0), the four views passed to the parent (1–4) and
    // rarityText (5).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardImageView) bindings[1]
      , (CardNameView) bindings[2]
      , (ScoreView) bindings[3]
      , (CopyTextView) bindings[4]
      );
    // Each view's tag held its binding marker for mapBindings; it is cleared once the view has
    // been captured.
    this.cardImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rarityText = (android.widget.TextView) bindings[5];
    this.rarityText.setTag(null);
    this.cardName.setTag(null);
    this.score.setTag(null);
    this.copyText.setTag(null);
    setRootTag(root);
    // Forces a full bind so the row is filled before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any pending bits with 0x4, which mask 5 in
        // executeBindings already covers.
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
        // Ids 12 (card) and 2 (adapter) are the only variables accepted; any other id returns
        // false so the caller knows this layout ignores it.
        if (12 == variableId) {
            setCard((com.talronex.model.GameCard) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.EntrepotRecommendAdapter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable com.talronex.model.GameCard Card) {
    this.mCard = Card;
    synchronized(this) {
        // Marks the card bit so the next executeBindings rewrites every card-driven view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.talronex.adapter.EntrepotRecommendAdapter Adapter) {
    // Unlike setCard, this sets no dirty bit and requests no rebind; the value only sits in
    // mAdapter.
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Bits are copied and zeroed inside the lock, so a setter that runs during this pass re-marks
    // itself for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        GameCard card = mCard;
        boolean rarityHidden = true;
        int rarityVisibility = 0;
        String rarity = null;
        long cardDirty = dirtyFlags & 5L;
        Float scoreNum;
        int rarityNull;
        Game game;
        String versionNum;
        String img;
        List<CardName> cardNames;
        if (cardDirty != 0L) {
            if (card != null) {
                rarity = card.getRarity();
                scoreNum = card.getScoreNum();
                img = card.getImg();
                versionNum = card.getVersionNum();
                cardNames = card.getCardNames();
                game = card.getGame();
            } else {
                game = null;
                scoreNum = null;
                img = null;
                versionNum = null;
                cardNames = null;
            }
            // Bit 0x40 (rarity null) or 0x20 (rarity present) records the branch taken; the 0x20
            // bit is what lets rarity.isEmpty() run below.
            if (rarity == null) {
                rarityNull = 1;
            } else {
                rarityNull = 0;
            }
            if (cardDirty != 0L) {
                if (rarityNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            versionNum = null;
            scoreNum = null;
            cardNames = null;
            img = null;
            game = null;
            rarityNull = 0;
        }
        // isEmpty() is only reached when rarity is non-null, so a null rarity cannot throw here.
        boolean rarityEmpty = (0x20L & dirtyFlags) != 0L && rarity != null ? rarity.isEmpty() : false;
        long visibilityDirty = dirtyFlags & 5L;
        // Worked cases: a null rarity leaves rarityHidden true, so the label is GONE; "" makes
        // rarityEmpty true, also GONE; "SR" gives false, so rarityVisibility stays 0 (VISIBLE).
        if (visibilityDirty != 0L) {
            if (rarityNull == 0) {
                rarityHidden = rarityEmpty;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= rarityHidden ? 16L : 8L;
            }
            if (rarityHidden) {
                rarityVisibility = View.GONE;
            }
        }
        // All five views are rewritten together when the card bit or the invalidate bit is set; a
        // null card clears the texts and passes a null image URL.
        if ((dirtyFlags & 5L) != 0L) {
            CardImageView imageView = this.cardImage;
            // The image call receives the URL, the bg_err_image drawable resolved from the view's
            // context, and the card's game; the remaining slots are null.
            CardImageBindingAdapter.loadImage(imageView, img, null,
                    AppCompatResources.getDrawable(imageView.getContext(), com.talronex.R.drawable.bg_err_image), game,
                    null, null, null, null);
            TextViewBindingAdapter.setText(this.rarityText, rarity);
            this.rarityText.setVisibility(rarityVisibility);
            // Boolean.TRUE is passed as a fixed flag alongside the names list.
            CardNameViewBinding.setCardNames(this.cardName, cardNames, Boolean.TRUE);
            ScoreViewBindings.setScore(this.score, scoreNum);
            TextViewBindingAdapter.setText(this.copyText, versionNum);
        }
  }
}
