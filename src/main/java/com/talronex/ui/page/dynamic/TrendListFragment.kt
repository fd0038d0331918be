/*
 * Shows a two-column grid of dynamics from DynamicSortViewModel, filtered by the injected uid and
 * type. Tapping an item opens its details, and scrolling loads more pages. Loading is lazy:
 * onLazyLoad runs setupViews and then fetchData, and onRetry runs fetchData again. The first page
 * goes through requestData, which uses the view model's sortKey. Later pages come from
 * loadMoreListener, which passes the paging state but no sortKey. Subclasses can add a header,
 * change the spacing, delay the first request and add setup work.
 */
package com.talronex.ui.page.dynamic

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.adapter.RecommendAdapter
import com.talronex.base.ext.bindData
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ui.widget.GridSpacingDecoration
import com.talronex.databinding.FragmentTrendListBinding
import com.talronex.model.Constants
import com.talronex.ui.BaseFragment
import com.talronex.viewmodel.dynamic.DynamicSortViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.delegate.LoadMore
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers.LayoutManagerType
import com.vector.view.scrollable.ListBindTarget
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
open class TrendListFragment : BaseFragment<DynamicSortViewModel>() {
    @InjectExtra
    var uid: Int = 0

    @InjectExtra
    var type: String? = null

    open fun getHeaderView(): View? = null

    /** The header, made once, under the name the layout binds. */
    val emptyView: View? by lazy { getHeaderView() }

    /**
     * Returns placeholderWidget, so a subclass changes the grid spacing by overriding that
     * property. The default is built once, with a spacing of 6 scaled by FitterFactory.
     */
    val itemDecoration: GridSpacingDecoration get() = placeholderWidget
    open val placeholderWidget: GridSpacingDecoration by lazy {
        GridSpacingDecoration(FitterFactory.create().scale(6))
    }

    val adapter by lazy {
        RecommendAdapter(viewModel)
    }
    val layoutManager by lazy {
        LayoutManagerType.grid(2, 1)
    }

    /**
     * Does nothing if the list is not loaded yet or the position is outside it. Otherwise it opens
     * the details for that item's dynamicContentID.
     */
    val positionListener: ViewPositionListener = OnBindHelper.ItemClick.of { _: View?, position: Int ->
        val list = viewModel.dynamicList.value ?: return@of
        val item = list.getOrNull(position) ?: return@of
        DynamicDetailsActivityCreator.create(item.dynamicContentID).start(activity)
    }

    /**
     * Asks for the next page with the same type, uid and filter as the first page, plus the paging
     * state from the list. The result is bound back to the list that asked for it.
     */
    val loadMoreListener: LoadMoreStateListener =
        OnBindHelper.LoadMoreCallback.of { target: ListBindTarget<*>, state: LoadMore.State ->
            viewModel.fetchDynamics(
                Constants.DYNAMIC_TYPE[0],
                uid,
                type,
                state = state
            ).bindLoadMore(this@TrendListFragment, target, true)
        }

    /**
     * Chooses resume-based lazy loading, which is what triggers onLazyLoad.
     */
    override fun getLoadMode(): SimpleFragEx.LazyLoadMode {
        return SimpleFragEx.LazyLoadMode.RESUME
    }

    override fun createBinding(): ViewDataBinding {
        return FragmentTrendListBinding.inflate(layoutInflater).apply {
            // The layout gets both the fragment and the view model, so it can read the adapter,
            // layout manager, listeners and emptyView from here.
            trendListFragment = this@TrendListFragment
            trendListViewModel = viewModel
        }
    }

    /**
     * setupViews must run before fetchData so subclass setup happens before the first request is
     * sent.
     */
    override fun onLazyLoad() {
        setupViews()
        fetchData()
    }

    override fun onRetry() {
        fetchData()
    }

    /** The first page; subclasses may hold it back. */
    open fun fetchData() {
        requestData()
    }

    /**
     * This is kept apart from fetchData so a subclass that holds back fetchData can still send the
     * first page later.
     */
    fun requestData() {
        viewModel.fetchDynamics(
            Constants.DYNAMIC_TYPE[0],
            uid,
            type,
            sortKey = viewModel.sortKey
        ).bindData(this)
    }

    // Hook for subclasses, runs before the first request
    open fun setupViews() {}
}
