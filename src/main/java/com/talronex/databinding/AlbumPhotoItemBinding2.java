/*
 * Binds one photo cell of a grid. It loads the photo by its URI and hides a layout when there is
 * no URI. It wires the add, photo and delete clicks from the activity. It also sets the cell's
 * left and right padding from its position and from the adapter's padding and spacing. Each setter
 * stores its variable, sets its own dirty bit (photo 1, position 2, adapter 4, activity 8) and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, and
 * recomputes and writes only the outputs whose inputs changed.
 */
package com.talronex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.CornerShaper;

import com.talronex.adapter.DynamicImageAdapter;
import com.talronex.model.AlbumPhoto;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;

public class AlbumPhotoItemBinding2 extends ItemDynamicImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ImageView photoView;
    /**
     * Starts as all ones, so hasPendingBindings reports work until the constructor's invalidateAll
     * sets 16. Bits above 16 are set only on executeBindings' local copy, to record which branch a
     * derived value took.
     */
    private long dirtyFlags = -1L;

    public AlbumPhotoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    /**
     * The activity supplies the three click commands, so bit 8 makes executeBindings rebuild the
     * clicks. The id sent to notifyPropertyChanged is the same one setVariable maps to this
     * setter.
     */
    @Override
    public void setDynamicActivity(@Nullable DynamicActivity allbumActivity) {
        this.dynamicActivity = allbumActivity;
        synchronized (this) {
            this.dirtyFlags |= (long)8;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable DynamicImageAdapter dynamicImageAdapter) {
        this.adapter = dynamicImageAdapter;
        synchronized (this) {
            this.dirtyFlags |= (long)4;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable AlbumPhoto albumPhoto) {
        this.photo = albumPhoto;
        synchronized (this) {
            this.dirtyFlags |= (long)1;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer integer) {
        this.position = integer;
        synchronized (this) {
            this.dirtyFlags |= (long)2;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, because 16 is in every mask that tests an input bit (0x11, 0x15,
     * 0x16, 0x18, 0x1a, 0x1e). No bit it overwrites would trigger anything more.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long)16;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing happen in one locked step. A setter that runs meanwhile sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlbumPhoto albumPhoto = this.photo;
        Integer position = this.position;
        DynamicImageAdapter adapter = this.adapter;
        DynamicActivity activity = this.dynamicActivity;
        boolean useOuterRight = true;
        int imageLayoutVisibility;
        Uri uri;
        CornerShaper cornerShaper;
        // Runs on a photo, adapter or full-invalidate change. The URI and the adapter's corner
        // shaper both feed the image load, so both are read even when only one of them changed.
        if ((dirty & 0x15L) != 0L) {
            if (albumPhoto != null) {
                uri = albumPhoto.getUri();
            } else {
                uri = null;
            }
            if (adapter != null) {
                cornerShaper = adapter.getItemDecoration();
            } else {
                cornerShaper = null;
            }
            long photoChanged = dirty & 0x11L;
            // Visibility depends only on the photo: 8 (GONE) when the photo or its URI is null, 0
            // (VISIBLE) otherwise.
            if (photoChanged != 0L) {
                boolean noUri = uri == null;
                if (photoChanged != 0L) {
                    dirty |= noUri ? 4096L : 2048L;
                }
                imageLayoutVisibility = noUri ? 8 : 0;
            } else {
                imageLayoutVisibility = 0;
            }
        } else {
            uri = null;
            cornerShaper = null;
            imageLayoutVisibility = 0;
        }
        int index;
        boolean isFirst;
        boolean isMax;
        if ((dirty & 0x1eL) != 0L) {
            // safeUnbox turns a null position into 0, so an unset position is handled as the first
            // cell.
            index = ViewDataBinding.safeUnbox(position);
            long spacingChanged = dirty & 0x16L;
            // Records in the local flags whether the cell is first (0x400, else 0x200) and whether
            // it is index 8 (0x100, else 0x80). The padding steps below test these bits instead of
            // recomputing them.
            if (spacingChanged != 0L) {
                isFirst = index == 0;
                isMax = index == 8;
                if (spacingChanged != 0L) {
                    if (isFirst) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
                if ((dirty & 0x16L) != 0L) {
                    if (isMax) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
            } else {
                isFirst = false;
                isMax = false;
            }
        } else {
            index = 0;
            isFirst = false;
            isMax = false;
        }
        BindingCommand deleteClick;
        BindingCommand addClick;
        BindingCommand photoClick;
        // Clicks are rebuilt on a position, activity or full-invalidate change. The add command
        // does not depend on the index, so it is fetched only for the 0x18 bits. With no activity,
        // all three commands stay null.
        if ((dirty & 0x1aL) != 0L) {
            if (activity != null) {
                deleteClick = activity.getDeleteClick(index);
                photoClick = activity.getPhotoClick(index);
            } else {
                deleteClick = null;
                photoClick = null;
            }
            addClick = (dirty & 0x18L) != 0L && activity != null ? activity.getAddClick() : null;
        } else {
            deleteClick = null;
            addClick = null;
            photoClick = null;
        }
        boolean isLast;
        int padding;
        int spacing;
        // isLast can only be true for a cell other than index 8 whose index equals
        // adapter.getItemPosition(), or equals 0 when there is no adapter. Padding is read only
        // for the first cell and spacing only for the others, which is all the left side needs.
        if ((dirty & 0x680L) != 0L) {
            isLast = (dirty & 0x80L) != 0L && index == (adapter != null ? adapter.getItemPosition() : 0);
            if ((dirty & 0x400L) != 0L && adapter != null) {
                padding = adapter.getPadding();
            } else {
                padding = 0;
            }
            if ((dirty & 0x200L) != 0L && adapter != null) {
                spacing = adapter.getSpacing();
            } else {
                spacing = 0;
            }
        } else {
            isLast = false;
            padding = 0;
            spacing = 0;
        }
        long spacingChanged = dirty & 0x16L;
        int leftSpace;
        // useOuterRight stays true for index 8 and otherwise follows isLast. The result goes into
        // the local flags as 0x40 or 0x20, so the next step fetches only the value the right side
        // needs.
        if (spacingChanged != 0L) {
            // the outer padding goes on the right of the last or the ninth item
            if (!isMax) {
                useOuterRight = isLast;
            }
            leftSpace = isFirst ? padding : spacing;
            if (spacingChanged != 0L) {
                if (useOuterRight) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
        } else {
            leftSpace = 0;
            useOuterRight = false;
        }
        // Fetches the value the left side skipped. For example, with index 0 and getItemPosition()
        // returning 3, the first-cell step read padding and isLast is false, so 0x20 fetches
        // spacing: left = padding, right = spacing. Index 3 with getItemPosition() 3 gives left =
        // spacing and, through 0x40, right = padding.
        if ((dirty & 0x60L) != 0L) {
            if ((dirty & 0x40L) != 0L && adapter != null) {
                padding = adapter.getPadding();
            }
            if ((dirty & 0x20L) != 0L && adapter != null) {
                spacing = adapter.getSpacing();
            }
        }
        long spaceChanged = dirty & 0x16L;
        int rightSpace = spaceChanged != 0L ? useOuterRight ? padding : spacing : 0;
        if ((dirty & 0x18L) != 0L) {
            ViewBindingAdapters.setOnClick(this.constraintA, addClick);
        }
        if ((dirty & 0x11L) != 0L) {
            this.constraintB.setVisibility(imageLayoutVisibility);
        }
        if ((dirty & 0x1aL) != 0L) {
            // The photo image gets the photo command, and the separate image view gets the delete
            // command, both built for this index.
            ViewBindingAdapters.setOnClick(this.photoImage, photoClick);
            ViewBindingAdapters.setOnClick(this.photoView, deleteClick);
        }
        if ((dirty & 0x15L) != 0L) {
            ImageBindingAdapter.loadImage(this.photoImage, null, uri, null, null, null, null, null, null, null, null, cornerShaper, null,
                    null, null, null, null);
        }
        if (spaceChanged != 0L) {
            ViewBindingAdapters.setPaddingLeft(this.container, leftSpace);
            ViewBindingAdapters.setPaddingRight(this.container, rightSpace);
        }
    }

    /**
     * Maps id 12 to photo, 17 to position, 2 to adapter and 1 to activity. Any other id returns
     * false and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        int matchedId = 12;
        if (matchedId == variableId) {
            object = (AlbumPhoto)object;
            this.setPhoto((AlbumPhoto)object);
        } else {
            matchedId = 17;
            if (matchedId == variableId) {
                object = (Integer)object;
                this.setPosition((Integer)object);
            } else {
                matchedId = 2;
                if (matchedId == variableId) {
                    object = (DynamicImageAdapter)object;
                    this.setAdapter((DynamicImageAdapter)object);
                } else {
                    matchedId = 1;
                    if (matchedId == variableId) {
                        object = (DynamicActivity)object;
                        this.setDynamicActivity((DynamicActivity)object);
                    } else {
                        matchedId = 0;
                    }
                }
            }
        }
        return matchedId != 0;
    }

    /**
     * bindings holds the layout's tagged views by index. Index 0 is the root frame, indexes 1 to 3
     * go to the base class, and index 4 is the view that receives the delete command. The binding
     * tags are cleared after mapping, and invalidateAll schedules the first full pass.
     */
    private AlbumPhotoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (NImageView) bindings[3]);
        this.constraintA.setTag(null);
        this.constraintB.setTag(null);
        this.photoImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.photoView = (ImageView) bindings[4];
        this.photoView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
