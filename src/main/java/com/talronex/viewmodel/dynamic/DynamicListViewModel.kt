/*
 * Loads paged lists of posts into observable fields, either for one topic or for a general feed
 * filtered by sort, type, location and a starting ID. Both loaders share one PageLoader: it
 * supplies the page number for each request and is told when a request fails, and each result list
 * is bound into dynamicList along with loadState's hasMore flag. Response headers carry extra
 * data: the topic object, the total count, the next start ID and suggested users.
 */
package com.talronex.viewmodel.dynamic

import androidx.lifecycle.viewModelScope
import api.DynamicApi
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import com.braritor.ext.wrapFlow
import com.talronex.base.ext.bindListItem
import com.talronex.model.DynamicDetail
import com.talronex.model.TopicItem
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.design.ui.delegate.LoadMore
import kotlinx.coroutines.flow.map
import paging.PageLoader

class DynamicListViewModel : DynamicDetailViewModel() {

  // 加载状态之类
  val loadState = PageLoader()

  // 动态列表
  val dynamicList = ObservableValue<List<DynamicDetail>>()

  // 话题
  val topic = ObservableValue<TopicItem>()

  // 动态Total
  val total = ObservableInt2(0)

  // 下一页起始的动态ID
  val afterId = ObservableInt2()

  // 可能感兴趣的用户
  val recommendedUsers = ObservableValue<List<User>>()

  /**
   * The page number comes from loadState.load(state), so paging state is shared with
   * getDynamicContents on the same instance.
   */
  fun getDynamicTopicList(topicId: Int, state: LoadMore.State? = null) =
    ApiClient.create(DynamicApi::class.java, false, false, false, true, 60L, true)
      .getTopicDynamics(topicId, loadState.load(state).page())
      .map {
        // With no "dynamic_topic" header, Gson gets a null string and topic becomes null.
        topic.value = JsonUtils.gson().fromJson(it.header?.get("dynamic_topic"), TopicItem::class.java)
        total.value = it.data?.total
        it.data
      }
      .wrapFlow()
      .bindListItem(dynamicList, loadState.hasMore())
      .onError { loadState.fail() }
      .launchIn(viewModelScope)

  /** The next page of the topic's posts. */
  fun loadMoreDynamicTopicList(topicId: Int, state: LoadMore.State?) = getDynamicTopicList(topicId, state)

  fun getDynamicContents(
    sortBy: String,
    type: Int? = null,
    filter: String,
    afterId: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    state: LoadMore.State? = null,
  ) = ApiClient.create(DynamicApi::class.java, false, false, false, true, 60L, true)
    .getDynamicContents(sortBy, type, filter, afterId, latitude, longitude, loadState.load(state).page())
    .map {
      // If parsing a header throws, the rest of the block is skipped and the page data is still
      // returned.
      runCatching {
        // The this. prefix is needed because the afterId parameter shadows the field.
        this.afterId.value = it.header?.get("after_dynamic_content_id")?.toInt()
        recommendedUsers.value = JsonUtils.fromJsonList(it.header?.get("recommand_follow_users"), User::class.java)
      }
      it.data
    }
    .wrapFlow()
    .bindListItem(dynamicList, loadState.hasMore())
    .onError { loadState.fail() }
    .launchIn(viewModelScope)
}
