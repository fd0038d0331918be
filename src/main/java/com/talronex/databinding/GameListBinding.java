/*
 * Binds a game-choice popup layout: a RecyclerView listing games, and a TextView whose colour and
 * click action depend on a game selector. All inputs come from one GameListPopupWindow variable,
 * which supplies the games LiveData, a selector LiveData, the list adapter, the layout manager
 * type and two listeners. executeBindings uses separate masks, so a games change only rebinds the
 * list, a selector change only recolours the TextView, and replacing the window rebinds everything
 * it supplies. The two LiveData sources are observed in slots 0 and 1, and their changes come back
 * through onFieldChange as bits 1 and 2.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import com.talronex.R;
import com.talronex.adapter.PopGameChooseAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.Game;
import com.talronex.ui.widget.GameListPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ItemClickListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class GameListBinding extends GameChoosePopupBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final FrameLayout rootLayout;
   @NonNull
   private final TextView emptyTextView;
   // Dirty bits: 1 = games list, 2 = game selector, 4 = adapter, 8 = rebind everything
   private long mDirtyFlags;

   public GameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three views: the FrameLayout root at index 0, the empty-state TextView at 1 and the
      // RecyclerView at 2, the last of which is passed to the base class.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observed-field slots: 0 for the games list LiveData and 1 for the selector LiveData.
      super(bindingComponent, root, 2, (RecyclerView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.emptyTextView = (TextView)bindings[1];
      this.emptyTextView.setTag(null);
      this.recyclerView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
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
      // The window is accepted under id 16; other ids return false.
      if (16 == variableId) {
         this.setAdapter((GameListPopupWindow)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setAdapter(@Nullable GameListPopupWindow Adapter) {
      this.mAdapter = Adapter;
      synchronized(this) {
         // Bit 4 makes the next pass read every value from the new window and move both LiveData
         // observers onto its sources.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeGameList((ObservableValue)object, fieldId);
      case 1:
         // Slot 1 is registered with the selector LiveData in executeBindings, so its changes land
         // here and raise bit 2.
         return this.onChangeLoadState((ObservableInt2)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeGameList(ObservableValue<List<Game>> ObservableValue, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeLoadState(ObservableInt2 ObservableInt2, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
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

      int LoadStateLoadStateGetCountE = 0;
      List GameListGameList0GetValue = null;
      BindingCommand AdapterClearListener = null;
      Integer GameSelectorGameSelector2GetValue = null;
      boolean selectorUnset = false;
      GameListPopupWindow Adapter = this.mAdapter;
      ItemClickListener AdapterItemClickListener = null;
      LiveData AdapterGames = null;
      PopGameChooseAdapter AdapterAdapter = null;
      LayoutManagers.LayoutManagerType AdapterLayoutManager = null;
      LiveData GameSelectorGameSelector1 = null;
      // Mask 15 covers all four bits; with none set, the pass does nothing.
      if ((dirtyFlags & 15L) != 0L) {
         // Mask 13 is 1|4|8: the games list, adapter and layout manager are re-read only when the
         // list changed, the window changed or everything is rebound.
         if ((dirtyFlags & 13L) != 0L) {
            if (Adapter != null) {
               AdapterGames = Adapter.getGames();
               AdapterAdapter = Adapter.getAdapter();
               AdapterLayoutManager = Adapter.getLayoutManager();
            }

            this.updateLiveDataRegistration(0, AdapterGames);
            if (AdapterGames != null) {
               GameListGameList0GetValue = (List)AdapterGames.getValue();
            }
         }

         // Mask 12 is 4|8: the listeners come only from the window, so a list or selector change
         // alone leaves them untouched.
         if ((dirtyFlags & 12L) != 0L && Adapter != null) {
            AdapterItemClickListener = Adapter.getItemClickListener();
            AdapterClearListener = Adapter.getClearListener();
         }

         // Mask 14 is 2|4|8. For example, a selector change alone gives 2 & 13 = 0 and 2 & 14 = 2,
         // so only the colour is recomputed and the list is not rebound.
         if ((dirtyFlags & 14L) != 0L) {
            if (Adapter != null) {
               GameSelectorGameSelector1 = Adapter.getGameSelector();
            }

            this.updateLiveDataRegistration(1, GameSelectorGameSelector1);
            if (GameSelectorGameSelector1 != null) {
               GameSelectorGameSelector2GetValue = (Integer)GameSelectorGameSelector1.getValue();
            }

            // safeUnbox turns a null Integer into 0, so a missing selector or value counts as set;
            // only a value of -1 counts as unset.
            selectorUnset = ViewDataBinding.safeUnbox(GameSelectorGameSelector2GetValue) == -1;
            if ((dirtyFlags & 14L) != 0L) {
               if (selectorUnset) {
                  dirtyFlags |= 32L;
               } else {
                  dirtyFlags |= 16L;
               }
            }

            // An unset selector (-1) colours the TextView with common_color; any other value,
            // including the null case, uses jhs_lv_1.
            LoadStateLoadStateGetCountE = getColorFromResource(this.emptyTextView, selectorUnset ? R.color.common_color : R.color.jhs_lv_1);
         }
      }

      if ((dirtyFlags & 14L) != 0L) {
         this.emptyTextView.setTextColor(LoadStateLoadStateGetCountE);
      }

      if ((dirtyFlags & 12L) != 0L) {
         ViewBindingAdapters.setOnClickCommand(this.emptyTextView, AdapterClearListener);
         // The clear listener goes on the TextView and the item listener on the RecyclerView; both
         // are null when there is no window.
         RecyclerBindingAdapters.setOnItemClick(this.recyclerView, AdapterItemClickListener, null, null);
      }

      if ((dirtyFlags & 8L) != 0L) {
         // The item decoration is set only on a full rebind, since it depends on no variable.
         RecyclerBindingAdapters.setItemDecoration(this.recyclerView, null);
      }

      if ((dirtyFlags & 13L) != 0L) {
         // Adapter, list and layout manager travel together because all three are read in the same
         // mask-13 branch.
         RecyclerBindingAdapters.bindItems(this.recyclerView, AdapterAdapter, GameListGameList0GetValue, AdapterLayoutManager, null, null, null);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
