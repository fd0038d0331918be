package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.User
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The users one can mention, one row each: avatar and name (item_at_user).
 */
class AtUserAdapter : SingleTypeAdapter<User>() {

    override fun getLayoutId(): Int = R.layout.item_at_user

    override fun onBind(value: User, binding: ViewDataBinding) {
        binding.setVariable(BR.item, value)
    }
}
