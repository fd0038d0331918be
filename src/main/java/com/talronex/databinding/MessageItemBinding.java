/*
 * Binds one row of an interaction list from three inputs: an InteractData record, an Integer
 * position and an AtMeAdapter. Each setter stores its value, sets its own bit in mDirtyFlags (0x1,
 * 0x2 and 0x4), and requests a rebind; bit 0x8 means every binding. executeBindings copies and
 * clears the flags, reads only the inputs whose bits are set, and derives visibilities, text
 * colour, a delete background and either text or image source content. It then writes only the
 * views whose masks match. The record drives most views, the position drives the bottom divider
 * alone, and the adapter supplies the click handler and the avatar's circle shaper.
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
import com.talronex.adapter.AtMeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.InteractData;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class MessageItemBinding extends ItemAtMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only oriMedia is located by id rather than by binding tag, and it is stored in slot 10
        // of the bindings array.
        sViewsWithIds.put(R.id.oriMedia, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final NImageView mboundView9;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: slot 0 is the root, slots 1 to 9 hold tagged views, and slot 10
        // holds the oriMedia frame from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views it exposes as fields, so the order of these casts must
        // match its constructor's parameters.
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
        this.name.setTag(null);
        this.rootView0 = (ConstraintLayout) bindings[0];
        this.rootView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (NImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.time.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside every mask tested in executeBindings (0xd, 0x9, 0xc, 0xa), so
            // each view is rewritten on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 12, 17 and 2 go to setInteract, setPosition and setItem. A value of the wrong
            // type fails its cast with ClassCastException.
            if (12 == variableId) {
                setInteract((com.talronex.model.InteractData) variable);
            }
            else if (17 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (2 == variableId) {
                setItem((com.talronex.adapter.AtMeAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.talronex.adapter.AtMeAdapter Adapter) {
        // Bit 0x4 only meets the 0xd and 0xc masks. A new adapter therefore reloads the avatar
        // with its shaper and rebinds the click handler, but rewrites none of the record-driven
        // views.
        this.item = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInteract(@Nullable com.talronex.model.InteractData Interact) {
        // Bit 0x1 meets the 0x9 and 0xd masks, so a new record rewrites every record-driven view
        // and also reloads the avatar image.
        this.interact = Interact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 meets only the 0xa mask, so a position change touches nothing but the bottom
        // divider's visibility.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so setters called during this pass
            // raise new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractData interact = this.interact;
        Integer position = this.position;
        AtMeAdapter adapter = this.item;
        boolean interactText;
        boolean interactImage;
        int interactReadVisibility;
        Drawable interactDeleteBackground;
        BindingCommand adapterUserClickHandler;
        String interactFromUAvatar;
        CircleShaper adapterCircleShaper;
        int interactTextVisibility;
        String interactCreateTime;
        int interactTextColor;
        String interactAction;
        CharSequence interactHandleContent;
        String interactFromUName;
        int interactImageVisibility;

        // The 0xd mask covers the record, the adapter and a full rebind; only a lone position
        // change skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // interactFlags is non-zero only when the record changed or on a full rebind, so a
            // lone adapter change skips every field read below.
            long interactFlags = dirtyFlags & 0x9L;
            if (interactFlags != 0) {
                Boolean interactDelete;
                boolean interactRead;
                if (interact != null) {
                    interactDelete = interact.getDelete();
                    interactRead = interact.isRead();
                    interactCreateTime = interact.getCreateTime();
                    interactTextColor = interact.textColor();
                    interactText = interact.isText();
                    interactAction = interact.getAction();
                    interactImage = interact.isImage();
                    interactHandleContent = interact.getHandleContent();
                    interactFromUName = interact.getFromUName();
                }
                else {
                    // With a null record, all texts are null and every flag is false. The text and
                    // image views are then hidden, topDivider is shown, and no delete background
                    // is set.
                    interactDelete = null;
                    interactCreateTime = null;
                    interactAction = null;
                    interactHandleContent = null;
                    interactFromUName = null;
                    interactRead = false;
                    interactTextColor = 0;
                    interactText = false;
                    interactImage = false;
                }
                if (interactFlags != 0) {
                    // Bits 0x10 and above exist only in this local copy and record which side of
                    // each choice was taken. Of them, only 0x800 and 0x2000 are read later, to
                    // decide whether source content is fetched.
                    dirtyFlags |= interactRead ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // A text record sets 0x800, which later allows getHandleSourceContent to be
                    // read; otherwise 0x100 and 0x400 are set and the text stays null.
                    if (interactText) {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // An image record sets 0x2000, which later allows getSourceContent to be read;
                    // otherwise 0x10 and 0x1000 are set and the URL stays null.
                    if (interactImage) {
                        dirtyFlags |= 0x20L | 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x1000L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing delete flag gives no
                // delete background.
                boolean interactDeleteValue = ViewDataBinding.safeUnbox(interactDelete);
                // For example, isRead true hides topDivider, isText false hides mboundView8, and
                // isImage true shows mboundView9. The three choices are independent of one
                // another.
                interactReadVisibility = interactRead ? View.GONE : View.VISIBLE;
                interactTextVisibility = interactText ? View.VISIBLE : View.GONE;
                interactImageVisibility = interactImage ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= interactDeleteValue ? 0x8000L : 0x4000L;
                }
                // The delete drawable is resolved from the name view's context only when the
                // delete flag is true; otherwise the background is set to null.
                interactDeleteBackground = interactDeleteValue
                        ? AppCompatResources.getDrawable(name.getContext(), R.drawable.bg_comment_delete)
                        : null;
            }
            else {
                // These defaults are never written to views, because every use of them is guarded
                // by the 0x9 mask, which is clear here.
                interactDeleteBackground = null;
                interactCreateTime = null;
                interactAction = null;
                interactHandleContent = null;
                interactFromUName = null;
                interactReadVisibility = 0;
                interactTextVisibility = 0;
                interactTextColor = 0;
                interactText = false;
                interactImage = false;
                interactImageVisibility = 0;
            }
            // The avatar URL is read whenever this block runs, even on a lone adapter change,
            // because the avatar load below uses the 0xd mask and needs the current URL.
            if (interact != null) {
                // read interact.fromUAvatar
                interactFromUAvatar = interact.getFromUAvatar();
            }
            else {
                interactFromUAvatar = null;
            }
            if (adapter != null) {
                adapterCircleShaper = adapter.getCircleShaper();
            }
            else {
                adapterCircleShaper = null;
            }
            // The handler is read only under 0xc, the adapter or a full rebind. On a lone record
            // change it stays null, but it is not applied then either.
            if ((dirtyFlags & 0xcL) != 0 && adapter != null) {
                // read adapter.userClickHandler
                adapterUserClickHandler = adapter.getUserClickHandler();
            }
            else {
                adapterUserClickHandler = null;
            }
        }
        else {
            adapterUserClickHandler = null;
            interactDeleteBackground = null;
            interactCreateTime = null;
            interactAction = null;
            interactFromUAvatar = null;
            adapterCircleShaper = null;
            interactHandleContent = null;
            interactFromUName = null;
            interactTextVisibility = 0;
            interactReadVisibility = 0;
            interactTextColor = 0;
            interactText = false;
            interactImage = false;
            interactImageVisibility = 0;
        }
        long positionFlags = dirtyFlags & 0xaL;
        int positionVisibility;
        if (positionFlags != 0) {
            // A null position unboxes to 0. So position 0 or null shows bottomDivider, while
            // position 3 hides it.
            boolean positionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            if (positionFlags != 0) {
                dirtyFlags |= positionIsFirst ? 0x80L : 0x40L;
            }
            positionVisibility = positionIsFirst ? View.VISIBLE : View.GONE;
        }
        else {
            positionVisibility = 0;
        }
        // Source content is fetched only for branches marked above: 0x800 for text records and
        // 0x2000 for image records, and never from a null record.
        CharSequence interactHandleSourceContent = (dirtyFlags & 0x800L) != 0 && interact != null ? interact.getHandleSourceContent() : null;
        String interactSourceContent = (dirtyFlags & 0x2000L) != 0 && interact != null ? interact.getSourceContent() : null;
        long interactBindFlags = dirtyFlags & 0x9L;
        CharSequence interactTextContent;
        String interactImageUrl;
        if (interactBindFlags != 0) {
            // A record that is both text and image gets content in both views, and one that is
            // neither gets null in both.
            interactTextContent = interactText ? interactHandleSourceContent : null;
            interactImageUrl = interactImage ? interactSourceContent : null;
        }
        else {
            interactTextContent = null;
            interactImageUrl = null;
        }
        if (interactBindFlags != 0) {
            // The avatar and the time view both receive bindInteract with the same record. The
            // name view gets handle content, text colour and delete background in the same pass.
            ListBindingAdapter.bindInteract(this.avatar, interact);
            TextViewBindingAdapter.setText(this.name, interactHandleContent);
            TextColorBindingAdapter.setTextColor(this.name, interactTextColor);
            ViewBindingAdapter.setBackground(this.name, interactDeleteBackground);
            TextViewBindingAdapter.setText(this.mboundView7, interactCreateTime);
            this.mboundView8.setVisibility(interactTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, interactTextContent);
            this.mboundView9.setVisibility(interactImageVisibility);
            NImageView sourceImage = this.mboundView9;
            // The error drawable is looked up on every record rebind and passed as one argument of
            // loadImage; the other optional arguments are null.
            Drawable sourceImageError = AppCompatResources.getDrawable(sourceImage.getContext(), R.drawable.bg_err_image);
            ImageBindingAdapter.loadImage(sourceImage, interactImageUrl, null, null, null, null, sourceImageError, null, null, null, null,
                    null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.time, interactFromUName);
            ListBindingAdapter.bindInteract(this.time, interact);
            this.topDivider.setVisibility(interactReadVisibility);
            TextViewBindingAdapter.setText(this.badge, interactAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same handler goes to both the avatar and the time view, so a tap on either runs
            // it; it is null when no adapter is set.
            ViewBindingAdapters.setOnClick(this.avatar, adapterUserClickHandler);
            ViewBindingAdapters.setOnClick(this.time, adapterUserClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            NImageView avatarImage = this.avatar;
            // The avatar reloads when the record, the adapter or everything changes. It uses a
            // grey placeholder and the adapter's circle shaper, which is null without an adapter.
            Drawable avatarPlaceholder = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_grey_15);
            ImageBindingAdapter.loadImage(avatarImage, interactFromUAvatar, null, null, null, null, avatarPlaceholder, null, null, null,
                    null, adapterCircleShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only a position change or a full rebind reaches this line; interact and adapter
            // changes leave the bottom divider alone.
            this.bottomDivider.setVisibility(positionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interact
        flag 1 (0x2L): position
        flag 2 (0x4L): adapter
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
