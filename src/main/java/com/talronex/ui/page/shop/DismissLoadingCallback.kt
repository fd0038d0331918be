/*
 * On any ResultError, hides the screen's loading indicator; the error is ignored.
 */
package com.talronex.ui.page.shop

import app.error.ResultError

class DismissLoadingCallback(
    private val activity: ProductEditActivity
) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        activity.getBaseViewModel().dismissLoading()
    }
}
