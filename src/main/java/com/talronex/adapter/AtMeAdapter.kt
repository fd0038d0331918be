/*
 * Binds each InteractData row into the item_at_me layout, handing the layout the item, its list
 * index and this adapter so the layout can reach circleShaper and userClickHandler. A click reads
 * the InteractData stored as the clicked view's tag under that view's own id and opens the user
 * detail page for its fromUid.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.InteractData
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

/**
 * Each row binds its position as well as this adapter and the item.
 */
class AtMeAdapter : SingleTypeAdapter<InteractData>() {

    override fun getLayoutId(): Int = R.layout.item_at_me

    override fun onBind(
        item: InteractData,
        binding: ViewDataBinding
    ) {
        // Data-binding variable ids
        binding.setVariable(BR.position, indexOfItem(item))
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    val circleShaper: CircleShaper = CircleShaper()

    val userClickHandler: BindingCommand = OnBindHelper.onClick { view ->
        val data = view.getTag(view.id) as? InteractData ?: return@onClick
        UserDetailActivityCreator.create(data.fromUid).start(view.context)
    }
}
