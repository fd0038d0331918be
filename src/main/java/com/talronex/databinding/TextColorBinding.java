/*
 * Styles one text view as a selectable condition item. It sets the text, marks the view selected
 * when the ConditionAdapter's selected position equals this item's count, enables it from the
 * adapter's passed state, and picks its color from one of two resources. Setters set bits 1
 * (text), 2 (adapter) and 4 (count), and invalidateAll sets 8. executeBindings also sets higher
 * bits in its local copy of the flags to record which branch the comparison took; bit 0x80 makes
 * it read passed for the dimming test.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.ConditionAdapter;

public class TextColorBinding extends ItemConditionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Null because the single view, which is also the root, is found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewIds = null;

  @NonNull
  private final TextView textView;

  /**
   * All-ones until the constructor's invalidateAll narrows it to bit 8.
   */
  private long dirtyFlags = -1;

  public TextColorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewIds));
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable ConditionAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.mCount = count;
    synchronized(this) {
        dirtyFlags |= 4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textText = this.mText;
    com.talronex.adapter.ConditionAdapter adapterAdapter = this.mAdapter;
    java.lang.Integer countCount = this.mCount;
    boolean adapterIsSelectedViewViewInt01 = false;
    boolean notSelected = false;
    boolean passed = false;
    boolean notPassed = false;
    boolean dimmed = false;
    int textViewTextColorJavaLangObjectNullTextViewTextTextColor = 0;

    // 0xe covers adapter, count and full refresh, the inputs of the selection test; a null adapter
    // counts as position 0 and a null count unboxes to 0.
    if ((dirtyFlags & 0xel) != 0) {

        // read adapter.selectedPosition
        int adapterSelectedPosition = adapterAdapter != null ? adapterAdapter.getSelectedPosition() : 0;
        int countValue = ViewDataBinding.safeUnbox(countCount);
        adapterIsSelectedViewViewInt01 = adapterSelectedPosition == countValue;
        notSelected = adapterSelectedPosition != countValue;
        // These bits are added only to the local copy and steer the rest of this pass, since the
        // field was already cleared.
        if (((dirtyFlags & 0xel) != 0)) {
            if (notSelected) {
                    dirtyFlags |= 0x80l;
            }
            else {
                    dirtyFlags |= 0x40l;
            }
        }
        // passed is read here only when the adapter or full-refresh bit is set, because
        // bindEnabled below runs under the same 0xa mask.
        if (((dirtyFlags & 0xal) != 0)) {
                if (adapterAdapter != null) {
                    // read adapter.passed
                    passed = adapterAdapter.isPassed();
                }
        }
    }

    // Unselected items need passed for the dimming test even when only the count changed, so it is
    // read again here under bit 0x80.
    if ((dirtyFlags & 0x80l) != 0) {

            if (adapterAdapter != null) {
                // read adapter.passed
                passed = adapterAdapter.isPassed();
            }

            // read !adapter.passed
            notPassed = !passed;
    }
    // Example: selected position 2, count 5 and isPassed false give notSelected and notPassed, so
    // dimmed is true and jhs_lv_3 is used; with count 2 the item is selected, dimmed stays false
    // and jhs_lv_1 is used.
    if ((dirtyFlags & 0xel) != 0) {
            // unselected items that have not passed get the dimmed color
            if (notSelected) {
                dimmed = notPassed;
            }
            if (dimmed) {
                dirtyFlags |= 0x20l;
            }
            else {
                dirtyFlags |= 0x10l;
            }

            // The color is resolved from resources on each pass where the selection inputs
            // changed, not cached.
            textViewTextColorJavaLangObjectNullTextViewTextTextColor = ViewDataBinding.getColorFromResource(this.textView, dimmed ? R.color.jhs_lv_3 : R.color.jhs_lv_1);
    }
    // batch finished
    if ((dirtyFlags & 0x9l) != 0) {

        // 0x9 limits the text write to a text change or a full refresh.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textText);
    }
    if ((dirtyFlags & 0xel) != 0) {

            com.vector.databinding.adapter.TextColorBindingAdapter.bindSelectedStyle(textView, adapterIsSelectedViewViewInt01);
            this.textView.setTextColor(textViewTextColorJavaLangObjectNullTextViewTextTextColor);
            com.vector.databinding.adapter.ViewBindingAdapters.bindSelected(textView, adapterIsSelectedViewViewInt01);
    }
    if ((dirtyFlags & 0xal) != 0) {

            // With a null adapter, passed stays false, so the view is disabled.
            com.vector.databinding.adapter.ViewBindingAdapters.bindEnabled(this.textView, passed);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 12, 16 and 17 match those each setter passes to notifyPropertyChanged; any other returns
    // false.
    if (12 == variableId) {
      this.setText((java.lang.String) variable);
    }
    else if (16 == variableId) {
      this.setAdapter((com.talronex.adapter.ConditionAdapter) variable);
    }
    else if (17 == variableId) {
      this.setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private TextColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The layout's root is the text view itself, held in slot 0.
    this.textView = (android.widget.TextView) bindings[0];
    this.textView.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }


}
