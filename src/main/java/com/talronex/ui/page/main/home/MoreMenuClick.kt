/*
 * Handles the more-menu tap on a feed item. An item without a user id or content id is ignored,
 * and any open report dialog is closed first. If the author is the current user, a delete action
 * runs behind a login check; otherwise a report popup opens below the icon.
 */
package com.talronex.ui.page.main.home

import android.view.View
import android.widget.ImageView
import com.talronex.R
import com.talronex.ext.ensureLoggedIn
import com.talronex.mmkv.UserSession
import com.talronex.model.DynamicDetail
import com.talronex.ui.widget.ConfirmPopupWindow
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.Res

class MoreMenuClick(
    private val detail: DynamicDetail,
    private val fragment: HomeFollowFragment,
    private val imageView: ImageView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val userId = detail.userID ?: return
        val dynamicContentId = detail.dynamicContentID ?: return
        fragment.reportDialog?.dismiss()
        if (userId == UserSession.getUserId()) {
            ensureLoggedIn(DeleteMenuAction(fragment, imageView, dynamicContentId))
        } else {
            // The popup is shifted 55 dp to the left of the icon, and its command opens the report
            // dialog through ShowReportDialog.
            ConfirmPopupWindow(fragment.requireActivity(), Res.string(R.string.common_report), OnBindHelper.command(
                ShowReportDialog(fragment, dynamicContentId, detail)
            )).showAsDropDown(imageView, -FitterFactory.get().dp(55), 0)
        }
    }
}
