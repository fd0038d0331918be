/*
 * Fills item_like rows with interaction entries and opens the sender's user detail page when a row
 * is clicked. The clicked view's tag supplies the row data.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.InteractData
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

class LikeAdapter : SingleTypeAdapter<InteractData>() {

    override fun onBind(data: InteractData, binding: ViewDataBinding) {
        // The position is looked up from the data on each bind rather than taken from the bind
        // call.
        binding.setVariable(BR.position, indexOfItem(data))
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.adapter, this)
    }

    val userClick: BindingCommand = OnBindHelper.create { view: View ->
        val interactData = view.getTag(view.id)
        // Views without an InteractData tag under their own id are ignored.
        if (interactData is InteractData) {
            UserDetailActivityCreator.create(interactData.fromUid).start(view.context)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_like

    val avatarShaper = CircleShaper()
}
