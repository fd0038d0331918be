/*
 * Binds a search result header that has a results block and a clickable text view. Two LiveData
 * from the view model are observed: the products in slot 0 and the result count in slot 1. The
 * block is hidden when the product list is empty. The text switches between two strings depending
 * on whether the count is zero, and the fragment supplies the text's click command. Each output
 * has its own mask (0x19 visibility, 0x1a text, 0x14 click), so a change to one source leaves the
 * others alone.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.model.Product;
import com.talronex.ui.page.search.fragments.global.SearchProductFragment;
import com.talronex.viewmodel.search.globals.SearchProductViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class SearchVersionBinding extends HeaderSearchProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    /**
     * These three views are held here, not in the superclass, because this class sets their tags,
     * visibility, text and click handling.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    // 0x1: products, 0x2: result count, 0x4: fragment, 0x8: view model, 0x10: rebind all
    private long mDirtyFlags = -1L;

    /**
     * Maps three views: the root at 0, the results block at 1 and the text at 2.
     */
    public SearchVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 satisfies all three output masks, so a full rebind updates the visibility, the
            // text and the click handler.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((SearchProductFragment) value);
        } else if (29 == variableId) {
            setViewModel((SearchProductViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the `updateLiveDataRegistration` calls in `executeBindings`: 0 for
        // the products and 1 for the result count.
        switch (localFieldId) {
            case 0:
                return onChangeProducts((ObservableValue<List<Product>>) object, fieldId);
            case 1:
                return onChangeVersionLiveData((ObservableInt2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProducts(ObservableValue<List<Product>> Products, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVersionLiveData(ObservableInt2 VersionLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchProductFragment fragment = mFragment;
        SearchProductViewModel viewModel = mViewModel;
        // 0x14 is the fragment bit or a full rebind; without either, the handler stays null and is
        // not applied.
        BindingCommand fragmentGetMediationHandler =
                (dirtyFlags & 0x14L) != 0L && fragment != null ? fragment.getMediationHandler() : null;
        int productsVisibility = 0;
        String resultCountText;
        // 0x1b leaves out the fragment bit, so a change to the fragment alone skips both LiveData
        // reads.
        if ((0x1bL & dirtyFlags) != 0L) {
            long productsChanged = dirtyFlags & 0x19L;
            int visibility;
            if (productsChanged != 0L) {
                LiveData products;
                if (viewModel != null) {
                    products = viewModel.getProducts();
                } else {
                    products = null;
                }
                updateLiveDataRegistration(0, products);
                List productsValue;
                if (products != null) {
                    productsValue = (List) products.getValue();
                } else {
                    productsValue = null;
                }
                // Example: an empty list gives false, so the view is GONE (8). A non-empty list or
                // a null list gives true, so the view is VISIBLE (0).
                boolean hasProducts = !(productsValue != null ? productsValue.isEmpty() : false);
                if (productsChanged != 0L) {
                    dirtyFlags |= hasProducts ? 0x40L : 0x20L;
                }
                if (!hasProducts) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            long resultCountChanged = dirtyFlags & 0x1aL;
            if (resultCountChanged != 0L) {
                LiveData modelGetResultCount;
                if (viewModel != null) {
                    modelGetResultCount = viewModel.getResultCount();
                } else {
                    modelGetResultCount = null;
                }
                // Registering slot 1 here keeps the observer on the current count LiveData before
                // its value is read.
                updateLiveDataRegistration(1, modelGetResultCount);
                // `safeUnbox` turns a null count into 0. Example: a null or 0 count selects
                // `search_mediation`, and 5 selects `search_version`.
                boolean noResults = safeUnbox(modelGetResultCount != null ? (Integer) modelGetResultCount.getValue() : null) == 0;
                if (resultCountChanged != 0L) {
                    dirtyFlags |= noResults ? 0x100L : 0x80L;
                }
                resultCountText = mboundView2.getResources().getString(noResults ? R.string.search_mediation : R.string.search_version);
            } else {
                resultCountText = null;
            }
            // The default of 0 is only applied under the 0x19 mask, and whenever that mask is set,
            // `visibility` has already been computed above.
            productsVisibility = visibility;
        } else {
            resultCountText = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView1.setVisibility(productsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, resultCountText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The click command goes on the same text view whose string is set above.
            ViewBindingAdapters.setOnClick(this.mboundView2, fragmentGetMediationHandler);
        }
    }

    private SearchVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots, one for the products and one for the count;
        // the superclass takes no views.
        super(bindingComponent, root, 2
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SearchProductFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
