/*
 * Binds one match result row: avatar, name, credit rank, count, shipping and price texts, a nested
 * player list, a highlight background and an expand toggle with its arrow. The MatchResult
 * supplies the display data, while the MatchResultAdapter supplies the click handlers and the
 * avatar shaper. setMatchResult sets bit 0x1, setAdapter sets 0x2 and invalidateAll sets 0x4.
 * executeBindings uses mask 5 for result-driven views, mask 6 for click listeners and mask 7 for
 * the avatar image, which needs both the URL from the result and the shaper from the adapter. Bits
 * 0x8 through 0x100 only record which highlight and expand branches were taken.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.adapter.MatchCardAdapter;
import com.talronex.adapter.MatchResultAdapter;
import com.talronex.binding.ListItemViewBindings;
import com.talronex.binding.ListViewBinding;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.MatchResult;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.image.CircleShaper;

import java.util.List;

public class MatchResultBinding extends ItemMatchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // countTv, priceTv and postageTitleTv are found by id into slots 10–12 and carry no bound
    // expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.talronex.R.id.countTv, 10);
    sViewsWithIds.put(com.talronex.R.id.priceTv, 11);
    sViewsWithIds.put(com.talronex.R.id.postageTitleTv, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView8 acts as the expand toggle: it receives the fold/expand text, the arrow drawable
   * and the expand click handler.
   */
  @NonNull
  private final TextView mboundView8;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public MatchResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0, bound views 1–9 and id-only views 10–12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MatchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.vector.network.image.NImageView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (com.talronex.ui.widget.RankImageView) bindings[3]
      , (com.talronex.ui.widget.NoScrollListView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      );
    this.avatar.setTag(null);
    this.player1Text.setTag(null);
    this.rankImage.setTag(null);
    this.playerList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.roundText.setTag(null);
    this.timeText.setTag(null);
    this.resultText.setTag(null);
    this.loserText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4, which every mask below includes.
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
        // Ids 12 and 2 select the result and the adapter; any other id returns false.
        if (12 == variableId) {
            setMatchResult((com.talronex.model.MatchResult) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.MatchResultAdapter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setMatchResult(@Nullable com.talronex.model.MatchResult MatchResult) {
    this.mMatchResult = MatchResult;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.talronex.adapter.MatchResultAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // The adapter bit triggers a rebind because the listeners and the avatar shaper come from
        // the adapter.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        MatchResult matchResult = mMatchResult;
        MatchResultAdapter adapter = mAdapter;
        Drawable arrowDrawable;
        Drawable backgroundDrawable;
        BindingCommand expandClick;
        // This local avatar string shadows the avatar field; this.avatar below is the image view.
        String avatar;
        CircleShaper avatarShaper;
        CharSequence shippingStr;
        MatchCardAdapter matchAdapter;
        BindingCommand playerClick;
        CharSequence countStr;
        CharSequence priceStr;
        String name;
        String creditRank;
        String expandText;
        List matchList;
        BindingCommand userClick;
        if ((dirtyFlags & 7L) != 0L) {
            long resultDirty = dirtyFlags & 5L;
            // Result-derived values are read only when the result or full bit is set; an
            // adapter-only change leaves them null, and their setters are skipped by the same mask
            // 5.
            if (resultDirty != 0L) {
                int highLight;
                boolean expand;
                if (matchResult != null) {
                    highLight = matchResult.getHighLight();
                    shippingStr = matchResult.getShippingStr();
                    matchAdapter = matchResult.getAdapter();
                    expand = matchResult.getExpand();
                    countStr = matchResult.getCountStr();
                    priceStr = matchResult.getPriceStr();
                    matchList = matchResult.getMatchList();
                    name = matchResult.getName();
                    creditRank = matchResult.getCreditRank();
                } else {
                    // A null result falls back to highLight 0 and expand false, which gives a
                    // white background, a down arrow and the expand text.
                    highLight = 0;
                    shippingStr = null;
                    matchAdapter = null;
                    expand = false;
                    countStr = null;
                    priceStr = null;
                    matchList = null;
                    name = null;
                    creditRank = null;
                }
                if (resultDirty != 0L) {
                    long arrowFlags;
                    long textFlag;
                    // An expand value of true adds 0x40 and 0x100 (up arrow, fold text); false
                    // adds 0x20 and 0x80 (down arrow, expand text).
                    if (expand) {
                        arrowFlags = dirtyFlags | 0x40L;
                        textFlag = 256L;
                    } else {
                        arrowFlags = dirtyFlags | 0x20L;
                        textFlag = 128L;
                    }
                    dirtyFlags = arrowFlags | textFlag;
                }
                int highlighted = 1;
                // Only a highLight of exactly 1 selects bg_item_match_highlight; 0, 2 or any other
                // value gives the white drawable.
                if (highLight != 1) {
                    highlighted = 0;
                }
                arrowDrawable = AppCompatResources.getDrawable(this.mboundView8.getContext(),
                        expand ? com.talronex.R.drawable.svg_arrow_up : com.talronex.R.drawable.svg_arrow_down);
                expandText = expand ? this.mboundView8.getResources().getString(com.talronex.R.string.match_fold)
                        : this.mboundView8.getResources().getString(com.talronex.R.string.match_expand);
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= highlighted != 0 ? 16L : 8L;
                }
                backgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                        highlighted != 0 ? com.talronex.R.drawable.bg_item_match_highlight : com.talronex.R.drawable.white);
            } else {
                expandText = null;
                backgroundDrawable = null;
                arrowDrawable = null;
                shippingStr = null;
                matchAdapter = null;
                countStr = null;
                priceStr = null;
                matchList = null;
                name = null;
                creditRank = null;
            }
            // avatar and avatarShaper are read for any dirty bit because the image load at the end
            // runs under mask 7 and needs both.
            if (matchResult != null) {
                avatar = matchResult.getAvatar();
            } else {
                avatar = null;
            }
            if (adapter != null) {
                avatarShaper = adapter.getAvatarShaper();
            } else {
                avatarShaper = null;
            }
            // Handlers come from the adapter when the adapter or full bit is set; a null adapter
            // leaves all three null, which clears the listeners.
            if ((dirtyFlags & 6L) != 0L && adapter != null) {
                userClick = adapter.getOpenSellerHandler();
                playerClick = adapter.getContactHandler();
                expandClick = adapter.getExpandHandler();
            } else {
                userClick = null;
                playerClick = null;
                expandClick = null;
            }
        } else {
            matchAdapter = null;
            matchList = null;
            backgroundDrawable = null;
            expandText = null;
            arrowDrawable = null;
            countStr = null;
            shippingStr = null;
            creditRank = null;
            priceStr = null;
            name = null;
            userClick = null;
            playerClick = null;
            expandClick = null;
            avatar = null;
            avatarShaper = null;
        }
        if ((5L & dirtyFlags) != 0L) {
            // setFundRate receives the whole MatchResult for the avatar, player1Text, the toggle
            // and loserText, so those views are refreshed on every result change.
            ListItemViewBindings.setFundRate(this.avatar, matchResult);
            ListItemViewBindings.setFundRate(this.player1Text, matchResult);
            RankImageViewBindings.setImage(this.rankImage, creditRank);
            // The nested list receives the result's own adapter and its match list together.
            ListViewBinding.setAdapter(this.playerList, matchAdapter, matchList);
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, expandText);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView8, arrowDrawable);
            ListItemViewBindings.setFundRate(this.mboundView8, matchResult);
            TextViewBindingAdapter.setText(this.roundText, countStr);
            TextViewBindingAdapter.setText(this.timeText, shippingStr);
            TextViewBindingAdapter.setText(this.resultText, priceStr);
            TextViewBindingAdapter.setText(this.loserText, name);
            ListItemViewBindings.setFundRate(this.loserText, matchResult);
        }
        if ((6L & dirtyFlags) != 0L) {
            // The same seller handler is attached to both the avatar and loserText, so tapping
            // either one runs it.
            ViewBindingAdapters.setOnClick(this.avatar, userClick);
            ViewBindingAdapters.setOnClick(this.player1Text, playerClick);
            ViewBindingAdapters.setOnClick(this.mboundView8, expandClick);
            ViewBindingAdapters.setOnClick(this.loserText, userClick);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The shaper slot is filled from the adapter; every other option is null.
            ImageBindingAdapter.loadImage(this.avatar, avatar, null, null, null, null, null, null, null, null, null,
                    avatarShaper, null, null, null, null, null);
        }
  }
}
