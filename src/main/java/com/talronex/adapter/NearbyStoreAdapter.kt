/*
 * Binds nearby store rows and exposes two click listeners, for calling a store and for opening it
 * on a map. Both handlers read the store from the clicked view's tag, so one listener instance
 * serves every row.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.BrickStoreInfo
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CircleShaper

class NearbyStoreAdapter : SingleTypeAdapter<BrickStoreInfo>() {

    val gridSpacing = CircleShaper()

    /**
     * Works only if each button carries its BrickStoreInfo as a tag under the button's own id.
     */
    val callClick = OnBindHelper.onClick(CallPhoneClickHandler)

    val mapClick = OnBindHelper.onClick(MapOpenClickHandler)

    override fun getLayoutId(): Int = R.layout.item_nearby_store

    override fun onBind(item: BrickStoreInfo, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
