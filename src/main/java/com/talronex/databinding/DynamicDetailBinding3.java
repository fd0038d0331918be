/*
 * Binds a DynamicDetail feed item, its host fragment, list position and adapter onto an item view
 * of 29 mapped views. Each setter stores its value, sets one dirty bit and requests a rebind. The
 * fragment's following-count LiveData sets bit 0x1 when it changes, and invalidateAll sets 0x20,
 * which every mask in executeBindings includes. executeBindings takes and clears those bits, then
 * works out text, drawables, visibilities and click commands only for the groups whose inputs
 * changed, and writes them into the views. The fragment supplies click commands and the LiveData,
 * the adapter supplies the avatar shaper and movement method, and up to three of the detail's
 * reviews fill the reply rows.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.HomeFollowAdapter;
import com.talronex.binding.DynamicBannerViewBindings;
import com.talronex.binding.ExpandableTextBindingAdapter;
import com.talronex.binding.GroupIVClickType;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.DynamicDetail;
import com.talronex.model.Review;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.viewmodel.main.home.HomeFollowViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

import app.image.CircleShaper;
import kotlin.Unit;
import app.livedata.ObservableValue;

/**
 * Holds the mapping from the superclass's bound fields to values. Bit meaning of mDirtyFlags: 0x1
 * following-count LiveData, 0x2 detail, 0x4 position, 0x8 fragment, 0x10 adapter, 0x20 full
 * invalidation.
 */
public class DynamicDetailBinding3 extends ItemFollowContentBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 28 sit after the tagged views (0 to 24), so the array size passed to
        // mapBindings must stay 29.
        sViewsWithIds.put(R.id.llTop, 25);
        sViewsWithIds.put(R.id.ivReport, 26);
        sViewsWithIds.put(R.id.llTitle, 27);
        sViewsWithIds.put(R.id.ll, 28);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any bind runs. All reads and writes happen under the instance lock, so setters on
     * other threads and executeBindings do not lose bits.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout topReplyLayout;
    @NonNull
    private final com.vector.network.image.NImageView replyAvatarFirst;
    @NonNull
    private final com.talronex.ui.widget.textview.IconFontTextView replyNameFirst;
    @NonNull
    private final android.widget.LinearLayout replyLayoutSecond;
    @NonNull
    private final com.vector.network.image.NImageView replyAvatarSecond;
    @NonNull
    private final com.talronex.ui.widget.textview.IconFontTextView replyNameSecond;
    @NonNull
    private final android.widget.TextView replyCountText;
    @NonNull
    private final android.view.View replyDivider;
    @NonNull
    private final android.widget.FrameLayout bannerFrame;

    /**
     * mapBindings walks the root view and fills an array of 29 views, indexed by binding tag or by
     * the sViewsWithIds map. The private constructor then takes views out of that array.
     */
    public DynamicDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DynamicDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local-field slots, which matches the single slot 0
        // that the following-count LiveData uses. The casts pass views by array index to the
        // superclass's fields, so each index must match the layout's tag for that view.
        super(bindingComponent, root, 1
            , (com.talronex.ui.widget.dynamicbanner.DynamicBannerView) bindings[5]
            , (com.vector.network.image.NImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.vector.network.image.NImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.talronex.ui.widget.ExpandableTextViewSimple) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.talronex.ui.widget.textview.IconFontTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags used to find these views are cleared once the views are captured. This
        // holds for each view, whether it sits in a superclass field or in a private field.
        this.banner.setTag(null);
        this.avatar.setTag(null);
        this.actionRow.setTag(null);
        // Index 0 is the root, and indexes 4 and 17 to 24 are views that only this class writes
        // to. These are the reply rows, the reply count and divider, and the frame that takes the
        // report click.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topReplyLayout = (android.widget.LinearLayout) bindings[17];
        this.topReplyLayout.setTag(null);
        this.replyAvatarFirst = (com.vector.network.image.NImageView) bindings[18];
        this.replyAvatarFirst.setTag(null);
        this.replyNameFirst = (com.talronex.ui.widget.textview.IconFontTextView) bindings[19];
        this.replyNameFirst.setTag(null);
        this.replyLayoutSecond = (android.widget.LinearLayout) bindings[20];
        this.replyLayoutSecond.setTag(null);
        this.replyAvatarSecond = (com.vector.network.image.NImageView) bindings[21];
        this.replyAvatarSecond.setTag(null);
        this.replyNameSecond = (com.talronex.ui.widget.textview.IconFontTextView) bindings[22];
        this.replyNameSecond.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[23];
        this.replyCountText.setTag(null);
        this.replyDivider = (android.view.View) bindings[24];
        this.replyDivider.setTag(null);
        this.bannerFrame = (android.widget.FrameLayout) bindings[4];
        this.bannerFrame.setTag(null);
        this.cover.setTag(null);
        this.userName.setTag(null);
        this.commentCount.setTag(null);
        this.likeCount.setTag(null);
        this.shareCount.setTag(null);
        this.time.setTag(null);
        this.followIcon.setTag(null);
        this.followText.setTag(null);
        this.rankText.setTag(null);
        this.levelText.setTag(null);
        this.badgeText.setTag(null);
        this.content.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // so every view is set once even if no variable is ever assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (12 == variableId) {
            setDetail((com.talronex.model.DynamicDetail) variable);
        }
        else if (17 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setFragment((com.talronex.ui.page.main.home.HomeFollowFragment) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.HomeFollowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.talronex.model.DynamicDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.home.HomeFollowFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talronex.adapter.HomeFollowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectLiveAtPosition((ObservableValue) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed. This marks bit 0x1 so that the follow
     * button's visibility (mask 0x2b) is worked out again. Returning true asks the base class to
     * schedule the rebind.
     */
    private boolean onChangeCollectLiveAtPosition(ObservableValue CollectLiveAtPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset atomically. A setter that runs while this pass is under
        // way therefore marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one consistent set of inputs for the whole pass, even if a setter
        // replaces a field meanwhile.
        DynamicDetail detail = this.mDetail;
        Integer position = this.mPosition;
        HomeFollowFragment fragment = this.mFragment;
        HomeFollowAdapter adapter = this.mAdapter;
        int hasReview0;
        int hasReview1;
        Drawable dislikeDrawable;
        float bannerHeight;
        Drawable likeDrawable;
        List<Review> reviews;
        String diffTime;
        String reviewCountStr;
        String title;
        List<String> images;
        String gameName;
        int replyDividerVisibility;
        String likeCountStr;
        String username;
        CharSequence handleContent;
        int replyLayoutSecondVisibility;
        String avatarUrl;
        Drawable followBackground;
        int followTextColor;
        String followLabel;
        int hasReview2;
        int replyCountVisibility;
        String favoriteCountStr;
        String replyTotalText;
        int topReplyVisibility;
        Drawable followIconDrawable;
        float bannerWidth;
        Drawable favoriteDrawable;
        int actionRowVisibility;
        int followed;
        int userId;
        // 0x3f is the union of all six input bits. If none is set, every value falls back to its
        // default in the final else branch and the view writes below are skipped by their masks.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The detail group (bit 0x2 or the full-invalidate bit 0x20) covers all text,
            // drawables and visibilities that come only from the detail.
            long detailFlags = dirtyFlags & 0x22L;
            if (detailFlags != 0) {
                Float virtualWidth;
                Boolean like;
                Boolean dislike;
                Integer reviewCount;
                Boolean favorite;
                Float virtualHeight;
                // A null detail makes every field null, which then unboxes to 0, 0f or false. The
                // result is an empty banner, plain icons and no review rows.
                if (detail != null) {
                    handleContent = detail.getHandleContent(Boolean.FALSE);
                    virtualWidth = detail.getVirtualWidth();
                    like = detail.isLike();
                    favoriteCountStr = detail.getFavoriteCountStr();
                    dislike = detail.isDislike();
                    reviewCount = detail.getReviewCount();
                    diffTime = detail.getDiffTime();
                    reviewCountStr = detail.getReviewCountStr();
                    title = detail.getTitle();
                    images = detail.getImages();
                    favorite = detail.isFavorite();
                    gameName = detail.getGameName();
                    virtualHeight = detail.getVirtualHeight();
                    likeCountStr = detail.getLikeCountStr();
                    username = detail.getUsername();
                }
                else {
                    handleContent = null;
                    virtualWidth = null;
                    like = null;
                    favoriteCountStr = null;
                    dislike = null;
                    reviewCount = null;
                    diffTime = null;
                    reviewCountStr = null;
                    title = null;
                    images = null;
                    favorite = null;
                    gameName = null;
                    virtualHeight = null;
                    likeCountStr = null;
                    username = null;
                }
                // safeUnbox turns a null wrapper into 0, 0f or false, so a detail with no size or
                // flags still binds without a NullPointerException.
                bannerWidth = ViewDataBinding.safeUnbox(virtualWidth);
                boolean isLiked = ViewDataBinding.safeUnbox(like);
                boolean isDisliked = ViewDataBinding.safeUnbox(dislike);
                // reviewCount is passed as a raw format argument and may be null. Its display is
                // left to the string resource's format.
                replyTotalText = replyCountText.getResources().getString(R.string.review_reply_total_num, reviewCount);
                int reviewCountValue = ViewDataBinding.safeUnbox(reviewCount);
                boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
                bannerHeight = ViewDataBinding.safeUnbox(virtualHeight);
                // The bits set in these three checks only record which icon branch was chosen. The
                // icon choice itself is made just below from the same booleans.
                if (detailFlags != 0) {
                    dirtyFlags |= isLiked ? 128L : 64L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= isDisliked ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= isFavorite ? 2251799813685248L : 1125899906842624L;
                }
                // Each state picks between a filled variant (with a trailing underscore) and a
                // plain variant of the icon. Each drawable is loaded through the context of the
                // view it will be attached to or of a view next to it.
                likeDrawable = AppCompatResources.getDrawable(time.getContext(),
                        isLiked ? R.drawable.svg_favour_m_ : R.drawable.svg_favour_m);
                if (isDisliked) {
                    dislikeDrawable = AppCompatResources.getDrawable(this.content.getContext(), R.drawable.svg_tread_m_);
                }
                else {
                    dislikeDrawable = AppCompatResources.getDrawable(this.content.getContext(), R.drawable.svg_tread_m);
                }
                int moreThanThreeReviews;
                // The total-replies line only shows past three reviews. Example: reviewCount 5
                // gives 1, so replyCountText is VISIBLE (0) and the divider is GONE (8). A count
                // of 3 or a null count gives the reverse.
                if (reviewCountValue > 3) {
                    moreThanThreeReviews = 1;
                }
                else {
                    moreThanThreeReviews = 0;
                }
                Context favoriteContext;
                int favoriteRes;
                if (isFavorite) {
                    favoriteContext = userName.getContext();
                    favoriteRes = R.drawable.svg_collect_dy_;
                }
                else {
                    favoriteContext = userName.getContext();
                    favoriteRes = R.drawable.svg_collect_dy;
                }
                favoriteDrawable = AppCompatResources.getDrawable(favoriteContext, favoriteRes);
                if ((dirtyFlags & 0x22L) != 0) {
                    long flags;
                    long extraFlag;
                    if (moreThanThreeReviews != 0) {
                        flags = dirtyFlags | 0x8000000L;
                        extraFlag = 536870912L;
                    }
                    else {
                        flags = dirtyFlags | 0x4000000L;
                        extraFlag = 268435456L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The count line and the divider are always
                // set to opposite states.
                if (moreThanThreeReviews != 0) {
                    replyCountVisibility = 0;
                }
                else {
                    replyCountVisibility = 8;
                }
                if (moreThanThreeReviews != 0) {
                    replyDividerVisibility = 8;
                }
                else {
                    replyDividerVisibility = 0;
                }
            }
            else {
                // The detail group is clean here, so these defaults are never written. The view
                // writes under mask 0x22 are skipped as well.
                replyTotalText = null;
                replyDividerVisibility = 0;
                handleContent = null;
                bannerWidth = 0.0F;
                favoriteDrawable = null;
                dislikeDrawable = null;
                bannerHeight = 0.0F;
                likeDrawable = null;
                replyCountVisibility = 0;
                favoriteCountStr = null;
                diffTime = null;
                reviewCountStr = null;
                title = null;
                images = null;
                gameName = null;
                likeCountStr = null;
                username = null;
            }
            // Reviews are read when the detail, fragment or adapter changed (0x3a). The flags
            // below then feed the review text, the avatars (which need the adapter's shaper) and
            // the reviewer clicks (which need the fragment).
            if ((dirtyFlags & 0x3aL) != 0) {
                if (detail != null) {
                    reviews = detail.getReviews();
                }
                else {
                    reviews = null;
                }
                int reviewsSize;
                if (reviews != null) {
                    reviewsSize = reviews.size();
                }
                else {
                    reviewsSize = 0;
                }
                // Presence flags for review indexes 0, 1 and 2. Example: a list of 2 gives
                // hasReview0 1, hasReview1 1, hasReview2 0. A null list counts as size 0.
                if (reviewsSize > 1) {
                    hasReview1 = 1;
                }
                else {
                    hasReview1 = 0;
                }
                if (reviewsSize > 2) {
                    hasReview2 = 1;
                }
                else {
                    hasReview2 = 0;
                }
                if (reviewsSize > 0) {
                    hasReview0 = 1;
                }
                else {
                    hasReview0 = 0;
                }
                // Local branch bits that later steps read: 0x8000 loads the index 1 avatar,
                // 0x80000000 (2147483648) fetches index 1 for its click, and 0x800000000 reads
                // index 1 text. The matching bits for the other indexes are set in the next
                // blocks.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasReview1 != 0) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= hasReview1 != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    long flags;
                    long extraFlag;
                    if (hasReview1 != 0) {
                        flags = dirtyFlags | 0x800000000L;
                        extraFlag = 562949953421312L;
                    }
                    else {
                        flags = dirtyFlags | 0x400000000L;
                        extraFlag = 281474976710656L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // 0x2000000000 enables the index 2 text lookup. It is only set when hasReview2 is
                // 1, so the unchecked reviews.get(2) below runs only on lists with more than 2
                // entries.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (hasReview2 != 0) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasReview2 != 0) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= hasReview2 != 0 ? 35184372088832L : 17592186044416L;
                }
                // 0x2000 enables the index 0 text lookup, only when at least one review exists.
                // This keeps reviews.get(0) in range.
                if ((dirtyFlags & 0x22L) != 0) {
                    long flags;
                    long extraFlag;
                    if (hasReview0 != 0) {
                        flags = dirtyFlags | 0x2000L;
                        extraFlag = 33554432L;
                    }
                    else {
                        flags = dirtyFlags | 0x1000L;
                        extraFlag = 16777216L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= hasReview0 != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasReview0 != 0) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Review rows follow the list size. Example: size 2 shows actionRow and
                // topReplyLayout but hides replyLayoutSecond. An empty list hides all three.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (hasReview1 != 0) {
                        topReplyVisibility = 0;
                    }
                    else {
                        topReplyVisibility = 8;
                    }
                    if (hasReview2 != 0) {
                        replyLayoutSecondVisibility = 0;
                    }
                    else {
                        replyLayoutSecondVisibility = 8;
                    }
                    if (hasReview0 != 0) {
                        actionRowVisibility = 0;
                    }
                    else {
                        actionRowVisibility = 8;
                    }
                }
                else {
                    // These zeros are only reached when the detail group is clean, and then the
                    // visibility writes are skipped.
                    topReplyVisibility = 0;
                    replyLayoutSecondVisibility = 0;
                    actionRowVisibility = 0;
                }
            }
            else {
                hasReview0 = 0;
                hasReview1 = 0;
                hasReview2 = 0;
                reviews = null;
                topReplyVisibility = 0;
                replyLayoutSecondVisibility = 0;
                actionRowVisibility = 0;
            }
            // The avatar is reloaded when the detail or the adapter's shaper changed, since both
            // feed the same loadImage call.
            if ((dirtyFlags & 0x32L) != 0 && detail != null) {
                avatarUrl = detail.getAvatar();
            }
            else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // A null detail or a null user id becomes 0 through safeUnbox. The user-click
                // command is then built with 0.
                userId = ViewDataBinding.safeUnbox(detail != null ? detail.getUserID() : null);
            }
            else {
                userId = 0;
            }
            // The follow state is also recomputed on bit 0x1, so a change of the following count
            // reruns the visibility logic that depends on it.
            if ((dirtyFlags & 0x2bL) != 0) {
                Boolean followedValue;
                if (detail != null) {
                    followedValue = detail.getFollowed();
                }
                else {
                    followedValue = null;
                }
                if (ViewDataBinding.safeUnbox(followedValue)) {
                    followed = 1;
                }
                else {
                    followed = 0;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    long flags;
                    long extraFlag;
                    if (followed != 0) {
                        // The local bits here only record the follow branch taken. The only one
                        // read later is 0x800000 (set in the next block when followed is 1), which
                        // gates the LiveData lookup.
                        flags = dirtyFlags | 0x800L | 0x20000L | 0x200000L;
                        extraFlag = 140737488355328L;
                    }
                    else {
                        flags = dirtyFlags | 0x400L | 0x10000L | 0x100000L;
                        extraFlag = 70368744177664L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (followed != 0) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Followed shows the yellow background, white text, no start icon and the
                // "followed" label. Not followed shows the plain background, the add icon, the
                // jhs_lv_1 colour and the "follow" label.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (followed != 0) {
                        followBackground = AppCompatResources.getDrawable(likeCount.getContext(),
                                R.drawable.bg_follow_yellow_11);
                    }
                    else {
                        followBackground = AppCompatResources.getDrawable(likeCount.getContext(),
                                R.drawable.bg_follow_11);
                    }
                    followIconDrawable = followed != 0 ? null
                            : AppCompatResources.getDrawable(likeCount.getContext(), R.drawable.svg_add_c);
                    if (followed != 0) {
                        followTextColor = ViewDataBinding.getColorFromResource(likeCount, R.color.white);
                    }
                    else {
                        followTextColor = ViewDataBinding.getColorFromResource(likeCount, R.color.jhs_lv_1);
                    }
                    if (followed != 0) {
                        followLabel = likeCount.getResources().getString(R.string.common_followed);
                    }
                    else {
                        followLabel = likeCount.getResources().getString(R.string.common_follow);
                    }
                }
                else {
                    // The follow group is dirty only through the LiveData or the fragment. The
                    // appearance is not rewritten then, because its writes sit under mask 0x22.
                    followTextColor = 0;
                    followLabel = null;
                    followBackground = null;
                    followIconDrawable = null;
                }
            }
            else {
                followTextColor = 0;
                followLabel = null;
                followBackground = null;
                followIconDrawable = null;
                followed = 0;
            }
        }
        else {
            userId = 0;
            bannerHeight = 0.0F;
            topReplyVisibility = 0;
            followed = 0;
            actionRowVisibility = 0;
            reviews = null;
            images = null;
            hasReview2 = 0;
            bannerWidth = 0.0F;
            followIconDrawable = null;
            followTextColor = 0;
            followLabel = null;
            followBackground = null;
            handleContent = null;
            favoriteCountStr = null;
            favoriteDrawable = null;
            replyDividerVisibility = 0;
            replyCountVisibility = 0;
            replyTotalText = null;
            replyLayoutSecondVisibility = 0;
            hasReview1 = 0;
            hasReview0 = 0;
            dislikeDrawable = null;
            likeDrawable = null;
            diffTime = null;
            reviewCountStr = null;
            title = null;
            gameName = null;
            likeCountStr = null;
            username = null;
            avatarUrl = null;
        }
        // Click commands are built by the fragment from the detail, the position or the user id.
        // Each is rebuilt only when one of its inputs is dirty.
        BindingCommand userClick;
        BindingCommand contentClick;
        BindingCommand favoriteClick;
        BindingCommand followClick;
        BindingCommand dislikeClick;
        BindingCommand likeClick;
        kotlin.jvm.functions.Function3<View, Integer, GroupIVClickType, Unit> imageClick;
        BindingCommand reportClick;
        BindingCommand reviewClick;
        if ((dirtyFlags & 0x2eL) != 0) {
            int positionValue = ViewDataBinding.safeUnbox(position);
            // contentClick depends only on the position and the fragment (0x2c), so a detail
            // change alone does not rebuild it.
            if ((dirtyFlags & 0x2cL) != 0 && fragment != null) {
                contentClick = fragment.onContentClick(positionValue);
            }
            else {
                contentClick = null;
            }
            // The image click takes both the detail and the position. It is rebuilt on any of the
            // 0x2e bits, and a null fragment yields null.
            if (fragment != null) {
                imageClick = fragment.onImageClick(detail, positionValue);
            }
            else {
                imageClick = null;
            }
            // These commands depend on the detail, or on the user id taken from it, and on the
            // fragment. A detail change rebuilds all of them, each from the same detail snapshot.
            if ((dirtyFlags & 0x2aL) != 0 && fragment != null) {
                reviewClick = fragment.onReviewClick(detail);
                favoriteClick = fragment.onFavoriteClick(detail);
                // this.icon is the id-only view at index 26, and it is passed to the handler along
                // with detail.
                reportClick = fragment.onReportClick(detail, this.icon);
                followClick = fragment.onFollowClick(detail);
                dislikeClick = fragment.onDislikeClick(detail);
                userClick = fragment.onUserClick(userId);
                likeClick = fragment.onLikeClick(detail);
            }
            else {
                userClick = null;
                reviewClick = null;
                likeClick = null;
                reportClick = null;
                favoriteClick = null;
                followClick = null;
                dislikeClick = null;
            }
        }
        else {
            imageClick = null;
            userClick = null;
            reviewClick = null;
            likeClick = null;
            reportClick = null;
            contentClick = null;
            favoriteClick = null;
            followClick = null;
            dislikeClick = null;
        }
        // The shaper is needed whenever avatars reload (0x32). The movement method is only needed
        // when the adapter itself changed (0x30).
        long avatarFlags = dirtyFlags & 0x32L;
        CircleShaper avatarShaper;
        MovementMethod movementMethod;
        if (avatarFlags != 0) {
            if (adapter != null) {
                avatarShaper = adapter.getAvatarShaper();
            }
            else {
                avatarShaper = null;
            }
            if ((dirtyFlags & 0x30L) != 0 && adapter != null) {
                movementMethod = adapter.getMovementMethod();
            }
            else {
                movementMethod = null;
            }
        }
        else {
            movementMethod = null;
            avatarShaper = null;
        }
        CharSequence reviewContent2;
        // Index 2 text is read with a plain get. The bit that enables it is only set when the list
        // has more than 2 entries.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            Review thirdReview;
            if (reviews != null) {
                thirdReview = reviews.get(2);
            }
            else {
                thirdReview = null;
            }
            if (thirdReview != null) {
                reviewContent2 = thirdReview.getHandleContentStr(Boolean.FALSE);
            }
            else {
                reviewContent2 = null;
            }
        }
        else {
            reviewContent2 = null;
        }
        Review reviewAt1;
        String reviewAvatar1;
        // getFromList returns null for a null list or an out-of-range index. The review is fetched
        // for either its avatar (0x8000) or its reviewer click (0x80000000).
        if ((dirtyFlags & 0x80008000L) != 0) {
            if (reviews != null) {
                reviewAt1 = ViewDataBinding.getFromList(reviews, 1);
            }
            else {
                reviewAt1 = null;
            }
            if ((dirtyFlags & 0x8000L) != 0 && reviewAt1 != null) {
                reviewAvatar1 = reviewAt1.getAvatar();
            }
            else {
                reviewAvatar1 = null;
            }
        }
        else {
            reviewAvatar1 = null;
            reviewAt1 = null;
        }
        CharSequence reviewContent0;
        if ((dirtyFlags & 0x2000L) != 0) {
            Review firstReview;
            if (reviews != null) {
                firstReview = reviews.get(0);
            }
            else {
                firstReview = null;
            }
            if (firstReview != null) {
                reviewContent0 = firstReview.getHandleContentStr(Boolean.FALSE);
            }
            else {
                reviewContent0 = null;
            }
        }
        else {
            reviewContent0 = null;
        }
        String reviewAvatar2;
        Review reviewAt2;
        // Index 2 is fetched for its avatar (0x20000000000) or its reviewer click
        // (0x200000000000).
        if ((dirtyFlags & 0x220000000000L) != 0) {
            if (reviews != null) {
                reviewAt2 = ViewDataBinding.getFromList(reviews, 2);
            }
            else {
                reviewAt2 = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0 && reviewAt2 != null) {
                reviewAvatar2 = reviewAt2.getAvatar();
            }
            else {
                reviewAvatar2 = null;
            }
        }
        else {
            reviewAt2 = null;
            reviewAvatar2 = null;
        }
        int hasFollowing;
        // Only reached when the follow group is dirty and the item is followed. Registering the
        // LiveData in slot 0 makes later value changes come back through onFieldChange as bit 0x1.
        // A null fragment or view model passes null and registers nothing.
        if ((dirtyFlags & 0x800000L) != 0) {
            HomeFollowViewModel viewModel;
            if (fragment != null) {
                viewModel = fragment.getViewModel();
            }
            else {
                viewModel = null;
            }
            LiveData followingCount;
            if (viewModel != null) {
                followingCount = viewModel.getFollowingCount();
            }
            else {
                followingCount = null;
            }
            updateLiveDataRegistration(0, followingCount);
            // A null or missing value unboxes to 0, so the follow button counts as having no
            // following.
            if (ViewDataBinding.safeUnbox(followingCount != null ? (Integer) followingCount.getValue() : null) > 0) {
                hasFollowing = 1;
            }
            else {
                hasFollowing = 0;
            }
        }
        else {
            hasFollowing = 0;
        }
        String reviewAvatar0;
        Review reviewAt0;
        // Index 0 is fetched for its avatar (0x8000000000) or its reviewer click (0x200000000).
        if ((dirtyFlags & 0x8200000000L) != 0) {
            if (reviews != null) {
                reviewAt0 = ViewDataBinding.getFromList(reviews, 0);
            }
            else {
                reviewAt0 = null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0 && reviewAt0 != null) {
                reviewAvatar0 = reviewAt0.getAvatar();
            }
            else {
                reviewAvatar0 = null;
            }
        }
        else {
            reviewAt0 = null;
            reviewAvatar0 = null;
        }
        CharSequence reviewContent1;
        if ((dirtyFlags & 0x800000000L) != 0) {
            Review secondReview;
            if (reviews != null) {
                secondReview = reviews.get(1);
            }
            else {
                secondReview = null;
            }
            if (secondReview != null) {
                reviewContent1 = secondReview.getHandleContentStr(Boolean.FALSE);
            }
            else {
                reviewContent1 = null;
            }
        }
        else {
            reviewContent1 = null;
        }
        CharSequence shownContent2;
        // Text for an index with no review is cleared, so its row never keeps text from an
        // earlier, longer list.
        if ((dirtyFlags & 0x22L) != 0) {
            if (hasReview0 == 0) {
                reviewContent0 = null;
            }
            if (hasReview1 == 0) {
                reviewContent1 = null;
            }
            shownContent2 = hasReview2 == 0 ? null : reviewContent2;
        }
        else {
            shownContent2 = null;
            reviewContent1 = null;
            reviewContent0 = null;
        }
        // Avatar URLs for indexes with no review become null, so loadImage falls back to the
        // default avatar placeholder.
        if (avatarFlags != 0) {
            if (hasReview1 == 0) {
                reviewAvatar1 = null;
            }
            if (hasReview0 == 0) {
                reviewAvatar0 = null;
            }
            if (hasReview2 == 0) {
                reviewAvatar2 = null;
            }
        }
        else {
            reviewAvatar2 = null;
            reviewAvatar0 = null;
            reviewAvatar1 = null;
        }
        long followFlags = dirtyFlags & 0x2bL;
        int followVisibility;
        // The follow button is GONE only when the item is followed and the following count is
        // above 0. Example: followed with count 3 gives 8 (GONE). Not followed, or a count of 0,
        // gives 0 (VISIBLE).
        if (followFlags != 0) {
            if (followed == 0) {
                hasFollowing = 0;
            }
            if (followFlags != 0) {
                dirtyFlags |= hasFollowing != 0 ? 512L : 256L;
            }
            followVisibility = hasFollowing != 0 ? 8 : 0;
        }
        else {
            followVisibility = 0;
        }
        long clickFlags = dirtyFlags & 0x2aL;
        BindingCommand reviewer2Click;
        BindingCommand reviewer0Click;
        BindingCommand reviewer1Click;
        // Each reviewer click is built for the review at its index, or for null when that index is
        // absent. Building the commands needs only the fragment to be non-null.
        if (clickFlags != 0) {
            Review shownReview1 = hasReview1 != 0 ? reviewAt1 : null;
            if (hasReview0 == 0) {
                reviewAt0 = null;
            }
            Review shownReview2 = hasReview2 != 0 ? reviewAt2 : null;
            if (fragment != null) {
                reviewer1Click = fragment.onReviewerClick(shownReview1);
                reviewer0Click = fragment.onReviewerClick(reviewAt0);
                reviewer2Click = fragment.onReviewerClick(shownReview2);
            }
            else {
                reviewer2Click = null;
                reviewer0Click = null;
                reviewer1Click = null;
            }
        }
        else {
            reviewer2Click = null;
            reviewer0Click = null;
            reviewer1Click = null;
        }
        // The banner's image click is refreshed whenever the detail, position or fragment changes,
        // matching the mask it was built under.
        if ((dirtyFlags & 0x2eL) != 0) {
            DynamicBannerViewBindings.setOnImageClick(this.banner, imageClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The banner receives the image list together with the detail's width and height. Both
            // sizes are 0f when the detail or its sizes are null.
            DynamicBannerViewBindings.setImages(this.banner, images, bannerWidth, bannerHeight);
            this.actionRow.setVisibility(actionRowVisibility);
            this.topReplyLayout.setVisibility(topReplyVisibility);
            // replyNameFirst shows the index 1 review and replyNameSecond the index 2 review. The
            // index 0 review goes to followText further down.
            TextViewBindingAdapter.setText(this.replyNameFirst, reviewContent1);
            this.replyLayoutSecond.setVisibility(replyLayoutSecondVisibility);
            TextViewBindingAdapter.setText(this.replyNameSecond, shownContent2);
            TextViewBindingAdapter.setText(this.replyCountText, replyTotalText);
            this.replyCountText.setVisibility(replyCountVisibility);
            this.replyDivider.setVisibility(replyDividerVisibility);
            // The superclass field names do not match what is written: userName gets the favourite
            // icon and count, commentCount the expandable content, likeCount the follow button,
            // shareCount the game name, time the like icon and count, and followIcon the username.
            TextViewBindingAdapter.setDrawableStart(this.userName, favoriteDrawable);
            TextViewBindingAdapter.setText(this.userName, favoriteCountStr);
            ExpandableTextBindingAdapter.setContent(this.commentCount, handleContent, null);
            ViewBindingAdapter.setBackground(this.likeCount, followBackground);
            TextViewBindingAdapter.setText(this.likeCount, followLabel);
            this.likeCount.setTextColor(followTextColor);
            TextViewBinding.setDrawables(this.likeCount, null, followIconDrawable, null, null, null);
            TextViewBindingAdapter.setText(this.shareCount, gameName);
            TextViewBindingAdapter.setDrawableStart(this.time, likeDrawable);
            TextViewBindingAdapter.setText(this.time, likeCountStr);
            TextViewBindingAdapter.setText(this.followIcon, username);
            // followText shows the index 0 review. rankText gets the review count string,
            // levelText the relative time, badgeText the title, and content the dislike icon.
            TextViewBindingAdapter.setText(this.followText, reviewContent0);
            TextViewBindingAdapter.setText(this.rankText, reviewCountStr);
            TextViewBindingAdapter.setText(this.levelText, diffTime);
            TextViewBindingAdapter.setText(this.badgeText, title);
            TextViewBindingAdapter.setDrawableStart(this.content, dislikeDrawable);
        }
        // Clicks are set under 0x2a, the mask of the detail-bound commands and reviewer clicks.
        // contentClick and the image click use their own masks.
        if (clickFlags != 0) {
            ViewBindingAdapters.setOnClick(this.avatar, userClick);
            ViewBindingAdapters.setOnClick(this.replyAvatarFirst, reviewer1Click);
            // The second-review and third-review text, the reply count line and followText all
            // open the same review command.
            ViewBindingAdapters.setOnClick(this.replyNameFirst, reviewClick);
            ViewBindingAdapters.setOnClick(this.replyAvatarSecond, reviewer2Click);
            ViewBindingAdapters.setOnClick(this.replyNameSecond, reviewClick);
            ViewBindingAdapters.setOnClick(this.replyCountText, reviewClick);
            // The report, favourite, like and dislike commands go through setOnActionClick, while
            // the other views use setOnClick.
            ViewBindingAdapters.setOnActionClick(this.bannerFrame, reportClick);
            ViewBindingAdapters.setOnClick(this.cover, reviewer0Click);
            ViewBindingAdapters.setOnActionClick(this.userName, favoriteClick);
            ViewBindingAdapters.setOnClick(this.likeCount, followClick);
            ViewBindingAdapters.setOnActionClick(this.time, likeClick);
            ViewBindingAdapters.setOnClick(this.followIcon, userClick);
            ViewBindingAdapters.setOnClick(this.followText, reviewClick);
            ViewBindingAdapters.setOnActionClick(this.content, dislikeClick);
        }
        // Each of the four avatars loads with the same default-avatar placeholder and the
        // adapter's shaper. A null URL leaves the placeholder showing.
        if ((dirtyFlags & 0x32L) != 0) {
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(this.avatar.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.avatar, avatarUrl, null, null, null, null, avatarPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
            Drawable firstPlaceholder = AppCompatResources.getDrawable(this.replyAvatarFirst.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.replyAvatarFirst, reviewAvatar1, null, null, null, null, firstPlaceholder, null, null, null, null,
                    avatarShaper, null, null, null, null, null);
            Drawable secondPlaceholder = AppCompatResources.getDrawable(this.replyAvatarSecond.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.replyAvatarSecond, reviewAvatar2, null, null, null, null, secondPlaceholder, null, null, null, null,
                    avatarShaper, null, null, null, null, null);
            Drawable coverPlaceholder = AppCompatResources.getDrawable(this.cover.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(this.cover, reviewAvatar0, null, null, null, null, coverPlaceholder, null, null, null,
                    null, avatarShaper, null, null, null, null, null);
        }
        // The adapter's movement method goes to the three review text views and the expandable
        // content view. It is only rewritten when the adapter changed.
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setMovementMethod(this.replyNameFirst, movementMethod);
            TextBindingAdapter.setMovementMethod(this.replyNameSecond, movementMethod);
            TextBindingAdapter.setMovementMethod(this.commentCount, movementMethod);
            TextBindingAdapter.setMovementMethod(this.followText, movementMethod);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // commentCount shows the detail content, and its click opens the position-based
            // content command.
            ViewBindingAdapters.setOnClick(this.commentCount, contentClick);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The follow button's visibility is written whenever the follow group or the following
            // count changed.
            this.likeCount.setVisibility(followVisibility);
        }
    }
}
