/*
 * Binds one interaction row. The setters store an InteractData item, a row index and a
 * ReplyMeAdapter, and each one marks its own dirty bit and asks for a rebind. executeBindings
 * later reads those fields for the marked bits and pushes text, colours, visibilities, images and
 * click handlers onto the views. Bits 0x1, 0x2 and 0x4 track the item, the index and the adapter,
 * and 0x8 means a full rebind; a view is touched only when a bit it depends on is set. mDirtyFlags
 * is shared by the setters and executeBindings, and it is read and written under the instance
 * lock.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.adapter.ReplyMeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.InteractData;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class InteractItemBindingImpl extends ReplyMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // oriMedia is looked up by id and stored at slot 10 of the bindings array, which is the
        // FrameLayout cast passed to the superclass; the array holds 11 slots, 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oriMedia, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final NImageView mboundView9;

    public InteractItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the ConstraintLayout root, slots 7 to 9 become the private fields here, and the
     * remaining slots go to the superclass. Tags are cleared on each bound view and the root tag
     * is set before invalidateAll, so the first executeBindings sees flag 0x8 and fills every
     * view.
     */
    private InteractItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[10]
            , (View) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[8];
        this.mboundView2.setTag(null);
        this.mboundView9 = (NImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.bottomDivider.setTag(null);
        this.topDivider.setTag(null);
        this.timeText.setTag(null);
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInteractData((InteractData) variable);
        }
        else if (17 == variableId) {
            setIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setReplyAdapter((ReplyMeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInteractData(@Nullable InteractData InteractData) {
        this.mInteractData = InteractData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setReplyAdapter(@Nullable ReplyMeAdapter ReplyAdapter) {
        this.mReplyAdapter = ReplyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String interactDataFromUName = null;
        CircleShaper replyAdapterAvatarShaper = null;
        int interactDataTextColor = 0;
        String interactDataCreateTime = null;
        Boolean interactDataDelete = null;
        String interactDataFromUAvatar = null;
        CharSequence interactDataHandleSourceContent = null;
        int interactDataReadVisibilityGone = 0;
        boolean interactDataIsRead = false;
        CharSequence interactDataHandleContent = null;
        String interactDataAction = null;
        String interactDataImageSource = null;
        int indexVisibility = 0;
        String interactDataSourceContent = null;
        CharSequence interactDataTextSource = null;
        boolean interactDataIsText = false;
        int interactDataTextShowGone = 0;
        boolean interactDataIsImage = false;
        Drawable interactDataDelete1 = null;
        int interactDataImageShowGone = 0;
        BindingCommand replyAdapterUserClickHandler = null;

        InteractData interactData = this.mInteractData;
        Integer index = this.mIndex;
        ReplyMeAdapter replyAdapter = this.mReplyAdapter;

        // Mask 0xd covers the item, the adapter or a full rebind; the avatar load depends on both
        // the item's avatar URL and the adapter's shaper, so this block runs when either of them
        // changes.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item every value keeps its default: isRead false, isText and
                    // isImage false, delete null. The bottom divider therefore shows, the text and
                    // image views are hidden, and no background is set.
                    if (interactData != null) {
                        // read interactData.delete
                        interactDataDelete = interactData.getDelete();
                        // read interactData.read
                        interactDataIsRead = interactData.isRead();
                        // read interactData.createTime
                        interactDataCreateTime = interactData.getCreateTime();
                        // read interactData.textColor()
                        interactDataTextColor = interactData.textColor();
                        // read interactData.text
                        interactDataIsText = interactData.isText();
                        // read interactData.action
                        interactDataAction = interactData.getAction();
                        // read interactData.isImage
                        interactDataIsImage = interactData.isImage();
                        // read interactData.handleContent
                        interactDataHandleContent = interactData.getHandleContent();
                        // read interactData.fromUName
                        interactDataFromUName = interactData.getFromUName();
                }
            // Bits 0x10 to 0x20000 are set only in the local copy, to record which side of each
            // condition was taken; 0x800 and 0x2000 later decide whether handleSourceContent and
            // sourceContent are read.
            if((dirtyFlags & 0x9L) != 0) {
                if(interactDataIsRead) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if((dirtyFlags & 0x9L) != 0) {
                    if(interactDataIsText) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(interactDataIsImage) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(interactData.delete)
                boolean androidxDatabindingViewDataBindingSafeUnboxInteractDataDelete = ViewDataBinding.safeUnbox(interactDataDelete);
                // read interactData.read ? View.GONE : View.VISIBLE
                interactDataReadVisibilityGone = (interactDataIsRead) ? (View.GONE) : (View.VISIBLE);
                // read interactData.text ? View.VISIBLE : View.GONE
                interactDataTextShowGone = (interactDataIsText) ? (View.VISIBLE) : (View.GONE);
                // read interactData.isImage ? View.VISIBLE : View.GONE
                interactDataImageShowGone = (interactDataIsImage) ? (View.VISIBLE) : (View.GONE);
                // safeUnbox turns a null delete into false, so only an explicit true selects
                // bg_comment_delete as the content background; otherwise the background is set to
                // null.
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInteractDataDelete) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read safeUnbox(interactData.delete) ? R.drawable.bg_comment_delete : null
                interactDataDelete1 = androidxDatabindingViewDataBindingSafeUnboxInteractDataDelete ? AppCompatResources.getDrawable(this.contentText.getContext(), R.drawable.bg_comment_delete) : null;
            }
                // The avatar URL is read whenever this block runs, including when only the adapter
                // changed, because the avatar load below needs both values.
                if (interactData != null) {
                    // read interactData.fromUAvatar
                    interactDataFromUAvatar = interactData.getFromUAvatar();
                }

                if (replyAdapter != null) {
                    // read replyAdapter.avatarShaper
                    replyAdapterAvatarShaper = replyAdapter.getAvatarShaper();
                }
                // The click handler is read only when the adapter changed or a full rebind is
                // pending; a change of item alone leaves the existing click bindings in place.
                if ((dirtyFlags & 0xcL) != 0 && replyAdapter != null) {
                    // read replyAdapter.userClickHandler
                    replyAdapterUserClickHandler = replyAdapter.getUserClickHandler();
                }
        }


            // safeUnbox maps a null index to 0, so a null or zero index shows topDivider and any
            // other index hides it; index 0 gives VISIBLE and index 3 gives GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxIndexInt0Int0 = (ViewDataBinding.safeUnbox(index)) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndexInt0Int0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(index) == 0 ? View.VISIBLE : View.GONE
                    indexVisibility = androidxDatabindingViewDataBindingSafeUnboxIndexInt0Int0 ? View.VISIBLE : View.GONE;
            }

            // 0x800 is set only for text items, so source text is fetched only for text rows;
            // 0x2000 likewise limits the sourceContent read to image rows.
            if ((dirtyFlags & 0x800L) != 0 && interactData != null) {
                    // read interactData.handleSourceContent
                    interactDataHandleSourceContent = interactData.getHandleSourceContent();
            }
            if ((dirtyFlags & 0x2000L) != 0 && interactData != null) {
                    // read interactData.sourceContent
                    interactDataSourceContent = interactData.getSourceContent();
            }

            // Non-text rows bind null text and non-image rows bind a null image source, in
            // addition to hiding those views.
            if ((dirtyFlags & 0x9L) != 0) {
                    interactDataTextSource = interactDataIsText ? interactDataHandleSourceContent : null;
                    interactDataImageSource = interactDataIsImage ? interactDataSourceContent : null;
            }

        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after only setInteractData the flags are 0x1, so this block and the avatar
            // block below run, while the click block (0xc) and the topDivider block (0xa) are
            // skipped.
            ListBindingAdapter.bindData(this.avatar, interactData);
            TextViewBindingAdapter.setText(this.contentText, interactDataHandleContent);
            TextBindingAdapter.setTextColor(this.contentText, interactDataTextColor);
            ViewBindingAdapter.setBackground(this.contentText, interactDataDelete1);
            TextViewBindingAdapter.setText(this.mboundView1, interactDataCreateTime);
            this.mboundView2.setVisibility(interactDataTextShowGone);
            TextViewBindingAdapter.setText(this.mboundView2, interactDataTextSource);
            this.mboundView9.setVisibility(interactDataImageShowGone);
            // The image view gets the source URL with bg_err_image as a drawable option; that
            // drawable is fetched again on every rebind of the item.
            ImageBindingAdapter.loadImage(this.mboundView9, interactDataImageSource, null, null, null, null, AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, interactDataFromUName);
            ListBindingAdapter.bindData(this.nameText, interactData);
            this.bottomDivider.setVisibility(interactDataReadVisibilityGone);
            TextViewBindingAdapter.setText(this.timeText, interactDataAction);
        }
        // avatar and nameText share the adapter's handler; with a null adapter, null is bound to
        // both.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindClick(this.avatar, replyAdapterUserClickHandler);
            ViewBindingAdapters.bindClick(this.nameText, replyAdapterUserClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar loads fromUAvatar with ic_default_grey_15 as a drawable option and the
            // adapter's avatarShaper; with a null adapter the shaper passed is null.
            ImageBindingAdapter.loadImage(this.avatar, interactDataFromUAvatar, null, null, null, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_grey_15), null, null, null, null, replyAdapterAvatarShaper, null, null, null, null, null);
        }
        // Only an index change or a full rebind updates topDivider.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topDivider.setVisibility(indexVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
