/*
 * Binds a bank search screen: a cancel text, and a recycler view whose decoration, adapter and
 * layout manager type come from the activity and whose list comes from a LiveData in the view
 * model. The activity (bit 2) and the view model (bit 4) can be set independently; bit 1 marks a
 * change in the observed list and bit 8 comes from invalidateAll. executeBindings re-registers the
 * list LiveData at local field 0 on every pass and rebinds the list on any change, while the
 * decoration and the cancel click update only when the activity changes or everything is
 * invalidated.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.BankAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.BankDetail;
import com.talronex.ui.page.shop.SearchBankActivity;
import com.talronex.viewmodel.shop.BankDetailViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers;

import java.util.List;

import decoration.TextDecoration;

public class SearchBankBinding extends ActivitySearchBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts all ones; the constructor's invalidateAll then narrows it to bit 8.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Id-only views go to slots 3 to 6, after the root and the two tagged views in slots 0 to
        // 2.
        SearchBankBinding.viewsWithIds.put(R.id.nameTv, 3);
        SearchBankBinding.viewsWithIds.put(R.id.subNameTv, 4);
        SearchBankBinding.viewsWithIds.put(R.id.bankNameEt, 5);
        SearchBankBinding.viewsWithIds.put(R.id.bankSubNameEt, 6);
    }

    public SearchBankBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, SearchBankBinding.includedLayouts, SearchBankBinding.viewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Local field 0 is the bank list LiveData registered during executeBindings; its
                // changes set bit 1.
                return this.onChangeBankList((NLive<List<BankDetail>>)object, fieldId);
        }
    }

    @Override
    public void setActivity(@Nullable final SearchBankActivity mActivity) {
        this.mActivity = mActivity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Ids 16 and 29 are the two ids setVariable routes, to the activity setter and the view
        // model setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final BankDetailViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        final SearchBankActivity mActivity = this.mActivity;
        final BankDetailViewModel mViewModel = this.mViewModel;
        TextDecoration textDecoration = null;
        BindingCommand bindingCommand = null;
        BankAdapter bankAdapter = null;
        LayoutManagers.LayoutManagerType layoutManagerType = null;
        List<BankDetail> list = null;
        // Mask 15 accepts any of the four bits; mask 10 (bits 2 and 8) gates the decoration and
        // cancel-click updates, e.g. a list change alone (flags 1) gives 1 & 10 = 0 and skips
        // them.
        final long n2 = l & 0xFL;
        List<BankDetail> list2 = null;
        if (n2 != 0L) {
            if ((l & 0xAL) != 0L) {
                if (mActivity != null) {
                    textDecoration = mActivity.getTextDecoration();
                    bindingCommand = mActivity.getCancelClick();
                }
            }
            // Adapter and layout manager type are re-read on every change, including when only the
            // view model or the list changed, because bindList below takes them together with the
            // list.
            if (mActivity != null) {
                bankAdapter = mActivity.getBankAdapter();
                layoutManagerType = mActivity.getLayoutManagerType();
            }
            LiveData<List<BankDetail>> liveData;
            if (mViewModel != null) {
                liveData = mViewModel.getBankDetailsLive();
            }
            else {
                liveData = null;
            }
            // Passing null drops any earlier registration, so replacing or clearing the view model
            // moves the observer to the new LiveData.
            updateLiveDataRegistration(0, liveData);
            list2 = list;
            // With no view model, or no value yet, the list handed to bindList is null.
            if (liveData != null) {
                list2 = liveData.getValue();
            }
        }
        if ((l & 0xAL) != 0x0L) {
            RecyclerBindingAdapters.bindDecoration(this.recyclerView, textDecoration);
            ViewBindingAdapters.bindClick(this.textCancel, bindingCommand);
        }
        if (n2 != 0x0L) {
            // The list, adapter and layout manager type go to bindList in one call; the three
            // trailing options are left null.
            RecyclerBindingAdapters.bindList(this.recyclerView, bankAdapter, list2, layoutManagerType, null, null, null);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (16 == n) {
            setActivity((SearchBankActivity) o);
            return true;
        }
        if (29 != n) {
            return false;
        }
        // Any id other than 16 or 29 was already rejected with false above.
        setViewModel((BankDetailViewModel) o);
        return true;
    }

    private boolean onChangeBankList(final NLive<List<BankDetail>> nLive, final int n) {
        // Only field id 0, a change to the whole value, marks the list dirty.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private SearchBankBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the count of local observable slots, matching the single LiveData registration.
        super(dataBindingComponent, view, 1, (EditText) array[5], (EditText) array[6], (TextView) array[3], (RecyclerView) array[2], (TextView) array[1], (TextView) array[4]);
        rootLayout = (ConstraintLayout) array[0];
        rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        textCancel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
