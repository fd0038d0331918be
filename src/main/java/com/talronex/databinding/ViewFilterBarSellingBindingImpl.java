/*
 * Binds a filter bar layout of fifteen views to a FilterPanelState. setViewModel only stores the
 * model and marks bit 0x200. executeBindings then reads the model's getters and registers LiveData
 * sources in observation slots 0–8, whose changes come back through onFieldChange and set one
 * dirty bit per slot. Each pass recomputes only the blocks whose slot bit, or the model or
 * full-rebind bit, is set, and applies the results with matching masks, so a change in one source
 * touches only its own views.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.model.Rarity;
import com.talronex.ui.widget.FlexLayout;
import com.talronex.viewmodel.FilterPanelState;
import com.vector.util.LayoutManagers;

import java.util.List;

import kotlin.Pair;

public class ViewFilterBarSellingBindingImpl extends ViewFilterBarSellingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final FrameLayout filterCountFrame;
    @NonNull
    private final FlexLayout rarityFlexLayout;
    @NonNull
    private final FrameLayout resultFrame;
    // view counts
    private static final int COUNT = 15;
    @NonNull
    private final LinearLayout rarityLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout setLayout;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final LinearLayout emptyLayout;
    // one bit per observed value, 0x200 for the view model, 0x400 for a full rebind
    private long mDirtyFlags = -1L;

    public ViewFilterBarSellingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings gathers the 15 views into an array indexed 0–14, with the
        // root LinearLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, COUNT, sIncludes, sViewsWithIds));
    }

    private ViewFilterBarSellingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observation slots handled by onFieldChange, and the other six
        // arguments are views the superclass keeps as fields.
        super(bindingComponent, root, 9, (EditText) bindings[10], (TextView) bindings[6], (RecyclerView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[1], (TextView) bindings[3]);
        // Each mapped view has its tag cleared once mapBindings has used it to locate that view.
        this.searchInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.filterCountFrame = (FrameLayout) bindings[11];
        this.filterCountFrame.setTag(null);
        this.rarityFlexLayout = (FlexLayout) bindings[12];
        this.rarityFlexLayout.setTag(null);
        this.resultFrame = (FrameLayout) bindings[13];
        this.resultFrame.setTag(null);
        this.rarityLayout = (LinearLayout) bindings[2];
        this.rarityLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.setLayout = (LinearLayout) bindings[5];
        this.setLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[7];
        this.arrowImage.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[9];
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags rather than OR-ing is enough, because 0x400 is inside every mask
            // that executeBindings checks, so the next pass recomputes and applies everything.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags: -1 at construction, then 0x400
            // after the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted, and setViewModel passes the same id to
        // notifyPropertyChanged.
        if (9 == variableId) {
            setViewModel((FilterPanelState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterPanelState ViewModel) {
        // No LiveData is registered here. executeBindings does that, and because bit 0x200 is in
        // every block's mask, every source is read again from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n, so slot 0 sets 0x1 and slot 8 sets 0x100. An unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableBoolean2) object, fieldId);
            case 1:
                return onChangeViewModelRarities((ObservableValue) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableInt2) object, fieldId);
            case 3:
                return onChangeViewModelFlag((ObservableBoolean2) object, fieldId);
            case 4:
                return onChangeViewModelPair((ObservableValue) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableValue) object, fieldId);
            case 6:
                return onChangeViewModelFilters((ObservableValue) object, fieldId);
            case 7:
                return onChangeViewModelLoading((ObservableBoolean2) object, fieldId);
            case 8:
                return onChangeViewModelExtra((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableBoolean2 ViewModelTitle, int fieldId) {
        // Only field id 0, a change of the observed value itself, dirties the binding. The
        // handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRarities(ObservableValue<List<Rarity>> ViewModelRarities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt2 ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean2 ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPair(ObservableValue<Pair<String, String>> ViewModelPair, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableValue<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilters(ObservableValue<List<Pair<String, String>>> ViewModelFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExtra(ObservableBoolean2 ViewModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterPanelState viewModel = this.viewModel;
        com.vector.databinding.onBind.BindingCommand titleClick;
        int resultFrameVisibility;
        int filterCountFrameVisibility;
        LayoutManagers.LayoutManagerType filtersLayoutManager;
        com.vector.design.ui.adapter.SingleTypeAdapter filterAdapter;
        int arrowImageTint;
        int iconImageTint;
        com.vector.databinding.onBind.TextViewActionListener editorAction;
        com.vector.databinding.onBind.BindingCommand searchIconClick;
        com.vector.databinding.onBind.BindingCommand clearIconClick;
        int emptyLayoutVisibility;
        int rarityFlexLayoutVisibility;
        com.vector.databinding.onBind.ViewPositionListener positionListener;
        com.vector.design.ui.adapter.SingleTypeAdapter rarityAdapter;
        List filters;
        String titleValue;
        com.vector.databinding.onBind.BindingCommand actionClick;
        List rarities;
        int clearIconVisibility;
        String actionValue;
        Drawable actionArrow;
        // 0x7ff covers slots 0–8 plus the model and full-rebind bits. When none of them is set,
        // the else branch only fills defaults, and no view setter below runs because every setter
        // mask lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Click commands, the editor action, the position listener and the clear icon depend
            // on the model alone, so they are recomputed only for a new model or a full rebind.
            long viewModelDirty = dirtyFlags & 0x600L;
            if (viewModelDirty != 0L) {
                boolean clearIconShown;
                if (viewModel != null) {
                    // bindPanelView and bindRarityView receive the title and action text views and
                    // return the commands later set on setLayout and rarityLayout.
                    titleClick = viewModel.bindPanelView(titleText);
                    editorAction = viewModel.getRarityItemBinding();
                    clearIconShown = viewModel.isSearching();
                    positionListener = viewModel.getBindingAdapter();
                    // searchIconClick and clearIconClick are null on every path here, so
                    // setOnClick below receives null for both icons.
                    searchIconClick = null;
                    actionClick = viewModel.bindRarityView(actionText);
                    clearIconClick = null;
                } else {
                    titleClick = null;
                    editorAction = null;
                    searchIconClick = null;
                    actionClick = null;
                    clearIconClick = null;
                    clearIconShown = false;
                    positionListener = null;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= clearIconShown ? 0x1000L : 0x800L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, isSearching() returning
                // true shows the clear icon, while a null model hides it.
                clearIconVisibility = clearIconShown ? 0 : 8;
            } else {
                titleClick = null;
                editorAction = null;
                searchIconClick = null;
                actionClick = null;
                clearIconClick = null;
                clearIconVisibility = 0;
                positionListener = null;
            }
            // Each following block masks its own slot bit together with 0x600. For example, 0x601
            // reruns the empty-layout block when slot 0 changes, a new model arrives or everything
            // is invalidated.
            long emptyDirty = dirtyFlags & 0x601L;
            if (emptyDirty != 0L) {
                LiveData emptyVisibleData;
                if (viewModel != null) {
                    emptyVisibleData = null;
                } else {
                    emptyVisibleData = null;
                }
                // Registering a source or null in slot 0 replaces what that slot observed earlier.
                // A null source unboxes to false, which hides emptyLayout.
                updateLiveDataRegistration(0, emptyVisibleData);
                boolean emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleData != null ? (Boolean) emptyVisibleData.getValue() : null);
                if (emptyDirty != 0L) {
                    dirtyFlags |= emptyVisible ? 0x4000L : 0x2000L;
                }
                if (!emptyVisible) {
                    emptyLayoutVisibility = 8;
                } else {
                    emptyLayoutVisibility = 0;
                }
            } else {
                emptyLayoutVisibility = 0;
            }
            long raritiesDirty = dirtyFlags & 0x602L;
            if (raritiesDirty != 0L) {
                LiveData raritiesData;
                if (viewModel != null) {
                    // The adapter is fetched together with the list, so any rerun of this block
                    // also refreshes the adapter passed to FlexLayoutBindings.setItems.
                    raritiesData = viewModel.getRarityList();
                    rarityAdapter = viewModel.getRarityAdapter();
                } else {
                    raritiesData = null;
                    rarityAdapter = null;
                }
                // Slot 1 observes the rarity list, so a new list value sets bit 0x2 and reruns
                // only this block.
                updateLiveDataRegistration(1, raritiesData);
                if (raritiesData != null) {
                    rarities = (List) raritiesData.getValue();
                } else {
                    rarities = null;
                }
                // A null or empty list gives size 0 and hides rarityFlexLayout, while a list of 3
                // gives 3 > 0 and shows it.
                boolean hasRarities = (rarities != null ? rarities.size() : 0) > 0;
                if (raritiesDirty != 0L) {
                    dirtyFlags |= hasRarities ? 0x1000000L : 0x800000L;
                }
                if (hasRarities) {
                    rarityFlexLayoutVisibility = 0;
                } else {
                    rarityFlexLayoutVisibility = 8;
                }
            } else {
                rarities = null;
                rarityFlexLayoutVisibility = 0;
                rarityAdapter = null;
            }
            long modeDirty = dirtyFlags & 0x604L;
            if (modeDirty != 0L) {
                LiveData modeData;
                if (viewModel != null) {
                    modeData = null;
                } else {
                    modeData = null;
                }
                updateLiveDataRegistration(2, modeData);
                // A null mode unboxes to 0. Mode 1 shows resultFrame and hides filterCountFrame,
                // mode 2 does the reverse, and any other value, 0 included, hides both.
                int mode = ViewDataBinding.safeUnbox(modeData != null ? (Integer) modeData.getValue() : null);
                boolean modeOne = mode == 1;
                boolean modeTwo = mode == 2;
                if (modeDirty != 0L) {
                    dirtyFlags |= modeOne ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    dirtyFlags |= modeTwo ? 0x400000L : 0x200000L;
                }
                resultFrameVisibility = modeOne ? 0 : 8;
                filterCountFrameVisibility = modeTwo ? 0 : 8;
            } else {
                filterCountFrameVisibility = 0;
                resultFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData filtersData;
                if (viewModel != null) {
                    filtersLayoutManager = viewModel.getLayoutManager();
                    filterAdapter = viewModel.getPairAdapter();
                    filtersData = viewModel.getPairListLiveData();
                } else {
                    filtersData = null;
                    filtersLayoutManager = null;
                    filterAdapter = null;
                }
                // The layout manager and adapter come straight from the model, while slot 6 tracks
                // the pair list, so list changes rerun this block without touching the others.
                updateLiveDataRegistration(6, filtersData);
                if (filtersData != null) {
                    filters = (List) filtersData.getValue();
                } else {
                    filters = null;
                }
            } else {
                filters = null;
                filtersLayoutManager = null;
                filterAdapter = null;
            }
            long titleHighlightDirty = dirtyFlags & 0x608L;
            if (titleHighlightDirty != 0L) {
                LiveData titleHighlightedData;
                if (viewModel != null) {
                    titleHighlightedData = null;
                } else {
                    titleHighlightedData = null;
                }
                updateLiveDataRegistration(3, titleHighlightedData);
                // The highlight flag picks the arrow tint: true resolves common_color_1, and false
                // or null resolves jhs_lv_1, each read through the arrow view's context.
                boolean titleHighlighted = ViewDataBinding.safeUnbox(titleHighlightedData != null ? (Boolean) titleHighlightedData.getValue() : null);
                if (titleHighlightDirty != 0L) {
                    dirtyFlags |= titleHighlighted ? 0x40000L : 0x20000L;
                }
                arrowImageTint = ViewDataBinding.getColorFromResource(arrowImage,
                        titleHighlighted ? com.talronex.R.color.common_color_1 : com.talronex.R.color.jhs_lv_1);
            } else {
                arrowImageTint = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData titlePairData;
                if (viewModel != null) {
                    titlePairData = viewModel.getPairLiveData();
                } else {
                    titlePairData = null;
                }
                // Slot 4 observes the pair value, so the title block reruns when the pair or the
                // model changes.
                updateLiveDataRegistration(4, titlePairData);
                Pair titlePair;
                if (titlePairData != null) {
                    titlePair = (Pair) titlePairData.getValue();
                } else {
                    titlePair = null;
                }
                // Only the first component of the pair becomes the title. A null source, null
                // value or null pair leaves the text null.
                if (titlePair != null) {
                    titleValue = (String) titlePair.component1();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData actionTextData;
                if (viewModel != null) {
                    actionTextData = viewModel.getStringLiveData();
                } else {
                    actionTextData = null;
                }
                // Slot 5 observes the action string under dirty bit 0x20, and the value goes to
                // actionText unchanged, null included.
                updateLiveDataRegistration(5, actionTextData);
                if (actionTextData != null) {
                    actionValue = (String) actionTextData.getValue();
                } else {
                    actionValue = null;
                }
            } else {
                actionValue = null;
            }
            long actionHighlightDirty = dirtyFlags & 0x680L;
            if (actionHighlightDirty != 0L) {
                LiveData actionHighlightedData;
                if (viewModel != null) {
                    // Slots 7 and 8 both register the value of getRarityPanelSource. Slot 7 drives
                    // the icon tint and slot 8 the icon drawable.
                    actionHighlightedData = viewModel.getRarityPanelSource();
                } else {
                    actionHighlightedData = null;
                }
                updateLiveDataRegistration(7, actionHighlightedData);
                // A null source or value unboxes to false and tints iconImage with jhs_lv_1, while
                // true tints it with common_color_1.
                boolean actionHighlighted = ViewDataBinding.safeUnbox(actionHighlightedData != null ? (Boolean) actionHighlightedData.getValue() : null);
                if (actionHighlightDirty != 0L) {
                    dirtyFlags |= actionHighlighted ? 0x100000L : 0x80000L;
                }
                iconImageTint = ViewDataBinding.getColorFromResource(iconImage,
                        actionHighlighted ? com.talronex.R.color.common_color_1 : com.talronex.R.color.jhs_lv_1);
            } else {
                iconImageTint = 0;
            }
            long actionExpandedDirty = dirtyFlags & 0x700L;
            if (actionExpandedDirty != 0L) {
                LiveData actionExpandedData;
                if (viewModel != null) {
                    actionExpandedData = viewModel.getRarityPanelSource();
                } else {
                    actionExpandedData = null;
                }
                updateLiveDataRegistration(8, actionExpandedData);
                boolean actionExpanded = ViewDataBinding.safeUnbox(actionExpandedData != null ? (Boolean) actionExpandedData.getValue() : null);
                if (actionExpandedDirty != 0L) {
                    dirtyFlags |= actionExpanded ? 0x4000000L : 0x2000000L;
                }
                // True loads svg_arrow_up and false or null loads svg_arrow_down, resolved through
                // iconImage's context.
                actionArrow = AppCompatResources.getDrawable(iconImage.getContext(),
                        actionExpanded ? com.talronex.R.drawable.svg_arrow_up : com.talronex.R.drawable.svg_arrow_down);
            } else {
                actionArrow = null;
            }
        } else {
            // These defaults are never applied, because the setter blocks below run only for bits
            // this branch has shown to be clear.
            actionArrow = null;
            positionListener = null;
            editorAction = null;
            titleClick = null;
            clearIconClick = null;
            clearIconVisibility = 0;
            rarityFlexLayoutVisibility = 0;
            rarities = null;
            rarityAdapter = null;
            actionClick = null;
            searchIconClick = null;
            filterCountFrameVisibility = 0;
            resultFrameVisibility = 0;
            actionValue = null;
            filters = null;
            titleValue = null;
            emptyLayoutVisibility = 0;
            iconImageTint = 0;
            filtersLayoutManager = null;
            filterAdapter = null;
            arrowImageTint = 0;
        }
        // Each setter block uses the same mask as the block that computed its values, so every
        // local it reads was assigned on this pass.
        if ((dirtyFlags & 0x600L) != 0L) {
            com.vector.databinding.adapter.EditTextAdapter.setOnEditorAction(searchInput, editorAction);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(rarityLayout, actionClick);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(setLayout, titleClick);
            // Only the position listener is passed, and the two remaining arguments are null.
            com.talronex.binding.RecyclerViewBindings.setPositionListener(recyclerView, positionListener, null, null);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(clearIcon, clearIconClick);
            clearIcon.setVisibility(clearIconVisibility);
            com.vector.databinding.adapter.ViewAdapter.setOnClick(searchIcon, searchIconClick);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Both frames are set together because one mode value decides both, as traced above.
            filterCountFrame.setVisibility(filterCountFrameVisibility);
            resultFrame.setVisibility(resultFrameVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            rarityFlexLayout.setVisibility(rarityFlexLayoutVisibility);
            // Visibility and the adapter with its items are applied together, so an empty list
            // both hides the layout and hands FlexLayoutBindings the null or empty list.
            com.talronex.binding.FlexLayoutBindings.setItems(rarityFlexLayout, rarityAdapter, rarities);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // iconImage receives its tint from slot 7 here and its drawable from slot 8 below, so
            // a change in either source updates only its own part.
            com.vector.databinding.adapter.ImageViewAdapter.setTint(iconImage, iconImageTint);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconImage, actionArrow);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            com.vector.databinding.adapter.ImageViewAdapter.setTint(arrowImage, arrowImageTint);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The adapter, pair list and layout manager are handed over in one call whenever the
            // model or slot 6 changes, and the remaining three arguments are null.
            com.talronex.binding.RecyclerViewBindings.setItems(recyclerView, filterAdapter, filters, filtersLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(actionText, actionValue);
        }
    }
}
