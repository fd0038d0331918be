/*
 * Binds a card-pack filter bar: a tag list and its change listener go into the filter text view, a
 * rarity list and its listener go into the rarity button, and a card-count string goes into the
 * title view. The activity and view model arrive through setVariable or the two setters, and the
 * rarity, card-count and tag LiveData objects are observed as local fields 0 to 2. Each setter ORs
 * one bit into dirtyFlags and requests a rebind, and each observed change ORs a bit and returns
 * true. executeBindings then takes and clears the bits and refreshes only the views whose mask
 * overlaps them.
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
import androidx.lifecycle.LiveData;

import app.livedata.ObservableString;
import app.livedata.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.CardRepoBindingAdapters;
import com.talronex.model.Rarity;
import com.talronex.ui.page.detail.CardPackDetailActivity;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.detail.CardPackDetailViewModel;

import java.util.List;

import kotlin.Pair;

public class CardPackDetailBinding extends ViewFilterBarCardPackBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the id of tvTopComments to slot 4 of the bindings array, so mapBindings finds that view
   * by id; executeBindings never writes it, and the constructor does not clear its tag.
   */
  private static final SparseIntArray viewsWithIds =
      new SparseIntArray();

  static {
    viewsWithIds.put(com.talronex.R.id.tvTopComments, 4);
  }
  /**
   * Pending-work bits: 0x1 rarities, 0x2 card count, 0x4 tags, 0x8 activity, 0x10 view model, 0x20
   * full invalidation. Starts at -1 (all bits) until the constructor's invalidateAll replaces it.
   */
  private long dirtyFlags = -1;

  public CardPackDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
      root, 5, includedLayouts, viewsWithIds));
  }

  private CardPackDetailBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
    // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
    , (FilterTextView) bindings[2], (LinearLayout) bindings[0], (RarityFilterBtn) bindings[3], (TextView) bindings[4]
    , (TextView) bindings[1]);
    // Clears the tags that mapBindings used to locate the bound views.
    this.filterText.setTag(null);
    this.container.setTag(null);
    this.rarityButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);

    // Schedules the first full bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x20 is in every mask executeBindings tests, so this one bit
      // refreshes all three bound views.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 rarities, 1 card count, 2
    // tags. An unknown id returns false and the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeRarities((ObservableValue<List<Rarity>>) object, fieldId);
      case 1 :
        return onChangeLoading((ObservableString) object, fieldId);
      case 2 :
        return onChangeTags((ObservableValue<List<Pair<String, String>>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRarities(ObservableValue<List<Rarity>> raritiesObservableValue, int fieldId) {
    // Only field id 0 marks the rarities dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ObservableString loadingObservableString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTags(ObservableValue<List<Pair<String, String>>> tagsObservableValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change arriving during binding sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardPackDetailActivity activity = mActivity;
    CardPackDetailViewModel viewModel = mViewModel;
    Function1<Pair<String, String>, Unit> desireChangeListener;
    String cardCountText;
    Function1<List<Rarity>, Unit> rarityChangeListener;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Tag mask 0x3c is tags, activity, view model or invalidation; a null activity yields a null
      // listener.
      desireChangeListener = (dirtyFlags & 0x3cL) != 0 && activity != null ? activity.getDesireChangeListener() : null;
      // 0x2a leaves out the view-model bit because the count does not come from mViewModel, so
      // setting the binding's viewModel alone (0x10) does not reread it.
      if ((dirtyFlags & 0x2aL) != 0) {
        // the count text is read from the activity's own view model
        CardPackDetailViewModel activityViewModel = activity != null ? activity.getViewModel() : null;
        LiveData cardCountData = activityViewModel != null ? activityViewModel.getCardCountText() : null;
        // Registering as local field 1 routes later count changes to onChangeLoading and bit 0x2;
        // passing null drops any earlier registration.
        updateLiveDataRegistration(1, cardCountData);
        cardCountText = cardCountData != null ? (String) cardCountData.getValue() : null;
      } else {
        cardCountText = null;
      }
      rarityChangeListener = (dirtyFlags & 0x39L) != 0 && activity != null ? activity.getRarityChangeListener() : null;
    } else {
      rarityChangeListener = null;
      desireChangeListener = null;
      cardCountText = null;
    }
    List rarities;
    List tags;
    // 0x3d joins the rarity and tag masks and lacks only 0x2. Example: dirtyFlags 0x2 gives 0x2 &
    // 0x3d == 0, so both reads are skipped and only the title text is set below.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x39L) != 0) {
        LiveData raritiesData = viewModel != null ? viewModel.getRarities() : null;
        updateLiveDataRegistration(0, raritiesData);
        rarities = raritiesData != null ? (List) raritiesData.getValue() : null;
      } else {
        rarities = null;
      }
      if ((dirtyFlags & 0x3cL) != 0) {
        LiveData tagsData = viewModel != null ? viewModel.getTags() : null;
        updateLiveDataRegistration(2, tagsData);
        tags = tagsData != null ? (List) tagsData.getValue() : null;
      } else {
        tags = null;
      }
    } else {
      tags = null;
      rarities = null;
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      CardPackBindingAdapter.bindTags(this.filterText, tags, null, desireChangeListener, null);
    }
    if ((dirtyFlags & 0x39L) != 0) {
      CardRepoBindingAdapters.bindRarities(this.rarityButton, rarityChangeListener, rarities);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, cardCountText);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 16 selects the activity and 9 the view model; any other id returns false.
      if (16 == variableId) {
        setActivity((CardPackDetailActivity) variable);
      }
      else if (9 == variableId) {
        setViewModel((CardPackDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable CardPackDetailActivity activity) {
    // The views change only when executeBindings runs; this just records the activity, marks 0x8
    // and notifies property 16.
    this.mActivity = activity;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CardPackDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
}
