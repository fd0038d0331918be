/*
 * Binds one review entry onto a fixed item layout of 27 views, using three variables: a
 * ReviewListInfo, a ReviewListAdapter and an AuctionItemViewModel. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits, then rebuilds only the outputs that depend on what changed. Review fields drive the texts,
 * like and dislike icons, score and card views, and up to three entries of the review's reply list
 * fill three reply rows according to the reply count. The adapter supplies every click command,
 * the movement method and the star row's visibility, and the view model is passed to each avatar
 * image load.
 */
package com.talronex.databinding;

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

import app.image.AuctionItemViewModel;
import com.talronex.R;
import com.talronex.adapter.ReviewListAdapter;
import com.talronex.binding.ScoreViewBindings;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.ReplyListInfo;
import com.talronex.model.ReviewListInfo;
import com.talronex.ui.widget.CopyFontTextView;
import com.talronex.ui.widget.ScoreView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

import java.util.List;

/**
 * Views handed to the superclass constructor are reached through inherited fields such as
 * avatarImage, timeText and iconText; the remaining bound views are kept in the final fields
 * below.
 */
public class ReviewListItemBinding extends ItemReviewListBinding {
    /**
     * Set to null in the static block, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Filled in the static block with the array slots for views that have ids but no binding
     * expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: info, bit 1: presenter, bit 2: adapter, bit 3: invalidate all
    private long dirtyFlags;

    /**
     * Root of the item at array slot 0; clicking it runs the review's reply command, the same
     * command as contentText.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Row for the second reply (list index 1); it is VISIBLE only when the reply count is at least
     * two, otherwise GONE.
     */
    @NonNull
    private final LinearLayout llReply;

    /**
     * Shows the avatar of the second reply (index 1), and clicking it runs that reply's user
     * command.
     */
    @NonNull
    private final NImageView ivReplyOneAvatar;

    /**
     * Displays the second reply's content string; clicking it runs the content command built from
     * that reply's handle content.
     */
    @NonNull
    private final IconFontTextView tvReplyOneContent;

    /**
     * Row for the third reply (list index 2), VISIBLE only when the reply count is at least three.
     */
    @NonNull
    private final LinearLayout llReplyTwo;

    /**
     * Shows the review's username and runs the same user command as avatarImage.
     */
    @NonNull
    private final TextView tvUsername;

    /**
     * Avatar of the third reply (index 2), with that reply's user command attached.
     */
    @NonNull
    private final NImageView ivReplyTwoAvatar;

    /**
     * Content string of the third reply, with that reply's content command attached.
     */
    @NonNull
    private final IconFontTextView tvReplyTwoContent;

    /**
     * Formatted reply total; it is VISIBLE only when there are more than three replies, and
     * clicking it runs the reply-list command.
     */
    @NonNull
    private final TextView tvReplyTotal;

    /**
     * Always takes the opposite visibility to tvReplyTotal: for example, 4 replies hide the
     * divider and show the total.
     */
    @NonNull
    private final View viewDivider;

    /**
     * Clicking this frame runs the "more" command, which the adapter builds from the review and
     * the inherited levelImage view.
     */
    @NonNull
    private final FrameLayout flContent;

    /**
     * The three card views share one visibility: VISIBLE when the review's cvNumber is non-null,
     * GONE otherwise, and all three run the card command.
     */
    @NonNull
    private final TextView tvCvNumber;

    @NonNull
    private final TextView tvCvRarity;

    @NonNull
    private final ImageView ivCvIcon;

    /**
     * mapBindings gathers the 27 views of the inflated tree into an array, using the binding tags
     * and the sViewsWithIds table, and then hands that array to the private constructor.
     */
    public ReviewListItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet
     * consumed; the branch bits that executeBindings adds live only in its local copy, so they
     * never show up here.
     */
    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds this object's monitor, so a bit set by a setter
        // cannot be lost between executeBindings reading the field and clearing it.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigning 8 is enough to rebuild everything, because each mask tested in executeBindings (9,
     * 0xB, 0xC, 0xD and 0xF) contains bit 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The rebind is requested after the lock is released, so the monitor is not held while
        // scheduling happens.
        this.requestRebind();
    }

    /**
     * Bit 2 feeds masks 0xC and 0xD, so a new adapter rebuilds the click commands, the movement
     * method and the star row visibility, but not the texts or the images.
     */
    @Override
    public void setAdapter(@Nullable final ReviewListAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Id 2 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0 feeds masks 9, 0xB and 0xD, so a new review redoes texts, visibilities, images and
     * click commands, but not the adapter-only outputs under 0xC.
     */
    @Override
    public void setReviewInfo(@Nullable final ReviewListInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 1 appears only in masks 0xB and 0xF, so changing the user alone reloads just the four
     * avatar images, which receive it as an argument.
     */
    @Override
    public void setUser(@Nullable final AuctionItemViewModel user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Routes by variable id: 12 to the review, 23 to the user and 2 to the adapter. Any other id
     * returns false and changes nothing, and a variable of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (12 == variableId) {
            setReviewInfo((ReviewListInfo) variable);
        } else if (23 == variableId) {
            setUser((AuctionItemViewModel) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setAdapter((ReviewListAdapter) variable);
        }
        return true;
    }

    /**
     * The superclass is constructed with 0 local fields and no observable is registered here, so
     * no field change can request a rebind.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Works in phases: each group of outputs is recomputed only when its mask matches the
     * snapshot. While computing, bits above bit 3 are ORed into the local copy to record which
     * side of each condition was taken, and later masks test those bits to decide which reply
     * entries to fetch.
     */
    @Override
    public void executeBindings() {
        // The field is copied and then zeroed under the lock; a setter that runs after this point
        // sets fresh bits and triggers another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading each variable once into a local keeps the whole pass on a single set of values,
        // even if a setter replaces a field meanwhile.
        ReviewListInfo reviewListInfo = reviewInfo;
        AuctionItemViewModel presenter = user;
        ReviewListAdapter adapter = this.adapter;

        boolean hasReplies;
        boolean hasTwoReplies;
        boolean hasThreeReplies;
        String avatar;
        String likeCountStr;
        String username;
        int firstReplyVisibility;
        int secondReplyVisibility;
        int thirdReplyVisibility;
        Drawable likeDrawable;
        Drawable dislikeDrawable;
        int replyTotalVisibility;
        String replyTotalText;
        String cvNumber;
        String diffTime;
        Float scoreNum;
        String cvRarity;
        int dividerVisibility;
        CharSequence handleContent;
        int cvVisibility;
        // 0xF matches any dirty bit; if none is set, the else branch at the end fills defaults
        // that are never applied, because every view update below is gated by a mask.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Review fields are read only when the review changed or everything was invalidated; a
            // null review gives null for every field.
            if ((dirtyFlags & 9L) != 0L) {
                Boolean like;
                Boolean dislike;
                if (reviewListInfo != null) {
                    cvRarity = reviewListInfo.getCvRarity();
                    scoreNum = reviewListInfo.getScoreNum();
                    like = reviewListInfo.isLike();
                    dislike = reviewListInfo.isDislike();
                    handleContent = reviewListInfo.getHandleContent();
                    diffTime = reviewListInfo.getDiffTime();
                    cvNumber = reviewListInfo.getCvNumber();
                    likeCountStr = reviewListInfo.getLikeCountStr();
                    username = reviewListInfo.getUsername();
                } else {
                    cvRarity = null;
                    scoreNum = null;
                    like = null;
                    dislike = null;
                    handleContent = null;
                    diffTime = null;
                    cvNumber = null;
                    likeCountStr = null;
                    username = null;
                }

                // A null Boolean unboxes to false, so a missing review or flag shows the
                // non-selected like and dislike drawables.
                boolean isLike = ViewDataBinding.safeUnbox(like);
                boolean isDislike = ViewDataBinding.safeUnbox(dislike);
                boolean hasCvNumber = cvNumber != null;

                // Records the like, dislike and card-number branches in the local flags, as the
                // generated pattern does for every condition.
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= isLike ? 2048L : 1024L;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= isDislike ? 32768L : 16384L;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasCvNumber ? 549755813888L : 274877906944L;
                }

                // Each drawable is loaded with the context of the view that displays it: timeText
                // for like and replyText for dislike.
                if (isLike) {
                    likeDrawable = AppCompatResources.getDrawable(timeText.getContext(), R.drawable.svg_favour_16_32_);
                } else {
                    likeDrawable = AppCompatResources.getDrawable(timeText.getContext(), R.drawable.svg_favour_16_32);
                }

                dislikeDrawable = AppCompatResources.getDrawable(replyText.getContext(),
                        isDislike ? R.drawable.svg_tread_16_32_ : R.drawable.svg_tread_16_32);
                // 0 is View.VISIBLE and 8 is View.GONE; for example a null cvNumber gives 8, which
                // later hides the card number, rarity and icon together.
                cvVisibility = hasCvNumber ? 0 : 8;
            } else {
                cvRarity = null;
                scoreNum = null;
                likeDrawable = null;
                dislikeDrawable = null;
                cvVisibility = 0;
                handleContent = null;
                diffTime = null;
                cvNumber = null;
                likeCountStr = null;
                username = null;
            }

            // The avatar is read under mask 0xB because avatar loads also depend on the user
            // variable.
            if ((dirtyFlags & 0xBL) != 0L && reviewListInfo != null) {
                avatar = reviewListInfo.getAvatar();
            } else {
                avatar = null;
            }

            // The count is read whenever any bit is dirty, because outputs under each mask (texts,
            // commands and avatars) depend on how many replies exist.
            Integer replyListCount;
            if (reviewListInfo != null) {
                replyListCount = reviewListInfo.getReplyListCount();
            } else {
                replyListCount = null;
            }

            // A null count unboxes to 0, so a review without a count shows no reply rows.
            int replyCount = ViewDataBinding.safeUnbox(replyListCount);
            if ((dirtyFlags & 9L) != 0L) {
                // Example: a count of 5 shows the total and hides the divider, while a count of 3
                // hides the total and shows the divider.
                boolean hasMoreThanThreeReplies = replyCount > 3;

                if ((dirtyFlags & 9L) != 0L) {
                    if (hasMoreThanThreeReplies) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 2199023255552L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 1099511627776L;
                    }
                }

                dividerVisibility = hasMoreThanThreeReplies ? 8 : 0;
                replyTotalVisibility = hasMoreThanThreeReplies ? 0 : 8;
            } else {
                replyTotalVisibility = 0;
                dividerVisibility = 0;
            }

            // Each row threshold is one above the previous: a count of 2 makes hasReplies and
            // hasTwoReplies true and hasThreeReplies false.
            hasReplies = replyCount > 0;
            hasTwoReplies = replyCount > 1;
            hasThreeReplies = replyCount > 2;

            // Each block pairs a mask (9 for texts and visibility, 0xD for commands, 0xB for
            // avatars) with a bit recording whether that reply slot is filled; the reply-list
            // section below tests these recorded bits.
            if ((dirtyFlags & 9L) != 0L) {
                if (hasReplies) {
                    dirtyFlags = dirtyFlags | 0x20000L | 134217728L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 67108864L;
                }
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                if (hasReplies) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000000L;
                }
            }

            if ((dirtyFlags & 0xBL) != 0L) {
                if (hasReplies) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            if ((dirtyFlags & 0xBL) != 0L) {
                if (hasTwoReplies) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                if (hasTwoReplies) {
                    dirtyFlags = dirtyFlags | 0x800000L | 35184372088832L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 17592186044416L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (hasTwoReplies) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 68719476736L;
                }
            }

            if ((dirtyFlags & 0xDL) != 0L) {
                if (hasThreeReplies) {
                    dirtyFlags = dirtyFlags | 0x20L | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 64L;
                }
            }

            if ((dirtyFlags & 0xBL) != 0L) {
                if (hasThreeReplies) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (hasThreeReplies) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x10000000L;
                }
            }

            // Example: a count of 1 gives row visibilities 0, 8, 8, so only the first reply row
            // appears.
            long infoFlags = dirtyFlags & 9L;
            if (infoFlags != 0L) {
                firstReplyVisibility = hasReplies ? 0 : 8;
                secondReplyVisibility = hasTwoReplies ? 0 : 8;
                thirdReplyVisibility = hasThreeReplies ? 0 : 8;
            } else {
                firstReplyVisibility = 0;
                secondReplyVisibility = 0;
                thirdReplyVisibility = 0;
            }

            // The text is formatted from the boxed replyListCount, not the unboxed replyCount, so
            // a null count is passed to getString as null.
            if (infoFlags != 0L) {
                replyTotalText = tvReplyTotal.getResources().getString(R.string.review_reply_total_num, replyListCount);
            } else {
                replyTotalText = null;
            }
        } else {
            replyTotalText = null;
            replyTotalVisibility = 0;
            cvNumber = null;
            diffTime = null;
            handleContent = null;
            cvVisibility = 0;
            hasThreeReplies = false;
            scoreNum = null;
            cvRarity = null;
            dividerVisibility = 0;
            avatar = null;
            dislikeDrawable = null;
            hasReplies = false;
            hasTwoReplies = false;
            likeDrawable = null;
            likeCountStr = null;
            username = null;
            firstReplyVisibility = 0;
            secondReplyVisibility = 0;
            thirdReplyVisibility = 0;
        }

        BindingCommand moreClick;
        BindingCommand userClick;
        BindingCommand replyClick;
        BindingCommand replyListClick;
        BindingCommand dislikeClick;
        BindingCommand likeClick;
        BindingCommand cardClick;
        int starLayoutVisibility;
        MovementMethod movementMethod;
        // Commands are rebuilt when the review or the adapter changes; each one is created from
        // the current review, so a stale command would keep acting on the previous review.
        if ((dirtyFlags & 0xDL) != 0L) {
            if (adapter != null) {
                userClick = adapter.userClickListener(reviewListInfo);
                cardClick = adapter.cardClickListener(reviewListInfo);
                replyClick = adapter.replyClickListener(reviewListInfo);
                replyListClick = adapter.replyListClickListener(reviewListInfo);
                moreClick = adapter.moreClickListener(reviewListInfo, this.levelImage);
                // The like and dislike commands receive timeText and replyText, the views that
                // show the like count and the dislike drawable.
                likeClick = adapter.likeClickListener(timeText, replyText, reviewListInfo);
                dislikeClick = adapter.dislikeClickListener(timeText, replyText, reviewListInfo);
            } else {
                moreClick = null;
                dislikeClick = null;
                userClick = null;
                cardClick = null;
                replyClick = null;
                replyListClick = null;
                likeClick = null;
            }

            // Only an adapter change or a full invalidate re-reads isReviewList and the movement
            // method; a review change leaves them untouched.
            if ((dirtyFlags & 0xCL) != 0L) {
                boolean isReviewList;
                if (adapter != null) {
                    isReviewList = adapter.isReviewList();
                    movementMethod = adapter.getMovementMethod();
                } else {
                    isReviewList = false;
                    movementMethod = null;
                }

                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= isReviewList ? 34359738368L : 17179869184L;
                }

                // Example: isReviewList false gives 8, so the star layout is hidden when the
                // adapter is not in review-list mode.
                starLayoutVisibility = isReviewList ? 0 : 8;
            } else {
                starLayoutVisibility = 0;
                movementMethod = null;
            }
        } else {
            dislikeClick = null;
            moreClick = null;
            userClick = null;
            cardClick = null;
            replyClick = null;
            replyListClick = null;
            likeClick = null;
            starLayoutVisibility = 0;
            movementMethod = null;
        }

        ReplyListInfo secondReply;
        String secondReplyAvatar;
        ReplyListInfo firstReply;
        String firstReplyAvatar;
        CharSequence firstReplyContentStr;
        CharSequence thirdReplyContent;
        CharSequence thirdReplyContentStr;
        CharSequence secondReplyContentStr;
        ReplyListInfo thirdReply;
        CharSequence secondReplyContent;
        CharSequence firstReplyContent;
        String thirdReplyAvatar;
        // This mask unites the "slot filled" bits recorded above, so the reply list is fetched
        // only when some output group being rebuilt has an occupied slot to fill.
        if ((dirtyFlags & 0x2800A28A22A0L) != 0L) {
            List<ReplyListInfo> replyLists;
            if (reviewListInfo != null) {
                replyLists = reviewListInfo.getReplyLists();
            } else {
                replyLists = null;
            }

            // Index 1 is needed either for the second avatar (0x2000, avatar group) or for the
            // second reply's user command (0x200000000000, command group).
            if ((dirtyFlags & 0x200000002000L) != 0L) {
                if (replyLists != null) {
                    secondReply = ViewDataBinding.getFromList(replyLists, 1);
                } else {
                    secondReply = null;
                }

                if ((dirtyFlags & 0x2000L) != 0L && secondReply != null) {
                    secondReplyAvatar = secondReply.getAvatar();
                } else {
                    secondReplyAvatar = null;
                }
            } else {
                secondReplyAvatar = null;
                secondReply = null;
            }

            // Index 0 is needed for the first avatar (0x80000000) or for the first reply's user
            // command (0x80000).
            if ((dirtyFlags & 0x80080000L) != 0L) {
                if (replyLists != null) {
                    firstReply = ViewDataBinding.getFromList(replyLists, 0);
                } else {
                    firstReply = null;
                }

                if ((dirtyFlags & 0x80000000L) != 0L && firstReply != null) {
                    firstReplyAvatar = firstReply.getAvatar();
                } else {
                    firstReplyAvatar = null;
                }
            } else {
                firstReplyAvatar = null;
                firstReply = null;
            }

            // From index 2, getHandleContent feeds the content command (0x20), while
            // getHandleContentStr is the displayed text (0x20000000).
            if ((dirtyFlags & 0x20000020L) != 0L) {
                ReplyListInfo reply;
                if (replyLists != null) {
                    reply = ViewDataBinding.getFromList(replyLists, 2);
                } else {
                    reply = null;
                }

                if ((dirtyFlags & 0x20L) != 0L && reply != null) {
                    thirdReplyContent = reply.getHandleContent();
                } else {
                    thirdReplyContent = null;
                }

                if ((dirtyFlags & 0x20000000L) != 0L && reply != null) {
                    thirdReplyContentStr = reply.getHandleContentStr();
                } else {
                    thirdReplyContentStr = null;
                }
            } else {
                thirdReplyContent = null;
                thirdReplyContentStr = null;
            }

            // Index 0 is fetched again here for its displayed string (0x20000) and its command
            // content (0x80000000000).
            if ((dirtyFlags & 0x80000020000L) != 0L) {
                ReplyListInfo reply;
                if (replyLists != null) {
                    reply = ViewDataBinding.getFromList(replyLists, 0);
                } else {
                    reply = null;
                }

                if ((dirtyFlags & 0x20000L) != 0L && reply != null) {
                    firstReplyContentStr = reply.getHandleContentStr();
                } else {
                    firstReplyContentStr = null;
                }

                if ((dirtyFlags & 0x80000000000L) != 0L && reply != null) {
                    firstReplyContent = reply.getHandleContent();
                } else {
                    firstReplyContent = null;
                }
            } else {
                firstReplyContent = null;
                firstReplyContentStr = null;
            }

            // The third reply object itself is kept for its user command, and its avatar is read
            // only when the avatar group is rebuilding (0x200).
            if ((dirtyFlags & 0x280L) != 0L) {
                if (replyLists != null) {
                    thirdReply = ViewDataBinding.getFromList(replyLists, 2);
                } else {
                    thirdReply = null;
                }

                if ((dirtyFlags & 0x200L) != 0L && thirdReply != null) {
                    thirdReplyAvatar = thirdReply.getAvatar();
                } else {
                    thirdReplyAvatar = null;
                }
            } else {
                thirdReply = null;
                thirdReplyAvatar = null;
            }

            // Index 1 supplies the second reply's displayed string (0x2000000) and its command
            // content (0x800000).
            if ((dirtyFlags & 0x2800000L) != 0L) {
                ReplyListInfo reply;
                if (replyLists != null) {
                    reply = ViewDataBinding.getFromList(replyLists, 1);
                } else {
                    reply = null;
                }

                if ((dirtyFlags & 0x2000000L) != 0L && reply != null) {
                    secondReplyContentStr = reply.getHandleContentStr();
                } else {
                    secondReplyContentStr = null;
                }

                if ((dirtyFlags & 0x800000L) != 0L && reply != null) {
                    secondReplyContent = reply.getHandleContent();
                } else {
                    secondReplyContent = null;
                }
            } else {
                secondReplyContent = null;
                secondReplyContentStr = null;
            }
        } else {
            thirdReplyContent = null;
            secondReplyContent = null;
            secondReplyContentStr = null;
            thirdReply = null;
            thirdReplyAvatar = null;
            thirdReplyContentStr = null;
            firstReplyContentStr = null;
            firstReplyContent = null;
            firstReplyAvatar = null;
            secondReplyAvatar = null;
            firstReply = null;
            secondReply = null;
        }

        // Slots beyond the reply count are reset to null before the commands are built, so the
        // adapter receives null for a reply row that is hidden.
        long commandFlags = dirtyFlags & 0xDL;
        BindingCommand thirdReplyContentClick;
        BindingCommand thirdReplyUserClick;
        BindingCommand firstReplyUserClick;
        BindingCommand secondReplyContentClick;
        BindingCommand firstReplyContentClick;
        BindingCommand secondReplyUserClick;
        if (commandFlags != 0L) {
            if (!hasThreeReplies) {
                thirdReplyContent = null;
                thirdReply = null;
            }

            // Example: a count of 0 passes null as the first reply to replyUserClickListener.
            ReplyListInfo shownFirstReply = hasReplies ? firstReply : null;
            if (!hasTwoReplies) {
                secondReplyContent = null;
            }

            if (!hasReplies) {
                firstReplyContent = null;
            }

            ReplyListInfo shownSecondReply = hasTwoReplies ? secondReply : null;
            if (adapter != null) {
                thirdReplyContentClick = adapter.replyContentClickListener(thirdReplyContent, reviewListInfo);
                thirdReplyUserClick = adapter.replyUserClickListener(thirdReply);
                firstReplyUserClick = adapter.replyUserClickListener(shownFirstReply);
                secondReplyContentClick = adapter.replyContentClickListener(secondReplyContent, reviewListInfo);
                firstReplyContentClick = adapter.replyContentClickListener(firstReplyContent, reviewListInfo);
                secondReplyUserClick = adapter.replyUserClickListener(shownSecondReply);
            } else {
                firstReplyContentClick = null;
                firstReplyUserClick = null;
                thirdReplyContentClick = null;
                secondReplyUserClick = null;
                secondReplyContentClick = null;
                thirdReplyUserClick = null;
            }
        } else {
            firstReplyContentClick = null;
            firstReplyUserClick = null;
            thirdReplyContentClick = null;
            secondReplyUserClick = null;
            secondReplyContentClick = null;
            thirdReplyUserClick = null;
        }

        // Avatars are passed only for slots within the reply count; a missing slot's image is
        // loaded with a null URL.
        long avatarFlags = dirtyFlags & 0xBL;
        String shownFirstReplyAvatar;
        if (avatarFlags != 0L) {
            if (!hasThreeReplies) {
                thirdReplyAvatar = null;
            }

            if (!hasTwoReplies) {
                secondReplyAvatar = null;
            }

            shownFirstReplyAvatar = hasReplies ? firstReplyAvatar : null;
        } else {
            thirdReplyAvatar = null;
            secondReplyAvatar = null;
            shownFirstReplyAvatar = null;
        }

        // Displayed reply strings follow the same count gating as the row visibilities set at the
        // end.
        long infoFlags = dirtyFlags & 9L;
        CharSequence shownFirstReplyContent;
        CharSequence shownThirdReplyContent;
        CharSequence shownSecondReplyContent;
        if (infoFlags != 0L) {
            shownSecondReplyContent = hasTwoReplies ? secondReplyContentStr : null;
            shownThirdReplyContent = hasThreeReplies ? thirdReplyContentStr : null;
            shownFirstReplyContent = hasReplies ? firstReplyContentStr : null;
        } else {
            shownThirdReplyContent = null;
            shownSecondReplyContent = null;
            shownFirstReplyContent = null;
        }

        // Wiring follows list order: tagLayout, thumbImage and iconText carry index 0, the
        // ReplyOne views carry index 1 and the ReplyTwo views carry index 2.
        if (commandFlags != 0L) {
            ViewBindingAdapters.onClickCommand(avatarImage, userClick);
            // Both tagLayout and iconText run the first reply's content command, so a tap on the
            // row or on its text acts the same way.
            ViewBindingAdapters.onClickCommand(tagLayout, firstReplyContentClick);
            ViewBindingAdapters.onClickCommand(rootLayout, replyClick);
            ViewBindingAdapters.onClickCommand(ivReplyOneAvatar, secondReplyUserClick);
            ViewBindingAdapters.onClickCommand(tvReplyOneContent, secondReplyContentClick);
            ViewBindingAdapters.onClickCommand(tvUsername, userClick);
            ViewBindingAdapters.onClickCommand(ivReplyTwoAvatar, thirdReplyUserClick);
            ViewBindingAdapters.onClickCommand(tvReplyTwoContent, thirdReplyContentClick);
            ViewBindingAdapters.onClickCommand(tvReplyTotal, replyListClick);
            ViewBindingAdapters.onClickCommand(flContent, moreClick);
            ViewBindingAdapters.onClickCommand(tvCvNumber, cardClick);
            ViewBindingAdapters.onClickCommand(tvCvRarity, cardClick);
            ViewBindingAdapters.onClickCommand(ivCvIcon, cardClick);
            ViewBindingAdapters.onClickCommand(thumbImage, firstReplyUserClick);
            ViewBindingAdapters.onClickCommand(contentText, replyClick);
            // Like and dislike use onTextClickCommand on timeText and replyText, unlike the
            // onClickCommand used for the other views.
            ViewBindingAdapters.onTextClickCommand(timeText, likeClick);
            ViewBindingAdapters.onClickCommand(iconText, firstReplyContentClick);
            ViewBindingAdapters.onTextClickCommand(replyText, dislikeClick);
        }

        if (avatarFlags != 0L) {
            // All four loads use the same default-avatar placeholder and pass the user view model
            // in the same argument position.
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(avatarImage, avatar, null, null, null, null, avatarPlaceholder, null, null, null, null, presenter, null, null, null, null, null);
            Drawable replyOnePlaceholder = AppCompatResources.getDrawable(ivReplyOneAvatar.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(ivReplyOneAvatar, secondReplyAvatar, null, null, null, null, replyOnePlaceholder, null, null, null, null, presenter, null, null, null, null, null);
            Drawable replyTwoPlaceholder = AppCompatResources.getDrawable(ivReplyTwoAvatar.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(ivReplyTwoAvatar, thirdReplyAvatar, null, null, null, null, replyTwoPlaceholder, null, null, null, null, presenter, null, null, null, null, null);
            Drawable thumbPlaceholder = AppCompatResources.getDrawable(thumbImage.getContext(), R.drawable.svg_default_avatar);
            // thumbImage shows the first reply's avatar, or null when there are no replies.
            ImageBindingAdapter.loadImage(thumbImage, shownFirstReplyAvatar, null, null, null, null, thumbPlaceholder, null, null, null, null, presenter, null, null, null, null, null);
        }

        // The adapter's movement method is applied to the review content and to all three reply
        // content views together.
        if ((dirtyFlags & 0xCL) != 0L) {
            starLayout.setVisibility(starLayoutVisibility);
            TextColorBindingAdapter.setMovementMethod(tvReplyOneContent, movementMethod);
            TextColorBindingAdapter.setMovementMethod(tvReplyTwoContent, movementMethod);
            TextColorBindingAdapter.setMovementMethod(contentText, movementMethod);
            TextColorBindingAdapter.setMovementMethod(iconText, movementMethod);
        }

        if (infoFlags != 0L) {
            // tagLayout, llReply and llReplyTwo are the first, second and third reply rows, shown
            // by the thresholds 1, 2 and 3.
            this.tagLayout.setVisibility(firstReplyVisibility);
            this.llReply.setVisibility(secondReplyVisibility);
            TextViewBindingAdapter.setText(this.tvReplyOneContent, shownSecondReplyContent);
            this.llReplyTwo.setVisibility(thirdReplyVisibility);
            TextViewBindingAdapter.setText(this.tvUsername, username);
            TextViewBindingAdapter.setText(this.tvReplyTwoContent, shownThirdReplyContent);
            TextViewBindingAdapter.setText(this.tvReplyTotal, replyTotalText);
            this.tvReplyTotal.setVisibility(replyTotalVisibility);
            this.viewDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.tvCvNumber, cvNumber);
            this.tvCvNumber.setVisibility(cvVisibility);
            TextViewBindingAdapter.setText(this.tvCvRarity, cvRarity);
            this.tvCvRarity.setVisibility(cvVisibility);
            this.ivCvIcon.setVisibility(cvVisibility);
            // The score is given as a boxed Float and may be null when there is no review.
            ScoreViewBindings.setScore(this.scoreView, scoreNum);
            TextViewBindingAdapter.setText(this.contentText, handleContent);
            // nameText shows diffTime and timeText shows the like count; replyText receives only
            // the dislike drawable and no text.
            TextViewBindingAdapter.setText(this.nameText, diffTime);
            TextViewBindingAdapter.setText(this.timeText, likeCountStr);
            // Each drawable is passed as the second argument of setCompoundDrawables, with the
            // other positions left null.
            TextViewBinding.setCompoundDrawables(this.timeText, null, likeDrawable, null, null, null);
            TextViewBindingAdapter.setText(this.iconText, shownFirstReplyContent);
            TextViewBinding.setCompoundDrawables(this.replyText, null, dislikeDrawable, null, null, null);
        }
    }

    /**
     * Array slots map to views as laid out by mapBindings; the views given to super fill inherited
     * fields, and the rest are assigned to this class's final fields inline.
     */
    private ReviewListItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (NImageView) array[1], (ImageView) array[25], (LinearLayout) array[5], (LinearLayout) array[26], (LinearLayout) array[13], (LinearLayout) array[24], (NImageView) array[14], (ScoreView) array[6], (CopyFontTextView) array[4], (TextView) array[10], (TextView) array[11], (IconFontTextView) array[15], (TextView) array[12]);
        // Every bit is set here until invalidateAll at the end replaces the value with 8.
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared once mapBindings has located it, so the tag is not left
        // on the view.
        this.avatarImage.setTag((Object) null);
        this.starLayout.setTag((Object) null);
        this.tagLayout.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        (this.llReply = (LinearLayout) array[16]).setTag((Object) null);
        (this.ivReplyOneAvatar = (NImageView) array[17]).setTag((Object) null);
        (this.tvReplyOneContent = (IconFontTextView) array[18]).setTag((Object) null);
        (this.llReplyTwo = (LinearLayout) array[19]).setTag((Object) null);
        (this.tvUsername = (TextView) array[2]).setTag((Object) null);
        (this.ivReplyTwoAvatar = (NImageView) array[20]).setTag((Object) null);
        (this.tvReplyTwoContent = (IconFontTextView) array[21]).setTag((Object) null);
        (this.tvReplyTotal = (TextView) array[22]).setTag((Object) null);
        (this.viewDivider = (View) array[23]).setTag((Object) null);
        (this.flContent = (FrameLayout) array[3]).setTag((Object) null);
        (this.tvCvNumber = (TextView) array[7]).setTag((Object) null);
        (this.tvCvRarity = (TextView) array[8]).setTag((Object) null);
        (this.ivCvIcon = (ImageView) array[9]).setTag((Object) null);
        this.thumbImage.setTag((Object) null);
        this.scoreView.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.iconText.setTag((Object) null);
        this.replyText.setTag((Object) null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        this.setRootTag(view);
        // Schedules the first full bind, because bit 3 makes every mask match.
        this.invalidateAll();
    }

    static {
        // No included layouts and three id-only views: llTop, ivReport and llBot go to slots 24,
        // 25 and 26, which the private constructor passes to super.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ReviewListItemBinding.sViewsWithIds.put(R.id.llTop, 24);
        ReviewListItemBinding.sViewsWithIds.put(R.id.ivReport, 25);
        ReviewListItemBinding.sViewsWithIds.put(R.id.llBot, 26);
    }
}
