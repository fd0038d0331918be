/*
 * A trend list fragment hosted in a parent fragment, sharing that parent's view models. In profile
 * mode (showHeader) it reads the tab index and keyword from UserDetailViewModel, and otherwise
 * from WishListViewModel2. setupViews styles the list, loads the draft count and subscribes to
 * AppBus for draft changes and deleted posts. In search mode it reloads only when its own tab is
 * selected and the keyword changes. The injected extras must be set before setupViews runs,
 * because the getters and the header check read them.
 */
package com.talronex.ui.page.user.detail

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.base.ui.widget.GridSpacingDecoration
import com.talronex.databinding.ViewHeaderUserTrendBinding
import com.talronex.mmkv.MmkvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.DynamicRefresh
import com.talronex.model.RefreshType
import com.talronex.ui.page.dynamic.DynamicDraftsActivityCreator
import com.talronex.ui.page.dynamic.TrendListFragment
import com.talronex.utils.ShareTracker
import com.talronex.viewmodel.user.detail.UserDetailViewModel
import com.talronex.viewmodel.user.wish.WishListViewModel2
import com.vector.databinding.onBind.OnBindHelper
import com.vector.ext.bind.bindView
import com.vector.ext.removeLastWhere
import com.vector.ext.view.visible
import com.vector.fitter.FitterFactory
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableInt2 as ObservableInt
import app.livedata.ObservableString
import search.SearchViewModel

@Creator
open class UserTrendFragment : TrendListFragment() {

    private val detailViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(UserDetailViewModel::class.java)
    }

    /**
     * Chooses the tab-index source on each access by showHeader, so the matching view model must
     * exist in the parent fragment.
     */
    private val selectedIndexLiveData: ObservableInt
        get() = if (showHeader) detailViewModel.tabIndex else wishViewModel.getSelectedIndex()

    /**
     * Keyword source whose value is used as the sort key in search mode.
     */
    private val keywordLiveData: ObservableString
        get() = if (showHeader) detailViewModel.pageState else wishViewModel.getLoading()

    private val wishViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(WishListViewModel2::class.java)
    }

    @InjectExtra(true)
    var index = 0

    @InjectExtra(true)
    var showHeader = true

    @InjectExtra(true)
    var search = false

    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    val draftCount = ObservableInt(0)

    val headerHeight = FitterFactory.fitterForMode().dp(56)

    val draftEntry = OnBindHelper.onClick { _: View ->
        DynamicDraftsActivityCreator.create().start(activity)
    }

    /**
     * In search mode the first load is skipped, and data arrives only when the keyword or tab
     * observers call requestData.
     */
    override fun fetchData() {
        if (!search) {
            super.fetchData()
        }
    }

    private val divider: View by bindView(R.id.topDivider)

    override fun setupViews() {
        super.setupViews()
        if (showHeader) {
            divider.visible()
            view?.setBackgroundColor(Res.color(R.color.common_bg_color))
            (findViewById<View>(R.id.listView)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = FitterFactory.fitterForMode().dp(12)
        }

        refreshDraftCount()

        // A draft change refreshes both the header count and the list.
        AppBus.bind(this).observeIfEmpty("dynamic_draft_change") {
            refreshDraftCount()
            requestData()
        }
        val refreshBus = AppBus.bind(this)
        // The event key and the owner's lifecycle are checked here by hand before the event is
        // handled.
        refreshBus.observe(refreshBus.owner, refreshBus.channel, Observer<Event> { event ->
            if (refreshBus.owner.lifecycle.currentState != Lifecycle.State.DESTROYED &&
                event.key == "dynamic_refresh"
            ) {
                val refresh = event.data
                if (refresh is DynamicRefresh) {
                    // Drop the deleted post from the shown list
                    if (refresh.type == RefreshType.DEL) {
                        // Edits a copy of the list and posts it back, removing the last item with
                        // the deleted id. A null list leaves the list as it is.
                        viewModel.dynamicList.value?.toMutableList()?.run {
                            removeLastWhere { detail ->
                                detail.dynamicContentID == refresh.id
                            }
                            viewModel.dynamicList.update(this)
                        }
                    }
                }
            }
        })

        if (search) {
            // A keyword change reloads only for the selected tab. For example, with index 1 and
            // selected 1 it sets the sort key and requests data, while with selected 0 it is
            // ignored.
            keywordLiveData.observe(this) { keyword ->
                selectedIndexLiveData.value?.takeIf { it == index }?.let {
                    viewModel.setSortKey(keyword)
                    requestData()
                }
            }
            // Switching tabs reloads only if the keyword differs from the current sort key, so
            // coming back to a tab with an unchanged keyword does not refetch.
            selectedIndexLiveData.observe(this) { selectedIndex ->
                keywordLiveData.value?.let { keyword ->
                    if (selectedIndex == index &&
                        keyword != viewModel.getSortKey()
                    ) {
                        viewModel.setSortKey(keyword)
                        requestData()
                    }
                }
            }
            // A null or empty clear signal empties the shown list.
            activityViewModel.clearSignal.observe(this) {
                if (it.isNullOrEmpty()) {
                    viewModel.dynamicList.update(emptyList())
                }
            }
        }

        // When this tab becomes selected, the page view is tracked by its title. An index outside
        // the titles gives an empty title.
        if (activity is UserDetailActivity && parentFragment is UserDetailFragment) {
            detailViewModel.tabIndex.observe(this) {
                if (it == index) {
                    ShareTracker.trackPage(
                        detailViewModel.pagerItems.value?.titles?.getOrNull(it).orEmpty(),
                        null
                    )
                }
            }
        }
    }

    private val spacingDecoration by lazy {
        // hasHeader is computed once by calling getHeaderView, which inflates a header whenever
        // its conditions hold.
        GridSpacingDecoration(FitterFactory.fitterForMode().dp(6), hasHeader = getHeaderView() != null)
    }

    override val placeholderWidget: GridSpacingDecoration
        get() = spacingDecoration

    override fun getHeaderView(): View? {
        // The header appears only outside search, on tab 0, for the signed-in user's own uid, with
        // showHeader set.
        return if (!search && index == 0 &&
            uid == UserSession.getUserId() && showHeader
        ) {
            ViewHeaderUserTrendBinding.inflate(layoutInflater).apply {
                // Setting the fragment and lifecycle owner lets the layout's bindings read this
                // fragment's public fields and follow its lifecycle.
                fragment = this@UserTrendFragment
                lifecycleOwner = this@UserTrendFragment
            }.root
        } else null
    }

    private fun refreshDraftCount() {
        MmkvStore.getDrafts().size.also {
            // Writes only on change, so observers of draftCount are not notified for an equal
            // value.
            if (draftCount.value != it) {
                draftCount.value = it
            }
        }
    }
}
