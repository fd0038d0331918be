/*
 * Binds the nearby-address screen to a DynamicAddressActivity and a NearbyAddressViewModel. The
 * activity supplies listeners, layout settings, the list decoration and the adapter. The view
 * model's two LiveData values control the location guide's visibility and the addresses in the
 * list. The search EditText feeds back into the binding through mEditTextListener, so typing
 * toggles the view that carries the clear listener. Each source of change sets its own bit in
 * mDirtyFlags, and executeBindings uses masks over those bits to choose which views to refresh;
 * fixed list settings are applied only on a full refresh.
 */
package com.talronex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.DynamicAddressAdapter;
import com.talronex.model.DynamicAddress;
import com.talronex.ui.page.dynamic.DynamicAddressActivity;
import com.talronex.ui.page.mapview.LocationGuideView;
import com.talronex.viewmodel.dynamic.NearbyAddressViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DynamicAddressActivityBinding extends ActivityDynamicAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Installed on the search field only during a full refresh, and it is the only code that sets
     * bit 0x10.
     */
    private InverseBindingListener mEditTextListener;
    /**
     * Bits: 0x1 guide LiveData, 0x2 address LiveData, 0x4 activity, 0x8 view model, 0x10 search
     * text, 0x20 full refresh. Bits 0x40 to 0x200 are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // cl_search has an id but no binding tag, so this map places it at array slot 7.
        DynamicAddressActivityBinding.sViewsWithIds.put(R.id.cl_search, 7);
    }

    public DynamicAddressActivityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View navigationView) {
        this(bindingComponent, navigationView, mapBindings(bindingComponent, navigationView, 8, DynamicAddressActivityBinding.sIncludes, DynamicAddressActivityBinding.sViewsWithIds));
    }

    private DynamicAddressActivityBinding(final DataBindingComponent bindingComponent, final View navigationView, final Object[] array) {
        // Two observable slots: 0 for the guide LiveData and 1 for the address list.
        super(bindingComponent, navigationView, 2, (ConstraintLayout)array[7], (EditText)array[1], (LocationGuideView)array[4], (FrameLayout)array[2], (ListView)array[6], (TextView)array[3], (TextView)array[5]);
        // Marks the search text as changed so the bindings depending on it run again.
        this.mEditTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (DynamicAddressActivityBinding.this) {
                    DynamicAddressActivityBinding.this.mDirtyFlags |= 0x10L;
                }
                DynamicAddressActivityBinding.this.requestRebind();
            }
        };
        this.mDirtyFlags = -1L;
        this.searchInput.setTag((Object)null);
        this.locationGuide.setTag((Object)null);
        this.mapContainer.setTag((Object)null);
        this.addressList.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.hintText.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.setRootTag(navigationView);
        this.invalidateAll();
    }

    /**
     * Slot 1 notification: field id 0 marks the address list dirty with 0x2, and other ids are
     * ignored.
     */
    private boolean onChangeAddressListObservable(final ObservableValue<List<DynamicAddress>> observableValue, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }

    /**
     * Slot 0 notification: marks 0x1 so the guide visibility is recomputed on the next pass.
     */
    private boolean onChangeLiveDataObservable(final ObservableBoolean2 observableBoolean2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20. That bit is part of every mask tested in
            // executeBindings and is the only bit that enables the fixed list setup.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so text or LiveData changes during this pass are
            // kept for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DynamicAddressActivity activity = this.activity;
        final NearbyAddressViewModel viewModel = this.viewModel;
        ListDividerDecoration mapOptions = null;
        BindingCommand clearButtonClickListener = null;
        TextViewActionListener editListener = null;
        BindingCommand backButtonClickListener = null;
        BindingCommand confirmButtonClickListener = null;
        LoadMoreStateListener loadMoreListener = null;
        ViewPositionListener itemClickListener = null;
        BindingAction textChangedListener = null;
        LayoutManagers.LayoutManagerType listViewLayoutManager = null;
        DynamicAddressAdapter listViewAdapter = null;
        // 0x2e covers address list, activity, view model and full refresh, which are the inputs of
        // the setAdapter call at the end. The listener getters are read only under 0x24, an
        // activity change or a full refresh.
        if ((mDirtyFlags & 0x2eL) != 0x0L) {
            if ((mDirtyFlags & 0x24L) != 0x0L && activity != null) {
                mapOptions = activity.getMapOptions();
                clearButtonClickListener = activity.getClearButton();
                editListener = activity.getEditListener();
                backButtonClickListener = activity.getBackButton();
                confirmButtonClickListener = activity.getConfirmButton();
                loadMoreListener = activity.getLoadMoreBinding();
                itemClickListener = activity.getItemClickBinding();
                textChangedListener = activity.getTextChangedListener();
                listViewLayoutManager = activity.getLayoutManagers();
            }
            // The adapter is fetched here as well, because an address or view model change alone
            // still has to pass the current adapter to setAdapter.
            if (activity != null) {
                listViewAdapter = activity.getAddressAdapter();
            }
        }
        int guideVisibility = 8;
        int containerVisibility;
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            // Reads the live EditText content rather than a model value. Example: typing "a" fires
            // mEditTextListener, which sets 0x10; this pass then sees length 1 and makes the
            // container VISIBLE (0). Deleting the character gives GONE (8).
            final Editable text = this.searchInput.getText();
            final boolean hasText = (text != null ? text.length() : 0) > 0;
            if ((mDirtyFlags & 0x30L) != 0x0L) {
                if (hasText) {
                    mDirtyFlags |= 0x80L;
                }
                else {
                    mDirtyFlags |= 0x40L;
                }
            }
            if (hasText) {
                containerVisibility = 0;
            }
            else {
                containerVisibility = 8;
            }
        }
        else {
            containerVisibility = 0;
        }
        List<DynamicAddress> addresses = null;
        if ((mDirtyFlags & 0x2fL) != 0x0L) {
            // 0x29 is guide LiveData, view model or full refresh; only then is the guide LiveData
            // re-registered and read.
            if ((mDirtyFlags & 0x29L) != 0x0L) {
                LiveData<Boolean> guideData = null;
                if (viewModel != null) {
                    guideData = viewModel.getShowGuide();
                }
                this.updateLiveDataRegistration(0, guideData);
                // A null view model, LiveData or value unboxes to false, which leaves
                // guideVisibility at GONE (8).
                final boolean v0 = ViewDataBinding.safeUnbox(guideData != null ? guideData.getValue() : null);
                if ((mDirtyFlags & 0x29L) != 0x0L) {
                    if (v0) {
                        mDirtyFlags |= 0x200L;
                    }
                    else {
                        mDirtyFlags |= 0x100L;
                    }
                }
                if (v0) {
                    guideVisibility = 0;
                }
            }
            else {
                guideVisibility = 0;
            }
            if ((mDirtyFlags & 0x2eL) != 0x0L) {
                LiveData<List<DynamicAddress>> addressData = null;
                if (viewModel != null) {
                    addressData = viewModel.getAddressList();
                }
                // Re-registers slot 1 so later list updates reach onChangeAddressListObservable. A
                // null LiveData leaves addresses null.
                this.updateLiveDataRegistration(1, addressData);
                if (addressData != null) {
                    addresses = addressData.getValue();
                }
            }
        }
        else {
            guideVisibility = 0;
        }
        // These handlers come only from the activity, so they are reapplied on an activity change
        // or a full refresh.
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            ColorBindingAdapter.onEditorAction(this.searchInput, editListener);
            ColorBindingAdapter.onTextChanged(this.searchInput, null, null, textChangedListener);
            ViewBindingAdapters.onClick(this.mapContainer, clearButtonClickListener);
            ListViewBindingAdapter.setItemDecoration(this.addressList, mapOptions);
            ListViewBindingAdapter.setOnLoadMore(this.addressList, loadMoreListener);
            ListViewBindingAdapter.setOnItemClick(this.addressList, itemClickListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.addressList, listViewLayoutManager, false);
            ViewBindingAdapters.onClick(this.hintText, backButtonClickListener);
            ViewBindingAdapters.onClick(this.confirmButton, confirmButtonClickListener);
        }
        // Settings that depend on no variable: the text watcher that feeds mEditTextListener,
        // refresh turned off, load-more turned on, and the end-of-list text from common_no_more.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mEditTextListener);
            ListViewBindingAdapter.setRefreshEnabled(this.addressList, false);
            final ListView addressList = this.addressList;
            ListViewBindingAdapter.setNoMoreText(addressList, addressList.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.addressList, true);
        }
        if ((mDirtyFlags & 0x29L) != 0x0L) {
            // Applied only when a guide input changed, so a search text change does not touch the
            // guide.
            this.locationGuide.setVisibility(guideVisibility);
        }
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            // Applied only for a text change or a full refresh, so LiveData or activity updates
            // leave the container's visibility as it was.
            this.mapContainer.setVisibility(containerVisibility);
        }
        if ((mDirtyFlags & 0x2eL) != 0x0L) {
            // Adapter and current address list are passed together. An activity-only change also
            // repeats this call with the list it just read.
            ListViewBindingAdapter.setAdapter(this.addressList, listViewAdapter, null, addresses, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 goes to the guide handler and slot 1 to the address handler; other slots return
        // false.
        return (n != 0) ? (n == 1 && this.onChangeAddressListObservable((ObservableValue<List<DynamicAddress>>)o, n2)) : this.onChangeLiveDataObservable((ObservableBoolean2)o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 16 selects the activity and 29 the view model; any other id returns false and changes
        // nothing.
        if (16 == n) {
            this.setActivity((DynamicAddressActivity)o);
        }
        else {
            if (29 != n) {
                return false;
            }
            this.setViewModel((NearbyAddressViewModel)o);
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable final DynamicAddressActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the activity's handlers and adapter.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final NearbyAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-register both LiveData values from the new view
            // model.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }
}
