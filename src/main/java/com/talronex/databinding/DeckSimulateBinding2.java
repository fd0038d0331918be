/*
 * Binds a DeckSimulateDialog to a frame layout holding a close image, two click-bound text views
 * and a list of simulated decks. Besides the dialog variable, it observes the dialog's decks
 * LiveData in field slot 0, so a change to that list sets its own dirty bit. When only the decks
 * changed, executeBindings rebinds just the list adapter and items. When the dialog was set or
 * everything was invalidated, it also rebinds the close, draw and reset commands, the backgrounds
 * and the layout manager.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.deck.DeckSimulateAdapter;
import com.talronex.model.DeckSimulate;
import com.talronex.ui.dialog.DeckSimulateDialog;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import com.talronex.R;

import app.livedata.ObservableValue;

import java.util.List;

public class DeckSimulateBinding2 extends DialogFirstStepBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // titleTv goes to slot 5 and ll to slot 6 by id, out of seven slots.
    viewIds.put(R.id.titleTv, 5);
    viewIds.put(R.id.ll, 6);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bit 0x1 means the decks LiveData changed, 0x2 means a new dialog was set, and 0x4 means a full
   * invalidate.
   */
  private long dirtyFlags = -1L;

  public DeckSimulateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  private DeckSimulateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed-field slot, the one the decks LiveData is registered into.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (ListView) bindings[2]
        , (LinearLayout) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.imageView.setTag(null);
    this.textViewOne.setTag(null);
    this.listView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textViewTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId 0 marks the list dirty and returns true to request a rebind. Any other id returns
   * false.
   */
  private boolean onChangeFirstStepDialogDecks(ObservableValue<List<DeckSimulate>> firstStepDialogDecks, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment replaces all bits with the full-invalidate bit 0x4.
      dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is accepted. Any other id returns false.
    if (16 == variableId) {
      setFirstStepDialog((DeckSimulateDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstStepDialog(@Nullable DeckSimulateDialog FirstStepDialog) {
    this.mFirstStepDialog = FirstStepDialog;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set during binding for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DeckSimulateDialog firstStepDialog = this.mFirstStepDialog;
    BindingCommand firstStepDialogCloseClick = null;
    // The mask 0x7 covers all three causes, so the adapter and the deck list are re-read on any
    // change.
    long changedFlags = dirtyFlags & 0x7L;
    BindingCommand firstStepDialogDrawReset;
    LayoutManagers.LayoutManagerType firstStepDialogLayoutManager;
    DeckSimulateAdapter firstStepDialogAdapter;
    List<DeckSimulate> firstStepDialogDecksValue;
    Drawable firstStepDialogDrawPressedDrawable;
    BindingCommand firstStepDialogDrawDrawCardClick;
    Drawable firstStepDialogDrawBackgroundDrawable;

    if (changedFlags != 0) {
        LiveData firstStepDialogDecks;
        if (firstStepDialog != null) {
          // read firstStepDialog.adapter
          firstStepDialogAdapter = firstStepDialog.getAdapter();
          // read firstStepDialog.getDecksLiveData()
          firstStepDialogDecks = firstStepDialog.getDecksLiveData();
        } else {
          firstStepDialogAdapter = null;
          firstStepDialogDecks = null;
        }
        // This registers the current LiveData in slot 0 and replaces the one observed before. A
        // null dialog passes null, which drops the earlier registration.
        updateLiveDataRegistration(0, firstStepDialogDecks);
        if (firstStepDialogDecks != null) {
          // The LiveData's value can be null, in which case the list is bound with null items.
          firstStepDialogDecksValue = (List<DeckSimulate>) firstStepDialogDecks.getValue();
        } else {
          firstStepDialogDecksValue = null;
        }

      // Commands, drawables and the layout manager are read only when the dialog changed or was
      // invalidated. A decks-only change leaves them null, which has no effect because the block
      // that applies them tests the same 0x6 bits.
      if ((dirtyFlags & 0x6L) != 0 && firstStepDialog != null) {
          // read firstStepDialog.drawPressedDrawable
          firstStepDialogDrawPressedDrawable = firstStepDialog.getPressedDrawable();
          // read firstStepDialog.closeClick
          firstStepDialogCloseClick = firstStepDialog.getCloseClick();
          // read firstStepDialog.drawReset
          firstStepDialogDrawReset = firstStepDialog.getReloadClick();
          // read firstStepDialog.layoutManager
          firstStepDialogLayoutManager = firstStepDialog.getLayoutManager();
          // read firstStepDialog.drawBackgroundDrawable
          firstStepDialogDrawBackgroundDrawable = firstStepDialog.getBackgroundDrawable();
          // read firstStepDialog.drawDrawCardClick
          firstStepDialogDrawDrawCardClick = firstStepDialog.getDrawCardClick();
      } else {
          firstStepDialogDrawBackgroundDrawable = null;
          firstStepDialogDrawDrawCardClick = null;
          firstStepDialogDrawPressedDrawable = null;
          firstStepDialogDrawReset = null;
          firstStepDialogLayoutManager = null;
      }
    } else {
        firstStepDialogDrawBackgroundDrawable = null;
        firstStepDialogDrawDrawCardClick = null;
        firstStepDialogDrawPressedDrawable = null;
        firstStepDialogDrawReset = null;
        firstStepDialogLayoutManager = null;
        firstStepDialogAdapter = null;
        firstStepDialogDecksValue = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.bindClick(this.imageView, firstStepDialogCloseClick);
      ViewBindingAdapter.setBackground(this.textViewOne, firstStepDialogDrawBackgroundDrawable);
      ViewBindingAdapters.setOnClick(this.textViewOne, firstStepDialogDrawDrawCardClick);
      ListViewBindingAdapter.setLayoutManager(this.listView, firstStepDialogLayoutManager, false);
      ViewBindingAdapter.setBackground(this.textViewTwo, firstStepDialogDrawPressedDrawable);
      ViewBindingAdapters.setOnClick(this.textViewTwo, firstStepDialogDrawReset);
    }
    if (changedFlags != 0) {
      // This runs on any change, so new deck values reach the list even when the commands are not
      // rebound.
      ListViewBindingAdapter.setAdapterAndItems(this.listView, firstStepDialogAdapter, null, firstStepDialogDecksValue, null, null, null, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // Only local field 0, the decks LiveData, is watched. Any other slot returns false.
    return onChangeFirstStepDialogDecks((ObservableValue) object, fieldId);
  }
}
