/*
 * Fetches the game list from GameListApi.fetchDynamicGames and publishes it to games for
 * observers, with no paging.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import com.braritor.ext.applySchedulers
import com.talronex.model.Game
import com.braritor.binder.Binder as RequestHandle
import com.braritor.binder.Binder.Companion.launch
import com.braritor.binder.Binder.Companion.onSuccess
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.GameListApi
import app.livedata.ObservableValue as LiveState

class DynamicGameViewModel : BaseViewModel() {
    val games = LiveState<List<Game>>()

    fun getDynamicGames(): RequestHandle<List<Game>> {
        return ApiFactory.create(GameListApi::class.java, true, false, false, true, 60L, true)
            .fetchDynamicGames().applySchedulers()
            .onSuccess { games.setValue(it) }
            .launch(viewModelScope)
    }
}
