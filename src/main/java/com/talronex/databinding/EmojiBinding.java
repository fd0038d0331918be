/*
 * Binds an Emoji's icon URL and bitmap to a single image view under a constraint-layout root.
 * setEmoji stores the emoji, marks bit 0x1 and requests a rebind, while invalidateAll marks bit
 * 0x2. executeBindings takes and clears the flags under the object lock and, when either bit is
 * set, passes both values to ImageBindingAdapter.bindImage.
 */
package com.talronex.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class EmojiBinding extends StickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NImageView iconView;

    public EmojiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root; the private constructor reads index 0 as the
        // root layout and index 1 as the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (NImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so the starting all-ones value becomes
                // just 0x2, which the 0x3 mask in executeBindings still catches on the first pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted; any other id returns false and leaves this binding
        // untouched.
        if (12 == variableId) {
            setEmoji((Emoji) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoji(@Nullable Emoji Emoji) {
        this.mEmoji = Emoji;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during binding sets its bit afresh and requests another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emojiIconUrl = null;
        Emoji emoji = this.mEmoji;
        Bitmap emojiIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null emoji both values stay null, and bindImage is still called with
                // them.
                if (emoji != null) {
                    emojiIconUrl = emoji.getIconUrl();
                    emojiIcon = emoji.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImage(this.iconView, emojiIconUrl, emojiIcon);
        }
    }
    // dirty flag: 0x1 emoji, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
