/*
 * Binds the map screen's texts and click handlers to values read from the activity, with no
 * observed streams: the local slot count is zero and onFieldChange never requests a rebind. Bit 1
 * of mDirtyFlags marks a new activity and bit 2 a full refresh. executeBindings reads the address,
 * distance and three click commands only when either bit is set. Because these getters are read
 * once per pass, later changes inside the activity reach the views only after setActivity or
 * invalidateAll triggers another pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.ui.page.mapview.MapActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class MapActivityBinding extends ActivityMapBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final ImageView markerIcon;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy slots 5 and 6 of the seven-slot array; the others are located
        // by their layout tags.
        sViewsWithIds.put(R.id.mapviewOverlay, 5);
        sViewsWithIds.put(R.id.infoLayout, 6);
    }

    public MapActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MapActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing in this layout is registered for change
        // tracking.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[6], (MapView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.markerIcon = (ImageView) bindings[1];
        this.markerIcon.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit and lies inside mask 3, so the first pass binds every
            // view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setActivity((MapActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MapActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MapActivity ActivityValue = this.activity;
        BindingCommand bindingCommandItemClick = null;
        BindingCommand bindingCommandMarkerClick = null;
        String stringAddress = null;
        BindingCommand bindingCommandSearchClick = null;
        String stringDistance = null;
        // Mask 3 matches a new activity or a full refresh; with a null activity every value stays
        // null and the views get cleared text and null commands.
        if ((dirtyFlags & 3) != 0 && ActivityValue != null) {
            bindingCommandItemClick = ActivityValue.getLocateClickListener();
            bindingCommandMarkerClick = ActivityValue.getMoveToCurrentClickListener();
            stringAddress = ActivityValue.getAddress();
            bindingCommandSearchClick = ActivityValue.getMapDialogClickListener();
            stringDistance = ActivityValue.getDistance();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringAddress);
            // The same search command is bound to both titleText and footerText, so either view
            // triggers it.
            ViewBindingAdapters.bindClickCommand(this.titleText, bindingCommandSearchClick);
            ViewBindingAdapters.bindClickCommand(this.markerIcon, bindingCommandMarkerClick);
            ViewBindingAdapters.bindClickCommand(this.addressView, bindingCommandItemClick);
            TextViewBindingAdapter.setText(this.footerText, stringDistance);
            ViewBindingAdapters.bindClickCommand(this.footerText, bindingCommandSearchClick);
        }

    }
}
