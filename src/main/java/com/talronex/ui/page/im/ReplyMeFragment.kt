/*
 * Shows reply messages from ReplyMeViewModel as a paged vertical list and opens the related page
 * on tap. The read-all bus listener is registered inside loadData, before the first fetchData
 * call. That first fetch does not chain bindMessage, unlike the like list. The layout gets the
 * fragment and view model through the binding and pulls the adapter, decoration and binders from
 * them. The items in viewModel.interactData are changed in place by both the bus handler and the
 * click handler.
 */
package com.talronex.ui.page.im

import androidx.databinding.ViewDataBinding
import com.braritor.binder.subscribeNoError
import com.talronex.R
import com.talronex.adapter.ReplyMeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.EventBus
import com.talronex.base.ext.bindFragment
import com.talronex.base.ext.bindLoadMore
import com.talronex.databinding.FragmentReplyMeBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.viewmodel.im.ReplyMeViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

@Creator
class ReplyMeFragment : BaseFragment<ReplyMeViewModel>() {
  override fun loadData() {
    registerReadAllEvent()

    viewModel.fetchData().bindFragment(this)
  }

  override fun getLazyLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

  // 注册全部为已读消息
  private fun registerReadAllEvent() {
    // On "interact_read_all", each item in the loaded list gets isRead set to true. refresh then
    // re-emits the same list so rows redraw. A null value, meaning nothing has loaded yet, skips
    // all of this.
    AppBus.bind(this).observe("interact_read_all") {
      viewModel.interactData.value?.let { list ->
        list.forEach {
          it.isRead = true
        }
        viewModel.interactData.refresh()
      }
    }
  }

  val adapter: ReplyMeAdapter by lazy {
    ReplyMeAdapter()
  }

  val layoutManager: LayoutManagers.LayoutManagerType by lazy {
    LayoutManagers.linear()
  }

  val decoration: ListDividerDecoration by lazy {
    ListDividerDecoration.build {
      lineWidth = FitterFactory.get().dp(1)
      // The divider is 1 dp wide but transparent, so it only adds spacing between rows.
      setColorRes(R.color.transparent)
    }
  }

  /**
   * The paging state from the list goes to fetchData(state). bindLoadMore then ties that request
   * to this fragment and to the scrollable that asked for more.
   */
  val loadMoreBinder: LoadMoreStateListener = OnBindHelper.LoadMoreBinder.create { scrollable, state ->
    viewModel.fetchData(state).bindLoadMore(this@ReplyMeFragment, scrollable, true)
  }

  /**
   * A stale position past the end of the list gives null and does nothing. An unread item with a
   * msgId is marked read only when deleteInteract succeeds. Then only that row is redrawn and
   * "interact_reply_read" is posted on AppBus. The page opens straight away either way.
   */
  val itemClickBinder: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, position ->
    viewModel.interactData.value?.getOrNull(position)?.let { data ->
      if (!data.isRead) {
        data.msgId?.let { msgId ->
          viewModel.deleteInteract(msgId).subscribeNoError {
            data.isRead = true
            adapter.notifyItemChanged(position)
            EventBus.postTo(AppBus, "interact_reply_read")
          }
        }
      }

      when {
        // dynamicId is checked first, so it takes priority over isDeckMessage. Items with neither
        // open the reply list for reviewId.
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
    return FragmentReplyMeBinding.inflate(layoutInflater).also {
      it.fragment = this
      it.viewModel = viewModel
    }
  }
}
