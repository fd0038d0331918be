/*
 * Binds the global search deck layout, a GameFilterBtn and a FrameLayout container under a root
 * LinearLayout, to a GlobalSearchDeckFragment. Setting the fragment sets bit 0x1 and requests a
 * rebind. executeBindings then reads the fragment's game list and selection callback and hands
 * both to the filter button. The view model setter only stores the value, and no fields are
 * observed, so onFieldChange returns false.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.model.Game;
import com.talronex.ui.page.search.fragments.global.GlobalSearchDeckFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.search.globals.GlobalSearchFilterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GlobalSearchDeckBinding extends FragmentGlobalSearchDeckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is the only view found by id and fills slot 2; the filter button comes
        // from slot 1 by tag.
        sViewsWithIds.put(R.id.fragContainer, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GlobalSearchDeckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GlobalSearchDeckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no LiveData is ever registered.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (GameFilterBtn) bindings[1]
            );
        this.filterButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit; the 0x5 mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 goes to the fragment and 29 to the view model; any other id returns
        // false.
        if (16 == variableId) {
            setFragment((GlobalSearchDeckFragment) variable);
        }
        else 
        if (29 == variableId) {
            setViewModel((GlobalSearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GlobalSearchDeckFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is the fragment half of the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GlobalSearchFilterViewModel ViewModel) {
        // No dirty bit and no rebind, and executeBindings never reads mViewModel, so setting it
        // changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Game> games = null;
        Function1<Game, Unit> fragmentOnGameSelected = null;
        GlobalSearchDeckFragment fragment = this.mFragment;

        // Mask 0x5 is fragment or full refresh; with a null fragment both values stay null and are
        // still passed to the button.
        if ((dirtyFlags & 0x5L) != 0) {



                if (fragment != null) {
                    // read fragment.onGameSelected
                    fragmentOnGameSelected = fragment.getOnGameSelected();
                    // read fragment.games
                    games = fragment.getGames();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Games are set before the selection callback is attached.
            FilterBtnBindingAdapter.setGames(this.filterButton, games);
            FilterBtnBindingAdapter.setOnGameSelected(this.filterButton, fragmentOnGameSelected, Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
        flag mapping end*/
}
