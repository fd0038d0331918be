package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.InteractData
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import pagination.PaginationShaper

/**
 * Each row binds the recyclerView as well as this adapter and the item.
 */
class AtMeAdapter : SingleTypeAdapter<InteractData>() {

    override val layoutId: Int
        get() = R.layout.item_at_me

    override fun onBind(
        item: InteractData,
        binding: ViewDataBinding
    ) {
        // Data-binding variable ids
        binding.setVariable(17, recyclerView)
        binding.setVariable(2, this)
        binding.setVariable(12, item)
    }

    val pagination: PaginationShaper = PaginationShaper()

    /**
     * Ignores clicks whose view has no InteractData tag under its own id; otherwise opens the
     * detail page for fromUid.
     */
    val userClickHandler: BindingCommand = OnBindHelper.onClick { view ->
        val data = view.getTag(view.id) as? InteractData ?: return@onClick
        UserDetailActivityCreator.create(data.fromUid).start(view.context)
    }
}
