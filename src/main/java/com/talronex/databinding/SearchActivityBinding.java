/*
 * Binds the search screen's layout to a SearchActivity and a SearchViewModel and pushes their
 * values into the views. Setters and LiveData change callbacks only OR bits into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits are set. The activity supplies listeners, commands and
 * two offsets, while the view model's title, search and loading LiveData drive backgrounds, the
 * input text and the result frame's visibility. The constructor must end with invalidateAll so
 * that the first pass sets every view.
 */
package com.talronex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.ui.page.search.SearchActivity;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextChangedCallback;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewCheckedListener;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import search.SearchViewModel;

public class SearchActivityBinding extends ActivitySearchBinding {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * only cl_search at slot 6 is listed, and the constructor casts that slot to AppBarLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 6);
    }

    /**
     * mapBindings walks root and fills a 7-slot array, slots 0 to 5 from tagged views and slot 6
     * from sViewsWithIds, which the private constructor then unpacks.
     */
    public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and matches the LiveData registration ids 0, 1
        // and 2 used in executeBindings; the casts fix which slot backs each superclass view, so
        // slot order must agree with the layout's tags.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free once binding is set up.
        this.searchInput.setTag(null);
        this.contentFrame.setTag(null);
        this.resultFrame.setTag(null);
        // Slot 0 is the layout root, which is held only in this class rather than in the
        // superclass.
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll requests the
        // first pass.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with just 0x20; because every mask in
        // executeBindings includes 0x20, the first pass refreshes all views and also runs the
        // one-time focus request.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, that is from construction or any setter or LiveData
        // change until executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; 0x20 alone is enough
                // because every mask in executeBindings covers it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean2 ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets bit 0x4; any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableBoolean2 ViewModelTitle, int fieldId) {
        // Same rule as for loading, but this sets 0x1, the bit tested by the title and background
        // masks.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(ObservableString ViewModelSearch, int fieldId) {
        // Same rule, setting 0x2, which gates only the search text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 is title, 1
        // is search and 2 is loading. An unknown id returns false and leaves the flags untouched,
        // and the casts rely on that mapping, so changing an id there means changing it here too.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((ObservableBoolean2) object), fieldId);
            case 1 :
                return onChangeViewModelSearch(((ObservableString) object), fieldId);
            case 2 :
                return onChangeViewModelLoading(((ObservableBoolean2) object), fieldId);
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Bit 0x10 is part of the title, search and loading masks, so a new view model causes all
        // three LiveData sources to be reread and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 16 and 29; a value of the wrong type for either id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((SearchActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        SearchActivity activity = this.activity;
        // viewModel
        SearchViewModel viewModel = this.viewModel;
        // These locals keep their null or 0 defaults when the activity is null, so the adapters
        // below then receive null listeners and zero offsets.
        TextViewActionListener activityOnQueryAction = null;
        int activityLeft = 0;
        BindingCommand activityBindCommand1 = null;
        BindingCommand activityBindCommand = null;
        int activityTop = 0;
        TextChangedCallback activityOnTextChange = null;
        ViewCheckedListener activityCheckChange = null;
        Drawable viewModelTitleSearchInputBackground = null;
        Drawable viewModelTitleCancelTextBackground = null;
        int viewModelTitleRootLayoutColor = 0;
        java.lang.String viewModelSearch = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x28 is the activity bit or the initial bit. With a null activity this block is skipped,
        // but the later 0x28 block still runs with the defaults.
        if ((dirtyFlags & 0x28L) != 0 && activity != null) {
            activityOnQueryAction = activity.getOnQueryAction();
            activityLeft = activity.getLeft();
            activityBindCommand1 = activity.getOnCancelClick();
            activityBindCommand = activity.getOnResultClick();
            activityTop = activity.getTop();
            activityOnTextChange = activity.getOnTextChange();
            activityCheckChange = activity.getCheckChange();
        }
        // 0x37 is the union of the title (0x31), search (0x32) and loading (0x34) masks.
        if ((dirtyFlags & 0x37L) != 0) {
            long titleDirtyFlags = dirtyFlags & 0x31L;
            if (titleDirtyFlags != 0) {
                // ViewModel.title
                LiveData viewModelTitleData = viewModel != null ? viewModel.getTitle() : null;
                // Registering under id 0 routes later changes of this LiveData to
                // onChangeViewModelTitle; passing null when there is no view model drops the old
                // registration.
                updateLiveDataRegistration(0, viewModelTitleData);
                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // null viewModel gives false, so both views get bg_global_search_ and the root
                // gets white, while true gives bg_global_search and transparent.
                boolean viewModelTitle = ViewDataBinding.safeUnbox(viewModelTitleData != null ? (Boolean) viewModelTitleData.getValue() : null);
                if (titleDirtyFlags != 0) {
                    if (viewModelTitle) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                }
                Context context = this.searchInput.getContext();
                    // read ViewModel.title.value ? @drawable/bg_global_search : @drawable/bg_global_search_
                viewModelTitleSearchInputBackground = viewModelTitle ? AppCompatResources.getDrawable(context, R.drawable.bg_global_search) : AppCompatResources.getDrawable(context, R.drawable.bg_global_search_);
                    // read ViewModel.title.value ? @drawable/bg_global_search : @drawable/bg_global_search_
                viewModelTitleCancelTextBackground = viewModelTitle ? AppCompatResources.getDrawable(this.cancelText.getContext(), R.drawable.bg_global_search) : AppCompatResources.getDrawable(this.cancelText.getContext(), R.drawable.bg_global_search_);
                    // read ViewModel.title.value ? @color/transparent : @color/white
                viewModelTitleRootLayoutColor = viewModelTitle ? ViewDataBinding.getColorFromResource(this.rootLayout, R.color.transparent) : ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
            }

            // Runs for the search bit, a new view model or the initial pass; otherwise
            // viewModelSearch stays null, which is why the text is set only under the same mask.
            if ((dirtyFlags & 0x32L) != 0) {
                // ViewModel.search
                LiveData viewModelSearchData = viewModel != null ? viewModel.getSearch() : null;
                updateLiveDataRegistration(1, viewModelSearchData);
                viewModelSearch = viewModelSearchData != null ? (java.lang.String) viewModelSearchData.getValue() : null;
            }

            long loadingDirtyFlags = dirtyFlags & 0x34L;
            if (loadingDirtyFlags != 0) {
                // ViewModel.loading
                LiveData viewModelLoadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, viewModelLoadingData);
                // A null or missing loading value unboxes to false, which hides resultFrame with
                // GONE; true shows it.
                boolean viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= viewModelLoading ? 0x2000L : 0x1000L;
                }
                    // read ViewModel.loading.value ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Backgrounds are applied only under the same title, view model or initial bits that
        // computed them.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.searchInput, viewModelTitleSearchInputBackground);
            // The color int is converted to a drawable so that all three views go through the same
            // background adapter.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelTitleRootLayoutColor));
            ViewBindingAdapter.setBackground(this.cancelText, viewModelTitleCancelTextBackground);
        }
        // Rebinding with null values replaces any previously set listeners, so clearing the
        // activity also clears its handlers.
        if ((dirtyFlags & 0x28L) != 0) {
            ColorBindingAdapter.setOnQueryAction(this.searchInput, activityOnQueryAction);
            ViewBindingAdapters.setCheckChange(this.searchInput, activityCheckChange);
            ColorBindingAdapter.setTextChange(this.searchInput, null, activityOnTextChange, null);
            ViewBindingAdapters.setLeft(this.contentFrame, activityLeft);
            ViewBindingAdapters.setOnClick(this.resultFrame, activityBindCommand);
            ListBindingAdapter.setTop(this.rootLayout, activityTop);
            ViewBindingAdapters.setOnClick(this.cancelText, activityBindCommand1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ColorBindingAdapter.setText(this.searchInput, viewModelSearch);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the initial or invalidateAll pass, because no setter or change callback
            // sets 0x20.
            ViewBindingAdapters.setFocus(this.searchInput, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the value computed in the loading block, and both are gated by the same 0x34
            // mask.
            this.resultFrame.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.search
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6 - 11 (0x40L - 0x800L): viewModel.title.value branches
        flags 12 - 13 (0x1000L, 0x2000L): viewModel.loading.value branches
    flag mapping end*/
}
