/*
 * Binds one reply's data and a list adapter's handlers onto a reply row. The two setters store
 * their value, OR a dirty bit into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and refreshes only the views
 * whose inputs changed. Reply fields drive texts, like and dislike icons and per-view item data.
 * The adapter supplies click commands, the content movement method and the avatar's image insets.
 * The avatar image depends on both inputs, so it reloads whenever either one changes.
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

import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.adapter.ReplyListAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.ReplyDetailInfo;
import com.talronex.ui.widget.CopyFontTextView;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class ReplyDetailBinding extends ReplyListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three id-only views to slots 8, 9 and 10 of the bindings array. The constructor reads
     * them back from exactly those slots, and executeBindings never touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * View from slot 3. It receives the report click command and the whole reply as its item data.
     */
    @NonNull
    private final FrameLayout mContainer;
    // dirty bits: 1 = replyDetail, 2 = adapter, 4 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0. Clicking it runs the adapter's content click command, the same
     * command the content text uses.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * View from slot 2. It shows the username and shares the avatar click command with the image.
     */
    @NonNull
    private final TextView mUsernameView;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.ivReport, 9);
        sViewsWithIds.put(R.id.llBot, 10);
    }

    public ReplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11 views. Slots 0 to 7 come from the layout's binding
        // tags and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the layout's slot order: 1 is the image, 4 to 7 are the four text
        // views and 8 to 10 are the id-only views. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (NImageView) bindings[1], (ImageView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (CopyFontTextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.image.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mUsernameView = (TextView) bindings[2];
        this.mUsernameView.setTag((Object) null);
        this.mContainer = (FrameLayout) bindings[3];
        this.mContainer.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.likeText.setTag((Object) null);
        // The constructor ends by invalidating everything, so the first executeBindings pass fills
        // every view even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags to zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 on its own passes every mask in executeBindings
            // (5, 6 and 7), so every view is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setAdapter(@Nullable ReplyListAdapter handler) {
        this.adapter = handler;
        synchronized (this) {
            // Bit 2 covers only the adapter-driven work: listeners, the movement method and,
            // through mask 7, the avatar load. Text views are left as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setReplyDetail(@Nullable ReplyDetailInfo replyDetail) {
        this.replyDetail = replyDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the variable id that setVariable also matches; the dirty bit for the reply is 1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the value by variable id: 12 goes to the reply and 2 goes to the adapter. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (12 == variableId) {
            setReplyDetail((ReplyDetailInfo) variable);
        } else if (2 != variableId) {
            return false;
        } else {
            setAdapter((ReplyListAdapter) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        // The bits are read and zeroed in one locked step. A setter that runs during this pass
        // sets its bit on the cleared field and triggers another pass, so its change is not lost.
        synchronized (this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyDetailInfo replyDetailLocal = this.replyDetail;
        ReplyListAdapter adapterLocal = this.adapter;
        int replyDetailUserID = 0;
        BindingCommand adapterReportClickListener;
        BindingCommand adapterLikeClickHandler;
        Drawable timeTextViewDrawableStart;
        Drawable likeTextViewDrawableStart;
        String replyDetailAvatar;
        CircleShaper adapterInsets;
        BindingCommand adapterContentClickHandler;
        BindingCommand adapterDislikeClickHandler;
        String replyDetailLikeCountStr;
        CharSequence replyDetailHandleContent;
        String replyDetailUsername;
        String replyDetailDiffTime;
        MovementMethod movementMethod;
        BindingCommand adapterAvatarClickHandler;
        // Mask 7 means any input is dirty. Example: after setAdapter alone the flags are 2, so
        // this block runs; 5 & 2 is 0, so reply-derived values stay null, while 6 & 2 is non-zero,
        // so the handlers are fetched.
        if ((7 & mDirtyFlagsLocal) != 0) {
            if (replyDetailLocal != null) {
                replyDetailAvatar = replyDetailLocal.getAvatar();
            } else {
                replyDetailAvatar = null;
            }
            if (adapterLocal != null) {
                // The insets are used only by the avatar image load at the end.
                adapterInsets = adapterLocal.getInsets();
            } else {
                adapterInsets = null;
            }
            long replyDetailDirty = 5 & mDirtyFlagsLocal;
            if (replyDetailDirty != 0) {
                boolean replyDetailIsLike;
                boolean replyDetailIsDisLike;
                // A null reply gives user id 0 and false for both like and dislike, so both rows
                // show the unselected icons.
                if (replyDetailLocal != null) {
                    replyDetailUserID = replyDetailLocal.getUserID();
                    replyDetailIsLike = replyDetailLocal.isLike();
                    replyDetailLikeCountStr = replyDetailLocal.getLikeCountStr();
                    replyDetailIsDisLike = replyDetailLocal.isDisLike();
                    replyDetailHandleContent = replyDetailLocal.getHandleContent();
                    replyDetailUsername = replyDetailLocal.getUsername();
                    replyDetailDiffTime = replyDetailLocal.getDiffTime();
                } else {
                    replyDetailLikeCountStr = null;
                    replyDetailHandleContent = null;
                    replyDetailUsername = null;
                    replyDetailDiffTime = null;
                    replyDetailUserID = 0;
                    replyDetailIsLike = false;
                    replyDetailIsDisLike = false;
                }
                // These higher bits are set only on the local copy. The later tests use masks 5, 6
                // and 7, which do not include them.
                if (replyDetailDirty != 0) {
                    if (replyDetailIsLike) {
                        mDirtyFlagsLocal = 64 | mDirtyFlagsLocal;
                    } else {
                        mDirtyFlagsLocal = 32 | mDirtyFlagsLocal;
                    }
                }
                if ((5 & mDirtyFlagsLocal) != 0) {
                    if (replyDetailIsDisLike) {
                        mDirtyFlagsLocal |= 16;
                    } else {
                        mDirtyFlagsLocal |= 8;
                    }
                }
                // The like state picks the start icon of timeText, which also shows the like
                // count. The dislike state picks the start icon of likeText.
                if (replyDetailIsLike) {
                    timeTextViewDrawableStart = AppCompatResources.getDrawable(this.timeText.getContext(), R.drawable.svg_favour_16_32_);
                } else {
                    timeTextViewDrawableStart = AppCompatResources.getDrawable(this.timeText.getContext(), R.drawable.svg_favour_16_32);
                }
                likeTextViewDrawableStart = AppCompatResources.getDrawable(this.likeText.getContext(),
                        replyDetailIsDisLike ? R.drawable.svg_tread_16_32_ : R.drawable.svg_tread_16_32);
            } else {
                timeTextViewDrawableStart = null;
                likeTextViewDrawableStart = null;
                replyDetailLikeCountStr = null;
                replyDetailHandleContent = null;
                replyDetailUsername = null;
                replyDetailDiffTime = null;
            }
            // Handlers are fetched only when an adapter-side bit is set and the adapter is
            // non-null. Otherwise every handler is null, and that null is what the mask 6 block
            // passes on.
            if ((6 & mDirtyFlagsLocal) != 0 && adapterLocal != null) {
                adapterContentClickHandler = adapterLocal.getContentClickHandler();
                adapterDislikeClickHandler = adapterLocal.getDislikeClickHandler();
                // The report listener is built from imageView but attached to mContainer below, so
                // the container takes the tap.
                adapterReportClickListener = adapterLocal.createImageClickListener(this.avatar);
                adapterLikeClickHandler = adapterLocal.getLikeClickHandler();
                adapterAvatarClickHandler = adapterLocal.getAvatarClickHandler();
                movementMethod = adapterLocal.getMovementMethod();
            } else {
                adapterAvatarClickHandler = null;
                adapterContentClickHandler = null;
                movementMethod = null;
                adapterDislikeClickHandler = null;
                adapterReportClickListener = null;
                adapterLikeClickHandler = null;
            }
        } else {
            adapterAvatarClickHandler = null;
            adapterContentClickHandler = null;
            movementMethod = null;
            adapterDislikeClickHandler = null;
            replyDetailUsername = null;
            adapterReportClickListener = null;
            adapterLikeClickHandler = null;
            replyDetailHandleContent = null;
            replyDetailDiffTime = null;
            timeTextViewDrawableStart = null;
            replyDetailLikeCountStr = null;
            likeTextViewDrawableStart = null;
            replyDetailAvatar = null;
            adapterInsets = null;
        }
        // Applied only when the adapter changed or everything was invalidated. The image and
        // username share the avatar handler, and the root and content text share the content
        // handler.
        if ((6 & mDirtyFlagsLocal) != 0) {
            ViewBindingAdapters.bindClickCommand(this.image, adapterAvatarClickHandler);
            ViewBindingAdapters.bindClickCommand(this.mRootLayout, adapterContentClickHandler);
            ViewBindingAdapters.bindClickCommand(this.mUsernameView, adapterAvatarClickHandler);
            ViewBindingAdapters.bindClickCommand(this.mContainer, adapterReportClickListener);
            TextColorBindingAdapter.setMovementMethod(this.contentText, movementMethod);
            ViewBindingAdapters.bindClickCommand(this.contentText, adapterContentClickHandler);
            ViewBindingAdapters.bindTextClickCommand(this.timeText, adapterLikeClickHandler);
            ViewBindingAdapters.bindTextClickCommand(this.likeText, adapterDislikeClickHandler);
        }
        // Runs only when the reply changed or everything was invalidated. The image and username
        // get the user id as item data, and the other clickable views get the whole reply.
        // nameText shows the relative time and timeText shows the like count.
        if ((5 & mDirtyFlagsLocal) != 0) {
            ListBindingAdapter.bindItemData(this.image, replyDetailUserID);
            ListBindingAdapter.bindItemData(this.mRootLayout, replyDetailLocal);
            TextViewBindingAdapter.setText(this.mUsernameView, replyDetailUsername);
            ListBindingAdapter.bindItemData(this.mUsernameView, replyDetailUserID);
            ListBindingAdapter.bindItemData(this.mContainer, replyDetailLocal);
            TextViewBindingAdapter.setText(this.contentText, replyDetailHandleContent);
            ListBindingAdapter.bindItemData(this.contentText, replyDetailLocal);
            TextViewBindingAdapter.setText(this.nameText, replyDetailDiffTime);
            TextViewBindingAdapter.setDrawableStart(this.timeText, timeTextViewDrawableStart);
            TextViewBindingAdapter.setText(this.timeText, replyDetailLikeCountStr);
            ListBindingAdapter.bindItemData(this.timeText, replyDetailLocal);
            TextViewBindingAdapter.setDrawableStart(this.likeText, likeTextViewDrawableStart);
            ListBindingAdapter.bindItemData(this.likeText, replyDetailLocal);
        }
        // Runs on any dirty bit and always passes the svg_default_avatar placeholder. A null reply
        // therefore still triggers a load, with a null avatar URL.
        if ((mDirtyFlagsLocal & 7) != 0) {
            NImageView nImageView = this.image;
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(nImageView.getContext(), R.drawable.svg_default_avatar);
            ImageBindingAdapter.loadImage(nImageView, replyDetailAvatar, null, null, null, null, avatarPlaceholder, null, null, null,
                    null, adapterInsets, null, null, null, null, null);
        }
    }
}
