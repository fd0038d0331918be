package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.CoinLog
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The balance changes of the coin page, one row each: amount, what it was and when (item_coin).
 */
class CoinLogAdapter : SingleTypeAdapter<CoinLog>() {

    override fun getLayoutId(): Int = R.layout.item_coin

    override fun onBind(value: CoinLog, binding: ViewDataBinding) {
        binding.setVariable(BR.item, value)
    }
}
