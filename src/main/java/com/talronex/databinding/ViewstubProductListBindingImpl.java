/*
 * Keeps the title and product list of viewstub_product_list in step with a ProductListComponent
 * and with two LiveData values reached through its list view model. setComponent, invalidateAll
 * and LiveData changes reported to onFieldChange each set a dirty bit and request a rebind.
 * executeBindings then re-registers the observers and refreshes only the views whose inputs
 * changed.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.ProductListAdapter;
import com.talronex.binding.ListViewBinding;
import com.talronex.ui.page.shop.components.editproduct.ProductListComponent;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.viewmodel.shop.components.editproduct.GameCardListViewModel;
import com.vector.databinding.onBind.ViewPositionListener;

import java.util.List;

/**
 * Binds viewstub_product_list to a ProductListComponent: the title shows how many of the seller's
 * copies the list holds, the list shows them, and a tap opens one in the listing editor.
 */
public class ViewstubProductListBindingImpl extends ViewstubProductListBinding {
    /**
     * Maps the title and productList view ids to binding indexes 1 and 2, which the constructor
     * casts back; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.productList, 2);
    }

    // 1: the copies listed, 2: their count, 4: the component, 8: everything invalidated
    private long mDirtyFlags = -1L;

    public ViewstubProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewstubProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the copies (0) and their count (1).
        super(bindingComponent, root, 2, (TextView) bindings[1], (NoScrollListView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the component's id, as the other edit components' bindings take it.
        if (16 == variableId) {
            setComponent((ProductListComponent) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComponent(@Nullable ProductListComponent component) {
        this.mComponent = component;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) from slot 0 or 1 count. For example, a new count
        // value arrives as localFieldId 1 and sets bit 2.
        if (fieldId != 0 || localFieldId > 1) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductListComponent component = mComponent;
        // With no component every derived value is null, so the registrations below are dropped
        // and the views get null inputs.
        GameCardListViewModel list = component != null ? component.getListViewModel() : null;
        ProductListAdapter adapter = component != null ? component.getAdapter() : null;
        ViewPositionListener itemClick = component != null ? component.getItemClickBinding() : null;
        LiveData<List<com.talronex.model.GameCard>> cards = list != null ? list.getGameCardsLive() : null;
        LiveData<String> count = list != null ? list.getCountLive() : null;
        // Registering on every pass moves the observers to the current component's LiveData, so
        // one left from a previous component stops reporting.
        updateLiveDataRegistration(0, cards);
        updateLiveDataRegistration(1, count);

        // 12 is the component bit or full invalidation, so the click listener is rebound only when
        // the component is set or everything is invalidated.
        if ((dirtyFlags & 12L) != 0L) {
            ListViewBinding.bindOnItemClick(productList, itemClick);
        }
        // 13 adds the copies bit, so a new list value re-sets the adapter's data. For example,
        // dirty 1 passes here but skips the title.
        if ((dirtyFlags & 13L) != 0L) {
            ListViewBinding.setAdapter(productList, adapter, cards != null ? cards.getValue() : null);
        }
        // 14 adds the count bit, so a count-only change (dirty 2) updates the title alone.
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(title, count != null ? count.getValue() : null);
        }
    }
}
