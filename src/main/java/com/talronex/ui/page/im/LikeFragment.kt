/*
 * Shows the current user's like messages from LikeViewModel as a paged vertical list, and opens
 * each message's target page when it is tapped. loadData registers the read-all bus listener
 * first, then starts the first fetch. createBinding passes the fragment and view model to the
 * layout, so the layout can reach the adapter, layout manager, divider and the two binders
 * declared here. The bus handler and the click handler share viewModel.interactData: both set
 * isRead directly on its items and then trigger a redraw.
 */
package com.talronex.ui.page.im

import androidx.databinding.ViewDataBinding
import com.braritor.binder.subscribeNoError
import com.talronex.R
import com.talronex.adapter.LikeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.EventBus
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.databinding.LikeFragmentBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.viewmodel.im.LikeViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

@Creator
class LikeFragment : BaseFragment<LikeViewModel>() {
  override fun loadData() {
    registerReadAllEvent()

    viewModel.fetchLike().bindFragment(this).bindMessage()
  }

  override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

  // 注册全部为已读消息
  private fun registerReadAllEvent() {
    // When the read-all event arrives, every loaded item is marked read and refresh re-publishes
    // the same list so that bound rows redraw. If nothing has loaded yet, value is null and the
    // event is ignored.
    AppBus.bind(this).observe("interact_read_all") {
      viewModel.interactData.value?.let { list ->
        list.forEach {
          it.isRead = true
        }
        viewModel.interactData.refresh()
      }
    }
  }

  val adapter: LikeAdapter by lazy {
    LikeAdapter()
  }

  val layoutManager: LayoutManagers.LayoutManagerType by lazy {
    LayoutManagers.linear()
  }

  val decoration: ListDividerDecoration by lazy {
    ListDividerDecoration.build {
      lineWidth = FitterFactory.get().dp(1)
      setColor(Res.color(R.color.transparent))
    }
  }

  /**
   * The state handed in by the list is passed to fetchLike, so the view model can work out which
   * page to fetch next.
   */
  val loadMoreBinder: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { scrollable, state ->
    viewModel.fetchLike(state).bindLoadMore(this@LikeFragment, scrollable, true)
  }

  /**
   * getOrNull ignores a tap whose position is outside the current list. For an unread item, the
   * read flag, the single-row redraw and the "interact_like_read" post all happen only after
   * deleteInteract succeeds. An item with no msgId stays unread. Navigation does not wait for that
   * request.
   */
  val itemClickBinder: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
    viewModel.interactData.value?.getOrNull(position)?.let { data ->
      if (!data.isRead) {
        data.msgId?.let { msgId ->
          viewModel.deleteInteract(msgId).subscribeNoError {
            data.isRead = true
            adapter.notifyItemChanged(position)
            EventBus.postTo(AppBus, "interact_like_read")
          }
        }
      }

      when {
        // Branch order decides the target page. An item that has both a dynamicId and
        // isDeckMessage=true opens dynamic details, and the deck page is never reached. Any other
        // item opens the reply list for its reviewId.
        data.dynamicId != null -> DynamicDetailsActivityCreator.create(data.dynamicId).start(
          activity
        )
        data.isDeckMessage -> DeckDetailActivityCreator.create(data.deckUUID, data.gameKey).start(
          activity
        )
        else -> ReplyListActivityCreator.create(
          data.reviewId
        ).start(activity)
      }
    }
  }

  override fun createBinding(): ViewDataBinding {
    return LikeFragmentBinding.inflate(layoutInflater).also {
      it.fragment = this
      it.viewModel = viewModel
    }
  }
}
