/*
 * Binds one interaction-message row: sender avatar and name, action text, timestamp, an unread
 * marker, a divider, and referenced content shown either as text or as an image. setInteractData,
 * setIndex and setAdapter store a value, OR in dirty bit 0x1, 0x2 or 0x4, and request a rebind.
 * executeBindings copies and clears the bits, derives visibilities and contents from the data,
 * then applies only the groups whose masks match. The adapter provides the avatar shaper and the
 * user-click command, and the index only controls the divider. Inside executeBindings, extra bits
 * set from the data decide which content getter is called.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.CircleShaper;

import com.talronex.R;

public class InteractMessageItemBinding extends LikeItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // oriMedia gets no bound value; it is found by id and passed to the superclass from slot
        // 9.
        sViewsWithIds.put(R.id.oriMedia, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final com.vector.network.image.NImageView imageView;
    // dirty flag: 0x1 interactData, 0x2 index, 0x4 adapter, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public InteractMessageItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 hold the bound views and 9 holds oriMedia.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InteractMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[7];
        this.contentView.setTag(null);
        this.imageView = (com.vector.network.image.NImageView) bindings[8];
        this.imageView.setTag(null);
        this.name.setTag(null);
        this.background.setTag(null);
        this.divider.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside masks 0x9, 0xa, 0xc and 0xd, so one pass refreshes every
                // view group.
                mDirtyFlags = 0x8L;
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
    public void setAdapter(@Nullable com.talronex.adapter.LikeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInteractData(@Nullable com.talronex.model.InteractData InteractData) {
        this.mInteractData = InteractData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInteractData((com.talronex.model.InteractData) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.talronex.adapter.LikeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called mid-update sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.InteractData interactData = this.mInteractData;
        java.lang.Integer index = this.mIndex;
        com.talronex.adapter.LikeAdapter adapter = this.mAdapter;
        boolean interactDataIsText = false;
        int dividerVisibility = 0;
        int contentViewVisibility = 0;
        CircleShaper adapterAvatarShaper = null;
        java.lang.String interactDataGetFromUAvatar = null;
        java.lang.String interactDataCreateTime = null;
        com.vector.databinding.onBind.BindingCommand adapterUserClick = null;
        java.lang.String interactDataAction = null;
        java.lang.String interactDataFromUName = null;
        boolean interactDataIsRead = false;
        int backgroundVisibility = 0;
        java.lang.String interactDataGetSourceContent = null;
        java.lang.CharSequence interactDataGetHandleSourceContent = null;
        boolean interactDataIsImage = false;
        int imageViewVisibility = 0;
        java.lang.CharSequence contentViewText = null;
        java.lang.String imageViewUrl = null;
        boolean indexIsFirst = false;

        // The outer 0xd block runs for a data, adapter or full refresh. The inner 0x9 part runs
        // only when the data itself changed or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With null data every flag stays false, so the background shows while the text
                // and image views are hidden.
                if (interactData != null) {
                    // read interactData.isRead()
                    interactDataIsRead = interactData.isRead();
                    // read interactData.getCreateTime()
                    interactDataCreateTime = interactData.getCreateTime();
                    // read interactData.isText()
                    interactDataIsText = interactData.isText();
                    // read interactData.getAction()
                    interactDataAction = interactData.getAction();
                    // read interactData.isImage()
                    interactDataIsImage = interactData.isImage();
                    // read interactData.getFromUName()
                    interactDataFromUName = interactData.getFromUName();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                        if (interactDataIsRead) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }

                if ((dirtyFlags & 0x9L) != 0) {
                        // Text content sets bit 0x800, which later allows getHandleSourceContent
                        // to be called.
                        if (interactDataIsText) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }

                if ((dirtyFlags & 0x9L) != 0) {
                        // Image content sets bit 0x2000, which later allows getSourceContent to be
                        // called, so each getter runs only for its own kind of content.
                        if (interactDataIsImage) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read interactData.isRead() ? View.GONE : View.VISIBLE
                backgroundVisibility = interactDataIsRead ? View.GONE : View.VISIBLE;
                // read interactData.isText() ? View.VISIBLE : View.GONE
                contentViewVisibility = interactDataIsText ? View.VISIBLE : View.GONE;
                // read interactData.isImage() ? View.VISIBLE : View.GONE
                imageViewVisibility = interactDataIsImage ? View.VISIBLE : View.GONE;
            }

            // The avatar URL is read under mask 0xd even if only the adapter changed, because the
            // avatar load below needs the URL and the shaper together.
            if (interactData != null) {
                // read interactData.getFromUAvatar()
                interactDataGetFromUAvatar = interactData.getFromUAvatar();
            }
            if (adapter != null) {
                // read adapter.getAvatarShaper()
                adapterAvatarShaper = adapter.getAvatarShaper();
            }

            // The click command depends only on the adapter, so it is fetched just under mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    // read adapter.getUserClick()
                    adapterUserClick = adapter.getUserClick();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(index) == 0
                indexIsFirst = ViewDataBinding.safeUnbox(index) == 0;

            if ((dirtyFlags & 0xaL) != 0) {
                    if (indexIsFirst) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // the divider is only shown for the first item
                dividerVisibility = indexIsFirst ? View.VISIBLE : View.GONE;
        }

        // Example: a text message set bit 0x800 above, so its handled content is read here. An
        // image message never calls this getter.
        if ((dirtyFlags & 0x800L) != 0) {
            if (interactData != null) {
                // read interactData.getHandleSourceContent()
                interactDataGetHandleSourceContent = interactData.getHandleSourceContent();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (interactData != null) {
                // read interactData.getSourceContent()
                interactDataGetSourceContent = interactData.getSourceContent();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read interactData.isText() ? interactData.getHandleSourceContent() : null
                contentViewText = interactDataIsText ? interactDataGetHandleSourceContent : null;

                // read interactData.isImage() ? interactData.getSourceContent() : null
                imageViewUrl = interactDataIsImage ? interactDataGetSourceContent : null;
        }

        // Everything derived from the data is applied together under 0x9, including
        // bindInteractData on both the avatar and the name views.
        if ((dirtyFlags & 0x9L) != 0) {

            com.talronex.binding.ListBindingAdapter.bindInteractData(this.avatar, interactData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, interactDataCreateTime);
            this.contentView.setVisibility(contentViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentViewText);
            this.imageView.setVisibility(imageViewVisibility);
            // The bg_err_image drawable is resolved from the image view's context on each data
            // rebind and passed as a loadImage option.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.imageView, imageViewUrl, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, interactDataFromUName);
            com.talronex.binding.ListBindingAdapter.bindInteractData(this.name, interactData);
            this.background.setVisibility(backgroundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, interactDataAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Avatar and name share one click command; a null adapter leaves both with null.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.avatar, adapterUserClick);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClickCommand(this.name, adapterUserClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reloaded when either the data (URL) or the adapter (shaper) changes, with
            // ic_default_grey_24 resolved from the avatar's context and passed as a loadImage
            // option.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.avatar, interactDataGetFromUAvatar, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_grey_24), null, null, null, null, adapterAvatarShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only when the index changed or on a full refresh.
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
