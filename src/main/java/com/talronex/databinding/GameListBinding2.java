/*
 * Binds a GameSelectPopup to a popup layout made of an outer FrameLayout, a spacer view, a content
 * LinearLayout and a list of games. The list items come from the static
 * ShopRepository.getAllGamesFlow() LiveData, which is registered on each pass, so its changes
 * return through onFieldChange as bit 0x1. The adapter, layout manager, click commands and top
 * margin are read from the filter. executeBindings applies only the groups whose dirty bits are
 * set.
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
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.adapter.GameFilterAdapter;
import com.talronex.model.Game;
import com.talronex.repo.main.shop.ShopRepository;
import com.talronex.ui.widget.GameSelectPopup;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class GameListBinding2 extends PopGamesBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Bits: 0x1 means the games list changed, 0x2 the filter was set and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public GameListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFilter(@Nullable GameSelectPopup filter) {
        this.mFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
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
            // 0x4 lies inside both masks tested below (0x7 and 0x6), so every view is rewritten.
            mDirtyFlags = 0x4L;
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
        int filterTopMargin = 0;
        LiveData shopRepositoryAllGamesFlow = null;
        List shopRepositoryAllGamesFlowGetValue = null;
        GameFilterAdapter filterAdapter = null;
        GameSelectPopup filter = this.mFilter;
        LayoutManagers.LayoutManagerFactory filterLayoutManager = null;
        ViewPositionListener filterOnItemClick = null;
        BindingCommand filterOnOutsideClick = null;
        BindingCommand filterOnContentClick = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // The repository is read even while the filter is null, so the list is observed before
            // any filter exists. In that case only the adapter stays null.
            shopRepositoryAllGamesFlow = ShopRepository.getAllGamesFlow();
            updateLiveDataRegistration(0, shopRepositoryAllGamesFlow);

                if (shopRepositoryAllGamesFlow != null) {
                    // read ShopRepository.getAllGamesFlow().getValue()
                    shopRepositoryAllGamesFlowGetValue = (List) shopRepositoryAllGamesFlow.getValue();
                }


                // The adapter is read for any dirty bit, because setItems below runs on every pass
                // that has bits in 0x7.
                if (filter != null) {
                    // read filter.getAdapter()
                    filterAdapter = filter.getAdapter();
                }
        }
        // Example: a games-list change alone (0x1) gives 0x1 & 0x6 = 0, so the listeners, layout
        // manager and margins are kept and only the items are set again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (filter != null) {
                    // read filter.getTopMargin()
                    filterTopMargin = filter.getTopMargin();
                    // read filter.getOnOutsideClick()
                    filterOnOutsideClick = filter.getOnOutsideClick();
                    // read filter.getOnItemClick()
                    filterOnItemClick = filter.getOnItemClick();
                    // read filter.getLayoutManager()
                    filterLayoutManager = filter.getLayoutManager();
                    // read filter.getOnContentClick()
                    filterOnContentClick = filter.getOnContentClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ListViewBindingAdapter.setItems(this.list, filterAdapter, null, shopRepositoryAllGamesFlowGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These sit under mask 0x6, so a change to the games list never sets the layout
            // manager or the click listeners again.
            ListViewBindingAdapter.setOnItemClick(this.list, filterOnItemClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, filterLayoutManager, false);
            // Outside clicks on the root frame and content clicks on the inner layout use separate
            // commands from the filter.
            ViewBindingAdapters.setOnClick(this.mboundView0, filterOnOutsideClick);
            // The same top margin is applied to the spacer and to the content layout.
            ViewBindingAdapters.setMarginTop(this.mboundView1, filterTopMargin);
            ViewBindingAdapters.setMarginTop(this.mboundView2, filterTopMargin);
            ViewBindingAdapters.setOnClick(this.mboundView2, filterOnContentClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setFilter((GameSelectPopup) variable);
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
                // Local field 0 is the games LiveData registered in executeBindings, and the
                // object is cast to ObservableValue here.
                return onChangeFilterGames((ObservableValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterGames(ObservableValue<List<Game>> object, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private GameListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for the games LiveData. The list view sits in slot 3.
        super(bindingComponent, root, 1, (ListView) bindings[3]);
        this.list.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
