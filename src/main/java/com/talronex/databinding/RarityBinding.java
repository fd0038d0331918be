/*
 * Binds one rarity row: the name text, the count text and its visibility, selected styling, and a
 * click command on the root layout. Four setters store rarity, callback, count and selected, each
 * setting its own bit (0x1, 0x2, 0x4, 0x8) and requesting a rebind; invalidateAll sets 0x10.
 * executeBindings first computes values only for groups whose bits are set, then applies them to
 * the views. The rarity supplies the texts and the visibility, the callback with the count builds
 * the click command, and selected picks the background and the count text color.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talronex.adapter.RarityAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class RarityBinding extends ViewRarityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView countView;

    private long dirtyFlags = -1L;

    public RarityBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRarity(@Nullable com.talronex.model.Rarity rarity) {
        this.mRarity = rarity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 12 matches the id that setVariable routes to setRarity.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setRarityCallback(@Nullable RarityAdapter rarityItemProvider) {
        this.mRarityCallback = rarityItemProvider;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setRarity((com.talronex.model.Rarity) variable);
        }
        else if (16 == variableId) {
            setRarityCallback((RarityAdapter) variable);
        }
        else if (17 == variableId) {
            // A non-Integer value throws ClassCastException; null is accepted and later unboxed to
            // 0.
            setCount((Integer) variable);
        }
        else if (22 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.model.Rarity rarity = this.mRarity;
        RarityAdapter rarityItemProvider = this.mRarityCallback;
        Integer count = this.mCount;
        Integer countReal = null;
        Boolean selected = this.mSelected;
        String countStr = null;
        boolean rarityCountReal = false;
        String rarity1 = null;
        BindingCommand rarityItemProviderRarityCountOnClick = null;
        int countViewVisibility = 0;
        Drawable nameViewAndroidBackgroundCanvasDrawable = null;
        int countViewAndroidTextColorJDrvColorJhsCanvas1 = 0;

        // Mask 0x11 means the rarity bit or the invalidate bit; the name text, count text and
        // count visibility all come from the rarity.
        if ((dirtyFlags & 0x11L) != 0) {
            if (rarity != null) {
                // read rarity.countStr
                countStr = rarity.getCountStr();
                // read rarity.countReal
                countReal = rarity.getCountReal();
                // read rarity.rarity
                rarity1 = rarity.getRarity();
            }
            // read rarity.countReal == null
            rarityCountReal = (countReal) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(rarityCountReal) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null rarity leaves countReal null, so the count view is hidden: 8 is View.GONE and
            // 0 is View.VISIBLE.
            if (rarityCountReal) {
                countViewVisibility = 8;
            } else {
                countViewVisibility = 0;
            }
        }
        // Mask 0x16 covers callback, count and invalidation, because the listener depends on both
        // the callback and the count.
        if ((dirtyFlags & 0x16L) != 0) {
            // safeUnbox turns a null count into 0. For example, with count null and a callback
            // set, the listener is created for 0.
            int countToPrimitiveInt = ViewDataBinding.safeUnbox(count);
            // With a null callback the command stays null, and the root then gets a null click
            // command.
            if (rarityItemProvider != null) {
                rarityItemProviderRarityCountOnClick = rarityItemProvider.createRarityClickListener(countToPrimitiveInt
                        );
            }
        }
        // Mask 0x18 means selected or invalidation; safeUnbox maps a null flag to false, which
        // picks the unselected drawable and gray color.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean selectedToPrimitiveBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedToPrimitiveBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if (selectedToPrimitiveBoolean) {
                nameViewAndroidBackgroundCanvasDrawable = AppCompatResources.getDrawable(this.nameView.getContext(), com.talronex.R.drawable.bg_multi_rarity_);
                countViewAndroidTextColorJDrvColorJhsCanvas1 = ViewDataBinding.getColorFromResource(this.countView, com.talronex.R.color.jhs_lv_1);
            } else {
                nameViewAndroidBackgroundCanvasDrawable = AppCompatResources.getDrawable(this.nameView.getContext(), com.talronex.R.drawable.bg_multi_rarity);
                countViewAndroidTextColorJDrvColorJhsCanvas1 = ViewDataBinding.getColorFromResource(this.countView, com.talronex.R.color.black_b5b5b7);
            }
        }
        // Views are changed only after every value is computed, and each write is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.onClickCommand(this.rootLayout, rarityItemProviderRarityCountOnClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, rarity1);
            // The count text is still set when the view is hidden, so countStr is applied even
            // with visibility GONE.
            this.countView.setVisibility(countViewVisibility);
            TextViewBindingAdapter.setText(this.countView, countStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.nameView, nameViewAndroidBackgroundCanvasDrawable);
            com.vector.databinding.adapter.TextColorBindingAdapter.setTextColor(this.countView, countViewAndroidTextColorJDrvColorJhsCanvas1);
        }
    }

    private RarityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // The three-slot array holds the root, name and count views in slots 0 to 2; their binding
        // tags are cleared after lookup.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
