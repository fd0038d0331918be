/*
 * Binds a dialog layout made of two frame layouts and a scrolling list to a GameSelectDialog and
 * to the shared filtered-games LiveData held by ShopRepository. Setting the dialog, a change in
 * the observed games list, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and pushes only the affected
 * values to the views. The games list comes from the repository singleton whenever it is rebound,
 * while the adapter, click handlers, layout manager and spacing come from the dialog, so those
 * stay null or zero until a dialog is set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.adapter.GameDeckAdapter;
import com.talronex.model.Game;
import com.talronex.repo.main.shop.ShopRepository;
import com.talronex.ui.dialog.deck.GameSelectDialog;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DeckDialogBinding extends GamesBarDeckPopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout topFrame;

  @NonNull
  private final FrameLayout bottomFrame;

  // state
  /* flag mapping
      flag 0 (0x1L): filtered games
      flag 1 (0x2L): deckDialog
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DeckDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three views of the layout into an array that the private
    // constructor indexes as 0 top frame, 1 bottom frame and 2 games list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // internal methods
  private boolean onChangeGames(ObservableValue<List<Game>> viewModelGames, int fieldId) {
    // Only field id 0 marks the games dirty (flag 1) and returns true so the framework rebinds;
    // any other id reports no change.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setDeckDialog(@Nullable GameSelectDialog deckDialog) {
    this.mDeckDialog = deckDialog;
    synchronized(this) {
      // Flag 2 makes the next executeBindings refresh the list adapter as well as the click,
      // layout and spacing bindings supplied by the dialog.
      mDirtyFlags |= 2L ;
    }
    // The same id 16 is the only variable id that setVariable accepts.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate-all bit, counts as pending.
      if(mDirtyFlags != 0L) {
        return true;
      }
    } return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags; bit 4 lies inside both the 7 and 6 masks in
      // executeBindings, so every binding is reapplied.
      mDirtyFlags = 4L ;
    } requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // Copying and clearing under the lock means changes that arrive while binding runs set new
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GameSelectDialog deckDialog = this.mDeckDialog;
    // Example: a games change alone gives flags 1, so 1 & 7 = 1 refreshes the adapter while 1 & 6
    // = 0 leaves click, layout and spacing untouched.
    long gamesDirty = dirtyFlags & 7L;
    BindingCommand deckDialogEmptyClick;
    List<Game> viewModelGamesValue;
    ViewPositionListener deckDialogOnItemClick;
    GameDeckAdapter mbGames;
    LayoutManagers.LayoutManagerFactory deckDialogLayoutManager;
    int deckDialogSpace;

    if(gamesDirty != 0L) {
      LiveData viewModelGames = ShopRepository.INSTANCE.getFilteredGamesFlow();
      // Registering in local slot 0 keeps the LiveData observed; its changes come back through
      // onFieldChange case 0 and set flag 1.
      updateLiveDataRegistration(0, viewModelGames);
      if(viewModelGames != null) {
        viewModelGamesValue = (List<Game>) viewModelGames.getValue();
      } else {
        viewModelGamesValue = null;
      }
      mbGames = deckDialog != null ? deckDialog.getAdapter() : null;

      // Dialog getters run only when the dialog or invalidate-all bit is set, and fall back to
      // null and zero spacing when no dialog is set.
      if((dirtyFlags & 6L) != 0L && deckDialog != null) {
        deckDialogOnItemClick = deckDialog.getOnItemClickCommand();
        deckDialogLayoutManager = deckDialog.getLayoutManager();
        deckDialogSpace = deckDialog.getSpace();
        deckDialogEmptyClick = deckDialog.getEmptyClick();
      } else {
        deckDialogEmptyClick = null;
        deckDialogOnItemClick = null;
        deckDialogLayoutManager = null;
        deckDialogSpace = 0;
      }
    } else {
      deckDialogEmptyClick = null;
      deckDialogOnItemClick = null;
      deckDialogLayoutManager = null;
      mbGames = null;
      viewModelGamesValue = null;
      deckDialogSpace = 0;
    }
    if (gamesDirty != 0L) {
      ListViewBindingAdapter.setAdapter(this.gamesList, mbGames, null, viewModelGamesValue, null, null, null, null);
    }
    if ((dirtyFlags & 6L) != 0L) {
      ListViewBindingAdapter.setOnItemClick(this.gamesList, deckDialogOnItemClick, null, null);
      ListViewBindingAdapter.setLayoutManager(this.gamesList, deckDialogLayoutManager, false);
      ViewBindingAdapters.setSpacing(this.bottomFrame, deckDialogSpace);
      ViewBindingAdapters.setOnClick(this.bottomFrame, deckDialogEmptyClick);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setDeckDialog((GameSelectDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGames(
            (ObservableValue<List<Game>>) object
        , fieldId);
    }
    return false;
  }

  private DeckDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 is the number of observed local fields, matching the single LiveData slot 0 used
    // in executeBindings.
    super(bindingComponent, root, 1, (ListView) bindings[2]);
    this.gamesList.setTag(null);
    this.topFrame = (FrameLayout) bindings[0];
    this.topFrame.setTag(null);
    this.bottomFrame = (FrameLayout) bindings[1];
    this.bottomFrame.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with flag 4, so the first executeBindings applies every
    // binding.
    invalidateAll();
  }
}
