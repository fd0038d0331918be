/*
 * Binds the help screen's seven text rows to click commands supplied by a HelpActivity. No
 * observable fields are registered, so the only triggers are setActivity (bit 1) and invalidateAll
 * (bit 2). executeBindings takes those bits, reads the seven commands from the activity and
 * installs each one as a row's click handler. With no activity set, every row receives a null
 * command.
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

import com.talronex.ui.page.user.HelpActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class HelpBinding2 extends HelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all eight views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the layout root; after construction it is only used to have its tag cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slots 1 to 7 hold the rows, each of which receives one click command.
     */
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView6;
    @NonNull
    private final TextView textView7;

    /**
     * Bit 1 means the activity changed and bit 2 means a full refresh. The initial -1 keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HelpBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        // Eight slots: the root and seven rows.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        8,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Marks bit 1, notifies listeners of variable 16 and schedules a rebind, so the rows pick up
     * the new activity's commands.
     */
    @Override
    public void setActivity(@Nullable HelpActivity helpActivity) {
        this.mActivity = helpActivity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 2 so the next pass reinstalls every row's command.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The parent was told there are 0 observable slots, so no change ever arrives here to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BindingCommand seventhItemCommand = null;
        BindingCommand thirdItemCommand = null;
        BindingCommand fifthItemCommand = null;
        BindingCommand firstItemCommand = null;
        BindingCommand fourthItemCommand = null;
        BindingCommand sixthItemCommand = null;
        BindingCommand secondItemCommand = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HelpActivity helpActivity = mActivity;
        // Mask 3 covers both bits, so either trigger rereads all seven commands.
        if ((dirtyFlags & 3L) != 0) {
            if (helpActivity != null) {
                seventhItemCommand = helpActivity.getCreditRankItem();
            }
            if ((dirtyFlags & 3L) != 0) {
                thirdItemCommand = helpActivity != null ?
                        helpActivity.getFaqItem() :
                        null;
            }
            if ((dirtyFlags & 3L) != 0) {
                fifthItemCommand = helpActivity != null ?
                        helpActivity.getConditionItem() :
                        null;
            }
            if ((dirtyFlags & 3L) != 0) {
                firstItemCommand = helpActivity != null ?
                        helpActivity.getConventionsItem() :
                        null;
            }
            if ((dirtyFlags & 3L) != 0) {
                fourthItemCommand = helpActivity != null ?
                        helpActivity.getFeeRateItem() :
                        null;
            }
            if ((dirtyFlags & 3L) != 0) {
                sixthItemCommand = helpActivity != null ?
                        helpActivity.getPackageItem() :
                        null;
            }
            if ((dirtyFlags & 3L) != 0) {
                secondItemCommand = helpActivity != null ?
                        helpActivity.getGuideItem() :
                        null;
            }
        }
        // Rows map as 1 getConventionsItem, 2 getGuideItem, 3 getFaqItem, 4 getFeeRateItem, 5
        // getConditionItem, 6 getPackageItem, 7 getCreditRankItem. The local names follow the row
        // numbers, not the order of the getter calls.
        if ((3L & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClickCommand(
                    textView1,
                    firstItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView2,
                    secondItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView3,
                    thirdItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView4,
                    fourthItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView5,
                    fifthItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView6,
                    sixthItemCommand);
            ViewBindingAdapters.setOnClickCommand(
                    textView7,
                    seventhItemCommand);
        }
    }

    /**
     * Only variable 16 is accepted; a non-HelpActivity value throws ClassCastException, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean handled = true;
        if (16 == variableId) {
            setActivity((HelpActivity) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    private HelpBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // 0 observable slots, since the layout only binds the activity variable.
        super(bindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags mapBindings used to find each view.
        rootLayout.setTag(null);
        textView1 = (TextView) bindings[1];
        textView1.setTag(null);
        textView2 = (TextView) bindings[2];
        textView2.setTag(null);
        textView3 = (TextView) bindings[3];
        textView3.setTag(null);
        textView4 = (TextView) bindings[4];
        textView4.setTag(null);
        textView5 = (TextView) bindings[5];
        textView5.setTag(null);
        textView6 = (TextView) bindings[6];
        textView6.setTag(null);
        textView7 = (TextView) bindings[7];
        textView7.setTag(null);
        setRootTag(view);
        // Sets bit 2 so the first pass wires all seven rows.
        invalidateAll();
    }
}
