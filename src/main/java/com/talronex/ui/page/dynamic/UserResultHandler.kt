package com.talronex.ui.page.dynamic

import com.talronex.model.User
import paging.PageData

/**
 * Ends the list's loading state when a user page arrives, without reading the page.
 */
internal class UserResultHandler(
    private val activity: DynamicActivity
) : (PageData<User>?) -> Unit {

    override fun invoke(users: PageData<User>?) {
        activity.listViewOf.finishLoad(0, false)
    }
}
