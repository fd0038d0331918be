/*
 * Shows one RankCardInfo on a ranking row whose views come from the ItemRankCardBinding parent,
 * plus an icon view and a root layout held here. setRankCardInfo stores the value, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, when bit 0 or
 * the initial bit 2 is set, copies the info's values into every view. The adapter setter only
 * stores its value, and executeBindings does not read it.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.Game;
import com.talronex.model.RankCardInfo;
import com.talronex.ui.widget.CardImageView;

public class RankCardItemBinding extends ItemRankCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
      null;

  @Nullable
  private static final android.util.SparseIntArray sparseIds = null;

  // views
  @NonNull
  private final android.widget.ImageView iconView;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0: rankCardInfo, bit 2: initial binding
  private long dirtyFlags = -1L;

  public RankCardItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Of the 12 mapped slots, slot 0 (root) and slot 2 (icon) are kept here, and the rest are
    // passed to the parent by index.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, includedLayouts, sparseIds));
  }

  private RankCardItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (com.talronex.ui.widget.CardImageView) bindings[3],
        (com.talronex.ui.widget.ScoreView) bindings[7], (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[8], (com.talronex.ui.widget.ScoreView) bindings[5],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[1]);
    // initialize components
    this.cardImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[2];
    this.iconView.setTag(null);
    this.score.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.secondScore.setTag(null);
    this.countText.setTag(null);
    this.priceText.setTag(null);
    this.rankText.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwriting drops pending bits, but bit 2 falls inside the 0x5 mask, so the next pass
      // rebinds every view.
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
    // Id 12 is the rank info and id 2 the adapter, and any other id returns false.
    if (12 == variableId) {
      setRankCardInfo((com.talronex.model.RankCardInfo) variable);
    } else if (2 == variableId) {
      setAdapterItem((com.talronex.adapter.RankCardAdapter) variable);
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
  public void setAdapterItem(@Nullable final com.talronex.adapter.RankCardAdapter adapter) {
    // This sets no dirty bit and requests no rebind, so assigning an adapter alone changes neither
    // the views nor hasPendingBindings.
    this.mAdapterItem = adapter;
  }

  @Override
  public void setRankCardInfo(@Nullable final com.talronex.model.RankCardInfo rankCardInfo) {
    this.mRankCardInfo = rankCardInfo;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one locked step lets a setRankCardInfo call during the pass
      // schedule another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final RankCardInfo rankCardInfoValue = this.mRankCardInfo;
    int rankCardInfoSrcId = 0;
    java.lang.Float rankCardInfoScoreNum = null;
    long infoDirty = dirtyFlags & 0x5L;
    java.lang.String rankCardInfoRarity;
    java.lang.String rankCardInfoGameName;
    java.lang.String rankCardInfoNumber;
    int rankCardInfoTintColor;
    java.lang.CharSequence rankCardInfoPriceStr;
    com.talronex.model.Game rankCardInfoGame;
    java.lang.String rankCardInfoRankStr;
    java.lang.String rankCardInfoNameOrigin;
    java.lang.String rankCardInfoImageURL;
    java.lang.String rankCardInfoNameCN;

    // Values are read only when bit 0 or 2 is set and the info is non-null. Otherwise texts, game
    // and score are null and srcId and tint are 0, so after setRankCardInfo(null) every text is
    // cleared and the icon gets resource 0 and tint 0.
    if (infoDirty != 0 && rankCardInfoValue != null) {
      rankCardInfoNameCN = rankCardInfoValue.getNameCN();
      rankCardInfoScoreNum = rankCardInfoValue.getScoreNum();
      rankCardInfoRarity = rankCardInfoValue.getRarity();
      rankCardInfoTintColor = rankCardInfoValue.getTintColor();
      rankCardInfoGameName = rankCardInfoValue.getGameName();
      rankCardInfoSrcId = rankCardInfoValue.getSrcId();
      rankCardInfoImageURL = rankCardInfoValue.getImageURL();
      rankCardInfoRankStr = rankCardInfoValue.getRankStr();
      rankCardInfoNameOrigin = rankCardInfoValue.getNameOrigin();
      rankCardInfoPriceStr = rankCardInfoValue.getPriceStr();
      rankCardInfoGame = rankCardInfoValue.getGame();
      rankCardInfoNumber = rankCardInfoValue.getNumber();
    } else {
      rankCardInfoNameCN = null;
      rankCardInfoRarity = null;
      rankCardInfoGameName = null;
      rankCardInfoNameOrigin = null;
      rankCardInfoImageURL = null;
      rankCardInfoRankStr = null;
      rankCardInfoPriceStr = null;
      rankCardInfoNumber = null;
      rankCardInfoGame = null;
      rankCardInfoTintColor = 0;
    }
    // Without bit 0 or 2, nothing is touched and the views keep their last values.
    if (infoDirty != 0) {
      CardImageView cardImageView = this.cardImage;
      // Unlike the other bindings here, two drawables are passed: bg_transparent as the fourth
      // argument and bg_err_image as the eighth.
      com.talronex.binding.CardImageBindingAdapter.bindImage(cardImageView, rankCardInfoImageURL, null,
          AppCompatResources.getDrawable(cardImageView.getContext(), com.talronex.R.drawable.bg_transparent),
          rankCardInfoGame, null, null,
          AppCompatResources.getDrawable(this.cardImage.getContext(), com.talronex.R.drawable.bg_err_image),
          null);
      com.vector.databinding.adapter.DrawableBindingAdapter.bindImageResource(this.iconView, rankCardInfoSrcId);
      com.vector.databinding.adapter.DrawableBindingAdapter.bindTintColor(this.iconView, rankCardInfoTintColor);
      // The same boxed score, null when no info is set, goes to both score and secondScore.
      com.talronex.binding.ScoreViewBindings.bindScore(this.score, rankCardInfoScoreNum);
      // View names differ from their data: nameText gets the rarity, levelText the game name,
      // countText nameCN, priceText nameOrigin, rankText the number, detailText the price string
      // and footerText the rank string.
      TextViewBindingAdapter.setText(this.nameText, rankCardInfoRarity);
      TextViewBindingAdapter.setText(this.levelText, rankCardInfoGameName);
      com.talronex.binding.ScoreViewBindings.bindScore(this.secondScore, rankCardInfoScoreNum);
      TextViewBindingAdapter.setText(this.countText, rankCardInfoNameCN);
      TextViewBindingAdapter.setText(this.priceText, rankCardInfoNameOrigin);
      TextViewBindingAdapter.setText(this.rankText, rankCardInfoNumber);
      TextViewBindingAdapter.setText(this.detailText, rankCardInfoPriceStr);
      TextViewBindingAdapter.setText(this.footerText, rankCardInfoRankStr);
    }
  }

}
