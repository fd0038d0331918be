/*
 * Renders auction rows and lets each row subscribe to or unsubscribe from its auction. The click
 * listener reads the row's AuctionInfo from the clicked view and branches on its subscriptStatus.
 * Unsubscribing asks for confirmation in a dialog first; subscribing sends its request at once.
 * Both requests run in the fragment's view-model scope. Only a successful request changes the
 * shared AuctionInfo in place and switches the button's icon and label, so the item and the view
 * change together.
 */
package com.talronex.adapter

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import com.braritor.binder.launch
import com.braritor.binder.setSuccessBlock
import com.braritor.ext.toBinder as io
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.ext.dp
import com.talronex.model.Constants
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.auction.AuctionListFragment
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res
import app.image.CircleShaper
import app.image.RoundCornersShaper

class AuctionListAdapter(val fragment: AuctionListFragment) : SingleTypeAdapter<AuctionInfo>() {

    // The clicked view carries its AuctionInfo as a tag keyed by its own id
    val subscribeClick = OnBindHelper.onClick { view ->
        val tag = view.getTag(view.id)
        // A missing tag, or a tag of another type, makes the click do nothing.
        if (tag is AuctionInfo) {
            // The clicked view must be a TextView, because its icon and label are rewritten after
            // the request.
            onSubscribeClick(view as TextView, tag)
        }
    }

    val cardMargin = RoundCornersShaper(3.dp, 3.dp)
    val itemDecoration = CircleShaper()

    private fun onSubscribeClick(view: TextView, info: AuctionInfo) {
        // True means the user is currently subscribed, so this click unsubscribes.
        if (info.subscriptStatus) {
            // Unsubscribing needs a confirmation first
            val dialog = UseDialog(fragment.requireContext())
            dialog.setContent(Res.string(R.string.unsubscribe_confirm))
            // The request is sent only when the right button is tapped; any other way of leaving
            // the dialog sends nothing.
            dialog.setOnClickRightButton {
                ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                    .unsubscribeAuction(Constants.SUBSCRIBE_AUCTION, null, info.auctionId, info.gameKey, info.gameSubKey)
                    .io()
                    .setSuccessBlock {
                        // The item changes only in the success block, so a failed request leaves
                        // flag and count as they were; a count of 5 becomes 4 here.
                        info.subscriptStatus = false
                        info.subscribeCount -= 1
                        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, R.drawable.svg_subscribe_small, 0, 0, 0)
                        view.text = Res.string(R.string.common_subscribe)
                    }
                    .launch(fragment.viewModel.viewModelScope)
                    .bindMessage()
            }
            // The listener is set before the dialog is shown, so the first tap already sends the
            // request.
            dialog.showDialog()
        } else {
            ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                .subscribeAuction(Constants.SUBSCRIBE_AUCTION, null, info.auctionId, info.gameKey, info.gameSubKey)
                .io()
                .setSuccessBlock {
                    // Mirror of the unsubscribe path: on success a count of 5 becomes 6 and the
                    // icon switches to the subscribed one.
                    info.subscriptStatus = true
                    info.subscribeCount += 1
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, R.drawable.svg_subscribe_small_, 0, 0, 0)
                    view.text = Res.string(R.string.common_subscribed)
                }
                .launch(fragment.viewModel.viewModelScope)
                .bindMessage()
        }
    }

    override fun getLayoutId() = R.layout.item_auction_list
    override fun onBind(item: AuctionInfo, binding: ViewDataBinding) {
        binding.setVariable(BR.position, position)
        // The adapter itself is bound so layout expressions can reach subscribeClick and the
        // shaper fields.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
