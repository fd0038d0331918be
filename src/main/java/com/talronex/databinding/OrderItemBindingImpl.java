/*
 * Binds an OrderInfo and an OrderAdapter to an order row of twelve mapped views. Setters store the
 * variable, OR in a dirty bit and request a rebind. executeBindings takes a snapshot of the bits
 * and clears them. It binds the seller avatar when either variable changed (mask 7), because the
 * avatar uses the adapter's CircleShaper, and binds the product image and six texts only when the
 * order changed or everything was invalidated (mask 5). Three views are located by id and receive
 * no data here.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.OrderAdapter;
import com.talronex.model.OrderInfo;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

import app.image.CircleShaper;

public class OrderItemBindingImpl extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // rightIv, divider and shippingTv have ids but no bound data, so mapBindings places them
        // at slots 9, 10 and 11 by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rightIv, 9);
        viewsWithIds.put(R.id.divider, 10);
        viewsWithIds.put(R.id.shippingTv, 11);
    }

    // Dirty bits: 1 = orderInfo, 2 = adapterItem, 4 = invalidateAll
    private long dirtyFlags = -1L;
    /**
     * Slots 0 and 2 are not passed to the superclass, so the root layout and sellerNameTv are held
     * here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView sellerNameTv;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the nine bound views plus the three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (
                NImageView) bindings[1], (NImageView) bindings[4], (View) bindings[10], (
                TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (
                ImageView) bindings[9], (TextView) bindings[11], (TextView) bindings[3], (
                TextView) bindings[7]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerNameTv = (TextView) bindings[2];
        this.sellerNameTv.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapterItem(@Nullable OrderAdapter adapterItem) {
        this.mAdapterItem = adapterItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending bits 1 and 2, which is harmless because 0x4 also
            // satisfies masks 5 and 7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside an OrderInfo shows only after
        // setOrderInfo or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter that runs during this pass marks
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderInfo orderInfo = this.mOrderInfo;
        OrderAdapter adapterItem = this.mAdapterItem;
        String sellerName = null;
        long bothDirty = 7L & dirtyFlags;
        String statusStr;
        String orderTime;
        String orderNo;
        CharSequence orderPrice;
        String image;
        String sellerAvatar;
        CircleShaper avatarShaper;
        String name;
        if (bothDirty != 0L) {
            // Order fields are read only for order bits; after an adapter-only change they stay
            // null but are never applied, because the text block below needs mask 5.
            if ((dirtyFlags & 5L) != 0L && orderInfo != null) {
                statusStr = orderInfo.getStatusStr();
                orderTime = orderInfo.getOrderTime();
                sellerName = orderInfo.getSellerName();
                orderNo = orderInfo.getOrderNo();
                orderPrice = orderInfo.getOrderPrice();
                image = orderInfo.getImage();
                name = orderInfo.getName();
            } else {
                statusStr = null;
                orderTime = null;
                sellerName = null;
                orderNo = null;
                orderPrice = null;
                image = null;
                name = null;
            }
            // sellerAvatar is read even on an adapter-only pass, because the avatar is rebound
            // whenever the shaper may have changed.
            sellerAvatar = orderInfo != null ? orderInfo.getSellerAvatar() : null;
            // A null adapter passes a null shaper to bindImage.
            avatarShaper = adapterItem != null ? adapterItem.getDimens() : null;
        } else {
            name = null;
            statusStr = null;
            orderTime = null;
            orderNo = null;
            orderPrice = null;
            image = null;
            sellerAvatar = null;
            avatarShaper = null;
        }
        if (bothDirty != 0L) {
            // firstImage gets the seller avatar, with the adapter's CircleShaper in the shaper
            // position and every other option null.
            ImageBindingAdapter.bindImage(this.firstImage, sellerAvatar, null, null, null, null, null, null, null,
                    null, null, avatarShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 5L) != 0L) {
            NImageView imageView = this.secondImage;
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_err_image);
            // secondImage gets the product image, with bg_err_image, loaded from the view's own
            // context, as the sixth argument.
            ImageBindingAdapter.bindImage(imageView, image, null, null, null, null,
                    drawable, null, null, null, null, null,
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.sellerNameTv, sellerName);
            TextViewBindingAdapter.setText(this.titleText, name);
            // The texts map dateText to orderNo, statusText to orderPrice, countText to statusStr
            // and detailText to orderTime.
            TextViewBindingAdapter.setText(this.dateText, orderNo);
            TextViewBindingAdapter.setText(this.statusText, orderPrice);
            TextViewBindingAdapter.setText(this.countText, statusStr);
            TextViewBindingAdapter.setText(this.detailText, orderTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 12 goes to setOrderInfo and id 2 to setAdapterItem, and any other id returns false; a
        // value of the wrong type fails at the cast with ClassCastException.
        if (12 == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setAdapterItem((OrderAdapter) variable);
        }
        return true;
    }
}
