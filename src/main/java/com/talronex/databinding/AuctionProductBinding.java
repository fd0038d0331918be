/*
 * Binds an auction product panel to an AuctionProductComponent. The component supplies the image
 * and bid-list adapters, a content view, click handlers, a layout manager and a view model whose
 * auction-info LiveData fills the names, price, rate, timer, status image, bid list and image
 * pager. A second view model from the component provides price and status LiveData, which drive
 * the value text and the shared visibility of the indicator and value text. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rewrites only the view groups whose bits are set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.auction.AuctionImageAdapter;
import com.talronex.adapter.auction.BidListAdapter;
import com.talronex.base.magicindicator.MagicIndicator;
import com.talronex.binding.AuctionTimerBindingAdapters;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.page.auction.components.AuctionProductComponent;
import com.talronex.ui.widget.NestedListView;
import com.talronex.ui.widget.RoundFrameLayout;
import com.talronex.ui.widget.auction.AuctionTimerView;
import com.talronex.ui.widget.auction.PriceView;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;
import com.talronex.viewmodel.auction.components.BidInputViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers;
import com.vector.view.pager.ViewPager;
import com.vector.databinding.adapter.ViewBindingAdapters;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;

import java.util.List;

public class AuctionProductBinding extends ViewstubAuctionProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 14 and 15 hold views that have no binding expression, so they are found by id.
        // They reach the superclass only as the preview and price layouts. Slots 0 to 13 are found
        // through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewLayout, 14);
        sViewsWithIds.put(R.id.priceLayout, 15);
    }

    public AuctionProductBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 16-slot array, indices 0 to 15, from the view tree. The private
        // constructor casts slots by index, so the slot numbers here and there must stay in step
        // with the layout.
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * These views are kept only by this class, not by the superclass, and are written directly in
     * executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceHintText;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final AuctionTimerView timerView;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView rateText;
    @NonNull
    private final PriceView priceView;

    /**
     * The value -1 sets every bit, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then replaces it with 0x10. Bits: 0x1 is auction-info LiveData,
     * 0x2 is price state, 0x4 is status state, 0x8 is the component and 0x10 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    private AuctionProductBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 is the number of observable slots. It matches the registration slots 0, 1 and 2
        // used by updateLiveDataRegistration and the cases in onFieldChange.
        super(component, view, 3
                , (NestedListView) bindings[4], (TextView) bindings[12], (TextView) bindings[7]
                , (TextView) bindings[6], (MagicIndicator) bindings[3], (RoundFrameLayout) bindings[14]
                , (LinearLayout) bindings[15], (TextView) bindings[5], (ViewPager) bindings[1]);
        // Clears the binding tag that mapBindings used to locate each view, once the view is held
        // in a field.
        this.list.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceHintText = (TextView) bindings[10];
        this.priceHintText.setTag(null);
        this.statusImage = (ImageView) bindings[11];
        this.statusImage.setTag(null);
        this.timerView = (AuctionTimerView) bindings[13];
        this.timerView.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.rateText = (TextView) bindings[8];
        this.rateText.setTag(null);
        this.priceView = (PriceView) bindings[9];
        this.priceView.setTag(null);
        this.countText.setTag(null);
        this.pager.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and observer callbacks write the flags, while executeBindings
        // reads and clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The pending bits become just 0x10, which every
                // mask in executeBindings includes, so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAuctionInfo((com.braritor.model.NLive<com.talronex.model.auction.AuctionInfo>) object, fieldId);
            case 1 :
                return onChangePriceState((app.livedata.ObservableString) object, fieldId);
            case 2 :
                return onChangeStatusState((app.livedata.ObservableBoolean2) object, fieldId);
        }
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
            // Id 16 is the component variable, the same id that setComponent passes to
            // notifyPropertyChanged. Any other id is reported as not set.
            if (16 == variableId) {
                setComponent((com.talronex.ui.page.auction.components.AuctionProductComponent) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private boolean onChangeAuctionInfo(NLive<AuctionInfo> LiveData, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, marks bit 0x1. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceState(ObservableString priceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusState(ObservableBoolean2 statusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setComponent(@Nullable com.talronex.ui.page.auction.components.AuctionProductComponent component) {
        // Bit 0x8 falls in the masks 0x19, 0x18 and 0x1e, so a new component re-reads every
        // derived value. It also moves the three LiveData registrations to the new component's
        // view models.
        this.mComponent = component;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets new bits in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionProductComponent auctionComponent = this.mComponent;
        AuctionImageAdapter auctionComponentImageAdapter;
        long auctionInfoTimeStartOrEnd;
        double auctionInfoPrice;
        int auctionInfoStatusResId;
        String timerTitle;
        String auctionInfoGameName;
        View auctionComponentContentView;
        List<BidingInfo> auctionInfoBidingList;
        int timerVisibility;
        BidListAdapter auctionComponentProductAdapter;
        String auctionInfoLanguageText;
        int rateVisibility;
        String auctionInfoRateStr;
        String auctionInfoPriceHint;
        String auctionInfoProductName;
        BindingAction auctionComponentBuyClickHandler;
        List<String> auctionInfoProductImages;
        LayoutManagers.LayoutManagerType auctionComponentLayoutManager;
        BindingCommand auctionComponentCardDetailClickListener;
        String priceStateValue;
        int statusVisibility;

        // 0x1f is any of the five bits. Every view write below is guarded by a mask inside 0x1f,
        // so with no bits set the defaults in the final else are never applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 8 is View.GONE.
            int viewGone = 8;
            // 0x19 combines auction info, component and full refresh. Example: when only the price
            // state changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and the auction-info views are
            // left untouched.
            long dirtyMask19 = dirtyFlags & 0x19L;
            if (dirtyMask19 != 0) {
                    AuctionDetailViewModel auctionComponentViewModel;
                    // With a null component, every adapter, the content view and the view model
                    // stay null. The views are then bound with null, zero or false values.
                    if (auctionComponent != null) {
                        // read auctionComponent.imageAdapter
                        auctionComponentImageAdapter = auctionComponent.getImageAdapter();
                        // read auctionComponent.contentView
                        auctionComponentContentView = auctionComponent.getContentView();
                        // read auctionComponent.productAdapter
                        auctionComponentProductAdapter = auctionComponent.getProductAdapter();
                        // read auctionComponent.viewModel
                        auctionComponentViewModel = auctionComponent.getViewModel();
                    } else {
                        auctionComponentImageAdapter = null;
                        auctionComponentContentView = null;
                        auctionComponentProductAdapter = null;
                        auctionComponentViewModel = null;
                    }
                    LiveData auctionInfoLiveData;
                    if (auctionComponentViewModel != null) {
                        // read auctionComponent.viewModel.auctionInfoLiveData
                        auctionInfoLiveData = auctionComponentViewModel.getAuctionInfoLiveData();
                    } else {
                        auctionInfoLiveData = null;
                    }
                    // Re-registering slot 0 on each such pass moves the observer to whichever
                    // LiveData the current view model returns. Passing null stops observing.
                    updateLiveDataRegistration(0, auctionInfoLiveData);
                    AuctionInfo auctionInfo;
                    if (auctionInfoLiveData != null) {
                        // read auctionComponent.viewModel.auctionInfoLiveData.value
                        auctionInfo = (AuctionInfo) auctionInfoLiveData.getValue();
                    } else {
                        auctionInfo = null;
                    }
                    boolean auctionInfoIsFinish;
                    Game auctionInfoGame;
                    boolean auctionInfoAuctionPending;
                    if (auctionInfo != null) {
                        auctionInfoTimeStartOrEnd = auctionInfo.getTimeStartOrEnd();
                        auctionInfoBidingList = auctionInfo.getBidingList();
                        auctionInfoLanguageText = auctionInfo.getLanguageText();
                        auctionInfoIsFinish = auctionInfo.isFinish();
                        auctionInfoRateStr = auctionInfo.getRateStr();
                        auctionInfoPriceHint = auctionInfo.getPriceHint();
                        auctionInfoProductName = auctionInfo.getProductName();
                        auctionInfoGame = auctionInfo.getGame();
                        auctionInfoPrice = auctionInfo.getPrice();
                        auctionInfoProductImages = auctionInfo.getProductImages();
                        auctionInfoStatusResId = auctionInfo.getStatusResId();
                        auctionInfoAuctionPending = auctionInfo.isAuctionPending();
                    } else {
                        // Without auction info: time 0, price 0.0, status resource 0 and null
                        // texts and lists. isFinish false keeps the timer visible, and pending
                        // false picks the end title.
                        auctionInfoTimeStartOrEnd = 0L;
                        auctionInfoAuctionPending = false;
                        auctionInfoBidingList = null;
                        auctionInfoLanguageText = null;
                        auctionInfoIsFinish = false;
                        auctionInfoRateStr = null;
                        auctionInfoPriceHint = null;
                        auctionInfoProductName = null;
                        auctionInfoGame = null;
                        auctionInfoPrice = 0.0;
                        auctionInfoProductImages = null;
                        auctionInfoStatusResId = 0;
                    }
                    if (dirtyMask19 != 0) {
                        if(auctionInfoIsFinish) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(auctionInfoAuctionPending) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // A finished auction hides the timer (8, GONE); otherwise it is shown (0,
                    // VISIBLE).
                    timerVisibility = auctionInfoIsFinish ? 8 : 0;
                    // read auctionComponent.viewModel.auctionInfoLiveData.value.rateStr == null
                    boolean auctionInfoRateStrIsNull = auctionInfoRateStr == null;
                    // A pending auction shows the timer_start string and any other state shows
                    // timer_end, both read from timerView's resources.
                    timerTitle = auctionInfoAuctionPending ? timerView.getResources().getString(R.string.timer_start)
                            : timerView.getResources().getString(R.string.timer_end);
                    if ((dirtyFlags & 0x19L) != 0) {
                            if(auctionInfoRateStrIsNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }
                    // read auctionComponent.viewModel.auctionInfoLiveData.value.game?.gameName
                    auctionInfoGameName = auctionInfoGame != null ? auctionInfoGame.getGameName() : null;
                    // Only a null rateStr hides rateText; any non-null value shows it.
                    rateVisibility = auctionInfoRateStrIsNull ? 8 : 0;
            } else {
                auctionInfoTimeStartOrEnd = 0L;
                timerTitle = null;
                auctionComponentImageAdapter = null;
                auctionComponentContentView = null;
                auctionInfoGameName = null;
                auctionInfoBidingList = null;
                timerVisibility = 0;
                auctionComponentProductAdapter = null;
                auctionInfoLanguageText = null;
                rateVisibility = 0;
                auctionInfoRateStr = null;
                auctionInfoPriceHint = null;
                auctionInfoProductName = null;
                auctionInfoPrice = 0.0;
                auctionInfoProductImages = null;
                auctionInfoStatusResId = 0;
            }
            // Handlers and the layout manager come only from the component, so they are re-read
            // just for a component change (0x8) or a full refresh (0x10), not for LiveData
            // changes.
            if ((dirtyFlags & 0x18L) != 0 && auctionComponent != null) {
                    // read auctionComponent.buyClickHandler
                    auctionComponentBuyClickHandler = auctionComponent.getBuyClickHandler();
                    // read auctionComponent.layoutManager
                    auctionComponentLayoutManager = auctionComponent.getLayoutManager();
                    // read auctionComponent.cardDetailClickListener
                    auctionComponentCardDetailClickListener = auctionComponent.getCardDetailClickListener();
            } else {
                auctionComponentBuyClickHandler = null;
                auctionComponentLayoutManager = null;
                auctionComponentCardDetailClickListener = null;
            }
            // 0x1e covers price state, status state, component and full refresh. The product view
            // model is read once here and shared by the two inner blocks.
            if ((dirtyFlags & 0x1eL) != 0) {
                    BidInputViewModel auctionComponentProductViewModel;
                    if (auctionComponent != null) {
                        // read auctionComponent.productViewModel
                        auctionComponentProductViewModel = auctionComponent.getProductViewModel();
                    } else {
                        auctionComponentProductViewModel = null;
                    }
                    // 0x1a is price state, component or full refresh.
                    if ((dirtyFlags & 0x1aL) != 0) {
                            LiveData priceState;
                            if (auctionComponentProductViewModel != null) {
                                priceState = auctionComponentProductViewModel.getPriceState();
                            } else {
                                priceState = null;
                            }
                            // Slot 1 follows the current price LiveData; a null view model
                            // unregisters it.
                            updateLiveDataRegistration(1, priceState);
                            if (priceState != null) {
                                // read priceState.value
                                priceStateValue = (String) priceState.getValue();
                            } else {
                                priceStateValue = null;
                            }
                    } else {
                        priceStateValue = null;
                    }
                    // 0x1c is status state, component or full refresh.
                    long dirtyMask1c = dirtyFlags & 0x1cL;
                    if (dirtyMask1c != 0) {
                            LiveData statusState;
                            if (auctionComponentProductViewModel != null) {
                                statusState = auctionComponentProductViewModel.getStatusState();
                            } else {
                                statusState = null;
                            }
                            // Slot 2 follows the current status LiveData.
                            updateLiveDataRegistration(2, statusState);
                            // safeUnbox turns a null Boolean into false. Example: a missing
                            // LiveData or a null value gives false, so statusVisibility becomes 8
                            // and both views are hidden.
                            boolean statusStateValue = ViewDataBinding.safeUnbox(statusState != null ? (Boolean) statusState.getValue() : null);
                        if (dirtyMask1c != 0) {
                            if(statusStateValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read statusState.value ? 0 : 8
                        statusVisibility = statusStateValue ? 0 : viewGone;
                    } else {
                        statusVisibility = 0;
                    }
            } else {
                statusVisibility = 0;
                priceStateValue = null;
            }
        } else {
            auctionInfoTimeStartOrEnd = 0L;
            statusVisibility = 0;
            timerTitle = null;
            priceStateValue = null;
            auctionComponentImageAdapter = null;
            timerVisibility = 0;
            auctionInfoLanguageText = null;
            rateVisibility = 0;
            auctionInfoGameName = null;
            auctionInfoRateStr = null;
            auctionInfoPriceHint = null;
            auctionInfoProductName = null;
            auctionInfoPrice = 0.0;
            auctionInfoStatusResId = 0;
            auctionComponentProductAdapter = null;
            auctionInfoBidingList = null;
            auctionComponentContentView = null;
            auctionComponentBuyClickHandler = null;
            auctionInfoProductImages = null;
            auctionComponentLayoutManager = null;
            auctionComponentCardDetailClickListener = null;
        }
        // Bit 0x10 is set only by invalidateAll. Nested scrolling off and the 13,13 divider are
        // therefore applied on a full refresh, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ListViewBindingAdapter.setNestedScrolling(this.list, false);
            ListBindingAdapter.setDivider(this.list, null, null, 13, 13);
        }
        // Every view fed by auction info or component adapters is rewritten together, even if only
        // one field of the auction info changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // The product adapter is bound with the bid list as items and the component's content
            // view.
            ListViewBindingAdapter.bindAdapter(this.list, auctionComponentProductAdapter, null, auctionInfoBidingList, auctionComponentContentView, null, null, null);
            TextViewBindingAdapter.setText(this.secondText, auctionInfoGameName);
            TextViewBindingAdapter.setText(this.thirdText, auctionInfoLanguageText);
            TextViewBindingAdapter.setText(this.priceHintText, auctionInfoPriceHint);
            ListBindingAdapter.setImageResource(this.statusImage, auctionInfoStatusResId);
            AuctionTimerBindingAdapters.setTimerText(this.timerView, timerTitle);
            this.timerView.setVisibility(timerVisibility);
            // Passes the start-or-end timestamp with the flag fixed to Boolean.TRUE.
            AuctionTimerBindingAdapters.setTime(this.timerView, auctionInfoTimeStartOrEnd, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.rateText, auctionInfoRateStr);
            this.rateText.setVisibility(rateVisibility);
            // Only the price argument is supplied; the other four are null.
            PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, auctionInfoPrice);
            TextViewBindingAdapter.setText(this.countText, auctionInfoProductName);
            ViewPagerBindingAdapter.bindAdapter(this.pager, auctionComponentImageAdapter, auctionInfoProductImages);
        }
        // Layout manager and click handlers are reapplied under the same 0x18 mask that reads
        // them.
        if ((dirtyFlags & 0x18L) != 0) {
            ListViewBindingAdapter.setLayoutManager(this.list, auctionComponentLayoutManager, false);
            ViewBindingAdapters.setOnClick(this.firstText, auctionComponentCardDetailClickListener);
            AuctionTimerBindingAdapters.setOnClick(this.timerView, auctionComponentBuyClickHandler);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // this.indicator and valueText share one visibility, taken from statusState.
            this.indicator.setVisibility(statusVisibility);
            this.valueText.setVisibility(statusVisibility);
        }
        // Under 0x1a, so a change in status state alone does not rewrite the value text.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, priceStateValue);
        }
    }
}
