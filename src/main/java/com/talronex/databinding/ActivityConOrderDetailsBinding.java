/*
 * Keeps the consignment order details screen in step with a ConOrderDetailsActivity, which
 * supplies adapters, list settings and click commands, and a ConOrderDetailsViewModel, which
 * supplies nine observable sources held in registration slots 0 to 8. Each setter and each source
 * change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the object lock, reads only the sources whose bits are set, and derives texts,
 * visibilities and list data from them. It then writes only the views whose mask matches. The
 * header shows consignment info when it exists and otherwise falls back to the return order
 * detail. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.CardConsignmentAdapter;
import com.talronex.adapter.ExpressAdapter;
import com.talronex.adapter.OrderReturnProductAdapter;
import com.talronex.model.ApplyForItem;
import com.talronex.model.CardConsignmentInfo;
import com.talronex.model.ExpressData;
import com.talronex.model.OrderReturnDetail;
import com.talronex.model.OrderReturnInfo;
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity;
import com.talronex.viewmodel.entrepot.ConOrderDetailsViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import kotlin.Pair;

/**
 * Views referenced as this.listViewFirst, this.textViewFirst and so on are inherited fields filled
 * by the super constructor call; the private fields below hold the remaining bound views.
 */
public class ActivityConOrderDetailsBinding extends ConOrderDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have ids but no binding expressions; each value is that view's index in the
     * bindings array, and the constructor hands indices 14 to 18 to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_express_title, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv, 18);
    }

    /**
     * Pending-update bit set, always read and written under synchronized(this). Bit 1<<slot marks
     * a change in observed slot 0 to 8 (1, 2, 4 ... 256), 512 marks the activity, 1024 the view
     * model and 2048 a full invalidate. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 2048. Higher bits only ever appear in executeBindings'
     * local copy.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView rootScrollView;

    @NonNull
    private final TextView tvPairFirst;

    @NonNull
    private final TextView tvCreatedAt;

    @NonNull
    private final TextView tvPairSecond;

    @NonNull
    private final ConstraintLayout expressLayout;

    @NonNull
    private final ImageView arrowImage;

    @NonNull
    private final TextView tvUuid;

    /**
     * mapBindings walks the root and collects 19 views, indices 0 to 18, into the array that the
     * private constructor unpacks.
     */
    public ActivityConOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 1 and returns true, which
     * lets the binding schedule a rebind; any other id is ignored and returns false.
     */
    private boolean onChangeConsignmentInfo(NLive<CardConsignmentInfo> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2, which refreshes the apply-for items bound into listViewFirst together
     * with the card consignment adapter.
     */
    private boolean onChangeApplyForItems(NLive<List<ApplyForItem>> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 4, which refreshes the return info list shown in listViewThird.
     */
    private boolean onChangeReturnInfos(NLive<List<OrderReturnInfo>> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 32, which touches listViewThird's visibility and also the header texts,
     * since those fall back to the return detail when there is no consignment info.
     */
    private boolean onChangeReturnDetail(NLive<OrderReturnDetail> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 128, which rebinds the express data list in listViewSecond.
     */
    private boolean onChangeExpressList(NLive<List<ExpressData>> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8, which drives only the visibility of expressLayout.
     */
    private boolean onChangeShowExpress(ObservableBoolean2 observableBoolean2, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ConOrderDetailsActivity conOrderDetailsActivity) {
        // The activity supplies the adapters, the layout manager, the decoration, the commands and
        // the type. Bit 512 forces them to be fetched again, notifyPropertyChanged(16) reports the
        // change to listeners of variable 16, and requestRebind schedules the pass.
        this.activity = conOrderDetailsActivity;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 512L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConOrderDetailsViewModel conOrderDetailsViewModel) {
        // Bit 1024 is part of every view-model mask in executeBindings, so each getter is called
        // again and each slot is registered again. Slots whose new getter returns null stop being
        // observed.
        this.viewModel = conOrderDetailsViewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1024L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Slot 4 sets bit 16, which refreshes listViewSecond's visibility and textViewNinth's text and
     * background.
     */
    private boolean onChangeHasExpressDetail(ObservableBoolean2 observableBoolean2, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 64, which refreshes the card count text in textViewFirst.
     */
    private boolean onChangeCardNum(ObservableInt2 observableInt2, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 256, which refreshes the two status texts tvPairFirst and tvPairSecond.
     */
    private boolean onChangeTitlePair(NLive<Pair<String, String>> nLive, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the full-invalidate bit left by
        // construction until the first pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Every base mask in executeBindings
        // includes 0x800, so the next pass recomputes and writes every view.
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * 数据绑定处理
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in a single locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being wiped out by the clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once, so a setter running during the pass cannot mix an old
        // activity with a new view model within one pass.
        ConOrderDetailsActivity activity = this.activity;
        ConOrderDetailsViewModel viewModel = this.viewModel;
        int cardNumVisibility;
        ExpressAdapter expressAdapter;
        OrderReturnProductAdapter orderReturnProductAdapter;
        CardConsignmentAdapter cardConsignmentAdapter;
        LayoutManagers.LayoutManagerType layoutManagerType;
        BindingCommand moreExpressCommand;
        ListDividerDecoration listDividerDecoration;
        BindingCommand arrowCommand;
        LoadMoreStateListener loadMoreStateListener;
        // 0xe86 covers a full invalidate, the view model, the activity and the three list sources
        // (bits 2, 4 and 128). Only in these cases are values taken from the activity. Each
        // adapter is fetched together with its list data, so bindAdapter later gets both.
        if ((0xe86L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xe04L) != 0L && activity != null) {
                orderReturnProductAdapter = activity.getOrderReturnAdapter();
            } else {
                orderReturnProductAdapter = null;
            }
            // 0xa00 is the activity bit or a full invalidate. The layout manager, decoration,
            // commands, load-more listener and type come only from the activity, so view-model
            // changes skip this block.
            long activityDirty = dirtyFlags & 0xa00L;
            if (activityDirty != 0L) {
                Integer type;
                if (activity != null) {
                    type = activity.getType();
                    layoutManagerType = activity.getLayoutManager();
                    moreExpressCommand = activity.getMoreExpressCommand();
                    listDividerDecoration = activity.getItemDecoration();
                    arrowCommand = activity.getArrowCommand();
                    loadMoreStateListener = activity.getLoadMoreListener();
                } else {
                    type = null;
                    layoutManagerType = null;
                    moreExpressCommand = null;
                    listDividerDecoration = null;
                    arrowCommand = null;
                    loadMoreStateListener = null;
                }
                // safeUnbox turns a null type into 0, so a missing activity or type counts as not
                // 1. Example: type 1 gives 8 (GONE) for textViewFirst, while type 2 or null gives
                // 0 (VISIBLE).
                boolean isTypeOne = ViewDataBinding.safeUnbox(type) == 1;
                if (activityDirty != 0L) {
                    dirtyFlags |= isTypeOne ? 2147483648L : 1073741824L;
                }
                // 类型为 1 时隐藏卡牌数量
                if (isTypeOne) {
                    cardNumVisibility = 8;
                } else {
                    cardNumVisibility = 0;
                }
            } else {
                layoutManagerType = null;
                moreExpressCommand = null;
                listDividerDecoration = null;
                arrowCommand = null;
                loadMoreStateListener = null;
                cardNumVisibility = 0;
            }
            // Fetched when the apply-for items, the activity, the view model or a full invalidate
            // is pending (0xe02); otherwise it stays null, and the bindAdapter call it feeds is
            // skipped.
            if ((dirtyFlags & 0xe02L) != 0L && activity != null) {
                cardConsignmentAdapter = activity.getCardConsignmentAdapter();
            } else {
                cardConsignmentAdapter = null;
            }
            // Fetched under 0xe80, the same mask that guards reading the express data list and
            // calling bindAdapter for listViewSecond.
            if ((dirtyFlags & 0xe80L) != 0L && activity != null) {
                expressAdapter = activity.getExpressAdapter();
            } else {
                expressAdapter = null;
            }
        } else {
            layoutManagerType = null;
            moreExpressCommand = null;
            listDividerDecoration = null;
            arrowCommand = null;
            expressAdapter = null;
            orderReturnProductAdapter = null;
            cardConsignmentAdapter = null;
            loadMoreStateListener = null;
            cardNumVisibility = 0;
        }
        OrderReturnDetail orderReturnDetail;
        List returnInfos;
        CardConsignmentInfo cardConsignmentInfo;
        Drawable returnHintBackground;
        int expressLayoutVisibility;
        List expressDataList;
        int orderReturnDetailsVisibility;
        boolean hasConsignmentInfo;
        String cardNumberText;
        int expressListVisibility;
        String moreExpressText;
        int consignmentListVisibility;
        List applyForItems;
        LiveData orderReturnDetailLiveData;
        String pairSecond;
        String pairFirst;
        // 0xfff matches any base bit, so any source, variable or invalidate change enters the
        // view-model reads.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // The header depends on slot 0 and also on slot 5 (bit 32), because a missing
            // consignment info switches the texts to the return detail.
            long consignmentDirty = dirtyFlags & 0xc21L;
            if (consignmentDirty != 0L) {
                LiveData cardConsignmentLiveData;
                if (viewModel != null) {
                    cardConsignmentLiveData = viewModel.getWarehouseOrder();
                } else {
                    cardConsignmentLiveData = null;
                }
                // Registering in slot 0 makes later changes to this LiveData come back through
                // onFieldChange as localFieldId 0; passing null ends observation of that slot.
                updateLiveDataRegistration(0, cardConsignmentLiveData);
                if (cardConsignmentLiveData != null) {
                    cardConsignmentInfo = (CardConsignmentInfo) cardConsignmentLiveData.getValue();
                } else {
                    cardConsignmentInfo = null;
                }
                hasConsignmentInfo = cardConsignmentInfo != null;
                if (consignmentDirty != 0L) {
                    // These derived bits decide, field by field, which object supplies the header.
                    // 0x2000, 0x200000, 0x20000000 and 0x200000000 allow reading express name,
                    // express number, created-at and uuid from the consignment info, and the
                    // 0x1000 group allows reading them from the return detail.
                    if (hasConsignmentInfo) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000L | 0x20000000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L | 0x10000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= hasConsignmentInfo ? 134217728L : 67108864L;
                }
                // The list is hidden only when slot 0, the view model or an invalidate is pending
                // and the info is null. When only bit 32 changed, the value stays 0, and
                // setVisibility under 0xc01 is skipped as well.
                if ((dirtyFlags & 0xc01L) != 0L && !hasConsignmentInfo) {
                    consignmentListVisibility = 8;
                } else {
                    consignmentListVisibility = 0;
                }
            } else {
                cardConsignmentInfo = null;
                consignmentListVisibility = 0;
                hasConsignmentInfo = false;
            }
            if ((dirtyFlags & 0xe02L) != 0L) {
                LiveData applyForItemLiveData;
                if (viewModel != null) {
                    applyForItemLiveData = viewModel.getApplyForItems();
                } else {
                    applyForItemLiveData = null;
                }
                // Slot 1 keeps the apply-for item list observed; a null LiveData or null value
                // leaves applyForItems null for bindAdapter.
                updateLiveDataRegistration(1, applyForItemLiveData);
                if (applyForItemLiveData != null) {
                    applyForItems = (List) applyForItemLiveData.getValue();
                } else {
                    applyForItems = null;
                }
            } else {
                applyForItems = null;
            }
            if ((dirtyFlags & 0xe04L) != 0L) {
                LiveData orderReturnLiveData;
                if (viewModel != null) {
                    orderReturnLiveData = viewModel.getReturnOrderInfos();
                } else {
                    orderReturnLiveData = null;
                }
                // Slot 2 keeps the return info list observed in the same way.
                updateLiveDataRegistration(2, orderReturnLiveData);
                if (orderReturnLiveData != null) {
                    returnInfos = (List) orderReturnLiveData.getValue();
                } else {
                    returnInfos = null;
                }
            } else {
                returnInfos = null;
            }
            long showExpressDirty = dirtyFlags & 0xc08L;
            if (showExpressDirty != 0L) {
                LiveData showExpressLiveData;
                if (viewModel != null) {
                    showExpressLiveData = viewModel.getActionEnabled();
                } else {
                    showExpressLiveData = null;
                }
                updateLiveDataRegistration(3, showExpressLiveData);
                // safeUnbox maps a missing value to false. Example: true gives 0 and shows
                // expressLayout, while null or false gives 8 (GONE).
                boolean showExpress = ViewDataBinding.safeUnbox(
                        showExpressLiveData != null ? (Boolean) showExpressLiveData.getValue() : null);
                if (showExpressDirty != 0L) {
                    dirtyFlags |= showExpress ? 32768L : 16384L;
                }
                if (!showExpress) {
                    expressLayoutVisibility = 8;
                } else {
                    expressLayoutVisibility = 0;
                }
            } else {
                expressLayoutVisibility = 0;
            }
            long expressDetailDirty = dirtyFlags & 0xc10L;
            if (expressDetailDirty != 0L) {
                LiveData hasExpressDetailLiveData;
                if (viewModel != null) {
                    hasExpressDetailLiveData = viewModel.getTraceExpandable();
                } else {
                    hasExpressDetailLiveData = null;
                }
                // Slot 4 holds the trace-expandable flag, which here controls whether express
                // details can be shown.
                updateLiveDataRegistration(4, hasExpressDetailLiveData);
                boolean hasExpressDetail = ViewDataBinding.safeUnbox(
                        hasExpressDetailLiveData != null ? (Boolean) hasExpressDetailLiveData.getValue() : null);
                if (expressDetailDirty != 0L) {
                    if (hasExpressDetail) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 4194304L;
                    }
                }
                // The text and background of textViewNinth follow the flag, with resources taken
                // from that view. Example: true gives more_express_detail on bg_tv_sold_all and a
                // visible listViewSecond. False or null gives no_express_detail on a transparent
                // background with listViewSecond GONE.
                moreExpressText = this.textViewNinth.getResources()
                        .getString(hasExpressDetail ? R.string.more_express_detail : R.string.no_express_detail);
                if (hasExpressDetail) {
                    expressListVisibility = 0;
                } else {
                    expressListVisibility = 8;
                }
                if (hasExpressDetail) {
                    returnHintBackground = AppCompatResources.getDrawable(this.textViewNinth.getContext(),
                            R.drawable.bg_tv_sold_all);
                } else {
                    returnHintBackground = AppCompatResources.getDrawable(this.textViewNinth.getContext(),
                            R.drawable.bg_transparent);
                }
            } else {
                returnHintBackground = null;
                moreExpressText = null;
                expressListVisibility = 0;
            }
            long returnDetailDirty = dirtyFlags & 0xc20L;
            if (returnDetailDirty != 0L) {
                if (viewModel != null) {
                    orderReturnDetailLiveData = viewModel.getReturnOrderDetail();
                } else {
                    orderReturnDetailLiveData = null;
                }
                // Slot 5 is registered here when bit 32, the view model or an invalidate is
                // pending. A null detail hides listViewThird (8), and a present one shows it (0).
                updateLiveDataRegistration(5, orderReturnDetailLiveData);
                if (orderReturnDetailLiveData != null) {
                    orderReturnDetail = (OrderReturnDetail) orderReturnDetailLiveData.getValue();
                } else {
                    orderReturnDetail = null;
                }
                boolean hasReturnDetail = orderReturnDetail != null;
                if (returnDetailDirty != 0L) {
                    dirtyFlags |= hasReturnDetail ? 33554432L : 16777216L;
                }
                if (!hasReturnDetail) {
                    orderReturnDetailsVisibility = 8;
                } else {
                    orderReturnDetailsVisibility = 0;
                }
            } else {
                orderReturnDetailLiveData = null;
                orderReturnDetail = null;
                orderReturnDetailsVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData cardNumLiveData;
                if (viewModel != null) {
                    cardNumLiveData = viewModel.getProductCount();
                } else {
                    cardNumLiveData = null;
                }
                // Slot 6 supplies the count, which is passed as the format argument of the
                // card_num string that later goes to textViewFirst.
                updateLiveDataRegistration(6, cardNumLiveData);
                Integer cardNum = cardNumLiveData != null ? (Integer) cardNumLiveData.getValue() : null;
                cardNumberText = this.textViewFirst.getResources().getString(R.string.card_num, cardNum);
            } else {
                cardNumberText = null;
            }
            if ((dirtyFlags & 0xe80L) != 0L) {
                LiveData expressDataListLiveData;
                if (viewModel != null) {
                    expressDataListLiveData = viewModel.getExpressDataList();
                } else {
                    expressDataListLiveData = null;
                }
                // Slot 7 supplies the express data list for listViewSecond.
                updateLiveDataRegistration(7, expressDataListLiveData);
                if (expressDataListLiveData != null) {
                    expressDataList = (List) expressDataListLiveData.getValue();
                } else {
                    expressDataList = null;
                }
            } else {
                expressDataList = null;
            }
            // 0xd00 is slot 8, the view model or a full invalidate.
            if ((0xd00L & dirtyFlags) != 0L) {
                LiveData returnPairLiveData;
                if (viewModel != null) {
                    returnPairLiveData = viewModel.getStatusLabel();
                } else {
                    returnPairLiveData = null;
                }
                updateLiveDataRegistration(8, returnPairLiveData);
                Pair pair;
                if (returnPairLiveData != null) {
                    pair = (Pair) returnPairLiveData.getValue();
                } else {
                    pair = null;
                }
                // A null pair clears both status texts rather than leaving the previous values on
                // screen.
                if (pair != null) {
                    pairFirst = (String) pair.getFirst();
                    pairSecond = (String) pair.getSecond();
                } else {
                    pairFirst = null;
                    pairSecond = null;
                }
            } else {
                pairFirst = null;
                pairSecond = null;
            }
        } else {
            // No base bit is set, so nothing is recomputed, and every guarded setter below is
            // skipped.
            returnHintBackground = null;
            pairSecond = null;
            moreExpressText = null;
            pairFirst = null;
            orderReturnDetailLiveData = null;
            cardConsignmentInfo = null;
            cardNumberText = null;
            expressDataList = null;
            applyForItems = null;
            orderReturnDetail = null;
            returnInfos = null;
            expressListVisibility = 0;
            orderReturnDetailsVisibility = 0;
            consignmentListVisibility = 0;
            hasConsignmentInfo = false;
            expressLayoutVisibility = 0;
        }
        // Each consignment value is read only when its derived bit was set above, which happens
        // only when the header was re-evaluated and the info is present; otherwise it is null.
        String cardUuid = (dirtyFlags & 0x200000000L) != 0L && cardConsignmentInfo != null
                ? cardConsignmentInfo.getUuid() : null;
        String cardCreatedAt = (dirtyFlags & 0x20000000L) != 0L && cardConsignmentInfo != null
                ? cardConsignmentInfo.getCreatedAt() : null;
        String cardExpressNumber = (dirtyFlags & 0x200000L) != 0L && cardConsignmentInfo != null
                ? cardConsignmentInfo.getExpressNumber() : null;
        String cardExpressName = (dirtyFlags & 0x2000L) != 0L && cardConsignmentInfo != null
                ? cardConsignmentInfo.getOrderExpressName() : null;
        String returnUuid;
        String returnCreatedAt;
        String returnExpressName;
        String returnExpressNumber;
        // 没有投卡单信息时，改用退货单详情
        if ((dirtyFlags & 0x110101000L) != 0L) {
            // The return detail must be read here again. The earlier read ran only under 0xc20, so
            // when only bit 1 changed, orderReturnDetail is still null at this point. Example: the
            // consignment LiveData emits null with just bit 1 set, so this block fetches the
            // detail and registers slot 5 again so it keeps being observed.
            if (viewModel != null) {
                orderReturnDetailLiveData = viewModel.getReturnOrderDetail();
            }
            updateLiveDataRegistration(5, orderReturnDetailLiveData);
            if (orderReturnDetailLiveData != null) {
                orderReturnDetail = (OrderReturnDetail) orderReturnDetailLiveData.getValue();
            }
            returnUuid = (dirtyFlags & 0x100000000L) != 0L && orderReturnDetail != null
                    ? orderReturnDetail.getUuid() : null;
            returnCreatedAt = (dirtyFlags & 0x10000000L) != 0L && orderReturnDetail != null
                    ? orderReturnDetail.getCreatedAt() : null;
            returnExpressName = (dirtyFlags & 0x1000L) != 0L && orderReturnDetail != null
                    ? orderReturnDetail.getOrderExpressName() : null;
            returnExpressNumber = (dirtyFlags & 0x100000L) != 0L && orderReturnDetail != null
                    ? orderReturnDetail.getExpressNumber() : null;
        } else {
            returnUuid = null;
            returnCreatedAt = null;
            returnExpressName = null;
            returnExpressNumber = null;
        }
        // Same mask as before; the derived bits ORed in since then lie above 0xfff and do not
        // change the result.
        long consignmentDirty = dirtyFlags & 0xc21L;
        String expressName;
        String expressNumber;
        String uuid;
        String createdAt;
        if (consignmentDirty != 0L) {
            // Each field is taken from the consignment info when it exists and from the return
            // detail otherwise. Example: no info but a return detail shows the detail's uuid; with
            // neither present, all four texts become null.
            uuid = hasConsignmentInfo ? cardUuid : returnUuid;
            expressName = hasConsignmentInfo ? cardExpressName : returnExpressName;
            expressNumber = !hasConsignmentInfo ? returnExpressNumber : cardExpressNumber;
            createdAt = !hasConsignmentInfo ? returnCreatedAt : cardCreatedAt;
        } else {
            createdAt = null;
            uuid = null;
            expressName = null;
            expressNumber = null;
        }
        // Applies the activity's list configuration. listViewFirst and listViewThird get a
        // decoration, a load-more listener and a layout manager, while listViewSecond gets no
        // load-more listener. The same block wires the commands on textViewNinth and arrowImage
        // and sets textViewFirst's visibility from the type.
        if ((dirtyFlags & 0xa00L) != 0L) {
            ListViewBindingAdapter.setItemDecoration(this.listViewFirst, listDividerDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listViewFirst, loadMoreStateListener);
            ListViewBindingAdapter.setLayoutManager(this.listViewFirst, layoutManagerType, false);
            ListViewBindingAdapter.setItemDecoration(this.listViewThird, listDividerDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listViewThird, loadMoreStateListener);
            ListViewBindingAdapter.setLayoutManager(this.listViewThird, layoutManagerType, false);
            ListViewBindingAdapter.setItemDecoration(this.listViewSecond, listDividerDecoration);
            ListViewBindingAdapter.setLayoutManager(this.listViewSecond, layoutManagerType, false);
            ViewBindingAdapters.setOnClick(this.textViewNinth, moreExpressCommand);
            ViewBindingAdapters.setOnClick(arrowImage, arrowCommand);
            this.textViewFirst.setVisibility(cardNumVisibility);
        }
        // Runs only when a full invalidate is pending, so the no-more text and nested-scroll mode
        // are set on the first pass and after invalidateAll, not on every change.
        if ((0x800L & dirtyFlags) != 0L) {
            ListView view = this.listViewFirst;
            ListViewBindingAdapter.setNoMoreText(view, view.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setInNestedScroll(this.listViewFirst, true);
            ListView view1 = this.listViewThird;
            ListViewBindingAdapter.setNoMoreText(view1, view1.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setInNestedScroll(this.listViewThird, true);
            ListViewBindingAdapter.setInNestedScroll(this.listViewSecond, true);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.listViewFirst.setVisibility(consignmentListVisibility);
        }
        // bindAdapter receives both the adapter and its items, with view_common_empty as the
        // empty-state layout; the same call is made for listViewThird below.
        if ((0xe02L & dirtyFlags) != 0L) {
            ListViewBindingAdapter.bindAdapter(this.listViewFirst, cardConsignmentAdapter, null, applyForItems, null, null,
                    R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.listViewThird.setVisibility(orderReturnDetailsVisibility);
        }
        if ((0xe04L & dirtyFlags) != 0L) {
            ListViewBindingAdapter.bindAdapter(this.listViewThird, orderReturnProductAdapter, null, returnInfos, null, null,
                    R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // Visibility, background and text here all come from the same slot-4 flag, so the
            // express list and its toggle text always change together.
            this.listViewSecond.setVisibility(expressListVisibility);
            ViewBindingAdapter.setBackground(this.textViewNinth, returnHintBackground);
            TextViewBindingAdapter.setText(this.textViewNinth, moreExpressText);
        }
        if ((0xe80L & dirtyFlags) != 0L) {
            // Unlike the other two lists, no empty-state layout is passed for the express list.
            ListViewBindingAdapter.bindAdapter(this.listViewSecond, expressAdapter, null, expressDataList, null, null, null, null);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvPairFirst, pairFirst);
            TextViewBindingAdapter.setText(tvPairSecond, pairSecond);
        }
        if (consignmentDirty != 0L) {
            // The four header texts are written only when the consignment/return choice was
            // re-evaluated (0xc21), so a change in one source cannot leave them mixed.
            TextViewBindingAdapter.setText(tvCreatedAt, createdAt);
            TextViewBindingAdapter.setText(tvUuid, uuid);
            TextViewBindingAdapter.setText(this.textViewThird, expressName);
            TextViewBindingAdapter.setText(this.textViewFifth, expressNumber);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            expressLayout.setVisibility(expressLayoutVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // textViewFirst gets its text here from slot 6, while its visibility comes from the
            // activity's type in the 0xa00 block.
            TextViewBindingAdapter.setText(this.textViewFirst, cardNumberText);
        }
    }

    @Override
    public boolean setVariable(int objVariableId, @Nullable Object object) {
        // Ids 16 and 29 match those passed to notifyPropertyChanged in the setters; any other id
        // returns false, signalling the variable is not handled here. An object of the wrong type
        // throws ClassCastException on the cast.
        switch (objVariableId) {
            case 16 :
                 setActivity((ConOrderDetailsActivity) object);
                return true;
            case 29 :
                 setViewModel((ConOrderDetailsViewModel) object);
                return true;
        }
        return false;
    }

    /**
     * 获取到对应的影响变量id，通过代理标识与id进行一一对应匹配变量
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must stay matched to that slot's source and dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeConsignmentInfo((NLive<CardConsignmentInfo>) object, fieldId);
            case 1 :
                return onChangeApplyForItems((NLive<List<ApplyForItem>>) object, fieldId);
            case 2 :
                return onChangeReturnInfos((NLive<List<OrderReturnInfo>>) object, fieldId);
            case 3 :
                return onChangeShowExpress((ObservableBoolean2) object, fieldId);
            case 4 :
                return onChangeHasExpressDetail((ObservableBoolean2) object, fieldId);
            case 5 :
                return onChangeReturnDetail((NLive<OrderReturnDetail>) object, fieldId);
            case 6 :
                return onChangeCardNum((ObservableInt2) object, fieldId);
            case 7 :
                return onChangeExpressList((NLive<List<ExpressData>>) object, fieldId);
            case 8 :
                return onChangeTitlePair((NLive<Pair<String, String>>) object, fieldId);
        }
        return false;
    }

    private ActivityConOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed slots (0 to 8). The views at the listed
        // indices become the inherited list and text fields, including the id-only views at 14 to
        // 18.
        super(bindingComponent, root, 9, (ListView) bindings[12], (ListView) bindings[13], (ListView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[14],
                (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15],
                (TextView) bindings[5]);
        // setTag(null) clears the layout tags that mapBindings used to find these views, so later
        // tag use is not mixed up with them.
        this.listViewFirst.setTag(null);
        this.listViewThird.setTag(null);
        this.listViewSecond.setTag(null);
        this.textViewNinth.setTag(null);
        rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);
        tvPairFirst = (TextView) bindings[1];
        tvPairFirst.setTag(null);
        tvCreatedAt = (TextView) bindings[10];
        tvCreatedAt.setTag(null);
        tvPairSecond = (TextView) bindings[2];
        tvPairSecond.setTag(null);
        expressLayout = (ConstraintLayout) bindings[3];
        expressLayout.setTag(null);
        arrowImage = (ImageView) bindings[6];
        arrowImage.setTag(null);
        tvUuid = (TextView) bindings[9];
        tvUuid.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewFifth.setTag(null);
        // Attaching this binding to the root lets the framework retrieve it from the root view
        // later.
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidate bit and schedules the first pass, which
        // writes every view.
        invalidateAll();
    }
}
