/*
 * Builds the change-order-price screen's binding by mapping the inflated views into an array,
 * handing them to the parent binding, and copying values from a ChangeOrderPriceActivity and an
 * OrderPriceViewModel into them. The setters and the LiveData observer only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views those bits cover. Changes to the activity drive the two price
 * inputs, their shared formatter and watcher, the fee text and the click handlers. Changes to the
 * view model drive the price view from its price factor LiveData.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;
import formatter.PriceFormatter;
import com.talronex.R;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.OrderDetailInfo;
import com.talronex.ui.page.order.ChangeOrderPriceActivity;
import com.talronex.ui.widget.auction.PriceView;
import com.talronex.viewmodel.order.OrderPriceViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.EditTextBindingAdapters;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextChangedCallback;

public class ChangeOrderPriceBinding extends ActivityChangeOrderPriceBinding {
  /**
   * Null because this layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions take array slots 6 to 9; mapBindings finds
    // slots 0 to 5 through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBg, 6);
    sViewsWithIds.put(R.id.title1, 7);
    sViewsWithIds.put(R.id.title2, 8);
    sViewsWithIds.put(R.id.bottomBg, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView summaryText;

  // Bits: 0x1 price factor, 0x2 activity, 0x4 view model, 0x8 rebind all
  private long dirtyFlags;

  public ChangeOrderPriceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 slots because 9 is the highest index used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ChangeOrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot, slot 0, which executeBindings
    // fills with the price factor LiveData.
    super(bindingComponent, root, 1
        , (View) bindings[9]
        , (EditText) bindings[1]
        , (PriceView) bindings[4]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[6]
        );
    // Setting -1 marks every bit, but the invalidateAll call at the end of the constructor
    // replaces it with 0x8.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find that view.
    this.rootLayout.setTag(null);
    this.summaryText = (TextView) bindings[5];
    this.summaryText.setTag(null);
    this.priceInput.setTag(null);
    this.priceView.setTag(null);
    this.confirmInput.setTag(null);
    this.titleText.setTag(null);
    // Links the root view back to this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards dirtyFlags because setters and observers may write it while a check runs.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing it in, because the rebind-all bit already covers both
        // masks used in executeBindings.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other id returns false and schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeObservableFloat((ObservableValue<Float>) object, fieldId);
    }
    return false;
  }

  /**
   * Returning true tells the base class that something changed, so it schedules a rebind that
   * refreshes the price view.
   */
  private boolean onChangeObservableFloat(ObservableValue<Float> Observable, int fieldId) {
    // 0 is the id for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 16 and 29 are accepted; any other id returns false, so the caller knows the
    // variable was not handled here.
    if (16 == variableId) {
      setActivity((ChangeOrderPriceActivity) variable);
    }
    else if (29 == variableId) {
      setViewModel((OrderPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable ChangeOrderPriceActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // The id passed here is the same one setVariable maps to the activity, so property listeners
    // see which variable changed.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OrderPriceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing inside the lock means a setter that runs during this pass sets fresh
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    ChangeOrderPriceActivity activity = mActivity;
    OrderPriceViewModel viewModel = mViewModel;
    // activity or rebind all
    long activityDirty = dirtyFlags & 0xaL;
    BindingCommand activityGetHelpLinkClick;
    BindingCommand activityGetSubmitClick;
    PriceFormatter activityGetPriceWatcherHolder;
    TextChangedCallback activityPriceTextWatcher;
    String productPriceStr;
    String shippingPriceStr;
    boolean priceEditable;
    String serviceCharge2;
    if (activityDirty != 0L) {
        OrderDetailInfo orderDetailInfo;
        // A null activity leaves every handler null, so the views below get null click handlers,
        // formatter and watcher.
        if (activity != null) {
            orderDetailInfo = activity.getOrderDetailInfo();
            activityGetHelpLinkClick = activity.getHelpLinkClick();
            activityGetSubmitClick = activity.getSubmitClick();
            activityGetPriceWatcherHolder = activity.getPriceWatcherHolder();
            activityPriceTextWatcher = activity.getPriceTextWatcher();
        } else {
            activityPriceTextWatcher = null;
            orderDetailInfo = null;
            activityGetHelpLinkClick = null;
            activityGetSubmitClick = null;
            activityGetPriceWatcherHolder = null;
        }
        float productPrice = 0.0F;
        boolean auctionOrder;
        float shippingPrice;
        // Without order info the prices fall back to 0, the order counts as not an auction, and
        // the service charge is null.
        if (orderDetailInfo != null) {
            productPrice = orderDetailInfo.getProductPrice();
            auctionOrder = orderDetailInfo.isAuctionOrder();
            shippingPrice = orderDetailInfo.getShippingPrice();
            serviceCharge2 = orderDetailInfo.getServiceCharge2();
        } else {
            serviceCharge2 = null;
            shippingPrice = 0.0F;
            auctionOrder = false;
        }
        // Both strings come from the same getPriceStr, which is given the raw floats; with no
        // order info they are null.
        if (orderDetailInfo != null) {
            productPriceStr = orderDetailInfo.getPriceStr(productPrice);
            shippingPriceStr = orderDetailInfo.getPriceStr(shippingPrice);
        } else {
            shippingPriceStr = null;
            productPriceStr = null;
        }
        // the price can only be edited for orders that are not auctions
        priceEditable = !auctionOrder;
    } else {
        // These placeholder values are never applied, because the view updates further down are
        // guarded by the same activityDirty test.
        activityPriceTextWatcher = null;
        shippingPriceStr = null;
        activityGetHelpLinkClick = null;
        activityGetSubmitClick = null;
        activityGetPriceWatcherHolder = null;
        productPriceStr = null;
        serviceCharge2 = null;
        priceEditable = false;
    }
    // price factor, view model or rebind all
    long viewModelDirty = dirtyFlags & 0xdL;
    Float priceFactor;
    if (viewModelDirty != 0L) {
        LiveData viewModelPriceFactor;
        if (viewModel != null) {
            viewModelPriceFactor = viewModel.getPriceFactor();
        } else {
            viewModelPriceFactor = null;
        }
        // Re-pointing slot 0 on every pass makes a replaced view model's LiveData the one
        // observed, and its changes arrive in onFieldChange as slot 0.
        updateLiveDataRegistration(0, viewModelPriceFactor);
        if (viewModelPriceFactor != null) {
            // The value can still be null when the LiveData has not been given one, and null is
            // passed on to setPrice.
            priceFactor = (Float) viewModelPriceFactor.getValue();
        } else {
            priceFactor = null;
        }
    } else {
        priceFactor = null;
    }
    if (activityDirty != 0L) {
        ViewBindingAdapters.setOnClick(this.summaryText, activityGetSubmitClick);
        // Enabled, focusable and focusable-in-touch-mode all follow priceEditable, so for an
        // auction order the input cannot be selected at all.
        ViewBindingAdapters.setEnabled(this.priceInput, priceEditable);
        this.priceInput.setFocusable(priceEditable);
        this.priceInput.setFocusableInTouchMode(priceEditable);
        EditTextBindingAdapters.setFormatter(this.priceInput, activityGetPriceWatcherHolder);
        TextViewBindingAdapter.setText(this.priceInput, productPriceStr);
        ColorBindingAdapter.setTextWatcher(this.priceInput, null, activityPriceTextWatcher, null);
        // The second input gets the same formatter and text watcher objects as the first.
        EditTextBindingAdapters.setFormatter(this.confirmInput, activityGetPriceWatcherHolder);
        TextViewBindingAdapter.setText(this.confirmInput, shippingPriceStr);
        ColorBindingAdapter.setTextWatcher(this.confirmInput, null, activityPriceTextWatcher, null);
        // titleText shows the service charge text and also opens the help link when clicked.
        TextViewBindingAdapter.setText(this.titleText, serviceCharge2);
        ViewBindingAdapters.setOnClick(this.titleText, activityGetHelpLinkClick);
    }

    if (viewModelDirty != 0L) {
        // Only the price factor is supplied to setPrice; its other four arguments are passed as
        // null.
        PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, priceFactor);
    }
  }

}
