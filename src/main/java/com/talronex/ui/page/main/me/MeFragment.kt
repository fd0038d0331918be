/*
 * The user-center page binds FragmentMeBinding to both this fragment and MeViewModel, and fills
 * the view model from the session, the stored config, the server and bus events. The layout reads
 * its data from that view model and its click handlers from the BindingCommand fields here.
 * initView seeds the unread flag, registers bus observers, starts the user fetch and links
 * scrolling to an app bar fade. initData copies changed notices from the config into MmkvStore and
 * the view model. The two nested observers route bus payloads into the view model, and refreshUser
 * does nothing on its first call.
 */
package com.talronex.ui.page.main.me

import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.image.CircleShaper
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Bus
import com.talronex.base.bus.Event
import com.talronex.databinding.FragmentMeBinding
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.MmkvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.User
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.auction.AuctionMyBidsActivityCreator
import com.talronex.ui.page.deck.MyDeckActivityCreator
import com.talronex.ui.page.dynamic.DynamicDraftsActivityCreator
import com.talronex.ui.page.order.OrderListActivityCreator
import com.talronex.ui.page.preview.PhotoPreviewDialog
import com.talronex.ui.page.shop.SellerConfirmActivityCreator
import com.talronex.ui.page.user.BlackListActivityCreator
import com.talronex.ui.page.user.CoinActivityCreator
import com.talronex.ui.page.user.HelpActivityCreator
import com.talronex.ui.page.user.IllegalListActivityCreator
import com.talronex.ui.page.user.MineEntrepotActivityCreator
import com.talronex.ui.page.user.RelationshipActivityCreator
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.page.user.SettingActivityCreator
import com.talronex.ui.page.user.ShopCarActivityCreator
import com.talronex.ui.page.user.ShopOwnerConfirmActivityCreator
import com.talronex.ui.page.user.WantBuyActivityCreator
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.talronex.ui.page.user.selling.SellingActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.utils.ConfigManager
import com.talronex.utils.CustomerService
import com.talronex.utils.DeeplinkRouter
import com.talronex.viewmodel.main.me.MeViewModel
import com.vector.config.AppBarState
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.ext.view.hide
import com.vector.fitter.FitterFactory
import com.vector.util.PackageUtils
import com.vector.util.Res
import inject.annotation.creator.Creator
import java.util.Calendar

@Creator
class MeFragment : BaseFragment<MeViewModel>() {

    /**
     * Bound lazily by id and used only to attach the scroll listener on API 23 and above.
     */
    private val scrollView by bindView<NestedScrollView>(R.id.scrollView)

    val scrollState = CircleShaper()

    private var titleView: TextView? = null

    /**
     * Scroll distance over which the app bar goes from transparent to opaque, scaled from 48 by
     * FitterFactory.
     */
    var scrollThreshold = FitterFactory.get().scale(48)

    /**
     * Stays true until the first refreshUser call clears it, so only the second and later calls
     * reload the user.
     */
    private var skipResume = true

    override fun getAppBarState(): AppBarState = AppBarState.FLOATING

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    /**
     * The fragment is set on the binding so the layout can reach the click command fields below.
     */
    override fun createBinding(): ViewDataBinding {
        return FragmentMeBinding.inflate(layoutInflater).apply {
            setFragment(this@MeFragment)
            meViewModel = viewModel
        }
    }

    /**
     * Re-requests the user from the server, and initView also calls it once on setup.
     */
    override fun onRetry() {
        viewModel.fetchUser()
    }

    /**
     * On later calls the session user is shown at once, then fetchUser requests fresh data.
     */
    fun refreshUser() {
        // 首次调用时不刷新
        if (skipResume) {
            skipResume = false
            return
        }
        // The session's user first (none once signed out), then the server's.
        viewModel.user.update(UserSession.user)
        viewModel.fetchUser()
    }

    override fun initView() {
        // Starts from the stored unread flag, and KefuUnreadObserver updates it later from bus
        // events.
        viewModel.loading.update(AppSettings.hasKefuUnread)

        setPageBackground(R.color.common_bg_color)

        registerBusEvents()
        onRetry()

        // View.setOnScrollChangeListener needs API 23, so on older devices the app bar stays
        // transparent and the title stays at alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener { v, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
        updateCopyright()
    }

    /**
     * Does nothing when ConfigManager has no config, and the notice click handlers then find no
     * deeplink.
     */
    override fun initData() {
        ConfigManager.config?.let {
            // Kept on the view model so sellerNoticeClick and buyerNoticeClick can read the
            // deeplinks later.
            viewModel.globalConfig = it
            val newBuyer = it.buyer_notice
            val newSeller = it.seller_notice

            // A notice is passed on only when it is non-empty and differs from the stored one. It
            // is stored first, so the same notice is not assigned again on a later initData.
            if (!newBuyer.isNullOrEmpty() && MmkvStore.buyerNotice != newBuyer) {
                MmkvStore.buyerNotice = newBuyer
                viewModel.nickname.value = newBuyer
            }

            // The seller notice follows the same rule but goes into viewModel.phone.
            if (!newSeller.isNullOrEmpty() && MmkvStore.sellerNotice != newSeller) {
                MmkvStore.sellerNotice = newSeller
                viewModel.phone.value = newSeller
            }
        }
    }

    override fun initAppBar() {
        super.initAppBar()

        // The bar starts fully transparent, and onScrollChanged raises its alpha up to 255.
        appBar.setBackgroundAlpha(0)
        appBar.end.image {
            setWidth(FitterFactory.get().scale(36))
            setHeight(FitterFactory.get().scale(36))
            setContentBackgroundRes(R.drawable.jhs_button_bg_18)
            setImageRes(R.drawable.svg_ic_setting)
            setClickListener {
                SettingActivityCreator.create().start(activity)
            }
        }

        titleView = appBar.mid.text {
            setText(Res.string(R.string.common_user_center))
        }
        // The title is hidden at first and fades in with the same percent as the bar background.
        titleView?.alpha = 0f
    }

    override fun onResume() {
        super.onResume()
        // Counts are requested on every resume, not only on the first load.
        viewModel.fetchUserNumber()
    }

    private fun registerBusEvents() {
        // 更新用户信息
        val userBus = AppBus.bind(this)
        // The observer acts only on events whose flagText is "updateUser".
        val userObserver = UpdateUserObserver(userBus, "updateUser", this)
        userBus.subscribe(userBus.owner, userBus.channel, userObserver)

        // 卖家认证 正在认证的通知
        AppBus.bind(this)
            .observeIfEmpty("verifying") {
                // The verifying status is written into the current User in place and then
                // announced with notifyChanged, since the LiveData reference does not change. If
                // no user is loaded, only the notification is sent.
                val user = viewModel.user
                user.value?.verifyStatus = 0
                user.notifyChanged()
            }
        // 邀请成功了
        AppBus.bind(this)
            .observeIfEmpty("invite_suc") {
                // After a successful invite, the session's user is shown again.
                viewModel.user.update(UserSession.user)
            }
        // 是否有未读客服消息
        val kefuBus = AppBus.bind(this)
        // The observer acts only on events whose flagText is "kefu_unread_changed".
        val kefuObserver = KefuUnreadObserver(kefuBus, "kefu_unread_changed", this)
        kefuBus.subscribe(kefuBus.owner, kefuBus.channel, kefuObserver)
    }

    fun updateCopyright() {
        // The stored server time is used when it is positive, otherwise the device clock, so a
        // device with a wrong clock still shows the server's year.
        var time = MmkvStore.serverTime
        if (time <= 0) time = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        viewModel.email.value = Res.format(R.string.common_copyright, year, PackageUtils.versionName)
    }

    // 滚动事件计算
    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // scrollY是View已经向上移动了多距离   oldScrollY是View向上移动距离的旧值
        if (oldScrollY > scrollThreshold) return
        // Updates stop once the previous offset has passed the threshold, so scrolling back up
        // takes effect only from the first event at or below it. For example, with a threshold of
        // 96 px, scrollY 48 gives percent 0.5 and bar alpha 127, and scrollY 200 is capped at 1
        // and gives 255.
        val percent = minOf(scrollY * 1.0f / scrollThreshold, 1.0f)
        appBar.setBackgroundAlpha((255 * percent).toInt())
        titleView?.alpha = percent
    }

    companion object {
        private const val TAG = "MeFragment"
    }

    /**
     * Nothing happens without an avatar. The clicked view is cast to ImageView, so this command
     * must be bound to an ImageView.
     */
    val avatarClick: BindingCommand = OnBindHelper.onClick { view ->
        val avatar = viewModel.user.value?.avatar ?: return@onClick
        PhotoPreviewDialog(activity, avatar, view as ImageView).show()
    }

    /**
     * The deeplink comes from globalConfig, set in initData, and a null or empty link is ignored.
     */
    val sellerNoticeClick = OnBindHelper.onClick { view ->
        val deeplink = viewModel.globalConfig?.seller_notice_deeplink
        if (!deeplink.isNullOrEmpty()) DeeplinkRouter.route(requireActivity(), Uri.parse(deeplink))
    }

    val buyerNoticeClick: BindingCommand = OnBindHelper.onClick { view ->
        val deeplink = viewModel.globalConfig?.buyer_notice_deeplink
        if (!deeplink.isNullOrEmpty()) DeeplinkRouter.route(requireActivity(), Uri.parse(deeplink))
    }

    /**
     * Hides the clicked view's parent and does nothing if the parent is not a View.
     * parentHiderSecond behaves the same way.
     */
    val parentHiderFirst: BindingCommand = OnBindHelper.onClick { view ->
        (view.parent as? View)?.hide()
    }

    val parentHiderSecond: BindingCommand = OnBindHelper.onClick { view ->
        (view.parent as? View)?.hide()
    }

    /**
     * Opens the order list with true, while createOrderTabClick passes false and a starting pos.
     */
    val orderListClick: BindingCommand = OnBindHelper.onClick {
        OrderListActivityCreator.create(true).start(activity)
    }

    fun createOrderTabClick(index: Int): BindingCommand = OnBindHelper.onClick {
        OrderListActivityCreator.create(false).pos(index).start(activity)
    }

    /**
     * followingClick passes 0 to RelationshipActivityCreator, and followersClick passes 1.
     */
    val followingClick: BindingCommand = OnBindHelper.onClick {
        RelationshipActivityCreator.create(0).start(activity)
    }

    val followersClick: BindingCommand = OnBindHelper.onClick {
        RelationshipActivityCreator.create(1).start(activity)
    }

    val coinClick: BindingCommand = OnBindHelper.onClick {
        CoinActivityCreator.create().start(activity)
    }

    val shopCarClick: BindingCommand = OnBindHelper.onClick {
        // The source tag "个人tab" is passed on through from(), as in wantBuyClick and myDeckClick.
        ShopCarActivityCreator.create().from("个人tab").start(activity)
    }

    val sellingClick: BindingCommand = OnBindHelper.onClick {
        SellingActivityCreator.create().start(activity)
    }

    val blackListClick: BindingCommand = OnBindHelper.onClick {
        BlackListActivityCreator.create().start(activity)
    }

    val profileClick: BindingCommand = OnBindHelper.onClick {
        // Opens the signed-in user's own detail page, as profileDetailClick and userDetailClick
        // also do.
        UserDetailActivityCreator.create(UserSession.userId).start(activity)
    }

    val profileDetailClick: BindingCommand = OnBindHelper.onClick {
        UserDetailActivityCreator.create(UserSession.userId).start(activity)
    }

    val wantBuyClick: BindingCommand = OnBindHelper.onClick {
        WantBuyActivityCreator.create().from("个人tab").start(activity)
    }

    val auctionBidsClick: BindingCommand = OnBindHelper.onClick {
        AuctionMyBidsActivityCreator.create().start(activity)
    }

    val userDetailClick: BindingCommand = OnBindHelper.onClick {
        UserDetailActivityCreator.create(UserSession.userId).start(activity)
    }

    val draftsClick: BindingCommand = OnBindHelper.onClick {
        DynamicDraftsActivityCreator.create().start(activity)
    }

    val shopOwnerConfirmClick: BindingCommand = OnBindHelper.onClick {
        ShopOwnerConfirmActivityCreator.create().start(activity)
    }

    val entrepotClick: BindingCommand = OnBindHelper.onClick {
        MineEntrepotActivityCreator.create().start(activity)
    }

    val userDetailTabClick: BindingCommand = OnBindHelper.onClick {
        // Opens the same user detail page but starts at index 2.
        UserDetailActivityCreator.create(UserSession.userId).index(2).start(activity)
    }

    val myDeckClick: BindingCommand = OnBindHelper.onClick {
        MyDeckActivityCreator.create().from("个人tab").start(activity)
    }

    val illegalListClick: BindingCommand = OnBindHelper.onClick {
        IllegalListActivityCreator.create().start(activity)
    }

    val helpClick: BindingCommand = OnBindHelper.onClick {
        HelpActivityCreator.create().start(activity)
    }

    val appActionClick: BindingCommand = OnBindHelper.onClick {
        // requireActivity throws if the fragment is not attached when the click arrives.
        CustomerService.openServiceChat(requireActivity())
    }

    val sellerConfirmClick: BindingCommand = OnBindHelper.onClick {
        SellerConfirmActivityCreator.create().start(activity)
    }

    val sellerDetailClick: BindingCommand = OnBindHelper.onClick {
        // The id is null when no user is loaded yet, and it is passed through as it is.
        SellerDetailActivityCreator.create(viewModel.user.value?.id, null).start(activity)
    }

    val communityClick: BindingCommand = OnBindHelper.onClick {
        // Opens a fixed community articles URL in the common web view.
        CommonWebViewActivityCreator
            .create("https://api.shop.example/api/market/articles?type=community")
            .start(activity)
    }

    /**
     * Opens the user's annualReportUrl, which is null when no user is loaded, in full screen and
     * with a temporary token.
     */
    val annualReportClick: BindingCommand = OnBindHelper.onClick {
        // 年度报告
        CommonWebViewActivityCreator
            .create(viewModel.user.value?.annualReportUrl)
            .needTempToken(true)
            .fullScreen(true)
            .start(activity)
    }

    /**
     * Moves User payloads from the bus into the view model. Events are ignored once the bus owner
     * is destroyed, when their flag differs from name, or when their payload is not a User. A
     * non-Event value makes the cast in onChanged throw.
     */
    private class UpdateUserObserver(
        private val bus: Bus,
        private val name: String,
        private val fragment: MeFragment,
    ) : Observer<Any> {

        override fun onChanged(value: Any) {
            handleBusEvent(value as Event)
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleBusEvent(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (name == event.flagText) {
                val value = event.anyValue
                if (value is User) {
                    fragment.viewModel.user.update(value)
                }
            }
        }

    }

    /**
     * Moves the unread flag from the bus into viewModel.loading. An Int of 1 sets it to true and
     * any other Int sets it to false, while non-Int payloads, other flags and events after the
     * owner is destroyed are ignored.
     */
    private class KefuUnreadObserver(
        private val bus: Bus,
        private val name: String,
        private val fragment: MeFragment,
    ) : Observer<Any> {

        override fun onChanged(value: Any) {
            handleKefuEvent(value as Event)
        }

        @Suppress("UNCHECKED_CAST")
        private fun handleKefuEvent(event: Event) {
            if (bus.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (name == event.flagText) {
                val value = event.anyValue
                if (value is Int) {
                    fragment.viewModel.loading.update(value == 1)
                }
            }
        }

    }

}
