/*
 * Fetches the global configuration on each loadGlobalConfig call and reports the outcome through
 * three observable flags that callers watch. A successful response stores its pk and passes the
 * config to ConfigManager before setting tokenMissing. On failure, a stored pk also sets
 * tokenMissing. With no pk stored, a retry budget kept across calls is spent, and delayDone
 * signals that another call may be made: at once with a network, or five seconds later without
 * one.
 */
package com.talronex.viewmodel

import api.CommonApi
import app.state.BaseViewModel
import app.livedata.ObservableBoolean2 as ObservableBoolean
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.mmkv.AppSettings
import com.talronex.model.GlobalConfig
import com.talronex.net.ApiClient
import com.talronex.utils.ConfigManager
import com.talronex.utils.NetworkUtils
import com.vector.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalConfigViewModel : BaseViewModel() {
    /**
     * The count is shared by all calls on this instance and never reset, so empty-pk failures take
     * it to 2, then 1, then 0, and the third one sets retriesExhausted instead of delayDone.
     */
    private var retryCount: Int = 3

    val tokenMissing = ObservableBoolean()
    val delayDone = ObservableBoolean(true)
    val retriesExhausted = ObservableBoolean()

    fun loadGlobalConfig(): Binder<GlobalConfig> =
        ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false)
            .getConfig()
            .toBinder()
            .onSuccess {
                AppSettings.savePk(it?.pk)
                it?.let(ConfigManager::update)
                tokenMissing.value = true
            }
            .onFailure {
                if (AppSettings.readPk().isEmpty()) {
                    retryCount -= 1
                    if (retryCount <= 0) {
                        retriesExhausted.value = true
                        return@onFailure
                    }
                    if (NetworkUtils.isNetworkAvailable(App.context())) {
                        delayDone.value = true
                    } else {
                        // Without a network, wait before allowing another attempt.
                        GlobalScope.launch {
                            delay(5000L)
                            withContext(Dispatchers.Main) {
                                delayDone.value = true
                            }
                        }
                    }
                } else {
                    tokenMissing.value = true
                }
            }
            .launchIn(GlobalScope)
}
