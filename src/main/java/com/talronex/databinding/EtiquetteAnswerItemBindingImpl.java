/*
 * Binds an answer row: the selected state of the row root, one TextView showing the answer content
 * and another showing a free text string. Each setter stores its value, ORs its own bit (answer
 * 0x1, selected 0x2, text 0x8) and requests a rebind. executeBindings then tests combined masks,
 * so each view is rewritten only when its own input or the full-refresh bit 0x10 has changed.
 * setVariable accepts four variable ids.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EtiquetteAnswerItemBindingImpl extends ItemAnswerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.TextView contentView;

    public EtiquetteAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 2 is the TextView for the answer
        // content and 1 is the TextView for the text variable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private EtiquetteAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.textView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above all the variable bits. The masks 0x11, 0x12 and 0x18 each include
            // it, so a full refresh rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in this order. An id that is not listed returns false and changes
        // nothing.
        if (12 == variableId) {
            setAnswer((com.talronex.model.EtiquetteAnswer) variable);
        }
        else if (21 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setOption((com.talronex.ui.widget.exam.ExamAnswerHandler) variable);
        }
        else if (10 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.talronex.model.EtiquetteAnswer Answer) {
        this.answer = Answer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    // The option is only stored; it is not bound to any view.
    @Override
    public void setOption(@Nullable com.talronex.ui.widget.exam.ExamAnswerHandler Option) {
        this.option = Option;
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.model.EtiquetteAnswer answer = this.answer;
        java.lang.Boolean selected = this.selected;
        String text = this.text;
        java.lang.String answerGetAnswerContent = null;
        // safeUnbox turns a null Boolean into false, so a null selected value deselects the root
        // instead of throwing.
        boolean selectedBoolean1 = false;

        if ((dirtyFlags & 0x11L) != 0) {
            if (answer != null) {
                answerGetAnswerContent = answer.getAnswerContent();
            }
        }
        // Example: after only setSelected, the flags are 0x2. 0x2 & 0x12 is nonzero, so the root's
        // selected state is written. 0x2 & 0x11 and 0x2 & 0x18 are both zero, so both TextViews
        // are left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            selectedBoolean1 = safeUnbox(selected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.vector.databinding.adapter.ViewBindingAdapters.setSelected(this.root, selectedBoolean1);
        }
        // A null answer leaves the content null, so textView gets null text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, answerGetAnswerContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, text);
        }
    }

    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): selected
        flag 3 (0x8L): text
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
