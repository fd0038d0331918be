/*
 * Shows a Game's name in a layout whose root view is itself the TextView. setGame sets bit 1 of
 * dirtyFlags and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and writes the name when either bit is set; a null game leaves the text null.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.Game;

public class GameBinding extends PopGameBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final TextView nameView;

  private long dirtyFlags = -1L;

  public GameBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Only one view is mapped, the root at index 0, which the constructor casts to TextView.
    this(component, root, mapBindings(component, root, 1, includedLayouts,viewIds));
  }

  private GameBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.nameView = (TextView) bindings[0];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGame(@Nullable Game value) {
    this.game = value;
    synchronized(this) {
      // Setting bit 1 under the lock lets a later executeBindings see the change even if it runs
      // on another thread.
      dirtyFlags |= 1L;
    }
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
        // Overwrites rather than adds to the flags; 2 & 3 is nonzero, so the name is rewritten
        // after any invalidation.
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
    // Only id 12 is accepted; any other id returns false and leaves the stored game unchanged.
    if (12 == variableId) {
      setGame((com.talronex.model.Game) variable);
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
      // Zeroing here means hasPendingBindings returns false until the next setGame or
      // invalidateAll.
      this.dirtyFlags = 0;
    }
    java.lang.String gameName = null;
    Game game = this.game;

    if ((dirtyFlags & 3) != 0) {



        if (game != null) {
          // read game.name
          gameName = game.getName();
        }
    }
    if ((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.nameView, gameName);
    }
  }
}
