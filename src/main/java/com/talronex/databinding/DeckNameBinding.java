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

import com.talronex.model.DeckEnvironment;
import com.talronex.ui.dialog.deck.DeckEnvironmentAdapter;
import com.talronex.ui.page.deck.DeckService;
import com.vector.databinding.adapter.ViewBindingAdapters;

import app.livedata.ObservableValue;

/**
 * Binds one row of the environment list to a single TextView. The text is the environment name.
 * The background follows the check background of the dialog's listener (the deck theme). The row
 * is selected when the dialog's selectedIndex equals this row's position.
 */
public class DeckNameBinding extends ItemEnvironmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final TextView nameView;
    /**
     * Bits: 0x1 check-background LiveData, 0x2 environment, 0x4 dialog, 0x8 position, 0x10 full rebind.
     * Starting at -1 sets every bit until invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public DeckNameBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    private DeckNameBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 reserves observable slot 0, which holds the check-background LiveData.
        super(component, view, 1);
        nameView = (TextView) objArr[0];
        nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask in executeBindings contains, so all views are
            // refreshed.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Defines whether the binding could have any pending changes to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @SuppressWarnings({"SimplifyAssertEquals", "SimplifyBooleanExpression"})
    @Override
    public boolean onFieldChange(int fieldId, Object object, int observerType) {
        switch (fieldId) {
            case 0:
                return onStateChanged((ObservableValue) object, observerType);
        }
        return false;
    }

    private boolean onStateChanged(ObservableValue item, int observerType) {
        switch (observerType) {
            case 0:
                synchronized (this) {
                    // A LiveData change marks only bit 0x1, so only the background block (mask
                    // 0x15) reruns.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isProcessed = true;
        if (12 == variableId) {
            setEnvironment((DeckEnvironment) variable);
        } else if (16 == variableId) {
            setDialog((DeckEnvironmentAdapter) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else {
            isProcessed = false;
        }
        return isProcessed;
    }

    @Override
    public void setEnvironment(@Nullable DeckEnvironment environment) {
        this.environment = environment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable DeckEnvironmentAdapter dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeckEnvironment environment = this.environment;
        DeckEnvironmentAdapter dialog = this.dialog;
        Integer position = this.position;
        String environmentName = null;
        boolean isSelected = false;
        int selectedIndex = 0;
        int checkBackground = 0;

        // 0x12 means the environment changed or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0 && environment != null) {
            // read environment.name
            environmentName = environment.getName();
        }
        // 0x1d is the union of the selection mask 0x1c and the background mask 0x15.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0 && dialog != null) {
                // read dialog.selectedIndex
                selectedIndex = dialog.getSelectedIndex();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read dialog.listener
                DeckService dialogListener = dialog != null ? dialog.getListener() : null;
                // read dialog.listener.environmentCheckBackground
                LiveData<?> checkBackgroundData = dialogListener != null ? dialogListener.getEnvironmentCheckBackground() : null;
                // Re-registering slot 0 on each pass keeps the observer on the LiveData of the
                // current dialog and listener.
                updateLiveDataRegistration(0, checkBackgroundData);
                // A null LiveData or null value unboxes to 0, no background.
                checkBackground = ViewDataBinding.safeUnbox(
                        checkBackgroundData != null ? (Integer) checkBackgroundData.getValue() : null);
            }
        }

        // A null position unboxes to 0. A null dialog leaves selectedIndex at 0. Either way the
        // first row counts as selected.
        if ((dirtyFlags & 0x1cL) != 0 && selectedIndex == ViewDataBinding.safeUnbox(position)) {
            isSelected = true;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setBackground(this.nameView, checkBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, environmentName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setSelected(this.nameView, isSelected);
        }
    }
}
