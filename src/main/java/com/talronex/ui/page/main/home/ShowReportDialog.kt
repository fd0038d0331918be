/*
 * Click handler that opens the report dialog for a feed item, and only after ensureLoggedIn lets
 * ReportDialogAction run.
 */
package com.talronex.ui.page.main.home

import android.view.View
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.DynamicDetail

class ShowReportDialog(
    private val fragment: HomeFollowFragment,
    private val dynamicContentId: Int,
    private val detail: DynamicDetail,
) : (View) -> Unit {
    override fun invoke(view: View) {
        ensureLoggedIn(ReportDialogAction(fragment, dynamicContentId, detail))
    }
}
