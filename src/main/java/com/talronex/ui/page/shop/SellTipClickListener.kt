/*
 * Shows a confirmation dialog with the sell tip text. Its right button either closes the product's
 * auction or cancels the auction, then broadcasts a deletion event with that id and finishes the
 * screen.
 */
package com.talronex.ui.page.shop

import android.view.View
import com.braritor.binder.bindFlow
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindToActivity
import com.talronex.ui.dialog.UseDialog
import com.vector.util.Res

class SellTipClickListener(
    private val activity: ProductEditActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val content = UseDialog(activity).also { d ->
            d.content.value = Res.getString(R.string.sell_tip_title)
            d.onClickRightButton = {
                if (activity.getProductId() > 0) {
                    activity.viewModel
                        .closeAuction(activity.getProductId())
                        .bindFlow { _ ->
                            AppBus.send("delete_product_suc", activity.getProductId())
                            // Finishing happens only in the success callback, after the deletion
                            // event has been sent.
                            activity.finish()
                        }
                        .bindToActivity(activity)
                        .bindMessage()
                } else if (activity.getAuctionId() > 0) {
                    activity.viewModel
                        .cancelAuction(activity.getAuctionId())
                        .bindFlow { _ ->
                            AppBus.send("delete_auction_suc", activity.getAuctionId())
                            activity.finish()
                        }
                        .bindToActivity(activity)
                        .bindMessage()
                }
            }
        }
        content.show()
    }
}
