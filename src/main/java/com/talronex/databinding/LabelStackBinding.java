/*
 * Binds a PhoneBarState to three stacked text views: each view shows one entry of the state's item
 * list and runs the state's command for the same index when clicked. setWidget and setVariable
 * store the state and set bit 1, and invalidateAll sets bit 2. requestRebind leads to
 * executeBindings, which reads and clears the flags and writes the texts and click commands
 * whenever either bit is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.ui.widget.PhoneBarState;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class LabelStackBinding extends PopPhoneBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // Bit 1: widget, bit 2: rebind everything.
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView firstItemText;

    @NonNull
    private final TextView secondItemText;

    @NonNull
    private final TextView thirdItemText;

    public LabelStackBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a four-slot array. The private
        // constructor casts slots 0 to 3 in order as the root layout and the first, second and
        // third text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override // com.talronex.databinding.PopPhoneBarBinding
    public void setWidget(@Nullable PhoneBarState phoneBarState) {
        this.mWidget = phoneBarState;
        // The bit is set under the binding's own lock, the same lock executeBindings holds while
        // it reads and clears the flags, so a change made during a pass is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 16 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2 alone makes executeBindings
            // rewrite every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // sets its bit on the cleared field and asks for another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneBarState phoneBarState = this.mWidget;
        String firstItem = null;
        String secondItem = null;
        String thirdItem = null;
        BindingCommand firstCommand = null;
        BindingCommand secondCommand = null;
        BindingCommand thirdCommand = null;
        // Mask 3 covers both bits, so a widget change and a full rebind take the same path. With a
        // null state, every view gets null text and a null command.
        if ((dirty & 3) != 0) {
            List<String> items = null;
            if (phoneBarState != null) {
                thirdCommand = phoneBarState.getItemCommand(2);
                items = phoneBarState.getItems();
                secondCommand = phoneBarState.getItemCommand(1);
                firstCommand = phoneBarState.getItemCommand(0);
            }
            // Entries 0, 1 and 2 feed the first, second and third views, so the list is expected
            // to hold at least three entries. List.get throws for a missing index. Example: items
            // ["A", "B", "C"] show A, B and C from top to bottom.
            if (items != null) {
                secondItem = items.get(1);
                thirdItem = items.get(2);
                firstItem = items.get(0);
            }
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstItemText, firstItem);
            ViewBindingAdapters.setOnClick(this.firstItemText, firstCommand);
            TextViewBindingAdapter.setText(this.secondItemText, secondItem);
            ViewBindingAdapters.setOnClick(this.secondItemText, secondCommand);
            TextViewBindingAdapter.setText(this.thirdItemText, thirdItem);
            ViewBindingAdapters.setOnClick(this.thirdItemText, thirdCommand);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 returns false, which tells the caller that this layout has no such
        // variable.
        if (16 != variableId) {
            return false;
        }
        setWidget((PhoneBarState) variable);
        return true;
    }

    private LabelStackBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // invalidateAll, called at the end of this constructor, replaces -1 with the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing the tag removes the marker that mapBindings used to find this view.
        linearLayout.setTag(null);
        TextView firstView = (TextView) bindings[1];
        this.firstItemText = firstView;
        firstView.setTag(null);
        TextView secondView = (TextView) bindings[2];
        this.secondItemText = secondView;
        secondView.setTag(null);
        TextView thirdView = (TextView) bindings[3];
        this.thirdItemText = thirdView;
        thirdView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
