package com.talronex.viewmodel.user

import androidx.lifecycle.viewModelScope
import api.WarehouseApi
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.talronex.mmkv.UserSession
import com.talronex.model.WarehouseInfo
import com.talronex.net.ApiClient
import com.talronex.ui.widget.GameBar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The user's warehouse page: who it is, and what the warehouse holds and sold for them in the picked game. */
class MineEntrepotViewModel : BaseViewModel() {
    val name = ObservableValue<CharSequence>()
    val warehouse = ObservableValue<WarehouseInfo>()

    /** How many of the user's cards the warehouse holds. */
    val warehouseCount = ObservableInt2(0)

    /** The amount the warehouse sold for the user, shown while it sells the user's goods. */
    var usedPrice: String? = null
        private set

    val isSellMyGoods: Boolean get() = (warehouse.value?.soldQuantity ?: 0) > 0

    override fun onInit() {
        load()
    }

    fun load() {
        name.update(UserSession.getUser()?.name)
        val game = GameBar.currentGame.value
        viewModelScope.launch {
            val info = runCatching {
                ApiClient.create(WarehouseApi::class.java, true, false, false, true, 60L, true)
                    .getWarehouseInfo(game?.gameKey, game?.gameSubKey).first()
            }.getOrNull() ?: return@launch
            usedPrice = info.saleAmountStr
            warehouseCount.update(info.usedQuantity)
            warehouse.update(info)
        }
    }
}
