/*
 * Binds a product-edit screen to a ProductEditActivity and an AuctionViewModel; the screen is
 * built from seven view stubs plus a container, a scroll view and one text view. executeBindings
 * observes two LiveData values from the view model, the loading state in registration slot 0 and
 * the edit value in slot 1. A change in either arrives in onFieldChange and sets a dirty bit, and
 * setActivity and setViewModel set bits of their own. From these bits the pass chooses the text of
 * emptyText and binds the activity's click command to it. It then runs pending bindings on any
 * stub that has been inflated.
 */
package com.talronex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;

import com.talronex.R;
import com.talronex.ui.page.shop.ProductEditActivity;
import com.talronex.viewmodel.shop.AuctionViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class ProductEditBinding2 extends ProductEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headerStub, 3);
        sViewsWithIds.put(R.id.conditionStub, 4);
        sViewsWithIds.put(R.id.priceStub, 5);
        sViewsWithIds.put(R.id.listStub, 6);
        sViewsWithIds.put(R.id.descStub, 7);
        sViewsWithIds.put(R.id.imageStub, 8);
        sViewsWithIds.put(R.id.extStub, 9);
    }

    // 0x1: loading, 0x2: edit, 0x4: activity, 0x8: viewModel, 0x10: invalidate all
    private long mDirtyFlags = -1;

    public ProductEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 container, 1 empty text, 2 scroll view, 3 to 9 the stubs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots that executeBindings fills through
        // updateLiveDataRegistration. Each stub is wrapped in a ViewStubProxy so it can be
        // inflated later.
        super(bindingComponent, root, 2,
            new ViewStubProxy((ViewStub) bindings[4]),
            new ViewStubProxy((ViewStub) bindings[7]),
            new ViewStubProxy((ViewStub) bindings[9]),
            new ViewStubProxy((ViewStub) bindings[3]),
            new ViewStubProxy((ViewStub) bindings[8]),
            new ViewStubProxy((ViewStub) bindings[6]),
            new ViewStubProxy((ViewStub) bindings[5]),
            (FrameLayout) bindings[0],
            (TextView) bindings[1],
            (ScrollView) bindings[2] );
        // Each proxy is linked to this binding before any stub is inflated, so a stub inflated
        // later builds its child binding in the context of this one.
        this.viewStub1.setContainingBinding(this);
        this.viewStub2.setContainingBinding(this);
        this.viewStub3.setContainingBinding(this);
        this.viewStub4.setContainingBinding(this);
        this.viewStub5.setContainingBinding(this);
        this.viewStub6.setContainingBinding(this);
        this.viewStub7.setContainingBinding(this);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in both masks that executeBindings tests (0x14 and 0x1b), so this
                // bit alone recomputes every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the edit LiveData, both registered in
        // executeBindings. Slot 0 goes to onChangeViewModelPrice, which sets 0x1; slot 1 goes to
        // onChangeViewModelLoading, which sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableBoolean2 ViewModelPrice, int fieldId) {
        // fieldId 0 means the observed value as a whole changed; any other field id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean2 ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEditActivity activity = mActivity;
        AuctionViewModel viewModel = mViewModel;
        // The click command is read only when the activity bit or the invalidate-all bit (mask
        // 0x14) is set. Otherwise it stays null, and that null is never applied because
        // bindOnClick below checks the same mask.
        BindingCommand iCVarOnClickCommand = (dirtyFlags & 0x14L) != 0 && activity != null ? activity.getOnClickCommand() : null;
        boolean viewModelLoadingBoolean1 = false;
        // 0x1b covers loading, edit, view model and invalidate all. The edit bit is included
        // because the edit value is read only after the loading value is known.
        long loadingFlags = dirtyFlags & 0x1bL;
        if (loadingFlags != 0) {
            LiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            } else {
                viewModelLoading = null;
            }
            // Registering slot 0 on each pass moves observation to the current view model's
            // loading state, or passes null when there is none.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null value into false, so a missing view model or value behaves as
            // not loading.
            viewModelLoadingBoolean1 = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if (loadingFlags != 0) {
                if (viewModelLoadingBoolean1) {
                    // 0x40 marks loading as true and opens the edit read below; 0x20 marks it
                    // false.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // the save / add text is only needed while loading is true (0x40)
        long editFlags = dirtyFlags & 0x40L;
        String saveOrAddText;
        if (editFlags != 0) {
            LiveData viewModelEdit;
            if (viewModel != null) {
                viewModelEdit = viewModel.getEdit();
            } else {
                viewModelEdit = null;
            }
            // Slot 1 is registered only on passes that reach this point, that is, when loading is
            // true.
            updateLiveDataRegistration(1, viewModelEdit);
            boolean viewModelEditBoolean1 = ViewDataBinding.safeUnbox(viewModelEdit != null ? (Boolean) viewModelEdit.getValue() : null);
            if (editFlags != 0) {
                dirtyFlags |= viewModelEditBoolean1 ? 0x100L : 0x80L;
            }
            Resources resources;
            int stringId;
            // A true edit value picks R.string.common_save; false or null picks
            // R.string.common_add. Both strings are read from emptyText's resources.
            if (viewModelEditBoolean1) {
                resources = emptyText.getResources();
                stringId = R.string.common_save;
            } else {
                resources = emptyText.getResources();
                stringId = R.string.common_add;
            }
            saveOrAddText = resources.getString(stringId);
        } else {
            saveOrAddText = null;
        }
        long textFlags = 0x1bL & dirtyFlags;
        // Example: loading false gives the watch_auction_detail string whatever edit is; loading
        // true with edit true gives common_save. When 0x1b is clear the text stays null and is not
        // applied.
        String buttonTextString = textFlags != 0 ? !viewModelLoadingBoolean1 ? emptyText.getResources().getString(R.string.watch_auction_detail) : saveOrAddText
                : null;
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.emptyText, buttonTextString);
        }
        // Rebound on an activity change or on full invalidation, even when the command is null.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.bindOnClick(this.emptyText, iCVarOnClickCommand);
        }
        // Child bindings of inflated stubs run after this binding's own views. A stub not yet
        // inflated has a null binding and is skipped.
        if (viewStub1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub1.getBinding());
        }
        if (viewStub2.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub2.getBinding());
        }
        if (viewStub3.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub3.getBinding());
        }
        if (viewStub4.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub4.getBinding());
        }
        if (viewStub5.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub5.getBinding());
        }
        if (viewStub6.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub6.getBinding());
        }
        if (viewStub7.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub7.getBinding());
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the activity id and 29 the view model id; any other id returns false.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.shop.ProductEditActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.shop.AuctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.shop.ProductEditActivity Activity) {
        // Sets 0x4, which only the 0x14 mask reads, so a new activity rebinds the click command
        // but leaves the text alone.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.shop.AuctionViewModel ViewModel) {
        // Sets 0x8, which is part of 0x1b, so a new view model re-registers the LiveData and
        // recomputes the text; the click command keeps its binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
