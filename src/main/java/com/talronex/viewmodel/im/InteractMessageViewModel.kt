/*
 * Loads the count of new interaction messages and marks all of them as read, each through a
 * request built from ApiClient and started in viewModelScope; the fetched count is bound to
 * interactCount for observers.
 */
package com.talronex.viewmodel.im

import androidx.lifecycle.viewModelScope
import com.braritor.ext.bindTo
import com.braritor.ext.toHandle
import com.braritor.model.NLive
import com.talronex.model.InteractNewCount
import com.braritor.binder.Binder as RequestHandle
import f.h.d.onResult
import f.h.d.start
import f.n.g.d.Analytics
import f.n.g.d.EventPage
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import f.n.m.c.ImagePreviewAction

class InteractMessageViewModel : BaseViewModel() {

    /**
     * Observable holder that receives the result of fetchNewCount.
     */
    val interactCount = NLive<InteractNewCount>()

    fun fetchNewCount(): RequestHandle<InteractNewCount> =
        ApiFactory.create(ImagePreviewAction::class.java, true, false, false, true, 60L, true).getNewInteractCount()
            .bindTo(interactCount)
            .start(viewModelScope)

    /**
     * After the mark-as-read call returns a result, logs "interact_read_all" under the INTERACT
     * page.
     */
    fun readAll(): RequestHandle<Unit> =
        ApiFactory.create(ImagePreviewAction::class.java, true, false, false, true, 60L, true).setInteractHasRead()
            .toHandle()
            .onResult { Analytics.log(EventPage.INTERACT, "interact_read_all") }
            .start(viewModelScope)
}
