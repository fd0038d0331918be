/*
 * Connects the search-map screen's views to a SearchMapActivity. The activity supplies click
 * commands, list listeners, adapters and four observed LiveData values: the keyword, the search
 * results, the nearby POI list and the selected POI. Every setter or observed change ORs a bit
 * into mDirtyFlags and asks for a rebind: 0x1 to 0x8 are the four values, 0x10 is the activity and
 * 0x20 is a full rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose bits are set. Until setActivity or setVariable supplies an
 * activity, every handler, text and list binds as null.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.talronex.ui.page.mapview.PoiInfo;
import com.talronex.ui.page.mapview.PoiInfoAdapter;
import com.talronex.ui.page.mapview.SearchMapActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.vector.databinding.adapter.EditTextBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.FocusChangeListener;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.TextChangedCallback;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SearchMapBindingImpl extends SearchMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no bound expressions to fixed slots 13 to 16 in the bindings
        // array, so the constructor can hand the map, the address field and the two other views to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.map, 13);
        sViewsWithIds.put(com.talronex.R.id.relateLayout, 14);
        sViewsWithIds.put(com.talronex.R.id.detailAddressTitle, 15);
        sViewsWithIds.put(com.talronex.R.id.addressEt, 16);
    }
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final ImageView mBackIcon;
    @NonNull
    private final TextView mTvAddressTitle;
    @NonNull
    private final TextView mTvAddressHint;
    @NonNull
    private final LinearLayout mLayoutRelate;
    @NonNull
    private final TextView mTvSearchTitle;

    public SearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into an array of 17 slots (indices 0 to 16).
        // The size must cover the highest slot used, here 16 for addressEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching localFieldId 0 to 3 in
        // onFieldChange and the four updateLiveDataRegistration slots.
        super(bindingComponent, root, 4
            , (EditText) bindings[16]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (MapView) bindings[13]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[14]
            , (ListView) bindings[2]
            , (EditText) bindings[5]
            , (ListView) bindings[7]
            );
        // mapBindings locates bound views by their tags, so each tag is cleared once the view has
        // been captured.
        this.titleText.setTag(null);
        this.searchContainer.setTag(null);
        this.cancelText.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBackIcon = (ImageView) bindings[1];
        this.mBackIcon.setTag(null);
        this.mTvAddressTitle = (TextView) bindings[11];
        this.mTvAddressTitle.setTag(null);
        this.mTvAddressHint = (TextView) bindings[12];
        this.mTvAddressHint.setTag(null);
        this.mLayoutRelate = (LinearLayout) bindings[3];
        this.mLayoutRelate.setTag(null);
        this.mTvSearchTitle = (TextView) bindings[4];
        this.mTvSearchTitle.setTag(null);
        this.addressText.setTag(null);
        this.resultList.setTag(null);
        this.secondSearchEdit.setTag(null);
        this.suggestionList.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x20 is enough because every mask tested in
                // executeBindings includes 0x20 (for example 0x20 & 0x31 is nonzero), so all
                // branches run again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit set since the last executeBindings has not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 (the activity) is accepted, and the same id is used by
            // notifyPropertyChanged in setActivity. Any other id returns false so the caller knows
            // this layout ignores it.
            if (16 == variableId) {
                setActivity((SearchMapActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchMapActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 appears in every mask, so a new activity makes executeBindings re-read all
            // four LiveData sources and every handler from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 keyword, 1 search
        // results, 2 POI list, 3 selected POI. Returning true signals that a rebind is needed, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeVmSearchResults((ObservableValue<List<PoiInfo>>) object, fieldId);
            case 2 :
                return onChangeVmPoiList((ObservableValue<List<PoiInfo>>) object, fieldId);
            case 3 :
                return onChangeVmSelectedPoi((ObservableValue<PoiInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(ObservableValue<String> Vm, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; other ids return false. Each of the
        // four handlers sets its own bit: 0x1, 0x2, 0x4 or 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchResults(ObservableValue<List<PoiInfo>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoiList(ObservableValue<List<PoiInfo>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPoi(ObservableValue<PoiInfo> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change arriving while views
        // are being updated then sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMapActivity activity = mActivity;
        BindingCommand activityCancelSelectPoi;
        LoadMoreStateListener activitySuggestLoadMore;
        LayoutManagers.LayoutManagerType activityLayoutManager;
        TextChangedCallback activitySearchTextWatcher;
        BindingCommand activityBackBtnClick;
        String vmSelectedPoiGetAddress;
        int layoutRelateVisibility;
        String vmKeywordGet;
        List vmPoiListGet;
        LoadMoreStateListener activityNearbyLoadMore;
        ListDividerDecoration activityDivider;
        TextViewActionListener activityIme;
        int searchContainerVisibility;
        PoiInfoAdapter activitySuggestPoiStore;
        BindingCommand activitySuggestionBack;
        FocusChangeListener activitySearchEtManager;
        String vmSelectedPoiGetName;
        ViewPositionListener activitySuggestListener;
        BindingCommand activityUsePoiCommand;
        List vmSearchResultsGet;
        PoiInfoAdapter activityPoiStore;
        BindingCommand activitySelectResultCommand;
        ViewPositionListener activityResultListener;

        // 0x3f covers all six meaningful bits. If none is set, every local is null and nothing is
        // touched, because each apply block below tests its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData vmKeyword;
                if (activity != null) {
                    vmKeyword = activity.getKeyword();
                } else {
                    vmKeyword = null;
                }
                // Re-registering slot 0 with the current LiveData moves observation to the new
                // activity's keyword. Passing null when there is no activity stops observing the
                // old one.
                updateLiveDataRegistration(0, vmKeyword);
                if (vmKeyword != null) {
                    vmKeywordGet = (String) vmKeyword.getValue();
                } else {
                    vmKeywordGet = null;
                }
            } else {
                vmKeywordGet = null;
            }
            // Handlers are read only when the activity changed or a full rebind is due. When only
            // a LiveData changed (say 0x2), they stay null, and that is harmless because the block
            // applying them also requires 0x30.
            if ((dirtyFlags & 0x30L) != 0 && activity != null) {
                activityCancelSelectPoi = activity.getCancelSelectPoi();
                activityNearbyLoadMore = activity.getNearbyLoadMore();
                activitySuggestListener = activity.getSuggestListener();
                activitySelectResultCommand = activity.getSelectResultCommand();
                activityLayoutManager = activity.getManager();
                activitySearchTextWatcher = activity.getSearchTextWatcher();
                activityBackBtnClick = activity.getBackBtnClick();
                activitySuggestionBack = activity.getSuggestionBack();
                activityDivider = activity.getDivider();
                activityIme = activity.getIme();
                activityUsePoiCommand = activity.getUsePoiCommand();
                activitySearchEtManager = activity.getSearchEtManager();
                activitySuggestLoadMore = activity.getSuggestLoadMore();
                activityResultListener = activity.getResultListener();
            } else {
                activityCancelSelectPoi = null;
                activityNearbyLoadMore = null;
                activitySuggestListener = null;
                activitySelectResultCommand = null;
                activityLayoutManager = null;
                activitySearchTextWatcher = null;
                activityBackBtnClick = null;
                activitySuggestionBack = null;
                activityDivider = null;
                activityIme = null;
                activityUsePoiCommand = null;
                activitySearchEtManager = null;
                activitySuggestLoadMore = null;
                activityResultListener = null;
            }
            // 0x32 fires on a search-results change, a new activity or a full rebind. The
            // suggestion adapter is read in the same step so suggestionList always gets its
            // adapter and items together.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmSearchResults;
                if (activity != null) {
                    activitySuggestPoiStore = activity.getSuggestPoiStore();
                    vmSearchResults = activity.getSearchResults();
                } else {
                    activitySuggestPoiStore = null;
                    vmSearchResults = null;
                }
                updateLiveDataRegistration(1, vmSearchResults);
                if (vmSearchResults != null) {
                    vmSearchResultsGet = (List) vmSearchResults.getValue();
                } else {
                    vmSearchResultsGet = null;
                }
            } else {
                activitySuggestPoiStore = null;
                vmSearchResultsGet = null;
            }
            // Like the block above, but for the nearby POI list and the adapter that feed
            // resultList under mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData vmPoiList;
                if (activity != null) {
                    activityPoiStore = activity.getPoiStore();
                    vmPoiList = activity.getPoiList();
                } else {
                    vmPoiList = null;
                    activityPoiStore = null;
                }
                updateLiveDataRegistration(2, vmPoiList);
                if (vmPoiList != null) {
                    vmPoiListGet = (List) vmPoiList.getValue();
                } else {
                    vmPoiListGet = null;
                }
            } else {
                vmPoiListGet = null;
                activityPoiStore = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vmSelectedPoi2;
                if (activity != null) {
                    vmSelectedPoi2 = activity.getSelectedPoi();
                } else {
                    vmSelectedPoi2 = null;
                }
                updateLiveDataRegistration(3, vmSelectedPoi2);
                PoiInfo vmSelectedPoiGet;
                if (vmSelectedPoi2 != null) {
                    vmSelectedPoiGet = (PoiInfo) vmSelectedPoi2.getValue();
                } else {
                    vmSelectedPoiGet = null;
                }
                if (vmSelectedPoiGet != null) {
                    vmSelectedPoiGetName = vmSelectedPoiGet.getName();
                    vmSelectedPoiGetAddress = vmSelectedPoiGet.getAddress();
                } else {
                    vmSelectedPoiGetName = null;
                    vmSelectedPoiGetAddress = null;
                }
                // The selected POI decides which panel shows. With null, mLayoutRelate is VISIBLE
                // and searchContainer GONE; with a POI, mLayoutRelate becomes INVISIBLE and
                // searchContainer VISIBLE.
                boolean vmSelectedPoiIsNull = vmSelectedPoiGet == null;
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmSelectedPoiIsNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                layoutRelateVisibility = vmSelectedPoiIsNull ? View.VISIBLE : View.INVISIBLE;
                searchContainerVisibility = vmSelectedPoiIsNull ? View.GONE : View.VISIBLE;
            } else {
                // These zeros equal View.VISIBLE but are never applied, since the visibility block
                // also needs a bit from 0x38.
                layoutRelateVisibility = 0;
                vmSelectedPoiGetAddress = null;
                vmSelectedPoiGetName = null;
                searchContainerVisibility = 0;
            }
        } else {
            activityIme = null;
            activityDivider = null;
            activityCancelSelectPoi = null;
            activityNearbyLoadMore = null;
            activitySearchEtManager = null;
            activityUsePoiCommand = null;
            activitySuggestionBack = null;
            activityLayoutManager = null;
            activityBackBtnClick = null;
            activityResultListener = null;
            activitySelectResultCommand = null;
            activityPoiStore = null;
            vmPoiListGet = null;
            vmKeywordGet = null;
            layoutRelateVisibility = 0;
            vmSelectedPoiGetName = null;
            searchContainerVisibility = 0;
            activitySuggestPoiStore = null;
            vmSearchResultsGet = null;
            activitySuggestListener = null;
            activitySuggestLoadMore = null;
            activitySearchTextWatcher = null;
            vmSelectedPoiGetAddress = null;
        }
        // Both lists take the same divider and layout manager type from the activity. Each list
        // gets its own load-more and item-click listener.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.titleText, activityBackBtnClick);
            ViewBindingAdapters.onClickCommand(this.mBackIcon, activityCancelSelectPoi);
            ViewBindingAdapters.onClickCommand(this.mTvAddressHint, activityUsePoiCommand);
            ViewBindingAdapters.onClickCommand(this.mTvSearchTitle, activitySuggestionBack);
            ViewBindingAdapters.onClickCommand(this.addressText, activitySelectResultCommand);
            ListViewBindingAdapter.onLoadMore(this.resultList, activityNearbyLoadMore);
            ListViewBindingAdapter.setItemDecoration(this.resultList, activityDivider);
            ListViewBindingAdapter.onItemClick(this.resultList, activityResultListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.resultList, activityLayoutManager, false);
            EditTextBindingAdapter.onEditorActionCommand(this.secondSearchEdit, activityIme);
            ViewBindingAdapters.onFocusChangeCommand(this.secondSearchEdit, activitySearchEtManager);
            EditTextBindingAdapter.textChangedCommand(this.secondSearchEdit, null, activitySearchTextWatcher, null);
            ListViewBindingAdapter.onLoadMore(this.suggestionList, activitySuggestLoadMore);
            ListViewBindingAdapter.setItemDecoration(this.suggestionList, activityDivider);
            ListViewBindingAdapter.onItemClick(this.suggestionList, activitySuggestListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.suggestionList, activityLayoutManager, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.searchContainer.setVisibility(searchContainerVisibility);
            // cancelText shows the selected POI's name and mTvAddressTitle its address; with no
            // selection both are set to null and show empty.
            TextViewBindingAdapter.setText(this.cancelText, vmSelectedPoiGetName);
            TextViewBindingAdapter.setText(this.mTvAddressTitle, vmSelectedPoiGetAddress);
            this.mLayoutRelate.setVisibility(layoutRelateVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mTvSearchTitle shows the current keyword, refreshed on a keyword change, a new
            // activity or a full rebind.
            TextViewBindingAdapter.setText(this.mTvSearchTitle, vmKeywordGet);
        }
        // Runs only on a full rebind (the first bind or invalidateAll). setActivity alone does not
        // repeat it.
        if ((dirtyFlags & 0x20L) != 0) {
            ListViewBindingAdapter.setNestedScrollingEnabled(this.resultList, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Adapter and items are passed together under 0x34, so resultList refreshes when
            // either the POI list or the activity changes.
            ListViewBindingAdapter.bindItems(this.resultList, activityPoiStore, null, vmPoiListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Same for suggestionList with the search results and suggestion adapter under 0x32.
            ListViewBindingAdapter.bindItems(this.suggestionList, activitySuggestPoiStore, null, vmSearchResultsGet, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
