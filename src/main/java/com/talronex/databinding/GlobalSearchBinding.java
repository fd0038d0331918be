/*
 * Binds a search page to a scroll layout that holds a label list and several text views. Its
 * variables are a GlobalSearchFragment, a SearchFilter and a SearchTypeFilter. Each setter stores
 * its variable, sets one bit in dirtyFlags and requests a rebind, and changes to the searchType
 * label LiveData set another bit through onFieldChange. executeBindings takes and clears the bits,
 * then updates only the views whose mask meets them: the labels, the visibility of three text
 * views, and two click handlers. The bits are 0x1 for the labels LiveData, 0x2 fragment, 0x4
 * search, 0x8 searchType and 0x10 full invalidation.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.donkingliang.labels.LabelsView;
import com.talronex.binding.CardNameBindings;
import com.talronex.ui.page.search.SearchFilter;
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragment;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import app.livedata.ObservableValue;
import search.SearchTypeFilter;

import java.util.List;

public class GlobalSearchBinding extends SearchHistoryBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // mapBindings looks this view up by its id and stores it at index 6 of the bindings array,
        // which the private constructor hands to the inherited view fields.
        sparseIntArray.put(com.talronex.R.id.tv_title, 6);
    }

    @NonNull
    private final NestedScrollView rootLayout;
    @NonNull
    private final TextView searchView;

    /**
     * All bits start set (-1) until the constructor's invalidateAll narrows them to 0x10. Every
     * read and write goes through synchronized(this), so a setter's write and the snapshot in
     * executeBindings never interleave.
     */
    private long dirtyFlags = -1L;

    public GlobalSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover bindings indexes 0 to 6, and no included layouts are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }

    /**
     * Reached through onFieldChange for observed slot 0, the searchType labels LiveData. Only
     * fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeLabels(ObservableValue<List<String>> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setFragment(@Nullable GlobalSearchFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 only appears in mask 0x12, so a new fragment refreshes just the searchView
            // click handler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSearch(@Nullable SearchFilter search) {
        this.mSearch = search;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x1d and 0x14, so the labels are rebound with the new
            // label click listener and titleView gets the new hot key command.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSearchType(@Nullable SearchTypeFilter searchType) {
        this.mSearchType = searchType;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1d and 0x18, so the labels LiveData is registered again
            // and the three views' visibility is recomputed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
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
            // Assigning 0x10 instead of OR-ing is enough, because every mask tested in
            // executeBindings includes 0x10 and the next pass rebinds all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a setter during this pass stays for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GlobalSearchFragment fragment = this.mFragment;
        SearchFilter search = this.mSearch;
        SearchTypeFilter searchType = this.mSearchType;
        // The fragment's handler is read only when the fragment changed or all bindings are
        // invalid. Otherwise it stays null, and it is applied only under the same mask 0x12.
        BindingCommand fragmentGetClickHandler = (dirtyFlags & 0x12L) != 0L && fragment != null ? fragment.getClickHandler() : null;
        int statusHiddenIntVisibilityGone = 0;
        BindingCommand searchGetOnHotKeyClick;
        LabelsView.OnLabelClickListener searchGetOnLabelClick;
        List<String> searchTypeLabelsGetVal;

        // Mask 0x1d covers the labels LiveData, search, searchType and full invalidation; bit 0x2
        // alone skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            searchGetOnHotKeyClick = (dirtyFlags & 0x14L) != 0L && search != null ? search.getOnHotKeyClick() : null;
            // The label click listener is read on every pass through this block, because
            // bindLabels needs it together with the labels whenever either one changes.
            searchGetOnLabelClick = search != null ? search.getOnLabelClick() : null;
            LiveData<List<String>> searchTypeLabels;
            if (searchType != null) {
                searchTypeLabels = searchType.getLabels();
            } else {
                searchTypeLabels = null;
            }
            // Registering slot 0 replaces any observer on an earlier searchType's LiveData. A null
            // searchType drops it, so label updates no longer reach onChangeLabels.
            updateLiveDataRegistration(0, searchTypeLabels);

            searchTypeLabelsGetVal = searchTypeLabels != null ? searchTypeLabels.getValue() : null;
            long hiddenFlags = dirtyFlags & 0x18L;
            if (hiddenFlags != 0L) {
                boolean searchTypeHidden;
                if (searchType != null) {
                    searchTypeHidden = searchType.isHidden();
                } else {
                    searchTypeHidden = false;
                }
                if (hiddenFlags != 0L) {
                    dirtyFlags |= searchTypeHidden ? 0x40L : 0x20L;
                }
                // Visibility stays 0 (View.VISIBLE) unless isHidden returns true. For example, a
                // null searchType counts as not hidden, so searchView, hintView and moreView are
                // shown.
                if (searchTypeHidden) {
                    statusHiddenIntVisibilityGone = View.GONE;
                }
            }
        } else {
            searchGetOnHotKeyClick = null;
            searchTypeLabelsGetVal = null;
            searchGetOnLabelClick = null;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            CardNameBindings.bindLabels(this.labels, searchTypeLabelsGetVal, 5, searchGetOnLabelClick, null, null, null, 12);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchView.setVisibility(statusHiddenIntVisibilityGone);
            this.hintView.setVisibility(statusHiddenIntVisibilityGone);
            this.moreView.setVisibility(statusHiddenIntVisibilityGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // searchView receives the fragment's click handler, while titleView below receives the
            // search filter's hot key command.
            ViewBindingAdapters.bindClick(this.searchView, fragmentGetClickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.bindClick(this.titleView, searchGetOnHotKeyClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((GlobalSearchFragment) variable);
        } else if (28 == variableId) {
            setSearch((SearchFilter) variable);
        } else if (29 == variableId) {
            setSearchType((SearchTypeFilter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabels((ObservableValue<List<String>>) object, fieldId);
        }
        return false;
    }

    private GlobalSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching the single slot 0 used with
        // updateLiveDataRegistration. The inherited views come from bindings indexes 1, 2, 3, 4
        // and 6.
        super(bindingComponent, root, 1
            , (LabelsView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.labels.setTag(null);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.searchView = (TextView) bindings[5];
        this.searchView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.moreView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests the first pass, so the views are filled on the
        // first bind.
        invalidateAll();
    }

}
