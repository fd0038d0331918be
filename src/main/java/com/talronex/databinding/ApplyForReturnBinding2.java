/*
 * Binds the apply-for-return screen's views to an ApplyForReturnActivity and an
 * ApplyForReturnViewModel through Android data binding. The two setters and the five observed
 * LiveData values each set one bit in mDirtyFlags and schedule a rebind. executeBindings then
 * takes and clears those bits, reads only the sources they name, and writes only the views that
 * depend on them. The activity supplies adapters, list layout, divider, load-more listener and
 * click commands. The view model supplies the selected or first address, tab state, option state,
 * product count and the card list shown in both lists.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.ApplyForReturnAdapter;
import com.talronex.adapter.ApplyForReturnPartAdapter;
import com.talronex.model.ReturnCardInfo;
import com.talronex.model.UserAddress;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.talronex.viewmodel.entrepot.ApplyForReturnViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import java.util.List;

public class ApplyForReturnBinding2 extends ApplyForReturnBinding {
   @Nullable
   private static final IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final ConstraintLayout rootConstraintLayout;
   @NonNull
   private final TextView titleTextView;
   /**
    * One bit per source: 0x1 selected address, 0x2 tab state, 0x4 count, 0x8 option state, 0x10
    * card list, 0x20 activity, 0x40 view model, 0x80 full rebind. Starting at -1 makes
    * hasPendingBindings report true before the first pass, and the constructor's invalidateAll
    * narrows it to 0x80. Every read and write happens under the lock on this.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout msgLayout;

   public ApplyForReturnBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
      // 30 is the number of view slots; mapBindings fills the array that the private constructor
      // unpacks by index.
      this(component, view, mapBindings(component, view, 30, includedLayouts, sViewsWithIds));
   }

   /**
    * Reached through onFieldChange for local field 4, the return-card LiveData. Only fieldId 0, a
    * change of the whole value, sets bit 0x10. Returning true tells the base class to schedule a
    * rebind; false ignores the event.
    */
   private boolean onChangeCardList(NLive<List<ReturnCardInfo>> cardList, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x10L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 0, the selected address: sets 0x1, which falls in the 0xc1 mask that drives the
    * address texts and the infoLayout and msgLayout visibility.
    */
   private boolean onChangeUserAddress(ObservableValue<UserAddress> userAddress, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 1, the tab state: sets 0x2, used by the 0xc2 blocks for list, divider and header
    * visibility and for tab selection.
    */
   private boolean onChangeTabState(ObservableInt2 tabState, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 3, the function status: sets 0x8, which the 0xc8 blocks use to select priceText
    * or feeText.
    */
   private boolean onChangeDefaultFlag(ObservableInt2 defaultFlag, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Local field 2, the pending status: sets 0x4, read by the 0xc4 blocks that format totalText.
    */
   private boolean onChangeCountState(ObservableInt2 countState, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setActivity(@Nullable ApplyForReturnActivity activity) {
      // Bit 0x20 feeds the 0xa0 block (list setup, address and title commands) and the 0xf0 block
      // (adapters); it is recorded under the lock, then observers of property 16 are told and a
      // rebind is scheduled.
      this.mActivity = activity;
      synchronized(this) {
         mDirtyFlags |= 0x20L;
      }

      notifyPropertyChanged(16);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable ApplyForReturnViewModel viewModel) {
      // Bit 0x40 is in every mask from 0xc0 to 0xf0, so a new view model re-reads all five
      // LiveData values, re-registers their observers and rebuilds the click commands.
      this.mViewModel = viewModel;
      synchronized(this) {
         mDirtyFlags |= 0x40L;
      }

      notifyPropertyChanged(29);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // True while any bit is set, including the starting -1 and the 0x80 left by invalidateAll.
      synchronized(this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs: 0x80 alone is enough, because every mask built from the
         // source bits in executeBindings contains it.
         mDirtyFlags = 128L;
      }

      requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a change arriving while views are being written sets
      // fresh bits and causes another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      ApplyForReturnActivity activity = this.mActivity;
      ApplyForReturnViewModel viewModel = this.mViewModel;
      LayoutManagers.LayoutType layout;
      BindingCommand title;
      BindingCommand address;
      ViewPositionListener viewPositionListener;
      ApplyForReturnAdapter allAdapter;
      LoadMoreStateListener loadMoreStateListener;
      ListDividerDecoration listDividerDecoration;
      ApplyForReturnPartAdapter partAdapter;
      // Adapters are fetched whenever the card list, activity or view model changes, because
      // bindAdapter below takes adapter and list together. The other activity values matter only
      // for a new activity (0x20) or a full rebind (0x80). A null activity leaves all of them
      // null, and null is written to the views.
      if ((dirtyFlags & 0xf0L) != 0L) {
         if (activity != null) {
            partAdapter = activity.getPartAdapter();
            allAdapter = activity.getAllAdapter();
         } else {
            partAdapter = null;
            allAdapter = null;
         }
         if ((dirtyFlags & 0xa0L) != 0L && activity != null) {
            layout = activity.getLayoutManagerType();
            listDividerDecoration = activity.getDividerDecoration();
            loadMoreStateListener = activity.getLoadMoreListener();
            address = activity.getAddressCommand();
            viewPositionListener = activity.getPositionListener();
            title = activity.getTitleCommand();
         } else {
            title = null;
            listDividerDecoration = null;
            loadMoreStateListener = null;
            address = null;
            layout = null;
            viewPositionListener = null;
         }
      } else {
         title = null;
         listDividerDecoration = null;
         loadMoreStateListener = null;
         address = null;
         layout = null;
         partAdapter = null;
         allAdapter = null;
         viewPositionListener = null;
      }

      UserAddress selectedAddress;
      int cardListVisibility;
      BindingCommand firstOptionCommand;
      BindingCommand failTabCommand;
      BindingCommand secondOptionCommand;
      BindingCommand allTabCommand;
      int addressLayoutVisibility;
      boolean hasSelectedAddress;
      boolean partTabSelected;
      int partVisibility;
      boolean secondOptionSelected;
      BindingCommand partTabCommand;
      int msgLayoutVisibility;
      int dividerVisibility;
      List returnCards;
      String productCountText;
      boolean firstOptionSelected;
      boolean allTabSelected;
      boolean failTabSelected;
      int allTipVisibility;
      // 0xff covers every source bit; when none is set, every block below is skipped and nothing
      // is written.
      if ((dirtyFlags & 0xffL) != 0L) {
         // Starts as GONE (8); only the all tab, state 0, turns headerLayout VISIBLE (0) below.
         allTipVisibility = 8;
         long selectedAddressFlags = dirtyFlags & 0xc1L;
         if (selectedAddressFlags != 0L) {
            LiveData addressData;
            if (viewModel != null) {
               addressData = viewModel.getSelectedAddress();
            } else {
               addressData = null;
            }

            // Slot 0 must match case 0 in onFieldChange. Registering null drops the previous
            // observer, so a null view model also stops address updates.
            updateLiveDataRegistration(0, addressData);
            if (addressData != null) {
               selectedAddress = (UserAddress) addressData.getValue();
            } else {
               selectedAddress = null;
            }

            boolean noSelectedAddress = selectedAddress == null;
            hasSelectedAddress = selectedAddress != null;
            if (selectedAddressFlags != 0L) {
               if (noSelectedAddress) {
                  dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
               }
            }

            // Mark which address (selected one or fallback) supplies each text
            if ((dirtyFlags & 0xc1L) != 0L) {
               if (hasSelectedAddress) {
                  dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x200000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x100000L;
               }
            }

            // Only one address area shows. Example: getSelectedAddress() holding null gives
            // msgLayoutVisibility 0 and addressLayoutVisibility 8, so msgLayout appears and
            // infoLayout is hidden; any address gives the reverse.
            if (noSelectedAddress) {
               msgLayoutVisibility = 0;
            } else {
               msgLayoutVisibility = 8;
            }

            if (noSelectedAddress) {
               addressLayoutVisibility = 8;
            } else {
               addressLayoutVisibility = 0;
            }
         } else {
            // The address was not re-read in this pass. These defaults are never written, since
            // the address views update only under the same 0xc1 mask.
            selectedAddress = null;
            addressLayoutVisibility = 0;
            msgLayoutVisibility = 0;
            hasSelectedAddress = false;
         }

         long tabStateFlags = dirtyFlags & 0xc2L;
         if (tabStateFlags != 0L) {
            LiveData tabData;
            if (viewModel != null) {
               tabData = viewModel.getAppearanceStatus();
            } else {
               tabData = null;
            }

            updateLiveDataRegistration(1, tabData);
            // safeUnbox turns a null value into 0, so a missing tab state behaves as the all tab.
            // The codes used below are 0 for all, 1 for fail and 2 for part.
            int tabState = ViewDataBinding.safeUnbox(tabData != null ? (Integer) tabData.getValue() : null);
            failTabSelected = tabState == 1;
            boolean notPartTab = tabState != 2;
            partTabSelected = tabState == 2;
            allTabSelected = tabState == 0;
            if (tabStateFlags != 0L) {
               dirtyFlags |= failTabSelected ? 131072L : 65536L;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
               dirtyFlags |= notPartTab ? 33554432L : 16777216L;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
               dirtyFlags |= partTabSelected ? 2048L : 1024L;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
               dirtyFlags |= allTabSelected ? 8192L : 4096L;
            }

            // Example: tabState 2 gives itemList GONE, returnList and totalText VISIBLE,
            // headerLayout GONE and bottomDivider VISIBLE. tabState 1 hides bottomDivider,
            // headerLayout and returnList and keeps itemList visible.
            if (failTabSelected) {
               dividerVisibility = 8;
            } else {
               dividerVisibility = 0;
            }

            if (notPartTab) {
               cardListVisibility = 0;
            } else {
               cardListVisibility = 8;
            }

            if (partTabSelected) {
               partVisibility = 0;
            } else {
               partVisibility = 8;
            }

            if (allTabSelected) {
               allTipVisibility = 0;
            }
         } else {
            allTabSelected = false;
            failTabSelected = false;
            allTipVisibility = 0;
            dividerVisibility = 0;
            cardListVisibility = 0;
            partTabSelected = false;
            partVisibility = 0;
         }

         // Commands are rebuilt only for a new view model or a full rebind. functionClick(1) and
         // (2) go to priceText and feeText, and appearanceClick(0), (1) and (2) go to the three
         // tab containers, matching the tab codes read above.
         if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
            firstOptionCommand = viewModel.functionClick(1);
            failTabCommand = viewModel.appearanceClick(1);
            secondOptionCommand = viewModel.functionClick(2);
            allTabCommand = viewModel.appearanceClick(0);
            partTabCommand = viewModel.appearanceClick(2);
         } else {
            partTabCommand = null;
            firstOptionCommand = null;
            failTabCommand = null;
            secondOptionCommand = null;
            allTabCommand = null;
         }

         if ((dirtyFlags & 0xc4L) != 0L) {
            LiveData countData;
            if (viewModel != null) {
               countData = viewModel.getPendingStatus();
            } else {
               countData = null;
            }

            // Slot 2 observes getPendingStatus. Its value, possibly null, is the format argument
            // of R.string.all_product_num, resolved through totalText's resources.
            updateLiveDataRegistration(2, countData);
            Integer count = countData != null ? (Integer) countData.getValue() : null;
            productCountText = this.totalText.getResources().getString(R.string.all_product_num, count);
         } else {
            productCountText = null;
         }

         if ((dirtyFlags & 0xc8L) != 0L) {
            LiveData functionData;
            if (viewModel != null) {
               functionData = viewModel.getFunctionStatus();
            } else {
               functionData = null;
            }

            updateLiveDataRegistration(3, functionData);
            // A null function status unboxes to 0, which selects neither option; 1 selects
            // priceText and 2 selects feeText.
            int functionStatus = ViewDataBinding.safeUnbox(functionData != null ? (Integer) functionData.getValue() : null);
            firstOptionSelected = functionStatus == 1;
            secondOptionSelected = functionStatus == 2;
         } else {
            secondOptionSelected = false;
            firstOptionSelected = false;
         }

         if ((dirtyFlags & 0xf0L) != 0L) {
            LiveData cardsData;
            if (viewModel != null) {
               cardsData = viewModel.getReturnCards();
            } else {
               cardsData = null;
            }

            // Slot 4 matches case 4 in onFieldChange. The list is re-read on activity changes too,
            // so it reaches bindAdapter together with fresh adapters.
            updateLiveDataRegistration(4, cardsData);
            if (cardsData != null) {
               returnCards = (List) cardsData.getValue();
            } else {
               returnCards = null;
            }
         } else {
            returnCards = null;
         }
      } else {
         allTabSelected = false;
         allTipVisibility = 0;
         failTabSelected = false;
         partTabSelected = false;
         dividerVisibility = 0;
         cardListVisibility = 0;
         partVisibility = 0;
         productCountText = null;
         returnCards = null;
         secondOptionSelected = false;
         firstOptionSelected = false;
         hasSelectedAddress = false;
         partTabCommand = null;
         msgLayoutVisibility = 0;
         addressLayoutVisibility = 0;
         selectedAddress = null;
         firstOptionCommand = null;
         failTabCommand = null;
         secondOptionCommand = null;
         allTabCommand = null;
      }

      // Each getter runs only when its flag was set in the address block, so only the address that
      // will be shown is read. That is the selected address's detail, name and phone when one
      // exists, otherwise those of getFirstAddress().
      String selectedDetail = (dirtyFlags & 0x200L) != 0L && selectedAddress != null ? selectedAddress.getAddressDetail() : null;
      String selectedName = (dirtyFlags & 0x8000L) != 0L && selectedAddress != null ? selectedAddress.getName() : null;
      String fallbackName;
      String fallbackDetail;
      String fallbackPhone;
      // 0x104100 is the union of the three fallback bits, so getFirstAddress() is called only when
      // the address block ran and found no selected address.
      if ((dirtyFlags & 0x104100L) != 0L) {
         UserAddress firstAddress;
         if (viewModel != null) {
            firstAddress = viewModel.getFirstAddress();
         } else {
            firstAddress = null;
         }

         fallbackName = (dirtyFlags & 0x4000L) != 0L && firstAddress != null ? firstAddress.getName() : null;
         fallbackDetail = (dirtyFlags & 0x100L) != 0L && firstAddress != null ? firstAddress.getAddressDetail() : null;
         fallbackPhone = (dirtyFlags & 0x100000L) != 0L && firstAddress != null ? firstAddress.getPhone() : null;
      } else {
         fallbackPhone = null;
         fallbackDetail = null;
         fallbackName = null;
      }

      String selectedPhone = (dirtyFlags & 0x200000L) != 0L && selectedAddress != null ? selectedAddress.getPhone() : null;
      long addressTextFlags = dirtyFlags & 0xc1L;
      String phoneText;
      String nameText;
      String detailText;
      if (addressTextFlags != 0L) {
         // Example: a null selected address takes all three texts from getFirstAddress(); if that
         // also returns null, all three texts are set to null.
         phoneText = hasSelectedAddress ? selectedPhone : fallbackPhone;
         nameText = !hasSelectedAddress ? fallbackName : selectedName;
         detailText = !hasSelectedAddress ? fallbackDetail : selectedDetail;
      } else {
         detailText = null;
         phoneText = null;
         nameText = null;
      }

      // Both lists share the activity's decoration, load-more listener and layout type; only
      // returnList also gets the position listener.
      if ((dirtyFlags & 0xa0L) != 0L) {
         ListViewBindingAdapter.setItemDecoration(this.itemList, listDividerDecoration);
         ListViewBindingAdapter.setLoadMoreListener(this.itemList, loadMoreStateListener);
         ListViewBindingAdapter.setLayoutManager(this.itemList, layout, false);
         ViewBindingAdapters.onClickCommand(this.addressLayout, address);
         ListViewBindingAdapter.setItemDecoration(this.returnList, listDividerDecoration);
         ListViewBindingAdapter.setLoadMoreListener(this.returnList, loadMoreStateListener);
         ListViewBindingAdapter.setItemPositionListener(this.returnList, viewPositionListener, null, null);
         ListViewBindingAdapter.setLayoutManager(this.returnList, layout, false);
         ViewBindingAdapters.onClickCommand(titleTextView, title);
      }

      // Written only on a full rebind: both lists get the no-more text from
      // R.string.common_no_more and have load-more switched on.
      if ((0x80L & dirtyFlags) != 0L) {
         ListView allList = this.itemList;
         ListViewBindingAdapter.setNoMoreText(allList, allList.getResources().getString(R.string.common_no_more));
         ListViewBindingAdapter.setLoadMoreEnabled(this.itemList, true);
         ListView partList = this.returnList;
         ListViewBindingAdapter.setNoMoreText(partList, partList.getResources().getString(R.string.common_no_more));
         ListViewBindingAdapter.setLoadMoreEnabled(this.returnList, true);
      }

      // The three tab containers are marked selected from the same tab code that chose the list
      // visibility, so exactly one is selected for codes 0 to 2.
      if ((dirtyFlags & 0xc2L) != 0L) {
         this.itemList.setVisibility(cardListVisibility);
         this.bottomDivider.setVisibility(dividerVisibility);
         this.returnList.setVisibility(partVisibility);
         ViewBindingAdapters.setSelected(this.container, allTabSelected);
         ViewBindingAdapters.setSelected(this.reasonLayout, failTabSelected);
         ViewBindingAdapters.setSelected(this.actionLayout, partTabSelected);
         this.headerLayout.setVisibility(allTipVisibility);
         this.totalText.setVisibility(partVisibility);
      }

      // Both lists receive the same returnCards list with different adapters, and each is given
      // R.layout.view_common_empty as a layout argument.
      if ((0xf0L & dirtyFlags) != 0L) {
         ListViewBindingAdapter.bindAdapter(this.itemList, allAdapter, null, returnCards, null, null, R.layout.view_common_empty, null);
         ListViewBindingAdapter.bindAdapter(this.returnList, partAdapter, null, returnCards, null, null, R.layout.view_common_empty, null);
      }

      // titleText shows the detail, reasonText the name and countText the phone, taken from the
      // selected address or the first address as chosen above.
      if (addressTextFlags != 0L) {
         this.infoLayout.setVisibility(addressLayoutVisibility);
         msgLayout.setVisibility(msgLayoutVisibility);
         TextViewBindingAdapter.setText(this.titleText, detailText);
         TextViewBindingAdapter.setText(this.reasonText, nameText);
         TextViewBindingAdapter.setText(this.countText, phoneText);
      }

      if ((dirtyFlags & 0xc0L) != 0L) {
         ViewBindingAdapters.onClickCommand(this.container, allTabCommand);
         ViewBindingAdapters.onClickCommand(this.reasonLayout, failTabCommand);
         ViewBindingAdapters.onClickCommand(this.actionLayout, partTabCommand);
         ViewBindingAdapters.onClickCommand(this.priceText, firstOptionCommand);
         ViewBindingAdapters.onClickCommand(this.feeText, secondOptionCommand);
      }

      // Selection follows the function status read from slot 3; a status of 0 clears both.
      if ((dirtyFlags & 0xc8L) != 0L) {
         ViewBindingAdapters.setSelected(this.priceText, firstOptionSelected);
         ViewBindingAdapters.setSelected(this.feeText, secondOptionSelected);
      }

      if ((dirtyFlags & 0xc4L) != 0L) {
         TextViewBindingAdapter.setText(this.totalText, productCountText);
      }

   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Ids 16 and 29 are the ones the two setters pass to notifyPropertyChanged. Any other id
      // returns false, telling the caller this layout does not declare that variable. An object of
      // the wrong type for either id throws ClassCastException.
      boolean handled = true;
      boolean result;
      if (16 == variableId) {
         setActivity((ApplyForReturnActivity)variable);
         result = handled;
      } else if (29 == variableId) {
         setViewModel((ApplyForReturnViewModel)variable);
         result = handled;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean unhandled = false;
      boolean result;
      switch (localFieldId) {
         case 0:
            result = onChangeUserAddress((ObservableValue)object, fieldId);
            break;
         case 1:
            result = onChangeTabState((ObservableInt2)object, fieldId);
            break;
         case 2:
            result = onChangeCountState((ObservableInt2)object, fieldId);
            break;
         case 3:
            result = onChangeDefaultFlag((ObservableInt2)object, fieldId);
            break;
         case 4:
            result = onChangeCardList((NLive)object, fieldId);
            break;
         default:
            result = unhandled;
      }

      return result;
   }

   private ApplyForReturnBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Unpacks the 30 slots filled by mapBindings. The base class receives the bound and id-only
      // views plus 5, the number of observed local fields, while the root, titleTextView and
      // msgLayout stay in this class.
      super(component, view, 5, (ImageView)bindings[28], (ListView)bindings[14], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[18], (FrameLayout)bindings[4], (ImageView)bindings[27], (View)bindings[29], (View)bindings[16], (ListView)bindings[15], (LinearLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[10], (TextView)bindings[9], (TextView)bindings[26], (TextView)bindings[21], (TextView)bindings[25], (TextView)bindings[23], (TextView)bindings[11], (TextView)bindings[7], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[13], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[24], (TextView)bindings[22]);
      this.itemList.setTag(null);
      this.infoLayout.setTag(null);
      this.addressLayout.setTag(null);
      this.bottomDivider.setTag(null);
      this.returnList.setTag(null);
      this.container.setTag(null);
      this.reasonLayout.setTag(null);
      this.actionLayout.setTag(null);
      this.headerLayout.setTag(null);
      this.rootConstraintLayout = (ConstraintLayout)bindings[0];
      this.rootConstraintLayout.setTag(null);
      this.titleTextView = (TextView)bindings[17];
      this.titleTextView.setTag(null);
      this.msgLayout = (LinearLayout)bindings[5];
      this.msgLayout.setTag(null);
      this.titleText.setTag(null);
      this.priceText.setTag(null);
      this.reasonText.setTag(null);
      this.feeText.setTag(null);
      this.countText.setTag(null);
      this.totalText.setTag(null);
      // Tags have been cleared on the bound views. setRootTag links this binding to its view, and
      // invalidateAll then queues the first full pass.
      this.setRootTag(view);
      this.invalidateAll();
   }

   static {
      // Views referenced only by id take slots 18 to 29, after the bound views in slots 0 to 17.
      sViewsWithIds.put(R.id.cl_top, 18);
      sViewsWithIds.put(R.id.tv_title, 19);
      sViewsWithIds.put(R.id.tv_title_all, 20);
      sViewsWithIds.put(R.id.tv_content_all, 21);
      sViewsWithIds.put(R.id.tv_title_part, 22);
      sViewsWithIds.put(R.id.tv_content_part, 23);
      sViewsWithIds.put(R.id.tv_title_fail, 24);
      sViewsWithIds.put(R.id.tv_content_fail, 25);
      sViewsWithIds.put(R.id.tv_address_title, 26);
      sViewsWithIds.put(R.id.iv_location, 27);
      sViewsWithIds.put(R.id.arrowIv1, 28);
      sViewsWithIds.put(R.id.line, 29);
   }
}
