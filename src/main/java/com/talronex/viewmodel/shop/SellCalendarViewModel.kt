/*
 * Loads a sell calendar of products for the chosen games, groups them by month for a pager of
 * month tabs plus a Today tab, and fetches product details lazily in pages of 20. fetchMonthData
 * must run first: it resets state, builds product stubs from the calendar, assigns month groups
 * and day labels, picks the Today anchor through updateToday, and adds one page state per 20
 * products. loadProductPage then fills in one 20-item slice and refreshes products.
 * findGroupPosition turns a tab index into a list position. toggleSubscription flips a product's
 * subscribed flag at once, keeps one request binder per product id, and reverts the flag on error.
 */
package com.talronex.viewmodel.shop

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ShopApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.model.Product
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.EmptyFragmentCreator
import com.vector.design.ui.adapter.pager.PagerItem
import com.vector.util.Res
import kotlinx.coroutines.flow.map
import app.livedata.ObservableValue
import pager.aggregatePager
import java.text.SimpleDateFormat
import java.util.Calendar

class SellCalendarViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "SellCalendarViewModel"

        /**
         * One state per 20-product page: a page can be requested only while it is IDLE, so LOADING
         * and LOADED block duplicate requests.
         */
        private const val STATE_IDLE = 0
        private const val STATE_LOADING = 1
        private const val STATE_LOADED = 2
    }

    val monthLabels = mutableListOf<String>()   //月份标签列表
    val products = ObservableValue<List<Product>>()   //商品列表
    val games = mutableListOf<Game>()   //游戏列表
    val monthPages = ObservableValue<PagerItem>()   //月份页面
    /**
     * Midnight of the current day, so comparing it with a parsed date (also at midnight) is equal
     * exactly when the days match.
     */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }  //今天的日期
    /**
     * Set once a product dated exactly today is seen; after that updateToday no longer moves the
     * anchor.
     */
    var todayReached = false
        private set

    //所有需要请求的时光商品状态列表
    val pageStates = mutableListOf<Int>()
    //商品游戏key列表
    val gameKeys = hashSetOf<String?>()
    //游戏列表数据
    var gamesData: ObservableValue<List<Game>> = ObservableValue()

    //选中的日期，用于Today定位
    private var selectedDate = ""
    //选中的商品，用于Today定位
    var selectedProduct: Product? = null

    //订阅商品的binder map
    private val subscriptionBinders = hashMapOf<Int, Binder<*>>()

    //游戏的id列表 用于请求接口
    private val gameSubKeyIds: String?
        get() = if (games.isEmpty()) null else games.joinToString(",") { it.game_subKey_id.toString() }

    /**
     * 加载指定页面的商品数据
     * @param index 商品下标，每20个商品为一页
     */
    fun loadProductPage(index: Int) {
        // Example: index 45 gives page 2, which covers products 40 to 59.
        val page = index / 20
        // getOrNull yields null for a page beyond pageStates, which is not in the list, so the
        // request still goes ahead.
        if (pageStates.getOrNull(page) in listOf(STATE_LOADING, STATE_LOADED)) {
            return
        }

        val start = page * 20
        val end = start + 20
        // With no products value, nothing is requested; each product contributes its tempId, and a
        // null tempId contributes an empty string.
        val ids = products.value?.filterIndexed { index, _ -> index in start until end }
            ?.joinToString(",") { it.tempId.orEmpty() }
            ?: return

        // The size check skips marking a page that pageStates does not track.
        if (pageStates.size > page) pageStates[page] = STATE_LOADING

        ApiClient.create(ShopApi::class.java, true, false, false, true, 60L, true)
            .sellCalendars(ids)
            .toBinder()
            .onSuccess { list ->
                if (pageStates.size > page) pageStates[page] = STATE_LOADED
                if (list != null) {
                    for (loaded in list) {
                        // Response items are matched by tempId and merged into the existing
                        // product; items with no match are ignored.
                        products.value?.firstOrNull { product -> product.tempId == loaded.tempId }?.also { product -> product.updateData(loaded) }
                    }
                }
                // Products were changed in place, so refresh is needed to notify observers.
                products.refresh()
            }
            .onError { if (pageStates.size > page) pageStates[page] = STATE_IDLE }
            .bind(viewModelScope)
    }

    /**
     * 请求月份数据
     * @return 请求的Binder
     */
    fun fetchMonthData(): Binder<*> {
        // Clearing the anchor fields here lets updateToday choose a new Today product from this
        // response.
        products.update(emptyList())
        selectedProduct = null
        pageStates.clear()
        selectedDate = ""
        todayReached = false

        return ApiClient.create(ShopApi::class.java, true, false, false, true, 60L, true)
            .sellCalendar(gameSubKeyIds)
            .map { value ->
                //月份数据转换，构造月份数据页面和商品数据
                val labels = mutableListOf<String>()
                val monthProducts = mutableListOf<Product>()
                val result = Pair(labels, monthProducts)
                for (time in value) {
                    // Entries without a time or id are skipped, so monthProducts can be shorter
                    // than the response.
                    if (time.time == null || time.id == null) continue
                    val pack = Product().apply { tempId = time.id; releaseTime = time.time }
                    monthProducts.add(pack)
                    // The game key is the id text before the first '-'.
                    gameKeys.add(time.id?.split("-")?.getOrNull(0))
                }
                // gamesData keeps only games from ShopRepository.allGames whose gameKey was found
                // in the calendar ids.
                gamesData.setValue(ShopRepository.allGames.filter { gameKeys.contains(it.gameKey) })

                var tempMonthLabel = ""
                var tempTime = ""
                var groupIndex = -1
                monthProducts.forEachIndexed { _, monthProduct ->
                    monthProduct.type = Constants.TYPE_PACK
                    val calendar = Calendar.getInstance()
                    // Only the date part is used, so the calendar sits at midnight; text that
                    // SimpleDateFormat cannot parse throws and fails this mapping.
                    calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(monthProduct.releaseTime)

                    val month = Res.format(R.string.calendar_year_month, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                    if (month !in labels) {
                        labels.add(month)
                    }

                    val time = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    // A change of month starts a group. Example: dates 3-01, 3-01, 3-05, 4-02 get
                    // groupIndex 0, 0, 0, 1, and the day label is set on the first, third and
                    // fourth only.
                    if (tempMonthLabel != month) {
                        monthProduct.groupMonth = month
                        monthProduct.showTimeStr = Res.format(R.string.calendar_day, time)
                        groupIndex++
                        monthProduct.groupIndex = groupIndex
                        tempMonthLabel = month
                        tempTime = time
                    } else {
                        if (tempTime != time) {      //时间更新，在item中显示日期格式为 x日
                            monthProduct.showTimeStr = Res.format(R.string.calendar_day, time)
                            tempTime = time
                        }
                        monthProduct.groupIndex = groupIndex
                    }

                    updateToday(calendar, month, monthProduct)
                    monthProduct.belongGroup = month
                }

                // selectedDate holds the month label of the anchor product; that tab is renamed
                // Today, or Today is appended when no product is on or before today.
                val todayIndex = labels.indexOfFirst { it == selectedDate }
                if (todayIndex >= 0) {
                    labels[todayIndex] = Res.getString(R.string.calendar_today)
                } else {
                    labels.add(Res.getString(R.string.calendar_today))
                }

                // One IDLE state per 20 products, rounded up: 45 products give 3 pages.
                for (i in 0 until monthProducts.size step 20) {
                    pageStates.add(STATE_IDLE)
                }

                result
            }
            .toBinder()
            .onSuccess { pair ->
                monthLabels.clear()
                monthLabels.addAll(pair?.first ?: emptyList())

                //页面标题去掉年份部分
                val titles = monthLabels.map { if (it.contains("年")) it.split("年")[1] else it }
                // One pager page per label; titles drop everything up to the first year marker, so
                // a label without it is kept whole.
                monthPages.update(monthLabels.size.aggregatePager(titles) {
                    EmptyFragmentCreator.create().get()
                })
                products.update(pair?.second)
            }
            .bind(viewModelScope)
    }

    /**
     * 记录不晚于今天的商品及其日期，用于Today定位
     */
    private fun updateToday(calendar: Calendar, date: String, product: Product) {
        if (todayReached) return
        // Each product on or before today overwrites the anchor, so the last such product in list
        // order wins unless one dated exactly today ends the search.
        if (calendar.compareTo(today) <= 0) {
            selectedDate = date
            selectedProduct = product
            todayReached = calendar.compareTo(today) == 0
        }
    }

    /**
     * 寻找更新分组中第一个商品所在的位置
     * @param index 分组下标
     * @return 分组的第一个商品所在列表中的位置，当前日期分组则定位至当前选中的商品
     */
    fun findGroupPosition(index: Int): Int? {
        val month = monthLabels[index]
        // The Today tab points at the anchor product; the result is -1 when there is none and null
        // when products has no value.
        if (month == Res.getString(R.string.calendar_today)) {
            return products.value?.indexOfFirst { it == selectedProduct }
        }

        // Other tabs map to the first product whose groupMonth equals the label, or -1.
        return products.value?.indexOfFirst { it.groupMonth == monthLabels[index] }
    }

    /**
     * 订阅时光商品和取消订阅时光商品
     * @param context Context
     * @param product 需要订阅或取消订阅的商品
     * @param onComplete 处理页面状态
     */
    fun toggleSubscription(context: Context, product: Product, onComplete: () -> Unit) {
        // Unsubscribing asks for confirmation first; subscribing below runs at once.
        if (product.subscribed) {
            UseDialog(context).also { dialog ->
                dialog.setContent(Res.getString(R.string.unsubscribe_confirm))
                dialog.setOnClickRightButton {
                    // Any pending request for this product is unbound before a new one starts; a
                    // null id looks up -1.
                    subscriptionBinders[product.id ?: -1]?.unbind()
                    product.subscribed = false

                    // Only TYPE_PACK products send their id; other types send null in that slot.
                    val binder = ApiClient.create(ShopApi::class.java, true, false, false, true, 60L, true)
                        .unsubscribeSellCalendars(
                            product.type,
                            if (product.type == Constants.TYPE_PACK) product.id else null,
                            null,
                            product.gameKey,
                            product.gameSubKey
                        )
                        .toBinder()
                        .onSuccess {
                            subscriptionBinders.remove(product.id)
                        }
                        .onError {
                            subscriptionBinders.remove(product.id)
                            // On failure the flag is restored and onComplete runs again so the
                            // page shows the real state.
                            product.subscribed = true

                            onComplete()
                        }
                        .bind(viewModelScope)
                        .bindMessage()
                    // The binder is tracked only when the product has an id.
                    product.id?.let { subscriptionBinders[it] = binder }

                    // onComplete runs right after the local flag changes, before the server
                    // answers.
                    onComplete()
                }

                dialog.show()
            }
            return
        }

        subscriptionBinders[product.id ?: -1]?.unbind()
        // Same pattern as above: the flag flips at once and is set back to false if the request
        // fails.
        product.subscribed = true

        val binder = ApiClient.create(ShopApi::class.java, true, false, false, true, 60L, true)
            .subscribeSellCalendars(
                product.type,
                if (product.type == Constants.TYPE_PACK) product.id else null,
                null,
                product.gameKey,
                product.gameSubKey
            )
            .toBinder()
            .onSuccess {
                subscriptionBinders.remove(product.id)
            }
            .onError {
                subscriptionBinders.remove(product.id)
                product.subscribed = false

                onComplete()
            }
            .bind(viewModelScope)
            .bindMessage()
        product.id?.let { subscriptionBinders[it] = binder }

        onComplete()
    }
}
