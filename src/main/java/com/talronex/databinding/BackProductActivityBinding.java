/*
 * Fills a product-return form from a BackProductActivity variable. It shows the order's product,
 * shipping and total prices, shows notes only when a price differs from its snapshot, and installs
 * click and radio-group commands and the bottom button's submit and back commands. Four radio
 * buttons also feed back into the binding: each one's InverseBindingListener sets that button's
 * dirty bit and requests a rebind, and executeBindings then reads isChecked to recolour the
 * button's text. Bit 0x1 marks the activity, 0x2, 0x4, 0x8 and 0x10 mark one radio button each,
 * and 0x20 marks invalidateAll; together they decide which groups of views a pass touches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.ui.page.order.BackProductActivity;
import com.talronex.ui.widget.BottomButton;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class BackProductActivityBinding extends ActivityBackProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Lists the views that have only an id and no binding expression, and places them in slots 14
     * to 19, after the bound views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Sets 0x10, the bit that executeBindings pairs with radioRefund. The other listeners pair 0x8
     * with radioExchange, 0x2 with radioCredit and 0x4 with radioOther, and each is attached to
     * that same button.
     */
    private InverseBindingListener checkedListener1= new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the binding object, the same monitor used by the setter and by the
            // snapshot-and-clear in executeBindings, so this bit cannot be lost between the
            // snapshot and the clear.
            synchronized(BackProductActivityBinding.this){
                dirtyFlags |= 0x10L;
            }
            onCheckedChanged1(BackProductActivityBinding.this);
        }
    };
    private InverseBindingListener checkedListener2= new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(BackProductActivityBinding.this){
                dirtyFlags |= 0x8L;
            }
            onCheckedChanged2(BackProductActivityBinding.this);
        }
    };
    private InverseBindingListener checkedListener3= new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(BackProductActivityBinding.this){
                dirtyFlags |= 0x2L;
            }
            onCheckedChanged3(BackProductActivityBinding.this);
        }
    };
    private InverseBindingListener checkedListener4= new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(BackProductActivityBinding.this){
                dirtyFlags |= 0x4L;
            }
            onCheckedChanged4(BackProductActivityBinding.this);
        }
    };


    /**
     * Starts at -1, every bit set, so a pass is pending from the start.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView productsPriceTv;
    @NonNull
    private final PriceView priceView;
    @NonNull
    private final BottomButton bottomButton;
    @NonNull
    private final TextView shippingPriceTv;
    static {
        viewIdMap.put(R.id.titleTv, 14);
        viewIdMap.put(R.id.goodsView, 15);
        viewIdMap.put(R.id.refundView, 16);
        viewIdMap.put(R.id.reasonView, 17);
        viewIdMap.put(R.id.llShipping, 18);
        viewIdMap.put(R.id.llProductsPrice, 19);
    }

    public BackProductActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: bound views in 0 to 13 and the views from viewIdMap in 14 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    /**
     * ORs the given bits into the binding's dirtyFlags and returns the combined value. It does not
     * request a rebind, so the new bits are applied only when some other call triggers a pass.
     */
    public static long addDirtyFlags(BackProductActivityBinding binding, long flags) {
        return binding.dirtyFlags |= flags;
    }


    /**
     * Only requests a rebind, because the listener has already set the button's bit. The four
     * onCheckedChanged methods are identical.
     */
    public static void onCheckedChanged1(BackProductActivityBinding backProductActivityBinding) {
        backProductActivityBinding.requestRebind();
    }


    public static void onCheckedChanged2(BackProductActivityBinding backProductActivityBinding) {
        backProductActivityBinding.requestRebind();
    }


    public static void onCheckedChanged3(BackProductActivityBinding backProductActivityBinding) {
        backProductActivityBinding.requestRebind();
    }


    public static void onCheckedChanged4(BackProductActivityBinding backProductActivityBinding) {
        backProductActivityBinding.requestRebind();
    }

    @Override
    public void setBackProductActivity(@Nullable BackProductActivity var) {
        this.mBackProductActivity = var;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidate bit and is part of every mask used in executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderShippingSnapshotStr = null;
        int shippingPriceSnapshotVisible = 0;
        com.talronex.model.OrderDetailInfo order = null;
        com.vector.databinding.onBind.CheckedChangeCommand backProductActivityRadioReasonListener = null;
        boolean radioCreditChecked = false;
        boolean radioRefundChecked = false;
        com.vector.databinding.onBind.CheckedChangeCommand backProductActivityRadioTypeListener = null;
        boolean shippingIsNoChange = false;
        com.vector.databinding.onBind.BindingCommand backProductActivityReasonDialogClickListener = null;
        com.vector.databinding.onBind.BindingCommand backProductActivityBackClickListener = null;
        float orderPrice = 0f;
        float orderProductPriceSnapshot = 0f;
        float orderProductPrice = 0f;
        java.lang.String orderShippingPriceStr = null;
        float orderShippingPriceSnapshot = 0f;
        java.lang.String orderProductsPriceStr = null;
        float orderShippingPrice = 0f;
        java.lang.String orderProductsPriceSnapshotStr = null;
        int productsPriceSnapshotVisible = 0;
        boolean productIsNoChange = false;
        com.vector.databinding.onBind.BindingCommand backProductActivitySubmitClickListener = null;

        // The mask 0x22 matches radioCredit's own bit or a full invalidate. Setting the activity
        // (0x1) alone does not read the checked state again.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read radioCredit.isChecked()
                    radioCreditChecked = radioCredit.isChecked();
        }

        if ((dirtyFlags & 0x21L) != 0) {


                    // A null activity leaves the order and all commands null.
                    if (this.mBackProductActivity != null) {
                        // read backProductActivity.order
                        order = this.mBackProductActivity.getOrder();
                        // read backProductActivity.radioReasonListener
                        backProductActivityRadioReasonListener = this.mBackProductActivity.getRadioReasonListener();
                        // read backProductActivity.backClickListener
                        backProductActivityBackClickListener = this.mBackProductActivity.getBackClickListener();
                        // read backProductActivity.reasonDialogClickListener
                        backProductActivityReasonDialogClickListener = this.mBackProductActivity.getReasonDialogClickListener();
                        // read backProductActivity.submitClickListener
                        backProductActivitySubmitClickListener = this.mBackProductActivity.getSubmitClickListener();
                        // read backProductActivity.radioTypeListener
                        backProductActivityRadioTypeListener = this.mBackProductActivity.getRadioTypeListener();
                    }


                    // A null order leaves every price at 0f and every price string null.
                    if (order != null) {
                        // read order.orderPrice
                        orderPrice = order.getOrderPrice();
                        // read order.productPrice
                        orderProductPrice = order.getProductPrice();
                        // read order.productsPriceStr
                        orderProductsPriceStr = order.getProductsPriceStr();
                        // read order.shippingPriceStr
                        orderShippingPriceStr = order.getShippingPriceStr();
                        // read order.productsPriceSnapshotStr
                        orderProductsPriceSnapshotStr = order.getProductsPriceSnapshotStr();
                        // read order.shippingPrice
                        orderShippingPrice = order.getShippingPrice();
                        // read order.productPriceSnapshot
                        orderProductPriceSnapshot = order.getProductPriceSnapshot();
                        // read order.shippingSnapshotStr
                        orderShippingSnapshotStr = order.getShippingSnapshotStr();
                        // read order.shippingPriceSnapshot
                        orderShippingPriceSnapshot = order.getShippingPriceSnapshot();
                    }


                    // This is an exact float comparison. With a null order both values are 0f, so
                    // they count as unchanged and the product note is hidden. For example, a
                    // snapshot of 12.5 against a current 10.0 is unequal, so textHint becomes
                    // VISIBLE and shows the products snapshot string.
                    productIsNoChange = orderProductPriceSnapshot == orderProductPrice;


                    shippingIsNoChange = orderShippingPriceSnapshot == orderShippingPrice;
        if((dirtyFlags & 0x21L) != 0) {
            if(productIsNoChange) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(shippingIsNoChange) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    // snapshot notes are hidden when the price did not change
                    shippingPriceSnapshotVisible = ((shippingIsNoChange) ? android.view.View.GONE : android.view.View.VISIBLE);
                    productsPriceSnapshotVisible = ((productIsNoChange) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        }
        boolean radioOtherChecked1 = false;
        boolean radioExchangeChecked1 = false;

        // 0x24 is radioOther's bit or a full invalidate. 0x28 and 0x30 do the same for
        // radioExchange and radioRefund.
        if ((dirtyFlags & 0x24L) != 0) {
                    // read radioOther.isChecked()
                    radioOtherChecked1 = radioOther.isChecked();
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    // read radioExchange.isChecked()
                    radioExchangeChecked1 = radioExchange.isChecked();
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // read radioRefund.isChecked()
                    radioRefundChecked = radioRefund.isChecked();
        }
        // For example, setBackProductActivity leaves 0x1, so this whole block runs again, while
        // the checked colours and the radio listeners are left alone.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.productsPriceTv, orderProductsPriceStr);
            // Only the order's total price reaches priceView; the other four arguments are null.
            com.talronex.binding.PriceBindingAdapter.setPrice(this.priceView, null, null, null, null, orderPrice);
            {
                    com.talronex.binding.BottomButtonBindingAdapter.setCommands(this.bottomButton, backProductActivitySubmitClickListener, backProductActivityBackClickListener);
            }
            TextViewBindingAdapter.setText(this.shippingPriceTv, orderShippingPriceStr);
            ViewBindingAdapters.setOnClick(this.textReason, backProductActivityReasonDialogClickListener);
            // Each radio group gets the activity's checked-change command with null as the second
            // argument. Both are null while the activity is null.
            com.vector.databinding.adapter.RadioGroupBindingAdapter.setOnCheckedChanged(this.groupReason, backProductActivityRadioReasonListener, null);
            com.vector.databinding.adapter.RadioGroupBindingAdapter.setOnCheckedChanged(this.groupMethod, backProductActivityRadioTypeListener, null);
            TextViewBindingAdapter.setText(this.textNote, orderShippingSnapshotStr);
            // textNote carries the shipping snapshot string and textHint the products snapshot
            // string, each shown or hidden by its own comparison above.
            this.textNote.setVisibility(shippingPriceSnapshotVisible);
            TextViewBindingAdapter.setText(this.textHint, orderProductsPriceSnapshotStr);
            this.textHint.setVisibility(productsPriceSnapshotVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.setCheckedTextColor(this.radioRefund, radioRefundChecked);
        }
        // The listeners are attached only on a full invalidate. The constructor's invalidateAll
        // guarantees this on the first pass, and setting the activity again does not attach them
        // twice.
        if ((dirtyFlags & 0x20L) != 0) {

            // No plain OnCheckedChangeListener is installed, only the inverse listener that drives
            // the rebind.
            CompoundButtonBindingAdapter.setListeners(this.radioRefund, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener1);
            CompoundButtonBindingAdapter.setListeners(this.radioExchange, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener2);
            CompoundButtonBindingAdapter.setListeners(this.radioCredit, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener3);
            CompoundButtonBindingAdapter.setListeners(this.radioOther, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener4);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.setCheckedTextColor(this.radioExchange, radioExchangeChecked1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.setCheckedTextColor(this.radioCredit, radioCreditChecked);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.setCheckedTextColor(this.radioOther, radioOtherChecked1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setBackProductActivity((BackProductActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private BackProductActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the superclass by slot index, taking the id-only views from slots 14
        // to 19 and the bound ones from lower slots. 0 is the count of observed fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[ 15 ], (android.widget.LinearLayout) bindings[ 19 ], (android.widget.LinearLayout) bindings[ 18 ], (android.widget.RadioButton) bindings[ 2 ], (android.widget.RadioButton) bindings[ 3 ], (android.widget.RadioButton) bindings[ 6 ], (android.widget.TextView) bindings[ 7 ], (android.widget.LinearLayout) bindings[ 17 ], (android.widget.RadioButton) bindings[ 5 ], (android.widget.RadioGroup) bindings[ 4 ], (android.widget.LinearLayout) bindings[ 16 ], (android.widget.RadioGroup) bindings[ 1 ], (android.widget.TextView) bindings[ 14 ], (android.widget.TextView) bindings[ 8 ], (android.widget.TextView) bindings[ 10 ]
                );
        // The tag of each mapped view is cleared once it has been stored in a field.
        this.radioRefund.setTag(null);
        this.radioExchange.setTag(null);
        this.radioCredit.setTag(null);
        this.textReason.setTag(null);
        this.radioOther.setTag(null);
        this.groupReason.setTag(null);
        this.groupMethod.setTag(null);
        this.textNote.setTag(null);
        this.textHint.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productsPriceTv = (TextView) bindings[11];
        this.productsPriceTv.setTag(null);
        this.priceView = (PriceView) bindings[12];
        this.priceView.setTag(null);
        this.bottomButton = (BottomButton) bindings[13];
        this.bottomButton.setTag(null);
        this.shippingPriceTv = (TextView) bindings[9];
        this.shippingPriceTv.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass, with 0x20 set, fills every group after all fields are
        // assigned.
        invalidateAll();
    }
}
