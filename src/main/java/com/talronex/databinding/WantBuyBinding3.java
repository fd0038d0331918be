/*
 * Binds a horizontal recommendation list and its empty prompt for a WantBuyActivity. When the
 * activity changes, executeBindings pulls the adapter, layout manager and view model from it, then
 * observes the view model's recommend holder in local field slot 0. The list value is fed to
 * recyclerView, and contentLayout is hidden when the list is empty. Activity changes (0x2) also
 * rebind the empty text's click command, the item decoration and the item click listener. A change
 * to the observed list (0x1) refreshes only the items and visibility.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.WantBuyRecommendAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.WantBuyList;
import com.talronex.ui.page.user.WantBuyActivity;
import com.talronex.viewmodel.user.WantBuyViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class WantBuyBinding3 extends ViewWantBuyRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * topView is located by its id into slot 4 and handed to the superclass as a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView emptyText;

    public WantBuyBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, 0 to 4, for the private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WantBuyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the recommend holder that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone. Both masks used below, 0x7 and
                // 0x6, contain it, so the first pass binds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The activity is the only variable; any other id reports false.
        if (16 == variableId) {
            setActivity((WantBuyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Other slots fall through to false.
        switch (localFieldId) {
        case 0 :
            return onWantBuyListChanged((com.braritor.model.NLive<java.util.List<com.talronex.model.WantBuyList>>) object, fieldId);
        }
        return false;
    }
    private boolean onWantBuyListChanged(com.braritor.model.NLive<java.util.List<com.talronex.model.WantBuyList>> WantBuyListChanged, int fieldId) {
        // fieldId 0 means the held value itself changed. The method ORs 0x1 and returns true so
        // the base class schedules a rebind; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.WantBuyActivity Activity) {
        // Storing the activity marks 0x2. That bit drives both the list block and the listener
        // block on the next pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        int viewGONEViewVISIBLE = 0;
        ListDividerDecoration cardDecoration = null;
        List<WantBuyList> wantBuyListValue = null;
        WantBuyRecommendAdapter wantListAdapter = null;
        ViewPositionListener listItemRecommendClick = null;
        LayoutManagers.LayoutManagerFactory horizontalLayoutManager = null;
        WantBuyActivity activity = this.mActivity;
        BindingCommand recommendCreateClick = null;
        boolean wantBuyListValueIsEmpty = false;
        NLive<List<WantBuyList>> wantBuyListValue1 = null;
        WantBuyViewModel viewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A list-only change (0x1) still re-reads the activity getters, because bindItems
                // needs the adapter and layout manager again.
                if (activity != null) {
                    // read activity.getHorizontalLayoutManager()
                    horizontalLayoutManager = activity.getHorizontalLayoutManager();
                    // read activity.getWantListAdapter()
                    wantListAdapter = activity.getWantListAdapter();
                    // read activity.getViewModel()
                    viewModel = activity.getViewModel();
                }
                // read activity.getViewModel().getRecommendLive()
               if (viewModel != null) {
                    wantBuyListValue1 = viewModel.getRecommendLive();
                }

                 // Points slot 0 at the current holder, replacing any previous one. When there is
                 // no activity or view model, null is passed and nothing is observed.
                 updateLiveDataRegistration(0, wantBuyListValue1);

                if (wantBuyListValue1 != null) {
                    // read activity.getViewModel().getRecommendLive().getValue()
                       wantBuyListValue = wantBuyListValue1.getValue();
                }

                // read activity.getViewModel().getRecommendLive().getValue().isEmpty()
               if (wantBuyListValue != null) {
                    // A null list leaves isEmpty false, so contentLayout stays visible. For
                    // example, a value of [] gives 8 (GONE), while a null value gives 0 (VISIBLE).
                    wantBuyListValueIsEmpty = wantBuyListValue.isEmpty();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if(wantBuyListValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if(wantBuyListValueIsEmpty) {
                    // read activity.getViewModel().getRecommendLive().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = 8;
                }
                else {
                    // read activity.getViewModel().getRecommendLive().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = 0;
                }
        }

        // 0x6 leaves out the list bit, so a list update does not rebind the click listeners or the
        // decoration.
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read activity.listItemRecommendClick
                    listItemRecommendClick = activity.getListItemRecommendClick();
                    // read activity.recommendCreateClick
                    recommendCreateClick = activity.getRecommendCreateClick();
                    // read activity.cardDecoration
                    cardDecoration = activity.getCardDecoration();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(viewGONEViewVISIBLE);
            // The adapter, items and layout manager are all handed over together, so a new
            // activity or a new list value reaches recyclerView in one call.
            RecyclerBindingAdapters.bindItems(this.recyclerView, wantListAdapter, wantBuyListValue,  horizontalLayoutManager,  null, null,  null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The empty text carries the create command; with no activity, the command is null.
            ViewBindingAdapters.bindCommand(this.emptyText, recommendCreateClick);
            RecyclerBindingAdapters.bindDecoration(this.recyclerView, cardDecoration);
            RecyclerBindingAdapters.bindItemClick(this.recyclerView, listItemRecommendClick,  null,  null);
        }
    }
    // dirty flag: 0x1 recommend list, 0x2 activity, 0x4 invalidate all; higher bits are derived
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
