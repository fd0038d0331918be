/*
 * Binds one draft entry from three variables: the draft editor, its index and the adapter. Each
 * setter stores its value, sets a dirty bit (0x1 editor, 0x2 index, 0x4 adapter) and requests a
 * rebind, while invalidateAll sets 0x8 to mean "everything". executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. When the draft's images list
 * is non-null, the image view shows the first draft image and the content layout is hidden;
 * otherwise the reverse happens and the adapter's placeholder URI is bound. The adapter also
 * supplies the corner shaper, the background and a delete command built for this index.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.CornerShaper;

import com.vector.databinding.onBind.BindingCommand;

public class DraftEditorBindingImpl extends DynamicDraftsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView commandImage;

    /**
     * Starts with all bits set; the constructor's invalidateAll call then replaces it with 0x8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DraftEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of bound views in the layout; the constructor reads slots 0 through
        // 6 of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DraftEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.vector.network.image.NImageView) bindings[1]
            , (com.talronex.ui.widget.textview.IconFontTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag cleared once mapBindings has used the layout tags to find
        // it.
        this.image.setTag(null);
        this.backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.commandImage = (android.widget.ImageView) bindings[6];
        this.commandImage.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass fills all views even if no
        // setter is ever called.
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
                // Assigns rather than ORs, because 0x8 is part of every mask that executeBindings
                // tests (0x9, 0xc, 0xd, 0xe, 0xf), so this single bit forces every branch to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDraftEditor(@Nullable com.talronex.model.drafts.DraftEditor value) {
        this.mDraftEditor = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same variable id that setVariable routes to setDraftEditor; the ids 17 and 2
        // in the next two setters match in the same way.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer value) {
        this.mIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDraftAdapter(@Nullable com.talronex.adapter.DynamicDraftsAdapter value) {
        this.mDraftAdapter = value;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave every field and flag untouched; a value of the wrong
        // type for a known id fails on the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setDraftEditor((com.talronex.model.drafts.DraftEditor) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setDraftAdapter((com.talronex.adapter.DynamicDraftsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.model.drafts.DraftEditor draftEditor = this.mDraftEditor;
        java.lang.Integer index = this.mIndex;
        com.talronex.adapter.DynamicDraftsAdapter draftAdapter = this.mDraftAdapter;
        boolean hasImages = false;
        BindingCommand draftAdapterCreateDeleteListenerInt0CommandJavaLangObject = null;
        Uri draftAdapterPlaceholderUri = null;
        Uri draftEditorDraftImagesInt01PhotoUri = null;
        Uri imageUri = null;
        java.util.List<com.talronex.model.AlbumPhoto> draftEditorDraftImages = null;
        android.graphics.drawable.GradientDrawable commandImageSeletorPic = null;
        com.talronex.model.AlbumPhoto draftEditorDraftImagesInt0 = null;
        java.lang.String draftEditorTitle = null;
        int draftEditorImagesSizeInt10 = 0;
        int index1Int0 = 0;
        int draftEditorImagesSizeInt1 = 0;
        java.lang.String draftEditorDiffTimeStr = null;
        java.lang.String draftEditorContent = null;
        CornerShaper draftAdapterCornerShaper = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // The three text values are read only when the editor changed or everything is
                // invalidated; if the editor is null they stay null and the texts are cleared.
                if ((dirtyFlags & 0x9L) != 0 && draftEditor != null) {
                    // read draftEditor.title
                    draftEditorTitle = draftEditor.getTitle();
                    // read draftEditor.diffTimeStr
                    draftEditorDiffTimeStr = draftEditor.getDiffTimeStr();
                    // read draftEditor.content
                    draftEditorContent = draftEditor.getContent();
                }

                // read draftEditor.images != null
                hasImages = (draftEditor != null ? draftEditor.getImages() : null) != null;
            // Bits 0x10 through 0x200 are set only in this local copy to record which branch
            // applies. Of these, later code tests only 0x40 and 0x80.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {
                // 0x80 leads to reading the first draft image and 0x40 to reading the placeholder,
                // so only the source that will actually be used is fetched.
                if(hasImages) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }
                if ((dirtyFlags & 0x9L) != 0) {
                    // read draftEditor.images != null ? VISIBLE : GONE
                    draftEditorImagesSizeInt10 = (hasImages) ? (0) : (android.view.View.GONE);
                    // read draftEditor.images != null ? GONE : VISIBLE
                    draftEditorImagesSizeInt1 = (hasImages) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read index ?: 0
                index1Int0 = ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // The delete command depends on both the index and the adapter (0xe). The
                // background depends on the adapter only (0xc). The corner shaper uses 0xd because
                // it is passed to the same image call as the editor-dependent URI.
                if ((dirtyFlags & 0xeL) != 0 && draftAdapter != null) {
                        // read draftAdapter.createDeleteListener(index ?: 0)
                        draftAdapterCreateDeleteListenerInt0CommandJavaLangObject = draftAdapter.createDeleteListener(index1Int0);
                }
                if ((dirtyFlags & 0xcL) != 0 && draftAdapter != null) {
                        // read draftAdapter.background
                        commandImageSeletorPic = draftAdapter.getBackground();
                }
                if ((dirtyFlags & 0xdL) != 0 && draftAdapter != null) {
                        // read draftAdapter.cornerShaper
                        draftAdapterCornerShaper = draftAdapter.getCornerShaper();
                }
        }
        // Example: the images list is non-null but getDraftImages returns an empty list. Then no
        // first element is read and the bound URI is null, not the placeholder.
        if ((dirtyFlags & 0x80L) != 0) {
                if (draftEditor != null) {
                    // read draftEditor.draftImages
                    draftEditorDraftImages = draftEditor.getDraftImages();
                }


                if (draftEditorDraftImages != null && !draftEditorDraftImages.isEmpty()) {
                    // read draftEditor.draftImages[0]
                    draftEditorDraftImagesInt0 = draftEditorDraftImages.get(0);
                }


                if (draftEditorDraftImagesInt0 != null) {
                    // read draftEditor.draftImages[0].uri
                    draftEditorDraftImagesInt01PhotoUri = draftEditorDraftImagesInt0.getUri();
                }
        }
        if ((dirtyFlags & 0x40L) != 0 && draftAdapter != null) {
                // read draftAdapter.placeholderUri
                draftAdapterPlaceholderUri = draftAdapter.getPlaceholderUri();
        }
        // Example: with hasImages false and a null adapter, both sources are null, so imageUri is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
                // read draftEditor.images != null ? draftEditor.draftImages[0].uri : draftAdapter.placeholderUri
                imageUri = hasImages ? draftEditorDraftImagesInt01PhotoUri : draftAdapterPlaceholderUri;
        }
            if ((dirtyFlags & 0x9L) != 0) {
                this.image.setVisibility(draftEditorImagesSizeInt10);
                this.contentLayout.setVisibility(draftEditorImagesSizeInt1);
                // Content goes into icon, the time string into nameText and the title into
                // infoText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, draftEditorContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, draftEditorDiffTimeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, draftEditorTitle);
            }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the URI and the corner shaper are supplied to bindImage; every other argument
            // is null.
            com.vector.databinding.adapter.ImageBindingAdapter.bindImage(this.image, null, imageUri, null, null, null, null, null, null, null, null, draftAdapterCornerShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundLayout, commandImageSeletorPic);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null adapter the command is null, and that null is passed to bindClick.
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.commandImage, draftAdapterCreateDeleteListenerInt0CommandJavaLangObject);
        }
    }

}
