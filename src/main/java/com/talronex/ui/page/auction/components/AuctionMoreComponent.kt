/*
 * Fills the auction detail page's third view stub with a horizontal list of recommended auctions
 * and a link to the auction center. onHostReady registers an inflate listener before inflating the
 * stub, so the new binding receives this component and the host lifecycle. The public adapter,
 * layout manager, decoration and click handlers are left for that binding to read. Taps on
 * recommended items are resolved against the activity-scoped AuctionDetailViewModel's extension
 * data.
 */
package com.talronex.ui.page.auction.components

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.talronex.adapter.auction.AuctionAdapterItem
import com.talronex.databinding.ActivityAuctionDetailBinding
import com.talronex.databinding.AuctionMoreStubBinding
import com.talronex.ext.dp
import com.talronex.ui.BaseComponent
import com.talronex.ui.page.auction.AuctionCenterActivityCreator
import com.talronex.ui.page.auction.AuctionDetailActivityCreator
import com.talronex.viewmodel.auction.AuctionDetailViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.LayoutManagers
import app.decoration.ListDividerDecoration

class AuctionMoreComponent(
    activity: AppCompatActivity,
    private val rootBinding: ActivityAuctionDetailBinding
) : BaseComponent<AuctionDetailViewModel, ActivityAuctionDetailBinding>(
    activity, activity, rootBinding
) {

    /**
     * Null until the third stub inflates; only the inflate listener below assigns it.
     */
    private var stubBinding: AuctionMoreStubBinding? = null

    val adapter by lazy { AuctionAdapterItem() }

    val layoutManager by lazy {
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    }

    /**
     * A 12dp transparent divider, so it only adds spacing between the horizontal items.
     */
    val itemDecoration by lazy {
        ListDividerDecoration.create {
            it.lineWidth = dp(12)
            it.color = Color.TRANSPARENT
        }
    }

    val moreClickListener = OnBindHelper.command {
        // more
        AuctionCenterActivityCreator.create().start(activity)
    }

    /**
     * getOrNull makes a tap do nothing when the position is past the current list or the extension
     * data has not arrived yet.
     */
    val recommendClickListener = OnBindHelper.ItemClickBinder.bind { _, pos ->
        viewModel.auctionExtLive.value?.recommendAuction
            ?.getOrNull(pos)
            ?.let {
                AuctionDetailActivityCreator.create(it.auctionId).start(activity)
            }
    }

    /**
     * Scoped to the activity, so every component built on it shares one AuctionDetailViewModel
     * instance.
     */
    override fun createViewModel(): AuctionDetailViewModel {
        return ViewModelProvider(activity).get(AuctionDetailViewModel::class.java)
    }

    override fun onHostReady(host: LifecycleOwner) {
        // Must be registered before inflate() below, or this inflation would produce no binding.
        // If the stub was already inflated, the listener does not fire and stubBinding stays null.
        rootBinding.thirdStub.setOnInflateListener { _, v ->
            stubBinding = DataBindingUtil.bind(v)
            stubBinding!!.component = this
            stubBinding!!.lifecycleOwner = host
        }
        // A ViewStub can be inflated only once, so inflating is skipped when it already happened.
        if (rootBinding.thirdStub.isInflated.not()) {
            rootBinding.thirdStub.viewStub?.inflate()
        }
    }
}
