/*
 * Binds one coin log row, writing a CoinLog's time, money text and status text into three
 * TextViews. setCoinLog sets bit 1 and requests a rebind. executeBindings clears the flags under
 * the lock and writes all three texts together whenever bit 1 or bit 2 is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.CoinLog;

public class ItemCoinLogBindingImpl extends ItemCoinBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 item, 2 everything
    private long mDirtyFlags;

    /**
     * withDrawTv has no binding expression, so it is registered by id at array index 4. It is
     * handed to the superclass but never written here.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withDrawTv, 4);
    }
    /**
     * Property 12 is the id that setVariable maps to this setter.
     */
    @Override
    public void setCoinLog(@Nullable CoinLog item)
    {
        this.coinLog = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    
    /**
     * Bit 2 is the full-rebind bit; mask 3 in executeBindings covers it.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    
    @Override
     public void executeBindings()
    {
        long synchronizeField;
        synchronized (this) {
            synchronizeField = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinLog log = this.coinLog;
        String time = null;
        String statusText = null;
        // The money text is kept as a CharSequence, so any spans in it reach this.amountText unchanged.
        CharSequence moneyStr = null;
        // 3 is 1|2, so either a new log or a full invalidate rewrites the row.
        long itemFlags = synchronizeField & 3;
        if (itemFlags != 0)
        {
            // A null log leaves all three values null, which clears the texts.
            if (log != null)
            {
                time = log.getTime();
                moneyStr = log.getMoneyStr();
                statusText = log.getStatusText();
            }
        }
        if (itemFlags != 0)
        {
            TextViewBindingAdapter.setText(this.amountText, moneyStr);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.typeText, statusText);
        }
    }

    /**
     * 12 is the only id this layout accepts. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object)
    {
        switch (variableId)
        {
            case 12:
                setCoinLog((CoinLog)object);
                return true;
        }
        return false;
    }

    public ItemCoinLogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // Maps 5 views: 3 tagged ones plus withDrawTv, found by id, with the root at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemCoinLogBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        super(component, root, 0
        , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        // All bits stay set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1L;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId)
    {
        return false;
    }
}
