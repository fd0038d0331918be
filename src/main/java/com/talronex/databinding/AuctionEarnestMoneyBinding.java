/*
 * Binds an earnest-money payment screen to its activity and view model. The activity supplies
 * fixed items and a title LiveData: agreement text and link movement, click commands, the amount,
 * and whether the bottom layout hides. The view model supplies a pay-message LiveData and a
 * user-address LiveData. These three LiveData objects occupy observer slots 0 to 2, and their
 * changes, like the two setters and invalidateAll, only OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears the flags in one locked step and refreshes just the view groups
 * whose masks match, and whether the address is null decides which views are shown.
 */
package com.talronex.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.UserAddress;
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity;
import com.talronex.ui.widget.auction.PriceView;
import com.talronex.viewmodel.auction.AuctionPayViewModel;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AuctionEarnestMoneyBinding extends ActivityAuctionEarnestMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are captured by id rather than by binding tag, and each value is its
        // slot in the bindings array, e.g. topLayout lands at index 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 12);
        sViewsWithIds.put(R.id.arrowIv1, 13);
        sViewsWithIds.put(R.id.infoLayout, 14);
        sViewsWithIds.put(R.id.locationIv, 15);
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final PriceView priceView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView phoneHintView;
    @NonNull
    private final TextView priceLabelView;

    public AuctionEarnestMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 11 are filled from binding tags and 12
        // to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AuctionEarnestMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots; the base class receives the views it exposes as
        // fields, including the id-only ones at indices 12 to 15.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[4], (ImageView) bindings[13], (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[5]
            , (TextView) bindings[6], (LinearLayout) bindings[12]
        );
        // Each view that carries bindings drops the tag mapBindings used to find it.
        this.linearLayoutRoot.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (PriceView) bindings[1];
        this.priceView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.addressView = (TextView) bindings[7];
        this.addressView.setTag(null);
        this.phoneHintView = (TextView) bindings[8];
        this.phoneHintView.setTag(null);
        this.priceLabelView = (TextView) bindings[9];
        this.priceLabelView.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with 0x20. Every mask in executeBindings includes 0x20, so
        // the first pass refreshes all bound views.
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
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 29 route to the setters; any other id returns false so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            setActivity((AuctionEarnestMoneyActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((AuctionPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AuctionEarnestMoneyActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x8 marks the activity. It feeds masks 0x28 and 0x2a, so both the activity's
            // fixed items and its deposit-text LiveData are read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AuctionPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model. It feeds masks 0x31 and 0x34, so the pay-message and
            // address LiveData are fetched and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot passed to updateLiveDataRegistration: 0 is the view model's
        // pay message, 1 the activity's deposit text, 2 the view model's address LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPrice((ObservableString) object, fieldId);
            case 1 :
                return onChangeStateValue((ObservableString) object, fieldId);
            case 2 :
                return onChangeAddressLiveData((ObservableValue<UserAddress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPrice(ObservableString ActivityPrice, int fieldId) {
        // Slot 0 holds the pay-message LiveData, so bit 0x1 reaches only mask 0x31 and updates
        // just the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValue(ObservableString StateValue, int fieldId) {
        // Bit 0x2 comes from the deposit-text LiveData in slot 1 and only triggers the title
        // re-read under mask 0x2a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLiveData(ObservableValue<UserAddress> AddressLiveData, int fieldId) {
        // Bit 0x4 from the address LiveData in slot 2 triggers mask 0x34: the address, name and
        // phone texts and five visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets updates that arrive mid-pass set new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionEarnestMoneyActivity activity = this.mActivity;
        AuctionPayViewModel viewModel = this.mViewModel;
        String addressDetail = null;
        MovementMethod agreementMovementMethod;
        SpannableStringBuilder agreementText;
        double earnestMoney;
        String title;
        int bottomLayoutVisibility;
        BindingCommand addressClickCommand;
        BindingCommand titleClickCommand;

        // 0x2a is invalidate, activity or title change. For a title-only change (0x2)
        // activityFlags is zero, so the activity items fall back to defaults here, but the 0x28
        // block that would apply them is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {
            long activityFlags = dirtyFlags & 0x28L;
            if (activityFlags != 0) {
                boolean bottomLayoutHidden;
                if (activity != null) {
                    agreementMovementMethod = activity.getLinkMovement();
                    agreementText = activity.getAgreementText();
                    addressClickCommand = activity.getAddressClick();
                    earnestMoney = activity.getMoney();
                    titleClickCommand = activity.getConfirmClick();
                    // getSeller drives the bottom layout: true gives GONE, while false or a null
                    // activity leaves it VISIBLE.
                    bottomLayoutHidden = activity.getSeller();
                } else {
                    agreementMovementMethod = null;
                    agreementText = null;
                    addressClickCommand = null;
                    titleClickCommand = null;
                    earnestMoney = 0.0;
                    bottomLayoutHidden = false;
                }
                if (activityFlags != 0) {
                    // Records the taken branch in bit 0x100 or 0x200 of the local copy only;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= bottomLayoutHidden ? 0x200L : 0x100L;
                }
                // read isBottomLayoutHidden ? View.GONE : View.VISIBLE
                bottomLayoutVisibility = bottomLayoutHidden ? View.GONE : View.VISIBLE;
            } else {
                agreementMovementMethod = null;
                agreementText = null;
                addressClickCommand = null;
                titleClickCommand = null;
                earnestMoney = 0.0;
                bottomLayoutVisibility = View.VISIBLE;
            }
            LiveData titleLiveData;
            if (activity != null) {
                titleLiveData = activity.getDepositText();
            } else {
                titleLiveData = null;
            }
            // Slot 1 follows the activity's current deposit-text LiveData; a null activity
            // unregisters it and gives a null title.
            updateLiveDataRegistration(1, titleLiveData);
            title = titleLiveData != null ? (String) titleLiveData.getValue() : null;
        } else {
            title = null;
            titleClickCommand = null;
            agreementMovementMethod = null;
            agreementText = null;
            addressClickCommand = null;
            bottomLayoutVisibility = View.VISIBLE;
            earnestMoney = 0.0;
        }
        String status;
        int addressVisibility;
        String name;
        String phone;
        int noAddressVisibility;
        // 0x35 covers invalidate, view model, address and pay-message changes. The inner masks
        // 0x31 and 0x34 separate the pay message from the address, so a change to one does not
        // re-read the other.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getPayMessage();
                } else {
                    statusLiveData = null;
                }
                // Re-registering slot 0 on each matching pass keeps the observer on the LiveData
                // the current view model returns.
                updateLiveDataRegistration(0, statusLiveData);
                if (statusLiveData != null) {
                    status = (String) statusLiveData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            long addressFlags = dirtyFlags & 0x34L;
            if (addressFlags != 0) {
                LiveData addressLiveData;
                if (viewModel != null) {
                    addressLiveData = viewModel.getAddressesLive();
                } else {
                    addressLiveData = null;
                }
                updateLiveDataRegistration(2, addressLiveData);
                UserAddress userAddress;
                if (addressLiveData != null) {
                    userAddress = (UserAddress) addressLiveData.getValue();
                } else {
                    userAddress = null;
                }
                // A null address leaves addressDetail at its null start value and sets name and
                // phone to null.
                if (userAddress != null) {
                    addressDetail = userAddress.getAddressDetail();
                    name = userAddress.getName();
                    phone = userAddress.getPhone();
                } else {
                    name = null;
                    phone = null;
                }
                // Both flags come from one null check, so one group shows at a time. With an
                // address, the address, name and phone views are VISIBLE and the hint and
                // price-label views are GONE; with none, the reverse.
                boolean hasAddress = userAddress != null;
                boolean noAddress = userAddress == null;
                if (addressFlags != 0) {
                    // Bits 0x40 to 0x800 mark branches in the local copy only and add no work to
                    // mDirtyFlags.
                    dirtyFlags |= hasAddress ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= noAddress ? 0x800L : 0x400L;
                }
                // read viewModel.addressLiveData.value != null ? View.VISIBLE : View.GONE
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                // read viewModel.addressLiveData.value == null ? View.VISIBLE : View.GONE
                noAddressVisibility = noAddress ? View.VISIBLE : View.GONE;
            } else {
                addressDetail = null;
                name = null;
                phone = null;
                addressVisibility = View.VISIBLE;
                noAddressVisibility = View.VISIBLE;
            }
        } else {
            addressDetail = null;
            status = null;
            name = null;
            phone = null;
            addressVisibility = View.VISIBLE;
            noAddressVisibility = View.VISIBLE;
        }
        // Activity items are pushed only for activity or invalidate; the address click command
        // goes to both linearLayoutRoot and priceLabelView.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setClick(this.linearLayoutRoot, addressClickCommand);
            TextViewBindingAdapter.setText(this.checkBox, agreementText);
            TextColorBindingAdapter.setClick(this.checkBox, agreementMovementMethod);
            // The amount from getMoney, or 0.0 without an activity, goes to the price view, with
            // the other price arguments null.
            PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, earnestMoney);
            ViewBindingAdapters.setClick(this.titleView, titleClickCommand);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            ViewBindingAdapters.setClick(this.priceLabelView, addressClickCommand);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        // Every address pass rewrites all address texts and visibilities together, so the views
        // stay consistent with one address value.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, addressDetail);
            this.addressView.setVisibility(addressVisibility);
            this.phoneHintView.setVisibility(noAddressVisibility);
            this.priceLabelView.setVisibility(noAddressVisibility);
            TextViewBindingAdapter.setText(this.textViewOne, name);
            this.textViewOne.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.textViewTwo, phone);
            this.textViewTwo.setVisibility(addressVisibility);
        }
    }
}
