/*
 * Fills the header of a pack detail screen from the activity's PackDetailResult: cover image,
 * localized and original names, number, language, score, game name, release date, card count and
 * ranking, plus five click commands. setGlobalDetailsActivity marks bit 1 and invalidateAll bit 2,
 * and executeBindings reads the activity and its pack info only when one of those bits is set.
 * Nulls fall through the chain: a null activity gives a null pack, which gives null texts and no
 * game or ranking, so each view is set to blank text or no listener rather than keeping an old
 * value. Optional fields drive visibility: a missing original name, number or rank hides the
 * matching view.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import com.talronex.R;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.model.Game;
import com.talronex.model.PackDetailResult;
import com.talronex.model.Ranking;
import com.talronex.ui.page.dynamic.GlobalDetailsActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.ScoreView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class PackDetailHeaderBinding extends ActivityGlobalDetailsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        @NonNull
        private final FrameLayout containerLayout;
        @NonNull
        private final TextView cardNumText;
        @NonNull
        private final TextView dateText;
        @NonNull
        private final TextView gameNameText;
        @NonNull
        private final TextView rankText;
        @NonNull
        private final ConstraintLayout topLayout;
        /**
         * Bit 1 marks a new activity and bit 2 a full invalidate; the starting all-ones value
         * reports a pending bind until the first executeBindings.
         */
        private long dirtyFlags = -1L;

        static {
            includedLayouts = null;
            // Views that have ids but no binding expressions are mapped to slots 14 to 17 of the
            // view array, so the base class can still hold them as fields.
            viewsWithIds = new SparseIntArray();
            PackDetailHeaderBinding.viewsWithIds.put(R.id.clTop, 14);
            PackDetailHeaderBinding.viewsWithIds.put(R.id.view, 15);
            PackDetailHeaderBinding.viewsWithIds.put(R.id.llDate, 16);
            PackDetailHeaderBinding.viewsWithIds.put(R.id.llNum, 17);
        }

        public PackDetailHeaderBinding(@Nullable DataBindingComponent component, @NonNull View view) {
            // 18 is the size of the view array: slots 0 to 13 come from binding tags and 14 to 17
            // from the id table above.
            this(component, view, ViewDataBinding.mapBindings(component, view, 18, PackDetailHeaderBinding.includedLayouts, PackDetailHeaderBinding.viewsWithIds));
        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Nothing is observed, so changes inside the pack info reach the views only when the
            // activity is set again or invalidateAll runs.
            return false;
        }


        @Override
        public void setGlobalDetailsActivity(@Nullable final GlobalDetailsActivity globalDetailsActivity) {
            this.mGlobalDetailsActivity = globalDetailsActivity;
            synchronized (this) {
                // Bit 1 alone is enough to recompute every header value in the next
                // executeBindings.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                // Taking and clearing the flags under the lock lets a setGlobalDetailsActivity
                // call during binding set new bits for another pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            final GlobalDetailsActivity globalDetailsActivity = this.mGlobalDetailsActivity;
            int rankVisible = 0;
            // Keeping bits 1 and 2 means a new activity or invalidateAll triggers a full
            // recompute; this binding has no partial updates.
            final long n = dirtyFlags & 0x3L;
            BindingCommand emptyClick;
            String strCardNum;
            BindingCommand detailButton;
            String imageUrl;
            String number;
            String nameCn;
            Float scoreNum;
            String strPackDate;
            BindingCommand close;
            String strGameName;
            String strRankText;
            BindingCommand packRankButton;
            String lan;
            int originNameVisible;
            int numberVisible;
            String nameOrigin;
            if (n != 0L) {
                PackDetailResult packInfo;
                // Each command stays null when no activity is set, which clears the matching click
                // handler below.
                if (globalDetailsActivity != null) {
                    detailButton = globalDetailsActivity.getDetailButton();
                    emptyClick = globalDetailsActivity.getEmptyClick();
                    packInfo = globalDetailsActivity.getPackInfo();
                    packRankButton = globalDetailsActivity.getPackRankButton();
                    close = globalDetailsActivity.getCloseButton();
                } else {
                    close = null;
                    detailButton = null;
                    emptyClick = null;
                    packInfo = null;
                    packRankButton = null;
                }
                Integer cardCount;
                Game game;
                Ranking ranking;
                // With no pack info every field is null, so the header ends up with blank texts
                // and a null image URL.
                if (packInfo != null) {
                    imageUrl = packInfo.getImageURL();
                    lan = packInfo.getLan();
                    number = packInfo.getNumber();
                    nameCn = packInfo.getNameCN();
                    scoreNum = packInfo.getScoreNum();
                    nameOrigin = packInfo.getNameOrigin();
                    cardCount = packInfo.getCardVersionCount();
                    strPackDate = packInfo.getReleasedAt();
                    game = packInfo.getGame();
                    ranking = packInfo.getRanking();
                } else {
                    ranking = null;
                    imageUrl = null;
                    lan = null;
                    number = null;
                    nameCn = null;
                    scoreNum = null;
                    nameOrigin = null;
                    cardCount = null;
                    strPackDate = null;
                    game = null;
                }
                final boolean numberNull = number == null;
                final boolean originNameNull = nameOrigin == null;
                // The count is formatted into the common_card_num string on each rebind, whether
                // or not a pack is present.
                strCardNum = this.cardNumText.getResources().getString(R.string.common_card_num, cardCount);
                if (n != 0L) {
                    dirtyFlags |= (numberNull ? 8L : 4L);
                }
                if ((dirtyFlags & 0x3L) != 0L) {
                    dirtyFlags |= (originNameNull ? 128L : 64L);
                }
                // The game name is read through the nested game object and stays null when the
                // pack has no game.
                strGameName = game != null ? game.getGameName() : null;
                Integer rankNum;
                String rankTypeName;
                if (ranking != null) {
                    rankNum = ranking.getRank();
                    rankTypeName = ranking.getRankTypeName();
                } else {
                    rankNum = null;
                    rankTypeName = null;
                }
                // View.GONE (8) when a value is missing and View.VISIBLE (0) otherwise; e.g. a
                // pack with no number hides copyTextThree and one with no original name hides
                // copyTextTwo.
                numberVisible = (numberNull ? 8 : 0);
                originNameVisible = (originNameNull ? 8 : 0);
                final boolean rankNull = rankNum == null;
                // Rank and rank type name fill the card_rank_num_b format; the text is built even
                // when the rank is null, but layoutAction is then hidden.
                strRankText = this.rankText.getResources().getString(R.string.card_rank_num_b, rankNum, rankTypeName);
                if ((dirtyFlags & 0x3L) != 0L) {
                    dirtyFlags |= (rankNull ? 32L : 16L);
                }
                // Only a missing rank hides layoutAction; a present rank with a null type name
                // keeps it visible.
                if (rankNull) {
                    rankVisible = 8;
                }
            } else {
                originNameVisible = 0;
                close = null;
                strRankText = null;
                strPackDate = null;
                strCardNum = null;
                strGameName = null;
                emptyClick = null;
                packRankButton = null;
                scoreNum = null;
                nameOrigin = null;
                lan = null;
                nameCn = null;
                numberVisible = 0;
                imageUrl = null;
                number = null;
                detailButton = null;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // The bg_err_image drawable is looked up on each rebind and passed to loadImage
                // with the pack's image URL; every other loader option is left null.
                final Drawable cover = AppCompatResources.getDrawable(this.imageCover.getContext(), R.drawable.bg_err_image);
                ImageBindingAdapter.loadImage(this.imageCover, imageUrl, null, null, null, null, cover, null, null, null, null, null, null, null, null, null, null);
                ViewBindingAdapters.bindClick(this.layoutAction, packRankButton);
                this.layoutAction.setVisibility(rankVisible);
                // The outer container and the top layout get separate commands, and both are
                // cleared to null when there is no activity.
                ViewBindingAdapters.bindClick(this.containerLayout, close);
                ViewBindingAdapters.bindClick(this.topLayout, emptyClick);
                TextViewBindingAdapter.setText(this.rankText, strRankText);
                TextViewBindingAdapter.setText(this.dateText, strPackDate);
                TextViewBindingAdapter.setText(this.cardNumText, strCardNum);
                TextViewBindingAdapter.setText(this.gameNameText, strGameName);
                ScoreViewBindings.bindScore(this.scoreView, scoreNum);
                // textTitle shows the pack's language value, and the three copy texts show the
                // localized name, the original name and the number.
                TextViewBindingAdapter.setText(this.textTitle, lan);
                TextViewBindingAdapter.setText(this.copyTextOne, nameCn);
                TextViewBindingAdapter.setText(this.copyTextTwo, nameOrigin);
                this.copyTextTwo.setVisibility(originNameVisible);
                TextViewBindingAdapter.setText(this.copyTextThree, number);
                this.copyTextThree.setVisibility(numberVisible);
                ViewBindingAdapters.bindClick(this.textNote, detailButton);
            }
        }

        @Override
        public boolean setVariable(final int n, @Nullable final Object o) {
            if (16 == n) {
                setGlobalDetailsActivity((GlobalDetailsActivity) o);
                return true;
            }
            return false;
        }

        private PackDetailHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
            // Base-class fields are filled slot by slot from the array, including the id-only
            // views in slots 14 to 17, in the order the base constructor takes them.
            super(dataBindingComponent, view, 0, (ConstraintLayout) array[14], (NImageView) array[2], (LinearLayout) array[16],
                    (LinearLayout) array[17], (LinearLayout) array[10], (ScoreView) array[6], (TextView) array[8], (CopyTextView) array[3],
                    (CopyTextView) array[4], (CopyTextView) array[5], (TextView) array[7], (View) array[15]);
            imageCover.setTag(null);
            layoutAction.setTag(null);
            // The root and the four text views that the base class does not expose are kept as
            // private fields of this binding.
            containerLayout = (FrameLayout) array[0];
            containerLayout.setTag(null);
            topLayout = (ConstraintLayout) array[1];
            topLayout.setTag(null);
            rankText = (TextView) array[11];
            rankText.setTag(null);
            dateText = (TextView) array[12];
            dateText.setTag(null);
            cardNumText = (TextView) array[13];
            cardNumText.setTag(null);
            gameNameText = (TextView) array[9];
            gameNameText.setTag(null);
            scoreView.setTag(null);
            textTitle.setTag(null);
            copyTextOne.setTag(null);
            copyTextTwo.setTag(null);
            copyTextThree.setTag(null);
            textNote.setTag(null);
            // invalidateAll comes last, after every field is assigned, so the scheduled bind sees
            // all views.
            this.setRootTag(view);
            this.invalidateAll();
        }
    }
