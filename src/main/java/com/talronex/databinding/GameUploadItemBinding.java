/*
 * Binds an upload-image list item: a CardImageView inside a ConstraintLayout, driven by an
 * UploadImageAdapter variable. Setting the adapter raises bit 2 and schedules a rebind.
 * executeBindings then draws the adapter's game into the card image, along with a colour drawable
 * built from jhs_page_bg, and shows or hides the whole row depending on whether the adapter has
 * selection enabled. No LiveData is observed, so onFieldChange always returns false.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.talronex.R;
import com.talronex.adapter.UploadImageAdapter;
import com.talronex.binding.CardImageBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.UploadImage;
import com.talronex.ui.widget.CardImageView;

public class GameUploadItemBinding extends UploadImageEmptyItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
   // Dirty bits: 2 = adapter, 4 = rebind everything
   private long mDirtyFlags;

   public GameUploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two views: the root at index 0 and the card image at index 1, which goes to the base
      // class.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private GameUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed-field slots, as nothing here is a LiveData.
      super(bindingComponent, root, 0, (CardImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.cardImage.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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
      boolean variableSet = true;
      // Id 12 stores the upload image and id 2 the adapter; other ids return false.
      if (12 == variableId) {
         this.setUploadImage((UploadImage)variable);
      } else if (2 == variableId) {
         this.setAdapter((UploadImageAdapter)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setUploadImage(@Nullable UploadImage UploadImage) {
      this.mUploadImage = UploadImage;
   }

   @Override
   public void setAdapter(@Nullable UploadImageAdapter Adapter) {
      this.mAdapter = Adapter;
      synchronized(this) {
         // Bit 2 makes the next pass re-read the game and the selection state from the new
         // adapter.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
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

      UploadImageAdapter Adapter = this.mAdapter;
      Game adapterGame = null;
      boolean adapterIsSelectionEnabled = false;
      int rootLayoutVisibility = 0;
      // Mask 6 is 2|4: the adapter was replaced or everything is rebound. With no adapter, the
      // game stays null and selection counts as disabled.
      if ((dirtyFlags & 6L) != 0L) {
         if (Adapter != null) {
            adapterGame = Adapter.getGame();
            adapterIsSelectionEnabled = Adapter.isSelectionEnabled();
         }

         if ((dirtyFlags & 6L) != 0L) {
            if (adapterIsSelectionEnabled) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         // 4 == View.INVISIBLE
         rootLayoutVisibility = adapterIsSelectionEnabled ? 0 : 4;
      }

      if ((dirtyFlags & 6L) != 0L) {
         // The background colour is looked up from resources on every such pass and wrapped as a
         // drawable before it goes, with the game, to the card image adapter.
         CardImageBindingAdapter.setCardImage(this.cardImage, null, null, null, adapterGame, null, null, Converters.convertColorToDrawable(getColorFromResource(this.cardImage, R.color.jhs_page_bg)), null);
         this.rootLayout.setVisibility(rootLayoutVisibility);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
