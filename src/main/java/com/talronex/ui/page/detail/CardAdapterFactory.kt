/*
 * Supplies a new DetailListAdapter on every call, never a shared one.
 */
package com.talronex.ui.page.detail

import com.talronex.adapter.DetailListAdapter

object CardAdapterFactory : () -> DetailListAdapter {
    override fun invoke(): DetailListAdapter {
        return DetailListAdapter()
    }
}
