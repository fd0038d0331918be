/*
 * Binds a DeckCard to a layout made of a ConstraintLayout root and one CardImageView. Calling
 * setDeckCard, or setVariable with id 12, stores the model, sets bit 1 of dirtyFlags and asks for
 * a rebind. invalidateAll sets bit 2 instead. On the next pass, executeBindings reads the card's
 * image string and Game and hands them to CardImageBindingAdapter.loadCardImage. dirtyFlags is the
 * only state that the setter and the binding pass share, so every read and write of it holds the
 * lock.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.DeckCard;
import com.talronex.model.Game;
import com.talronex.ui.widget.CardImageView;

public class DeckCardBinding extends CoverBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final CardImageView cardImage;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2, so
   * hasPendingBindings returns true until the first binding pass.
   */
  private long dirtyFlags = -1L;

  public DeckCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 2, includedLayouts,viewIds));
  }

  private DeckCardBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the view once mapBindings has used it to find the view.
    this.rootLayout.setTag(null);
    this.cardImage = (CardImageView) bindings[1];
    this.cardImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setDeckCard(@Nullable DeckCard value) {
    this.deckCard = value;
    synchronized(this) {
      // Bit 1 marks the model as changed, and mask 3 in executeBindings picks it up, e.g. 1 & 3 =
      // 1 reloads the image.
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
      setDeckCard((com.talronex.model.DeckCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter call during the view update sets
    // fresh bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Game modelVarGame1 = null;
    // The field is read once into a local, so the image and the game both come from the same
    // object.
    DeckCard modelDeckCard = deckCard;
    java.lang.String modelDeckCardImage = null;

    // Mask 3 covers bit 1 from setDeckCard and bit 2 from invalidateAll; with a null deckCard both
    // values stay null and loadCardImage still runs with them.
    if ((dirtyFlags & 3) != 0) {



        if (modelDeckCard != null) {
          // read deckCard.image
          modelDeckCardImage = modelDeckCard.getImage();
          // read deckCard.game
          modelVarGame1 = modelDeckCard.getGame();
        }
    }
    if ((dirtyFlags & 3) != 0) {

      CardImageBindingAdapter.loadCardImage(this.cardImage, modelDeckCardImage, null, null, modelVarGame1, null, null, null, null);
    }
  }
}
