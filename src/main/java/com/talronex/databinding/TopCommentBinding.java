/*
 * Binds one top-comment row from a TopCommentInfo, an Integer rank and a TopCommentAdapter, each
 * stored by its own setter with its own dirty bit. executeBindings reads only what the raised bits
 * call for. The comment drives the avatar and every text; the adapter supplies the click commands
 * and the avatar decoration. Rank compared with the adapter's folded index decides the layout: a
 * folded row hides rootLayout and shows textLikes, and any other row does the reverse.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.CornerShaper;

import com.talronex.R;
import com.talronex.adapter.TopCommentAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.TopCommentInfo;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class TopCommentBinding extends ItemTopCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 comment, 2 rank, 4 adapter, 8 full rebind. Masks below: 0x9 comment, 0xd comment or
     * adapter, 0xe rank or adapter, 0xc adapter; each also matches a full rebind.
     */
    private long mDirtyFlags = -1;

    public TopCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopCommentBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot order must match the casts; slots 0 and 2 are the root frame and inner layout kept
        // in this class, and the rest go to the base class.
        super(bindingComponent, root, 0
                , (NImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.imageAvatar.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textContent.setTag(null);
        this.textTime.setTag(null);
        this.textLikes.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 12, 17 and 2 map to comment, rank and adapter; other ids return false.
        boolean variableSet = true;
        if (12 == variableId) {
            setTopComment((TopCommentInfo) variable);
        } else if (17 == variableId) {
            setRank((Integer) variable);
        } else if (2 == variableId) {
            setAdapter((TopCommentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TopCommentAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTopComment(@Nullable TopCommentInfo data) {
        this.mTopComment = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable Integer index) {
        this.mRank = index;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so setters called during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        TopCommentInfo data = this.mTopComment;
        Integer index = this.mRank;
        TopCommentAdapter adapter = this.mAdapter;
        String dataAvatar = null;
        String dataGetNumTotal = null;
        BindingCommand adapterGetNumClickListener = null;
        BindingCommand adapterGetClickListener = null;
        String dataGetLikeCount = null;
        CharSequence dataGetHandleContent = null;
        CornerShaper adapterGetDecoration = null;
        String dataGetNameStr = null;
        boolean dataIsLike = false;
        boolean indexEqualFoldedIndex = false;
        int indexValue = 0;
        int rootLayoutVisibility = 0;
        int textLikesVisibility = 0;
        Drawable likeDrawable = null;

        // The avatar also rebinds on adapter changes, because its decoration comes from the
        // adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.avatar
                dataAvatar = data.getAvatar();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null comment leaves every text null and isLike false.
            if (data != null) {
                // read data.numTotal
                dataGetNumTotal = data.getNumTotal();
                // read data.nameStr
                dataGetNameStr = data.getNameStr();
                // read data.isLike
                dataIsLike = data.isLike();
                // read data.likeCountStr
                dataGetLikeCount = data.getLikeCountStr();
                // read data.handleContent
                dataGetHandleContent = data.getHandleContent();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataIsLike) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: isLike true picks svg_favour_s_ and false picks svg_favour_13_17. The
            // drawable is resolved through textContent's context and placed at its start.
            likeDrawable = AppCompatResources.getDrawable(textContent.getContext(), dataIsLike ? R.drawable.svg_favour_s_ : R.drawable.svg_favour_13_17);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null rank unboxes to 0.
            indexValue = safeUnbox(index);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both click commands come only from the adapter, and createActionListener is handed
            // the textLikes view itself. With a null adapter, both stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (adapter != null) {
                    adapterGetClickListener = adapter.getClickListener();
                    adapterGetNumClickListener = adapter.createActionListener(textLikes);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // With a null adapter the folded index counts as 0, so a null or zero rank is then
                // folded. Example: rank 3 with folded index 3 hides rootLayout and shows
                // textLikes; rank 2 does the opposite.
                indexEqualFoldedIndex = indexValue == (adapter != null ? adapter.getFoldedIndex() : 0);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (indexEqualFoldedIndex) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // the folded item shows only the total count
                rootLayoutVisibility = indexEqualFoldedIndex ? View.GONE : View.VISIBLE;
                textLikesVisibility = indexEqualFoldedIndex ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (adapter != null) {
                    // read adapter.decoration
                    adapterGetDecoration = adapter.getDecoration();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image binding receives the avatar URL, the bg_err_image drawable and the
            // adapter's decoration; a null adapter passes no decoration.
            ImageBindingAdapter.bindImage(this.imageAvatar, dataAvatar, null, null, null, null, AppCompatResources.getDrawable(imageAvatar.getContext(), R.drawable.bg_err_image), null, null, null, null, adapterGetDecoration, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.textLikes.setVisibility(textLikesVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The fields map crosswise: textName shows handleContent, textContent the like count
            // with its icon, textTime nameStr and textLikes the total count.
            TextViewBindingAdapter.setText(this.textName, dataGetHandleContent);
            TextViewBindingAdapter.setDrawableStart(this.textContent, likeDrawable);
            TextViewBindingAdapter.setText(this.textContent, dataGetLikeCount);
            // textContent also receives the whole comment object through the list binding adapter.
            ListBindingAdapter.bindData(this.textContent, data);
            TextViewBindingAdapter.setText(this.textTime, dataGetNameStr);
            TextViewBindingAdapter.setText(this.textLikes, dataGetNumTotal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Click commands are rebound only on an adapter change or a full rebind; textLikes
            // gets the listener the adapter built for that same view.
            ViewBindingAdapters.bindClick(this.textContent, adapterGetClickListener);
            ViewBindingAdapters.bindClick(this.textLikes, adapterGetNumClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }
}
