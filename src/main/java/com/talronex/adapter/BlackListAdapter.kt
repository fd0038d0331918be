/*
 * Binds rows of banned users and builds, for each row, a click that asks the owning activity to
 * remove that user. The adapter reaches the layout under the owner variable, as the existing
 * comment notes.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.BanUser
import com.talronex.ui.page.user.BlackListActivity
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.fitter.FitterFactory
import app.image.CornerShaper

class BlackListAdapter(val activity: BlackListActivity) : SingleTypeAdapter<BanUser>() {
    val itemSpacing = CornerShaper(FitterFactory.get().fit(6))

    override fun getLayoutId(): Int = R.layout.item_black_list

    override fun onBind(item: BanUser, binding: ViewDataBinding) {
        // This layout receives the adapter as owner, not as the adapter variable the other
        // adapters use.
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Each call makes a new listener that captures its item, so a click removes exactly that row's
     * user.
     */
    fun createRemoveClick(item: BanUser) = OnBindHelper.onClick {
        activity.removeBannedUser(item)
    }
}
