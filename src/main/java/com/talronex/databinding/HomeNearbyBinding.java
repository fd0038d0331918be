/*
 * Binds a nearby-stores header to a HomeNearbyFragment and a HomeNearbyViewModel. The fragment
 * supplies the list adapter, a horizontal layout manager, an item listener and a click command for
 * the label. The view model's nearby-stores LiveData supplies the list items and also sets the
 * root layout's visibility and height, so the header collapses when there are no stores.
 * setFragment, setViewModel and LiveData callbacks set dirty bits and request a rebind.
 * executeBindings clears the bits and applies only the affected groups; the constructor's
 * invalidateAll makes the first pass apply everything, including the item decoration.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.BrickStoreAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.talronex.viewmodel.main.home.HomeNearbyViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class HomeNearbyBinding extends ViewHeaderNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llTip has no binding expression, so it is found by id into slot 3 and handed to the
        // superclass.
        sViewsWithIds.put(R.id.llTip, 3);
    }

    public HomeNearbyBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots, 0 to 3: root, label, list and llTip.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView labelText;

    /**
     * Bits: 0x1 is the stores LiveData, 0x2 is the fragment, 0x4 is the view model and 0x8 is a
     * full refresh. The value -1 is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    private HomeNearbyBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A single observable slot, 0, for the nearby-stores LiveData.
        super(component, view, 1
                , (ListView) bindings[2], (LinearLayout) bindings[3]);
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x8, which every mask below contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((com.braritor.model.NLive<List<BrickStoreInfo>>) object, fieldId);
        }
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
                boolean variableSet = true;
                // Id 16 is the fragment and id 29 is the view model, matching the ids passed to
                // notifyPropertyChanged.
                if (16 == variableId) {
                    setFragment((com.talronex.ui.page.main.home.HomeNearbyFragment) value);
                }
                else if (29 == variableId) {
                    setViewModel((com.talronex.viewmodel.main.home.HomeNearbyViewModel) value);
                }
                else {
                    variableSet = false; 
                }
            return variableSet; 
    }

    private boolean onChangeLiveData(NLive<List<BrickStoreInfo>> LiveData, int fieldId) {
        // Only fieldId 0, a new list value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true; 
        }
        return false; 
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.home.HomeNearbyFragment Fragment) {
        // Bit 0x2 hits masks 0xf and 0xa, rebinding the adapter, listener, layout manager and
        // label click. The root height and visibility (0xd) are left unchanged.
        this.mFragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.main.home.HomeNearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 hits 0xd, so the store list is re-read, re-registered and drives the root's size
        // and visibility again.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNearbyFragment fragment = this.mFragment;
        HomeNearbyViewModel viewModel = this.mViewModel;
        boolean isNearbyStoresNull;
        int tipVisibility;
        ViewPositionListener emptyStateBinder;
        List<BrickStoreInfo> viewModelNearbyStoreValue;
        LayoutManagers.LayoutManagerType fragmentHorizontalLayoutManager;
        BrickStoreAdapter brickStoreAdapter;
        BindingCommand fragmentEmptyViewHolder;

        // Any bit re-reads both the adapter and the store list, because bindAdapter below runs on
        // every change.
        if ((dirtyFlags & 0xfL) != 0) {
                if (fragment != null) {
                    // read fragment.getListAdapter()
                    brickStoreAdapter = fragment.getListAdapter();
                } else {
                    brickStoreAdapter = null;
                }
                LiveData viewModelNearbyStores;
                if (viewModel != null) {
                    // read viewModel.getNearbyStores()
                    viewModelNearbyStores = viewModel.getNearbyStores();
                } else {
                    viewModelNearbyStores = null;
                }
                // Slot 0 follows the current view model's LiveData; a null view model stops
                // observing.
                updateLiveDataRegistration(0, viewModelNearbyStores);
                if (viewModelNearbyStores != null) {
                    // read viewModel.getNearbyStores().getValue()
                    viewModelNearbyStoreValue = (List<BrickStoreInfo>) viewModelNearbyStores.getValue();
                } else {
                    viewModelNearbyStoreValue = null;
                }
                // 0xd is stores, view model or full refresh.
                long dirtyMaskStores = dirtyFlags & 0xdL;
                if (dirtyMaskStores != 0) {
                    // A null list counts as size 0.
                    int viewModelNearbyStoresSize = (viewModelNearbyStoreValue != null) ? viewModelNearbyStoreValue.size() : 0;
                    isNearbyStoresNull = viewModelNearbyStoreValue == null;
                    if (dirtyMaskStores != 0) {
                        if (isNearbyStoresNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    boolean viewModelNearbyStoresSizeOGreaterThan0 = viewModelNearbyStoresSize > 0;
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelNearbyStoresSizeOGreaterThan0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Example: 3 stores gives 3 > 0, so visibility 0. An empty or null list gives
                    // 8, GONE.
                    tipVisibility = viewModelNearbyStoresSizeOGreaterThan0 ? 0 : 8;
                } else {
                    tipVisibility = 0;
                    isNearbyStoresNull = false;
                }
                // Only the fragment or a full refresh (0xa) re-reads these fragment values.
                if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                    // read fragment.getHorizontalLayoutManager()
                    fragmentHorizontalLayoutManager = fragment.getHorizontalLayoutManager();
                    // read fragment.getEmptyViewHolder()
                    fragmentEmptyViewHolder = fragment.getEmptyViewHolder();
                    // read fragment.getEmptyStateBinder()
                    emptyStateBinder = fragment.getEmptyStateBinder();
                } else {
                    emptyStateBinder = null;
                    fragmentHorizontalLayoutManager = null;
                    fragmentEmptyViewHolder = null;
                }
        } else {
            emptyStateBinder = null;
            fragmentHorizontalLayoutManager = null;
            fragmentEmptyViewHolder = null;
            brickStoreAdapter = null;
            viewModelNearbyStoreValue = null;
            tipVisibility = 0;
            isNearbyStoresNull = false;
        }
        // Bit 0x10 is set above only when the list is non-null, so isEmpty() is called just on a
        // real list; otherwise the value starts false.
        boolean isEmptyStores = ((dirtyFlags & 0x10L) != 0 && viewModelNearbyStoreValue != null) ? viewModelNearbyStoreValue.isEmpty() : false;
        long dirtyMaskTip = dirtyFlags & 0xdL;
        int tipHeight;
        if (dirtyMaskTip != 0) {
            // A null list is treated as empty. Example: null gives height 0; an empty list gives
            // isEmpty() true and height 0; three stores give height -2.
            if (isNearbyStoresNull) {
                isEmptyStores = true;
            }
            if (dirtyMaskTip != 0) {
                if (isEmptyStores) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // wrap content while there are stores, zero height otherwise
            tipHeight = !isEmptyStores ? -2 : 0;
        } else {
            tipHeight = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The item decoration is cleared to null only on a full refresh.
            ListViewBindingAdapter.setItemDecoration(this.list, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ListViewBindingAdapter.bindAdapter(this.list, brickStoreAdapter, null, viewModelNearbyStoreValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The fragment's empty-state binder is set as the list's item listener, alongside its
            // layout manager and the label's click command.
            ListViewBindingAdapter.setItemListener(this.list, emptyStateBinder, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, fragmentHorizontalLayoutManager, false);
            ViewBindingAdapters.setOnClick(this.labelText, fragmentEmptyViewHolder);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Height and visibility are applied together. The header shows at wrap-content height
            // only when the list has items; otherwise it is gone with height 0.
            ListBindingAdapter.setLayoutHeight(this.rootLayout, tipHeight);
            this.rootLayout.setVisibility(tipVisibility);
        }
    }
}
