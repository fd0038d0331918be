/*
 * Binds a CardListAdapter to a rating card made of a RecyclerView and a label text, textSecond.
 * The list data and the label are LiveData, observed in slots 0 and 1. Their changes, a new
 * adapter via setCardListAdapter and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under a lock and reapplies only the affected groups. The
 * data group covers the adapter, the list and the layout manager type. The adapter group covers
 * decoration, position listener and click. The label group covers the label text.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.RateCompany;
import com.talronex.ui.page.common.card.CardListAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.util.LayoutManagers;

import java.util.List;

public class RateCompanyCardBinding extends ViewRateInfoBinding {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views addressed only by id fill slots 3 to 6. Slot 0 is the root, slot 1 the RecyclerView
     * and slot 2 textSecond.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.starTv, 3);
        sViewsWithIds.put(R.id.companyTitleTv, 4);
        sViewsWithIds.put(R.id.starTv2, 5);
        sViewsWithIds.put(R.id.rateTitleTv, 6);
    }

    @NonNull
    private final ConstraintLayout mRootView;

    // 0x1: list data, 0x2: label, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public RateCompanyCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for seven slots, numbered 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RateCompanyCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The value 2 is the number of observed LiveData fields: 0 is the list data and 1 is the
        // label. The casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]
        );
        // Only the views with bound expressions, and the root, have their tags cleared once
        // mapping is done.
        this.recyclerView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases mirror the updateLiveDataRegistration indices used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableValue<List<RateCompany>>) object, fieldId);
            case 1:
                return onChangeViewModelLabel((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelList(ObservableValue<List<RateCompany>> viewModelList, int fieldId) {
        // Only fieldId 0, the whole value changing, marks 0x1. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableString viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCardListAdapter(@Nullable CardListAdapter ViewModel) {
        // Bit 0x4 sits in every adapter-dependent mask (0xd, 0xc, 0xe). Property 15 is the id
        // setVariable accepts.
        this.mCardListAdapter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough, since 0xf, 0xd, 0xc and 0xe all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared together, so bits set by a change during this pass
        // start a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListAdapter viewModel = this.mCardListAdapter;
        BindingCommand viewModelAction;
        ViewPositionListener viewModelPositionListener;
        String viewModelLabelValue;
        List<RateCompany> viewModelDataValue;
        SingleTypeAdapter adapterBindingAdapter;
        LayoutManagers.LayoutManagerType layoutManagerTypeBindingAdapter;
        RecyclerView.ItemDecoration viewModelItemDecoration;

        if ((dirtyFlags & 0xfL) != 0) {
            // The list data, the adapter and the layout manager type are read together, so a label
            // change alone (0x2) does not rebind the RecyclerView.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelData;
                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                    adapterBindingAdapter = viewModel.getAdapter();
                    layoutManagerTypeBindingAdapter = viewModel.getLayoutManagerType();
                } else {
                    viewModelData = null;
                    adapterBindingAdapter = null;
                    layoutManagerTypeBindingAdapter = null;
                }
                // Points slot 0 at the adapter's current data LiveData. A null adapter passes null
                // and stops observing.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    viewModelDataValue = (List<RateCompany>) viewModelData.getValue();
                } else {
                    viewModelDataValue = null;
                }
            } else {
                viewModelDataValue = null;
                adapterBindingAdapter = null;
                layoutManagerTypeBindingAdapter = null;
            }

            // The click action, position listener and line decoration come only from the adapter,
            // so they are reread only when it changes or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelAction = viewModel.getOnAction();
                viewModelPositionListener = viewModel.getOnPosition();
                viewModelItemDecoration = viewModel.getLineDecoration();
            } else {
                viewModelAction = null;
                viewModelPositionListener = null;
                viewModelItemDecoration = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                } else {
                    viewModelLabel = null;
                }
                // Slot 1 tracks the label LiveData, so its later changes set 0x2 through
                // onChangeViewModelLabel.
                updateLiveDataRegistration(1, viewModelLabel);

                if (viewModelLabel != null) {
                    viewModelLabelValue = (String) viewModelLabel.getValue();
                } else {
                    viewModelLabelValue = null;
                }
            } else {
                viewModelLabelValue = null;
            }
        } else {
            viewModelLabelValue = null;
            viewModelItemDecoration = null;
            viewModelAction = null;
            viewModelPositionListener = null;
            adapterBindingAdapter = null;
            viewModelDataValue = null;
            layoutManagerTypeBindingAdapter = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no adapter, these receive null decoration, listener and command.
            RecyclerBindingAdapters.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            RecyclerBindingAdapters.setOnPositionListener(this.recyclerView, viewModelPositionListener, null, null);
            ViewBindingAdapters.onClickCommand(this.textSecond, viewModelAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after a data-only change, bits 0x1 and the mask 0xd pass, so the adapter,
            // list and layout type are all passed again, with a null list when the LiveData holds
            // none.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapterBindingAdapter, viewModelDataValue, layoutManagerTypeBindingAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelLabelValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setCardListAdapter((CardListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
