package com.talronex.ui.page.im

import androidx.databinding.ViewDataBinding
import com.braritor.binder.bind
import com.talronex.R
import com.talronex.adapter.AtMeAdapter
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.postBus
import com.talronex.base.ext.bindLoadMore
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindFragment
import com.talronex.databinding.FragmentAtMeBinding
import com.talronex.ui.BaseFragment
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.detail.ReplyListActivityCreator
import com.talronex.ui.page.dynamic.DynamicDetailsActivityCreator
import com.talronex.viewmodel.im.AtMeViewModel
import com.vector.databinding.onBind.LoadMoreStateListener
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator

/**
 * Lists the user's mention messages and opens the matching detail screen for a tapped item,
 * keeping read state in sync through the view model and the app bus.
 */
@Creator
class AtMeFragment: BaseFragment<AtMeViewModel>() {

    override fun getLoadMode(): SimpleFragEx.LazyLoadMode = SimpleFragEx.LazyLoadMode.RESUME

    val adapter: AtMeAdapter by lazy { AtMeAdapter() }

    val layoutManagers: LayoutManagers.LayoutManagerType by lazy {
        LayoutManagers.initLayoutManagerType()
    }

    /**
     * The divider is 1dp wide but transparent, so it only adds a 1dp gap between rows.
     */
    val decoration: ListDividerDecoration by lazy {
        ListDividerDecoration.build {
            lineWidth = FitterFactory.fitterFor().dp(1)
            setColor(Res.color(R.color.transparent))
        }
    }

    /**
     * Receives the load-more state from the list binding and passes it to fetchAt, so paging
     * requests go through the same fetch as the first load.
     */
    val loadMoreHandler: LoadMoreStateListener = OnBindHelper.LoadMoreStateBinder.create { t, state ->
        viewModel.fetchAt(state).bindLoadMore(this@AtMeFragment, t, true)
    }

    // Marks an unread message as read, then opens its dynamic, deck or reply list
    val itemClickHandler: ViewPositionListener = OnBindHelper.ItemClickBinder.create { _, p ->
        val interact = viewModel.interactData.value?.getOrNull(p) ?: return@create
        // Only unread items call deleteInteract, and the item is flagged read and redrawn only on
        // success, so a failed call leaves it unread.
        if (!interact.isRead) {
            val ioid = interact.msgId
            // With no msgId the read step is skipped, but navigation below still runs.
            if (ioid != null) {
                viewModel.deleteInteract(ioid).onSuccess {
                    interact.isRead = true
                    adapter.notifyItemChanged(p)
                    // Posts on the app bus so other subscribers can react to this one item being
                    // read.
                    AppBus.postBus("interact_at_read")
                }
            }
        }
        when {
            // A dynamicId takes priority even if the item is also a deck message; anything else
            // falls through to the reply list by reviewId.
            interact.dynamicId != null -> {
                DynamicDetailsActivityCreator.create(interact.dynamicId)
                    .start(activity)
            }
            interact.isDeckMessage -> {
                DeckDetailActivityCreator.create(interact.deckUUID, interact.gameKey).start(activity)
            }
            else -> {
                ReplyListActivityCreator
                    .create(interact.reviewId)
                    .start(activity)
            }
        }
    }

    private fun markAllRead() {
        // Read-all is applied only locally, by flagging every loaded item and calling notifyChange
        // to refresh bound views; a null list is ignored.
        AppBus.with(this).observe("interact_read_all") {
            val observable = viewModel.interactData
            val list = observable.value ?: return@observe
            list.forEach { interactData -> interactData.isRead = true }
            observable.notifyChange()
        }
    }

    override fun createBinding(): ViewDataBinding {
        return FragmentAtMeBinding.inflate(layoutInflater).apply {
            fragment = this@AtMeFragment
            // Exposes the fragment and view model to the layout, which reads the handlers and list
            // fields declared above.
            viewModel = this@AtMeFragment.viewModel
        }
    }

    override fun loadData() {
        // Subscribes to read-all before the first fetch starts.
        markAllRead()
        viewModel.fetchAt().bindFragment(this@AtMeFragment)
            .bindMessage()
    }
}
