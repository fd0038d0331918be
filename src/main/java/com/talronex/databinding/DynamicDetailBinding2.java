/*
 * Binds a DynamicDetail, its list position, a HomeNearbyFragment and a NearbyAdapter onto one
 * list-item layout: a banner, author and counter texts, expandable content, and up to three review
 * rows. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives texts,
 * drawables, visibilities and click commands only for the groups whose inputs changed, and pushes
 * them to the views through binding adapters. The detail supplies the data, the fragment supplies
 * click commands, and the adapter supplies the avatar shaper and text movement method.
 * executeBindings also ORs higher bits into its local copy of the flags to decide which review
 * entries it must read.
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

import com.talronex.R;
import com.talronex.adapter.NearbyAdapter;
import com.talronex.binding.DynamicBannerViewBindings;
import com.talronex.binding.ExpandableTextBindingAdapter;
import com.talronex.binding.GroupIVClickType;
import com.talronex.model.DynamicDetail;
import com.talronex.model.Review;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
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
 * Extends ItemNearbyBinding, which owns the shared view fields and the four variable fields
 * (dynamicDetail, position, fragment, adapter); the views declared below are reachable only
 * through this class.
 */
public class DynamicDetailBinding2 extends ItemNearbyBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression, so mapBindings finds them by id rather than
     * by tag and stores them in slots 24 to 27 of its array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 24);
        sViewsWithIds.put(R.id.ivReport, 25);
        sViewsWithIds.put(R.id.llTitle, 26);
        sViewsWithIds.put(R.id.ll, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Second review row: visible only when the detail has at least two reviews; the avatar and
     * text fields that follow belong to it.
     */
    @NonNull
    private final LinearLayout layoutReviewOne;
    @NonNull
    private final NImageView imageReviewOneAvatar;
    @NonNull
    private final IconFontTextView textReviewOne;
    /**
     * Third review row: visible only when the detail has at least three reviews; the avatar and
     * text fields that follow belong to it.
     */
    @NonNull
    private final LinearLayout layoutReviewTwo;
    @NonNull
    private final NImageView imageReviewTwoAvatar;
    @NonNull
    private final IconFontTextView textReviewTwo;
    /**
     * Shown only when the detail's review count is above 3. Its text and clicks also open the
     * detail.
     */
    @NonNull
    private final TextView textReviewTotal;
    /**
     * Its visibility is always the opposite of textReviewTotal's: GONE when the total is shown.
     */
    @NonNull
    private final View dividerView;
    /**
     * Receives the report command through bindActionClick. It is not given a text or a visibility.
     */
    @NonNull
    private final FrameLayout frameReviewContainer;

    // bits 0x1 detail, 0x2 position, 0x4 fragment, 0x8 adapter, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 28-slot array: tagged views go into slots 0 to
     * 23 and the id-only views from sViewsWithIds into slots 24 to 27.
     */
    public DynamicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the tags mapBindings found; a wrong index gives a ClassCastException
     * or binds the wrong view.
     */
    private DynamicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (DynamicBannerView) bindings[4]
            , (NImageView) bindings[1]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (NImageView) bindings[14]
            , (TextView) bindings[12]
            , (ExpandableTextViewSimple) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (IconFontTextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
        );
        // Clears the tag that mapBindings used to find each bound view, so later tag lookups on
        // these views start clean.
        this.bannerView.setTag(null);
        this.coverImage.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutReviewOne = (LinearLayout) bindings[16];
        this.layoutReviewOne.setTag(null);
        this.imageReviewOneAvatar = (NImageView) bindings[17];
        this.imageReviewOneAvatar.setTag(null);
        this.textReviewOne = (IconFontTextView) bindings[18];
        this.textReviewOne.setTag(null);
        this.layoutReviewTwo = (LinearLayout) bindings[19];
        this.layoutReviewTwo.setTag(null);
        this.imageReviewTwoAvatar = (NImageView) bindings[20];
        this.imageReviewTwoAvatar.setTag(null);
        this.textReviewTwo = (IconFontTextView) bindings[21];
        this.textReviewTwo.setTag(null);
        this.textReviewTotal = (TextView) bindings[22];
        this.textReviewTotal.setTag(null);
        this.dividerView = (View) bindings[23];
        this.dividerView.setTag(null);
        this.frameReviewContainer = (FrameLayout) bindings[3];
        this.frameReviewContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.iconText.setTag(null);
        this.distanceText.setTag(null);
        this.locationText.setTag(null);
        this.tagText.setTag(null);
        this.extraText.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 with 0x10, the bit every group mask tests, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Before the constructor's invalidateAll it is already true,
        // because the field starts at -1.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x10 is included in every mask executeBindings checks, so
            // any earlier single-variable bits add nothing.
            mDirtyFlags = 0x10L;
        }
        // Called outside the lock; it only schedules a pass, and the pass reads the flags under
        // the same lock.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids match the ids passed to notifyPropertyChanged by each setter. An unknown id
        // returns false and leaves all state unchanged. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setDynamicDetail((DynamicDetail) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (8 == variableId) {
            setFragment((HomeNearbyFragment) variable);
        } else if (2 == variableId) {
            setAdapter((NearbyAdapter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable NearbyAdapter Adapter) {
        // Bit 0x8 feeds the avatar group (mask 0x19) and the movement-method group (mask 0x18).
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable HomeNearbyFragment Fragment) {
        // Bit 0x4 feeds all click-command groups: masks 0x15, 0x16 and 0x17.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDynamicDetail(@Nullable DynamicDetail Detail) {
        // Bit 0x1 is in almost every mask, so a new detail re-derives texts, drawables,
        // visibilities, reviews, avatars and most click commands.
        this.dynamicDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 only feeds the content click and the banner click (masks 0x16 and 0x17).
        // Changing the position alone touches nothing else.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Masks used below: 0x11 is detail or all, 0x19 adds adapter, 0x15 adds fragment, 0x1d
        // adds both, 0x16 is position or fragment, 0x17 adds detail, and 0x18 is adapter alone.
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read outside the lock. A value changed after the snapshot still has
        // its own bit set, so the next pass picks it up.
        DynamicDetail detailGet = this.dynamicDetail;
        Integer positionGet = this.position;
        HomeNearbyFragment fragmentGet = this.fragment;
        NearbyAdapter adapterGet = this.adapter;
        float virtualHeight = 0.0F;
        boolean hasFirstReview;
        String favoriteCountStr;
        String distanceStr;
        String reviewCountStr;
        String title;
        String gameName;
        Drawable favoriteDrawable;
        String likeCountStr;
        String username;
        int secondReviewVisibility;
        int thirdReviewVisibility;
        String avatar;
        Drawable likeDrawable;
        int reviewTotalVisibility;
        int dividerVisibility;
        int firstReviewVisibility;
        int userId;
        float virtualWidth;
        int distanceVisibility;
        Drawable dislikeDrawable;
        boolean hasThirdReview;
        boolean hasSecondReview;
        List<String> images;
        String reviewTotalText;
        CharSequence content;
        List<Review> reviews;
        // 0x1f: at least one input changed. With no bits set, every value falls to its default and
        // nothing below writes to a view.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // GONE by default. It stays hidden unless the review branch below finds at least one
            // review.
            firstReviewVisibility = 8;
            long detailDirty = dirtyFlags & 0x11L;
            if (detailDirty != 0L) {
                Float detailVirtualWidth;
                Boolean detailIsLike;
                Boolean detailIsDislike;
                Integer detailReviewCount;
                Boolean detailIsFavorite;
                String detailDistance;
                Float detailVirtualHeight;
                // A null detail gives all nulls. safeUnbox then turns them into 0 or false, so the
                // unselected icons and a zero count are used.
                if (detailGet != null) {
                    content = detailGet.getHandleContent(Boolean.FALSE);
                    detailVirtualWidth = detailGet.getVirtualWidth();
                    detailIsLike = detailGet.isLike();
                    favoriteCountStr = detailGet.getFavoriteCountStr();
                    detailIsDislike = detailGet.isDislike();
                    detailReviewCount = detailGet.getReviewCount();
                    distanceStr = detailGet.getDistanceStr();
                    reviewCountStr = detailGet.getReviewCountStr();
                    title = detailGet.getTitle();
                    images = detailGet.getImages();
                    detailIsFavorite = detailGet.isFavorite();
                    detailDistance = detailGet.getDistance();
                    gameName = detailGet.getGameName();
                    detailVirtualHeight = detailGet.getVirtualHeight();
                    likeCountStr = detailGet.getLikeCountStr();
                    username = detailGet.getUsername();
                } else {
                    content = null;
                    detailVirtualWidth = null;
                    detailIsLike = null;
                    favoriteCountStr = null;
                    detailIsDislike = null;
                    detailReviewCount = null;
                    distanceStr = null;
                    reviewCountStr = null;
                    title = null;
                    images = null;
                    detailIsFavorite = null;
                    detailDistance = null;
                    gameName = null;
                    detailVirtualHeight = null;
                    likeCountStr = null;
                    username = null;
                }
                virtualWidth = ViewDataBinding.safeUnbox(detailVirtualWidth);
                boolean like = ViewDataBinding.safeUnbox(detailIsLike);
                boolean dislike = ViewDataBinding.safeUnbox(detailIsDislike);
                int reviewCount = ViewDataBinding.safeUnbox(detailReviewCount);
                // Formats the total with the boxed count detailReviewCount, not the unboxed
                // reviewCount.
                reviewTotalText = textReviewTotal.getResources().getString(R.string.review_reply_total_num, detailReviewCount);
                boolean favorite = ViewDataBinding.safeUnbox(detailIsFavorite);
                // Visibility depends on the raw distance being null. distanceStr is only the text
                // shown, so an empty distance string still shows the view.
                boolean noDistance = detailDistance == null;
                virtualHeight = ViewDataBinding.safeUnbox(detailVirtualHeight);
                if (detailDirty != 0L) {
                    dirtyFlags |= like ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= dislike ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= favorite ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= noDistance ? 16384L : 8192L;
                }
                // Each icon pair is a selected and an unselected drawable. Each is resolved with
                // the context of the view it will be drawn on.
                if (like) {
                    likeDrawable = AppCompatResources.getDrawable(likeCountText.getContext(), R.drawable.svg_favour_m_);
                } else {
                    likeDrawable = AppCompatResources.getDrawable(likeCountText.getContext(), R.drawable.svg_favour_m);
                }
                if (dislike) {
                    dislikeDrawable = AppCompatResources.getDrawable(extraText.getContext(), R.drawable.svg_tread_m_);
                } else {
                    dislikeDrawable = AppCompatResources.getDrawable(extraText.getContext(), R.drawable.svg_tread_m);
                }
                // Example: reviewCount 4 makes manyReviews true, so the total text is VISIBLE (0)
                // and the divider GONE (8). A count of 3 gives the reverse.
                boolean manyReviews = reviewCount > 3;
                Context context;
                int favoriteDrawableId;
                if (favorite) {
                    context = nameText.getContext();
                    favoriteDrawableId = R.drawable.svg_collect_dy_;
                } else {
                    context = nameText.getContext();
                    favoriteDrawableId = R.drawable.svg_collect_dy;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, favoriteDrawableId);
                // 8 and 0 are View.GONE and View.VISIBLE.
                distanceVisibility = noDistance ? 8 : 0;
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (manyReviews) {
                        dirtyFlags = dirtyFlags | 0x40000L | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 524288L;
                    }
                }
                reviewTotalVisibility = manyReviews ? 0 : 8;
                dividerVisibility = manyReviews ? 8 : 0;
            } else {
                // Defaults only. Every view write that uses these values runs under the same
                // detail mask, so they never reach a view.
                reviewTotalText = null;
                dislikeDrawable = null;
                favoriteDrawable = null;
                content = null;
                virtualWidth = 0.0F;
                likeDrawable = null;
                distanceVisibility = 0;
                reviewTotalVisibility = 0;
                dividerVisibility = 0;
                favoriteCountStr = null;
                distanceStr = null;
                reviewCountStr = null;
                title = null;
                images = null;
                gameName = null;
                likeCountStr = null;
                username = null;
            }
            // 0x1d: reviews are needed for row visibility (detail), review avatars (adapter) and
            // review user clicks (fragment). A position change alone skips this.
            if ((dirtyFlags & 0x1dL) != 0L) {
                if (detailGet != null) {
                    reviews = detailGet.getReviews();
                } else {
                    reviews = null;
                }
                // A null list counts as empty. Example: two reviews gives hasFirstReview and
                // hasSecondReview true and hasThirdReview false.
                int reviewsSize = reviews != null ? reviews.size() : 0;
                hasSecondReview = reviewsSize > 1;
                hasThirdReview = reviewsSize > 2;
                hasFirstReview = reviewsSize > 0;
                // The bits recorded here decide the lookups further down. Under a detail change,
                // 0x100, 0x4000000 and 0x10000000 select review contents. Under 0x19, 0x40000000,
                // 0x400 and 0x100000000 select avatars. Under 0x15, 0x1000000, 0x400000 and
                // 0x1000000000 select click targets. Each bit is set only when that review exists.
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasSecondReview ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= hasSecondReview ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (hasSecondReview) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 274877906944L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 137438953472L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (hasThirdReview) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasThirdReview ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= hasThirdReview ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (hasFirstReview) {
                        dirtyFlags = dirtyFlags | 0x100L | 65536L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 32768L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= hasFirstReview ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= hasFirstReview ? 0x40000000L : 0x20000000L;
                }
                // Visibilities are computed only for a detail change. The VISIBLE values in the
                // other branch are never applied, because the row writes also need mask 0x11.
                if ((dirtyFlags & 0x11L) != 0L) {
                    secondReviewVisibility = hasSecondReview ? 0 : 8;
                    thirdReviewVisibility = hasThirdReview ? 0 : 8;
                    // firstReviewVisibility keeps its GONE default when the list is empty.
                    if (hasFirstReview) {
                        firstReviewVisibility = 0;
                    }
                } else {
                    firstReviewVisibility = 0;
                    secondReviewVisibility = 0;
                    thirdReviewVisibility = 0;
                }
            } else {
                hasFirstReview = false;
                hasSecondReview = false;
                hasThirdReview = false;
                firstReviewVisibility = 0;
                reviews = null;
                secondReviewVisibility = 0;
                thirdReviewVisibility = 0;
            }
            // The author's own avatar is read only when detail or adapter changed, the same mask
            // under which avatars are bound.
            if ((dirtyFlags & 0x19L) != 0L && detailGet != null) {
                avatar = detailGet.getAvatar();
            } else {
                avatar = null;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                // A null detail or null id becomes 0 through safeUnbox. The user click command is
                // then built with 0.
                userId = ViewDataBinding.safeUnbox(detailGet != null ? detailGet.getUserID() : null);
            } else {
                userId = 0;
            }
        } else {
            hasFirstReview = false;
            images = null;
            hasSecondReview = false;
            reviews = null;
            hasThirdReview = false;
            firstReviewVisibility = 0;
            virtualHeight = 0.0F;
            virtualWidth = 0.0F;
            userId = 0;
            dislikeDrawable = null;
            distanceVisibility = 0;
            likeDrawable = null;
            content = null;
            favoriteDrawable = null;
            dividerVisibility = 0;
            reviewTotalVisibility = 0;
            reviewTotalText = null;
            favoriteCountStr = null;
            distanceStr = null;
            reviewCountStr = null;
            title = null;
            gameName = null;
            likeCountStr = null;
            username = null;
            secondReviewVisibility = 0;
            thirdReviewVisibility = 0;
            avatar = null;
        }
        // 0x17: the banner click depends on detail, position and fragment.
        long fragmentDirty = dirtyFlags & 0x17L;
        BindingCommand contentClick;
        BindingCommand favoriteClick;
        BindingCommand dislikeClick;
        BindingCommand likeClick;
        BindingCommand reportClick;
        Function3<View, Integer, GroupIVClickType, Unit> bannerClick;
        BindingCommand userClick;
        BindingCommand detailClick;
        if (fragmentDirty != 0L) {
            // A null position becomes 0 for both position-based commands.
            int positionValue = ViewDataBinding.safeUnbox(positionGet);
            // The content click depends only on position and fragment (0x16), not on the detail.
            if ((dirtyFlags & 0x16L) != 0L && fragmentGet != null) {
                contentClick = fragmentGet.itemClick(positionValue);
            } else {
                contentClick = null;
            }
            if (fragmentGet != null) {
                // Built whenever any of its three inputs changed, capturing the current detail and
                // position together.
                bannerClick = fragmentGet.bannerClick(detailGet, positionValue);
            } else {
                bannerClick = null;
            }
            // If only the position changed, these stay null. They are applied only under 0x15, so
            // the views keep their previous listeners.
            if ((dirtyFlags & 0x15L) != 0L && fragmentGet != null) {
                detailClick = fragmentGet.showDynamicDetail(detailGet);
                favoriteClick = fragmentGet.toggleFavorite(detailGet);
                // The report command also receives badgeImage, one of the id-mapped views.
                reportClick = fragmentGet.report(detailGet, this.badgeImage);
                dislikeClick = fragmentGet.toggleDislike(detailGet);
                userClick = fragmentGet.userClick(userId);
                likeClick = fragmentGet.toggleLike(detailGet);
            } else {
                userClick = null;
                detailClick = null;
                likeClick = null;
                reportClick = null;
                favoriteClick = null;
                dislikeClick = null;
            }
        } else {
            userClick = null;
            bannerClick = null;
            detailClick = null;
            likeClick = null;
            reportClick = null;
            contentClick = null;
            favoriteClick = null;
            dislikeClick = null;
        }
        long avatarDirty = dirtyFlags & 0x19L;
        CircleShaper avatarShaper;
        MovementMethod movementMethod;
        if (avatarDirty != 0L) {
            if (adapterGet != null) {
                avatarShaper = adapterGet.getAvatarShaper();
            } else {
                avatarShaper = null;
            }
            // The movement method is fetched only under 0x18. Under a detail-only change it stays
            // null but is also not applied.
            movementMethod = (dirtyFlags & 0x18L) != 0L && adapterGet != null ? adapterGet.getMovementMethod() : null;
        } else {
            movementMethod = null;
            avatarShaper = null;
        }
        CharSequence thirdReviewContent;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // Direct get(2) is reached only when bit 0x10000000 is set, which requires
            // hasThirdReview, so the list has at least three entries.
            Review review = reviews != null ? reviews.get(2) : null;
            thirdReviewContent = review != null ? review.getHandleContentStr(Boolean.FALSE) : null;
        } else {
            thirdReviewContent = null;
        }
        Review secondReview;
        String secondReviewAvatar;
        if ((dirtyFlags & 0x400400L) != 0L) {
            // getFromList returns null for a null list or an index out of range, rather than
            // throwing. Bit 0x400000 fetches the review for its click even when its avatar is not
            // needed.
            secondReview = reviews != null ? ViewDataBinding.getFromList(reviews, 1) : null;
            if ((dirtyFlags & 0x400L) != 0L && secondReview != null) {
                secondReviewAvatar = secondReview.getAvatar();
            } else {
                secondReviewAvatar = null;
            }
        } else {
            secondReviewAvatar = null;
            secondReview = null;
        }
        CharSequence firstReviewContent;
        if ((dirtyFlags & 0x100L) != 0L) {
            // get(0) runs only when bit 0x100 is set, which requires hasFirstReview, so index 0
            // exists.
            Review review = reviews != null ? reviews.get(0) : null;
            firstReviewContent = review != null ? review.getHandleContentStr(Boolean.FALSE) : null;
        } else {
            firstReviewContent = null;
        }
        String thirdReviewAvatar;
        Review thirdReview;
        if ((dirtyFlags & 0x1100000000L) != 0L) {
            thirdReview = reviews != null ? ViewDataBinding.getFromList(reviews, 2) : null;
            if ((dirtyFlags & 0x100000000L) != 0L && thirdReview != null) {
                thirdReviewAvatar = thirdReview.getAvatar();
            } else {
                thirdReviewAvatar = null;
            }
        } else {
            thirdReview = null;
            thirdReviewAvatar = null;
        }
        String firstReviewAvatar;
        Review firstReview;
        if ((dirtyFlags & 0x41000000L) != 0L) {
            firstReview = reviews != null ? ViewDataBinding.getFromList(reviews, 0) : null;
            if ((dirtyFlags & 0x40000000L) != 0L && firstReview != null) {
                firstReviewAvatar = firstReview.getAvatar();
            } else {
                firstReviewAvatar = null;
            }
        } else {
            firstReview = null;
            firstReviewAvatar = null;
        }
        CharSequence secondReviewContent;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // get(1) runs only when bit 0x4000000 is set, which requires hasSecondReview, so index
            // 1 exists.
            Review review = reviews != null ? reviews.get(1) : null;
            secondReviewContent = review != null ? review.getHandleContentStr(Boolean.FALSE) : null;
        } else {
            secondReviewContent = null;
        }
        long detailDirty = dirtyFlags & 0x11L;
        CharSequence thirdReviewText;
        // Clears the content of absent reviews. Example: one review leaves the second and third
        // texts null, so the hidden rows do not show stale text from a recycled item.
        if (detailDirty != 0L) {
            if (!hasFirstReview) {
                firstReviewContent = null;
            }
            if (!hasSecondReview) {
                secondReviewContent = null;
            }
            thirdReviewText = hasThirdReview ? thirdReviewContent : null;
        } else {
            firstReviewContent = null;
            secondReviewContent = null;
            thirdReviewText = null;
        }
        // Absent reviews get a null avatar URL for the same reason, so a recycled row drops the
        // previous item's image.
        if (avatarDirty != 0L) {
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
            thirdReviewAvatar = null;
            firstReviewAvatar = null;
            secondReviewAvatar = null;
        }
        long userDirty = dirtyFlags & 0x15L;
        BindingCommand secondReviewUserClick;
        BindingCommand firstReviewUserClick;
        BindingCommand thirdReviewUserClick;
        if (userDirty != 0L) {
            // reviewUserClick is called even for absent reviews, receiving null.
            Review clickedSecondReview = hasSecondReview ? secondReview : null;
            Review clickedFirstReview = hasFirstReview ? firstReview : null;
            Review clickedThirdReview = hasThirdReview ? thirdReview : null;
            if (fragmentGet != null) {
                secondReviewUserClick = fragmentGet.reviewUserClick(clickedSecondReview);
                firstReviewUserClick = fragmentGet.reviewUserClick(clickedFirstReview);
                thirdReviewUserClick = fragmentGet.reviewUserClick(clickedThirdReview);
            } else {
                firstReviewUserClick = null;
                thirdReviewUserClick = null;
                secondReviewUserClick = null;
            }
        } else {
            firstReviewUserClick = null;
            thirdReviewUserClick = null;
            secondReviewUserClick = null;
        }
        if (fragmentDirty != 0L) {
            // The banner listener is rebound on any detail, position or fragment change, so it
            // always captures the current pair.
            DynamicBannerViewBindings.bindClick(this.bannerView, bannerClick);
        }
        if (detailDirty != 0L) {
            // actionLayout follows the first review's visibility, and the first review's text goes
            // to iconText. layoutReviewOne and layoutReviewTwo carry the second and third reviews.
            DynamicBannerViewBindings.bindData(this.bannerView, images, virtualWidth, virtualHeight);
            this.actionLayout.setVisibility(firstReviewVisibility);
            this.layoutReviewOne.setVisibility(secondReviewVisibility);
            TextViewBindingAdapter.setText(this.textReviewOne, secondReviewContent);
            this.layoutReviewTwo.setVisibility(thirdReviewVisibility);
            TextViewBindingAdapter.setText(this.textReviewTwo, thirdReviewText);
            TextViewBindingAdapter.setText(this.textReviewTotal, reviewTotalText);
            this.textReviewTotal.setVisibility(reviewTotalVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            // nameText gets the favorite icon and favorite count. likeCountText gets the like icon
            // and count. extraText gets only the dislike icon.
            TextViewBindingAdapter.setDrawableStart(this.nameText, favoriteDrawable);
            TextViewBindingAdapter.setText(this.nameText, favoriteCountStr);
            // The third argument is passed as null.
            ExpandableTextBindingAdapter.setContent(this.contentText, content, null);
            TextViewBindingAdapter.setText(this.timeText, gameName);
            TextViewBindingAdapter.setDrawableStart(this.likeCountText, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountStr);
            TextViewBindingAdapter.setText(this.commentCountText, username);
            TextViewBindingAdapter.setText(this.iconText, firstReviewContent);
            TextViewBindingAdapter.setText(this.distanceText, reviewCountStr);
            TextViewBindingAdapter.setText(this.locationText, distanceStr);
            this.locationText.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.tagText, title);
            TextViewBindingAdapter.setDrawableStart(this.extraText, dislikeDrawable);
        }
        if (userDirty != 0L) {
            // The author user click goes on coverImage and commentCountText. The three review-text
            // views, the total and iconText all open the detail. Report, favorite, like and
            // dislike use bindActionClick instead of bindClick.
            ViewBindingAdapters.bindClick(this.coverImage, userClick);
            ViewBindingAdapters.bindClick(this.imageReviewOneAvatar, secondReviewUserClick);
            ViewBindingAdapters.bindClick(this.textReviewOne, detailClick);
            ViewBindingAdapters.bindClick(this.imageReviewTwoAvatar, thirdReviewUserClick);
            ViewBindingAdapters.bindClick(this.textReviewTwo, detailClick);
            ViewBindingAdapters.bindClick(this.textReviewTotal, detailClick);
            ViewBindingAdapters.bindActionClick(this.frameReviewContainer, reportClick);
            ViewBindingAdapters.bindClick(this.avatarImage, firstReviewUserClick);
            ViewBindingAdapters.bindActionClick(this.nameText, favoriteClick);
            ViewBindingAdapters.bindActionClick(this.likeCountText, likeClick);
            ViewBindingAdapters.bindClick(this.commentCountText, userClick);
            ViewBindingAdapters.bindClick(this.iconText, detailClick);
            ViewBindingAdapters.bindActionClick(this.extraText, dislikeClick);
        }
        if (avatarDirty != 0L) {
            // Each avatar view gets its own placeholder drawable from its own context. All four
            // share the adapter's shaper, which is null when there is no adapter.
            Drawable coverPlaceholder = AppCompatResources.getDrawable(this.coverImage.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.bindImage(this.coverImage, avatar, null, null, null, null, coverPlaceholder, null, null,
                    null, null, avatarShaper, null, null, null, null, null);
            Drawable reviewOnePlaceholder = AppCompatResources.getDrawable(this.imageReviewOneAvatar.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.bindImage(this.imageReviewOneAvatar, secondReviewAvatar, null, null, null, null,
                    reviewOnePlaceholder, null, null, null, null, avatarShaper, null, null, null, null, null);
            Drawable reviewTwoPlaceholder = AppCompatResources.getDrawable(this.imageReviewTwoAvatar.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.bindImage(this.imageReviewTwoAvatar, thirdReviewAvatar, null, null, null, null,
                    reviewTwoPlaceholder, null, null, null, null, avatarShaper, null, null, null, null, null);
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    R.drawable.svg_default_avatar);
            ImageBindingAdapter.bindImage(this.avatarImage, firstReviewAvatar, null, null, null, null,
                    avatarPlaceholder, null, null, null, null, avatarShaper, null, null, null, null, null);
        }
        // The adapter's movement method is set on the four text views that show content or review
        // text. It is null when the adapter is null.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextBindingAdapter.setMovementMethod(this.textReviewOne, movementMethod);
            TextBindingAdapter.setMovementMethod(this.textReviewTwo, movementMethod);
            TextBindingAdapter.setMovementMethod(this.contentText, movementMethod);
            TextBindingAdapter.setMovementMethod(this.iconText, movementMethod);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // Rebound when position or fragment changes, because the command is built from the
            // position.
            ViewBindingAdapters.bindClick(this.contentText, contentClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }
}
