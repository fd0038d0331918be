/*
 * Binds a comment dialog layout to a CardCommentsDialog. The close icon and a text view receive
 * the dialog's close and submit commands, and a label shows one of two strings chosen by
 * dialog.isCard(). setDialog marks bit 0x1 and invalidateAll sets bit 0x2; the rebind they request
 * runs executeBindings, which reapplies all three bindings when either bit is set. No observable
 * fields are registered, so later changes inside the dialog show only after the dialog is set
 * again or the binding is invalidated.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vector.databinding.adapter.ViewBindingAdapters;

public class CardCommentsBindingImpl extends DialogCardCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4–7 hold views found by id alone. Slots 0–3 hold the root and the three views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.tv_title, 4);
        sViewsWithIds.put(com.talronex.R.id.ratingBar, 5);
        sViewsWithIds.put(com.talronex.R.id.cl, 6);
        sViewsWithIds.put(com.talronex.R.id.editText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CardCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover the highest index, 7 for editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, matching onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.talronex.ui.widget.StarRatingBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2 alone stands for a full rebind and discards the
        // all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the dialog variable id, the same id setDialog announces. Any other id changes
        // nothing and returns false.
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.CardCommentsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.CardCommentsDialog Dialog) {
        // null is accepted. It leaves both commands null and selects pack_comments_score.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.dialog.CardCommentsDialog dialog = this.dialog;
        com.vector.databinding.onBind.BindingCommand dialogClose = null;
        boolean dialogIsCard = false;
        com.vector.databinding.onBind.BindingCommand dialogClick = null;
        java.lang.String scoreText = null;

        // 0x3 is the dialog bit plus the invalidate bit. Example: after setDialog alone, 0x1 & 0x3
        // = 0x1, so the getters run. With a null dialog the defaults null, null and false remain.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog.onClickSubmit
                    dialogClick = dialog.getOnClickSubmit();
                    // read dialog.onClickClose
                    dialogClose = dialog.getOnClickClose();
                    // read dialog.isCard()
                    dialogIsCard = dialog.isCard();
                }


            // Bits 0x8 and 0x4 only record the chosen branch in the local copy. Nothing reads them
            // later, and they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogIsCard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The label text follows dialog.isCard(): card_comments_score when true,
            // pack_comments_score otherwise. It is looked up from textView's resources on each
            // pass.
            if (dialogIsCard) {
                    // read @string/card_comments_score
                    scoreText = this.textView.getResources().getString(com.talronex.R.string.card_comments_score);
            }
            else {
                    // read @string/pack_comments_score
                    scoreText = this.textView.getResources().getString(com.talronex.R.string.pack_comments_score);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both click targets and the label are rewritten together because a single mask guards
            // them.
            ViewBindingAdapters.setOnClick(this.mboundView1, dialogClose);
            ViewBindingAdapters.setOnClick(this.mboundView3, dialogClick);
            TextViewBindingAdapter.setText(this.textView, scoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
