/*
 * Binds a consignment order row to a CardConsignmentInfo. setInfo stores it, marks bit 0x1 under
 * the lock and requests a rebind; setFragment only stores the fragment. When the info or a full
 * invalidate is pending, executeBindings takes and clears the flags, reads the uuid string,
 * creation time, order image and order name, and pushes them into the image view and three text
 * views.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.CardConsignmentInfo;
import com.talronex.ui.page.entrepot.ConsignmentOrderFragment;
import com.vector.network.image.NImageView;

public class ConsignmentOrderBinding extends ItemCardConBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: info, 0x4: invalidate all
    private long dirtyFlags = -1L;

    public ConsignmentOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: index 0 is the root, 1 the image, and 2 to 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFragment(@Nullable ConsignmentOrderFragment consignmentOrderFragment) {
        // Stores the fragment without a dirty bit or a rebind request.
        this.mFragment = consignmentOrderFragment;
    }

    @Override
    public void setInfo(@Nullable CardConsignmentInfo cardConsignmentInfo) {
        this.mInfo = cardConsignmentInfo;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 start value and any set bit both count as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 5 in executeBindings includes this 0x4, so a full invalidate rebinds every
                // view.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // Id 12 reaches setInfo and 8 setFragment. Other ids return false.
            setInfo((CardConsignmentInfo) variable);
        }
        else if (8 == variableId) {
            setFragment((ConsignmentOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a concurrent setInfo survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String infoCreatedAt = null;
        String infoUuidStr = null;
        CardConsignmentInfo info = this.mInfo;
        String infoOrderImage = null;
        String infoOrderName = null;
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                // A null info keeps all four strings null, and those nulls are then passed to the
                // image and text adapters.
                if (info != null) {
                    // read info.uuidStr
                    infoUuidStr = info.getUuidStr();
                    // read info.createdAt
                    infoCreatedAt = info.getCreatedAt();
                    // read info.orderImage
                    infoOrderImage = info.getOrderImage();
                    // read info.orderName
                    infoOrderName = info.getOrderName();
                }
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The order image loads into cardImage with bg_err_image as the sixth argument; every
            // other optional argument is null.
            com.vector.databinding.adapter.NImageViewBindingAdapter.loadImage(this.cardImage, infoOrderImage, null, null, null, null, AppCompatResources.getDrawable(this.cardImage.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
            // nameText receives the creation time, numberText the order name and priceText the
            // uuid string.
            TextViewBindingAdapter.setText(this.nameText, infoCreatedAt);
            TextViewBindingAdapter.setText(this.numberText, infoOrderName);
            TextViewBindingAdapter.setText(this.priceText, infoUuidStr);
        }
    }
    private ConsignmentOrderBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
            // The superclass gets the image at index 1, then the texts at 3, 2 and 4, in its
            // parameter order.
            super(bindingComponent, root, 0
            , (NImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardImage.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll queues the first
        // full bind.
        setRootTag(root);
            // Invalidate all
            invalidateAll();
    }
    static {
        // No include table and no id-only view table are given to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
