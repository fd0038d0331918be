/*
 * Binds an ApplyForActivity and an ApplyForViewModel to a header layout that holds a title, a
 * horizontal card list and a tip text. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits under the lock and rewrites only the views whose
 * masks match. On each pass the view model's selected-cards LiveData is registered again, so its
 * changes come back through onFieldChange as bit 0x1. The whole root is hidden while that list is
 * empty; the adapter, layout manager, decoration and click handlers come from the activity.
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

import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.RecommendAdapter2;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.GameCard;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.entrepot.ApplyForViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ApplyForBinding extends ApplyForHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.tvTip carries no binding expression, so it is found by id and placed in slot 3 of
        // the array that the private constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 3);
    }
    /**
     * Bits: 0x1 means the selected cards changed, 0x2 the activity was set, 0x4 the view model was
     * set and 0x8 a full invalidation. The field starts with every bit set, but the constructor
     * replaces that with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ApplyForBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 4 slots, and the private constructor casts them
        // into the inherited view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable ApplyForActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The OR happens under the same lock that executeBindings uses to read and clear the
            // flags, so a bit set during a pass is kept for the next one.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ApplyForViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough, because 0x8 lies inside every mask tested below (0xf, 0xa,
            // 0xd and 0x8), so each view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedCardsVisibility = 0;
        LiveData viewModelSelectedCards = null;
        ApplyForViewModel viewModel = this.mViewModel;
        LayoutManagers.LayoutManagerFactory activityLayoutManager = null;
        ListDividerDecoration activityItemDecoration = null;
        int selectedCardsSize = 0;
        List viewModelSelectedCardsGetValue = null;
        ApplyForActivity activity = this.mActivity;
        RecommendAdapter2 activityAdapter = null;
        BindingCommand activityOnTitleClick = null;
        ViewPositionListener activityOnItemClick = null;
        boolean selectedCardsNotEmpty = false;
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: a list change alone gives dirtyFlags 0x1, and 0x1 & 0xa = 0, so the
                // decoration and click handlers are left as they were.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (activity != null) {
                            // read activity.getItemStyle()
                            activityItemDecoration = activity.getItemStyle();
                            // read activity.getAddProductBinding()
                            activityOnItemClick = activity.getAddProductBinding();
                            // read activity.getRecommendBinding()
                            activityOnTitleClick = activity.getRecommendBinding();
                        }
                }

                        // Unlike the block above, the layout manager and adapter are read for any
                        // dirty bit, because setItems below runs whenever any of bits 0x1 to 0x8
                        // is set.
                        if (activity != null) {
                            // read activity.getHorizontalLayoutManager()
                            activityLayoutManager = activity.getHorizontalLayoutManager();
                            // read activity.getProductAdapter()
                            activityAdapter = activity.getProductAdapter();
                        }



                    if (viewModel != null) {
                        // read viewModel.getSelectedCards()
                        viewModelSelectedCards = viewModel.getSelectedCards();
                    }
                    // Registering at local field 0 on each pass moves the observer to the current
                    // view model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelectedCards);



                    if (viewModelSelectedCards != null) {
                        // read viewModel.getSelectedCards().getValue()
                        viewModelSelectedCardsGetValue = (List) viewModelSelectedCards.getValue();
                    }
            // Example: a list of 2 cards gives size 2 > 0 and the root becomes VISIBLE. A null
            // list or a null view model leaves the size at 0 and gives GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelSelectedCardsGetValue != null) {
                    // read selectedCards.size()
                    selectedCardsSize = viewModelSelectedCardsGetValue.size();
                }


                // read selectedCards.size() > 0
                selectedCardsNotEmpty = (selectedCardsSize) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedCardsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectedCards.size() > 0 ? View.VISIBLE : View.GONE
                selectedCardsVisibility = selectedCardsNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The whole root is hidden, not only the list, while no card is selected.
            this.root.setVisibility(selectedCardsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerBindingAdapters.setItemDecoration(this.recyclerView, activityItemDecoration);
            RecyclerBindingAdapters.setOnItemClick(this.recyclerView, activityOnItemClick, null, null);
            ViewBindingAdapters.setOnClick(this.titleView, activityOnTitleClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidation, so the item animator is cleared once per
            // invalidateAll.
            RecyclerBindingAdapters.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            RecyclerBindingAdapters.setItems(this.recyclerView, activityAdapter, viewModelSelectedCardsGetValue, activityLayoutManager, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 16 and 29 return false, which tells the caller this layout has no such
        // variable.
        if (16 == variableId) {
            setActivity((ApplyForActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((ApplyForViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCards((NLive) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCards(NLive<List<GameCard>> object, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private ApplyForBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the recycler, slot 1 the title and slot 3 the tip text
        // that was found by id.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (NestedRecyclerView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3]);
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show no bound data until executeBindings
        // runs.
        invalidateAll();
    }
}
