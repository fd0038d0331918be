/*
 * Binds a multi-line input screen: an edit field with length limit, hint, starting text and text
 * watcher, a confirm click on a title text, and a counter text fed by LiveData from the activity.
 * Three dirty bits drive it: bit 1 when the counter LiveData changes, bit 2 when a new activity is
 * set and bit 4 from invalidateAll. executeBindings re-registers the counter LiveData at local
 * field 0 and updates only the views whose inputs could have changed, so a counter change alone
 * refreshes countText and nothing else.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.ui.page.user.edit.InputMultipleActivity;
import com.vector.databinding.adapter.ExpressionConverters;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextChangedCallback;

import app.livedata.ObservableString;

public class InputMultipleBinding extends ActivityMultipleInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText inputEdit;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    /**
     * Bits: 1 counter value changed, 2 activity replaced, 4 full invalidate; the value is only
     * touched under the object's lock.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public InputMultipleBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the counter LiveData registered in executeBindings; any other id has no
        // registration and is ignored.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeViewModel((ObservableString)object, fieldId);
        }
    }

    @Override
    public void setInputMultipleActivity(@Nullable final InputMultipleActivity inputMultipleActivity) {
        this.mInputMultipleActivity = inputMultipleActivity;
        synchronized (this) {
            // Bit 2 covers every activity-derived value, so the edit field, the click and the
            // counter are all rebound.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long l;
        synchronized (this) {
            l = dirtyFlags;
            // Clearing the flags before reading values lets a change that lands during binding set
            // new bits and schedule a fresh pass.
            dirtyFlags = 0L;
        }
        final InputMultipleActivity inputMultipleActivity = this.mInputMultipleActivity;
        String s = null;
        String hint = null;
        String text = null;
        int textLenMax = 0;
        BindingCommand likeClick = null;
        TextChangedCallback responseCheck = null;
        // Mask 7 covers all three bits; inside it, mask 6 skips the edit-field values when only
        // the counter changed, e.g. flags 1 give n2 = 1 but 1 & 6 = 0.
        final long n2 = l & 0x7L;
        LiveData<String> liveTextStr = null;
        if (n2 != 0L) {
            if ((l & 0x6L) != 0L) {
                if (inputMultipleActivity != null) {
                    hint = inputMultipleActivity.getHintText();
                    text = inputMultipleActivity.getContent();
                    textLenMax = inputMultipleActivity.getLimitCount();
                    responseCheck = inputMultipleActivity.getTextWatcher();
                }
                if (inputMultipleActivity != null) {
                    likeClick = inputMultipleActivity.getConfirmListener();
                }
            }
            if (inputMultipleActivity != null) {
                liveTextStr = inputMultipleActivity.getCounterText();
            }
            // Registering on every pass moves the observer to whatever LiveData the current
            // activity returns, or drops it when that is null, so later counter updates come back
            // through onFieldChange.
            updateLiveDataRegistration(0, liveTextStr);
            if (liveTextStr != null) {
                // getValue can be null before any value is set, and countText then shows no text.
                s = liveTextStr.getValue();
            }
        }
        if ((l & 0x6L) != 0L) {
            // The limit, text, hint and watcher are reapplied only on bits 2 or 4, so counter
            // updates alone never call setText on the edit field and never replace what the user
            // typed.
            ExpressionConverters.setMaxLength(inputEdit, textLenMax);
            TextViewBindingAdapter.setText(inputEdit, text);
            inputEdit.setHint(hint);
            ExpressionConverters.setTextWatcher(inputEdit, null, responseCheck, null);
            ViewBindingAdapters.bindClick(titleText, likeClick);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(countText, s);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (16 == n) {
            setInputMultipleActivity((InputMultipleActivity) o);
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final ObservableString observableString, final int n) {
        // Only field id 0, a change to the whole value, marks bit 1; other property ids are
        // ignored.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private InputMultipleBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 tells the base class there is one local observable slot, the one the counter
        // LiveData uses.
        super(dataBindingComponent, view, 1);
        // All bits set until invalidateAll narrows them to bit 4 and requests the first bind.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) array[0];
        rootLayout.setTag(null);
        inputEdit = (EditText) array[1];
        inputEdit.setTag(null);
        countText = (TextView) array[2];
        countText.setTag(null);
        titleText = (TextView) array[3];
        titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
