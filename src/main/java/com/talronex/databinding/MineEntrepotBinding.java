/*
 * Binds a warehouse screen: a ConstraintLayout root with summary texts, clickable rows and a
 * quantity area, wired to a MineEntrepotActivity for click commands, a MineEntrepotViewModel for
 * name, count, used price and warehouse data, and the static GameBar.getCurGame() LiveData for the
 * current game. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, re-reads only the sources whose bits
 * are set and writes to the views. Bits 0x1, 0x2, 0x4 and 0x8 are the four observed slots, 0x10
 * the activity, 0x20 the view model and 0x40 a full refresh; higher bits are set only inside
 * executeBindings.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.model.Game;
import com.talronex.model.WarehouseInfo;
import com.talronex.ui.page.user.MineEntrepotActivity;
import com.talronex.ui.widget.GameBar;
import com.talronex.viewmodel.user.MineEntrepotViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

public class MineEntrepotBinding extends MineEntrepotActivityBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views with ids but no binding tag take slots 23 to 37 of the 38-slot array; slots 0 to 22
     * come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_flow, 23);
        sViewsWithIds.put(R.id.nScrollView, 24);
        sViewsWithIds.put(R.id.cl_num, 25);
        sViewsWithIds.put(R.id.tvData, 26);
        sViewsWithIds.put(R.id.cl_top, 27);
        sViewsWithIds.put(R.id.tv_tip, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.cl_order, 30);
        sViewsWithIds.put(R.id.tv_order_tip, 31);
        sViewsWithIds.put(R.id.view_order_line, 32);
        sViewsWithIds.put(R.id.cl_out_order, 33);
        sViewsWithIds.put(R.id.tv_out_order_tip, 34);
        sViewsWithIds.put(R.id.view_out_order_line, 35);
        sViewsWithIds.put(R.id.tv_explain, 36);
        sViewsWithIds.put(R.id.view_line_2, 37);
    }


    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These views are held here rather than in the base type; each one is read from a fixed slot
     * in the constructor.
     */
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final LinearLayout quantityLayout;
    @NonNull
    private final TextView nameText3;
    @NonNull
    private final TextView saleAmountText;
    @NonNull
    private final TextView usedPriceText;
    @NonNull
    private final TextView soldQuantityText;
    @NonNull
    private final TextView usedQuantityText;
    @NonNull
    private final ConstraintLayout warehouseLayout;
    // status
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 38 slots from the view tree under root, in the slot order the private
     * constructor relies on.
     */
    public MineEntrepotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, sViewsWithIds));
    }
    private MineEntrepotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots (name, warehouse count, current game, warehouse),
        // matching cases 0 to 3 in onFieldChange; the base type receives its named views in a
        // fixed order, so every index here must match the layout.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[36]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (TextView) bindings[6]
            );
        this.topLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.logoView.setTag(null);
        this.historyLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.sellerLayout.setTag(null);
        this.supportLayout.setTag(null);
        this.buyerLayout.setTag(null);
        this.menuLayout.setTag(null);
        // Slot 0 is the root view of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (TextView) bindings[16];
        this.rankText.setTag(null);
        this.amountText = (TextView) bindings[17];
        this.amountText.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[18];
        this.quantityLayout.setTag(null);
        this.nameText3 = (TextView) bindings[19];
        this.nameText3.setTag(null);
        this.saleAmountText = (TextView) bindings[2];
        this.saleAmountText.setTag(null);
        this.usedPriceText = (TextView) bindings[22];
        this.usedPriceText.setTag(null);
        this.soldQuantityText = (TextView) bindings[3];
        this.soldQuantityText.setTag(null);
        this.usedQuantityText = (TextView) bindings[4];
        this.usedQuantityText.setTag(null);
        this.warehouseLayout = (ConstraintLayout) bindings[5];
        this.warehouseLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which every mask in executeBindings contains, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every overwritten bit is covered by 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16 and 29 match the ids passed to notifyPropertyChanged; other ids return false.
            if (16 == variableId) {
                setActivity((MineEntrepotActivity) variable);
            }
            else if (29 == variableId) {
                setViewModel((MineEntrepotViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MineEntrepotActivity Activity) {
        // Bit 0x10 selects only mask 0x50, so a new activity rebinds the click commands without
        // re-reading any view model data.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineEntrepotViewModel ViewModel) {
        // Bit 0x20 is in masks 0x6b, 0x61, 0x60, 0x62 and 0x68, so every view model read is redone
        // and its LiveData re-registered, while the activity and game blocks are skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 name, 1 warehouse count, 2 current
        // game, 3 warehouse; onChangeStatus handles slot 1, the warehouse count.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableValue<CharSequence>) object, fieldId);
            case 1 :
                return onChangeStatus((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeGame((ObservableValue<Game>) object, fieldId);
            case 3 :
                return onChangeWarehouse((ObservableValue<WarehouseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(ObservableValue<CharSequence> object, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGame(ObservableValue<Game> object, int fieldId) {
        // Bit 0x4 selects only mask 0x44, so a game switch updates quantityLayout visibility
        // without re-reading view model values.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarehouse(ObservableValue<WarehouseInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step so changes during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineEntrepotActivity activity = this.mActivity;
        MineEntrepotViewModel viewModel = this.mViewModel;
        BindingCommand activityOrderCommand = null;
        BindingCommand activitySupportCommand = null;
        BindingCommand activityBuyerCommand = null;
        BindingCommand activityHistoryCommand = null;
        BindingCommand activitySellerCommand = null;
        BindingCommand activityMenuCommand = null;
        BindingCommand activityWarehouseCommand = null;
        BindingCommand activityLogoCommand = null;
        BindingCommand activityCardCommand = null;
        LiveData<Game> gameCurGame = null;
        Game gameCurGameValue = null;
        Integer gameGetWarehouse = null;
        boolean gameGetWarehouseIsZero = false;
        int gameGetWarehouseViewVisibilityTrueVisibleGone = 0;
        LiveData<CharSequence> viewModelName = null;
        CharSequence viewModelNameGetValue = null;
        String viewModelUsedPrice = null;
        boolean viewModelUsedPriceNotNull = false;
        LiveData<Integer> viewModelWarehouseCount = null;
        Integer viewModelWarehouseCountGetValue = null;
        int viewModelWarehouseCountUnbox = 0;
        LiveData<WarehouseInfo> viewModelWarehouse = null;
        WarehouseInfo viewModelWarehouseGetValue = null;
        String viewModelWarehouseMaxQuantityStr = null;
        String viewModelWarehouseSaleAmountStr = null;
        String viewModelWarehouseWareIns = null;
        String viewModelWarehouseSoldQuantityStr = null;
        String viewModelWarehouseUsedQuantityStr = null;
        boolean viewModelSellMyGoods = false;
        int viewModelSellMyGoodsViewVisibilityTrueVisibleGone = 0;

        // Runs on a full refresh or a new activity; getLogoCommand receives addressLayout, the
        // view whose visibility the used-price branch below controls.
        if ((dirtyFlags & 0x50L) != 0) {
                if (activity != null) {
                    activityOrderCommand = activity.getOrderCommand();
                    activitySupportCommand = activity.getSupportCommand();
                    activityBuyerCommand = activity.getBuyerCommand();
                    activityHistoryCommand = activity.getHistoryCommand();
                    activitySellerCommand = activity.getSellerCommand();
                    activityMenuCommand = activity.getMenuCommand();
                    activityWarehouseCommand = activity.getWarehouseCommand();
                    activityLogoCommand = activity.getLogoCommand(this.addressLayout);
                    activityCardCommand = activity.getCardCommand();
                }
        }
        // GameBar.getCurGame() is a static call that does not go through the view model, so this
        // block depends only on bits 0x40 and 0x4.
        if ((dirtyFlags & 0x44L) != 0) {

                // read GameBar.getCurGame()
                gameCurGame = GameBar.getCurGame();
                updateLiveDataRegistration(2, gameCurGame);


                if (gameCurGame != null) {
                    // read GameBar.getCurGame().getValue()
                    gameCurGameValue = gameCurGame.getValue();
                }


                // A null LiveData, game or warehouse leaves gameGetWarehouse null, and safeUnbox
                // makes it 0; for example, warehouse 3 hides quantityLayout, while warehouse 0 or
                // no current game shows it.
                if (gameCurGameValue != null) {
                    // read GameBar.getCurGame().getValue().getWarehouse()
                    gameGetWarehouse = gameCurGameValue.getWarehouse();
                }


                // read safeUnbox(GameBar.getCurGame().getValue().getWarehouse()) == 0
                gameGetWarehouseIsZero = ViewDataBinding.safeUnbox(gameGetWarehouse) == 0;
                if((dirtyFlags & 0x44L) != 0) {
                    if(gameGetWarehouseIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(GameBar.getCurGame().getValue().getWarehouse()) == 0 ? View.VISIBLE : View.GONE
                    gameGetWarehouseViewVisibilityTrueVisibleGone = ((gameGetWarehouseIsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6b is the union of the four inner view-model masks and only gates them.
        if ((dirtyFlags & 0x6bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.getName()
                        viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    // Registering null drops the slot 0 observer, so name changes stop arriving
                    // until a view model is set again.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
                }
                // getUsedPrice is a plain getter, not observed, so it is refreshed only on a full
                // refresh or a new view model.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsedPrice()
                        viewModelUsedPrice = viewModel.getUsedPrice();
                    }


                    // read viewModel.getUsedPrice() != null
                    viewModelUsedPriceNotNull = (viewModelUsedPrice) != (null);
                    // Bit 0x400 marks a non-null used price and lets the block below read
                    // isSellMyGoods; 0x200 marks the null case.
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModelUsedPriceNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.getWarehouseCount()
                        viewModelWarehouseCount = null;
                    if (viewModel != null) {
                        viewModelWarehouseCount = viewModel.getWarehouseCount();
                    }
                    // Slot 1 observes the warehouse count; its changes come back through
                    // onChangeStatus as bit 0x2.
                    updateLiveDataRegistration(1, viewModelWarehouseCount);


                    if (viewModelWarehouseCount != null) {
                        // read viewModel.getWarehouseCount().getValue()
                        viewModelWarehouseCountGetValue = viewModelWarehouseCount.getValue();
                    }


                    // read safeUnbox(viewModel.getWarehouseCount().getValue())
                    viewModelWarehouseCountUnbox = ViewDataBinding.safeUnbox(viewModelWarehouseCountGetValue);
                }
                // Runs on a full refresh, a new view model or a warehouse change, and re-registers
                // slot 3 first.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.getWarehouse()
                        viewModelWarehouse = null;
                    if (viewModel != null) {
                        viewModelWarehouse = viewModel.getWarehouse();
                    }
                    updateLiveDataRegistration(3, viewModelWarehouse);


                    if (viewModelWarehouse != null) {
                        // read viewModel.getWarehouse().getValue()
                        viewModelWarehouseGetValue = viewModelWarehouse.getValue();
                    }


                    // With a null warehouse value all five strings stay null and the five text
                    // views below receive null.
                    if (viewModelWarehouseGetValue != null) {
                        viewModelWarehouseMaxQuantityStr = viewModelWarehouseGetValue.getMaxQuantityStr();
                        viewModelWarehouseSaleAmountStr = viewModelWarehouseGetValue.getSaleAmountStr();
                        viewModelWarehouseWareIns = viewModelWarehouseGetValue.getWareIns();
                        viewModelWarehouseSoldQuantityStr = viewModelWarehouseGetValue.getSoldQuantityStr();
                        viewModelWarehouseUsedQuantityStr = viewModelWarehouseGetValue.getUsedQuantityStr();
                    }
                }
        }

        // isSellMyGoods is read only when the used price is non-null; bit 0x400 is set only inside
        // the 0x60 block, so this runs only in a pass that also runs the next block.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSellMyGoods()
                    viewModelSellMyGoods = viewModel.isSellMyGoods();
                }
        }
        // addressLayout is visible only when both conditions hold: used price "9.90" with
        // isSellMyGoods true gives VISIBLE, while a null used price gives GONE whatever
        // isSellMyGoods returns.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.getUsedPrice() != null ? viewModel.isSellMyGoods() : false
                viewModelSellMyGoods = ((viewModelUsedPriceNotNull) ? (viewModelSellMyGoods) : (false));
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelSellMyGoods) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                viewModelSellMyGoodsViewVisibilityTrueVisibleGone = ((viewModelSellMyGoods) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // A null count LiveData or value reaches the adapter as 0 through safeUnbox.
            ViewBindingAdapters.setIntValue(this.topLayout, viewModelWarehouseCountUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.addressLayout.setVisibility(viewModelSellMyGoodsViewVisibilityTrueVisibleGone);
            // usedPriceText shows the same string whose presence decides addressLayout visibility.
            TextViewBindingAdapter.setText(this.usedPriceText, viewModelUsedPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.onClickCommand(this.logoView, activityLogoCommand);
            ViewBindingAdapters.onClickCommand(this.historyLayout, activityHistoryCommand);
            ViewBindingAdapters.onClickCommand(this.orderLayout, activityOrderCommand);
            ViewBindingAdapters.onClickCommand(this.cardLayout, activityCardCommand);
            ViewBindingAdapters.onClickCommand(this.sellerLayout, activitySellerCommand);
            ViewBindingAdapters.onClickCommand(this.supportLayout, activitySupportCommand);
            ViewBindingAdapters.onClickCommand(this.buyerLayout, activityBuyerCommand);
            ViewBindingAdapters.onClickCommand(this.menuLayout, activityMenuCommand);
            // rankText reuses the support command and amountText the order command, so tapping
            // either fires the same command as its row.
            ViewBindingAdapters.onClickCommand(this.rankText, activitySupportCommand);
            ViewBindingAdapters.onClickCommand(this.amountText, activityOrderCommand);
            ViewBindingAdapters.onClickCommand(this.warehouseLayout, activityWarehouseCommand);
        }
        // Set from the current game's warehouse test above; rewritten only on a full refresh or a
        // game change.
        if ((dirtyFlags & 0x44L) != 0) {
            this.quantityLayout.setVisibility(gameGetWarehouseViewVisibilityTrueVisibleGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Rewritten on a full refresh, a new view model or a name change.
            TextViewBindingAdapter.setText(this.nameText3, viewModelNameGetValue);
        }
        // titleText receives getWareIns and footerText the maximum quantity string, alongside the
        // three amount and quantity texts.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.saleAmountText, viewModelWarehouseSaleAmountStr);
            TextViewBindingAdapter.setText(this.soldQuantityText, viewModelWarehouseSoldQuantityStr);
            TextViewBindingAdapter.setText(this.usedQuantityText, viewModelWarehouseUsedQuantityStr);
            TextViewBindingAdapter.setText(this.titleText, viewModelWarehouseWareIns);
            TextViewBindingAdapter.setText(this.footerText, viewModelWarehouseMaxQuantityStr);
        }
    }
}
