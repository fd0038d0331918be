/*
 * Binds the search bar: a root LinearLayout and an EditText whose editor-action listener, checked
 * listener and text-change callback come from the SearchActivity variable. Nothing is observed, so
 * the only dirty bits are 0x1 when the activity is set and 0x2 for a full rebind. executeBindings
 * attaches all three listeners again whenever either bit is present.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.page.search.SearchActivity;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.TextChangedCallback;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewCheckedListener;

public class SearchBinding
  extends SearchBarBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  private long dirtyFlags;
  @NonNull
  private final LinearLayout container;
  
  static
  {
    includes = null;
  }
  
  public SearchBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, includes, viewsWithIds));
  }
  
  private SearchBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 0 observable fields; slot 1 of the mapped array is the input EditText and slot 0 is the root
    // container.
    super(paramDataBindingComponent, paramView, 0, (EditText)paramArrayOfObject[1]);
    this.dirtyFlags = -1L;
    this.input.setTag(null);
    this.container = ((LinearLayout)paramArrayOfObject[0]);
    this.container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets 0x2, which is inside mask 3, so the next pass attaches the listeners even if no
      // activity has been set yet.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No field is observed, so no field change can mark this binding dirty.
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Reading and clearing the flags under the lock lets a setActivity call that races with this
      // pass schedule its own rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchActivity activity = this.mActivity;
    long activityFlags = dirtyFlags & 3L;
    TextChangedCallback onTextChanged;
    ViewCheckedListener onViewChecked;
    TextViewActionListener onEditorAction;
    // With a null activity, all three listeners stay null and are still handed to the adapters
    // below whenever a flag is set.
    if (activityFlags != 0L && activity != null)
    {
      onTextChanged = activity.getOnTextChange();
      onViewChecked = activity.getCheckChange();
      onEditorAction = activity.getOnQueryAction();
    }
    else
    {
      onTextChanged = null;
      onViewChecked = null;
      onEditorAction = null;
    }
    if (activityFlags != 0L)
    {
      ColorBindingAdapter.setOnEditorAction(this.input, onEditorAction);
      ViewBindingAdapters.setOnViewChecked(this.input, onViewChecked);
      // Only the on-text-changed callback is supplied; the other two setTextWatcher arguments are
      // null.
      ColorBindingAdapter.setTextWatcher(this.input, null, onTextChanged, null);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // 16 is the activity's variable id; any other id returns false.
    if (16 == paramInt) {
      setActivity((SearchActivity)paramObject);
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setActivity(@Nullable SearchActivity paramSearchActivity)
  {
    this.mActivity = paramSearchActivity;
    synchronized (this)
    {
      // Bit 0x1 alone is enough for executeBindings to read all three listeners again from the new
      // activity.
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
}
