/*
 * Binds the order submission layout to a SubmitOrderActivity and a SubmitOrderViewModel. The
 * activity supplies click commands, a text-change action, the agree state and an order whose
 * receiver phone, address and name fill three text views. The view model's wareCache LiveData
 * supplies an image URL and two strings. Setters and the LiveData callback only set bits in
 * mDirtyFlags under the object lock and request a rebind, and executeBindings clears the bits and
 * refreshes the activity group (mask 0xa) or the wareCache group (mask 0xd). The constructor ends
 * with invalidateAll so the first pass fills both groups.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.ApplyForOrder;
import com.talronex.model.WareCache;
import com.talronex.ui.page.entrepot.SubmitOrderActivity;
import com.talronex.viewmodel.entrepot.SubmitOrderViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.network.image.NImageView;
import com.vector.network.image.ScaleType;
import app.livedata.ObservableValue;

public class SubmitOrderActivityBinding extends ActivitySubmitOrderBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 13 to 27; these views are found
     * by id rather than by tag and fill the rest of the 28-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Slot 1, a bound view the superclass does not hold; it receives the express click command.
     */
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * Slot 10, which receives the submit click command.
     */
    @NonNull
    private final android.widget.FrameLayout photoLayout;
    /**
     * Slot 11, whose checked state mirrors activity.isAgree().
     */
    @NonNull
    private final android.widget.CheckBox checkBox;
    /**
     * Slot 8, visible only when the ware cache has no image URL.
     */
    @NonNull
    private final android.widget.LinearLayout expressLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_address_title, 15);
        sViewsWithIds.put(R.id.tv_recipient_title, 16);
        sViewsWithIds.put(R.id.tv_phone_title, 17);
        sViewsWithIds.put(R.id.cl_bot, 18);
        sViewsWithIds.put(R.id.tv_Logistics_title, 19);
        sViewsWithIds.put(R.id.ll_top, 20);
        sViewsWithIds.put(R.id.tv_express_title, 21);
        sViewsWithIds.put(R.id.ll_center, 22);
        sViewsWithIds.put(R.id.tv_express_num, 23);
        sViewsWithIds.put(R.id.ll_bot, 24);
        sViewsWithIds.put(R.id.tv_photo, 25);
        sViewsWithIds.put(R.id.iv, 26);
        sViewsWithIds.put(R.id.tv, 27);
    }

    /**
     * mapBindings fills 28 slots, 0 to 12 from tagged bound views and 13 to 27 from sViewsWithIds.
     */
    public SubmitOrderActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SubmitOrderActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the wareCache LiveData registered under id 0; each cast fixes which
        // slot backs which superclass view, so slot numbers must agree with the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.vector.network.image.NImageView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.productImage.setTag(null);
        this.remarkInput.setTag(null);
        this.addressLayout.setTag(null);
        // Slot 0 is the layout root, which is held only in this class.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.photoLayout = (android.widget.FrameLayout) bindings[10];
        this.photoLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[11];
        this.checkBox.setTag(null);
        this.expressLayout = (android.widget.LinearLayout) bindings[8];
        this.expressLayout.setTag(null);
        this.addressPhoneText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.submitText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x8, which is part of both masks, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or any setter or LiveData change until executeBindings
        // takes the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x8 alone covers every mask used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelWareCache(ObservableValue<WareCache> ViewModelWareCache, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1, which is part of the 0xd mask; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration id used for wareCache in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWareCache(((ObservableValue<WareCache>) object), fieldId);
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SubmitOrderActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SubmitOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 16 and 29 are accepted; any other id returns false, and a value of the wrong
        // class fails at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((SubmitOrderActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((SubmitOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means changes made during the pass set new
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null, false and 0 defaults are what the views receive for any source that is
        // missing.
        int activityPhoneViewVISIBLEViewGONE = 0;
        java.lang.String WareCacheExpressType = null;
        java.lang.String activityAddressDetails = null;
        java.lang.String activityPhone = null;
        com.vector.databinding.onBind.BindingCommand activityOnAddressClick = null;
        boolean activityAgree = false;
        com.vector.databinding.onBind.BindingCommand activityOnExpressClick = null;
        com.vector.databinding.onBind.BindingAction activityRemarkChange = null;
        com.vector.databinding.onBind.BindingCommand activityOnSubmitClick = null;
        com.vector.databinding.onBind.BindingCommand activityOnExpressTypeClick = null;
        com.vector.databinding.onBind.BindingCommand activityOnAddressDetailsClick = null;
        java.lang.String activityRecipient = null;
        boolean WareCacheImageUrlNull = false;
        java.lang.String WareCacheExpressNumber = null;
        java.lang.String WareCacheImageUrl = null;
        com.talronex.model.WareCache WareCache = null;
        // activity
        com.talronex.ui.page.entrepot.SubmitOrderActivity activity = this.activity;
        // viewModel
        com.talronex.viewmodel.entrepot.SubmitOrderViewModel viewModel = this.viewModel;

        // 0xa is the activity bit or the initial bit. With a null activity the order stays null,
        // so phone, address and recipient remain null and their texts are cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            ApplyForOrder activityOrder = null;
            if (activity != null) {
                activityOrder = activity.getOrder();
                activityOnSubmitClick = activity.getOnSubmitClick();
                activityOnExpressTypeClick = activity.getOnExpressTypeClick();
                activityOnAddressClick = activity.getOnAddressClick();
                activityOnExpressClick = activity.getOnExpressClick();
                activityRemarkChange = activity.getRemarkChange();
                activityAgree = activity.isAgree();
                activityOnAddressDetailsClick = activity.getOnAddressDetailsClick();
            }

            // The three receiver fields are read only from a non-null order; if getOrder() returns
            // null, they stay null.
            if (activityOrder != null) {
                // read activity.order.receivePhone
                activityPhone = activityOrder.getReceivePhone();
                // read activity.order.receiveAddress
                activityAddressDetails = activityOrder.getReceiveAddress();
                // read activity.order.receiveName
                activityRecipient = activityOrder.getReceiveName();
            }
        }
        // 0xd covers a wareCache change, a new view model and the initial pass.
        if ((dirtyFlags & 0xdL) != 0) {
                // ViewModel.wareCache
            LiveData viewModelWareCache = viewModel != null ? viewModel.getWareCache() : null;
            // Registers the LiveData under id 0 so its changes reach onChangeViewModelWareCache; a
            // null view model gives null here and drops any earlier registration.
            updateLiveDataRegistration(0, viewModelWareCache);
            WareCache = viewModelWareCache != null ? (com.talronex.model.WareCache) viewModelWareCache.getValue() : null;

            // A null WareCache leaves the express type, express number and image URL null, which
            // also makes the image-URL null test below true.
            if (WareCache != null) {
                // read WareCache.expressType
                WareCacheExpressType = WareCache.getExpressType();
                // read WareCache.expressNumber
                WareCacheExpressNumber = WareCache.getExpressNumber();
                // read WareCache.imageUrl
                WareCacheImageUrl = WareCache.getImageUrl();
            }

            // read WareCache.imageUrl == null
            WareCacheImageUrlNull = (WareCacheImageUrl) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(WareCacheImageUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read WareCache.imageUrl == null ? View.VISIBLE : View.GONE
            activityPhoneViewVISIBLEViewGONE = ((WareCacheImageUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the image URL with FIT_CENTER scaling, and every other argument is null; when
            // WareCache is null, the URL passed is null too.
            com.vector.databinding.adapter.ImageBindingAdapter.loadImage(this.productImage, WareCacheImageUrl, null, null, null, null, null, null, null, com.vector.network.image.ScaleType.FIT_CENTER, null, null, null, null, null, null, null);
            // The view named remarkInput receives the express number, and submitText below
            // receives the express type.
            TextViewBindingAdapter.setText(this.remarkInput, WareCacheExpressNumber);
            // Example: a WareCache with a non-null imageUrl gives GONE, while a null URL, a null
            // WareCache or a null view model gives VISIBLE.
            this.expressLayout.setVisibility(activityPhoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.submitText, WareCacheExpressType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The remark change action goes in the last argument of setTextChange, and the other
            // two slots are passed null.
            ColorBindingAdapter.setTextChange(this.remarkInput, null, null, activityRemarkChange);
            ViewBindingAdapters.setOnClick(this.addressLayout, activityOnAddressClick);
            ViewBindingAdapters.setOnClick(this.imageView, activityOnExpressClick);
            ViewBindingAdapters.setOnClick(this.photoLayout, activityOnSubmitClick);
            // The checked state follows activity.isAgree() and is false when the activity is null.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, activityAgree);
            // addressPhoneText shows the receive address, discountText the receive phone and
            // taxText the receive name.
            TextViewBindingAdapter.setText(this.addressPhoneText, activityAddressDetails);
            TextViewBindingAdapter.setText(this.discountText, activityPhone);
            TextViewBindingAdapter.setText(this.taxText, activityRecipient);
            // submitText shows the express type from the wareCache group and carries the express
            // type click command from this group, and each part updates only under its own mask.
            ViewBindingAdapters.setOnClick(this.submitText, activityOnExpressTypeClick);
            ViewBindingAdapters.setOnClick(this.noteText, activityOnAddressDetailsClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wareCache
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.wareCache.imageUrl != null
        flag 5 (0x20L): viewModel.wareCache.imageUrl == null
    flag mapping end*/
}
