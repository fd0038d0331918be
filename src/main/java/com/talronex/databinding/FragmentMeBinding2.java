/*
 * Binds the profile screen's layout to a MeFragment and a MeViewModel, turning the fragment's
 * click commands and the view model's LiveData values and global config into listeners, texts, an
 * image and visibilities. Setters and LiveData change callbacks only set bits in pendingFlags
 * under the object's lock and then request a rebind. executeBindings later snapshots and clears
 * those bits, recomputes only the values whose inputs are dirty, and writes them to the views.
 * Bits 0x1 to 0x20 stand for the six observed LiveData slots, 0x40 for the fragment, 0x80 for the
 * view model and 0x100 for a full invalidation, so each mask tested in executeBindings lists the
 * inputs that a group of views depends on.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.AuctionItemViewModel;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.binding.LayoutBindingAdapter;
import com.talronex.binding.RankImageViewBindings;
import com.talronex.model.GlobalConfig;
import com.talronex.model.User;
import com.talronex.model.UserNumber;
import com.talronex.ui.page.main.me.MeFragment;
import com.talronex.viewmodel.main.me.MeViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * Concrete binding for FragmentMeBinding. The superclass receives most view references through its
 * constructor. The views held in private fields here are used only by the constructor and
 * executeBindings.
 */
public class FragmentMeBinding2 extends FragmentMeBinding {

    /**
     * Set to null in the static block, so mapBindings resolves no include tags for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 58 to 73 of the bindings array, for views that mapBindings finds by
     * id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the bindings array. Like every view the constructor unpacks, its tag is cleared
     * after mapping.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shows the new-fans count string and is GONE unless the count is above zero.
     */
    @NonNull
    private final TextView newFansCountView;
    @NonNull
    private final TextView followingView;
    @NonNull
    private final TextView trendView;
    @NonNull
    private final TextView desireView;
    @NonNull
    private final TextView deckView;
    /**
     * Clickable frame wired to the buyer notice command; it gets no text or visibility from this
     * binding.
     */
    @NonNull
    private final FrameLayout fansFrame;
    /**
     * Displays the view model's nickname text.
     */
    @NonNull
    private final TextView sellerNoticeView;
    @NonNull
    private final ImageView sellerNoticeIcon;
    /**
     * The five buyer* views carry only click commands: four order-tab clicks plus the order-list
     * click. None of them is given text here.
     */
    @NonNull
    private final TextView buyerTitleView;
    @NonNull
    private final TextView buyerNameView;
    @NonNull
    private final TextView buyerLocationView;
    @NonNull
    private final TextView buyerRankView;
    @NonNull
    private final TextView buyerCountView;
    @NonNull
    private final TextView auctionBidCountView;
    @NonNull
    private final View creditDivider;
    /**
     * Clickable frame wired to the seller notice command.
     */
    @NonNull
    private final FrameLayout creditFrame;
    /**
     * Displays the view model's phone value.
     */
    @NonNull
    private final TextView annualReportView;
    @NonNull
    private final ImageView buyerNoticeIcon;
    /**
     * This view and the other *TitleView fields below only receive click commands. No text is
     * bound to them.
     */
    @NonNull
    private final TextView creditTitleView;
    @NonNull
    private final TextView fansView;
    @NonNull
    private final TextView zanTitleView;
    @NonNull
    private final TextView desireTitleView;
    @NonNull
    private final TextView trendTitleView;
    /**
     * Has no text binding; it shares the profile click command with rowFive.
     */
    @NonNull
    private final TextView uidView;
    @NonNull
    private final TextView nameTitleView;
    @NonNull
    private final TextView locationTitleView;
    @NonNull
    private final TextView rankTitleView;
    /**
     * Visible only while the loading LiveData holds true.
     */
    @NonNull
    private final View statsDivider;
    /**
     * Displays the view model's email value.
     */
    @NonNull
    private final TextView realNameView;
    @NonNull
    private final TextView zanView;
    /**
     * Dirty bits shared by the setters, the change callbacks and executeBindings, always read and
     * written under synchronized(this). It starts at -1 (all bits set), so the binding reports
     * pending work until the constructor's invalidateAll replaces the value with 0x100.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.scrollView, 58);
        sViewsWithIds.put(com.talronex.R.id.firstLayout, 59);
        sViewsWithIds.put(com.talronex.R.id.d1, 60);
        sViewsWithIds.put(com.talronex.R.id.d2, 61);
        sViewsWithIds.put(com.talronex.R.id.buyerTitle, 62);
        sViewsWithIds.put(com.talronex.R.id.buyerLayout, 63);
        sViewsWithIds.put(com.talronex.R.id.contentBg, 64);
        sViewsWithIds.put(com.talronex.R.id.confirmBg, 65);
        sViewsWithIds.put(com.talronex.R.id.contentTitle, 66);
        sViewsWithIds.put(com.talronex.R.id.contentLayout, 67);
        sViewsWithIds.put(com.talronex.R.id.enterTitleTv, 68);
        sViewsWithIds.put(com.talronex.R.id.otherLayout, 69);
        sViewsWithIds.put(com.talronex.R.id.tv7, 70);
        sViewsWithIds.put(com.talronex.R.id.tv8, 71);
        sViewsWithIds.put(com.talronex.R.id.tv9, 72);
        sViewsWithIds.put(com.talronex.R.id.tv10, 73);
    }

    /**
     * mapBindings walks root and fills a 74-slot array. Tagged views are placed by their binding
     * tag and id-only views by sViewsWithIds. The private constructor then unpacks the array.
     */
    public FragmentMeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, includedLayouts, sViewsWithIds));
    }

    private FragmentMeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching ids 0 to 5 in onFieldChange. The
        // remaining arguments pass the superclass its typed view references by bindings index.
        super(bindingComponent, root, 6
                , (com.vector.network.image.NImageView) bindings[2]
                , (androidx.gridlayout.widget.GridLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[62]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[64]
                , (androidx.gridlayout.widget.GridLayout) bindings[67]
                , (android.widget.TextView) bindings[66]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[61]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (com.talronex.ui.widget.RankImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[58]
                , (androidx.gridlayout.widget.GridLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[50]
                , (android.view.View) bindings[73]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[71]
                , (android.view.View) bindings[72]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Each bound view's tag held the marker that mapBindings used to find it. Clearing it
        // leaves the tag free for other use once mapping is done.
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.labelTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.labelThree.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.valueOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newFansCountView = (android.widget.TextView) bindings[12];
        this.newFansCountView.setTag(null);
        this.followingView = (android.widget.TextView) bindings[14];
        this.followingView.setTag(null);
        this.trendView = (android.widget.TextView) bindings[16];
        this.trendView.setTag(null);
        this.desireView = (android.widget.TextView) bindings[20];
        this.desireView.setTag(null);
        this.deckView = (android.widget.TextView) bindings[22];
        this.deckView.setTag(null);
        this.fansFrame = (android.widget.FrameLayout) bindings[24];
        this.fansFrame.setTag(null);
        this.sellerNoticeView = (android.widget.TextView) bindings[25];
        this.sellerNoticeView.setTag(null);
        this.sellerNoticeIcon = (android.widget.ImageView) bindings[26];
        this.sellerNoticeIcon.setTag(null);
        this.buyerTitleView = (android.widget.TextView) bindings[27];
        this.buyerTitleView.setTag(null);
        this.buyerNameView = (android.widget.TextView) bindings[28];
        this.buyerNameView.setTag(null);
        this.buyerLocationView = (android.widget.TextView) bindings[29];
        this.buyerLocationView.setTag(null);
        this.buyerRankView = (android.widget.TextView) bindings[30];
        this.buyerRankView.setTag(null);
        this.buyerCountView = (android.widget.TextView) bindings[31];
        this.buyerCountView.setTag(null);
        this.auctionBidCountView = (android.widget.TextView) bindings[33];
        this.auctionBidCountView.setTag(null);
        this.creditDivider = (android.view.View) bindings[34];
        this.creditDivider.setTag(null);
        this.creditFrame = (android.widget.FrameLayout) bindings[37];
        this.creditFrame.setTag(null);
        this.annualReportView = (android.widget.TextView) bindings[38];
        this.annualReportView.setTag(null);
        this.buyerNoticeIcon = (android.widget.ImageView) bindings[39];
        this.buyerNoticeIcon.setTag(null);
        this.creditTitleView = (android.widget.TextView) bindings[41];
        this.creditTitleView.setTag(null);
        this.fansView = (android.widget.TextView) bindings[42];
        this.fansView.setTag(null);
        this.zanTitleView = (android.widget.TextView) bindings[43];
        this.zanTitleView.setTag(null);
        this.desireTitleView = (android.widget.TextView) bindings[44];
        this.desireTitleView.setTag(null);
        this.trendTitleView = (android.widget.TextView) bindings[45];
        this.trendTitleView.setTag(null);
        this.uidView = (android.widget.TextView) bindings[46];
        this.uidView.setTag(null);
        this.nameTitleView = (android.widget.TextView) bindings[47];
        this.nameTitleView.setTag(null);
        this.locationTitleView = (android.widget.TextView) bindings[48];
        this.locationTitleView.setTag(null);
        this.rankTitleView = (android.widget.TextView) bindings[49];
        this.rankTitleView.setTag(null);
        this.statsDivider = (android.view.View) bindings[56];
        this.statsDivider.setTag(null);
        this.realNameView = (android.widget.TextView) bindings[57];
        this.realNameView.setTag(null);
        this.zanView = (android.widget.TextView) bindings[9];
        this.zanView.setTag(null);
        this.valueTwo.setTag(null);
        this.rankImage.setTag(null);
        this.statsGrid.setTag(null);
        this.statsRow.setTag(null);
        this.statsLabel.setTag(null);
        this.statsRowTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerFour.setTag(null);
        this.rowSeven.setTag(null);
        this.labelFour.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.footerRow.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings fills all views even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set. It uses the same lock as the writers, so a bit set by
     * another thread's setter is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Dispatches by binding variable id: 16 sets the fragment and 29 the view model, and the casts
     * throw ClassCastException for an object of another type. Any other id changes nothing and
     * returns false, so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.main.me.MeFragment) variable);
        } else if (29 == variableId) {
            setMeViewModel((com.talronex.viewmodel.main.me.MeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, then sets bit 0x40. The next pass therefore rebuilds every click
     * command, the spacer height and the avatar load. requestRebind schedules executeBindings
     * rather than running it inline.
     */
    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.me.MeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        // Property listeners see id 16, the same id setVariable accepts for the fragment.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is part of every mask that reads the view model, so replacing the model
     * re-registers all six LiveData slots and re-reads the global config. The click handlers test
     * only 0x140, so they are not rebound here.
     */
    @Override
    public void setMeViewModel(@Nullable com.talronex.viewmodel.main.me.MeViewModel ViewModel) {
        this.meViewModel = ViewModel;
        synchronized (this) {
            pendingFlags |= 0x80L;
        }
        // Property listeners see id 29, matching setVariable.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Assigns 0x100 instead of ORing it. Because 0x100 is part of every mask in executeBindings,
     * the lower bits it overwrites would add nothing. It is also the only bit that makes rankImage
     * receive setActive.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData slot changes. localFieldId is the slot number that
     * executeBindings passed to updateLiveDataRegistration, so each cast relies on that slot
     * always holding the same LiveData type. Returning true asks the base class for a rebind, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((ObservableString) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean2) object, fieldId);
            case 2 :
                return onChangePhone((ObservableString) object, fieldId);
            case 3 :
                return onChangeUser((ObservableValue<User>) object, fieldId);
            case 4 :
                return onChangeEmail((ObservableString) object, fieldId);
            case 5 :
                return onChangeUserNumber((NLive<UserNumber>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (nickname) sets bit 0x1. LiveData observers report fieldId 0, so any other fieldId is
     * ignored and no rebind is requested.
     */
    private boolean onChangeNickname(ObservableString data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 1 (loading) sets bit 0x2, which only refreshes statsDivider's visibility.
     */
    private boolean onChangeLoading(ObservableBoolean2 data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 2 (phone) sets bit 0x4. Besides annualReportView's text, this also re-evaluates
     * statsRow through mask 0x18c.
     */
    private boolean onChangePhone(ObservableString data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 3 (user) sets bit 0x8. That bit feeds the uid, name, location and rank, three
     * visibility rules, the avatar and statsRow.
     */
    private boolean onChangeUser(ObservableValue<User> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 4 (email) sets bit 0x10, which only refreshes realNameView's text.
     */
    private boolean onChangeEmail(ObservableString data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 5 (user numbers) sets bit 0x20 for all counter texts and the new-fans badge.
     */
    private boolean onChangeUserNumber(NLive<UserNumber> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during the pass
     * sets fresh bits for the next pass instead of being lost. Bits above 0x100 never appear in
     * pendingFlags. The pass ORs them into its local copy to record which way a derived condition
     * went, and later steps test them. Example: 0x80000 means the user is real-name, and it
     * triggers the phone check for statsRow.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Read once into locals, so the whole pass works with one fragment and view model pair
        // even if a setter runs meanwhile.
        MeFragment fragment = this.fragment;
        MeViewModel viewModel = this.meViewModel;
        BindingCommand orderTab0Click;
        BindingCommand valueThreeClick;
        BindingCommand orderTab2Click;
        AuctionItemViewModel avatarShaper;
        BindingCommand buyerNoticeClick;
        BindingCommand valueFiveClick;
        BindingCommand orderTab4Click;
        BindingCommand statsRowClick;
        BindingCommand valueFourClick;
        BindingCommand followingClick;
        BindingCommand creditTitleClick;
        BindingCommand trendTitleClick;
        int topSpaceHeight;
        BindingCommand fansViewClick;
        BindingCommand desireClick;
        BindingCommand fansClick;
        BindingCommand deckClick;
        BindingCommand nameTitleClick;
        BindingCommand auctionBidsClick;
        BindingCommand linearLayoutClick;
        BindingCommand trendClick;
        BindingCommand orderTab3Click;
        BindingCommand locationTitleClick;
        BindingCommand zanTitleClick;
        BindingCommand zanClick;
        BindingCommand avatarClick;
        BindingCommand annualReportClick;
        BindingCommand desireTitleClick;
        BindingCommand sellerNoticeClick;
        BindingCommand rankTitleClick;
        BindingCommand valueSevenClick;
        BindingCommand labelFourClick;
        BindingCommand statsRowTwoClick;
        BindingCommand buyerCountClick;
        BindingCommand rowFiveClick;
        // Click commands and the avatar shaper come from the fragment.
        if ((dirtyFlags & 0x1c8L) != 0L) {
            // Commands and the spacer height depend only on the fragment, so they are fetched on
            // 0x40 or a full invalidation. A null fragment yields null commands and height 0. When
            // only the user or view model is dirty they stay null here, but the setOnClick block
            // below is skipped in that case, so views keep their earlier listeners.
            if ((dirtyFlags & 0x140L) != 0L && fragment != null) {
                // createOrderTabClick is called with tab indexes 0, 2, 3 and 4. No view in this
                // binding uses index 1.
                orderTab0Click = fragment.createOrderTabClick(0);
                valueThreeClick = fragment.getAppActionClick();
                orderTab2Click = fragment.createOrderTabClick(2);
                buyerNoticeClick = fragment.getBuyerNoticeClick();
                valueFiveClick = fragment.getSellerDetailClick();
                orderTab4Click = fragment.createOrderTabClick(4);
                statsRowClick = fragment.getParentHiderSecond();
                valueFourClick = fragment.getSellerConfirmClick();
                followingClick = fragment.getFollowingClick();
                creditTitleClick = fragment.getShopCarClick();
                trendTitleClick = fragment.getDraftsClick();
                rowFiveClick = fragment.getProfileClick();
                topSpaceHeight = fragment.getScrollThreshold();
                fansViewClick = fragment.getSellingClick();
                desireClick = fragment.getUserDetailTabClick();
                fansClick = fragment.getFollowersClick();
                deckClick = fragment.getMyDeckClick();
                nameTitleClick = fragment.getShopOwnerConfirmClick();
                auctionBidsClick = fragment.getAuctionBidsClick();
                linearLayoutClick = fragment.getParentHiderFirst();
                trendClick = fragment.getUserDetailClick();
                orderTab3Click = fragment.createOrderTabClick(3);
                locationTitleClick = fragment.getEntrepotClick();
                zanTitleClick = fragment.getBlackListClick();
                zanClick = fragment.getProfileDetailClick();
                avatarClick = fragment.getAvatarClick();
                annualReportClick = fragment.getAnnualReportClick();
                desireTitleClick = fragment.getWantBuyClick();
                sellerNoticeClick = fragment.getSellerNoticeClick();
                rankTitleClick = fragment.getIllegalListClick();
                valueSevenClick = fragment.getCommunityClick();
                labelFourClick = fragment.getHelpClick();
                statsRowTwoClick = fragment.getCoinClick();
                buyerCountClick = fragment.getOrderListClick();
            } else {
                orderTab0Click = null;
                valueThreeClick = null;
                orderTab2Click = null;
                buyerNoticeClick = null;
                valueFiveClick = null;
                orderTab4Click = null;
                statsRowClick = null;
                valueFourClick = null;
                followingClick = null;
                creditTitleClick = null;
                trendTitleClick = null;
                rowFiveClick = null;
                topSpaceHeight = 0;
                fansViewClick = null;
                desireClick = null;
                fansClick = null;
                deckClick = null;
                nameTitleClick = null;
                auctionBidsClick = null;
                linearLayoutClick = null;
                trendClick = null;
                orderTab3Click = null;
                locationTitleClick = null;
                zanTitleClick = null;
                zanClick = null;
                avatarClick = null;
                annualReportClick = null;
                desireTitleClick = null;
                sellerNoticeClick = null;
                rankTitleClick = null;
                valueSevenClick = null;
                labelFourClick = null;
                statsRowTwoClick = null;
                buyerCountClick = null;
            }
            // Fetched on the wider mask 0x1c8, because the avatar loadImage call below needs both
            // this value and the user's avatar.
            if (fragment != null) {
                avatarShaper = fragment.getScrollState();
            } else {
                avatarShaper = null;
            }
        } else {
            orderTab2Click = null;
            buyerNoticeClick = null;
            orderTab0Click = null;
            valueThreeClick = null;
            avatarShaper = null;
            valueFiveClick = null;
            orderTab4Click = null;
            statsRowClick = null;
            valueFourClick = null;
            followingClick = null;
            creditTitleClick = null;
            trendTitleClick = null;
            rowFiveClick = null;
            topSpaceHeight = 0;
            fansViewClick = null;
            desireClick = null;
            fansClick = null;
            deckClick = null;
            nameTitleClick = null;
            auctionBidsClick = null;
            linearLayoutClick = null;
            trendClick = null;
            orderTab3Click = null;
            locationTitleClick = null;
            zanTitleClick = null;
            zanClick = null;
            avatarClick = null;
            annualReportClick = null;
            desireTitleClick = null;
            sellerNoticeClick = null;
            rankTitleClick = null;
            valueSevenClick = null;
            labelFourClick = null;
            statsRowTwoClick = null;
            buyerCountClick = null;
        }
        UserNumber userNumber;
        String sellerNoticeDeeplink;
        String buyerNoticeDeeplink;
        int locationVisibility;
        String email;
        String location;
        int annualReportVisibility;
        String uid;
        String avatar;
        String auctionBidCountStr;
        String followingStr;
        String deckStr;
        String zanStr;
        int sellerDeeplinkMissing;
        int buyerDeeplinkMissing;
        int nicknameVisibility;
        String creditRank;
        String name;
        String fansStr;
        int hasUserNumber;
        boolean notRealName;
        String nickname;
        int loadingVisibility;
        String newFansCountStr;
        LiveData phoneData;
        String desireStr;
        String phone;
        String trendStr;
        int realNameVisibility;
        // All view-model-derived values are computed inside this block. When none of the nine
        // input bits is set, the else branch nulls them all and no write below runs, since every
        // later test is a subset of these bits or of branch bits set only in here.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Depends on slot 0 and the view model. Registering on every such pass moves the
            // observer to the new LiveData when the view model is replaced, and drops it when the
            // view model is null.
            long nicknameDirty = dirtyFlags & 0x181L;
            if (nicknameDirty != 0L) {
                LiveData nicknameData;
                if (viewModel != null) {
                    nicknameData = viewModel.getNickname();
                } else {
                    nicknameData = null;
                }
                updateLiveDataRegistration(0, nicknameData);
                if (nicknameData != null) {
                    nickname = (String) nicknameData.getValue();
                } else {
                    nickname = null;
                }
                boolean nicknameEmpty;
                // A null nickname counts as not empty, so linearLayout stays visible (0 is
                // View.VISIBLE). Only an empty string hides it (8 is View.GONE).
                if (nickname != null) {
                    nicknameEmpty = nickname.isEmpty();
                } else {
                    nicknameEmpty = false;
                }
                if (nicknameDirty != 0L) {
                    dirtyFlags |= nicknameEmpty ? 4096L : 2048L;
                }
                if (nicknameEmpty) {
                    nicknameVisibility = 8;
                } else {
                    nicknameVisibility = 0;
                }
            } else {
                nickname = null;
                nicknameVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x182L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null value or a null LiveData into false. statsDivider is
                // therefore GONE until loading is explicitly true.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 67108864L : 33554432L;
                }
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // Phone is read here only when its own slot, the view model or everything is dirty. It
            // may be read again after this block when the real-name check needs it.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    phoneData = viewModel.getPhone();
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(2, phoneData);
                if (phoneData != null) {
                    phone = (String) phoneData.getValue();
                } else {
                    phone = null;
                }
            } else {
                phoneData = null;
                phone = null;
            }
            // The user is also read on a fragment change (0x40 is in 0x1cc), because the avatar
            // load pairs the user with the fragment's shaper. It is read on a phone change (0x4)
            // too, because the statsRow rule pairs the phone with the real-name flag.
            if ((dirtyFlags & 0x1ccL) != 0L) {
                LiveData userData;
                if (viewModel != null) {
                    userData = viewModel.getUser();
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(3, userData);
                User user;
                if (userData != null) {
                    user = (User) userData.getValue();
                } else {
                    user = null;
                }
                // Texts and the location and annual-report flags are derived only when the user,
                // the view model or everything is dirty. On a phone-only or fragment-only pass
                // they keep their defaults, and the views they feed are not written, because those
                // writes sit behind the same 0x188 test.
                long userDirty = dirtyFlags & 0x188L;
                if (userDirty != 0L) {
                    boolean hasAnnualReport;
                    if (user != null) {
                        creditRank = user.getCreditRank();
                        name = user.getName();
                        location = user.getLocation();
                        hasAnnualReport = user.hasAnnualReport();
                        uid = user.getUid();
                    } else {
                        creditRank = null;
                        name = null;
                        location = null;
                        hasAnnualReport = false;
                        uid = null;
                    }
                    if (userDirty != 0L) {
                        dirtyFlags |= hasAnnualReport ? 4194304L : 2097152L;
                    }
                    boolean locationEmpty;
                    // A null location counts as not empty and keeps dividerThree visible. Only an
                    // empty string hides it.
                    if (location != null) {
                        locationEmpty = location.isEmpty();
                    } else {
                        locationEmpty = false;
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= locationEmpty ? 268435456L : 134217728L;
                    }
                    // valueSix, which carries the annual report click, is visible only when the
                    // user has an annual report. A null user hides it.
                    if (hasAnnualReport) {
                        annualReportVisibility = 0;
                    } else {
                        annualReportVisibility = 8;
                    }
                    if (locationEmpty) {
                        locationVisibility = 8;
                    } else {
                        locationVisibility = 0;
                    }
                } else {
                    locationVisibility = 0;
                    creditRank = null;
                    name = null;
                    location = null;
                    annualReportVisibility = 0;
                    uid = null;
                }
                // The avatar string is read on the same 0x1c8 mask as the shaper, so a fragment
                // change reloads the image with the current user.
                if ((dirtyFlags & 0x1c8L) != 0L && user != null) {
                    avatar = user.getAvatar();
                } else {
                    avatar = null;
                }
                // Real-name status feeds the 0x188 views and statsRow. statsRow also depends on
                // the phone, hence the wider 0x18c mask.
                if ((dirtyFlags & 0x18cL) != 0L) {
                    boolean realName;
                    if (user != null) {
                        realName = user.isRealName();
                    } else {
                        realName = false;
                    }
                    if ((dirtyFlags & 0x188L) != 0L) {
                        dirtyFlags |= realName ? 1073741824L : 536870912L;
                    }
                    // A user who is not real-name, including a null user, hides creditDivider,
                    // statsGrid and statsLabel. The extra 0x188 test matches the condition under
                    // which those views are written.
                    if ((dirtyFlags & 0x188L) != 0L && !realName) {
                        realNameVisibility = 8;
                    } else {
                        realNameVisibility = 0;
                    }
                    notRealName = !realName;
                    // Bit 0x100000 marks a user who is not real-name, which hides statsRow without
                    // looking at the phone. Bit 0x80000 marks a real-name user and enables the
                    // phone check after this block.
                    if ((dirtyFlags & 0x18cL) != 0L) {
                        if (notRealName) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    notRealName = false;
                    realNameVisibility = 0;
                }
            } else {
                notRealName = false;
                locationVisibility = 0;
                creditRank = null;
                name = null;
                location = null;
                annualReportVisibility = 0;
                uid = null;
                avatar = null;
                realNameVisibility = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.getEmail();
                } else {
                    emailData = null;
                }
                updateLiveDataRegistration(4, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // Counter strings come straight from UserNumber. A null UserNumber blanks all of them
            // and leaves hasUserNumber at 0, which later forces the new-fans badge hidden.
            long userNumberDirty = dirtyFlags & 0x1a0L;
            if (userNumberDirty != 0L) {
                LiveData userNumberData;
                if (viewModel != null) {
                    userNumberData = viewModel.getUserNumber();
                } else {
                    userNumberData = null;
                }
                updateLiveDataRegistration(5, userNumberData);
                if (userNumberData != null) {
                    userNumber = (UserNumber) userNumberData.getValue();
                } else {
                    userNumber = null;
                }
                if (userNumber != null) {
                    trendStr = userNumber.getTrendStr();
                    auctionBidCountStr = userNumber.getAuctionBidCountStr();
                    newFansCountStr = userNumber.getNewFansCountStr();
                    followingStr = userNumber.getFollowingStr();
                    fansStr = userNumber.getFansStr();
                    deckStr = userNumber.getDeckStr();
                    zanStr = userNumber.getZanStr();
                    desireStr = userNumber.getDesireStr();
                } else {
                    trendStr = null;
                    auctionBidCountStr = null;
                    newFansCountStr = null;
                    followingStr = null;
                    fansStr = null;
                    deckStr = null;
                    zanStr = null;
                    desireStr = null;
                }
                // Bit 0x4000 records that a UserNumber exists and gates the new-fans count check.
                // Bit 0x2000 records that it is null.
                if (userNumber != null) {
                    hasUserNumber = 1;
                } else {
                    hasUserNumber = 0;
                }
                if (userNumberDirty != 0L) {
                    if (hasUserNumber != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                userNumber = null;
                trendStr = null;
                auctionBidCountStr = null;
                newFansCountStr = null;
                followingStr = null;
                fansStr = null;
                deckStr = null;
                zanStr = null;
                desireStr = null;
                hasUserNumber = 0;
            }
            // The global config comes from a plain getter, not a LiveData, so it is re-read only
            // when the view model is replaced or everything is invalidated. Changes inside the
            // config are not observed by this binding.
            long configDirty = dirtyFlags & 0x180L;
            if (configDirty != 0L) {
                GlobalConfig config;
                if (viewModel != null) {
                    config = viewModel.getGlobalConfig();
                } else {
                    config = null;
                }
                if (config != null) {
                    sellerNoticeDeeplink = config.getSeller_notice_deeplink();
                    buyerNoticeDeeplink = config.getBuyer_notice_deeplink();
                } else {
                    sellerNoticeDeeplink = null;
                    buyerNoticeDeeplink = null;
                }
                // A null deeplink sets its missing flag and bit 0x10000 (seller) or 0x40000
                // (buyer). A non-null deeplink sets 0x8000 or 0x20000, which enables the isEmpty
                // checks after this block.
                if (sellerNoticeDeeplink == null) {
                    sellerDeeplinkMissing = 1;
                } else {
                    sellerDeeplinkMissing = 0;
                }
                if (buyerNoticeDeeplink == null) {
                    buyerDeeplinkMissing = 1;
                } else {
                    buyerDeeplinkMissing = 0;
                }
                if (configDirty != 0L) {
                    if (sellerDeeplinkMissing != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    if (buyerDeeplinkMissing != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                sellerNoticeDeeplink = null;
                sellerDeeplinkMissing = 0;
                buyerDeeplinkMissing = 0;
                buyerNoticeDeeplink = null;
            }
        } else {
            userNumber = null;
            trendStr = null;
            followingStr = null;
            desireStr = null;
            newFansCountStr = null;
            nickname = null;
            fansStr = null;
            nicknameVisibility = 0;
            sellerNoticeDeeplink = null;
            phoneData = null;
            phone = null;
            notRealName = false;
            hasUserNumber = 0;
            sellerDeeplinkMissing = 0;
            buyerDeeplinkMissing = 0;
            loadingVisibility = 0;
            buyerNoticeDeeplink = null;
            creditRank = null;
            name = null;
            location = null;
            auctionBidCountStr = null;
            zanStr = null;
            email = null;
            uid = null;
            deckStr = null;
            locationVisibility = 0;
            avatar = null;
            annualReportVisibility = 0;
            realNameVisibility = 0;
        }
        boolean buyerDeeplinkEmpty;
        // isEmpty runs only when bit 0x20000 says the buyer deeplink is non-null, so it is never
        // called on null.
        if ((dirtyFlags & 0x20000L) != 0L && buyerNoticeDeeplink != null) {
            buyerDeeplinkEmpty = buyerNoticeDeeplink.isEmpty();
        } else {
            buyerDeeplinkEmpty = false;
        }
        boolean sellerDeeplinkEmpty;
        // Same guard for the seller deeplink, using bit 0x8000.
        if ((dirtyFlags & 0x8000L) != 0L && sellerNoticeDeeplink != null) {
            sellerDeeplinkEmpty = sellerNoticeDeeplink.isEmpty();
        } else {
            sellerDeeplinkEmpty = false;
        }
        boolean phoneEmpty;
        // A real-name user (bit 0x80000) needs the phone value for statsRow even when only the
        // user changed. On such a pass the earlier phone block left phoneData and phone null, so
        // the LiveData is fetched and registered again here. A null phone counts as not empty.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                phoneData = viewModel.getPhone();
            }
            updateLiveDataRegistration(2, phoneData);
            if (phoneData != null) {
                phone = (String) phoneData.getValue();
            }
            if (phone != null) {
                phoneEmpty = phone.isEmpty();
            } else {
                phoneEmpty = false;
            }
        } else {
            phoneEmpty = false;
        }
        int showNewFans;
        // The badge shows only when a UserNumber exists (bit 0x4000) and its new-fans count is
        // positive. Example: a count of 3 gives showNewFans 1 and VISIBLE; a count of 0 or a null
        // UserNumber gives 0 and GONE.
        if ((dirtyFlags & 0x4000L) != 0L && (userNumber != null ? userNumber.getNewFansCount() : 0) > 0) {
            showNewFans = 1;
        } else {
            showNewFans = 0;
        }
        long newFansDirty = dirtyFlags & 0x1a0L;
        int newFansVisibility;
        if (newFansDirty != 0L) {
            // Resetting on hasUserNumber 0 makes a null UserNumber always end with the badge
            // hidden.
            if (hasUserNumber == 0) {
                showNewFans = 0;
            }
            if (newFansDirty != 0L) {
                dirtyFlags |= showNewFans != 0 ? 16777216L : 8388608L;
            }
            if (showNewFans == 0) {
                newFansVisibility = 8;
            } else {
                newFansVisibility = 0;
            }
        } else {
            newFansVisibility = 0;
        }
        long noticeDirty = dirtyFlags & 0x180L;
        int sellerIconVisibility;
        int buyerIconVisibility;
        // A missing deeplink is treated like an empty one. Each notice icon is hidden when the
        // deeplink behind it is null or empty, and shown otherwise. With no config at all, both
        // icons are hidden.
        if (noticeDirty != 0L) {
            if (sellerDeeplinkMissing != 0) {
                sellerDeeplinkEmpty = true;
            }
            if (buyerDeeplinkMissing != 0) {
                buyerDeeplinkEmpty = true;
            }
            if (noticeDirty != 0L) {
                dirtyFlags |= sellerDeeplinkEmpty ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= buyerDeeplinkEmpty ? 1024L : 512L;
            }
            sellerIconVisibility = sellerDeeplinkEmpty ? 8 : 0;
            buyerIconVisibility = buyerDeeplinkEmpty ? 8 : 0;
        } else {
            sellerIconVisibility = 0;
            buyerIconVisibility = 0;
        }
        // statsRow is GONE when the user is not real-name (a null user included) or the phone is
        // an empty string. A real-name user whose phone is non-empty or null keeps it VISIBLE.
        long statsRowDirty = dirtyFlags & 0x18cL;
        int statsRowVisibility;
        if (statsRowDirty != 0L) {
            if (notRealName) {
                phoneEmpty = true;
            }
            if (statsRowDirty != 0L) {
                dirtyFlags |= phoneEmpty ? 17179869184L : 8589934592L;
            }
            statsRowVisibility = phoneEmpty ? 8 : 0;
        } else {
            statsRowVisibility = 0;
        }
        // Listeners are rebound only on a fragment change or a full invalidation, so a user or
        // view model change leaves them as they were.
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewBindingAdapters.setOnClick(this.imageView, avatarClick);
            ViewBindingAdapters.setOnClick(this.linearLayout, linearLayoutClick);
            ViewBindingAdapters.setOnClick(this.rowOne, deckClick);
            ViewBindingAdapters.setOnClick(this.rowTwo, desireClick);
            ViewBindingAdapters.setOnClick(this.rowThree, fansClick);
            ViewBindingAdapters.setOnClick(this.rowFour, followingClick);
            ViewBindingAdapters.setOnClick(this.rowFive, rowFiveClick);
            ViewBindingAdapters.setOnClick(this.rowSix, auctionBidsClick);
            ViewBindingAdapters.setOnClick(this.fansFrame, buyerNoticeClick);
            ViewBindingAdapters.setOnClick(this.buyerTitleView, orderTab0Click);
            ViewBindingAdapters.setOnClick(this.buyerNameView, orderTab2Click);
            ViewBindingAdapters.setOnClick(this.buyerLocationView, orderTab3Click);
            ViewBindingAdapters.setOnClick(this.buyerRankView, orderTab4Click);
            ViewBindingAdapters.setOnClick(this.buyerCountView, buyerCountClick);
            ViewBindingAdapters.setOnClick(this.creditFrame, sellerNoticeClick);
            ViewBindingAdapters.setOnClick(this.creditTitleView, creditTitleClick);
            ViewBindingAdapters.setOnClick(this.fansView, fansViewClick);
            ViewBindingAdapters.setOnClick(this.zanTitleView, zanTitleClick);
            ViewBindingAdapters.setOnClick(this.desireTitleView, desireTitleClick);
            ViewBindingAdapters.setOnClick(this.trendTitleView, trendTitleClick);
            // uidView reuses the profile command that rowFive received above.
            ViewBindingAdapters.setOnClick(this.uidView, rowFiveClick);
            ViewBindingAdapters.setOnClick(this.nameTitleView, nameTitleClick);
            ViewBindingAdapters.setOnClick(this.locationTitleView, locationTitleClick);
            ViewBindingAdapters.setOnClick(this.rankTitleView, rankTitleClick);
            ViewBindingAdapters.setOnClick(this.statsRow, statsRowClick);
            ViewBindingAdapters.setOnClick(this.statsRowTwo, statsRowTwoClick);
            // dividerFour receives the fragment's scroll threshold through setLayoutSize. The
            // value is 0 when no fragment is set.
            LayoutBindingAdapter.setLayoutSize(this.dividerFour, topSpaceHeight);
            ViewBindingAdapters.setOnClick(this.rowSeven, trendClick);
            ViewBindingAdapters.setOnClick(this.labelFour, labelFourClick);
            ViewBindingAdapters.setOnClick(this.valueThree, valueThreeClick);
            ViewBindingAdapters.setOnClick(this.valueFour, valueFourClick);
            ViewBindingAdapters.setOnClick(this.valueFive, valueFiveClick);
            ViewBindingAdapters.setOnClick(this.valueSix, annualReportClick);
            ViewBindingAdapters.setOnClick(this.valueSeven, valueSevenClick);
            ViewBindingAdapters.setOnClick(this.footerRow, zanClick);
        }
        // The image reloads when the user, the fragment or the view model changes, because the
        // avatar string comes from the user and the shaper argument comes from the fragment.
        if ((0x1c8L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage(this.imageView, avatar, null, null, null, null, null, null, null, null, null,
                    avatarShaper, null, null, null, null, null);
        }
        // The nickname drives both linearLayout's visibility and sellerNoticeView's text, so both
        // are refreshed together.
        if ((dirtyFlags & 0x181L) != 0L) {
            linearLayout.setVisibility(nicknameVisibility);
            TextViewBindingAdapter.setText(this.sellerNoticeView, nickname);
        }
        // All counter texts and the badge visibility are written together whenever the UserNumber
        // slot, the view model or everything is dirty.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, fansStr);
            TextViewBindingAdapter.setText(this.newFansCountView, newFansCountStr);
            this.newFansCountView.setVisibility(newFansVisibility);
            TextViewBindingAdapter.setText(this.followingView, followingStr);
            TextViewBindingAdapter.setText(this.trendView, trendStr);
            TextViewBindingAdapter.setText(this.desireView, desireStr);
            TextViewBindingAdapter.setText(this.deckView, deckStr);
            TextViewBindingAdapter.setText(this.auctionBidCountView, auctionBidCountStr);
            TextViewBindingAdapter.setText(this.zanView, zanStr);
        }
        // The uid, location, name and credit rank go to labelThree, valueOne, valueTwo and
        // rankImage. The real-name, location and annual-report visibilities are applied in the
        // same step.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, uid);
            TextViewBindingAdapter.setText(this.valueOne, location);
            creditDivider.setVisibility(realNameVisibility);
            TextViewBindingAdapter.setText(this.valueTwo, name);
            RankImageViewBindings.setRank(this.rankImage, creditRank);
            statsGrid.setVisibility(realNameVisibility);
            statsLabel.setVisibility(realNameVisibility);
            dividerThree.setVisibility(locationVisibility);
            valueSix.setVisibility(annualReportVisibility);
        }
        // Both icons are refreshed only with the view model or a full invalidation, matching how
        // often the global config is read.
        if ((dirtyFlags & 0x180L) != 0L) {
            sellerNoticeIcon.setVisibility(buyerIconVisibility);
            buyerNoticeIcon.setVisibility(sellerIconVisibility);
        }
        // The phone text is refreshed on the phone slot, not the user slot. A user-only pass
        // therefore leaves it unchanged even if phone was re-read for statsRow.
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.annualReportView, phone);
        }
        // Only the loading slot, the view model or a full invalidation refreshes statsDivider.
        if ((dirtyFlags & 0x182L) != 0L) {
            statsDivider.setVisibility(loadingVisibility);
        }
        // The email text updates on its own slot, independent of the user data.
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.realNameView, email);
        }
        // Only a full invalidation (bit 0x100) marks rankImage active. Ordinary updates never call
        // setActive again.
        if ((0x100L & dirtyFlags) != 0L) {
            RankImageViewBindings.setActive(this.rankImage, Boolean.TRUE);
        }
        // statsRow visibility is applied when the user, the phone, the view model or everything is
        // dirty, matching the inputs of the rule above.
        if ((dirtyFlags & 0x18cL) != 0L) {
            statsRow.setVisibility(statsRowVisibility);
        }
    }
}
