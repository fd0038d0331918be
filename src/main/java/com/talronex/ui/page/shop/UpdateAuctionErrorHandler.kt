/*
 * Error callback for an auction update: hides the loading indicator and otherwise ignores the
 * error.
 */
package com.talronex.ui.page.shop

import app.error.ResultError

class UpdateAuctionErrorHandler(
    private val activity: ProductEditActivity
) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        activity.getBaseViewModel().dismissLoading()
    }
}
