/*
 * Shows a delete confirmation popup anchored to the given image view and, once confirmed, asks the
 * fragment's view model to delete the post with the given id. The popup's confirm binding holds
 * the delete call, so nothing reaches the view model until the user confirms.
 */
package com.talronex.ui.page.main.home

import android.widget.ImageView
import com.talronex.R
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import com.talronex.ui.widget.ConfirmPopupWindow
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.Res

class DeleteMenuAction(private val fragment: HomeFollowFragment, private val view: ImageView, private val dynamicContentId: Int) : () -> Unit {

    override fun invoke() {
        ConfirmPopupWindow(
            fragment.requireActivity(), Res.string(R.string.common_delete),
            OnBindHelper.create {
                // The DEL event for the post is sent only after the delete succeeds.
                fragment.viewModel.deleteDynamic(dynamicContentId).subscribe {
                    fragment.sendEventDynamicRefresh(RefreshType.DEL, dynamicContentId)
                }
            }
        ).showAsDropDown(view, -FitterFactory.get().toPx(55), 0)
    }

}
