/*
 * Binds a seller order list item: two network images, a buyer name and several order text fields,
 * filled from a SellerOrderInfo variable, plus a circle shaper taken from a SellerOrderAdapter
 * variable. Setting either variable raises its bit and schedules a rebind. executeBindings then
 * reads the order's strings and image URLs and pushes them into the views through
 * ImageBindingAdapter and TextViewBindingAdapter. Two masks split the work: the image that uses
 * the adapter's shaper is redone when either variable changes, and the rest only when the order
 * changes. No LiveData is observed.
 */
package com.talronex.databinding;

import android.content.Context;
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

import app.image.CircleShaper;
import com.talronex.R;
import com.talronex.adapter.SellerOrderAdapter;
import com.talronex.model.SellerOrderInfo;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

public class SellerOrderItemBinding2 extends SellerOrderItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final TextView buyerNameTv;
   // Dirty bits: 1 = sellerOrder, 2 = adapter, 4 = rebind everything
   private long mDirtyFlags;

   public SellerOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Twelve views are gathered: indexes 9 to 11 are found by id through sViewsWithIds, and the
      // others by their binding tags.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private SellerOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed-field slots; ten of the views go to the base class as its fields.
      super(bindingComponent, root, 0, (NImageView)bindings[1], (NImageView)bindings[4], (View)bindings[10], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[8], (ImageView)bindings[9], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[11]);
      this.mDirtyFlags = -1L;
      // Only views carrying binding tags have them cleared; the three views found by id keep
      // theirs.
      this.productImage.setTag(null);
      this.avatarImage.setTag(null);
      // The root and the buyer name TextView are kept here because the base class has no fields
      // for them.
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.buyerNameTv = (TextView)bindings[2];
      this.buyerNameTv.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.statusText.setTag(null);
      this.quantityText.setTag(null);
      this.timeText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 12 takes the order and id 2 the adapter; other ids return false.
      if (12 == variableId) {
         this.setSellerOrder((SellerOrderInfo)variable);
      } else if (2 == variableId) {
         this.setAdapter((SellerOrderAdapter)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setSellerOrder(@Nullable SellerOrderInfo SellerOrder) {
      this.mSellerOrder = SellerOrder;
      synchronized(this) {
         // Bit 1 refreshes every order-derived view on the next pass.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
   }

   @Override
   public void setAdapter(@Nullable SellerOrderAdapter Adapter) {
      this.mAdapter = Adapter;
      synchronized(this) {
         // Bit 2 alone only redoes the image that uses the adapter's shaper.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String sellerOrderStatusStr = null;
      String sellerOrderBuyerName = null;
      String sellerOrderOrderTime = null;
      String sellerOrderOrderNo = null;
      CharSequence sellerOrderOrderPrice = null;
      String sellerOrderImage = null;
      String sellerOrderName = null;
      String sellerOrderBuyerAvatar = null;
      SellerOrderInfo SellerOrder = this.mSellerOrder;
      CircleShaper dimensCircleShaper = null;
      SellerOrderAdapter Adapter = this.mAdapter;
      // Mask 7 is 1|2|4, so with no bit set the pass does nothing.
      if ((dirtyFlags & 7L) != 0L) {
         // Mask 5 is 1|4: the order's strings and image URL are read only when the order changed
         // or everything is rebound. With a null order they all stay null and the views are
         // cleared.
         if ((dirtyFlags & 5L) != 0L) {
            if (SellerOrder != null) {
               sellerOrderStatusStr = SellerOrder.getStatusStr();
               sellerOrderBuyerName = SellerOrder.getBuyerName();
               sellerOrderOrderTime = SellerOrder.getOrderTime();
               sellerOrderOrderNo = SellerOrder.getOrderNo();
               sellerOrderOrderPrice = SellerOrder.getOrderPrice();
               sellerOrderImage = SellerOrder.getImage();
               sellerOrderName = SellerOrder.getName();
            }
         }

         // The buyer avatar and the shaper are read in the wider mask-7 branch because they feed
         // the one image that also depends on the adapter. Example: setting only the adapter gives
         // 2 & 5 = 0 and 2 & 7 = 2, so just this image is reloaded.
         if (SellerOrder != null) {
            sellerOrderBuyerAvatar = SellerOrder.getBuyerAvatar();
         }

         if (Adapter != null) {
            dimensCircleShaper = Adapter.getDimens();
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         ImageBindingAdapter.loadImage(this.productImage, sellerOrderBuyerAvatar, null, null, null, null, null, null, null, null, null, dimensCircleShaper, null, null, null, null, null);
      }

      if ((dirtyFlags & 5L) != 0L) {
         Context avatarImageContext = this.avatarImage.getContext();
         // The error drawable is resolved through AppCompatResources from the view's own context
         // on each order change, then handed to the image loader.
         Drawable errorDrawable = AppCompatResources.getDrawable(avatarImageContext, R.drawable.bg_err_image);
         ImageBindingAdapter.loadImage(this.avatarImage, sellerOrderImage, null, null, null, null, errorDrawable, null, null, null, null, null, null, null, null, null, null);
         TextViewBindingAdapter.setText(this.buyerNameTv, sellerOrderBuyerName);
         TextViewBindingAdapter.setText(this.nameText, sellerOrderName);
         TextViewBindingAdapter.setText(this.priceText, sellerOrderOrderNo);
         TextViewBindingAdapter.setText(this.statusText, sellerOrderOrderPrice);
         TextViewBindingAdapter.setText(this.quantityText, sellerOrderStatusStr);
         TextViewBindingAdapter.setText(this.timeText, sellerOrderOrderTime);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // These three views carry ids instead of binding tags, so mapBindings places them at indexes
      // 9, 10 and 11.
      sViewsWithIds.put(R.id.rightIv, 9);
      sViewsWithIds.put(R.id.divider, 10);
      sViewsWithIds.put(R.id.shippingTv, 11);
   }
}
