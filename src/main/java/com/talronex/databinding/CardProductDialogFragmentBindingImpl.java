/*
 * Binds a product-card dialog: an included header binding, a close button, a recycler list, a
 * price view fed by two integer LiveData values, and tip and hint texts. Dirty bits are 0x1 for
 * the header, 0x2 for firstValue, 0x4 for product, 0x8 for secondValue, 0x10 for the dialog and
 * 0x20 for a full invalidation. LiveData changes reach onFieldChange through the slots registered
 * in executeBindings and set their bits. Each masked group in executeBindings then re-reads and
 * re-applies only what depends on those bits. The header binding is invalidated, checked for
 * pending work and given the lifecycle owner along with this one, and its bindings run at the end
 * of every pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talronex.R;

public class CardProductDialogFragmentBindingImpl extends CardProductDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The header layout is included inside slot 1, the content layout,
        // and takes slot 7. The four views in sViewsWithIds carry ids but no expressions, so they
        // are found by id and placed in slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_product_header"},
            new int[] {7},
            new int[] {R.layout.view_product_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.productTitle, 9);
        sViewsWithIds.put(R.id.xingIv, 10);
        sViewsWithIds.put(R.id.number, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView hintText;

    public CardProductDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the slot count above; the constructor below indexes up to
        // bindings[11].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardProductDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots: 0 is the header, 1 is firstValue, 2 is
        // product and 3 is secondValue, as onFieldChange routes them.
        super(bindingComponent, root, 4
            , (com.talronex.ui.widget.NumberView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.talronex.databinding.ViewProductHeaderBinding) bindings[7]
            , (com.talronex.ui.widget.MaxHeightRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.numberView.setTag(null);
        this.closeButton.setTag(null);
        // Registers the header as a contained binding of this one before the rest of the fields
        // are set.
        setContainedBinding(this.filterView);
        this.recyclerView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20, the bit every group in executeBindings checks, and invalidates the
                // header as well, so both layouts fully rebind.
                mDirtyFlags = 0x20L;
        }
        filterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header has unapplied changes.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in executeBindings are observed through the lifecycle owner, and
        // the header gets the same owner so its own observations follow it.
        filterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.CardProductDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.CardProductDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used at registration. A slot not listed here returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterView((com.talronex.databinding.ViewProductHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFirstValue((app.livedata.ObservableInt2) object, fieldId);
            case 2 :
                return onChangeProduct((app.livedata.ObservableValue<com.talronex.model.CardProductNew>) object, fieldId);
            case 3 :
                return onChangeSecondValue((app.livedata.ObservableInt2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change. Each handler sets its own bit and returns true, which
     * leads to a rebind. Bit 0x1 is in none of executeBindings' masks, so a header change only
     * keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeFilterView(com.talronex.databinding.ViewProductHeaderBinding FilterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstValue(app.livedata.ObservableInt2 FirstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(app.livedata.ObservableValue<com.talronex.model.CardProductNew> Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondValue(app.livedata.ObservableInt2 SecondValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talronex.model.GameCard> productProducts = null;
        java.lang.Integer secondValueGet = null;
        boolean dialogTipVisible = false;
        com.talronex.ui.dialog.CardProductDialogFragment dialog = this.mDialog;
        java.lang.Integer firstValueGet = null;
        java.lang.String cardVersionDefaultImage = null;
        app.decoration.ListDividerDecoration dialogDecoration = null;
        int tipTextDialogW1DialogWViewVISIBLEViewGONE = 0;
        com.vector.util.LayoutManagers.LayoutManagerType dialogLayoutManager = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClickClose = null;
        com.talronex.model.CardProductNew productProduct = null;
        LiveData<com.talronex.model.CardProductNew> product = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClickHint = null;
        com.vector.databinding.onBind.ViewPositionListener dialogPositionListener = null;
        com.talronex.ui.page.common.card.CardItemPresenter dialogPresenter = null;
        com.talronex.adapter.EditProductAdapter dialogAdapter = null;
        LiveData<java.lang.Integer> secondValue = null;
        LiveData<java.lang.Integer> firstValue = null;
        com.vector.databinding.onBind.BindingCommand dialogOnClickTip = null;

        // 0x3e covers bits 0x2 to 0x20. Only the header bit 0x1 is left out.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x30 is set only by a new dialog or a full invalidation. These reads take plain
            // getters that no LiveData registration tracks, so value changes never re-run them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (dialog != null) {
                    // read dialog.getDecoration()
                    dialogDecoration = dialog.getDecoration();
                    // read dialog.isTipVisible()
                    dialogTipVisible = dialog.isTipVisible();
                    // read dialog.getPositionListener()
                    dialogPositionListener = dialog.getPositionListener();
                    // read dialog.getOnClickClose()
                    dialogOnClickClose = dialog.getOnClickClose();
                    // read dialog.getOnClickHint()
                    dialogOnClickHint = dialog.getOnClickHint();
                    // read dialog.getCardItemPresenter()
                    dialogPresenter = dialog.getCardItemPresenter();
                    // read dialog.getOnClickTip()
                    dialogOnClickTip = dialog.getOnClickTip();
                }
                // The chosen branch is marked only in the local copy of the flags; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x30L) != 0) {
                    if(dialogTipVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read dialog.isTipVisible() ? View.VISIBLE : View.GONE
                tipTextDialogW1DialogWViewVISIBLEViewGONE = ((dialogTipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a product change as well. For example, when product emits, onChangeProduct
            // sets 0x4, 0x4 & 0x34 is nonzero, and the adapter, product and layout manager are
            // read again.
            if ((dirtyFlags & 0x34L) != 0) {

                if (dialog != null) {
                    // read dialog.getAdapter()
                    dialogAdapter = dialog.getAdapter();
                    // read dialog.getProduct()
                    product = dialog.getProduct();
                    // read dialog.getLayoutManager()
                    dialogLayoutManager = dialog.getLayoutManager();
                }
                // Registration comes before the value is read, so the observer always follows
                // whichever LiveData the dialog returns now. A null argument drops the observer on
                // slot 2.
                updateLiveDataRegistration(2, product);


                if (product != null) {
                    // read dialog.getProduct().getValue()
                    productProduct = product.getValue();
                }


                // A null product leaves the label, the product and the item list null, and those
                // nulls are then bound to the header and the recycler.
                if (productProduct != null) {
                    // read dialog.getProduct().getValue().getCardVersionDefaultImage()
                    cardVersionDefaultImage = productProduct.getCardVersionDefaultImage();
                    // read dialog.getProduct().getValue().getProducts()
                    productProducts = productProduct.getProducts();
                }
            }
            // 0x3a is 0x2, 0x8, 0x10 and 0x20. Because of this, a change in either value re-reads
            // both.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (dialog != null) {
                    // read dialog.getFirstValue()
                    firstValue = dialog.getFirstValue();
                    // read dialog.getSecondValue()
                    secondValue = dialog.getSecondValue();
                }
                // Both values are registered in the same pass, so the price is always rebuilt from
                // the current pair.
                updateLiveDataRegistration(1, firstValue);
                updateLiveDataRegistration(3, secondValue);


                if (firstValue != null) {
                    // read dialog.getFirstValue().getValue()
                    firstValueGet = firstValue.getValue();
                }
                if (secondValue != null) {
                    // read dialog.getSecondValue().getValue()
                    secondValueGet = secondValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The two Integer values may be null. The last two arguments are always null and
            // FALSE.
            com.talronex.binding.CardPriceBindingAdapter.bindPrice(this.numberView, firstValueGet, secondValueGet, null, Boolean.FALSE);
        }
        // These bindings depend only on the dialog object, so LiveData emissions leave them alone.
        if ((dirtyFlags & 0x30L) != 0) {

            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.closeButton, dialogOnClickClose);
            this.filterView.setHandler(dialogPresenter);
            com.talronex.binding.RecyclerBindingAdapters.bindItemDecoration(this.recyclerView, dialogDecoration);
            com.talronex.binding.RecyclerBindingAdapters.bindPositionListener(this.recyclerView, dialogPositionListener, null, null);
            this.tipText.setVisibility(tipTextDialogW1DialogWViewVISIBLEViewGONE);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.tipText, dialogOnClickTip);
            com.vector.databinding.adapter.ViewBindingAdapters.bindClick(this.hintText, dialogOnClickHint);
        }
        // The header label and product and the recycler adapter share the product group, so one
        // emission refreshes all three.
        if ((dirtyFlags & 0x34L) != 0) {

            this.filterView.setLabel(cardVersionDefaultImage);
            this.filterView.setProduct(productProduct);
            com.talronex.binding.RecyclerBindingAdapters.bindAdapter(this.recyclerView, dialogAdapter, productProducts, dialogLayoutManager, null, null, null);
        }
        // Only a full invalidation reaches this branch, and it binds a null scroll listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.talronex.binding.RecyclerBindingAdapters.bindScrollListener(this.recyclerView, null);
        }
        // Runs after the header's handler, label and product were set above, so the header applies
        // them in this same pass.
        executeBindingsOn(this.filterView);
    }
}
