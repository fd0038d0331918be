/*
 * Binds one business row: a name text, and a second image whose icon switches between add and
 * remove depending on whether the adapter reports this business as selected. The same image also
 * carries the adapter's click command. Setters set 0x1 for business info and 0x2 for the adapter,
 * and invalidateAll sets 0x4. executeBindings refreshes the name and the business image binding on
 * 0x5, the click command on 0x6, and the icon on any bit because it depends on both values.
 * Nothing is observed, so after the selection changes the icon updates only when a setter or
 * invalidateAll marks the row dirty again.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.binding.ListBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class BusinessItemBinding extends ItemBusinessGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dragIv has an id but no expressions; slot 3 lets mapBindings find it, and it is passed
        // to the base class as the first ImageView.
        sViewsWithIds.put(R.id.dragIv, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BusinessItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the second image, 2 the name text and 3 the drag image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is 0x4 here because only two variable bits, 0x1 and 0x2,
                // come before it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 12 and 2 go to business info and the adapter; any other id returns false.
        if (12 == variableId) {
            setBusinessInfo((com.talronex.ui.page.user.BusinessInfo) variable);
        }
        else if (2 == variableId) {
            setUserBusiness((com.talronex.ui.page.user.BusinessInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessInfo(@Nullable com.talronex.ui.page.user.BusinessInfo BusinessInfo) {
        this.mBusinessInfo = BusinessInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUserBusiness(@Nullable com.talronex.ui.page.user.BusinessInfoAdapter UserBusiness) {
        this.mUserBusiness = UserBusiness;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        Drawable selectIvDrawable = null;
        com.talronex.ui.page.user.BusinessInfoAdapter UserBusiness = this.mUserBusiness;
        com.talronex.ui.page.user.BusinessInfo BusinessInfo = this.mBusinessInfo;
        java.lang.String BusinessInfoGetName = null;
        boolean UserBusinessIsSelected = false;
        BindingCommand userBusinessGetClickHandler = null;


        if((dirtyFlags & 0x7L) != 0) {
            // The name is read only when business info changed or on a full invalidate; an
            // adapter-only pass leaves it null, and the 0x5 write below is skipped then.
            if ((dirtyFlags & 0x5L) != 0 && BusinessInfo != null) {
                // read businessInfo.getName()
                BusinessInfoGetName = BusinessInfo.getName();
            }

            // isSelected is called even with a null BusinessInfo. A null adapter counts as not
            // selected, so the row shows the add icon and selected rows show the remove icon.
            if (UserBusiness != null) {
                // read userBusiness.isSelected(businessInfo)
                UserBusinessIsSelected = UserBusiness.isSelected(BusinessInfo);
            }
            dirtyFlags |= UserBusinessIsSelected ? 0x10L : 0x8L;

            // read userBusiness.isSelected(businessInfo) ? @drawable/svg_ic_remove_business : @drawable/svg_ic_add_business
            selectIvDrawable = AppCompatResources.getDrawable(this.secondImage.getContext(), UserBusinessIsSelected ? R.drawable.svg_ic_remove_business : R.drawable.svg_ic_add_business);

            // The click command depends only on the adapter, so it is read just for the 0x6 mask;
            // a null adapter passes a null command.
            if ((dirtyFlags & 0x6L) != 0 && UserBusiness != null) {
                // read userBusiness.getClickHandler()
                userBusinessGetClickHandler = UserBusiness.getClickHandler();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, BusinessInfoGetName);
            // In a pass where both blocks run, this call comes before setImageDrawable, so the add
            // or remove icon is the later call on secondImage.
            ListBindingAdapter.bindBusinessInfo(this.secondImage, BusinessInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reapplied on any bit, since the icon depends on both the business and the adapter.
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, selectIvDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOnClickCommand(this.secondImage, userBusinessGetClickHandler);
        }
    }
}
