/*
 * Binds the ranking screen layout to two variables, a RankActivity and a RankTabViewModel, and to
 * seven LiveData values read from the view model. Each LiveData is registered in its own slot from
 * 0 to 6, and a change arrives through onFieldChange, which sets bit 1 << n for slot n.
 * setActivity sets 0x80, setTabViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings
 * snapshots and clears the bits, re-reads only the values whose masks match, then pushes each
 * group to its views under the same mask. A full refresh matches every mask, and a new view model
 * matches all of them except the activity-only group and the fixed pager setup.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.binding.RankBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.RankTypeInfo;
import com.talronex.ui.page.rank.RankActivity;
import com.talronex.viewmodel.rank.RankTabViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.network.image.NImageView;
import com.vector.view.pager.ViewPager;
import com.talronex.ui.widget.RankIndicatorView;

import java.util.List;

import kotlin.Unit;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import kotlin.jvm.functions.Function1;

public class RankActivityBinding extends RankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the clDesc view's id to slot 11 of the bindings array, which is passed to the
        // superclass as its second view.
        sViewsWithIds.put(com.talronex.R.id.clDesc, 11);
    }
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for the activity, 0x100 for the view
     * model and 0x200 for a full refresh. The constructor's invalidateAll overwrites the all-ones
     * start value with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView firstTabText;
    @NonNull
    private final android.widget.TextView secondTabText;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 selected
        // index, 1 pager items, 2 background colour, 3 right colour, 4 rank type info, 5 left
        // colour, 6 tab type.
        switch (localFieldId) {
            case 0 : {
                return onChangeRankRefresh(((ObservableInt2) object), fieldId);
            }
            case 1 : {
                return onChangePagerItems(((ObservableValue<PagerItem>) object), fieldId);
            }
            case 2 : {
                return onChangeRankTotal(((ObservableInt2) object), fieldId);
            }
            case 3 : {
                return onChangeRankCounter(((ObservableInt2) object), fieldId);
            }
            case 4 : {
                return onChangeRankTypeInfo(((ObservableValue<RankTypeInfo>) object), fieldId);
            }
            case 5 : {
                return onChangeRankCount(((ObservableInt2) object), fieldId);
            }
            case 6 : {
                return onChangeTabState(((ObservableInt2) object), fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the slot dirty. Returning true is what
     * makes the binding request a rebind, and the same pattern repeats in the six handlers below.
     */
    private boolean onChangeRankRefresh(ObservableInt2 RankRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePagerItems(ObservableValue<PagerItem> PagerItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRankTotal(ObservableInt2 RankTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRankCounter(ObservableInt2 RankCounter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRankTypeInfo(ObservableValue<RankTypeInfo> RankTypeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRankCount(ObservableInt2 RankCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTabState(ObservableInt2 TabState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public RankActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange. The
        // views passed here become superclass fields that the lines below and executeBindings use.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talronex.ui.widget.GameFilterBtn) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vector.network.image.NImageView) bindings[5]
            , (com.vector.view.pager.ViewPager) bindings[3]
            , (com.talronex.ui.widget.RankIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.headerLayout.setTag(null);
        this.filterButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[7];
        this.descText.setTag(null);
        this.firstTabText = (android.widget.TextView) bindings[8];
        this.firstTabText.setTag(null);
        this.secondTabText = (android.widget.TextView) bindings[9];
        this.secondTabText.setTag(null);
        this.backgroundImage.setTag(null);
        this.pager.setTag(null);
        this.indicator.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so bits set earlier are dropped. 0x200
                // on its own still matches every mask in executeBindings.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16 and 29, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((RankActivity) variable);
        }
        else if (29 == variableId) {
            setTabViewModel((RankTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RankActivity RankActivity) {
        this.mActivity = RankActivity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property listeners hear about variable 16 before the rebind is requested.
        // setTabViewModel does the same for 29.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTabViewModel(@Nullable RankTabViewModel RankViewModel) {
        this.mTabViewModel = RankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step. A change that lands while the views
        // are being updated therefore sets fresh bits and is applied on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RankActivity rankActivity = mActivity;
        RankTabViewModel rankViewModel = mTabViewModel;
        // activity, view model or pager items changed
        long pagerDirtyFlags = 0x382L & dirtyFlags;
        Function1<Game, Unit> rankActivityOnGameSelectedCommand;
        BindingCommand rankActivityOnSecondClickCommand;
        BindingCommand rankActivityOnFirstClickCommand;
        int rankActivityGameCode;
        FragPagerAdapter rankActivityAdapter;
        Function1<Integer, Unit> rankActivityOnPageSelected;
        // Mask 0x382 joins the full-refresh, view-model, activity and pager-items bits. For
        // example, a pager-items change (0x2) matches it, so the adapter, page listener and titles
        // are fetched again.
        if (pagerDirtyFlags != 0L) {
            // The commands and game code are read only for a new activity or a full refresh. On a
            // pager-items-only pass they stay null, which never reaches the views because the
            // block that applies them tests the same 0x280 mask.
            if ((dirtyFlags & 0x280L) != 0L && rankActivity != null) {
                rankActivityOnGameSelectedCommand = rankActivity.onGameSelectedCommand();
                rankActivityOnSecondClickCommand = rankActivity.onTabClickCommand(1);
                rankActivityOnFirstClickCommand = rankActivity.onTabClickCommand(0);
                rankActivityGameCode = rankActivity.getGameCode();
            } else {
                rankActivityOnGameSelectedCommand = null;
                rankActivityOnSecondClickCommand = null;
                rankActivityOnFirstClickCommand = null;
                rankActivityGameCode = 0;
            }
            // The page listener and adapter are read on every pager pass, because the pager block
            // needs them together with the new items.
            if (rankActivity != null) {
                rankActivityOnPageSelected = rankActivity.onPageSelected();
                rankActivityAdapter = rankActivity.getAdapter();
            } else {
                rankActivityOnPageSelected = null;
                rankActivityAdapter = null;
            }
        } else {
            rankActivityOnPageSelected = null;
            rankActivityOnGameSelectedCommand = null;
            rankActivityOnSecondClickCommand = null;
            rankActivityOnFirstClickCommand = null;
            rankActivityGameCode = 0;
            rankActivityAdapter = null;
        }
        int leftLayoutColor;
        int selectedIndex;
        boolean firstTabSelected;
        String rankTypeInfoRankingTypeName;
        PagerItem rankViewModelPagerItems;
        List<String> pagerItemsTitles;
        boolean secondTabSelected;
        String rankTypeInfoDesc;
        String rankTypeInfoIcon;
        int rightLayoutColor;
        int rootBackgroundColor;
        // 0x3ff is the union of all ten bits, so this branch runs on any change at all.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                // Registering moves slot 0's listener to the view model's current LiveData, or
                // drops it when the view model is null. safeUnbox turns a missing value into 0, so
                // a null view model yields index 0.
                LiveData data = rankViewModel != null ? rankViewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(0, data);
                selectedIndex = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                selectedIndex = 0;
            }
            if (pagerDirtyFlags != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getPagerItems() : null;
                updateLiveDataRegistration(1, data);
                rankViewModelPagerItems = data != null ? (PagerItem) data.getValue() : null;
                // The adapter and the indicator titles are both fed from this one PagerItem read.
                pagerItemsTitles = rankViewModelPagerItems != null ? rankViewModelPagerItems.getTitles() : null;
            } else {
                rankViewModelPagerItems = null;
                pagerItemsTitles = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getBackgroundColor() : null;
                updateLiveDataRegistration(2, data);
                rootBackgroundColor = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                rootBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getRightBackgroundColor() : null;
                updateLiveDataRegistration(3, data);
                rightLayoutColor = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                rightLayoutColor = 0;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getRankTypeInfo() : null;
                updateLiveDataRegistration(4, data);
                // A null value clears the description, icon and title together.
                RankTypeInfo rankTypeInfoGet = data != null ? (RankTypeInfo) data.getValue() : null;
                if (rankTypeInfoGet != null) {
                    rankTypeInfoDesc = rankTypeInfoGet.getDesc();
                    rankTypeInfoIcon = rankTypeInfoGet.getIcon();
                    rankTypeInfoRankingTypeName = rankTypeInfoGet.getRankingTypeName();
                } else {
                    rankTypeInfoRankingTypeName = null;
                    rankTypeInfoDesc = null;
                    rankTypeInfoIcon = null;
                }
            } else {
                rankTypeInfoRankingTypeName = null;
                rankTypeInfoDesc = null;
                rankTypeInfoIcon = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getLeftBackgroundColor() : null;
                updateLiveDataRegistration(5, data);
                leftLayoutColor = safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                leftLayoutColor = 0;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData data = rankViewModel != null ? rankViewModel.getTabType() : null;
                updateLiveDataRegistration(6, data);
                // A null tab type unboxes to 0 and selects the first tab. Any value other than 0
                // or 1, for example 2, leaves both tabs unselected.
                int rankViewModelTabType = safeUnbox(data != null ? (Integer) data.getValue() : null);
                firstTabSelected = rankViewModelTabType == 0;
                secondTabSelected = rankViewModelTabType == 1;
            } else {
                firstTabSelected = false;
                secondTabSelected = false;
            }
        } else {
            leftLayoutColor = 0;
            rankTypeInfoRankingTypeName = null;
            rankTypeInfoDesc = null;
            secondTabSelected = false;
            rootBackgroundColor = 0;
            rightLayoutColor = 0;
            pagerItemsTitles = null;
            firstTabSelected = false;
            rankViewModelPagerItems = null;
            rankTypeInfoIcon = null;
            selectedIndex = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0L) {
            // The left colour from slot 5 goes to headerLayout, and further down the right colour
            // from slot 3 goes to bottomLayout.
            ViewBindingAdapters.setBackgroundColor(this.headerLayout, leftLayoutColor);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            FilterBtnBindingAdapter.setGameCode(this.filterButton, rankActivityGameCode);
            FilterBtnBindingAdapter.setOnGameSelected(this.filterButton, rankActivityOnGameSelectedCommand, null);
            ViewBindingAdapters.setOnClickCommand(this.firstTabText, rankActivityOnFirstClickCommand);
            ViewBindingAdapters.setOnClickCommand(this.secondTabText, rankActivityOnSecondClickCommand);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            ViewBindingAdapters.setBackgroundColor(this.bottomLayout, rightLayoutColor);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ViewBindingAdapters.setBackgroundColor(this.rootLayout, rootBackgroundColor);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, rankTypeInfoDesc);
            NImageView iconView = this.backgroundImage;
            // The error drawable is resolved again on each pass where the rank type info changed.
            // It is handed to loadImage together with the icon string, and every other option is
            // left null.
            Drawable errorDrawable = AppCompatResources.getDrawable(iconView.getContext(),
                    com.talronex.R.drawable.bg_err_image);
            ImageBindingAdapter.loadImage(iconView, rankTypeInfoIcon, null, null, null, null, errorDrawable, null, null,
                    null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, rankTypeInfoRankingTypeName);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextColorBindingAdapter.setHighlighted(this.firstTabText, firstTabSelected);
            ViewBindingAdapters.setSelected(this.firstTabText, firstTabSelected);
            TextColorBindingAdapter.setHighlighted(this.secondTabText, secondTabSelected);
            ViewBindingAdapters.setSelected(this.secondTabText, secondTabSelected);
        }
        // This fixed pager setup runs only on a full refresh: offscreen limit 0, scrolling off,
        // page 0 without smooth scrolling, and the indicator bound to the rankViewPager id with
        // white for both colour arguments.
        if ((0x200L & dirtyFlags) != 0L) {
            ViewPagerBindingAdapter.setOffscreenPageLimit(this.pager, 0);
            ViewPagerBindingAdapter.setScrollable(this.pager, false);
            Boolean smoothScroll = Boolean.FALSE;
            ViewPagerBindingAdapter.setCurrentItem(this.pager, 0, smoothScroll);
            RankIndicatorView rankIndicator = this.indicator;
            Integer whiteColor = getColorFromResource(rankIndicator, com.talronex.R.color.white);
            RankBindingAdapter.bindViewPager(rankIndicator, com.talronex.R.id.rankViewPager, null, null, null, null,
                    null, null, null, null, whiteColor,
                    getColorFromResource(this.indicator, com.talronex.R.color.white), null, null, smoothScroll,
                    null, null, null, null, null);
        }
        // Runs after the fixed setup, so on a full refresh the adapter and titles are set after
        // the pager has been moved to page 0.
        if (pagerDirtyFlags != 0L) {
            ViewPagerBindingAdapter.setAdapter(this.pager, null, rankActivityAdapter, rankViewModelPagerItems, null,
                    null);
            RankBindingAdapter.setTitles(this.indicator, pagerItemsTitles, rankActivityOnPageSelected);
        }
        // Applied after setTitles in the same pass, so a new selected index reaches the indicator
        // after its titles have been replaced.
        if ((dirtyFlags & 0x301L) != 0L) {
            RankBindingAdapter.setSelectedIndex(this.indicator, selectedIndex);
        }
    }
}
