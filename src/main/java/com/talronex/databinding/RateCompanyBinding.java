/*
 * Shows one company name in a rating list and styles it by comparing the adapter's company id with
 * the Integer passed to setIndex. Each of the three setters raises its own dirty bit and requests
 * a rebind. executeBindings then sets the text when the company changes, and recomputes highlight,
 * selection, text color and enabled state when the adapter or the index changes. A match makes the
 * name highlighted and selected; a mismatch grays it out only when the adapter's isSelect is
 * false.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.RateCompany;
import com.talronex.ui.page.common.card.CardAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;

public class RateCompanyBinding extends RateCompanyItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView companyNameText;

    /**
     * Bits: 1 company, 2 adapter, 4 index, 8 full rebind. So 0x9 means company or full, 0xe
     * adapter, index or full, and 0xa adapter or full.
     */
    private long mDirtyFlags = -1;

    public RateCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RateCompanyBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The only bound view is the root TextView at slot 0, and there are no observable fields.
        super(bindingComponent, root, 0);
        this.companyNameText = (TextView) bindings[0];
        this.companyNameText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 12, 16 and 17 map to company, adapter and index; any other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setRateCompany((RateCompany) variable);
        } else if (16 == variableId) {
            setAdapter((CardAdapter) variable);
        } else if (17 == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRateCompany(@Nullable RateCompany data) {
        this.mRateCompany = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CardAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer selectColor) {
        // The value is compared against the adapter's company id; a null is later read as 0.
        this.mIndex = selectColor;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so setters called during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        RateCompany data1 = this.mRateCompany;
        CardAdapter adapter = this.mAdapter;
        Integer selectColor = this.mIndex;
        String dataName = null;
        boolean adapterIsSelect = false;
        boolean dataIdEqualselectColor = false;
        boolean dataIdNotEqualselectColor = false;
        boolean grayedOut = false;
        int textColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null company leaves the name null.
            if (data1 != null) {
                // read data.name
                dataName = data1.getName();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null adapter the company id stays 0 and isSelect stays false. safeUnbox turns
            // a null index into 0, so a null adapter and a null index compare equal and count as a
            // match.
            int adapterCompanyId = 0;
            if (adapter != null) {
                adapterCompanyId = adapter.getCompanyId();
            }
            int selectColorValue = safeUnbox(selectColor);

            dataIdEqualselectColor = adapterCompanyId == selectColorValue;
            dataIdNotEqualselectColor = adapterCompanyId != selectColorValue;
            // Bit 0x80 in the local copy marks the mismatch case; only that case reads isSelect
            // for graying below.
            if (dataIdNotEqualselectColor) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // isSelect is read here for an adapter change or a full rebind, because the enabled
            // state is rebound in exactly those cases.
            if ((dirtyFlags & 0xaL) != 0) {
                if (adapter != null) {
                    adapterIsSelect = adapter.isSelect();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (adapter != null) {
                adapterIsSelect = adapter.isSelect();
            }
            grayedOut = !adapterIsSelect;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // only an unselected company can be grayed out
            grayedOut = dataIdNotEqualselectColor ? grayedOut : false;
            if (grayedOut) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Example: company id 5, index 3 and isSelect false give a mismatch, so grayedOut is
            // true and the color is jhs_lv_3. With index 5 the ids match, grayedOut is forced
            // false and jhs_lv_1 is used.
            textColor = grayedOut ? getColorFromResource(companyNameText, R.color.jhs_lv_3) : getColorFromResource(companyNameText, R.color.jhs_lv_1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameText, dataName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Highlight and selected state both follow the same id match.
            TextColorBindingAdapter.bindHighlight(this.companyNameText, dataIdEqualselectColor);
            this.companyNameText.setTextColor(textColor);
            ViewBindingAdapters.bindSelected(this.companyNameText, dataIdEqualselectColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Enabled follows isSelect and is rebound only on an adapter change or a full rebind,
            // so an index change alone leaves it as it was.
            ViewBindingAdapters.bindEnabled(this.companyNameText, adapterIsSelect);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
