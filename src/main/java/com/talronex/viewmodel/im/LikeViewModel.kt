/*
 * Loads pages of like items from InteractApi into interactData and sends markRead for single
 * items. fetchLike gets a page number from pageLoader, fills each item's formatted text, then
 * passes the page and pageLoader.pages to bindListItem. Both calls run in viewModelScope.
 */
package com.talronex.viewmodel.im

import androidx.lifecycle.viewModelScope
import api.InteractApi
import app.state.BaseViewModel
import com.braritor.ext.asResult
import com.talronex.base.ext.bindListItem
import com.talronex.model.InteractData
import com.talronex.net.ApiClient
import com.talronex.utils.StringUtil
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import paging.PageLoader

class LikeViewModel : BaseViewModel() {
    private val pageLoader = PageLoader()
    val interactData = ObservableValue<List<InteractData>>()
    fun fetchLike(loadMore: LoadMore.State? = null) = ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true)
        .getReviewLikes(page = pageLoader.load(loadMore).page())
        .map { pageData ->
            // Prepare the display text of every item before it reaches the list
            pageData.list?.forEach {
                // Items are changed in place; a null list skips formatting and the page passes
                // through unchanged.
                it.handleContent = StringUtil.formatContent(it.content)
                it.handleSourceContent = StringUtil.formatContent(it.sourceContent)
            }
            pageData
        }
        .asResult()
        .bindListItem(interactData, pageLoader.pages)
        .onError { pageLoader.reset() }
        .launch(viewModelScope)

    /**
     * Only the id is sent, and no success or error handler is attached here.
     */
    fun deleteInteract(id: Int) = ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true)
        .markRead(id)
        .asResult()
        .launch(viewModelScope)
}
