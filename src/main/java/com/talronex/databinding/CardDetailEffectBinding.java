/*
 * Binds a card detail layout holding a ConstraintLayout root and a WebView, and loads the effect
 * HTML of the card info held by a CardDetailViewModel into that WebView. Setting the view model,
 * or a change in its card info LiveData, raises bits in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits, re-registers the LiveData observer in slot
 * 0 and pushes the HTML through WebViewBindings.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;
import com.talronex.binding.WebViewBindings;
import com.talronex.model.CardBaseInfo;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.viewmodel.detail.CardDetailViewModel;

public class CardDetailEffectBinding extends CardDetailTabEffectBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final WebView effectWebView;
   // Dirty bits: 1 = card info, 4 = viewModel, 8 = rebind everything
   private long mDirtyFlags;

   public CardDetailEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects the layout's two views into an array, with the root at index 0 and
      // the WebView at index 1, and the private constructor then casts and stores them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private CardDetailEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 reserves one observed-field slot in the base class, and slot 0 holds the card info
      // LiveData.
      super(bindingComponent, root, 1);
      // Starts with every bit set; invalidateAll, called right after, narrows this to the
      // rebind-all bit 8 and queues the first pass.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tags that mapBindings used to locate these views.
      this.rootLayout.setTag(null);
      this.effectWebView = (WebView)bindings[1];
      this.effectWebView.setTag(null);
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
      // Ids 16 and 30 map to the activity and the view model; any other id returns false so the
      // caller knows the variable was not taken.
      if (16 == variableId) {
         this.setActivity((CardDetailActivity)variable);
      } else if (30 == variableId) {
         this.setViewModel((CardDetailViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable CardDetailViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         // Bit 4 makes the next pass fetch the card info LiveData from the new view model and move
         // the slot 0 observer onto it.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(30);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeCardInfo((ObservableValue)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeCardInfo(ObservableValue<CardBaseInfo> ObservableValue, int fieldId) {
      // Only fieldId 0, a change of the observed value itself, raises bit 1; other ids return
      // false and trigger nothing.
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
   public void setActivity(@Nullable CardDetailActivity Activity) {
      this.mActivity = Activity;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LiveData CardInfo = null;
      CardBaseInfo MutableLiveDataValueDelegateValue = null;
      String CardInfoValueEffectHtml = null;
      CardDetailViewModel ViewModel = this.mViewModel;
      // Mask 13 is 1|4|8: card info changed, view model replaced, or full rebind. For example, a
      // new view model alone gives 4 & 13 = 4, so the LiveData is looked up again.
      if ((dirtyFlags & 13L) != 0L) {
         if (ViewModel != null) {
            CardInfo = ViewModel.getCardInfo();
         }

         // Registering before reading keeps slot 0 on whichever LiveData the view model returns at
         // this moment.
         this.updateLiveDataRegistration(0, CardInfo);
         if (CardInfo != null) {
            MutableLiveDataValueDelegateValue = (CardBaseInfo)CardInfo.getValue();
         }

         if (MutableLiveDataValueDelegateValue != null) {
            CardInfoValueEffectHtml = MutableLiveDataValueDelegateValue.getEffectHtml();
         }
      }

      if ((dirtyFlags & 13L) != 0L) {
         // The HTML is null whenever the view model, its LiveData or the LiveData's value is
         // missing, and it is still passed on, so the WebView receives that null too.
         WebViewBindings.loadHtmlData(this.effectWebView, CardInfoValueEffectHtml);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
