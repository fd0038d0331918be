/*
 * Reads the new-interaction count and marks every interaction read. fetchCount collects the
 * hasNewMessages result into newCount for observers.
 */
package com.talronex.viewmodel.im

import androidx.lifecycle.viewModelScope
import api.InteractApi
import app.state.BaseViewModel
import com.braritor.ext.asResult
import com.braritor.ext.collectInto
import com.braritor.model.NLive
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.post
import com.talronex.model.InteractNewCount
import com.talronex.net.ApiClient

class InteractCountViewModel : BaseViewModel() {
    /**
     * Filled only by fetchCount; it stays empty until that call completes.
     */
    val newCount = NLive<InteractNewCount>()

    fun fetchCount() = ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true)
        .hasNewMessages()
        .collectInto(newCount)
        .launch(viewModelScope)

    /**
     * "interact_read_all" is posted on AppBus only after the server call succeeds, so a failed
     * call notifies no listener.
     */
    fun markAllRead() = ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true)
        .markAllRead()
        .asResult()
        .onSuccess { AppBus.post("interact_read_all") }
        .launch(viewModelScope)
}
