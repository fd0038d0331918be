/*
 * Fetches the global config on each getGlobalConfig call and reports the outcome through three
 * observable flags. On success it stores pk, caches the config when present and sets configLoaded.
 * On failure a stored token still counts as loaded; otherwise a retry counter chooses between
 * navigateSignal and delayElapsed, the latter set at once when online or after a wait when
 * offline.
 */
package com.talronex.viewmodel

import com.braritor.ext.toFlow
import com.talronex.model.GlobalConfig
import com.braritor.binder.Binder as RequestHandle
import app.state.BaseViewModel
import com.talronex.mmkv.AppSettings as Account
import com.talronex.net.ApiClient as ApiFactory
import api.ConfigApi
import com.talronex.utils.ConfigManager as ConfigCache
import com.talronex.utils.NetworkUtils as NetworkMonitor
import app.livedata.ObservableBoolean2 as ObservableBoolean
import com.vector.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {
    /**
     * Shared across calls and never reset here: counting down from 3, the third failure without a
     * token sets navigateSignal instead of delayElapsed.
     */
    private var retryCount = 3
    val configLoaded = ObservableBoolean()
    val delayElapsed = ObservableBoolean(true)
    val navigateSignal = ObservableBoolean()

    fun getGlobalConfig(): RequestHandle<GlobalConfig> = ApiFactory
        .createService(ConfigApi::class.java, true, false, false, true, 5L, false)
        .fetchConfig()
        .toFlow()
        .onSuccess { config ->
            Account.pk = config?.pk
            if (config != null) {
                ConfigCache.save(config)
            }

            configLoaded.value = true
        }
        .onError {
            if (Account.token.isNotEmpty()) {
                configLoaded.value = true
            } else {
                retryCount--
                when {
                    retryCount <= 0 -> navigateSignal.value = true
                    NetworkMonitor.isConnected(App.context()) -> delayElapsed.value = true
                    // Offline: wait before signalling again
                    else -> GlobalScope.launch {
                        delay(5000)
                        withContext(Dispatchers.Main) {
                            delayElapsed.value = true
                        }
                    }
                }
            }
        }
        .launchIn(GlobalScope)
}
