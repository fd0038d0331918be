/*
 * Binds a PairSelectPopup filter to a layout that holds a list and a separator. setFilter stores
 * the popup and marks it dirty, and the next executeBindings pushes the popup's adapter, pairs,
 * item listener and layout manager into the list and sets its close command as the separator's
 * click. The only hand-off between the setter and the binding pass is mDirtyFlags, guarded by
 * synchronized(this); the pass reads and clears it in one step.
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
import com.talronex.adapter.PopFilterAdapter;
import com.talronex.ui.widget.PairSelectPopup;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import kotlin.Pair;

public class CardListBinding
  extends PopFilterBinding
{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 1: filter, bit 2: invalidate all
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.cl, 3);
  }

  public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: slot 0 is the root layout, slot 1 the separator, slot 2
    // the list, and slot 3 the cl view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (ListView)bindings[2], (View)bindings[1]);
    // Starts with every bit set, then invalidateAll below narrows it to bit 2 and requests the
    // first bind.
    this.mDirtyFlags = -1L;
    // Clears the tags mapBindings used to find the views, since the views are now held in fields.
    this.separator.setTag((Object)null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.list.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setFilter(@Nullable PairSelectPopup filter) {
    this.mFilter = filter;
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // change made during a binding pass is not lost.
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    PairSelectPopup filter = this.mFilter;
    // Mask 3 is the filter bit plus the invalidate bit. For example, right after construction the
    // flags are 2, and 2 & 3 = 2, so the views are bound even if no filter was ever set.
    long filterFlags = dirtyFlags & 3L;
    BindingCommand closeBinder;
    ViewPositionListener itemBinder;
    LayoutManagers.LayoutManagerType layoutManager;
    List<Pair<String, String>> pairs;
    PopFilterAdapter adapter;
    if(filterFlags != 0L && filter != null) {
      pairs = filter.getPairs();
      closeBinder = filter.getCloseBinder();
      itemBinder = filter.getItemBinder();
      adapter = filter.getAdapter();
      layoutManager = filter.getLayoutManager();
    } else {
      closeBinder = null;
      itemBinder = null;
      layoutManager = null;
      adapter = null;
      pairs = null;
    }

    if(filterFlags != 0L) {
      // The adapter, pairs, item listener and layout manager go to list; a tap on separator closes.
      ListViewBindingAdapter.setAdapter(this.list, adapter, null, pairs, null, null, null, null);
      ListViewBindingAdapter.setItemListener(this.list, itemBinder, null, null);
      ListViewBindingAdapter.setLayoutManager(this.list, layoutManager, false);
      ViewBindingAdapters.setOnClick(this.separator, closeBinder);
    }

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    if(16 == variableId) {
      this.setFilter((PairSelectPopup)variable);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }
}
