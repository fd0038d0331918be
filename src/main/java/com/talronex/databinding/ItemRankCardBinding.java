/*
 * Keeps references to the views of the item_rank_card layout and two bindable variables, an
 * adapter and a rank card record. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each convenience factory adds DataBindingUtil's
 * default component and calls a deprecated overload, and that overload hands the layout id to
 * ViewDataBinding. Plain getters read the variables, while writing them is left to abstract
 * setters that a subclass must supply.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.RankCardAdapter;
import com.talronex.model.RankCardInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.ScoreView;

public abstract class ItemRankCardBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ScoreView secondScore;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Update this through setAdapterItem: assigning the public field directly skips whatever the
   * implementing setter does.
   */
  @Bindable
  public RankCardAdapter mAdapterItem;

  @Bindable
  public RankCardInfo mRankCardInfo;

  public ItemRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, ScoreView score, TextView nameText, TextView levelText,
      ScoreView secondScore, TextView countText, TextView priceText, TextView rankText,
      TextView detailText, TextView footerText) {
    // The component, root and local field count go to ViewDataBinding unchanged before the ten
    // view references are stored. These are final, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.score = score;
    this.nameText = nameText;
    this.levelText = levelText;
    this.secondScore = secondScore;
    this.countText = countText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false for attaching.
    // The returned root is therefore detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root even when
    // attachToParent is false; true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, handing the item_rank_card layout id, parent, attach flag and
    // component to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemRankCardBinding>inflateInternal(inflater, R.layout.item_rank_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankCardBinding>inflateInternal(inflater, R.layout.item_rank_card, null, false, component);
  }

  public static ItemRankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view must be the root of an
    // item_rank_card inflation, and the result of ViewDataBinding.bind is cast to this type.
    return (ItemRankCardBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_card);
  }

  @Nullable
  public RankCardInfo getRankCardInfo() {
    return mRankCardInfo;
  }

  @Nullable
  public RankCardAdapter getAdapterItem() {
    return mAdapterItem;
  }

  /**
   * Abstract, so how the views react depends wholly on the subclass; the annotation allows null.
   */
  public abstract void setRankCardInfo(@Nullable RankCardInfo rankCardInfo);

  public abstract void setAdapterItem(@Nullable RankCardAdapter adapterItem);
}
