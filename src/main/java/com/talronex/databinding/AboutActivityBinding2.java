/*
 * Binds three TextViews of an about screen to click commands taken from an AboutActivity variable.
 * Setting the activity or calling invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, reads the three BindingCommand
 * getters and passes each one to ViewBindingAdapters.setOnClick. The mapping constructor ends with
 * invalidateAll, so the first pass installs the commands.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.user.AboutActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AboutActivityBinding2 extends AboutActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;


    /**
     * Bit 0x1 means the activity changed and 0x2 means everything was invalidated. The field
     * starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView firstTv;
    @NonNull
    private final TextView secondTv;
    @NonNull
    private final TextView thirdTv;


    public AboutActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root layout in slot 0 and the three TextViews in
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void setAboutActivity(@Nullable AboutActivity var) {
        this.mAboutActivity = var;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses 16, the same id that setVariable accepts for the activity.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0x2 alone satisfies the 0x3 mask, so no
            // earlier bit needs to be kept.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutActivity aboutActivity = this.mAboutActivity;



        BindingCommand qualificationItemBindingCommand = null;
        BindingCommand serviceItemBindingCommand = null;
        BindingCommand serviceAgreementItemBindingCommand = null;

        // For example, setAboutActivity on a clean binding leaves 1, and 1 & 3 = 1, so the
        // commands are read again; after invalidateAll, 2 & 3 = 2 gives the same result.
        if ((dirtyFlags & 3) != 0) {

            // With a null activity all three commands stay null, and each view receives null
            // below.
            if (aboutActivity != null) {
                // read aboutActivity.serviceItem
                serviceItemBindingCommand = aboutActivity.getServiceItem();
                // read aboutActivity.serviceAgreementItem
                serviceAgreementItemBindingCommand = aboutActivity.getServiceAgreementItem();
                // read aboutActivity.qualificationItem
                qualificationItemBindingCommand = aboutActivity.getQualificationItem();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The pairing is firstTv with the service agreement command, secondTv with the
            // qualification command and thirdTv with the service command, which is not the order
            // used for reading them.
            ViewBindingAdapters.setOnClick(this.firstTv, serviceAgreementItemBindingCommand);
            ViewBindingAdapters.setOnClick(this.secondTv, qualificationItemBindingCommand);
            ViewBindingAdapters.setOnClick(this.thirdTv, serviceItemBindingCommand);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setAboutActivity((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the constructor passes 0 observed fields), so this always
        // reports no change.
        return false;
    }


    private AboutActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTv = (TextView) bindings[1];
        this.firstTv.setTag(null);
        this.secondTv = (TextView) bindings[2];
        this.secondTv.setTag(null);
        this.thirdTv = (TextView) bindings[3];
        this.thirdTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
