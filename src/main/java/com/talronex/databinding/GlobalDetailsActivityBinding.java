/*
 * Binds the card detail screen to a GlobalDetailsActivity, its only variable. It fills the card
 * image, names, pack, rarity, game, score, rank and effect HTML, and wires click commands onto the
 * layouts. setActivity marks bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags, reads the activity's getters, walks from the card detail and base info down to the nested
 * game and ranking, and writes every view in one block. Drawables that never change are set only
 * on the initial pass (bit 0x2), which the constructor starts through invalidateAll. No field is
 * observed, so changes inside the activity appear only after setActivity or invalidateAll.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.binding.CardNameViewBinding;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.binding.TextViewBinding;
import com.talronex.binding.WebViewBinding;
import com.talronex.model.CardBaseInfo;
import com.talronex.model.CardDetailInfo;
import com.talronex.model.CardName;
import com.talronex.model.Game;
import com.talronex.model.Ranking;
import com.talronex.ui.page.dynamic.GlobalDetailsActivity;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.vector.databinding.adapter.ImageBindingAdapters;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class GlobalDetailsActivityBinding extends ActivityGlobalDetailsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // bit 0: activity, bit 1: initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView packNameView;
    @NonNull
    private final android.widget.TextView packCountView;
    @NonNull
    private final android.widget.TextView rankView;
    @NonNull
    private final android.widget.TextView rankTypeView;
    @NonNull
    private final android.webkit.WebView effectWebView;
    @NonNull
    private final android.widget.TextView rarityView;
    @NonNull
    private final android.widget.TextView gameNameView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    static {
        // These two views carry only an id in the layout. Their slots, 18 and 19, are passed to
        // the superclass constructor, and the 20 given to mapBindings is the total slot count that
        // covers them.
        viewsWithIds.put(com.talronex.R.id.clTop, 18);
        viewsWithIds.put(com.talronex.R.id.clTab, 19);
    }

    // Stores the activity, marks bit 0x1 and notifies property 16, the only id that setVariable
    // accepts. A null activity is allowed and clears the bound values on the next pass.
    @Override
    public void setActivity(@Nullable GlobalDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // mapBindings fills a 20-slot array from the root, and the private constructor casts each slot
    // to its view type.
    public GlobalDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }
    // The 0 passed to super means no observed fields, so onFieldChange never has work. Slot 0 is
    // the root FrameLayout, whose click runs the close command, and slot 1 is the inner content
    // layout, whose click runs emptyClick. Every bound view's tag is cleared, then invalidateAll
    // schedules the first pass.
    private GlobalDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.vector.network.image.NImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talronex.ui.widget.ScoreView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.talronex.ui.widget.CardNameView) bindings[3]
            , (com.talronex.ui.widget.CopyTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.cardImage.setTag(null);
        this.infoLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.packNameView = (android.widget.TextView) bindings[11];
        this.packNameView.setTag(null);
        this.packCountView = (android.widget.TextView) bindings[13];
        this.packCountView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[15];
        this.rankView.setTag(null);
        this.rankTypeView = (android.widget.TextView) bindings[16];
        this.rankTypeView.setTag(null);
        this.effectWebView = (android.webkit.WebView) bindings[17];
        this.effectWebView.setTag(null);
        this.rarityView = (android.widget.TextView) bindings[5];
        this.rarityView.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[9];
        this.gameNameView.setTag(null);
        this.scoreView.setTag(null);
        this.titleText.setTag(null);
        this.cardNameView.setTag(null);
        this.copyText.setTag(null);
        this.idText.setTag(null);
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

    // Sets only the initial bit 0x2. The main block tests 0x3 and the drawable block tests 0x2, so
    // both run on that pass.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Accepts only id 16. Other ids return false and leave the binding unchanged.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (16 == variableId) {
            setActivity((GlobalDetailsActivity) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    // Always returns false, because this binding registers no observables.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // A setActivity pass (0x1) runs only the main block, while the initial pass (0x2) runs the
    // main block and the drawable block. The flags are read and zeroed under the lock, so a
    // setActivity call made during the pass schedules another one.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalDetailsActivity activity = this.activity;
        int priceLayoutVisibility = 0;
        // activityDirty is nonzero for either bit, so the getters are also read on the initial
        // pass.
        long activityDirty = dirtyFlags & 0x3L;
        BindingCommand detailButton = null;
        BindingCommand cardRankButton = null;
        BindingCommand closeButton = null;
        BindingCommand emptyClick = null;
        BindingCommand cardDetailButton = null;
        String cardBaseInfoEffectHtml = null;
        String cardBaseInfoPackName = null;
        Float scoreNum = null;
        String cardBaseInfoLan = null;
        String packCountText = null;
        String rankingRankAllStr = null;
        String rankingRankTypeName = null;
        String cardBaseInfoRarity = null;
        String gameGameName = null;
        String cardBaseInfoImage = null;
        String cardBaseInfoNumber = null;
        List<CardName> cardBaseInfoCardNames = null;
        int numberViewVisibility = 0;
        if (activityDirty != 0) {
            CardDetailInfo cardInfo = null;
            CardBaseInfo cardBaseInfo = null;
            // With a null activity, for example on the initial pass before setActivity, every
            // value below stays null. Texts are cleared, and copyText and priceLayout end up
            // hidden.
            if (activity != null) {
                cardInfo = activity.getCardInfo();
                detailButton = activity.getDetailButton();
                cardRankButton = activity.getCardRankButton();
                cardBaseInfo = activity.getCardBaseInfo();
                closeButton = activity.getCloseButton();
                emptyClick = activity.getEmptyClick();
                cardDetailButton = activity.getCardDetailButton();
            }

            // Each nested object is null-checked in turn, so a missing card detail, game or
            // ranking leaves only its own values null instead of throwing.
            Game cardInfoValueGame = null;
            Ranking cardInfoValueRanking = null;
            if (cardInfo != null) {
                scoreNum = cardInfo.getScoreNum();
                cardInfoValueGame = cardInfo.getGame();
                cardInfoValueRanking = cardInfo.getRanking();
            }

            // Kept boxed. A missing count is unboxed to zero before it reaches the format string.
            Integer cardBaseInfoOtherCount = null;
            if (cardBaseInfo != null) {
                cardBaseInfoOtherCount = cardBaseInfo.getOtherCount();
                cardBaseInfoPackName = cardBaseInfo.getPackName();
                cardBaseInfoCardNames = cardBaseInfo.getCardNames();
                cardBaseInfoImage = cardBaseInfo.getImage();
                cardBaseInfoNumber = cardBaseInfo.getNumber();
                cardBaseInfoEffectHtml = cardBaseInfo.getEffectHtml();
                cardBaseInfoRarity = cardBaseInfo.getRarity();
                cardBaseInfoLan = cardBaseInfo.getLan();
            }

            gameGameName = cardInfoValueGame != null ? cardInfoValueGame.getGameName() : null;

            Integer rankingRank = null;
            if (cardInfoValueRanking != null) {
                rankingRankTypeName = cardInfoValueRanking.getRankTypeName();
                rankingRank = cardInfoValueRanking.getRank();
                rankingRankAllStr = cardInfoValueRanking.getRankAllStr();
            }

            Resources resources = this.packCountView.getResources();
            // Example: an other count of 3 is formatted into card_pack_more_b as 3. The string is
            // built on every pass, even with no activity, in which case the count is 0.
            packCountText = resources.getString(com.talronex.R.string.card_pack_more_b, ViewDataBinding.safeUnbox(cardBaseInfoOtherCount));

            // copyText is hidden when there is no number
            boolean numberIsNull = cardBaseInfoNumber == null;
            if (activityDirty != 0) {
                dirtyFlags |= numberIsNull ? 0x20L : 0x10L;
            }
            // priceLayout is hidden when there is no rank
            boolean rankIsNull = rankingRank == null;
            numberViewVisibility = numberIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankIsNull ? 0x8L : 0x4L;
            }
            // priceLayoutVisibility starts at 0, which equals View.VISIBLE, so only a null rank
            // changes it. The check uses the numeric rank, not the rankAllStr text that rankView
            // shows.
            if (rankIsNull) {
                priceLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            NImageView cardImageView = this.cardImage;
            // The error drawable is resolved on each pass and handed to bindImage together with
            // the image URL string.
            Drawable errorDrawable = AppCompatResources.getDrawable(cardImageView.getContext(),
                    com.talronex.R.drawable.bg_err_image);
            ImageBindingAdapters.bindImage(cardImageView, cardBaseInfoImage, null, null, null, null, errorDrawable, null,
                    null, null, null, null, null, null, null, null, null);
            // infoLayout and detailLayout both run the card detail command. priceLayout runs the
            // rank command, and idText runs the separate detail button command.
            ViewBindingAdapters.bindOnClick(this.infoLayout, cardDetailButton);
            ViewBindingAdapters.bindOnClick(this.detailLayout, cardDetailButton);
            ViewBindingAdapters.bindOnClick(this.priceLayout, cardRankButton);
            // Visibility is written on every main pass from a local that defaults to visible, so a
            // rank that reappears after a null one makes the layout visible again.
            this.priceLayout.setVisibility(priceLayoutVisibility);
            ViewBindingAdapters.bindOnClick(this.frameLayout, closeButton);
            ViewBindingAdapters.bindOnClick(this.contentLayout, emptyClick);
            TextViewBindingAdapter.setText(this.packNameView, cardBaseInfoPackName);
            TextViewBindingAdapter.setText(this.packCountView, packCountText);
            TextViewBindingAdapter.setText(this.rankView, rankingRankAllStr);
            TextViewBindingAdapter.setText(this.rankTypeView, rankingRankTypeName);
            // The effect HTML goes through WebViewBinding.loadHtml on each pass, including a null
            // value when there is no base info.
            WebViewBinding.loadHtml(this.effectWebView, cardBaseInfoEffectHtml);
            TextViewBindingAdapter.setText(this.rarityView, cardBaseInfoRarity);
            TextViewBindingAdapter.setText(this.gameNameView, gameGameName);
            ScoreViewBindings.bindScore(this.scoreView, scoreNum);
            TextViewBindingAdapter.setText(this.titleText, cardBaseInfoLan);
            CardNameViewBinding.bindCardNameData(this.cardNameView, cardBaseInfoCardNames, null);
            TextViewBindingAdapter.setText(this.copyText, cardBaseInfoNumber);
            this.copyText.setVisibility(numberViewVisibility);
            ViewBindingAdapters.bindOnClick(this.idText, detailButton);
        }
        // Runs only on the initial pass. The same svg_detail_right drawable is passed in the
        // fourth drawable position to the pack name, pack count and rank texts, each resolved from
        // its own view's context.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView packNameView = this.packNameView;
            TextViewBinding.bindDrawableTint(packNameView, null, null, null,
                    AppCompatResources.getDrawable(packNameView.getContext(), com.talronex.R.drawable.svg_detail_right), null);
            TextView packCountView = this.packCountView;
            TextViewBinding.bindDrawableTint(packCountView, null, null, null,
                    AppCompatResources.getDrawable(packCountView.getContext(), com.talronex.R.drawable.svg_detail_right), null);
            TextView rankView = this.rankView;
            TextViewBinding.bindDrawableTint(rankView, null, null, null,
                    AppCompatResources.getDrawable(rankView.getContext(), com.talronex.R.drawable.svg_detail_right), null);
        }
    }
}
