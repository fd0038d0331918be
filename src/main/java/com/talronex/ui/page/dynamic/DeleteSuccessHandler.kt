/*
 * Callback for a finished delete request: it ignores the returned page data, broadcasts a DEL
 * refresh carrying the deleted post's id, then closes the detail screen.
 */
package com.talronex.ui.page.dynamic

import com.talronex.base.model.Result
import com.talronex.model.DynamicDetail
import com.talronex.model.RefreshType
import com.talronex.model.sendEventDynamicRefresh
import paging.PageData

class DeleteSuccessHandler(
  private val activity: DynamicDetailsActivity,
  private val dcId: Int
) : (Result<PageData<DynamicDetail>>) -> Unit {
  override fun invoke(result: Result<PageData<DynamicDetail>>) {
    onDeleteResult(result)
  }

  private fun onDeleteResult(result: Result<PageData<DynamicDetail>>) {
    activity.sendEventDynamicRefresh(RefreshType.DEL, dcId)
    activity.finish()
  }
}
