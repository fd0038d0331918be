/*
 * Binds a two-option coin row to an OptionPopupWindow. The popup's position chooses which string
 * resource the text view shows. createSelectListener supplies the click commands: option 1 for the
 * icon view and option 2 for the text view. setCoinItem ORs 0x1 into the dirty mask and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock. If either bit
 * is present, it recomputes the text and both commands and pushes all three to the views.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CoinPriceItemBinding extends  PopCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView coinIconView;
    @NonNull
    private final android.widget.TextView coinTextView;

    public CoinPriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, which are the layout, icon view and text view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoinPriceItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // No views go to the superclass; this class keeps all three itself.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinIconView = (android.widget.TextView) bindings[1];
        this.coinIconView.setTag(null);
        this.coinTextView = (android.widget.TextView) bindings[2];
        this.coinTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings includes, so a
            // full refresh follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; the cast throws ClassCastException if the value is not an
        // OptionPopupWindow.
        if (16 == variableId) {
            setCoinItem((com.talronex.ui.widget.OptionPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinItem(@Nullable com.talronex.ui.widget.OptionPopupWindow CoinItem) {
        // Sets the field, marks bit 0x1 under the lock, notifies id 16 and requests a rebind, in
        // that order.
        this.mCoinItem = CoinItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a setCoinItem that runs after this point is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The position defaults to 0, so a null coinItem reads as position zero and shows
        // common_coin, while both click commands stay null.
        int coinItemPositionIntegerOf = 0;
        com.vector.databinding.onBind.BindingCommand coinItemCreateSelectListenerOpitonWechat = null;
        com.talronex.ui.widget.OptionPopupWindow coinItem = this.mCoinItem;
        java.lang.String coinTextViewAndroidStringCommonWxCoinCoinTextViewAndroidStringCommonCoin = null;
        com.vector.databinding.onBind.BindingCommand coinItemCreateSelectListenerOpitonCoin = null;
        boolean coinItemPositionIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: position 0 gives isZero true and the common_coin text; position 1 or
                // any nonzero value gives common_wx_coin.
                if (coinItem != null) {
                    // read CoinItem.position
                    coinItemPositionIntegerOf = coinItem.getPosition();
                }


                // read CoinItem.position == 0
                coinItemPositionIsZero = (coinItemPositionIntegerOf) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local snapshot only, 0x8 for position zero and 0x4
                // otherwise; mDirtyFlags itself stays cleared.
                if(coinItemPositionIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read CoinItem.position == 0 ? @string/common_coin : @string/common_wx_coin
                coinTextViewAndroidStringCommonWxCoinCoinTextViewAndroidStringCommonCoin = ((coinItemPositionIsZero) ? (coinTextView.getResources().getString(R.string.common_coin)) : (coinTextView.getResources().getString(R.string.common_wx_coin)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Both listeners are created anew on every pass that has a dirty bit, so each
                // rebind hands new command objects to the views.
                if (coinItem != null) {
                    // read CoinItem.createSelectListener(1)
                    coinItemCreateSelectListenerOpitonCoin = coinItem.createSelectListener(1);
                    // read CoinItem.createSelectListener(2)
                    coinItemCreateSelectListenerOpitonWechat = coinItem.createSelectListener(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon view gets the option-1 command; the text view gets both the chosen string
            // and the option-2 command.
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.coinIconView, coinItemCreateSelectListenerOpitonCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTextView, coinTextViewAndroidStringCommonWxCoinCoinTextViewAndroidStringCommonCoin);
            com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.coinTextView, coinItemCreateSelectListenerOpitonWechat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinItem
        flag 1 (0x2L): null
        flag 2 (0x4L): coinItem.position == 0 ? @string/common_coin : @string/common_wx_coin
        flag 3 (0x8L): coinItem.position == 0 ? @string/common_coin : @string/common_wx_coin
    flag mapping end*/
}
