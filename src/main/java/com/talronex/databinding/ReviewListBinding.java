/*
 * Binds a ReviewListActivity and a ReviewListViewModel to a layout with a FilterTextView and a
 * count TextView. The view model supplies two LiveData values: a list of sort type pairs, observed
 * in slot 0, and a total count, observed in slot 1. The activity supplies the sort select and
 * filter toggle callbacks. Setters and LiveData changes set bits in dirtyFlags and request a
 * rebind, and executeBindings takes and clears the bits, then rebinds the filter, the count text
 * and its visibility only where their mask matches. The bits are 0x1 sort types, 0x2 total count,
 * 0x4 activity, 0x8 view model and 0x10 full invalidation.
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

import com.talronex.R;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.ui.page.detail.ReviewListActivity;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.viewmodel.detail.ReviewListViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

public class ReviewListBinding extends ReviewListHeaderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Null because no view is mapped by its id alone; the three bindings slots are filled from the
     * layout's binding markers.
     */
    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10. Every read
     * and write is guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover bindings indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    /**
     * Observer callback for slot 1, the total count. Only fieldId 0 sets bit 0x2, which falls only
     * in mask 0x1a, so a count change rebinds the count view and leaves the filter alone.
     */
    private boolean onChangeTotalCount(ObservableInt2 observableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer callback for slot 0, the sort types. Bit 0x1 falls only in mask 0x1d, so only the
     * filter view is rebound.
     */
    private boolean onChangeSortTypes(ObservableValue<List<Pair<String, String>>> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setActivity(@Nullable ReviewListActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x1d, so a new activity refreshes the filter callbacks but
            // not the count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReviewListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new view model registers both LiveData
            // slots again and rebinds both views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x10, so this single bit forces a full
            // rebind on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewListActivity activity = this.mActivity;
        ReviewListViewModel viewModel = this.mViewModel;
        String viewModelGetTotalCountText = null;
        List<Pair<String, String>> viewModelGetSortTypesGetVal = null;
        Function1<Pair<String, String>, Unit> activityOnSortSelect;
        Function1<Boolean, Unit> activityOnFilterToggle;
        int countVisibility;
        // 0x1d groups every input of the filter binding: sort types, activity, view model and full
        // invalidation.
        long sortFlags = dirtyFlags & 0x1dL;

        // Both callbacks are read from the activity together, and a null activity passes null
        // callbacks to bindFilter.
        if (sortFlags != 0L && activity != null) {
            activityOnSortSelect = activity.getOnSortSelect();
            activityOnFilterToggle = activity.getOnFilterToggle();
        } else {
            activityOnFilterToggle = null;
            activityOnSortSelect = null;
        }
        // 0x1f is the union of the filter mask 0x1d and the count mask 0x1a, so this block is
        // skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if (sortFlags != 0L) {
                LiveData<List<Pair<String, String>>> viewModelGetSortTypes;
                if (viewModel != null) {
                    viewModelGetSortTypes = viewModel.getSortTypes();
                } else {
                    viewModelGetSortTypes = null;
                }
                // Slot 0 now observes the current view model's sort types. With a null view model,
                // any earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelGetSortTypes);

                if (viewModelGetSortTypes != null) {
                    viewModelGetSortTypesGetVal = viewModelGetSortTypes.getValue();
                }
            }
            // 0x1a covers the total count, the view model and full invalidation.
            long countFlags = dirtyFlags & 0x1aL;
            if (countFlags != 0L) {
                LiveData<Integer> viewModelGetTotalCount;
                if (viewModel != null) {
                    viewModelGetTotalCount = viewModel.getTotalCount();
                } else {
                    viewModelGetTotalCount = null;
                }
                // Slot 1 observes the total count, so later count changes come back through
                // onChangeTotalCount.
                updateLiveDataRegistration(1, viewModelGetTotalCount);

                Integer viewModelGetTotalCountGetVal = null;
                if (viewModelGetTotalCount != null) {
                    viewModelGetTotalCountGetVal = viewModelGetTotalCount.getValue();
                }

                boolean viewModelGetTotalCountGetValIsNull = viewModelGetTotalCountGetVal == null;
                // The Integer is passed as the format argument of review_total_num even when it is
                // null. For example, a count of 42 yields that string formatted with 42, and the
                // view stays visible.
                viewModelGetTotalCountText = this.countView.getResources().getString(R.string.review_total_num, viewModelGetTotalCountGetVal);
                if (countFlags != 0L) {
                    dirtyFlags |= viewModelGetTotalCountGetValIsNull ? 0x40L : 0x20L;
                }
                // hide the count while no total is known
                countVisibility = viewModelGetTotalCountGetValIsNull ? 8 : 0;
            } else {
                countVisibility = 0;
            }
        } else {
            countVisibility = 0;
        }
        // When only the count changed, viewModelGetSortTypesGetVal stays null, but this mask is
        // then clear, so the filter is not rebound with null.
        if ((dirtyFlags & 0x1dL) != 0) {
            CardPackBindingAdapter.bindFilter(this.filterView, viewModelGetSortTypesGetVal, 0, activityOnSortSelect, activityOnFilterToggle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Text and visibility are applied under the same mask that guards their computation,
            // so the default countVisibility of 0 never reaches the view on a pass that did not
            // read the count.
            TextViewBindingAdapter.setText(this.countView, viewModelGetTotalCountText);
            this.countView.setVisibility(countVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 30 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setActivity((ReviewListActivity) variable);
        } else if (30 == variableId) {
            setViewModel((ReviewListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the sort types and 1
        // for the total count.
        switch (localFieldId) {
            case 0 :
                return onChangeSortTypes((ObservableValue<List<Pair<String, String>>>) object, fieldId);
            case 1 :
                return onChangeTotalCount((ObservableInt2) object, fieldId);
        }
        return false;
    }

    private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Bindings index 2 is the FilterTextView, index 1
        // the TextView and index 0 the root.
        super(bindingComponent, root, 2
            , (FilterTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.filterView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the filter and the count.
        invalidateAll();
    }

}
