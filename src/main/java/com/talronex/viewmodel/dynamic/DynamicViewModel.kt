/*
 * Backs the screens for writing a dynamic post: it creates and searches topics, finds users to
 * mention, checks links, loads a tip and publishes the post. Every request builds its API through
 * ApiClient.create with the same settings, wraps the flow with toBinder and launches it in
 * viewModelScope. Topic and user searches share the items list and read the current keyword at
 * call time, so keyword must be set before a load starts.
 */
package com.talronex.viewmodel.dynamic

import com.talronex.model.DynamicDetail
import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.DynamicApi
import api.UserApi
import api.UserSearchApi
import paging.PageLoader
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.ext.bindListItem
import com.talronex.mmkv.UserSession
import com.talronex.model.AlbumPhoto
import com.talronex.model.DynamicTip
import com.talronex.model.TopicItem
import com.talronex.net.ApiClient
import com.talronex.viewmodel.UploadViewModel
import com.vector.design.ui.delegate.LoadMore
import com.vector.util.Res
import kotlinx.coroutines.flow.map

class DynamicViewModel : UploadViewModel() {
    /**
     * Pages the topic list and the keyword-free user list, while searchPager pages only keyword
     * user searches, so paging one kind of list does not move the other's page count.
     */
    val recommendPager = PageLoader()
    val searchPager = PageLoader()

    /**
     * Six icon-font labels, read from string resources once when the view model is built.
     */
    val tagNames = ObservableValue(
        listOf(
            Res.getString(R.string.icon_font_topic_tag),
            Res.getString(R.string.icon_font_at_tag),
            Res.getString(R.string.icon_font_card_tag),
            Res.getString(R.string.icon_font_link_tag),
            Res.getString(R.string.icon_font_desire_tag),
            Res.getString(R.string.icon_font_deck_tag)
        )
    )

    /**
     * Shared result list for topics and users; loadTopics and loadUsers both write into it, so
     * whichever load ran last decides what it holds.
     */
    val items = ObservableValue<List<Any>>()
    val refreshing = ObservableBoolean2(false)
    val loadingMore = ObservableBoolean2(false)
    val keyword = ObservableString("")

    /**
     * Starts with one default AlbumPhoto entry rather than an empty list.
     */
    val photos = ObservableValue<MutableList<AlbumPhoto>>(arrayListOf(AlbumPhoto()))

    val pageSize = ObservableInt2(24)

    val topic = ObservableValue<TopicItem>()

    val tip = ObservableValue<DynamicTip>()

    /**
     * The current keyword is sent as the new topic's name, and the map copies that same name onto
     * the returned topic before it reaches the binder.
     */
    fun addDynamicTopics() = keyword.value.let { name -> ApiClient
        .create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .createDynamicTopic(name)
        .map {
            // The name is read when the request is made, so later edits to the keyword do not
            // change the stored text.
            it.topicName = name
            return@map it
        }
        .toBinder()
        .launch(viewModelScope) }

    fun checkDynamicUrl(url: String) = ApiClient
        .create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .checkDynamicUrl(url)
        .toBinder()
        .launch(viewModelScope)

    /**
     * A missing game key and missing images are sent as an empty string and an empty list, while
     * location and coordinates are passed on as given and may stay null; title comes before type
     * in the createDynamic call.
     */
    fun publishDynamic(
        type: String,
        title: String,
        content: String,
        images: List<String>?,
        gameKey: String?,
        location: String?,
        longitude: String?,
        latitude: String?
    ) = ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .createDynamic(title, type, gameKey.orEmpty(), content, images.orEmpty(), location, longitude, latitude)
        .toBinder()
        .launch(viewModelScope)

    /**
     * Only a successful response updates tip, so a failed request leaves the previous tip in
     * place.
     */
    fun loadDynamicTip() = ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .getDynamicTip()
        .toBinder()
        .onSuccess(block = { tip.update(it) })
        .launch(viewModelScope)

    /**
     * The pager is first updated with the load-more state and then asked for the page to request,
     * and isRefresh() is passed so bindListItem can tell a first page from a later one.
     */
    fun loadTopics(state: LoadMore.State? = null) = ApiClient
        .create(DynamicApi::class.java, true, false, false, true, 60L, true)
        .searchDynamicTopics(keyword.value, recommendPager.update(state).page())
        .toBinder()
        .bindListItem(items, recommendPager.isRefresh())
        .onError {
            // Only the pager is told of the failure here; items is not changed by this handler.
            recommendPager.fail()
        }
        .launch(viewModelScope)

    // Without a keyword the current user's list is loaded, otherwise users matching the keyword.
    fun loadUsers(state: LoadMore.State? = null) = if (keyword.value.isNullOrEmpty()) {
        // Uses recommendPager, the same pager as loadTopics, and asks for the signed-in user's
        // list by UserSession.userId with null as the second argument.
        ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true)
            .getUserList(UserSession.userId, null, recommendPager.update(state).page())
            .toBinder()
            .bindListItem(items, recommendPager.isRefresh())
            .onError {
                recommendPager.fail()
            }
            .launch(viewModelScope)
    } else {
        // Keyword searches page through searchPager instead, so a search keeps its own page count
        // apart from the plain user list.
        ApiClient
            .create(UserSearchApi::class.java, true, false, false, true, 60L, true)
            .matchUsers(keyword.value, searchPager.update(state).page())
            .toBinder()
            .bindListItem(items, searchPager.isRefresh())
            .onError {
                searchPager.fail()
            }
            .launch(viewModelScope)
    }

    /** What the post form shows beside the text: the characters left, and the @ / # suggestions. */
    val remainCount = ObservableInt2(0)
    val isAtMode = ObservableBoolean2(false)
    val showSuggestion = ObservableBoolean2(false)

    /** The users or topics the suggestion list shows. */
    val suggestions get() = items

    /** Makes the typed keyword a topic; the new topic comes back with its id. */
    fun createTopic() = addDynamicTopics()

    /**
     * Same request as loadDynamicTip; the result lands in tip.
     */
    fun loadTip() = loadDynamicTip()

    /** Uploads one picked image; its address on the server, or null when the upload failed. */
    suspend fun uploadImage(uri: Uri): String? = uploadUri(uri)?.url

}
