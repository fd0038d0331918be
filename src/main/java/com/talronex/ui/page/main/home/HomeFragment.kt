/*
 * Hosts the home page's tab pager and game chooser, tracks tab selections, and runs a countdown
 * that posts a list-refresh event. Selecting the recommend tab slides the chooser in and any other
 * tab slides it out; the new visibility is applied only when the animation ends. initData
 * subscribes a DynamicRefreshObserver on the app bus and binds game loading. The countdown starts
 * in onPause and is cancelled in onResume, and the observer restarts it when a LIST refresh
 * arrives.
 */
package com.talronex.ui.page.main.home

import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.FragmentHomeBinding
import com.talronex.model.Game
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.search.SearchActivityCreator
import com.talronex.ui.widget.DotIndicatorView
import com.talronex.ui.widget.GameChooseView
import com.talronex.utils.ConfigManager
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.dynamic.GameListViewModel
import com.talronex.viewmodel.main.home.HomeTabs
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.ext.bind.bindView
import com.vector.ext.isNotNull
import com.vector.util.Res
import inject.annotation.creator.Creator

@Creator
class HomeFragment : BaseFragment<HomeTabs>() {
    // Visibility applied to the game chooser once its animation ends
    var chooserVisibility = View.VISIBLE
    /**
     * Last animation started on the chooser; onDestroy clears the chooser's animation only when
     * this is set.
     */
    var animation: Animation? = null

    val tabBar by bindView<DotIndicatorView>(R.id.dotIndicator)
    val gameChooser by bindView<GameChooseView>(R.id.gameChooseView)

    val dynamicViewModel by lazy { ViewModelProvider(this)[GameListViewModel::class.java] }

    /**
     * Only a HomeRecommendFragment page receives the chosen game's key, or null when no game is
     * chosen; other pages ignore the change.
     */
    val gameChangeListener: (game: Game?) -> Unit = {
        val fragment = pagerAdapter.currItemRef?.get()
        if (fragment is HomeRecommendFragment) {
            if (it != null) {
                fragment.updateState(it.gameKey)
            } else {
                fragment.updateState(null)
            }
        }
    }

    val pagerAdapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    val searchClickListener = OnBindHelper.command {
        SearchActivityCreator.create(1).start(activity)
    }

    /**
     * Maps the selected index to a tab label for tracking; an unknown index is tracked as an empty
     * string.
     */
    val tabSelectListener = OnBindHelper.IntAction.callback { index: Int ->
        val type = when (index) {
            TAB_FOLLOW -> Res.string(R.string.home_tab_follow)
            TAB_RECOMMEND -> Res.string(R.string.home_tab_recommend)
            TAB_NEARBY -> Res.string(R.string.home_tab_nearby)
            else -> ""
        }
        ShareTracker.trackTab(type)

        if (index == TAB_RECOMMEND) {
            // The chooser is already shown, and replaying the slide-in would flicker.
            if (chooserVisibility == View.VISIBLE) return@callback
            chooserVisibility = View.VISIBLE
            animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_right_in)
            animation?.setAnimationListener(animationListener)
            gameChooser.startAnimation(animation)
        } else {
            // Already hidden, so the slide-out is not replayed.
            if (chooserVisibility == View.INVISIBLE) return@callback
            chooserVisibility = View.INVISIBLE
            animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_right_out)
            animation?.setAnimationListener(animationListener)
            gameChooser.startAnimation(animation)
        }
    }

    /**
     * Only onAnimationEnd acts: it copies chooserVisibility to the view, so the chooser stays
     * visible while sliding out and turns INVISIBLE once the animation finishes.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            gameChooser.visibility = chooserVisibility
        }

        override fun onAnimationStart(animation: Animation?) {

        }
    }

    override fun initData() {
        val msgBus = AppBus.bind(this)
        // The observer acts only on events whose flag text equals "dynamic_refresh".
        msgBus.subscribe(
            msgBus.owner, msgBus.live,
            DynamicRefreshObserver(msgBus, "dynamic_refresh", this)
        )
        bindViewModel()
        refreshData()
    }

    private fun bindViewModel() {
        bindMessage(dynamicViewModel.loadGames())
    }

    override fun initView() {
        super.initView()

        pageRoot()?.setBackgroundResource(R.color.white)
    }

    /**
     * Left empty, so the refreshData call in initData does nothing here.
     */
    override fun refreshData() {
    }

    override fun createBinding(): ViewDataBinding = FragmentHomeBinding.inflate(layoutInflater).apply {
        fragment = this@HomeFragment
        viewModel = this@HomeFragment.viewModel
    }

    override fun onDestroy() {
        if (animation != null) {
            gameChooser.clearAnimation()
        }
        super.onDestroy()
    }

    /**
     * While the fragment is paused a countdown of dyRefreshMinutes runs; for example 3 minutes
     * gives 180000 ms. A null, zero or negative setting starts no timer.
     */
    override fun onPause() {
        super.onPause()
        dyRefreshMinutes?.takeIf { it > 0 }?.let {
            countDownTimer = RefreshCountDownTimer((it * 60 * 1000).toLong(), 1000)
            countDownTimer?.start()
        }
    }

    /**
     * Cancelling here means the refresh event fires only if the fragment stays paused for the
     * whole period.
     */
    override fun onResume() {
        super.onResume()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Follow and nearby pages reload their list, while the recommend page expands its app bar
     * instead; without a current page nothing happens.
     */
    fun refreshCurrentTab() {
        val fragment = pagerAdapter.currItemRef?.get() ?: return
        when (fragment) {
            is HomeFollowFragment -> fragment.refreshList()
            is HomeRecommendFragment -> fragment.expandAppBar()
            is HomeNearbyFragment -> fragment.refreshList()
        }
    }

    /**
     * Shared with DynamicRefreshObserver, which cancels and replaces it.
     */
    internal var countDownTimer: RefreshCountDownTimer? = null
    /**
     * Read once when the fragment is created; null when the global config or the setting is
     * absent.
     */
    internal val dyRefreshMinutes = ConfigManager.getGlobalConfig()?.dyRefreshMinutes

    /**
     * Ticks are ignored; finishing posts a LIST dynamic refresh event.
     */
    class RefreshCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            sendEventDynamicRefresh(RefreshType.LIST)
        }
    }

    companion object {
        /**
         * Indexes that tabSelectListener compares against the selected position.
         */
        private const val TAB_FOLLOW = 0
        private const val TAB_RECOMMEND = 1
        private const val TAB_NEARBY = 2
    }
}
