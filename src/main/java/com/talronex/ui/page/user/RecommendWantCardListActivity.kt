/*
 * Shows a paged list of recommended want-buy entries for the game currently selected in GameBar,
 * and opens a want-card list when an entry is tapped. The first page is fetched through onRetry,
 * which initData calls, with a loading indicator. Later pages come through loadMoreListener. Both
 * paths go through buildListBinder, which asks PageLoader for the page, binds results into
 * wantBuyList and calls rollback on error. The binding gets this activity as its variable, so the
 * layout can reach the public adapter, layout, divider and listener fields.
 */
package com.talronex.ui.page.user

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.BanUserRequest
import com.braritor.ext.asBinder
import com.talronex.base.ext.bindListItem
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.withLoading
import com.talronex.databinding.ActivityRecommendWantCardListBinding
import com.talronex.model.WantBuyList
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.talronex.ui.widget.GameBar
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.delegate.LoadMore
import inject.annotation.creator.Creator
import kotlin.collections.getOrNull
import app.livedata.ObservableValue
import paging.PageLoader
import app.state.BaseViewModel

@Creator
class RecommendWantCardListActivity : BaseActivity<BaseViewModel>() {

    val adapter by lazy(RecommendWantCardListAdapterProvider)
    val layoutManagerType by lazy(RecommendWantCardListLayoutProvider)
    val itemDecoration by lazy(RecommendWantCardListDividerProvider)

    /**
     * The tapped entry is looked up by position in wantBuyList, and nothing happens if the list is
     * unset or the position is out of range. The opened screen gets the entry's id and name, the
     * current game keys and the recommend flag.
     */
    val itemClickListener = OnBindHelper.ItemClickBinder.create { _, position ->
        wantBuyList.value?.getOrNull(position)?.let {
            WantCardListActivityCreator.create(it.id)
                .gameKey(GameBar.selectedGame().value?.gameKey)
                .gameSubKey(GameBar.selectedGame().value?.gameSubKey)
                .title(it.name)
                .recommend(true)
                .start(this)
        }
    }

    /**
     * Each load-more event passes its state into a new request, so pageState picks the page for
     * that event.
     */
    val loadMoreListener = OnBindHelper.LoadMoreBinder.create { target, state ->
        buildListBinder(state).bindLoadMore(this, target, true)
    }

    val wantBuyList = ObservableValue<List<WantBuyList>>()

    private val pageState = PageLoader()

    /**
     * Game keys are read when each request is built, so switching games between loads changes
     * which game later pages query. A failed request triggers pageState.rollback().
     */
    private fun buildListBinder(state: LoadMore.State?) =
        ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
            .recommendWantBuyList(
                GameBar.selectedGame().value?.gameKey,
                GameBar.selectedGame().value?.gameSubKey,
                pageState.pageFor(state).page()
            )
            .asBinder()
            .bindListItem(wantBuyList, pageState.pagingInfo())
            .onError { pageState.rollback() }
            .inScope(lifecycleScope)

    /**
     * A null state marks this as the first or retried load, shown with a loading indicator and
     * bound messages.
     */
    override fun onRetry() {
        buildListBinder(null).withLoading(this).bindMessage()
    }

    override fun initData() {
        onRetry()
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.update(RecommendWantCardListTitleConfig)
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityRecommendWantCardListBinding.inflate(layoutInflater)
        binding.activity = this
        return binding
    }
}
