/*
 * Binds the image section of a product editor: a recycler of uploaded images with its adapter,
 * layout manager, decoration and preview listener, a title whose click runs the component's
 * web-link command, and a ConstraintLayout group shown only under a chain of conditions. The
 * component is the single variable, and three LiveData values hang off it: the image list, a zero
 * counter and a minimum price, each in its own observer slot. executeBindings resolves the group
 * visibility in stages. It checks the host activity's product id, reads the zero counter only when
 * that id is positive, and reads the minimum price only when the counter is zero, recording each
 * decision as an extra bit in the local flags.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.UploadImageAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.UploadImage;
import com.talronex.ui.page.shop.ProductEditActivity;
import com.talronex.ui.page.shop.components.editproduct.ProductImageComponent;
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel;
import com.talronex.viewmodel.shop.components.editproduct.UploadImageViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import java.util.List;

public class ProductImageBindingImpl extends ProductImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageTitle, 4);
        sViewsWithIds.put(R.id.defaultImageTitleTv, 5);
        sViewsWithIds.put(R.id.defaultImageSwitch, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    @NonNull
    private final android.widget.TextView titleTextView;

    public ProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are found by binding tag, and 4 to 6 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, matching onFieldChange: 0 for zeroCounter, 1 for minPrice, 2 for
        // imageListLive.
        super(bindingComponent, root, 3
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.talronex.ui.widget.NestedRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[3];
        this.group.setTag(null);
        setRootTag(root);
        // Forces a full first pass; bit 0x10 is part of every mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (16 == variableId) {
            setComponent((ProductImageComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponent(@Nullable ProductImageComponent Component) {
        this.mComponent = Component;
        synchronized (this) {
            // Bit 0x8 alone reaches every section, because the 0x18, 0x1c and 0x1b masks all
            // include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0
        // and 1 for the two flags, 2 for the image list.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentConfigHolderDefaultFlag((ObservableInt2) object, fieldId);
            case 1 :
                return onChangeComponentConfigHolderImageFlag((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeComponentImageImageListLive((ObservableValue<List<UploadImage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentConfigHolderDefaultFlag(ObservableInt2 ComponentConfigHolderDefaultFlag, int fieldId) {
        // Bit 0x1 falls in the 0x1b mask, so a counter change re-evaluates the whole visibility
        // chain, starting again from the product id.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentConfigHolderImageFlag(ObservableInt2 ComponentConfigHolderImageFlag, int fieldId) {
        // Bit 0x2 also falls in 0x1b, so a minimum-price change re-runs the chain from the product
        // id onward.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentImageImageListLive(ObservableValue<List<UploadImage>> ComponentImageImageListLive, int fieldId) {
        // Bit 0x4 only reaches the adapter section (mask 0x1c); the group visibility is not
        // recomputed when the image list changes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        final ProductImageComponent Component = mComponent;
        ListDividerDecoration ComponentPrimaryStyle;
        BindingCommand ComponentTitleClick;
        boolean hasProduct;
        List ComponentImageImageListLiveValue;
        ViewPositionListener ComponentItemClick;
        UploadImageAdapter ComponentAdapter;
        LayoutManagers.LayoutManagerType ComponentLayoutManager;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Decoration, title click and preview listener depend only on the component, so they
            // are read for a component change or the first pass (0x18).
            if ((dirtyFlags & 0x18L) != 0 && Component != null) {
                ComponentPrimaryStyle = Component.getConfigHolder();
                ComponentTitleClick = Component.getWebLinkButton();
                ComponentItemClick = Component.getPreviewListener();
            } else {
                ComponentPrimaryStyle = null;
                ComponentTitleClick = null;
                ComponentItemClick = null;
            }
            // The image-list branch runs for list, component or first-pass changes, and its
            // observer is re-registered at slot 2 each time.
            if ((dirtyFlags & 0x1cL) != 0) {
                UploadImageViewModel ComponentImage;
                if (Component != null) {
                    ComponentAdapter = Component.getImageAdapter();
                    ComponentLayoutManager = Component.getLayoutManager();
                    ComponentImage = Component.getImageViewModel();
                } else {
                    ComponentAdapter = null;
                    ComponentLayoutManager = null;
                    ComponentImage = null;
                }
                LiveData ComponentImageImageListLive;
                if (ComponentImage != null) {
                    ComponentImageImageListLive = ComponentImage.getImageListLive();
                } else {
                    ComponentImageImageListLive = null;
                }
                updateLiveDataRegistration(2, ComponentImageImageListLive);
                if (ComponentImageImageListLive != null) {
                    ComponentImageImageListLiveValue = (List) ComponentImageImageListLive.getValue();
                } else {
                    ComponentImageImageListLiveValue = null;
                }
            } else {
                ComponentImageImageListLiveValue = null;
                ComponentAdapter = null;
                ComponentLayoutManager = null;
            }
            // 0x1b gathers every input to the group visibility: both flags, the component and the
            // first pass.
            long activityDirtyFlags = dirtyFlags & 0x1bL;
            if (activityDirtyFlags != 0) {
                ProductEditActivity ComponentActivity;
                if (Component != null) {
                    ComponentActivity = Component.getHostActivity();
                } else {
                    ComponentActivity = null;
                }
                // safeUnbox turns a null product id into 0, so a missing activity and a null id
                // both count as no product. Example: id 12 gives hasProduct true and sets 0x100,
                // while a null id gives false and sets 0x80.
                hasProduct = (ComponentActivity != null ? safeUnbox(ComponentActivity.getProductId()) : 0) > 0;
                if (activityDirtyFlags != 0) {
                    if (hasProduct) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                hasProduct = false;
            }
        } else {
            ComponentPrimaryStyle = null;
            ComponentTitleClick = null;
            ComponentItemClick = null;
            ComponentAdapter = null;
            ComponentImageImageListLiveValue = null;
            ComponentLayoutManager = null;
            hasProduct = false;
        }

        // the default flag is only observed for an existing product
        boolean defaultFlagUnset;
        // Only the 0x100 bit set just above opens this branch, so without a product the counter is
        // neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {
            ShippingRateViewModel ComponentShippingRateViewModel;
            if (Component != null) {
                ComponentShippingRateViewModel = Component.getComponentViewModel();
            } else {
                ComponentShippingRateViewModel = null;
            }
            LiveData ComponentConfigHolderDefaultFlag;
            if (ComponentShippingRateViewModel != null) {
                ComponentConfigHolderDefaultFlag = ComponentShippingRateViewModel.getZeroCounter();
            } else {
                ComponentConfigHolderDefaultFlag = null;
            }
            updateLiveDataRegistration(0, ComponentConfigHolderDefaultFlag);
            // A null counter value unboxes to 0 and so counts as unset.
            defaultFlagUnset = safeUnbox(ComponentConfigHolderDefaultFlag != null ? (Integer) ComponentConfigHolderDefaultFlag.getValue() : null) == 0;
        } else {
            defaultFlagUnset = false;
        }
        long defaultFlagDirtyFlags = dirtyFlags & 0x1bL;
        if (defaultFlagDirtyFlags != 0) {
            // The default flag is tied to hasProduct, and its outcome is recorded as 0x40 when
            // unset or 0x20 otherwise; only 0x40 lets the minimum price be read below.
            if (!hasProduct) {
                defaultFlagUnset = false;
            }
            if (defaultFlagDirtyFlags != 0) {
                if (defaultFlagUnset) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            defaultFlagUnset = false;
        }

        // the image flag is only observed once the default flag is unset
        boolean imageFlagUnset;
        // minPrice is observed in slot 1 here, and a null value also unboxes to 0 and counts as
        // unset.
        if ((dirtyFlags & 0x40L) != 0) {
            AuctionCardVersionViewModel ComponentAuctionCardVersionViewModel;
            if (Component != null) {
                ComponentAuctionCardVersionViewModel = Component.getEditViewModel();
            } else {
                ComponentAuctionCardVersionViewModel = null;
            }
            LiveData ComponentConfigHolderImageFlag;
            if (ComponentAuctionCardVersionViewModel != null) {
                ComponentConfigHolderImageFlag = ComponentAuctionCardVersionViewModel.getMinPrice();
            } else {
                ComponentConfigHolderImageFlag = null;
            }
            updateLiveDataRegistration(1, ComponentConfigHolderImageFlag);
            imageFlagUnset = safeUnbox(ComponentConfigHolderImageFlag != null ? (Integer) ComponentConfigHolderImageFlag.getValue() : null) == 0;
        } else {
            imageFlagUnset = false;
        }
        long groupDirtyFlags = dirtyFlags & 0x1bL;
        int GroupVisibility;
        if (groupDirtyFlags != 0) {
            // The group shows only when all three tests pass. Example: product id 12, counter 0
            // and minimum price 0 give VISIBLE, while the same with minimum price 5, or counter 2,
            // or product id 0, give GONE.
            if (!defaultFlagUnset) {
                imageFlagUnset = false;
            }
            if (groupDirtyFlags != 0) {
                dirtyFlags |= imageFlagUnset ? 0x400L : 0x200L;
            }
            GroupVisibility = imageFlagUnset ? View.VISIBLE : View.GONE;
        } else {
            GroupVisibility = 0;
        }

        // Listeners and decoration are reapplied only when the component changed or on the first
        // pass, matching the mask under which they were read.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerBindingAdapters.setItemDecoration(this.recyclerView, ComponentPrimaryStyle);
            RecyclerBindingAdapters.setOnItemClick(this.recyclerView, ComponentItemClick, null, null);
            ViewBindingAdapters.setOnClickCommand(this.titleTextView, ComponentTitleClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // bindAdapter receives the list together with the adapter and layout manager, so all
            // three are read under the same 0x1c mask.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, ComponentAdapter, ComponentImageImageListLiveValue, ComponentLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: when only the image list changed (0x4), 0x1b is clear and the group keeps
            // its earlier visibility.
            this.group.setVisibility(GroupVisibility);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.componentViewModel.zeroCounter
        flag 1 (0x2L): component.editViewModel.minPrice
        flag 2 (0x4L): component.imageViewModel.imageListLive
        flag 3 (0x8L): component
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
