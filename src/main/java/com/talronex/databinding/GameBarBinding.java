/*
 * Binds a small bar layout whose TextView shows the short name of the current game. The name is
 * read from a LiveData obtained through a static call on GameBar rather than from a bound
 * variable. A change in that LiveData raises bit 1 and schedules a rebind. executeBindings then
 * snapshots the flags, re-registers the observer in slot 0 and sets the text, which becomes null
 * when there is no LiveData, no value or no game.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;
import com.talronex.model.Game;
import com.talronex.ui.widget.GameBar;

public class GameBarBinding extends GameDropBoxViewBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
   // Dirty bits: 1 = current game, 2 = rebind everything
   private long mDirtyFlags;

   public GameBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two views are gathered: the root at index 0 and the TextView at index 1, which goes to the
      // base class as its textView field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private GameBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed-field slot is reserved, for the current game LiveData.
      super(bindingComponent, root, 1, (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared here, so every id is accepted and nothing is stored.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeCurGame((ObservableValue)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeCurGame(ObservableValue<Game> ObservableValue, int fieldId) {
      // Only fieldId 0 raises bit 1; any other id is reported as unhandled.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LiveData GameBarCurGame = null;
      String CurGameValueShortName = null;
      Game CurGameValue = null;
      // Mask 3 is 1|2: the game changed or a full rebind was requested. With neither bit set, the
      // text is left as it is.
      if ((dirtyFlags & 3L) != 0L) {
         GameBarCurGame = GameBar.getCurGame();
         // The LiveData is fetched and re-registered on every such pass, so slot 0 follows
         // whatever GameBar.getCurGame returns at that moment.
         this.updateLiveDataRegistration(0, GameBarCurGame);
         if (GameBarCurGame != null) {
            CurGameValue = (Game)GameBarCurGame.getValue();
         }

         if (CurGameValue != null) {
            CurGameValueShortName = CurGameValue.getShortName();
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, CurGameValueShortName);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
