package com.talronex.ui.page.im

import androidx.databinding.ViewDataBinding
import app.ui.pager.ofConstructors
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.InteractMessageBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.im.InteractCountViewModel
import com.vector.databinding.onBind.BindingCallback
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.pager.FragPagerAdapter
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.util.Res
import inject.annotation.creator.Creator

/**
 * The interaction messages (the conversation list's type-6 row): replies, mentions and likes,
 * one page each under tabs that show how many of each are new. "Read all" marks every one read.
 */
@Creator
class InteractMessageActivity : BaseActivity<InteractCountViewModel>() {
    private lateinit var binding: InteractMessageBinding

    val pagerAdapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    /** The pages in the order of the tabs. */
    val pagerItem: PagerItem = ofConstructors(
        { ReplyMeFragmentCreator.create().get() },
        { AtMeFragmentCreator.create().get() },
        { LikeFragmentCreator.create().get() }
    )

    val replyClick = OnBindHelper.create { binding.viewPager.currentItem = 0 }
    val atClick = OnBindHelper.create { binding.viewPager.currentItem = 1 }
    val likeClick = OnBindHelper.create { binding.viewPager.currentItem = 2 }

    /** A page read on its own may have changed the counts. */
    val pageChangeBinding = BindingCallback { viewModel.fetchCount() }

    override fun createBinding(): ViewDataBinding =
        InteractMessageBinding.inflate(layoutInflater).also {
            binding = it
            it.activity = this
            it.viewModel = viewModel
        }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.configure { title = Res.getString(R.string.interact_message_title) }
        appBar.end.addText {
            text = Res.getString(R.string.interact_read_all)
        }.setOnClickListener { viewModel.markAllRead() }
    }

    override fun initData() {
        // Each page posts when one of its messages is read, and markAllRead when all are.
        AppBus.bind(this)
            .observe("interact_reply_read") { viewModel.fetchCount() }
            .observe("interact_at_read") { viewModel.fetchCount() }
            .observe("interact_like_read") { viewModel.fetchCount() }
            .observe("interact_read_all") { viewModel.fetchCount() }
        viewModel.fetchCount()
    }
}
