/*
 * Binds an add-card screen's two RecyclerViews to an AddCardActivity and an AddCardViewModel. The
 * card recycler gets the activity's card adapter with the view model's categories, and the list
 * recycler gets the pack adapter with the view model's list items; both use the activity's layout
 * manager helper. Setters and LiveData callbacks only set bits in dirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and reapplies only
 * the view calls whose inputs changed. It also re-registers the two LiveData sources, so their
 * later emissions come back through onFieldChange.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braritor.model.NLive;
import com.talronex.adapter.CategoryPackAdapter;
import com.talronex.adapter.SearchCardAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Category;
import com.talronex.ui.page.shop.AddCardActivity;
import com.talronex.viewmodel.shop.AddCardViewModel;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class AddCardActivityBinding extends ActivityAddCardBinding {

    /**
     * Both stay null, so mapBindings resolves only the tagged views and finds no included layouts
     * or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;


    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    // bit 0: categories, bit 1: list items, bit 2: activity, bit 3: view model, bit 4: invalidate all
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0 of the mapped array, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public AddCardActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: slot 0 is the root layout, and slots 1 and 2 are
        // the recyclers the private constructor hands to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private AddCardActivityBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] objArr) {
        // The 2 reserves two observed-field slots, matching local field ids 0 (categories) and 1
        // (list items) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2,
                (RecyclerView) objArr[1]
                , (RecyclerView) objArr[2]
        );
        // Once the views are resolved, the tags the layout placed for mapBindings are cleared.
        this.cardRecycler.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.listRecycler.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first full
        // pass.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the categories LiveData emits. fieldId 0 is the
     * whole-value change: it marks bit 0 and returns true so the base class schedules a rebind.
     * Any other field id returns false and changes nothing.
     */
    private boolean onChangeCategories(NLive<List<Category>> categories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the list items source, marking bit 1.
     */
    private boolean onChangeItems(NLive<List<Object>> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 and notifies property id 16. The activity supplies adapters, click listeners and
     * the layout manager helper, so every mask below that includes bit 2 is redone.
     */
    @Override
    public void setActivity(@Nullable AddCardActivity activity) {

        this.mActivity = activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Marks bit 3 and notifies property id 29. On the next pass both LiveData sources are read
     * again from the new view model and re-registered.
     */
    @Override
    public void setViewModel(@Nullable AddCardViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Any set bit, including the invalidate bit, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ;
        }
    }

    /**
     * Assignment rather than OR drops individual bits. Every mask in executeBindings includes
     * 0x10, so the invalidate bit alone reruns every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes observer callbacks by the slot given to updateLiveDataRegistration: 0 is categories
     * and 1 is list items. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((NLive<List<Category>>) object, fieldId);
            case 1 :
                return onChangeItems((NLive<List<Object>>) object, fieldId);
        }
        return false;
    }

    /**
     * Id 16 goes to setActivity and 29 to setViewModel. Any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((AddCardActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views update sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCardActivity activityVm = this.mActivity;
        AddCardViewModel viewModel = this.mViewModel;

        CategoryPackAdapter activityPackAdapter;
        List viewModelListItems;
        ViewPositionListener activityPackClickListener;
        ViewPositionListener activityCardClickListener;
        LayoutManagers.LayoutManagerType activityLayoutManagerHelper;
        SearchCardAdapter activityCardAdapter;
        List viewModelCategories;

        // 0x1f covers all five bits; when nothing is dirty, every value stays null and no view
        // call below runs.
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x1e is list items, activity, view model or invalidate. For example, dirty = 0x8
            // after setViewModel passes here and at 0x1d but not at 0x14, so both adapters are
            // refreshed while the click listeners are not reapplied.
            if ((dirtyFlags & 0x1eL) != 0) {
                activityPackAdapter = activityVm != null ? activityVm.getPackAdapter() : null;
                LiveData listItems;
                if (viewModel != null) {
                    listItems = viewModel.getListItems();
                } else {
                    listItems = null;
                }
                // Moves the slot 1 observer to the current LiveData, or removes it when null, so a
                // replaced view model stops driving this binding.
                updateLiveDataRegistration(1, listItems);
                if (listItems != null) {
                    viewModelListItems = (List) listItems.getValue();
                } else {
                    viewModelListItems = null;
                }
            } else {
                activityPackAdapter = null;
                viewModelListItems = null;
            }

            // The listeners depend only on the activity, hence mask 0x14 (activity or invalidate).
            if ((dirtyFlags & 0x14L) != 0 && activityVm != null) {
                activityPackClickListener = activityVm.getPackClickListener();
                activityCardClickListener = activityVm.getCardClickListener();
            } else {
                activityPackClickListener = null;
                activityCardClickListener = null;
            }

            // Read on any dirty bit because both setAdapter calls below pass it.
            if (activityVm != null) {
                activityLayoutManagerHelper = activityVm.getLayoutManagerHelper();
            } else {
                activityLayoutManagerHelper = null;
            }

            // 0x1d is categories, activity, view model or invalidate. A categories emission (0x1)
            // lands here but skips the 0x1e block, so only the card recycler gets new data.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (activityVm != null) {
                    activityCardAdapter = activityVm.getCardAdapter();
                } else {
                    activityCardAdapter = null;
                }
                LiveData categories;
                if (viewModel != null) {
                    categories = viewModel.getCategories();
                } else {
                    categories = null;
                }
                // Moves the slot 0 observer to the current categories LiveData, or removes it when
                // null.
                updateLiveDataRegistration(0, categories);
                if (categories != null) {
                    viewModelCategories = (List) categories.getValue();
                } else {
                    viewModelCategories = null;
                }
            } else {
                activityCardAdapter = null;
                viewModelCategories = null;
            }
        } else {
            activityPackAdapter = null;
            viewModelListItems = null;
            activityPackClickListener = null;
            activityCardClickListener = null;
            activityLayoutManagerHelper = null;
            activityCardAdapter = null;
            viewModelCategories = null;
        }

        // Each view call is guarded by the same mask used to compute its inputs, so values left
        // null by a skipped block are never pushed to a view.
        if ((0x1dL & dirtyFlags) != 0) {
            RecyclerBindingAdapters.setAdapter(this.cardRecycler, activityCardAdapter, viewModelCategories, activityLayoutManagerHelper, null, null, null);
        }
        if ((0x14L & dirtyFlags) != 0) {
            RecyclerBindingAdapters.setOnItemClick(this.cardRecycler, activityCardClickListener, null, null);
            RecyclerBindingAdapters.setOnItemClick(this.listRecycler, activityPackClickListener, null, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            RecyclerBindingAdapters.setAdapter(this.listRecycler, activityPackAdapter, viewModelListItems, activityLayoutManagerHelper, null, null, null);
        }
    }

}
