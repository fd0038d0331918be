/*
 * Loads the detail shown for a card or a pack and keeps it in observable fields. loadDetail picks
 * the path by type: card details come from two requests combined into one pair, and pack details
 * come from a single request. Both paths attach the game found by key and subKey to the loaded
 * model.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import api.CardApi
import api.CardApi2
import api.PackApi
import response.Resource
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.CardBaseInfo
import com.talronex.model.CardDetailInfo
import com.talronex.model.Constants
import com.talronex.model.PackDetailResult
import com.talronex.net.ApiClient
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GlobalDetailsViewModel : BaseViewModel() {
    val packDetail = ObservableValue<PackDetailResult>()
    val cardDetail = ObservableValue<CardDetailInfo>()
    val cardBase = ObservableValue<CardBaseInfo>()

    /**
     * combine waits until both requests have emitted, then pairs their latest results, and each
     * later emission from either side produces a new pair. On success the game is set only when
     * the detail data is non-null, and cardBase takes the base info's data.
     */
    fun loadCardDetails(id: Int, key: String?, subKey: String?): Binder<Pair<Resource<CardDetailInfo>, Resource<CardBaseInfo>>> {
        return combine(
            ApiClient.create(CardApi2::class.java, true, true, true, true, 60L, true).getCardDetail(id, key, subKey),
            ApiClient.create(CardApi::class.java, true, true, true, true, 60L, true).getCardBaseInfo(key, id)
        ) { detail, baseInfo ->
            Pair(detail, baseInfo)
        }
            .toBinder()
            .onSuccess(
                block = {
                    cardDetail.value = it?.first?.data()
                    cardDetail.value?.game = findGameByKeyAndSubKey(key, subKey)

                    cardBase.value = it?.second?.data()
                }
            )
            .launch(viewModelScope)
    }

    /**
     * Only TYPE_PACK loads a pack; every other type is treated as a card.
     */
    fun loadDetail(type: String, id: Int, key: String?, subKey: String?) = if (type == Constants.TYPE_PACK) {
        loadPackDetail(id, key, subKey)
    } else {
        loadCardDetails(id, key, subKey)
    }

    /**
     * data() is taken before the binder, so onSuccess receives the PackDetailResult itself, which
     * may be null; in that case the game is skipped and packDetail is set to null.
     */
    fun loadPackDetail(id: Int, key: String?, subKey: String?) = ApiClient
        .create(PackApi::class.java, true, true, true, true, 60L, true)
        .getPackDetail(id, key, subKey)
        .map { it.data() }
        .toBinder()
        .onSuccess(
            block = {
                it?.game = findGameByKeyAndSubKey(key, subKey)

                packDetail.value = it
            }
        )
        .launch(viewModelScope)
}
