/*
 * Loads rank categories from RankApi, builds one rank list tab per category, and keeps the chosen
 * category and its four theme colors as observable state. selectRankType indexes into rankTypes,
 * so it depends on rankTypeList having filled it.
 */
package com.talronex.viewmodel.rank

import androidx.lifecycle.viewModelScope
import com.braritor.ext.asRequest
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.RankTypeInfo
import com.talronex.ui.page.rank.RankListFragmentCreator
import common.app.base.analytics.Analytics
import common.app.base.analytics.trackEvent
import paging.PageLoader as PagingHelper
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.RankApi
import com.braritor.binder.Binder as RequestHandle
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableValue as LiveState
import common.ui.widget.tab.pager.config.TabConfig
import common.ui.widget.tab.pager.config.tabConfigOf

class RankViewModel : BaseViewModel() {
  val repository = PagingHelper()

  // 排名分类Tab列表
  val rankTypes = LiveState<List<RankTypeInfo>>()

  // 页面数据源
  val tabData = LiveState<TabConfig>()

  // 当前排名分类
  val selectedRankType = LiveState<RankTypeInfo>()

  // 当前游戏分类
  val selectedGame = LiveState<Game>()

  // 当前选中TAB
  val tabIndex = LiveInt(0)

  // Rank榜主题颜色
  val themeColor1 = LiveInt()
  val themeColor2 = LiveInt()
  val themeColor3 = LiveInt()
  val themeColor4 = LiveInt()

  /**
   * On success, the steps run in order: store the list, build the tabs, select the first category,
   * then log the event.
   */
  fun rankTypeList(): RequestHandle<List<RankTypeInfo>> =
    ApiFactory.create(RankApi::class.java, true, false, false, true, 60L, true).getRankTypes()
      .asRequest()
      .success { list ->
        rankTypes.value = list
        // A null list gives no names, so the tab config has zero tabs.
        val names = list?.map { it.rankingTypeName }.orEmpty()
        // One rank list page per tab
        tabData.value = tabConfigOf(names.size, names) {
          // The factory looks up rankTypes.value by tab position when it runs, so it reads
          // whatever list is stored at that moment.
          RankListFragmentCreator.create(rankTypes.value?.get(it)).get()
        }
        // This test is also true for a null list, so selectRankType(0) then sets selectedRankType
        // to null and leaves the colors unchanged.
        if (list?.isEmpty() != true) selectRankType(0)
        Analytics.trackEvent("rank_choose_tab")
      }.launch(viewModelScope)

  /**
   * A position outside rankTypes makes get throw, while a null or unmatched theme leaves the four
   * colors at their previous values.
   */
  fun selectRankType(position: Int) {
    selectedRankType.value = rankTypes.value?.get(position)
    val theme = rankTypes.value?.get(position)?.theme
    when (theme) {
      "BROWN" -> {
        themeColor1.value = Constants.BROWN_THEME[0]
        themeColor2.value = Constants.BROWN_THEME[1]
        themeColor3.value = Constants.BROWN_THEME[2]
        themeColor4.value = Constants.BROWN_THEME[3]
      }
      "GREEN" -> {
        themeColor1.value = Constants.GREEN_THEME[0]
        themeColor2.value = Constants.GREEN_THEME[1]
        themeColor3.value = Constants.GREEN_THEME[2]
        themeColor4.value = Constants.GREEN_THEME[3]
      }
      "BLUE" -> {
        themeColor1.value = Constants.BLUE_THEME[0]
        themeColor2.value = Constants.BLUE_THEME[1]
        themeColor3.value = Constants.BLUE_THEME[2]
        themeColor4.value = Constants.BLUE_THEME[3]
      }
    }
  }
}
