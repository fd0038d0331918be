/*
 * Shows a SeekBarView's progress as formatted text. Setting the seek bar sets bit 2, a change to
 * its ObservableInt progress sets bit 1 through observer slot 0, and invalidateAll sets bit 4;
 * each path requests a rebind. executeBindings clears the flags under the lock and, on any of
 * these bits, rereads the progress and formats it with the common_number_to_str string resource.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.ui.widget.SeekBarView;

public class SeekBarProgressBinding extends SeekPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView numberText;
    /**
     * Bits: 1 progress changed, 2 seek bar set, 4 full rebind; starts fully set until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;

        sViewsWithIds = null;
    }

    public SeekBarProgressBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // No views get fixed slots here, so mapBindings fills just two tagged slots: 0 the root, 1
        // the number text.
        this(component, view, mapBindings(component, view, 2, includedLayouts, sViewsWithIds));
    }

    private SeekBarProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One observer slot, used for the progress ObservableInt.
        super(component, view, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgress(
            ObservableInt seekBarView, int fieldId
    ) {
        // ObservableInt.set sends a whole-object notification with field id 0; other ids return
        // false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }


    @Override
    public void setSeekBar(@Nullable SeekBarView seekBar) {
        this.mSeekBar = seekBar;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SeekBarView seekBar = this.mSeekBar;
        int seekBarProgressGet = 0;
        ObservableInt seekBarProgress = null;
        String javaLangStringFormatSeekBarViewNumberToStrInteger = null;

        // Mask 0x7 takes all three bits, so every change reformats the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (seekBar != null) {
                // read seekBar.progress
                seekBarProgress = seekBar.getProgress();
            }
            // updateRegistration moves slot 0 to the current progress observable, or drops it when
            // the seek bar is null, so an old seek bar stops triggering rebinds.
            updateRegistration(0, seekBarProgress);


            // read seekBar.progress.get()
            seekBarProgressGet = (seekBarProgress != null) ? (seekBarProgress.get()) : 0;


            // read String.format(numberText.getResources().getString(R.string.common_number_to_str), seekBar.progress.get())
            javaLangStringFormatSeekBarViewNumberToStrInteger = String.format(numberText.getResources().getString(R.string.common_number_to_str), seekBarProgressGet);
        }

        // Example: progress 42 formats the string resource with 42 under the default locale; a
        // null seek bar formats 0 instead of leaving the text blank.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, javaLangStringFormatSeekBarViewNumberToStrInteger);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 16 is the only variable; other ids return false.
        if (16 == variableId) {
            setSeekBar((SeekBarView) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
