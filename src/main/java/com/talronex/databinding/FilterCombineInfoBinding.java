/*
 * Binds a FilterCombineInfo to a LinearLayout holding a title TextView and a RecyclerView of
 * FilterTag items. The info object supplies the title text and its color. It also supplies
 * everything the list uses: the adapter, the tag list, the layout manager type, the divider
 * decoration and the item click listener. setFilterCombineInfo sets bit 1 and invalidateAll sets
 * bit 2. Either bit rebinds the title and the list, but RecyclerBindingAdapters.bindDefault runs
 * only for bit 2.
 */
package com.talronex.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.ui.widget.FilterCombineInfo;
import com.talronex.ui.widget.FilterTag;
import com.talronex.ui.widget.FilterTagAdapter;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers.LayoutManagerType;
import com.talronex.binding.RecyclerBindingAdapters;
import app.decoration.ListDividerDecoration;

import java.util.List;

public class FilterCombineInfoBinding extends FilterCombineBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final RecyclerView tagList;

  private long dirtyFlags = -1L;

  public FilterCombineInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // The count 3 must cover the highest index the private constructor reads, which is 2.
    this(component, root, mapBindings(component, root, 3, includedLayouts,viewIds));
  }

  private FilterCombineInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.tagList = (RecyclerView) bindings[2];
    this.tagList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFilterCombineInfo(@Nullable FilterCombineInfo value) {
    this.filterCombineInfo = value;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Property id 12 is also the only id setVariable routes to this setter.
    notifyPropertyChanged(12);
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
        // Replacing the flags with 2 also clears any pending bit 1, but mask 3 still matches, and
        // bit 2 alone enables the bindDefault block.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setFilterCombineInfo((com.talronex.ui.widget.FilterCombineInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the flags before reading filterCombineInfo means a new info set during this pass
      // raises bit 1 again and gets its own pass.
      this.dirtyFlags = 0;
    }
    List<FilterTag> modelFilterCombineInfoFTags = null;
    ViewPositionListener modelFilterCombineInfoFOnClickItem = null;
    ColorStateList modelFilterCombineInfoFColor = null;
    ListDividerDecoration modelFilterCombineInfoFDividerDecoration = null;
    FilterCombineInfo modelFilterCombineInfo = filterCombineInfo;
    java.lang.String modelFilterCombineInfoFTitle = null;
    FilterTagAdapter modelFilterCombineInfoFAdapter = null;
    LayoutManagerType modelFilterCombineInfoFType = null;

    if ((dirtyFlags & 3) != 0) {



        // A null info leaves all seven values null, so the title and list adapters are then called
        // with nulls.
        if (modelFilterCombineInfo != null) {
          // read filterCombineInfo.tags
          modelFilterCombineInfoFTags = modelFilterCombineInfo.getTags();
          // read filterCombineInfo.onClickItem
          modelFilterCombineInfoFOnClickItem = modelFilterCombineInfo.getOnClickItem();
          // read filterCombineInfo.dividerDecoration
          modelFilterCombineInfoFDividerDecoration = modelFilterCombineInfo.getDividerDecoration();
          // read filterCombineInfo.adapter
          modelFilterCombineInfoFAdapter = modelFilterCombineInfo.getAdapter();
          // read filterCombineInfo.title
          modelFilterCombineInfoFTitle = modelFilterCombineInfo.getTitle();
          // read filterCombineInfo.color
          modelFilterCombineInfoFColor = modelFilterCombineInfo.getColor();
          // read filterCombineInfo.type
          modelFilterCombineInfoFType = modelFilterCombineInfo.getType();
        }
    }
    if ((dirtyFlags & 3) != 0) {

      TextColorBindingAdapter.setTextColor(this.titleView, modelFilterCombineInfoFColor);
      TextViewBindingAdapter.setText(this.titleView, modelFilterCombineInfoFTitle);
      // The decoration is set before bindAdapter and setOnItemClick, and all three calls take
      // their values from the same info snapshot.
      RecyclerBindingAdapters.setItemDecoration(this.tagList, modelFilterCombineInfoFDividerDecoration);
      // bindAdapter gets the adapter, the tags and the layout manager type together, with its last
      // three arguments null; setOnItemClick then gets a null second argument and Boolean.FALSE.
      RecyclerBindingAdapters.bindAdapter(this.tagList, modelFilterCombineInfoFAdapter, modelFilterCombineInfoFTags, modelFilterCombineInfoFType, null, null, null);
      RecyclerBindingAdapters.setOnItemClick(this.tagList, modelFilterCombineInfoFOnClickItem, null, Boolean.FALSE);
    }
    // Right after construction the flags are 2, so 2 & 3 and 2 & 2 are both nonzero and the first
    // pass binds the info before calling bindDefault; a later setFilterCombineInfo alone gives 1 &
    // 2 = 0 and skips it.
    if ((dirtyFlags & 2) != 0) {

        // applied once after invalidateAll
        RecyclerBindingAdapters.bindDefault(this.tagList, null);
    }
  }
}
