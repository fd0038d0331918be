/*
 * Binds the views of an order-detail screen to an activity and a view model, updating only the
 * view groups that a change touches. The activity supplies click commands, adapters, a layout
 * manager and a decoration. The view model supplies three LiveData sources (express list, load
 * status, order detail) plus status colors and scales. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes each group whose mask matches, and writes the results into views. The
 * load status picks which layouts and bottom buttons show, the detail fills texts, prices and two
 * countdown timers, and the express list drives a list view.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talronex.R;

/**
 * Keeps the concrete view references and the dirty-bit bookkeeping. Fields it uses but does not
 * declare, such as contentLayout, listView, itemList, the price texts, mActivity and mViewModel,
 * are inherited and set through the superclass constructor or the setters.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings can place views
     * by id in slots 46 to 65. None of those views receives a value in executeBindings; they are
     * only passed on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startLine, 46);
        sViewsWithIds.put(R.id.endLine, 47);
        sViewsWithIds.put(R.id.line2, 48);
        sViewsWithIds.put(R.id.line3, 49);
        sViewsWithIds.put(R.id.line4, 50);
        sViewsWithIds.put(R.id.title, 51);
        sViewsWithIds.put(R.id.sellerNameTv, 52);
        sViewsWithIds.put(R.id.orderNumTv, 53);
        sViewsWithIds.put(R.id.orderTimeTv, 54);
        sViewsWithIds.put(R.id.sellerRemark, 55);
        sViewsWithIds.put(R.id.infoLayout, 56);
        sViewsWithIds.put(R.id.locationIv, 57);
        sViewsWithIds.put(R.id.arrowIv1, 58);
        sViewsWithIds.put(R.id.expressTv, 59);
        sViewsWithIds.put(R.id.expressContent, 60);
        sViewsWithIds.put(R.id.productInfoLayout, 61);
        sViewsWithIds.put(R.id.titleTv, 62);
        sViewsWithIds.put(R.id.divider, 63);
        sViewsWithIds.put(R.id.llShipping, 64);
        sViewsWithIds.put(R.id.llProductsPrice, 65);
    }
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 express LiveData, 0x2 load status
     * LiveData, 0x4 detail LiveData, 0x8 activity, 0x10 view model, 0x20 full refresh. It starts
     * as -1L (every bit set) and is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Hidden when the merged status flags mark status 5, 6 or -1; shown for every other status.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout infoContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout sellerLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout buyerLayout;
    /**
     * Counts down the detail's payTimeLeft after it is converted to milliseconds.
     */
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.auction.AuctionTimerView sellerTimer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout shippingLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout productLayout;
    /**
     * Counts down the detail's leftCount after it is converted to milliseconds.
     */
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.auction.AuctionTimerView buyerTimer;
    /**
     * Only receives the activity's seller-name click command; its text is not set by this class.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView sellerNameText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout addressLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView buyerNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView userNameText;
    /**
     * Shows the order uuid and carries the activity's order-number click command.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView orderNumText;
    @androidx.annotation.NonNull
    private final android.widget.TextView orderTimeText;
    /**
     * Shown only when the merged status flags mark status 1, 2 or 3.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout expressLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView addressDetailText;
    @androidx.annotation.NonNull
    private final android.widget.TextView receiverText;
    /**
     * Visible only when the detail's express type is 2.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView phoneLayoutText;
    /**
     * Hidden when the express type is 2, otherwise visible; it always has the same visibility as
     * productsPriceLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout shippingPriceLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView expressNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView expressNumberText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout productsPriceLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView shippingPriceText;
    @androidx.annotation.NonNull
    private final android.widget.TextView productsPriceText;
    /**
     * Receives only the final order price from the detail.
     */
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.auction.PriceView priceView;
    /**
     * The four bottom buttons are each tied to one status: first to 0, second to 1, third to 2,
     * fourth to 3.
     */
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.BottomButton firstButton;
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.BottomButton secondButton;
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.BottomButton thirdButton;
    @androidx.annotation.NonNull
    private final com.talronex.ui.widget.BottomButton fourthButton;
    /**
     * Visible only for status 6.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout remarkLayout;
    /**
     * Shows the return-goods tips string formatted with the order price.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView goodsTipsText;
    /**
     * Visible only for status 5, while bottomRightLayout is visible only for status -1.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomRightLayout;

    /**
     * mapBindings walks root and fills a 66-slot array (indices 0 to 65). Tagged views are placed
     * by their tag index and id-only views through sViewsWithIds. The array is then handed to the
     * private constructor.
     */
    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, passes part of it to the superclass and keeps the rest in this
     * class's own fields.
     */
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching local field ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. Each cast assumes its slot holds the
        // listed type; a slot of another type throws ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[58]
            , (android.view.View) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.FrameLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.vector.view.scrollable.ListView) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (com.talronex.ui.widget.NoScrollListView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. This must
        // follow the super call, since contentLayout and listView are assigned there.
        this.contentLayout.setTag(null);
        this.listView.setTag(null);
        // Slot 0 is the layout root. It is stored and untagged but never updated in
        // executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.sellerLayout = (android.widget.LinearLayout) bindings[10];
        this.sellerLayout.setTag(null);
        this.buyerLayout = (android.widget.LinearLayout) bindings[11];
        this.buyerLayout.setTag(null);
        this.sellerTimer = (com.talronex.ui.widget.auction.AuctionTimerView) bindings[12];
        this.sellerTimer.setTag(null);
        this.shippingLayout = (android.widget.LinearLayout) bindings[13];
        this.shippingLayout.setTag(null);
        this.productLayout = (android.widget.LinearLayout) bindings[14];
        this.productLayout.setTag(null);
        this.buyerTimer = (com.talronex.ui.widget.auction.AuctionTimerView) bindings[15];
        this.buyerTimer.setTag(null);
        this.sellerNameText = (android.widget.TextView) bindings[16];
        this.sellerNameText.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[17];
        this.addressLayout.setTag(null);
        this.buyerNameText = (android.widget.TextView) bindings[18];
        this.buyerNameText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[19];
        this.userNameText.setTag(null);
        this.orderNumText = (android.widget.TextView) bindings[20];
        this.orderNumText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[21];
        this.orderTimeText.setTag(null);
        this.expressLayout = (android.widget.LinearLayout) bindings[23];
        this.expressLayout.setTag(null);
        this.addressDetailText = (android.widget.TextView) bindings[26];
        this.addressDetailText.setTag(null);
        this.receiverText = (android.widget.TextView) bindings[28];
        this.receiverText.setTag(null);
        this.phoneLayoutText = (android.widget.TextView) bindings[29];
        this.phoneLayoutText.setTag(null);
        this.shippingPriceLayout = (android.widget.LinearLayout) bindings[30];
        this.shippingPriceLayout.setTag(null);
        this.expressNameText = (android.widget.TextView) bindings[31];
        this.expressNameText.setTag(null);
        this.expressNumberText = (android.widget.TextView) bindings[32];
        this.expressNumberText.setTag(null);
        this.productsPriceLayout = (android.widget.LinearLayout) bindings[33];
        this.productsPriceLayout.setTag(null);
        this.shippingPriceText = (android.widget.TextView) bindings[38];
        this.shippingPriceText.setTag(null);
        this.productsPriceText = (android.widget.TextView) bindings[40];
        this.productsPriceText.setTag(null);
        this.priceView = (com.talronex.ui.widget.auction.PriceView) bindings[41];
        this.priceView.setTag(null);
        this.firstButton = (com.talronex.ui.widget.BottomButton) bindings[42];
        this.firstButton.setTag(null);
        this.secondButton = (com.talronex.ui.widget.BottomButton) bindings[43];
        this.secondButton.setTag(null);
        this.thirdButton = (com.talronex.ui.widget.BottomButton) bindings[44];
        this.thirdButton.setTag(null);
        this.fourthButton = (com.talronex.ui.widget.BottomButton) bindings[45];
        this.fourthButton.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[6];
        this.remarkLayout.setTag(null);
        this.goodsTipsText = (android.widget.TextView) bindings[7];
        this.goodsTipsText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.bottomRightLayout = (android.widget.LinearLayout) bindings[9];
        this.bottomRightLayout.setTag(null);
        // Inherited views assigned by the superclass also carry binding tags, which are cleared
        // the same way.
        this.orderNumberText.setTag(null);
        this.addressText.setTag(null);
        this.itemList.setTag(null);
        this.itemCountText.setTag(null);
        this.couponText.setTag(null);
        this.discountText.setTag(null);
        this.finalPriceText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        this.sellerText.setTag(null);
        this.buyerText.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view.
        // invalidateAll then replaces the initial -1L with 0x20 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true while any change bit is set, that is, between a setter or LiveData callback and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks a full refresh and schedules a bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings
                // (0x28, 0x30, 0x31, 0x32, 0x34, 0x39, 0x3c, 0x3d, 0x3f), so the next pass
                // refreshes every view group and the other bits are not needed.
                mDirtyFlags = 0x20L;
        }
        // Schedules a later executeBindings instead of binding now, so several changes made
        // together are applied in one pass.
        requestRebind();
    }

    /**
     * Dispatches by variable id: 16 goes to setActivity and 29 to setViewModel, matching the ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     * A value of the wrong type for 16 or 29 throws ClassCastException; null is accepted by both.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.order.OrderDetailActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x8 and notifies listeners of property 16. Bit 0x8 belongs to
     * masks 0x28, 0x39, 0x3c and 0x3d, so the next pass re-reads the click commands, layout
     * manager, decoration and both adapters. It does not touch status visibility, detail text or
     * the price colors.
     */
    @Override
    public void setActivity(@Nullable com.talronex.ui.page.order.OrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the view model, marks bit 0x10 and notifies listeners of property 29. Bit 0x10 is in
     * every mask except 0x28, so all three LiveData are re-fetched and re-registered, and status,
     * detail and colors are recomputed; the activity's commands are not re-applied. A null view
     * model makes the next pass register null in all three slots, which stops observing the old
     * sources.
     */
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData slot reports a change: slot 0 is the express list, 1 the
     * load status and 2 the detail, matching the updateLiveDataRegistration calls. Returning true
     * lets the base class request a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpress((com.braritor.model.NLive<java.util.List<com.talronex.model.ExpressData>>) object, fieldId);
            case 1 :
                return onChangeLoadState((app.livedata.ObservableValue) object, fieldId);
            case 2 :
                return onChangeDetail((com.braritor.model.NLive<com.talronex.model.OrderDetailInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1. That bit lies in masks
     * 0x31, 0x39, 0x3d and 0x3f, so the list's visibility, adapter and items are redone.
     */
    private boolean onChangeExpress(com.braritor.model.NLive<java.util.List<com.talronex.model.ExpressData>> Express, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in masks 0x32 and 0x3f, so a status change redoes the status-driven
     * visibilities and nothing else.
     */
    private boolean onChangeLoadState(app.livedata.ObservableValue LoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x34, 0x3c, 0x3d and 0x3f, so a detail change redoes texts, timers,
     * price views and the goods list.
     */
    private boolean onChangeDetail(com.braritor.model.NLive<com.talronex.model.OrderDetailInfo> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the pending bits into view updates, group by group, each guarded by the mask of bits
     * it depends on.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and the shared field is cleared under the lock. A change that
        // arrives during this pass therefore sets fresh bits and leads to another pass instead of
        // being lost. After this only the local copy is used, and the extra bits OR'd into it
        // below stay local.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Activity and view model are read once into locals, so the whole pass works with the same
        // pair.
        com.talronex.ui.page.order.OrderDetailActivity activity = this.mActivity;
        com.talronex.viewmodel.order.OrderDetailViewModel viewModel = this.mViewModel;
        com.vector.util.LayoutManagers.LayoutManagerType activityLayoutManager;
        app.decoration.ListDividerDecoration activityDecoration;
        com.vector.databinding.onBind.BindingCommand activityOrderNumClick;
        com.vector.databinding.onBind.BindingCommand activityThirdRightCommand;
        com.vector.databinding.onBind.BindingCommand activityFourthRightCommand;
        com.vector.databinding.onBind.BindingCommand activityReceiverClick;
        com.vector.databinding.onBind.BindingCommand activityFourthLeftCommand;
        com.vector.databinding.onBind.BindingCommand activityBuyerNameClick;
        com.vector.databinding.onBind.BindingCommand activitySecondLeftCommand;
        com.talronex.adapter.ExpressAdapter activityExpressAdapter;
        com.talronex.adapter.OrderProductAdapter activityProductAdapter;
        com.vector.databinding.onBind.BindingCommand activityExpressNumberClick;
        com.vector.databinding.onBind.BindingCommand activitySellerNameClick;
        com.vector.databinding.onBind.BindingCommand activityRightCommand;
        // 0x3d covers every group that reads from the activity. With none of those bits set, all
        // activity-derived values stay null, and none is applied below, since each application is
        // guarded by a subset of this mask.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Commands, layout manager and decoration are fetched only on an activity change or
            // full refresh. With a null activity they stay null, and null is what the 0x28 block
            // below passes to each adapter.
            if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                activityExpressNumberClick = activity.getExpressNumberClick();
                activitySellerNameClick = activity.getSellerNameClick();
                activityLayoutManager = activity.getLayoutManager();
                activityRightCommand = activity.getRightCommand();
                activityDecoration = activity.getDecoration();
                activityOrderNumClick = activity.getOrderNumClick();
                activityThirdRightCommand = activity.getThirdRightCommand();
                activityFourthRightCommand = activity.getFourthRightCommand();
                activityReceiverClick = activity.getReceiverClick();
                activityFourthLeftCommand = activity.getFourthLeftCommand();
                activityBuyerNameClick = activity.getBuyerNameClick();
                activitySecondLeftCommand = activity.getSecondLeftCommand();
            } else {
                activityExpressNumberClick = null;
                activitySellerNameClick = null;
                activityLayoutManager = null;
                activityRightCommand = null;
                activityDecoration = null;
                activityOrderNumClick = null;
                activityThirdRightCommand = null;
                activityFourthRightCommand = null;
                activityReceiverClick = null;
                activityFourthLeftCommand = null;
                activityBuyerNameClick = null;
                activitySecondLeftCommand = null;
            }
            // The express adapter is also re-read on express or view-model changes, because
            // setAdapter below receives it together with the new list.
            if ((dirtyFlags & 0x39L) != 0 && activity != null) {
                activityExpressAdapter = activity.getExpressAdapter();
            } else {
                activityExpressAdapter = null;
            }
            // The product adapter likewise goes into setItems together with the goods list, so it
            // is re-read whenever the detail, activity or view model changes.
            if ((dirtyFlags & 0x3cL) != 0 && activity != null) {
                activityProductAdapter = activity.getProductAdapter();
            } else {
                activityProductAdapter = null;
            }
        } else {
            activityProductAdapter = null;
            activityExpressNumberClick = null;
            activitySellerNameClick = null;
            activityLayoutManager = null;
            activityExpressAdapter = null;
            activityRightCommand = null;
            activityDecoration = null;
            activityOrderNumClick = null;
            activityThirdRightCommand = null;
            activityFourthRightCommand = null;
            activityReceiverClick = null;
            activityFourthLeftCommand = null;
            activityBuyerNameClick = null;
            activitySecondLeftCommand = null;
        }
        // orderPrice stays 0.0F when the detail is null, because the null branch below does not
        // assign it.
        float orderPrice = 0.0F;
        // 8 is View.GONE. The visibility values below use 0 for View.VISIBLE and 8 for View.GONE.
        int gone = 8;
        int statusSix;
        int statusMinusOne;
        long leftCountMillis;
        long payTimeLeftMillis;
        int productsPriceSnapshotVisibility;
        int priceColor3;
        int priceColor1;
        int priceColor4;
        float priceScale1;
        int priceColor2;
        int statusTwoVisibility;
        int statusMinusOneVisibility;
        java.lang.String expressNumber;
        java.lang.String receiverName;
        java.lang.String productsPriceStr;
        java.lang.String returnGoodsTips;
        java.lang.String shippingSnapshotStr;
        java.lang.String remark;
        java.lang.String uuid;
        java.lang.String phoneNumber;
        java.lang.String productsPriceSnapshotStr;
        java.lang.String addressDetail;
        java.lang.String time;
        java.lang.String userName;
        java.lang.String expressName;
        java.lang.String shippingPriceStr;
        java.util.List goods;
        int shippingSnapshotVisibility;
        java.lang.String cardNumText;
        java.util.List expressList;
        float priceScale2;
        int statusZeroVisibility;
        int statusThreeVisibility;
        int statusOneVisibility;
        int statusSixVisibility;
        int expressListVisibility;
        float priceScale4;
        int expressTypeTwoVisibility;
        int statusFiveVisibility;
        float priceScale3;
        int statusFourVisibility;
        int statusThree;
        int statusTwo;
        int statusFive;
        int statusOne;
        int otherExpressTypeVisibility;
        // 0x3f is every bit, so this block runs whenever anything is pending. Each inner group
        // narrows to its own mask. The defaults in its else branches never reach a view, since
        // each write below checks the same mask as the value it uses.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Colors and scales for four texts come from the view model by index 1 to 4. Without a
            // view model they are 0 and 0.0F.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                priceColor3 = viewModel.getStatusColor(3);
                priceColor1 = viewModel.getStatusColor(1);
                priceScale2 = viewModel.getStatusScale(2);
                priceColor4 = viewModel.getStatusColor(4);
                priceScale1 = viewModel.getStatusScale(1);
                priceColor2 = viewModel.getStatusColor(2);
                priceScale3 = viewModel.getStatusScale(3);
                priceScale4 = viewModel.getStatusScale(4);
            } else {
                priceColor3 = 0;
                priceColor1 = 0;
                priceScale2 = 0.0F;
                priceColor4 = 0;
                priceScale1 = 0.0F;
                priceColor2 = 0;
                priceScale3 = 0.0F;
                priceScale4 = 0.0F;
            }
            // Entered for express, activity, view-model or full changes. Registering here means
            // that switching view models moves the observer from the old express LiveData to the
            // new one, and a null view model drops it.
            if ((dirtyFlags & 0x39L) != 0) {
                androidx.lifecycle.LiveData viewModelExpressList;
                if (viewModel != null) {
                    viewModelExpressList = viewModel.getExpressLive();
                } else {
                    viewModelExpressList = null;
                }
                // Slot 0 is the id that onFieldChange receives for this source.
                updateLiveDataRegistration(0, viewModelExpressList);
                if (viewModelExpressList != null) {
                    expressList = (java.util.List) viewModelExpressList.getValue();
                } else {
                    expressList = null;
                }
                // Visibility depends only on the list contents, so it skips activity-only changes.
                // A null or empty list gives 8, one or more entries give 0. Example: 3 entries →
                // size 3 > 0 → hasExpress 1 → visibility 0.
                long expressListFlags = dirtyFlags & 0x31L;
                if (expressListFlags != 0) {
                    int hasExpress;
                    if ((expressList != null ? expressList.size() : 0) > 0) {
                        hasExpress = 1;
                    } else {
                        hasExpress = 0;
                    }
                    if (expressListFlags != 0) {
                        // Later tests mask with the low six bits only, so this and the other large
                        // branch bits OR'd into dirtyFlags below do not by themselves select any
                        // update.
                        dirtyFlags |= hasExpress != 0 ? 2199023255552L : 1099511627776L;
                    }
                    if (hasExpress == 0) {
                        expressListVisibility = 8;
                    } else {
                        expressListVisibility = 0;
                    }
                } else {
                    expressListVisibility = 0;
                }
            } else {
                expressList = null;
                expressListVisibility = 0;
            }
            // Only status, view-model or full changes recompute the status flags; an express or
            // detail change leaves them alone.
            long loadStateFlags = dirtyFlags & 0x32L;
            if (loadStateFlags != 0) {
                androidx.lifecycle.LiveData viewModelLoadState;
                if (viewModel != null) {
                    viewModelLoadState = viewModel.getStatusLive();
                } else {
                    viewModelLoadState = null;
                }
                updateLiveDataRegistration(1, viewModelLoadState);
                // safeUnbox turns null into 0. With no view model, LiveData or value yet, status 0
                // is assumed, and sellerLayout and firstButton show.
                int status = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadState != null ? (java.lang.Integer) viewModelLoadState.getValue() : null);
                // For a status in -1..6 exactly one of the eight flags becomes 1. Any other value,
                // say 7, leaves all eight at 0: every status-picked view hides, expressLayout
                // hides, and infoContainer stays visible.
                if (status == 5) {
                    statusFive = 1;
                } else {
                    statusFive = 0;
                }
                if (status == 2) {
                    statusTwo = 1;
                } else {
                    statusTwo = 0;
                }
                if (status == 3) {
                    statusThree = 1;
                } else {
                    statusThree = 0;
                }
                int statusZero;
                if (status == 0) {
                    statusZero = 1;
                } else {
                    statusZero = 0;
                }
                if (status == -1) {
                    statusMinusOne = 1;
                } else {
                    statusMinusOne = 0;
                }
                if (status == 1) {
                    statusOne = 1;
                } else {
                    statusOne = 0;
                }
                if (status == 6) {
                    statusSix = 1;
                } else {
                    statusSix = 0;
                }
                int statusFour;
                if (status == 4) {
                    statusFour = 1;
                } else {
                    statusFour = 0;
                }
                if (loadStateFlags != 0) {
                    dirtyFlags |= statusFive != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= statusTwo != 0 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    long branchFlags;
                    long extraFlag;
                    if (statusThree != 0) {
                        branchFlags = dirtyFlags | 0x800L;
                        extraFlag = 137438953472L;
                    } else {
                        branchFlags = dirtyFlags | 0x400L;
                        extraFlag = 68719476736L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= statusZero != 0 ? 512L : 256L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    long branchFlags;
                    long extraFlag;
                    if (statusMinusOne != 0) {
                        branchFlags = dirtyFlags | 0x20000L;
                        extraFlag = 524288L;
                    } else {
                        branchFlags = dirtyFlags | 0x10000L;
                        extraFlag = 262144L;
                    }
                    dirtyFlags = branchFlags | extraFlag;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= statusOne != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= statusSix != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= statusFour != 0 ? 32768L : 16384L;
                }
                // These visibilities use the raw flags from before the merge further down, so each
                // layout and button here matches exactly one status value.
                if (statusFive != 0) {
                    statusFiveVisibility = 0;
                } else {
                    statusFiveVisibility = 8;
                }
                if (statusTwo != 0) {
                    statusTwoVisibility = 0;
                } else {
                    statusTwoVisibility = 8;
                }
                if (statusThree != 0) {
                    statusThreeVisibility = 0;
                } else {
                    statusThreeVisibility = 8;
                }
                if (statusZero != 0) {
                    statusZeroVisibility = 0;
                } else {
                    statusZeroVisibility = 8;
                }
                if (statusMinusOne != 0) {
                    statusMinusOneVisibility = 0;
                } else {
                    statusMinusOneVisibility = 8;
                }
                if (statusOne != 0) {
                    statusOneVisibility = 0;
                } else {
                    statusOneVisibility = 8;
                }
                if (statusSix != 0) {
                    statusSixVisibility = 0;
                } else {
                    statusSixVisibility = 8;
                }
                if (statusFour != 0) {
                    statusFourVisibility = 0;
                } else {
                    statusFourVisibility = 8;
                }
            } else {
                statusFourVisibility = 0;
                statusFive = 0;
                statusSix = 0;
                statusMinusOne = 0;
                statusFiveVisibility = 0;
                statusThree = 0;
                statusTwoVisibility = 0;
                statusTwo = 0;
                statusZeroVisibility = 0;
                statusOne = 0;
                statusThreeVisibility = 0;
                statusMinusOneVisibility = 0;
                statusOneVisibility = 0;
                statusSixVisibility = 0;
            }
            // The detail LiveData is re-registered on activity changes too, since its goods go to
            // setItems alongside the activity's product adapter.
            if ((dirtyFlags & 0x3cL) != 0) {
                androidx.lifecycle.LiveData viewModelDetail;
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetailLive();
                } else {
                    viewModelDetail = null;
                }
                // Slot 2 is the id that onFieldChange receives for the detail.
                updateLiveDataRegistration(2, viewModelDetail);
                com.talronex.model.OrderDetailInfo detail;
                if (viewModelDetail != null) {
                    detail = (com.talronex.model.OrderDetailInfo) viewModelDetail.getValue();
                } else {
                    detail = null;
                }
                // Text, price and timer values are derived only for detail, view-model or full
                // changes. An activity-only change skips them and refreshes only the goods list.
                long detailFlags = dirtyFlags & 0x34L;
                if (detailFlags != 0) {
                    java.lang.Integer leftCount;
                    float shippingPriceSnapshot;
                    java.lang.Integer payTimeLeft;
                    float productPrice;
                    float shippingPrice;
                    int cardNumTotal;
                    float productPriceSnapshot;
                    java.lang.Integer expressType;
                    // A null detail yields null strings and zero numbers, so the texts are cleared
                    // and both timers receive 0.
                    if (detail != null) {
                        expressNumber = detail.getExpressNumber();
                        expressType = detail.getExpressType();
                        receiverName = detail.getReceiverName();
                        orderPrice = detail.getOrderPrice();
                        leftCount = detail.getLeftCount();
                        productsPriceStr = detail.getProductsPriceStr();
                        shippingPriceSnapshot = detail.getShippingPriceSnapshot();
                        payTimeLeft = detail.getPayTimeLeft();
                        productPrice = detail.getProductPrice();
                        shippingSnapshotStr = detail.getShippingSnapshotStr();
                        shippingPrice = detail.getShippingPrice();
                        remark = detail.getRemark();
                        uuid = detail.getUuid();
                        phoneNumber = detail.getPhoneNumber();
                        productsPriceSnapshotStr = detail.getProductsPriceSnapshotStr();
                        cardNumTotal = detail.cardNumTotal();
                        addressDetail = detail.getAddressDetail();
                        productPriceSnapshot = detail.getProductPriceSnapshot();
                        time = detail.getTime();
                        userName = detail.getUserName();
                        expressName = detail.getExpressName();
                        shippingPriceStr = detail.getShippingPriceStr();
                    } else {
                        expressNumber = null;
                        expressType = null;
                        receiverName = null;
                        leftCount = null;
                        productsPriceStr = null;
                        shippingPriceSnapshot = 0.0F;
                        payTimeLeft = null;
                        productPrice = 0.0F;
                        shippingSnapshotStr = null;
                        shippingPrice = 0.0F;
                        remark = null;
                        uuid = null;
                        phoneNumber = null;
                        productsPriceSnapshotStr = null;
                        cardNumTotal = 0;
                        addressDetail = null;
                        productPriceSnapshot = 0.0F;
                        time = null;
                        userName = null;
                        expressName = null;
                        shippingPriceStr = null;
                    }
                    // A null express type unboxes to 0, which counts as "not 2".
                    int expressTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(expressType);
                    // Uses goodsTipsText's resources to format order_return_goods_tips, with the
                    // order price passed as a Float argument.
                    returnGoodsTips = this.goodsTipsText.getResources()
                            .getString(R.string.order_return_goods_tips, Float.valueOf(orderPrice));
                    int sameShippingPrice;
                    // Snapshot and current shipping price are compared exactly. Equal values hide
                    // the snapshot text (sellerText); any difference shows it. Example: snapshot
                    // 10.0, price 12.0 → sameShippingPrice 0 → visibility 0.
                    if (shippingPriceSnapshot == shippingPrice) {
                        sameShippingPrice = 1;
                    } else {
                        sameShippingPrice = 0;
                    }
                    // cardNumTotal is formatted through common_number_to_str using timeText's
                    // resources, and the result is written to timeText.
                    cardNumText = this.timeText.getResources()
                            .getString(R.string.common_number_to_str, Integer.valueOf(cardNumTotal));
                    int sameProductPrice;
                    // The same exact comparison for the product price decides whether buyerText,
                    // holding the product-price snapshot string, shows.
                    if (productPriceSnapshot == productPrice) {
                        sameProductPrice = 1;
                    } else {
                        sameProductPrice = 0;
                    }
                    if (detailFlags != 0) {
                        dirtyFlags |= sameShippingPrice != 0 ? 33554432L : 16777216L;
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= sameProductPrice != 0 ? 2147483648L : 1073741824L;
                    }
                    // Null counts become 0 before scaling, so a missing count gives the timer 0.
                    long leftCountValue = leftCount != null ? leftCount.longValue() : 0L;
                    long payTimeLeftValue = payTimeLeft != null ? payTimeLeft.longValue() : 0L;
                    int otherExpressType;
                    // Express type 2 shows phoneLayoutText and hides both price layouts; any other
                    // type, including null, does the reverse. Example: type 1 → otherExpressType 1
                    // → price layouts 0, phoneLayoutText 8.
                    if (expressTypeValue != 2) {
                        otherExpressType = 1;
                    } else {
                        otherExpressType = 0;
                    }
                    int expressTypeTwo;
                    if (expressTypeValue == 2) {
                        expressTypeTwo = 1;
                    } else {
                        expressTypeTwo = 0;
                    }
                    if (sameShippingPrice != 0) {
                        shippingSnapshotVisibility = 8;
                    } else {
                        shippingSnapshotVisibility = 0;
                    }
                    if (sameProductPrice != 0) {
                        productsPriceSnapshotVisibility = 8;
                    } else {
                        productsPriceSnapshotVisibility = 0;
                    }
                    // the timers count in milliseconds
                    leftCountMillis = leftCountValue * 1000L;
                    // Example: payTimeLeft 90 → 90000 for sellerTimer; leftCount 30 → 30000 for
                    // buyerTimer. The product is computed in long, so it does not wrap at the int
                    // limit.
                    payTimeLeftMillis = payTimeLeftValue * 1000L;
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= otherExpressType != 0 ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= expressTypeTwo != 0 ? 128L : 64L;
                    }
                    otherExpressTypeVisibility = otherExpressType != 0 ? 0 : 8;
                    expressTypeTwoVisibility = expressTypeTwo != 0 ? 0 : 8;
                } else {
                    expressTypeTwoVisibility = 0;
                    shippingSnapshotVisibility = 0;
                    cardNumText = null;
                    productsPriceSnapshotVisibility = 0;
                    otherExpressTypeVisibility = 0;
                    expressNumber = null;
                    receiverName = null;
                    productsPriceStr = null;
                    returnGoodsTips = null;
                    payTimeLeftMillis = 0L;
                    shippingSnapshotStr = null;
                    remark = null;
                    uuid = null;
                    phoneNumber = null;
                    productsPriceSnapshotStr = null;
                    addressDetail = null;
                    time = null;
                    userName = null;
                    expressName = null;
                    shippingPriceStr = null;
                    leftCountMillis = 0L;
                }
                // goods is read whenever the 0x3c group runs, including activity-only changes, so
                // setItems gets the current list along with a new adapter.
                if (detail != null) {
                    goods = detail.getGoods();
                } else {
                    goods = null;
                }
            } else {
                goods = null;
                shippingSnapshotVisibility = 0;
                cardNumText = null;
                orderPrice = 0.0F;
                payTimeLeftMillis = 0L;
                leftCountMillis = 0L;
                productsPriceSnapshotVisibility = 0;
                expressNumber = null;
                receiverName = null;
                productsPriceStr = null;
                returnGoodsTips = null;
                shippingSnapshotStr = null;
                remark = null;
                uuid = null;
                phoneNumber = null;
                productsPriceSnapshotStr = null;
                addressDetail = null;
                time = null;
                userName = null;
                expressName = null;
                shippingPriceStr = null;
                otherExpressTypeVisibility = 0;
                expressTypeTwoVisibility = 0;
            }
        } else {
            expressListVisibility = 0;
            statusOneVisibility = 0;
            statusFiveVisibility = 0;
            statusZeroVisibility = 0;
            statusThreeVisibility = 0;
            statusTwoVisibility = 0;
            statusFourVisibility = 0;
            statusMinusOneVisibility = 0;
            statusSixVisibility = 0;
            statusThree = 0;
            expressList = null;
            goods = null;
            shippingSnapshotVisibility = 0;
            cardNumText = null;
            otherExpressTypeVisibility = 0;
            expressTypeTwoVisibility = 0;
            priceScale2 = 0.0F;
            statusTwo = 0;
            orderPrice = 0.0F;
            priceScale1 = 0.0F;
            statusOne = 0;
            priceScale3 = 0.0F;
            priceScale4 = 0.0F;
            statusSix = 0;
            payTimeLeftMillis = 0L;
            statusFive = 0;
            statusMinusOne = 0;
            leftCountMillis = 0L;
            productsPriceSnapshotVisibility = 0;
            priceColor3 = 0;
            priceColor1 = 0;
            priceColor4 = 0;
            priceColor2 = 0;
            expressNumber = null;
            receiverName = null;
            productsPriceStr = null;
            returnGoodsTips = null;
            shippingSnapshotStr = null;
            remark = null;
            uuid = null;
            phoneNumber = null;
            productsPriceSnapshotStr = null;
            addressDetail = null;
            time = null;
            userName = null;
            expressName = null;
            shippingPriceStr = null;
        }
        // status 3 joins 2 and -1 joins 5; below, 5 joins 6 and 2 joins 1
        long mergedStatusFlags = dirtyFlags & 0x32L;
        // Example: status 3 → statusThree 1 → statusTwo 1 here → statusOne 1 below, so
        // expressLayout shows. Status -1 → statusFive 1 → statusSix 1, so infoContainer hides.
        if (mergedStatusFlags != 0) {
            if (statusThree != 0) {
                statusTwo = 1;
            }
            if (statusMinusOne != 0) {
                statusFive = 1;
            }
            if (mergedStatusFlags != 0) {
                dirtyFlags |= statusTwo != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= statusFive != 0 ? 134217728L : 67108864L;
            }
        } else {
            // No status change this pass; these values only feed the guarded block below, which is
            // skipped as well.
            statusFive = 0;
            statusTwo = 0;
        }
        // The merged flags decide just two views: infoContainer hides for status 5, 6 or -1, and
        // expressLayout shows for status 1, 2 or 3. Every other status view uses the unmerged
        // visibilities computed earlier.
        long layoutStatusFlags = dirtyFlags & 0x32L;
        int infoContainerVisibility;
        int expressLayoutVisibility;
        if (layoutStatusFlags != 0) {
            if (statusFive != 0) {
                statusSix = 1;
            }
            if (statusTwo != 0) {
                statusOne = 1;
            }
            if (layoutStatusFlags != 0) {
                dirtyFlags |= statusSix != 0 ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= statusOne != 0 ? 536870912L : 268435456L;
            }
            infoContainerVisibility = statusSix != 0 ? 8 : 0;
            expressLayoutVisibility = statusOne != 0 ? 0 : gone;
        } else {
            expressLayoutVisibility = 0;
            infoContainerVisibility = 0;
        }
        // Status 0 shows sellerLayout and firstButton; 1 buyerLayout and secondButton; 2
        // shippingLayout and thirdButton; 3 contentLayout, productLayout and fourthButton. Status
        // 4 shows addressLayout, 5 bottomLayout, 6 remarkLayout and -1 bottomRightLayout.
        if ((dirtyFlags & 0x32L) != 0) {
            this.contentLayout.setVisibility(statusThreeVisibility);
            this.infoContainer.setVisibility(infoContainerVisibility);
            this.sellerLayout.setVisibility(statusZeroVisibility);
            this.buyerLayout.setVisibility(statusOneVisibility);
            this.shippingLayout.setVisibility(statusTwoVisibility);
            this.productLayout.setVisibility(statusThreeVisibility);
            this.addressLayout.setVisibility(statusFourVisibility);
            this.expressLayout.setVisibility(expressLayoutVisibility);
            this.firstButton.setVisibility(statusZeroVisibility);
            this.secondButton.setVisibility(statusOneVisibility);
            this.thirdButton.setVisibility(statusTwoVisibility);
            this.fourthButton.setVisibility(statusThreeVisibility);
            this.remarkLayout.setVisibility(statusSixVisibility);
            this.bottomLayout.setVisibility(statusFiveVisibility);
            this.bottomRightLayout.setVisibility(statusMinusOneVisibility);
        }
        // The express list's visibility follows the list size computed above, independent of
        // status.
        if ((dirtyFlags & 0x31L) != 0) {
            this.listView.setVisibility(expressListVisibility);
        }
        // All activity-derived handlers are applied together, so a new activity replaces each of
        // them and a null one passes null to each adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setDecoration(this.listView, activityDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, activityLayoutManager, false);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.sellerNameText, activitySellerNameClick);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.buyerNameText, activityBuyerNameClick);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.orderNumText, activityOrderNumClick);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.receiverText, activityReceiverClick);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.expressNumberText, activityExpressNumberClick);
            // firstButton and thirdButton get no left command. secondButton shares
            // activityRightCommand with firstButton, while fourthButton has its own left and right
            // commands.
            com.talronex.binding.BottomButtonBindingAdapter.setCommands(this.firstButton, null, activityRightCommand);
            com.talronex.binding.BottomButtonBindingAdapter.setCommands(this.secondButton, activitySecondLeftCommand, activityRightCommand);
            com.talronex.binding.BottomButtonBindingAdapter.setCommands(this.thirdButton, null, activityThirdRightCommand);
            com.talronex.binding.BottomButtonBindingAdapter.setCommands(this.fourthButton, activityFourthLeftCommand, activityFourthRightCommand);
        }
        // The list view receives the express adapter and items together, so a change to either
        // sets both again.
        if ((dirtyFlags & 0x39L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setAdapter(this.listView, activityExpressAdapter, null, expressList, null, null, null, null);
        }
        // Views get values as written here, not by field name: orderNumberText shows receiverName,
        // addressText phoneNumber, itemCountText remark, timeText the card count, and sellerText
        // and buyerText the two snapshot price strings.
        if ((dirtyFlags & 0x34L) != 0) {
            com.talronex.ui.widget.auction.AuctionTimerView sellerTimer = this.sellerTimer;
            java.lang.Long payTimeLeftMillisBoxed = payTimeLeftMillis;
            java.lang.Boolean autoStart = java.lang.Boolean.TRUE;
            // Both timers start automatically (autoStart TRUE) with the millisecond values. The
            // seller timer's long is boxed explicitly; the buyer's is boxed at the call.
            com.talronex.binding.AuctionTimerBindingAdapters.setCountdown(sellerTimer, payTimeLeftMillisBoxed, autoStart);
            com.talronex.binding.AuctionTimerBindingAdapters.setCountdown(this.buyerTimer, leftCountMillis, autoStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, uuid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailText, addressDetail);
            this.phoneLayoutText.setVisibility(expressTypeTwoVisibility);
            this.shippingPriceLayout.setVisibility(otherExpressTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNameText, expressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNumberText, expressNumber);
            this.productsPriceLayout.setVisibility(otherExpressTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPriceText, shippingPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productsPriceText, productsPriceStr);
            // Only the final order price reaches priceView; the other four arguments are null.
            com.talronex.binding.PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, orderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTipsText, returnGoodsTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, receiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, phoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cardNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, shippingSnapshotStr);
            this.sellerText.setVisibility(shippingSnapshotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerText, productsPriceSnapshotStr);
            this.buyerText.setVisibility(productsPriceSnapshotVisibility);
        }
        // The goods items go to itemList together with the activity's product adapter.
        if ((dirtyFlags & 0x3cL) != 0) {
            com.talronex.binding.ListViewBinding.setItems(this.itemList, activityProductAdapter, goods);
        }
        // Indices 1 to 4 of the view model's colors and scales go to couponText, discountText,
        // finalPriceText and remarkText in that order. With no view model each gets color 0 and
        // scale 0.0F.
        if ((dirtyFlags & 0x30L) != 0) {
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.couponText, priceColor1);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextScale(this.couponText, priceScale1);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.discountText, priceColor2);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextScale(this.discountText, priceScale2);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.finalPriceText, priceColor3);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextScale(this.finalPriceText, priceScale3);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.remarkText, priceColor4);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextScale(this.remarkText, priceScale4);
        }
    }

}
