/*
 * Binds a two-option selector to a card view model. The options' selected state follows the
 * integer in choice.selected, and each option's click runs the command the model returns for its
 * index. The model arrives through setChoice and its selected observable is watched in slot 0; a
 * change to either marks dirtyFlags and schedules executeBindings. Click commands are rebuilt only
 * when the model itself changes or on a full bind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class CardKindBinding extends RateChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids carry no expressions but are still placed in the bindings array, at
        // slots 3 and 4, for the superclass.
        sViewsWithIds.put(R.id.starTv, 3);
        sViewsWithIds.put(R.id.kindTitleTv, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L ;

    public CardKindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged views at 1 and 2, and the two id-mapped views at 3
        // and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardKindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the four child views to the superclass, which owns the option fields used below,
        // and reserves one local field slot for choice.selected.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.optionTwo.setTag(null);

        this.optionFour.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 (0x4) is the full-bind bit and is inside both masks in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }
 
 
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setChoice((com.talronex.ui.page.common.card.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoice(@Nullable com.talronex.ui.page.common.card.CardViewModel Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // Flag 1 forces both the click commands and the selected observable to be read again
            // from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeData((app.livedata.ObservableInt2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.livedata.ObservableInt2 Data, int fieldId) {
        // Only fieldId 0 marks a change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so later changes set fresh bits and cause another
            // pass.
            this.dirtyFlags = 0;
        }
        com.talronex.ui.page.common.card.CardViewModel choice = this.mChoice;

        java.lang.Integer dataGetValue = null;
        int safeUnboxDataGetValue = 0;
        boolean dataIsOne = false;
        boolean dataIsZero = false;
        com.vector.databinding.onBind.BindingCommand choiceOnClick1 = null;
        com.vector.databinding.onBind.BindingCommand choiceOnClick0 = null;
        app.livedata.ObservableInt2 data = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means a model change or a full bind; a new selected value alone does not rebuild
            // the click commands.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (choice != null) {
                        // read choice.onClick(0)
                        choiceOnClick0 = choice.onClick(0);
                        // read choice.onClick(1)
                        choiceOnClick1 = choice.onClick(1);
                    }
            }

                if (choice != null) {
                    // read choice.selected
                    data = choice.getSelected();
                }
                // Moves slot 0 to the current model's observable, or clears it when choice is
                // null.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read choice.selected.getValue()
                    dataGetValue = data.getValue();
                }


                // read safeUnbox(choice.selected.getValue())
                safeUnboxDataGetValue = ViewDataBinding.safeUnbox(dataGetValue);
                // read safeUnbox(choice.selected.getValue()) == 0
                dataIsZero = (safeUnboxDataGetValue) == (0);
                // read safeUnbox(choice.selected.getValue()) == 1
                dataIsOne = (safeUnboxDataGetValue) == (1);
        }
        // Example: a value of 1 selects optionTwo only, and 0 selects optionFour only. A null
        // value unboxes to 0, so optionFour is selected. Any other value, such as 2, leaves both
        // unselected.
        if ((dirtyFlags & 0x7L) != 0) {

            com.vector.databinding.adapter.ViewBindingAdapters.setSelected(this.optionTwo, dataIsOne);
            com.vector.databinding.adapter.ViewBindingAdapters.setSelected(this.optionFour, dataIsZero);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // optionTwo gets the command for index 1 and optionFour the one for index 0, the same
            // indices that select them above.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.optionTwo, choiceOnClick1);
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.optionFour, choiceOnClick0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): choice.selected
        flag 1 (0x2L): choice
        flag 2 (0x4L): null
    flag mapping end*/
}
