/*
 * Binds a deck plaza screen: a header area, a title that runs the hot-deck command when clicked,
 * and a recycler list of deck themes. Two variables feed it: an activity that supplies click
 * handlers, item decoration, the adapter and the layout manager, and a view model whose themes
 * LiveData supplies the list. Setters and themes changes only set bits in mDirtyFlags.
 * executeBindings takes the bits under the lock and updates only the views whose mask intersects
 * them. An empty theme list hides the header, the linear layout, the empty view and the recycler
 * together.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.deck.DeckItemViewModel;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.DeckTheme;
import com.talronex.ui.page.deck.DeckPlazaActivity;
import com.talronex.viewmodel.deck.DeckPlazaViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import java.util.List;

public class DeckPlazaBindingImpl extends DeckPlazaHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.view.View emptyView;

    public DeckPlazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeckPlazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the themes LiveData.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.talronex.ui.widget.NestedRecyclerView) bindings[3]
        );
        this.headerView.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.emptyView = (android.view.View) bindings[5];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set even with no activity or view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask of executeBindings, so this alone triggers a full
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16 and 29 select the activity and the view model; any other id is rejected with
        // false.
        if (16 == variableId) {
            setActivity((DeckPlazaActivity) variable);
        } else if (29 == variableId) {
            setViewModel((DeckPlazaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable DeckPlazaActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 refreshes the activity-derived handlers, decoration, adapter and layout
            // manager on the next pass; it does not touch visibility, whose mask 0xd lacks it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeckPlazaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 re-reads the themes LiveData from the new view model and re-registers its
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemes((ObservableValue<List<DeckTheme>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemes(ObservableValue<List<DeckTheme>> Themes, int fieldId) {
        // Only a change of the value itself, field id 0, marks the themes bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeckPlazaActivity Activity = mActivity;
        final DeckPlazaViewModel ViewModel = mViewModel;
        int themesVisibility = 0;
        ViewPositionListener ActivityThemeClick;
        BindingCommand ActivityHotDeckClick;
        ListDividerDecoration ActivityPrimaryStyle;
        DeckItemViewModel ActivityDeckAdapter;
        List ViewModelThemesValue;
        LayoutManagers.LayoutManagerType ActivityHorizontalLayoutManager;

        if ((dirtyFlags & 0xfL) != 0) {
            // Click handlers and decoration are read only when the activity changed or on the
            // first pass (mask 0xa); a themes-only change leaves them null here and also skips
            // applying them below.
            if ((dirtyFlags & 0xaL) != 0 && Activity != null) {
                ActivityThemeClick = Activity.getThemeClick();
                ActivityHotDeckClick = Activity.getHotDeckClick();
                ActivityPrimaryStyle = Activity.getPrimaryStyle();
            } else {
                ActivityThemeClick = null;
                ActivityHotDeckClick = null;
                ActivityPrimaryStyle = null;
            }
            // The adapter and layout manager are read on every pass because bindAdapter below runs
            // for any change and needs them together with the list.
            if (Activity != null) {
                ActivityHorizontalLayoutManager = Activity.getHorizontalLayoutManager();
                ActivityDeckAdapter = Activity.getDeckAdapter();
            } else {
                ActivityDeckAdapter = null;
                ActivityHorizontalLayoutManager = null;
            }
            LiveData ViewModelThemes;
            if (ViewModel != null) {
                ViewModelThemes = ViewModel.getThemes();
            } else {
                ViewModelThemes = null;
            }
            // Observer slot 0 always follows the current view model's themes; when the view model
            // is null the old registration is dropped.
            updateLiveDataRegistration(0, ViewModelThemes);
            if (ViewModelThemes != null) {
                ViewModelThemesValue = (List) ViewModelThemes.getValue();
            } else {
                ViewModelThemesValue = null;
            }
            // 0xd covers themes, view model and the first pass, the only cases in which the list,
            // and so the visibility, can change.
            long themesDirtyFlags = dirtyFlags & 0xdL;
            if (themesDirtyFlags != 0) {
                boolean themesEmpty;
                // A null list counts as not empty. Example: an empty list gives GONE for all four
                // views, while a list of three themes, or no value at all, leaves them VISIBLE
                // (0).
                if (ViewModelThemesValue != null) {
                    themesEmpty = ViewModelThemesValue.isEmpty();
                } else {
                    themesEmpty = false;
                }
                if (themesDirtyFlags != 0) {
                    dirtyFlags |= themesEmpty ? 0x20L : 0x10L;
                }
                // hide the theme section while the loaded list is empty
                if (themesEmpty) {
                    themesVisibility = View.GONE;
                }
            }
        } else {
            // Reached only when none of the four bits is set, in which case every later mask is
            // clear as well.
            ActivityThemeClick = null;
            ActivityHotDeckClick = null;
            ActivityPrimaryStyle = null;
            ActivityDeckAdapter = null;
            ViewModelThemesValue = null;
            ActivityHorizontalLayoutManager = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.headerView.setVisibility(themesVisibility);
            this.linearLayout.setVisibility(themesVisibility);
            this.emptyView.setVisibility(themesVisibility);
            this.recyclerView.setVisibility(themesVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setOnClickCommand(this.titleTextView, ActivityHotDeckClick);
            RecyclerBindingAdapters.setItemDecoration(this.recyclerView, ActivityPrimaryStyle);
            RecyclerBindingAdapters.setOnItemClick(this.recyclerView, ActivityThemeClick, null, null);
        }
        // The item animator is cleared only on the first pass (bit 0x8), not on later data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerBindingAdapters.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, so every themes change hands the new list, adapter and
            // layout manager to bindAdapter together.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, ActivityDeckAdapter, ViewModelThemesValue, ActivityHorizontalLayoutManager, null, null, null);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themes
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
