/*
 * Runs after a post is published. It shows a success toast, asks dynamic lists to refresh,
 * re-enables the publish view, dismisses the loading dialog and finishes the activity. If the post
 * came from a stored draft, that draft is removed first.
 */
package com.talronex.ui.page.dynamic

import android.view.View
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.mmkv.MmkvStore
import com.talronex.model.RefreshType
import com.talronex.model.drafts.DraftEditor
import com.talronex.model.sendEventDynamicRefresh
import com.vector.ext.runOnBackground
import kotlinx.coroutines.CoroutineScope

internal class PublishSuccessHandler(
    private val scope: CoroutineScope,
    private val activity: DynamicActivity,
    private val view: View
) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        scope.showObjectToast("发布成功")
        scope.sendEventDynamicRefresh(RefreshType.LIST)
        activity.shouldSaveDraft = false
        view.isEnabled = true
        activity.loadingDialog.dismiss()
        // The post came from a saved draft: drop that draft
        if (activity.posDrafts > -1) {
            // posDrafts is an index into the stored list. With posDrafts 2, the third draft is
            // removed and the shorter list is saved in the background. The cast needs loadDrafts
            // to return a mutable list.
            val drafts = MmkvStore.drafts.loadDrafts()
            (drafts as MutableList<DraftEditor>).removeAt(activity.posDrafts)
            runOnBackground(DraftClearAction(drafts))
        }
        activity.finish()
    }
}
