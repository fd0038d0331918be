/*
 * Requests the game list through DynamicApi, passing null as the only argument, and stores each
 * successful result in games.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import api.DynamicApi
import com.braritor.ext.toBinder
import com.talronex.model.Game
import com.talronex.net.ApiClient
import app.livedata.ObservableValue
import app.state.BaseViewModel

class GameListViewModel : BaseViewModel() {
    val games = ObservableValue<List<Game>?>()

    fun loadGames() = ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .dynamicGames(null)
        .toBinder()
        .success {
            // A null result is stored as is, since games allows null.
            games.value = it
        }
        .launch(viewModelScope)
}
