/*
 * Binds a store list row, taking the name, logo, business list and distance from a BrickStoreInfo
 * and an image shaper from a BrickStoreAdapter. The info and adapter setters set dirty bits and
 * request a rebind, while the fragment setter only stores its value. executeBindings snapshots and
 * clears the bits under the lock. It derives visibility and text from nulls and list size, then
 * writes the logo on any change and the text views only on info changes.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.CircleShaper;

import com.talronex.R;
import com.talronex.adapter.BrickStoreAdapter;
import com.talronex.model.BrickStoreInfo;
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.network.image.NImageView;

import java.util.List;

public class ItemBrickStoreBindingImpl extends ItemBusinessBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 item, 4 adapter, 8 everything; higher bits record null/empty branches
    private long mDirtyFlags;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 4 affects only the logo load, through the adapter's shaper.
     */
    @Override
    public void setAdapter(@Nullable BrickStoreAdapter adapter)
    {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stored: no dirty bit is set, and executeBindings never reads the fragment.
     */
    @Override
    public void setFragment(@Nullable HomeNearbyFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void setInfo(@Nullable BrickStoreInfo item)
    {
        this.info = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Bit 8 is part of every mask checked in executeBindings, so the whole row is rebound.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
     public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps bits that setters add during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrickStoreInfo storeInfo = this.info;
        BrickStoreAdapter adapter = this.adapter;
        String name;
        List<String> business;
        boolean hasBusiness;
        String distanceText;
        int distanceVisibility;
        int businessVisibility;
        String logo;
        CircleShaper shaper;
        if ((dirtyFlags & 0xd) != 0) {
            long itemFlags = dirtyFlags & 9;
            if (itemFlags != 0) {
                String distance;
                if (storeInfo != null) {
                    name = storeInfo.getName();
                    business = storeInfo.getBusiness();
                    distance = storeInfo.getDistance();
                } else {
                    name = null;
                    business = null;
                    distance = null;
                }
                // A null list counts as 0 items, so hasBusiness below becomes false.
                int businessCount = business != null ? business.size() : 0;
                boolean noBusiness = business == null;
                boolean noDistance = distance == null;
                // The text is formatted even when distance is null. In that case distanceText is
                // made invisible below, so the formatted text is not seen.
                distanceText = this.distanceText.getResources().getString(R.string.common_distance, distance);
                if (itemFlags != 0) {
                    if (noBusiness) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                if ((dirtyFlags & 9) != 0) {
                    if (noDistance) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                // True only for a list with at least one element.
                hasBusiness = businessCount > 0;
                // Visibility depends on null, not size. An empty list keeps addressText visible (0)
                // but with null text. 4 is View.INVISIBLE, so the row keeps its space.
                businessVisibility = noBusiness ? 4 : 0;
                distanceVisibility = noDistance ? 4 : 0;
                // Bit 128 records a non-empty list and guards the get(0) further down. For
                // example, business = ["A", "B"] gives count 2, sets bit 128 and shows "A". An
                // empty list sets bit 64 and yields null text.
                if ((dirtyFlags & 9) != 0) {
                    if (hasBusiness) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                distanceText = null;
                distanceVisibility = 0;
                hasBusiness = false;
                businessVisibility = 0;
                name = null;
                business = null;
            }
            // The logo is read on adapter changes as well, so it reloads with the new shaper.
            if (storeInfo != null) {
                logo = storeInfo.getLogo();
            } else {
                logo = null;
            }
            if (adapter != null) {
                shaper = adapter.getShaper();
            } else {
                shaper = null;
            }
        } else {
            distanceText = null;
            distanceVisibility = 0;
            hasBusiness = false;
            businessVisibility = 0;
            name = null;
            business = null;
            logo = null;
            shaper = null;
        }
        // Bit 128 is set only when the list has elements, so get(0) never runs on an empty list.
        // Only the first entry is shown.
        String firstBusiness = (dirtyFlags & 128) != 0 && business != null ? business.get(0) : null;
        long storeFlags = dirtyFlags & 9;
        // Null unless the info changed and the list is non-empty. A null list also hides
        // addressText, with visibility 4.
        String businessText = storeFlags != 0 ? hasBusiness ? firstBusiness : null : null;
        if ((dirtyFlags & 0xd) != 0) {
            // Falls back to the default avatar drawable when the image cannot be shown.
            ImageBindingAdapter.loadImage(this.image, logo, null, null, null, null,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.svg_default_avatar),
                    null, null, null, null, shaper, null, null, null, null, null);
        }
        if (storeFlags != 0) {
            this.distanceText.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.distanceText, distanceText);
            this.addressText.setVisibility(businessVisibility);
            TextViewBindingAdapter.setText(this.addressText, businessText);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    /**
     * Id 8 routes to the fragment, which is stored but never bound. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object)
    {
        switch (variableId)
        {
            case 12:
                setInfo((BrickStoreInfo)object);
                return true;
            case 8:
                setFragment((HomeNearbyFragment)object);
                return true;
            case 2:
            {
                setAdapter((BrickStoreAdapter)object);
                return true;
            }
        }
        return false;
    }

    public ItemBrickStoreBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // Collects the layout's 5 tagged views; index 0 is the root layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemBrickStoreBindingImpl(DataBindingComponent component, View root, Object[] bindings)
    {
        super(component, root, 0
        , (ConstraintLayout) bindings[0]
                , (NImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // All bits stay set until invalidateAll replaces them with 8.
        this.mDirtyFlags = -1L;

        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.distanceText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * With no observed fields, this always reports that there was no change.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId)
    {
        return false;
    }
}
