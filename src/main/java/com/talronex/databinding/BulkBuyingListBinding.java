/*
 * Setters and invalidateAll OR bits into mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes and clears those bits, then rewrites only the view groups whose
 * mask matches. Mask 0x5 (bulkBuyingList or invalidate) covers every value read from the
 * BulkBuyingList. Mask 0x4 covers the fixed list spacing, which therefore only follows a full
 * invalidation.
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

import app.decoration.ListDividerDecoration;

import com.talronex.adapter.BulkBuyingAdapter;
import com.talronex.adapter.BulkBuyingDeckAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.BulkBuyingList;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * Binding for one bulk buying section: a priceText, a clickable titleView and a list, all driven by
 * one BulkBuyingList. The list adapter comes from that object, not from the adapter variable.
 */
public class BulkBuyingListBinding extends ItemBulkBuyingListBinding {

    /**
     * Both stay null because there are no included layouts and no views listed by id alone, so
     * mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ListView listView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: bulkBuyingList, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The mapped slots go to the private constructor, which casts each one to its view type.
     */
    public BulkBuyingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bindings: root 0, priceText 1, titleView 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAdapter(@Nullable BulkBuyingAdapter value) {
        this.mAdapter = value;
    }

    @Override
    public void setBulkBuyingList(@Nullable BulkBuyingList value) {
        // The value is stored before the dirty bit is set, so the rebind that the bit triggers
        // already sees the new list.
        this.mBulkBuyingList = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 12 is the id that setVariable routes to this setter, so property listeners hear the
        // change under that id. requestRebind schedules executeBindings instead of binding now.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x4 bit set during construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the 0x4 bit alone falls inside both masks used by
            // executeBindings (0x5 and 0x4), so every view is rebound.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        BindingCommand bulkBuyingListOnClickMore = null;
        String bulkBuyingListTitle = null;
        ViewPositionListener bulkBuyingListOnItemClick = null;
        int bulkBuyingListEmptyFooterRes = 0;
        List<? extends Object> bulkBuyingListList = null;
        ListDividerDecoration bulkBuyingListDecoration = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter running during this
            // pass adds its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BulkBuyingList bulkBuyingList = this.mBulkBuyingList;
        ViewPositionListener bulkBuyingListOnFooterClick = null;
        LayoutManagers.LayoutManagerType bulkBuyingListLayoutManager = null;
        BulkBuyingDeckAdapter bulkBuyingListAdapter = null;

        // A null bulkBuyingList clears the click handlers, decoration, adapter, list and priceText,
        // and passes 0 as the empty footer resource.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setBulkBuyingList the flags are 0x1, and 0x1 & 0x5 = 0x1, so every
            // getter below runs.
            if (bulkBuyingList != null) {
                bulkBuyingListOnItemClick = bulkBuyingList.getOnItemClick();
                bulkBuyingListOnClickMore = bulkBuyingList.getOnClickMore();
                bulkBuyingListDecoration = bulkBuyingList.getDecoration();
                bulkBuyingListAdapter = bulkBuyingList.getAdapter();
                bulkBuyingListTitle = bulkBuyingList.getTitle();
                bulkBuyingListEmptyFooterRes = bulkBuyingList.getEmptyFooterRes();
                bulkBuyingListOnFooterClick = bulkBuyingList.getOnFooterClick();
                bulkBuyingListLayoutManager = bulkBuyingList.getLayoutManager();
                bulkBuyingListList = bulkBuyingList.getList();
            }
        }
        // This uses the same mask as the read block, so views are written only in passes that just
        // read fresh values.
        if ((dirtyFlags & 0x5L) != 0) {
            // The "more" click goes on titleView, while the priceText text goes to priceText.
            ViewBindingAdapters.setOnClick(this.titleView, bulkBuyingListOnClickMore);
            ListViewBindingAdapter.setDecoration(this.listView, bulkBuyingListDecoration);
            ListViewBindingAdapter.setAdapter(this.listView, bulkBuyingListAdapter, null, bulkBuyingListList, null, null, bulkBuyingListEmptyFooterRes, null);
            ListViewBindingAdapter.setOnItemClick(this.listView, bulkBuyingListOnItemClick, null, bulkBuyingListOnFooterClick);
            ListViewBindingAdapter.setLayoutManager(this.listView, bulkBuyingListLayoutManager, false);
            TextViewBindingAdapter.setText(this.priceText, bulkBuyingListTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: a later setBulkBuyingList leaves only bit 0x1, and 0x1 & 0x4 = 0, so the
            // spacing is not applied again.
            ListBindingAdapter.setSpacing(this.listView, null, null, 12, 12);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 12 or 2 returns false, telling the caller that this layout has no such
        // variable.
        if (12 == variableId) {
            setBulkBuyingList((BulkBuyingList) variable);
        } else if (2 == variableId) {
            setAdapter((BulkBuyingAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass call passes 0 observable fields, so nothing is registered here and every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    private BulkBuyingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);

        // The binding tags left by mapBindings are cleared before setRootTag ties the root to this
        // binding. invalidateAll then replaces the initial all-ones flags with 0x4, so the first
        // pass binds every view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.listView = (ListView) bindings[3];
        this.listView.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
