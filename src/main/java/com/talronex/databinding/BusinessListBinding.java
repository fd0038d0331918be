/*
 * Binds a choose-business screen: a root ConstraintLayout, a RecyclerView and a title TextView are
 * filled from a ChooseBusinessActivity variable and from one observed LiveData list that the
 * activity exposes. setActivity, invalidateAll and the list-change callback only add bits to
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes into the views only the values the set bits affect. Bit 1 is the observed
 * list, bit 2 the activity and bit 4 a full invalidation, so mask 7 means anything changed and
 * mask 6 means the activity changed or everything did.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;
import com.talronex.R;
import com.talronex.ui.page.user.BusinessInfo;
import com.talronex.ui.page.user.ChooseBusinessActivity;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ItemDragCallbacks;
import com.vector.util.LayoutManagers;

import java.util.List;

public class BusinessListBinding extends ActivityChooseBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tipsTv id to binding slot 3 so mapBindings can find that view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, always read and written under this object's lock so a bit set while a
     * rebind is running is not lost between the read and the clear.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final RecyclerView mRecyclerView;
    // end fields

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsTv,3);
    }


    public BusinessListBinding(@Nullable DataBindingComponent bindComponent, @NonNull View rootView) {
        // mapBindings walks rootView and returns an array of 4 entries that the private
        // constructor reads by position: 0 the root, 1 the RecyclerView, 2 and 3 the two
        // TextViews.
        this(bindComponent,rootView,ViewDataBinding.mapBindings(bindComponent,rootView,4,sIncludes,sViewsWithIds));
    }


    private BusinessListBinding(DataBindingComponent bindComponent, View rootView, Object[] bindings){
        // The 1 is the number of observable slots this binding registers, only slot 0 for the
        // business list; the parent receives the two TextViews.
        super(bindComponent,rootView,1,(TextView)bindings[2],(TextView)bindings[3]);
        // Sets every bit, though invalidateAll at the end of the constructor replaces the value
        // with 4.
        mDirtyFlags = -1;
        mRoot =(ConstraintLayout)bindings[0];
        mRoot.setTag(null);
        mRecyclerView =(RecyclerView)bindings[1];
        mRecyclerView.setTag(null);
        titleView.setTag(null);
        setRootTag(rootView);
        // invalidate ui
        invalidateAll();

    }


    /**
     * Reached through onFieldChange when the slot 0 LiveData changes: field id 0 adds bit 1, so
     * the next pass rebinds only the adapter data; any other id returns false and schedules
     * nothing.
     */
    private boolean onBusinessListChanged(ObservableValue<List<BusinessInfo>> value,int id){
        switch(id){
            case 0:
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localMask;
        synchronized (this){
            // Snapshot and clear happen in one locked step, so changes that arrive while the views
            // update set fresh bits and cause another pass instead of being wiped.
            localMask = mDirtyFlags;
            mDirtyFlags=0;
        }
        /* ============= info ===============*/
        ChooseBusinessActivity activity = this.activity;
        List<BusinessInfo> businessListValue = null;
        ItemDragCallbacks rvDragCallback = null;
        com.talronex.ui.page.user.BusinessInfoAdapter adapterValue = null;
        LayoutManagers.LayoutManagerType layoutManagerValue = null;
        LiveData<List<BusinessInfo>> businessList = null;
        BindingCommand onWarehouseClick = null;
        ListDividerDecoration listDividerDecorationObj = null;
        // Example: a list change alone gives mask 1, so this block runs but the mask 6 branch is
        // skipped and the decoration, click and drag handlers stay null; that is harmless because
        // they are applied only under the same mask 6 below.
        if ((localMask&7)!=0){
            if ((localMask & 6)!=0){
                if (activity != null) {
                    listDividerDecorationObj = activity.getNavBarStyle();
                    onWarehouseClick = activity.getConfirmClick();
                    rvDragCallback = activity.getDragCallback();
                }
            }
            // Adapter, layout manager and LiveData are re-read on any change, because setAdapter
            // below needs all three together with the current list.
            if (activity!=null){
                adapterValue = activity.getAdapter();
                layoutManagerValue = activity.getLayoutManager();

                businessList = activity.getSelectedBusinessLive();
            }
            // Registers slot 0 again on every pass, so observation follows whatever LiveData the
            // activity returns now; with a null activity the list passed on is null.
            updateLiveDataRegistration(0,businessList);
            if (businessList!=null){
                businessListValue= businessList.getValue();
            }
        }
        /* ============= end info ===============*/



        /* ============= call ===============*/
        if ((localMask & 6)!=0){
            // Applied only when the activity changed or on full invalidation, since these three
            // values come from the activity alone.
            com.talronex.binding.RecyclerBindingAdapters.setItemDecoration(mRecyclerView,listDividerDecorationObj);
            com.talronex.binding.RecyclerBindingAdapters.setDragCallback(mRecyclerView,rvDragCallback);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.titleView, onWarehouseClick);
        }
        if ((localMask & 7)!=0){
            // Passes adapter, current list and layout manager in one call; the three trailing
            // nulls leave that method's other options unset.
            com.talronex.binding.RecyclerBindingAdapters.setAdapter(mRecyclerView,adapterValue,businessListValue,layoutManagerValue,null,null,null);
        }
        /* ============= end script ===============*/

    }

    // setters

    @Override
    public void setActivity(@Nullable ChooseBusinessActivity activity){
        // The field is written before the bit is set, so the rebind triggered here reads the new
        // activity.
        this.activity=activity;
        synchronized(this){
            mDirtyFlags|=2L;
        }
        // 16 is the variable id for the activity, the same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
            synchronized(this){
            if (mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this){
            // Assigns instead of adding bits: 4 alone satisfies both the 6 and the 7 masks, so the
            // next pass reapplies every view.
            mDirtyFlags=4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId,Object object,int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot registered; any other slot returns false, meaning no
                // rebind is needed.
                return onBusinessListChanged((ObservableValue)object,fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,@Nullable Object variable){
        boolean variableSet = true;
        // Any id other than 16 returns false, telling the caller this layout has no such variable.
        if (16==variableId){
            setActivity((ChooseBusinessActivity)variable);
        }
        else{
            variableSet=false;
        }
        return variableSet;
    }

}
