/*
 * Shows a two-column staggered list of posts matching the keyword held by the activity-scoped
 * SearchViewModel, in the order set by the chosen sort key. Each change of that keyword empties
 * this fragment's list and reloads the first page, and a sort pick reloads with the new key.
 * Scrolling to the end fetches further pages with the same arguments. The binding gets this
 * fragment and its view model, so the layout can read the public fields here, such as the adapter,
 * decoration, layout manager, listeners and sort callbacks.
 */
package com.talronex.ui.page.search.fragments.global

import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talronex.R
import com.talronex.adapter.RecommendAdapter
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ui.widget.GridSpacingDecoration
import com.talronex.databinding.FragmentGlobalSearchTrendBinding
import com.talronex.model.Constants
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.EmptyFragment
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.viewmodel.search.globals.GlobalSortViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.bind.bindView
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.vector.view.scrollable.ListView
import inject.annotation.creator.Creator
import app.ui.pager.ofFragments
import search.SearchViewModel

@Creator
class GlobalSearchTrendFragment : BaseFragment<GlobalSortViewModel>() {
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance. Lazy
     * because requireActivity throws until the fragment is attached.
     */
    private val searchViewModel by lazy { ViewModelProvider(requireActivity())[SearchViewModel::class.java] }
    private val listView: ListView by bindView(R.id.listView)
    /**
     * Three tabs, each built as a fresh EmptyFragment whatever the index. The titles list must
     * keep the same order as the factories.
     */
    val handler =
            ofFragments(
                listOf(
                    { _: Int -> EmptyFragment() },
                    { _: Int -> EmptyFragment() },
                    { _: Int -> EmptyFragment() }
                ),
                listOf(
                    Res.string(R.string.order_state_all),
                    Res.string(R.string.common_photo_char),
                    Res.string(R.string.common_video)
                )
            )


    /**
     * Loading is deferred until the fragment resumes.
     */
    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    override fun initView() {
        setPageBackground(R.color.common_bg_color)

        // Only where the loading view stands already (the page makes it on its first loading
        // state). 96 / 2 is integer division, so the margin scales 48.
        (getLoadingView()?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
            FitterFactory.fitterForMode().scale(96 / 2)


        // Observed with this fragment as lifecycle owner. dynamicDetails is emptied before the new
        // request, so rows from the previous keyword are gone before the new first page arrives.
        searchViewModel.dynamicContents.observe(this) {
            vm().dynamicDetails.update(emptyList())
            refreshList()
        }
    }

    val pagerAdapter by lazy { FragPagerAdapter(this) }

    /**
     * Each pair holds a display label and the sort key sent with requests. Only the second value
     * reaches the view model.
     */
    val sortOptions =
        listOf(
            "推荐排序" to Constants.DYNAMIC_SORTING[2],
            "时间排序" to Constants.DYNAMIC_SORTING[0]
        )

    /**
     * Destructures the picked pair, stores its key on the view model, then reloads from the first
     * page. Later load-more calls read the same sortKey.
     */
    val sortSelected = { (_, value): Pair<String, String> ->
        vm().sortKey = value
        refreshList()
    }

    val sortLoading = { isLoading: Boolean ->

    }

    /**
     * 12 / 2 is integer division, so the spacing scales 6 through the fitter.
     */
    val decoration: GridSpacingDecoration by lazy {
        GridSpacingDecoration(
            FitterFactory.fitterForMode().scale(12 / 2)
        )
    }

    val dynamicAdapter: RecommendAdapter by lazy { RecommendAdapter(vm()) }

    /**
     * Two columns, laid out vertically.
     */
    val layoutManagerType by lazy {
        LayoutManagers.LayoutManagerType.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL)
    }


    /**
     * ListView 瀑布流条目点击事件
     */
    val itemClickHandler: ViewPositionListener = OnBindHelper.ItemClick.create { _, position ->
        vm().dynamicDetails.value?.getOrNull(position)?.let { item ->
            DynamicDetailsActivityCreator.create(item.dynamicContentID).start(activity)
        }
    }
    /**
     * Sends the same request as refreshList, adding the load-more state, and binds the result to
     * target through bindLoadMore. A null keyword is sent as an empty string.
     */
    val loadMoreStateListener: LoadMoreStateListener =
        OnBindHelper.LoadMoreCall.create { target, loadMore ->
            vm().getDynamicContents(
                Constants.DYNAMIC_TYPE[0],
                null,
                vm().sortKey,
                topic = searchViewModel.dynamicContents.value ?: "",
                state = loadMore
            ).bindLoadMore(this, target, true)
        }

    /**
     * Sets the layout's fragment and viewModel variables so its binding expressions can reach this
     * class's fields.
     */
    override fun createBinding(): ViewDataBinding =
        FragmentGlobalSearchTrendBinding.inflate(layoutInflater).apply {
            fragment = this@GlobalSearchTrendFragment
            viewModel = vm()
        }

    /**
     * 按当前排序重新加载列表
     */
    private fun refreshList() {
        // The searched words go as the list's keyword; the list type is all posts.
        vm().getDynamicContents(
            Constants.DYNAMIC_TYPE[0],
            null,
            vm().sortKey,
            topic = searchViewModel.dynamicContents.value ?: ""
        ).bindFragment(this)
    }
}
