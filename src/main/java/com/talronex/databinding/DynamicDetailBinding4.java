/*
 * Binds one dynamic-detail list item: it copies a DynamicDetail into the item's views, wires click
 * commands from a DynamicListFragment and takes an avatar shaper and movement method from a
 * DynamicListAdapter. Each setter stores its object, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and refreshes only the
 * view groups whose inputs changed. Up to three reviews from the detail are shown, each with
 * avatar, text and click handlers, and rows for absent reviews are hidden. invalidateAll sets the
 * bit that forces every group to refresh, and the constructor calls it so the first pass is
 * complete.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.CircleShaper;

import com.talronex.adapter.DynamicListAdapter;
import com.talronex.binding.DynamicBannerViewBindings;
import com.talronex.binding.ExpandableTextBindingAdapter;
import com.talronex.binding.GroupIVClickType;
import com.talronex.model.DynamicDetail;
import com.talronex.model.Review;
import com.talronex.ui.page.dynamic.DynamicListFragment;
import com.talronex.ui.widget.ExpandableTextViewSimple;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Adds no public API beyond its superclass; it holds the views that are not superclass fields and
 * the dirty-bit state that drives executeBindings.
 */
public class DynamicDetailBinding4 extends DynamicListItemBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to bindings array slots 24 to 27, so mapBindings can place these views by
     * id; the other slots, 0 to 23, are filled from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor, where slots 24 to 27
        // go to the superclass as the report icon and three LinearLayouts.
        sViewsWithIds.put(com.talronex.R.id.llTop, 24);
        sViewsWithIds.put(com.talronex.R.id.ivReport, 25);
        sViewsWithIds.put(com.talronex.R.id.llTitle, 26);
        sViewsWithIds.put(com.talronex.R.id.ll, 27);
    }
    // 0x1 detail, 0x4 fragment, 0x8 listHandler, 0x10 invalidate all; higher bits track evaluated branches
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Like the fields around it, this view is filled once in the constructor from a fixed bindings
     * slot and never reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout llReviewSecond;
    @NonNull
    private final com.vector.network.image.NImageView ivReviewSecondAvatar;
    @NonNull
    private final com.talronex.ui.widget.textview.IconFontTextView tvReviewSecondContent;
    @NonNull
    private final android.widget.LinearLayout llReviewThird;
    @NonNull
    private final com.vector.network.image.NImageView ivReviewThirdAvatar;
    @NonNull
    private final com.talronex.ui.widget.textview.IconFontTextView tvReviewThirdContent;
    @NonNull
    private final android.widget.TextView tvReviewTotal;
    @NonNull
    private final android.view.View vDivider;
    @NonNull
    private final android.widget.FrameLayout flReport;

    /**
     * Asks mapBindings for a 28-slot array of views under root and hands it to the private
     * constructor.
     */
    public DynamicDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Sends most mapped views to the superclass by position, so the order of the casts must follow
     * the superclass constructor's parameter order.
     */
    private DynamicDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; none are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.talronex.ui.widget.dynamicbanner.DynamicBannerView) bindings[4]
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.vector.network.image.NImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.talronex.ui.widget.ExpandableTextViewSimple) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.talronex.ui.widget.textview.IconFontTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the views carried in the layout, after mapBindings has used them to fill
        // the array.
        this.banner.setTag(null);
        this.avatar.setTag(null);
        this.repostLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llReviewSecond = (android.widget.LinearLayout) bindings[16];
        this.llReviewSecond.setTag(null);
        this.ivReviewSecondAvatar = (com.vector.network.image.NImageView) bindings[17];
        this.ivReviewSecondAvatar.setTag(null);
        this.tvReviewSecondContent = (com.talronex.ui.widget.textview.IconFontTextView) bindings[18];
        this.tvReviewSecondContent.setTag(null);
        this.llReviewThird = (android.widget.LinearLayout) bindings[19];
        this.llReviewThird.setTag(null);
        this.ivReviewThirdAvatar = (com.vector.network.image.NImageView) bindings[20];
        this.ivReviewThirdAvatar.setTag(null);
        this.tvReviewThirdContent = (com.talronex.ui.widget.textview.IconFontTextView) bindings[21];
        this.tvReviewThirdContent.setTag(null);
        this.tvReviewTotal = (android.widget.TextView) bindings[22];
        this.tvReviewTotal.setTag(null);
        this.vDivider = (android.view.View) bindings[23];
        this.vDivider.setTag(null);
        this.flReport = (android.widget.FrameLayout) bindings[3];
        this.flReport.setTag(null);
        this.image.setTag(null);
        this.repostCountText.setTag(null);
        this.contentText.setTag(null);
        this.sourceText.setTag(null);
        this.likeCountText.setTag(null);
        this.nameText.setTag(null);
        this.viewCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.iconText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Makes the first executeBindings refresh every view group, since the 0x10 bit satisfies
        // every mask checked there.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10 rather than adding it, since 0x10 alone already selects every
     * branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setDetail((com.talronex.model.DynamicDetail) variable);
        }
        else if (17 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setFragment((com.talronex.ui.page.dynamic.DynamicListFragment) variable);
        }
        else if (2 == variableId) {
            setListHandler((com.talronex.adapter.DynamicListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which reaches the avatar-loading block and the movement-method block in
     * executeBindings.
     */
    @Override
    public void setListHandler(@Nullable com.talronex.adapter.DynamicListAdapter ListHandler) {
        this.mListHandler = ListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 2 changed, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which rebuilds every click command in the next executeBindings.
     */
    @Override
    public void setFragment(@Nullable com.talronex.ui.page.dynamic.DynamicListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, which refreshes text, drawables, visibility, images and commands; it is the
     * widest single-variable bit.
     */
    @Override
    public void setDetail(@Nullable com.talronex.model.DynamicDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so a change of
     * position alone does not redraw anything.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refreshes the views in stages: derive values from the detail, record which side of each
     * review test was taken as extra bits in the local dirtyFlags, fetch only the reviews those
     * bits require, then push results to views in groups gated by masks over the low bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks fresh work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the variables into locals once so the whole pass uses the same three objects even
        // if a setter runs meanwhile.
        DynamicDetail detail = this.mDetail;
        DynamicListFragment fragment = this.mFragment;
        DynamicListAdapter listHandler = this.mListHandler;
        float detailVirtualHeight = 0.0f;
        float detailVirtualWidth = 0.0f;
        boolean hasSecondReview = false;
        boolean hasThirdReview = false;
        boolean hasFirstReview = false;
        String detailFavoriteCountStr = null;
        String detailDiffTime = null;
        String detailReviewCountStr = null;
        String detailTitle = null;
        String detailGameName = null;
        String detailLikeCountStr = null;
        String detailUsername = null;
        String detailAvatar = null;
        CharSequence detailHandleContent = null;
        List<String> detailImages = null;
        List<Review> detailReviews = null;
        Drawable favoriteDrawable = null;
        Drawable likeDrawable = null;
        Drawable dislikeDrawable = null;
        String reviewTotalText = null;
        // The visibility ints use View constants: 0 is VISIBLE and 8 is GONE.
        int dividerVisibility = 0;
        int reviewTotalVisibility = 0;
        int reviewFirstVisibility = 0;
        int reviewSecondVisibility = 0;
        int reviewThirdVisibility = 0;
        int detailUserId = 0;

        // 0x1d is detail, fragment, listHandler or invalidate-all; the review presence booleans
        // below are needed by every later group, so they are worked out on any of these changes.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The first review row starts as GONE and is made VISIBLE below only when at least one
            // review exists.
            reviewFirstVisibility = 8;
            // 0x11 is detail or invalidate-all; only then are the detail's display values read
            // again.
            if ((dirtyFlags & 0x11L) != 0) {
                Float virtualWidth = null;
                Boolean like = null;
                Boolean dislike = null;
                Integer reviewCount = null;
                Boolean favorite = null;
                Float virtualHeight = null;
                if (detail != null) {
                    detailHandleContent = detail.getHandleContent(Boolean.FALSE);
                    virtualWidth = detail.getVirtualWidth();
                    like = detail.isLike();
                    detailFavoriteCountStr = detail.getFavoriteCountStr();
                    dislike = detail.isDislike();
                    reviewCount = detail.getReviewCount();
                    detailDiffTime = detail.getDiffTime();
                    detailReviewCountStr = detail.getReviewCountStr();
                    detailTitle = detail.getTitle();
                    detailImages = detail.getImages();
                    favorite = detail.isFavorite();
                    detailGameName = detail.getGameName();
                    virtualHeight = detail.getVirtualHeight();
                    detailLikeCountStr = detail.getLikeCountStr();
                    detailUsername = detail.getUsername();
                }
                // safeUnbox turns null into 0, false or 0.0f, so a null detail gives zero sizes,
                // no like, dislike or favorite, and a review count of 0.
                detailVirtualWidth = safeUnbox(virtualWidth);
                boolean isLike = safeUnbox(like);
                boolean isDislike = safeUnbox(dislike);
                int reviewCountValue = safeUnbox(reviewCount);
                // The boxed count is passed as the format argument of the review_reply_total_num
                // string, not the unboxed value.
                reviewTotalText = tvReviewTotal.getResources().getString(com.talronex.R.string.review_reply_total_num, reviewCount);
                boolean isFavorite = safeUnbox(favorite);
                detailVirtualHeight = safeUnbox(virtualHeight);
                if ((dirtyFlags & 0x11L) != 0) {
                    // These bits record which way each flag went; they are set in the local copy
                    // only and do not feed back into mDirtyFlags.
                    dirtyFlags |= isLike ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isDislike ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= isFavorite ? 0x100000000000L : 0x80000000000L;
                }
                // The drawable whose name ends in an underscore is used when the flag is true, the
                // other one when it is false; the same pattern holds for dislike and favorite.
                if (isLike) {
                    likeDrawable = AppCompatResources.getDrawable(this.likeCountText.getContext(), com.talronex.R.drawable.svg_favour_m_);
                } else {
                    likeDrawable = AppCompatResources.getDrawable(this.likeCountText.getContext(), com.talronex.R.drawable.svg_favour_m);
                }
                if (isDislike) {
                    dislikeDrawable = AppCompatResources.getDrawable(this.iconText.getContext(), com.talronex.R.drawable.svg_tread_m_);
                } else {
                    dislikeDrawable = AppCompatResources.getDrawable(this.iconText.getContext(), com.talronex.R.drawable.svg_tread_m);
                }
                // More than three reviews shows the total-count text and hides the divider; for
                // example a count of 5 gives total VISIBLE and divider GONE, while a count of 3
                // gives total GONE and divider VISIBLE.
                boolean hasMoreReviews = reviewCountValue > 3;
                Context favoriteContext;
                int favoriteDrawableId;
                if (isFavorite) {
                    favoriteContext = this.repostCountText.getContext();
                    favoriteDrawableId = com.talronex.R.drawable.svg_collect_dy_;
                } else {
                    favoriteContext = this.repostCountText.getContext();
                    favoriteDrawableId = com.talronex.R.drawable.svg_collect_dy;
                }
                favoriteDrawable = AppCompatResources.getDrawable(favoriteContext, favoriteDrawableId);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasMoreReviews) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (hasMoreReviews) {
                    reviewTotalVisibility = 0;
                } else {
                    reviewTotalVisibility = 8;
                }
                dividerVisibility = hasMoreReviews ? 8 : 0;
            }
            // The review list is read outside the 0x11 block because fragment-only or handler-only
            // changes still need to know which review rows exist.
            if (detail != null) {
                detailReviews = detail.getReviews();
            }
            int reviewsSize = 0;
            if (detailReviews != null) {
                reviewsSize = detailReviews.size();
            }
            // For example, two reviews give size 2, so first and second are true and third is
            // false; a null detail or null list gives size 0 and all three false.
            hasSecondReview = reviewsSize > 1;
            hasThirdReview = reviewsSize > 2;
            hasFirstReview = reviewsSize > 0;
            // Each block below sets a bit only on the side its condition took, and later blocks
            // test these bits before fetching a review, so a review at index n is looked up only
            // when the list holds more than n items.
            if ((dirtyFlags & 0x15L) != 0) {
                if (hasSecondReview) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (hasSecondReview) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Under 0x11 with a second review, 0x10000000 enables reading the second review's text
            // below.
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasSecondReview) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasThirdReview) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (hasThirdReview) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (hasThirdReview) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasFirstReview) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (hasFirstReview) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (hasFirstReview) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The row visibilities computed here are applied only under the 0x11 mask further
            // down.
            if ((dirtyFlags & 0x11L) != 0) {
                reviewSecondVisibility = hasSecondReview ? 0 : 8;
                if (hasThirdReview) {
                    reviewThirdVisibility = 0;
                } else {
                    reviewThirdVisibility = 8;
                }
                if (hasFirstReview) {
                    reviewFirstVisibility = 0;
                }
            } else {
                reviewFirstVisibility = 0;
                reviewSecondVisibility = 0;
                reviewThirdVisibility = 0;
            }
            // The detail's avatar URL is read for detail, listHandler or invalidate-all changes,
            // matching the mask that gates avatar loading.
            if ((dirtyFlags & 0x19L) != 0 && detail != null) {
                detailAvatar = detail.getAvatar();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // A null detail or a null id gives user id 0, which is passed to onUserClick.
                detailUserId = safeUnbox(detail != null ? detail.getUserID() : null);
            }
        }

        // 0x15 is detail, fragment or invalidate-all: any of these rebuilds the click commands.
        long commandFlags = dirtyFlags & 0x15L;
        BindingCommand reportClick = null;
        BindingCommand userClick = null;
        Function3<View, Integer, GroupIVClickType, Unit> imageClick = null;
        BindingCommand reviewTotalClick = null;
        BindingCommand dislikeClick = null;
        BindingCommand likeClick = null;
        BindingCommand favoriteClick = null;
        // Without a fragment every command stays null, and those nulls are still passed to the
        // click adapters below.
        if (commandFlags != 0 && fragment != null) {
            reviewTotalClick = fragment.onReviewTotalClick(detail);
            favoriteClick = fragment.onFavoriteClick(detail);
            // The report command also receives the icon view, not only the detail.
            reportClick = fragment.onReportClick(detail, this.icon);
            dislikeClick = fragment.onDislikeClick(detail);
            // The user command is built from the unboxed id, not from the detail object.
            userClick = fragment.onUserClick(detailUserId);
            imageClick = fragment.onImageClick(detail);
            likeClick = fragment.onLikeClick(detail);
        }

        // 0x19 is detail, listHandler or invalidate-all, the changes that can alter an avatar URL
        // or the shaper.
        long imageFlags = dirtyFlags & 0x19L;
        CircleShaper avatarShaper = null;
        MovementMethod movementMethod = null;
        if (imageFlags != 0) {
            if (listHandler != null) {
                avatarShaper = listHandler.getShaper();
            }
            // The movement method is fetched only for listHandler or invalidate-all changes, the
            // same 0x18 mask that applies it at the end.
            if ((dirtyFlags & 0x18L) != 0 && listHandler != null) {
                movementMethod = listHandler.getMovementMethod();
            }
        }

        Review thirdReview = null;
        CharSequence thirdReviewContent = null;
        // 0x40000000 and 0x10000 are set only when a third review exists, so get(2) here is
        // reached only with at least three items; with two reviews neither bit is set and no
        // lookup happens.
        if ((dirtyFlags & 0x40010000L) != 0) {
            if (detailReviews != null) {
                thirdReview = detailReviews.get(2);
            }
            if ((dirtyFlags & 0x40000000L) != 0 && thirdReview != null) {
                thirdReviewContent = thirdReview.getHandleContentStr(Boolean.FALSE);
            }
        }
        Review secondReviewForAvatar = null;
        String secondReviewAvatar = null;
        // getFromList takes the second review for its avatar; 0x1000 marks that the URL is needed,
        // 0x1000000 that the review object is needed for its click command.
        if ((dirtyFlags & 0x1001000L) != 0) {
            if (detailReviews != null) {
                secondReviewForAvatar = getFromList(detailReviews, 1);
            }
            secondReviewAvatar = (dirtyFlags & 0x1000L) != 0 && secondReviewForAvatar != null ? secondReviewForAvatar.getAvatar() : null;
        }
        Review firstReview = null;
        CharSequence firstReviewContent = null;
        // 0x400 gates the first review's text and 0x1000000000 gates the object for its click
        // command; both are set only when a review exists.
        if ((dirtyFlags & 0x1000000400L) != 0) {
            if (detailReviews != null) {
                firstReview = detailReviews.get(0);
            }
            if ((dirtyFlags & 0x400L) != 0 && firstReview != null) {
                firstReviewContent = firstReview.getHandleContentStr(Boolean.FALSE);
            }
        }
        Review thirdReviewForAvatar = null;
        String thirdReviewAvatar = null;
        // 0x400000000 gates the third avatar URL and 0x10000000000 the object for the avatar
        // command.
        if ((dirtyFlags & 0x10400000000L) != 0) {
            if (detailReviews != null) {
                thirdReviewForAvatar = getFromList(detailReviews, 2);
            }
            if ((dirtyFlags & 0x400000000L) != 0 && thirdReviewForAvatar != null) {
                thirdReviewAvatar = thirdReviewForAvatar.getAvatar();
            }
        }
        Review firstReviewForAvatar = null;
        String firstReviewAvatar = null;
        // 0x100000000 gates the first avatar URL, 0x4000000 the object used for the first avatar
        // command.
        if ((dirtyFlags & 0x104000000L) != 0) {
            if (detailReviews != null) {
                firstReviewForAvatar = getFromList(detailReviews, 0);
            }
            if ((dirtyFlags & 0x100000000L) != 0 && firstReviewForAvatar != null) {
                firstReviewAvatar = firstReviewForAvatar.getAvatar();
            }
        }
        Review secondReview = null;
        CharSequence secondReviewContent = null;
        // 0x100 gates the object for the second review's click command, 0x10000000 its text.
        if ((dirtyFlags & 0x10000100L) != 0) {
            if (detailReviews != null) {
                secondReview = detailReviews.get(1);
            }
            if ((dirtyFlags & 0x10000000L) != 0 && secondReview != null) {
                secondReviewContent = secondReview.getHandleContentStr(Boolean.FALSE);
            }
        }

        BindingCommand secondReviewClick = null;
        BindingCommand thirdReviewClick = null;
        BindingCommand secondReviewAvatarClick = null;
        BindingCommand firstReviewAvatarClick = null;
        BindingCommand firstReviewClick = null;
        BindingCommand thirdReviewAvatarClick = null;
        // Reviews that do not exist are set to null so their click and avatar commands are built
        // with null instead of a review object.
        if (commandFlags != 0) {
            if (!hasSecondReview) {
                secondReview = null;
            }
            if (!hasThirdReview) {
                thirdReview = null;
            }
            Review secondAvatarReview = hasSecondReview ? secondReviewForAvatar : null;
            if (!hasFirstReview) {
                firstReviewForAvatar = null;
            }
            if (!hasFirstReview) {
                firstReview = null;
            }
            if (!hasThirdReview) {
                thirdReviewForAvatar = null;
            }
            if (fragment != null) {
                // The review and avatar commands are built from separately fetched review objects,
                // which point at the same list entries.
                secondReviewClick = fragment.onReviewClick(secondReview);
                thirdReviewClick = fragment.onReviewClick(thirdReview);
                secondReviewAvatarClick = fragment.onReviewAvatarClick(secondAvatarReview);
                firstReviewAvatarClick = fragment.onReviewAvatarClick(firstReviewForAvatar);
                firstReviewClick = fragment.onReviewClick(firstReview);
                thirdReviewAvatarClick = fragment.onReviewAvatarClick(thirdReviewForAvatar);
            }
        }

        // Review texts are worked out only on detail or invalidate-all changes, with null for a
        // missing review.
        long detailFlags = dirtyFlags & 0x11L;
        CharSequence thirdReviewText = null;
        CharSequence secondReviewText = null;
        CharSequence firstReviewText = null;
        if (detailFlags != 0) {
            thirdReviewText = !hasThirdReview ? null : thirdReviewContent;
            secondReviewText = !hasSecondReview ? null : secondReviewContent;
            firstReviewText = !hasFirstReview ? null : firstReviewContent;
        }
        // A missing review passes a null avatar URL; when imageFlags is zero all three stay null,
        // though the load calls below are then skipped anyway.
        if (imageFlags != 0) {
            if (!hasSecondReview) {
                secondReviewAvatar = null;
            }
            if (!hasFirstReview) {
                firstReviewAvatar = null;
            }
            if (!hasThirdReview) {
                thirdReviewAvatar = null;
            }
        } else {
            secondReviewAvatar = null;
            thirdReviewAvatar = null;
            firstReviewAvatar = null;
        }

        // Click commands go to the views in the order built above; the first review's avatar
        // command goes to image and its text command to viewCountText.
        if (commandFlags != 0) {
            DynamicBannerViewBindings.setOnImageClick(banner, imageClick);
            ViewBindingAdapters.setOnClick(this.avatar, userClick);
            ViewBindingAdapters.setOnClick(this.ivReviewSecondAvatar, secondReviewAvatarClick);
            ViewBindingAdapters.setOnClick(tvReviewSecondContent, secondReviewClick);
            ViewBindingAdapters.setOnClick(this.ivReviewThirdAvatar, thirdReviewAvatarClick);
            ViewBindingAdapters.setOnClick(tvReviewThirdContent, thirdReviewClick);
            ViewBindingAdapters.setOnClick(tvReviewTotal, reviewTotalClick);
            ViewBindingAdapters.setOnClick(flReport, reportClick);
            ViewBindingAdapters.setOnClick(this.image, firstReviewAvatarClick);
            // Favorite, like and dislike use setOnActionClick, while the other views use
            // setOnClick.
            ViewBindingAdapters.setOnActionClick(this.repostCountText, favoriteClick);
            ViewBindingAdapters.setOnActionClick(this.likeCountText, likeClick);
            ViewBindingAdapters.setOnClick(this.nameText, userClick);
            ViewBindingAdapters.setOnClick(this.viewCountText, firstReviewClick);
            ViewBindingAdapters.setOnActionClick(this.iconText, dislikeClick);
        }
        // Applies every detail-derived value; with a null detail the texts are null, the banner
        // gets a null image list with zero size, and all review rows except none are GONE.
        if (detailFlags != 0) {
            DynamicBannerViewBindings.setImages(banner, detailImages, detailVirtualWidth, detailVirtualHeight);
            // repostLayout is the view that shows or hides the first review row.
            this.repostLayout.setVisibility(reviewFirstVisibility);
            llReviewSecond.setVisibility(reviewSecondVisibility);
            TextViewBindingAdapter.setText(tvReviewSecondContent, secondReviewText);
            llReviewThird.setVisibility(reviewThirdVisibility);
            TextViewBindingAdapter.setText(tvReviewThirdContent, thirdReviewText);
            TextViewBindingAdapter.setText(tvReviewTotal, reviewTotalText);
            tvReviewTotal.setVisibility(reviewTotalVisibility);
            vDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setDrawableStart(this.repostCountText, favoriteDrawable);
            TextViewBindingAdapter.setText(this.repostCountText, detailFavoriteCountStr);
            // The null third argument is passed on to the content adapter as it stands.
            ExpandableTextBindingAdapter.setContent(this.contentText, detailHandleContent, null);
            TextViewBindingAdapter.setText(this.sourceText, detailGameName);
            TextViewBindingAdapter.setDrawableStart(this.likeCountText, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountText, detailLikeCountStr);
            TextViewBindingAdapter.setText(this.nameText, detailUsername);
            TextViewBindingAdapter.setText(this.viewCountText, firstReviewText);
            TextViewBindingAdapter.setText(this.commentCountText, detailReviewCountStr);
            TextViewBindingAdapter.setText(this.timeText, detailDiffTime);
            TextViewBindingAdapter.setText(this.statusText, detailTitle);
            TextViewBindingAdapter.setDrawableStart(this.iconText, dislikeDrawable);
        }
        // Loads four avatars with the same default-avatar placeholder and the shaper from
        // listHandler, which is null when there is no handler.
        if (imageFlags != 0) {
            NImageView avatarView = this.avatar;
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(avatarView.getContext(),
                    com.talronex.R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(avatarView, detailAvatar, null, null, null, null, avatarPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
            NImageView secondAvatarView = this.ivReviewSecondAvatar;
            Drawable secondAvatarPlaceholder = AppCompatResources.getDrawable(secondAvatarView.getContext(),
                    com.talronex.R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(secondAvatarView, secondReviewAvatar, null, null, null, null, secondAvatarPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
            NImageView thirdAvatarView = this.ivReviewThirdAvatar;
            Drawable thirdAvatarPlaceholder = AppCompatResources.getDrawable(thirdAvatarView.getContext(),
                    com.talronex.R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(thirdAvatarView, thirdReviewAvatar, null, null, null, null, thirdAvatarPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
            // The image view holds the first review's avatar, matching the click command bound to
            // it above.
            NImageView firstAvatarView = this.image;
            Drawable firstAvatarPlaceholder = AppCompatResources.getDrawable(firstAvatarView.getContext(),
                    com.talronex.R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(firstAvatarView, firstReviewAvatar, null, null, null, null, firstAvatarPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
        }
        // Applies the handler's movement method, or null, to the four text views that hold review
        // or detail content.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setMovementMethod(tvReviewSecondContent, movementMethod);
            TextBindingAdapter.setMovementMethod(tvReviewThirdContent, movementMethod);
            TextBindingAdapter.setMovementMethod(this.contentText, movementMethod);
            TextBindingAdapter.setMovementMethod(this.viewCountText, movementMethod);
        }
    }
}
