/*
 * Shows recommended dynamic content in a grid list and opens the matching screen when an item is
 * tapped. The list starts on a skeleton adapter and switches to the real adapter after the first
 * load succeeds or fails. The first load, pull-to-refresh and load-more all go through
 * viewModel.getDynamicContents with the same type and sorting, and that call fills
 * viewModel.dynamicDetails. An AppBus subscription reloads the list, or removes or patches a
 * single item in place, when a "dynamic_refresh" event arrives. The public binders are handed to
 * the layout, and the scroll and animation listeners share isShowing and isAnimating to slide the
 * container in and out.
 */
package com.talronex.ui.page.main.home

import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.braritor.binder.bindSuccess
import com.braritor.binder.onError
import com.google.android.material.appbar.AppBarLayout
import com.talronex.R
import com.talronex.adapter.BaseListAdapter
import com.talronex.adapter.RecommendAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindRefresh
import com.talronex.base.ui.widget.GridSpacingDecoration
import com.talronex.databinding.FragmentHomeRecommendBinding
import com.talronex.model.Constants
import com.talronex.model.DynamicDetail
import com.talronex.model.DynamicRefresh
import com.talronex.model.RefreshType
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.deck.DeckPlazaActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.ui.page.login.LoginActivityCreator
import com.talronex.ui.page.main.trend.NearByStoreActivityCreator
import com.talronex.ui.page.rank.RankActivityCreator
import com.talronex.ui.page.shop.SellCalendarActivityCreator
import com.talronex.ui.page.web.CommonWebViewActivityCreator
import com.talronex.utils.DeeplinkRouter
import com.talronex.utils.TranslateAnimations
import com.talronex.viewmodel.main.home.HomeRecommendViewModel
import com.vector.App
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.State
import com.vector.ext.bind.bindView
import com.vector.fitter.Fitter
import com.vector.util.LayoutManagers.LayoutManagerType
import com.vector.view.scrollable.ListView
import app.livedata.ObservableValue
import inject.annotation.creator.Creator

@Creator
class HomeRecommendFragment : BaseFragment<HomeRecommendViewModel>() {
    val listView: ListView by bindView(R.id.list)
    val appbarLayout: AppBarLayout by bindView(R.id.appBar)

    val itemDecoration by lazy {
        GridSpacingDecoration(Fitter.fitterForMode().column(6), true)
    }
    val recommendAdapter by lazy { RecommendAdapter(viewModel) }
    val skeletonAdapter = BaseListAdapter<DynamicDetail>(R.layout.item_recommend_skeleon, 4)
    /**
     * Holds the adapter the list shows: skeletonAdapter at first, then recommendAdapter once the
     * first request ends either way.
     */
    val adapterData = ObservableValue<SingleTypeAdapter<DynamicDetail>>(skeletonAdapter)
    val layoutManager by lazy {
        LayoutManagerType.create(2, 1)
    }

    /**
     * The bus subscription is set up before the first request starts.
     */
    override fun initData() {
        observeDynamicRefresh()
        loadDynamicDetails()
    }

    private fun observeDynamicRefresh() {
        val bus = AppBus.with(this)
        // Events are ignored once the owner is destroyed and unless their flag is
        // "dynamic_refresh"; the payload must also be a DynamicRefresh.
        bus.observe(bus.owner, bus.channel, Observer<Event> { event ->
            if (bus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED && event.flagText == "dynamic_refresh") {
                (event.anyValue as? DynamicRefresh)?.let { refresh ->
                    if (refresh.type == RefreshType.LIST) {
                        loadDynamicDetails()
                    } else {
                        // Finds the matching item by scanning the whole list, so with duplicate
                        // ids the last match wins. If no item matches, or the list is null, index
                        // stays null and nothing is changed.
                        var index: Int? = null
                        viewModel.dynamicDetails.value?.forEachIndexed { i, item ->
                            if (item.dynamicContentID == refresh.id) index = i
                        }
                        index?.let { i ->
                            when (refresh.type) {
                                RefreshType.DEL -> {
                                    (viewModel.dynamicDetails.value as MutableList<DynamicDetail>).removeAt(i)
                                    viewModel.dynamicDetails.refresh()
                                }
                                RefreshType.ITEM -> {
                                    // Copies only the fields the event carries. For example, an
                                    // event with isLike true, likeCount 5 and the rest null
                                    // changes just those two fields on the item.
                                    viewModel.dynamicDetails.value?.get(i)?.let { item ->
                                        refresh.isLike?.let { item.isLike = it }
                                        refresh.likeCount?.let { item.likeCount = it }
                                        refresh.isFavorite?.let { item.isFavorite = it }
                                        refresh.favoriteCount?.let { item.favoriteCount = it }
                                        refresh.reviewed?.let { item.reviewed = it }
                                        refresh.reviewCount?.let { item.reviewCount = it }
                                    }
                                    viewModel.dynamicDetails.refresh()
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Expands the app bar, which also re-enables pull-to-refresh through appBarListener, then
     * scrolls to the top and starts a refresh.
     */
    fun expandAppBar() {
        appbarLayout.setExpanded(true)
        listView.scrollToPosition(0, true)
        listView.autoRefresh()
    }

    /**
     * Stores the new page state and then goes through the same expand, scroll and refresh path.
     */
    fun updateState(state: String?) {
        viewModel.pageState.value = state
        expandAppBar()
    }

    /**
     * The adapter is swapped on both success and error, so the skeleton never stays after the
     * first attempt.
     */
    fun loadDynamicDetails() {
        viewModel.getDynamicContents(Constants.DYNAMIC_TYPE[0], null, Constants.DYNAMIC_SORTING[2])
            .bindSuccess {
                adapterData.value = recommendAdapter
            }.onError {
                adapterData.value = recommendAdapter
            }
            .bindRefresh(this, listView)
            .bindMessage()
    }

    /**
     * Pull-to-refresh version of loadDynamicDetails; it binds the refresh result to the target
     * supplied by the binder instead of listView.
     */
    val refreshBinder = OnBindHelper.ListBinder.bindRefresh { target ->
        viewModel.getDynamicContents(Constants.DYNAMIC_TYPE[0], null, Constants.DYNAMIC_SORTING[2])
            .bindSuccess {
                adapterData.value = recommendAdapter
            }.onError {
                adapterData.value = recommendAdapter
            }
            .bindRefresh(this@HomeRecommendFragment, target)
            .bindMessage()
    }

    /**
     * Passes the binder's status through to the request so the view model can page; the three
     * nulls leave the optional filters unset.
     */
    val loadMoreListener = OnBindHelper.ListBinder.bindLoadMore { target, status ->
        viewModel.getDynamicContents(Constants.DYNAMIC_TYPE[0], null, Constants.DYNAMIC_SORTING[2], null, null, null, status)
            .bindLoadMore(this@HomeRecommendFragment, target, true)
            .bindMessage()
    }

    /**
     * A position outside the current list does nothing. The item's openType decides the
     * destination, and any value other than "webview" or "deeplink" opens the detail screen.
     */
    val viewPositionListener = OnBindHelper.ItemClickBinder.bind { itemView, pos ->
        val item = viewModel.dynamicDetails.value?.getOrNull(pos) ?: return@bind
        when (item.openType) {
            "webview" -> {
                // Pages that need a token send a signed-out user to login and do not open the
                // page.
                if (item.needToken() && UserSession.token.isEmpty()) {
                    LoginActivityCreator.create().start(App.instance)
                    return@bind
                }
                // The page opens full screen when the item asks for no app bar.
                CommonWebViewActivityCreator
                    .create(item.webViewUrl)
                    .needTempToken(item.needToken())
                    .fullScreen(!item.needAppBar())
                    .start(requireActivity())
            }
            "deeplink" -> {
                if (item.deeplink.isNullOrEmpty().not()) {
                    DeeplinkRouter.open(requireActivity(), Uri.parse(item.deeplink))
                }
            }
            else -> DynamicDetailsActivityCreator.create(item.dynamicContentID).start(requireActivity())
        }
    }

    /**
     * The layout binds item clicks under this name as well.
     */
    val itemBinding get() = viewPositionListener

    /**
     * Both flags are shared by the scroll listener and animationListener; isShowing only flips
     * when an animation ends.
     */
    var isShowing = true
    var isAnimating = false
    /**
     * Set in createBinding; until then the show and hide helpers return early and scrolling has no
     * effect.
     */
    var container: LinearLayout? = null
    val scrollListener = OnBindHelper.ItemClickBinder.bindScroll { recyclerView, dx, dy, position ->
        val layout = container
        // Scrolling down (dy > 0) hides a shown container and scrolling up shows a hidden one.
        // Scroll events are ignored while an animation runs.
        if (!isAnimating && layout != null) {
            if (dy > 0 && isShowing) {
                hideWithAnimation(layout)
            } else if (dy < 0 && !isShowing) {
                showWithAnimation(layout)
            }
        }
    }
    private var animation: TranslateAnimation? = null

    var appBarState: State = State.IDLE

    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded. The last state is kept
     * for animationListener.
     */
    val appBarListener = OnBindHelper.AppBarBinder.bindStateChanged { _, state ->
        listView.setEnabledRefresh(state == State.EXPANDED)
        appBarState = state
    }

    // 快捷入口
    val leftCommand = OnBindHelper.bindClick {
        RankActivityCreator.create().from("探索tab").start(requireActivity())
    }
    val centerCommand = OnBindHelper.bindClick {
        SellCalendarActivityCreator.create().from("探索tab").start(requireActivity())
    }
    /**
     * The shortcut entries all start their screen with the same "探索tab" source.
     */
    val rightCommand = OnBindHelper.bindClick {
        // The entry only acts when offlineShopState is 1.
        if (viewModel.offlineShopState == 1) {
            NearByStoreActivityCreator.create().from("探索tab").start(requireActivity())
        }
    }
    val bottomCommand = OnBindHelper.bindClick {
        DeckPlazaActivityCreator.create().from("探索tab").start(activity)
    }

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {
        }

        // Flips isShowing to the state just reached. If a hide finishes while the app bar is not
        // collapsed, the container is slid back in at once, so it stays hidden only while the bar
        // is collapsed.
        override fun onAnimationEnd(p0: Animation?) {
            isShowing = !isShowing
            isAnimating = false
            if (appBarState != State.COLLAPSED && !isShowing) {
                container?.let {
                    showWithAnimation(it)
                }
            }
        }

        override fun onAnimationStart(p0: Animation?) {
            isAnimating = true
        }
    }

    /**
     * Makes the view visible before the slide-in starts; animationListener tracks the run and
     * flips isShowing when it ends.
     */
    private fun showWithAnimation(view: View) {
        if (container == null) return

        view.visibility = View.VISIBLE
        animation = TranslateAnimations.INSTANCE.slideInFromTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
            view.animation = this
            setAnimationListener(animationListener)
        }
    }

    /**
     * Sets the view to GONE immediately and then slides it out; isShowing is only updated when the
     * animation ends.
     */
    private fun hideWithAnimation(view: View) {
        if (container == null) return

        view.visibility = View.GONE
        animation = TranslateAnimations.INSTANCE.slideOutToTop(300).apply {
            interpolator = AccelerateDecelerateInterpolator()
            view.animation = this
            setAnimationListener(animationListener)
        }
    }

    /**
     * Clears the animation from the container, but only if one was ever started.
     */
    override fun onDestroy() {
        if (animation != null) {
            container?.clearAnimation()
        }
        super.onDestroy()
    }

    /**
     * Inflates the layout, gives it this fragment and the view model for its bindings, and keeps
     * the container view for the scroll animations.
     */
    override fun createBinding(): ViewDataBinding {
        return FragmentHomeRecommendBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.viewModel = viewModel
            container = it.container
        }
    }
}
